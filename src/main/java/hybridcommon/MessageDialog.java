/*
 * A builder collects the title, content, button texts, colours and listeners, and build turns them
 * into an AlertDialog that the back key cannot dismiss. The buttons are created with null
 * listeners, and their real click handlers are attached in the show listener, because getButton
 * only returns buttons once the dialog has been shown. Each attached click first dismisses the
 * dialog and then runs the caller's listener. The confirm and positive setters share one text, one
 * colour and one listener.
 */
package hybridcommon;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

/**
 * A message box with a title, text (plain or HTML) and up to three buttons: cancel, confirm, and
 * close. A single-button box shows only the confirm button.
 */
public class MessageDialog {
    private final AlertDialog dialog;

    private MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final boolean singleButton;
        private String title;
        private CharSequence content;
        private String cancelText;
        private String cancelColor;
        private String confirmText;
        private String confirmColor;
        private boolean showCloseButton;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;
        private View.OnClickListener closeListener;

        public MessageDialogBuilder(Context context, boolean singleButton) {
            this.context = context;
            this.singleButton = singleButton;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setContent(String content) {
            // Null or empty text is ignored, so it cannot clear an earlier message. Whichever of
            // setContent and setContentRichText is last called with non-empty text wins, and the
            // field then holds either a String or a Spanned.
            if (!TextUtils.isEmpty(content)) {
                this.content = content;
            }
            return this;
        }

        public MessageDialogBuilder setMessage(String message) {
            return setContent(message);
        }

        /** HTML text; it replaces plain content set before or after it. */
        public MessageDialogBuilder setContentRichText(String richText) {
            if (!TextUtils.isEmpty(richText)) {
                this.content = Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY);
            }
            return this;
        }

        public MessageDialogBuilder setShowCloseButton(boolean show) {
            this.showCloseButton = show;
            return this;
        }

        public MessageDialogBuilder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public MessageDialogBuilder setCancelColor(String color) {
            this.cancelColor = color;
            return this;
        }

        public MessageDialogBuilder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public MessageDialogBuilder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public MessageDialogBuilder setConfirmColor(String color) {
            this.confirmColor = color;
            return this;
        }

        /** The confirm button's action, unless a positive action is set. */
        public MessageDialogBuilder setConfirmListener(View.OnClickListener listener) {
            // Once any confirm listener is set, whether here or through setPositiveListener, later
            // calls here are ignored; only setPositiveListener can replace it.
            if (confirmListener == null) {
                this.confirmListener = listener;
            }
            return this;
        }

        public MessageDialogBuilder setPositiveText(String text) {
            return setConfirmText(text);
        }

        public MessageDialogBuilder setPositiveColor(String color) {
            return setConfirmColor(color);
        }

        /** The confirm button's action; it takes the place of a confirm action. */
        public MessageDialogBuilder setPositiveListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public MessageDialogBuilder setOnPositiveClick(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public MessageDialogBuilder setCloseListener(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public MessageDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(false)
                    .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, null);
            if (!singleButton) {
                // The cancel button only exists in two-button mode, so in single-button mode its
                // text, colour and listener have no effect.
                builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, null);
            }
            if (showCloseButton) {
                // The close button has a fixed label and takes no colour.
                builder.setNeutralButton("关闭", null);
            }
            AlertDialog dialog = builder.create();
            // This runs on every show, so the handlers are bound again if the same dialog is shown
            // a second time.
            dialog.setOnShowListener(d -> {
                // Replacing the button's own click listener bypasses AlertDialog's automatic
                // dismiss, which is why bind dismisses the dialog itself.
                bind(dialog, AlertDialog.BUTTON_POSITIVE, confirmColor, confirmListener);
                bind(dialog, AlertDialog.BUTTON_NEGATIVE, cancelColor, cancelListener);
                bind(dialog, AlertDialog.BUTTON_NEUTRAL, null, closeListener);
            });
            return new MessageDialog(dialog);
        }

        private static void bind(AlertDialog dialog, int which, String color, View.OnClickListener listener) {
            Button button = dialog.getButton(which);
            // getButton returns null for a button that was never added, such as the negative
            // button in single-button mode or the neutral button without the close flag.
            if (button == null) {
                return;
            }
            // For a colour string that cannot be parsed, Color.parseColor throws
            // IllegalArgumentException, and the button keeps its default colour.
            if (!TextUtils.isEmpty(color)) {
                try {
                    button.setTextColor(Color.parseColor(color));
                } catch (IllegalArgumentException ignore) {
                }
            }
            button.setOnClickListener(view -> {
                // The dialog closes even when no listener is set, and it closes before the
                // listener's work runs.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            });
        }
    }
}
