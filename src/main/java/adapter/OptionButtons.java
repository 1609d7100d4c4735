/*
 * Rebuilds a container's children as one equal-width button per name and reports the tapped index.
 * The chosen index is coloured; -1, or any index out of range, marks none.
 */
package adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of choice buttons of the advanced filter; the chosen one is marked. */
class OptionButtons {

    interface OnChoice {
        void onChoice(int index);
    }

    static void show(ViewGroup container, List<String> names, int chosen, OnChoice onChoice) {
        // Old buttons are removed first, so calling this on every bind does not stack rows.
        container.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView button = new TextView(container.getContext());
            button.setText(names.get(i));
            button.setGravity(Gravity.CENTER);
            button.setPadding(16, 16, 16, 16);
            button.setTextColor(i == chosen ? Color.parseColor("#FF00B578") : Color.parseColor("#FF333333"));
            button.setBackgroundColor(i == chosen ? Color.parseColor("#FFD9F2E3") : Color.parseColor("#FFF2F2F2"));
            final int index = i;
            button.setOnClickListener(v -> onChoice.onChoice(index));
            // Width 0 with weight 1 splits the row equally when the container is a LinearLayout:
            // three names take a third each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(8, 8, 8, 8);
            container.addView(button, params);
        }
    }
}
