/*
 * Shows a bottom share sheet and carries out the chosen share. show2 stores the activity, share
 * data and optional listener, builds the sheet and routes every button through one
 * ShareClickListener, which calls back into the share methods here. WeChat shares send the
 * prepared bitmap, QQ and Qzone send the image URL, and copy link writes the URL to the clipboard.
 * Contacts sharing opens a phone picker through a headless ContactResultFragment and finishes in
 * onContactPicked. The share methods read state set by show2, so show2 must run first on each
 * instance.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ToastUtil;

import com.cylavik.android.component.socialize.QqShareHelper;
import com.cylavik.android.component.socialize.WeChatShareHelper;
import com.cylavik.biz_component.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class ShareDialog {
    private Activity activity;

    private DialogPlus dialog;
    /**
     * Package-visible so ShareClickListener can read the refer and clue ids for tracking.
     */
    ShareData shareData;
    /**
     * May be null, in which case channel and dismiss events are dropped.
     */
    ShareDialogListener listener;

    /**
     * Holds the text, links and image for one share. The bitmap is filled in from a download, the
     * default icon or a screenshot before the dialog is shown.
     */
    public static class ShareData {
        private String title;
        private String description;
        private int type;
        private String url;
        private String imageUrl;
        private String referId;
        private String clueId;

        public void setImageUrl(String url) {
            imageUrl = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        private Bitmap bitmap;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public String getClueId() {
            return clueId;
        }

        public void setClueId(String clueId) {
            this.clueId = clueId;
        }
    }

    /**
     * One listener serves all eight buttons and tells them apart by view id.
     */
    private View.OnClickListener clickListener = new ShareClickListener(this);


    /**
     * Each call inflates a fresh layout and creates a new DialogPlus, replacing the one that
     * dismiss() closes.
     */
    public void show2(Activity activity, ShareData shareData, ShareDialogListener listener) {
        this.shareData = shareData;
        this.activity = activity;

        this.listener = listener;

        ViewGroup holder = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.share_dialog_layout, null);
        DialogPlusBuilder builder = DialogPlus.newDialog(activity);

        builder.setContentHolder(new ViewHolder(holder));
        builder.setGravity(Gravity.BOTTOM);
        // Cancelling is turned off, leaving closing to the buttons' dismiss() calls.
        builder.setCancelable(false);
        dialog = builder.create();

        // Each id must exist in share_dialog_layout, since a missing view returns null and setting
        // its listener would throw.
        View closeButton = dialog.getHolderView().findViewById(R.id.iv_close);
        closeButton.setOnClickListener(clickListener);

        View wxFCButton = dialog.getHolderView().findViewById(R.id.tv_share_friends_circle);
        wxFCButton.setOnClickListener(clickListener);

        View wxButton = dialog.getHolderView().findViewById(R.id.tv_share_wechat);
        wxButton.setOnClickListener(clickListener);

        View contactsButton = dialog.getHolderView().findViewById(R.id.tv_share_contacts);
        contactsButton.setOnClickListener(clickListener);

        View qqKongJianButton = dialog.getHolderView().findViewById(R.id.tv_share_kongjian);
        qqKongJianButton.setOnClickListener(clickListener);

        View qqButton = dialog.getHolderView().findViewById(R.id.tv_share_qq);
        qqButton.setOnClickListener(clickListener);

        View linkButton = dialog.getHolderView().findViewById(R.id.tv_share_link);
        linkButton.setOnClickListener(clickListener);

        View cancleButton = dialog.getHolderView().findViewById(R.id.tv_share_cancle);
        cancleButton.setOnClickListener(clickListener);

        dialog.show();
    }

    /**
     * Does nothing without share data. True targets the WeChat timeline and false a single chat.
     * Both pass the stored bitmap, and their results are only logged.
     */
    public void shareToWeChat(boolean isWeChatFriendsCircle) {
        if (shareData != null) {
            if (isWeChatFriendsCircle) {
                WeChatShareHelper.shareToTimeline(activity, new WeChatCircleShareListener(this),
                        shareData.getTitle(), shareData.getDescription(), shareData.getBitmap(), shareData.getUrl());
            } else {
                WeChatShareHelper.shareToSession(activity, new WeChatFriendShareListener(this),
                        shareData.getTitle(), shareData.getDescription(), shareData.getBitmap(), shareData.getUrl());
            }
        }
    }

    /**
     * Reports the contacts label from resources, or a fixed label when no activity is held, then
     * opens the picker and closes the sheet.
     */
    void shareToContacts() {
        notifyChannel(activity != null ? activity.getResources().getString(R.string.contacts) :
                "联系人分享"
        );
        openContactPicker(activity);
        dismiss();
    }

    /**
     * Shares by image URL rather than bitmap, with no result listener, and needs shareData from
     * show2.
     */
    public void shareToQq() {
        QqShareHelper qqShareHelper = new QqShareHelper();
        qqShareHelper.shareWebpageToQq(activity, shareData.getTitle(), shareData.getDescription(),
                shareData.getImageUrl(), shareData.getUrl(), null);
    }

    public void shareToQzone() {
        QqShareHelper qqShareHelper = new QqShareHelper();
        qqShareHelper.shareToQzone(activity, shareData.getTitle(), shareData.getImageUrl(),
                shareData.getUrl(), null);
    }

    /**
     * Copies only the URL and confirms with a toast, and the caller then closes the sheet.
     */
    public void copyLink() {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(shareData.getUrl());
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.has_been_copied_to_the_clipboard)).show();
    }

    /**
     * The null check covers calls made before show2 has created a dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Tries a phone-number picker first, then an empty SMS compose screen, then a toast if neither
     * can be opened. Both intents carry the title and URL joined with no separator, so title "A"
     * and URL "b" give "Ab".
     */
    private void openContactPicker(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent pickContacts = new Intent(Intent.ACTION_PICK);
        pickContacts.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        pickContacts.putExtra("sms_body", shareData.getTitle() + shareData.getUrl());
        try {
            startForResult(pickContacts);
        } catch (ActivityNotFoundException e) {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:"));
            sendIntent.putExtra("sms_body",
                    pickContacts.getStringExtra("sms_body"));
            try {
                startForResult(sendIntent);
            } catch (ActivityNotFoundException e1) {
                ToastUtil.makeSimpleToast(activity, activity.getString(R.string.share_contact_notice)).show();
            }
        }
    }

    /**
     * Reuses the fragment tagged "result" if one is attached. A new one is added and its
     * transaction executed at once, so it is attached before startActivityForResult runs on it
     * with request code 2999. setShareDialog gives the fragment this dialog.
     */
    private void startForResult(Intent intent) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        ContactResultFragment fragment = (ContactResultFragment) fragmentManager.
                findFragmentByTag("result");
        if (fragment == null) {
            fragment = new ContactResultFragment();
            fragmentManager.beginTransaction().add(fragment, "result").commit();
            fragmentManager.executePendingTransactions();
        }
        fragment.setShareDialog(this);
        fragment.startActivityForResult(intent, 2999);
    }

    /**
     * Handles the picked phone row. A null intent, null data URI, null or empty cursor, or missing
     * number column each ends in the same notice toast. Otherwise it opens an SMS screen addressed
     * to that number with title and URL as the body.
     */
    void onContactPicked(Activity activity, Intent data) {
        if (activity == null) {
            return;
        }
        if (data == null || data.getData() == null) {
            ToastUtil.makeSimpleToast(activity, activity.getString(R.string.share_contact_notice)).show();
            return;
        }

        Cursor cursor = activity.managedQuery(data.getData(), null, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            ToastUtil.makeSimpleToast(activity, activity.getString(R.string.share_contact_notice)).show();
            return;
        }

        int phoneNumIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        // getColumnIndex returns -1 when the column is absent.
        if (phoneNumIdx != -1) {
            String phoneNum = cursor.getString(phoneNumIdx);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:" + phoneNum));
            // Without share data the SMS opens with no prefilled body.
            if (shareData != null) {
                smsIntent.putExtra("sms_body", shareData.getTitle() + shareData.url);
            }
            activity.startActivity(smsIntent);
        } else {
            ToastUtil.makeSimpleToast(activity, activity.getString(R.string.share_contact_notice)).show();
        }
    }

    /**
     * A no-op when show2 was given a null listener, as ShowShareDialogAction always does.
     */
    void notifyChannel(String channel) {
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
    }

    /**
     * Implemented by callers of show2. onChannelSelected gets the chosen channel's label, and
     * onDismiss fires only for the close and cancel buttons.
     */
    public interface ShareDialogListener {
        void onChannelSelected(String channel);

        void onDismiss();
    }
}
