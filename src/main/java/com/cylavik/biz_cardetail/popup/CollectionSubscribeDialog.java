/*
 * Dialog listing subscription conditions as tags in a flow layout, with close and confirm buttons.
 * Views are bound in onCreate, so the model and listener must be set before the dialog is first
 * shown for the tags to appear and the buttons to react. Confirm calls the listener, then closes.
 */
package com.cylavik.biz_cardetail.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;

public class CollectionSubscribeDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;
    private TextView confirmButton;
    private FlowLayout tagsLayout;
    private FilterLabelAdapter<HomeSubscribeModel.ConditionItem> tagAdapter;
    private OnConfirmListener listener;
    private CollectionSubscribeModel subscribeModel;


    public interface OnConfirmListener {
        void onConfirm();
    }

    public CollectionSubscribeDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    private void initViews(){
        closeButton = findViewById(R.id.tv_close);
        confirmButton = findViewById(R.id.tv_btn);
        tagsLayout = findViewById(R.id.fl_tags);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The adapter gets this dialog and renders each condition's description into the flow
        // layout.
        tagAdapter = new ConditionTagAdapter(this, getContext(), tagsLayout);
        // A missing model or condition list leaves the flow layout empty.
        if (subscribeModel != null && subscribeModel.conditionList != null) {
            tagAdapter.setItems(subscribeModel.conditionList);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, neither close nor confirm does anything.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_btn) {
            // The listener runs before dismissal, while the dialog is still showing.
            listener.onConfirm();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collection);
        // Taps outside do not close it; only the two buttons do.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void setSubscribeModel(CollectionSubscribeModel subscribeModel) {
        this.subscribeModel = subscribeModel;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
