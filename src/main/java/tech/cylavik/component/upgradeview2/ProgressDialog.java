package tech.cylavik.component.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 进度加载条
 */
final class ProgressDialog extends Dialog {

    /**
     * 对外主入口，用于显示对话框
     *
     * @param context Activity context
     * @param message 显示的文字内容
     * @return 自己产生的 dialog 实例
     */
    public static ProgressDialog show(Context context, CharSequence message) {
        // Defaults to cancelable, with no cancel listener.
        return show(context, message, true);
    }

    /**
     * 对外主入口，用于显示对话框
     *
     * @param context   Activity context
     * @param message   显示的文字内容
     * @param cancelable 是否可以取消
     * @return 自己产生的 dialog 实例
     */
    public static ProgressDialog show(Context context, CharSequence message, boolean cancelable) {
        return show(context, message, cancelable, null);
    }

    /**
     * 对外主入口，用于显示对话框
     *
     * @param context          Activity context
     * @param message          显示的文字内容
     * @param cancelable        是否可以取消
     * @param cancelListener 对话框被取消的回调
     * @return 自己产生的 dialog 实例
     */
    public static ProgressDialog show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A null or empty message falls back to the loading string.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.loading);
        }
        ((TextView) dialog.findViewById(R.id.tv_progress_message)).setText(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * dismiss
     *
     * @param dialog dialog
     */
    public static void dismiss(ProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Context mContext;

    /**
     * 构造方法
     *
     * @param context Activity Context
     */
    public ProgressDialog(Context context) {
        // The content view is set here, so findViewById works before show is called.
        super(context, R.style.progress_spinner);
        mContext = context;
        setContentView(R.layout.com_upgradeview2_progress_view);
    }

    @Override
    public void show() {
        // Shows only for an Activity that is neither finishing nor destroyed, and only if not
        // already showing. A non-Activity context never shows. Showing on a finishing Activity
        // would throw a BadTokenException.
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
                super.show();
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismisses while showing, also while the Activity is finishing; not once it is destroyed.
        if (isShowing() && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
            super.dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The animation is started here because an AnimationDrawable cannot start before the
        // window is attached. This runs on both gaining and losing focus.
        ImageView imageView = (ImageView) findViewById(R.id.iv_progress_spinner);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    /**
     * 设置显示的信息
     *
     * @param message 升级对话框显示的文字内容
     */
    public void setMessage(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            message = mContext.getString(R.string.loading);
        }
        // The message view is made visible in case the layout hides it by default.
        findViewById(R.id.tv_progress_message).setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.tv_progress_message);
        textView.setText(message);
        textView.invalidate();
    }

}
