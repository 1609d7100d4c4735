package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.detailnew.view.BottomQuickGuideView;

/**
 * Binding of activity_car_new_detail (the redesigned detail): the detail's own views, bound as in
 * activity_new_detail, plus the live banner and the quick guide.
 */
public class DetailNewBinding extends DetailBinding {

    public final BottomQuickGuideView quickGuide;

    public final View liveBanner;

    public final ImageView liveIcon;

    public final TextView liveTitle;

    public DetailNewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root);
        quickGuide = root.findViewById(R.id.quickGuide);
        liveBanner = root.findViewById(R.id.liveBanner);
        liveIcon = root.findViewById(R.id.liveIcon);
        liveTitle = root.findViewById(R.id.liveTitle);
    }
}
