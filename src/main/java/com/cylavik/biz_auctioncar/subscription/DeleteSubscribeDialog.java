package com.cylavik.biz_auctioncar.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.c_2;

import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;

/**
 * Bottom dialog with two buttons. The listener is optional, and each button calls h() after
 * notifying it.
 */
public class DeleteSubscribeDialog extends c_2 {

    interface DeleteSubscribeDialogListener {
        void onConfirmClick();

        void onCancelClick();
    }

    private DeleteSubscribeDialogListener listener;

    public void setListener(DeleteSubscribeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog a(Bundle savedInstanceState) {
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(4);
        builder.setGravity(Gravity.BOTTOM);
        builder.setLayoutId(R.layout.dialog_subscribe_detail_delete);
        Dialog dialog = builder.create();
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            // h() runs even when no listener is set, so the dialog behaves the same without one.
            h();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            h();
        });
        return dialog;
    }
}
