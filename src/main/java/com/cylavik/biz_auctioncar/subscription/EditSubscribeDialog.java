/*
 * Lets the user pick an action for one subscription from a bottom sheet and passes the choice to
 * the owning screen through EditSubscribeDialogListener. The owner calls setListener before
 * showing the sheet. Each button's view is looked up on the Dialog that DialogManager returns, so
 * the detail layout has to provide all four ids.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;

import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;

/**
 * Bottom dialog with four actions, each following the same pattern: the listener callback if one
 * is set, then dismiss().
 */
public class EditSubscribeDialog extends DialogFragment {

    /**
     * There is one callback per button: editCondition, editTitle, deleteSubscribe and cancel, in
     * the same order as the methods.
     */
    interface EditSubscribeDialogListener {
        void onEditConditionClick();

        void onEditTitleClick();

        void onDeleteClick();

        void onCancelClick();
    }

    /**
     * A plain field, so clearing it with setListener(null) makes every button simply close the
     * sheet.
     */
    private EditSubscribeDialogListener listener;

    public void setListener(EditSubscribeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        // Type 4 with bottom gravity is the same sheet setup that DeleteSubscribeDialog uses.
        builder.setType(4);
        builder.setGravity(Gravity.BOTTOM);
        builder.setLayoutId(R.layout.dialog_subscribe_detail);
        Dialog dialog = builder.show();
        // A missing listener skips only the callback, and dismiss() is still called for every button.
        dialog.findViewById(R.id.editCondition).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditConditionClick();
            }
            dismiss();
        });
        dialog.findViewById(R.id.editTitle).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTitleClick();
            }
            dismiss();
        });
        dialog.findViewById(R.id.deleteSubscribe).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick();
            }
            dismiss();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        });
        return dialog;
    }
}
