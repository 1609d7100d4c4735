package com.cylavik.android.main.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks one item per level (for example province, then city). The row chosen
 * on a level decides the items of the next one; choosing on the last level reports the indexes of
 * all levels and closes the dialog. Tapping a level title goes back to that level.
 */
public class PickerDialog extends Dialog {

    /** Source of the levels and receiver of the result. */
    public interface PickerListener {
        /** Items of a level; position is the row chosen on the level before (0 for level 0). */
        List<String> getItems(int level, int position);

        int getLevelCount();

        /** The last result, or null. */
        int[] getResult();

        void onSelected(int[] result);
    }

    public static class PickerBuilder {
        private PickerListener listener;
        private List<String> titles = new ArrayList<>();

        public PickerBuilder setListener(PickerListener listener) {
            this.listener = listener;
            return this;
        }

        public PickerBuilder setTitles(List<String> titles) {
            this.titles = titles;
            return this;
        }

        public PickerDialog build(Context context) {
            return new PickerDialog(context, listener, titles);
        }
    }

    private final PickerListener listener;
    private final List<String> titles;
    private final int[] selected;
    private final LinearLayout titleRow;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private int level;

    PickerDialog(Context context, PickerListener listener, List<String> titles) {
        super(context);
        this.listener = listener;
        this.titles = titles;
        selected = new int[listener.getLevelCount()];
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        titleRow = new LinearLayout(context);
        content.addView(titleRow);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
        int height = context.getResources().getDisplayMetrics().heightPixels / 2;
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showLevel(0);
    }

    /** The anchor only gives the window; the dialog sits at the bottom of the screen. */
    public void show(View anchor) {
        show();
    }

    private void choose(int position) {
        selected[level] = position;
        if (level + 1 < selected.length) {
            showLevel(level + 1);
        } else {
            listener.onSelected(selected.clone());
            dismiss();
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        adapter.clear();
        adapter.addAll(listener.getItems(level, level == 0 ? 0 : selected[level - 1]));
        titleRow.removeAllViews();
        for (int i = 0; i <= level; i++) {
            TextView title = new TextView(getContext());
            int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            // Earlier levels show the chosen item, the current level its title.
            title.setText(i < level ? listener.getItems(i, i == 0 ? 0 : selected[i - 1]).get(selected[i])
                    : (i < titles.size() ? titles.get(i) : ""));
            final int target = i;
            title.setOnClickListener(v -> showLevel(target));
            titleRow.addView(title);
        }
    }
}
