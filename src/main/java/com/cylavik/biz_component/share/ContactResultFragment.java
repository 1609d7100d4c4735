/*
 * Forwards a successful pick to the share dialog it was handed, after the base class sees the
 * result; a result with another request code, one that is not RESULT_OK, or one arriving before
 * setShareDialog was called is dropped.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

/**
 * Headless fragment that receives the contact-picker result (request 2999) for the share dialog.
 */
public class ContactResultFragment extends Fragment {

    private ShareDialog shareDialog;

    void setShareDialog(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2999 && resultCode == Activity.RESULT_OK && shareDialog != null) {
            shareDialog.onContactPicked(getActivity(), data);
        }
    }
}
