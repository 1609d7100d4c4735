/*
 * Pull header for FetchUpRecyclerView, showing a centered spinning loading image. It starts
 * collapsed to the dimen_1dp height. FetchUpRecyclerView changes that height while the user drags
 * and animates it back, calling startLoading and stopLoading around that.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.im.ui.R;

public class FetchUpHeaderView extends LinearLayout {
    private LoadingImageView loadingView;

    private int loadingRes = R.drawable.petal_loading;
    private int rollSpeed = 45;

    public FetchUpHeaderView(Context context) {
        super(context);
        initView();
    }

    public FetchUpHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FetchUpHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with this as root, so the header's children are added directly to this layout,
        // and findViewById below can find the loading image.
        LayoutInflater.from(getContext()).inflate(R.layout.fetch_up_header,this);

        loadingView = findViewById(R.id.loading_image_view);
        loadingView.setImageRes(loadingRes);
        loadingView.setRollSpeed(rollSpeed);

        // Collapsed height of dimen_1dp, not zero, so the header stays a measurable view that the
        // drag code can grow.
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dimen_1dp)
        ));
        setGravity(Gravity.CENTER);
    }

    public void startLoading(){
        loadingView.startSpin();
    }

    public void stopLoading(){
        loadingView.stopSpin();
    }
}
