/*
 * Shows a file-download screen by hosting DownloadFileFragment. The static starters pack the file
 * details into the launch intent, and renderViewTree copies them into a Bundle for the fragment.
 * The layout and presenter are supplied through the SuperiorActivity hooks.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.im.dealersdk.contract.DownloadContract;
import com.cylavik.im.dealersdk.fragment.DownloadFileFragment;
import com.cylavik.im.dealersdk.presenter.DownloadPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.ui.base.base.SuperiorActivity;

public class DownloadFileActivity extends SuperiorActivity implements DownloadContract.View {

    /**
     * The full starter also passes the chat message and the size, which is stored under
     * "file_length".
     */
    public static void startActivity(Context context, ChatMsgEntity chatMsgEntity, String fileName, long fileSize,
                                     String fileUrl, String fileSecret) {
        Intent intent = new Intent(context,DownloadFileActivity.class);
        intent.putExtra("chat_entity",chatMsgEntity);
        intent.putExtra("file_name",fileName);
        intent.putExtra("file_length",fileSize);
        intent.putExtra("file_url",fileUrl);
        intent.putExtra("file_private",fileSecret);
        context.startActivity(intent);
    }

    /**
     * Leaves out the chat entity and the size, so renderViewTree reads the length as 0 and
     * chat_entity as null.
     */
    public static void startActivity(Context context, String fileName, String fileUrl,
                                     String fileSecret) {
        Intent intent = new Intent(context,DownloadFileActivity.class);
        intent.putExtra("file_name",fileName);
        intent.putExtra("file_url",fileUrl);
        intent.putExtra("file_private",fileSecret);
        context.startActivity(intent);
    }

    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter(this);
    }

    @Override
    public Object getLayoutResource() {
        return R.layout.activity_download_file;
    }

    @Override
    public void renderViewTree() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Each extra is copied under the same key it had in the intent, with a missing length
        // becoming 0.
        Bundle bundle = new Bundle();
        bundle.putString("file_url", intent.getStringExtra("file_url"));
        bundle.putString("file_name", intent.getStringExtra("file_name"));
        bundle.putLong("file_length", intent.getLongExtra("file_length", 0));
        bundle.putString("file_private", intent.getStringExtra("file_private"));
        bundle.putSerializable("chat_entity", intent.getSerializableExtra("chat_entity"));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in fragment_content, so running this again does
        // not stack copies; commitAllowingStateLoss lets the commit go ahead even after the state
        // has been saved.
        transaction.replace(R.id.fragment_content, DownloadFileFragment.newInstance(bundle));
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
