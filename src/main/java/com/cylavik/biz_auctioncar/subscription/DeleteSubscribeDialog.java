/*
 * Bottom-sheet confirmation for deleting a subscription, built through DialogManager from the
 * delete layout. The owner sets a listener beforehand, and each of the two buttons reports the
 * choice through it and then closes the sheet.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;

import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;

public class DeleteSubscribeDialog extends DialogFragment {

    interface DeleteSubscribeDialogListener {
        void onConfirmClick();

        void onDeleteCancelClick();
    }

    /**
     * Null until setListener is called, and both click handlers check it before calling.
     */
    private DeleteSubscribeDialogListener listener;

    public void setListener(DeleteSubscribeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(4);
        builder.setGravity(Gravity.BOTTOM);
        builder.setLayoutId(R.layout.dialog_subscribe_detail_delete);
        Dialog dialog = builder.show();
        // The buttons are looked up on the Dialog that DialogManager returned, so the layout must
        // contain views with the ids confirm and cancel, or findViewById returns null here.
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            // dismiss() runs even when no listener is set, so the dialog behaves the same without one.
            dismiss();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteCancelClick();
            }
            dismiss();
        });
        return dialog;
    }
}
