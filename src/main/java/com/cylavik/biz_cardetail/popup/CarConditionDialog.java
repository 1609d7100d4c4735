/*
 * Fills the shared dialog with two sections from a car-info response: the condition list at the
 * top and the accident list below. Each row shows an image loaded from its link and a description.
 */
package com.cylavik.biz_cardetail.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.dialog.BaseDialog;
import com.cylavik.cspsdk.model.entity.CarInfoPopEntity;
import com.cylavik.cspsdk.network.base.BaseResponse;

/**
 * 车况信息弹窗
 */
public class CarConditionDialog extends BaseDialog {

    public CarConditionDialog(Context context) {
        super(context);
    }

    public void showCarCondition(BaseResponse<CarInfoPopEntity> baseResponse, Context context) {
        // Nothing is shown for a finishing or dead context.
        if (!isActivityAlive(context)) {
            return;
        }
        // Without a dialog, content view or response data, the dialog is still shown below, but
        // without new rows.
        if (dialog != null && contentView != null && baseResponse != null && baseResponse.data != null) {
            setTitle(context.getString(R.string.car_condition_dialog_title));
            fillConditionList(context, baseResponse.data.condition, true);
            fillConditionList(context, baseResponse.data.accident, false);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public View createContentView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.dialog_car_condition, null);
    }

    @SuppressLint("CutPasteId")
    private void fillConditionList(Context context, CarInfoPopEntity.Entity condition, boolean showTopOrDesc) {
        ((TextView) contentView.findViewById(showTopOrDesc ? R.id.tvTopTitle : R.id.tvBottomTitle)).setText(
                condition.title);
        LinearLayout layout = contentView.findViewById(showTopOrDesc ? R.id.llTop : R.id.llDesc);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Rows are appended without clearing the container, so each call adds to rows from earlier
        // calls.
        for (int i = 0; i < condition.list.size(); i++) {
            CarInfoPopEntity.ListItemEntity listItemEntity = condition.list.get(i);
            View valueView = layoutInflater.inflate(
                    showTopOrDesc ? R.layout.dialog_car_condition_item_top : R.layout.dialog_car_condition_item_desc,
                    layout, false);
            ImageView img = (ImageView) valueView.findViewById(R.id.img);
            TextView textView = (TextView) valueView.findViewById(R.id.tv);

            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            // The image is loaded asynchronously into the row's view through the app's Glide
            // loader.
            builder.setUrl(listItemEntity.scoreLink);
            builder.setTarget(img);
            GlideImageLoader.load(context, builder.build());

            textView.setText(listItemEntity.desc);
            layout.addView(valueView);
        }
    }

}
