/*
 * Fragment that forwards activity results to a SelectContactsCallback: only a RESULT_OK result
 * with request code 2999 is passed on, together with the hosting activity and the result intent,
 * and nothing happens while no listener is set.
 */
package com.cylavik.biz_common.view.share;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.tencent.matrix.trace.core.AppMethodBeat;

import contacts.SelectContactsCallback;

public class SelectContactsListener extends Fragment {
    public SelectContactsCallback listener;

    public void setListener(SelectContactsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(65360);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2999) {
                if (listener != null) {
                    listener.onContactsSelected(getActivity(), data);
                }
            }
        }
        AppMethodBeat.o(65360);
    }
}
