/*
 * Shows a two-button test screen. The first button asks a hosting DealerFragmentChatActivity to
 * switch to its chat fragment, and the second finishes the hosting activity. onCreateView inflates
 * the layout and wires both buttons through initView.
 */
package com.cylavik.im.dealersdk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.im.dealersdk.DealerFragmentChatActivity;
import com.cylavik.im.dealersdk.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TestFragment extends Fragment {

    private void initView(View rootView) {
        AppMethodBeat.i(188779);
        Button btn_01 = (Button) rootView.findViewById(R.id.btn_01);
        Button btn_02 = (Button) rootView.findViewById(R.id.btn_02);
        btn_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(188762);
                FragmentActivity activity = getActivity();
                // The instanceof check makes the first button do nothing in any other host.
                if (activity != null && activity instanceof DealerFragmentChatActivity) {
                    ((DealerFragmentChatActivity) activity).showChatFragment();
                }
                AppMethodBeat.o(188762);
            }
        });
        btn_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(188766);
                Activity activity = getActivity();
                // getActivity() can return null once the fragment is detached, so the finish call
                // is guarded.
                if (activity != null) {
                    activity.finish();
                }
                AppMethodBeat.o(188766);
            }
        });
        AppMethodBeat.o(188779);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(188772);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(188772);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(188775);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_test, container, false);
        initView(rootView);
        AppMethodBeat.o(188775);
        return rootView;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(188781);
        super.onDestroy();
        AppMethodBeat.o(188781);
    }
}
