/*
 * Builds its layout in code: a centred vertical column with a ProgressBar above a TextView.
 * showLoading sets the text and then shows the dialog, so the text is in place before the dialog
 * appears.
 */
package hybridcommon;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with an optional line of text.
 */
public class LoadingDialog2 extends Dialog {
    private final TextView textView;

    public LoadingDialog2(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp in pixels, truncated to an int; at density 2.75 this is 66px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        textView = new TextView(context);
        layout.addView(textView);
        setContentView(layout);
        // Only touches outside the dialog are ignored; the back key can still cancel it, because
        // setCancelable is left at its default of true.
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(CharSequence text) {
        textView.setText(text);
    }

    /** Shows the spinner with the message (there is one look, whatever the view type). */
    public void showLoading(int viewType, String message) {
        setLoadingText(message);
        show();
    }
}
