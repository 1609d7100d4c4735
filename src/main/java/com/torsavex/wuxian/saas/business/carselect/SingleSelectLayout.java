/*
 * Builds a wrapping row of tappable text items from a string array and tracks which of them are
 * selected, in one of three click modes. The public init overloads first call the private init to
 * drop old children and selection state, then inflate one item per text, tagging it with the
 * matching id or with the text itself. A click checks the multi-select listener first, then
 * cancelable mode, then the custom listener, and otherwise selects the item and notifies the plain
 * listener. Single selection is kept in mSelectedId (-1 for none) and multi selection in
 * mSelectedIds, and reset clears both. Methods that touch items need init to have run first,
 * because mItems is null until then.
 */
package com.torsavex.wuxian.saas.business.carselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavex.wuxian.saas.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;

public class SingleSelectLayout extends FlexboxLayout {

    private int top = 7;
    private int bottom = 7;
    private int start = 10;
    private int end = 10;
    private boolean mIsCancelable = false;
    /**
     * Positions of the items picked in multi-select mode, in the order they were picked.
     */
    private ArrayList<Integer> mSelectedIds = new ArrayList<>();
    /**
     * Index into mItems of the single selected item, or -1 when nothing is selected.
     */
    private int mSelectedId = -1;

    private OnSelectedListener mListener;  // 监听器
    private OnMultiSelectedListener mMultiListener;  // 多选器
    /**
     * When set, and neither the multi listener nor cancelable mode applies, this receives the
     * click in place of the built-in selection.
     */
    private OnSelectedListener mCustomListener;  // 自定义点击事件
    private TextView[] mItems;  // 按钮集合
    private int mItemCount;
    /**
     * Passed back as the first argument of every callback, so one listener can serve several
     * layouts.
     */
    private int mTag;
    private Context mContext;

    public SingleSelectLayout(Context context) {
        super(context);
        mContext = context;
    }

    public SingleSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 选择或取消选中一个子项
     *
     * @param position
     */
    private void chooseOrCancelItem(int position) {
        // Positions outside the built items are ignored, which avoids an array index error.
        if (position < 0 || position >= mItemCount) {
            return;
        }
        // Tapping the selected item clears the selection. With item 2 selected, tapping 2 gives
        // -1, while tapping 4 deselects 2 and selects 4. Only the selected state changes here, not
        // the background.
        if (position == mSelectedId) {
            mItems[position].setSelected(false);
            mSelectedId = -1;
        } else {
            if (mSelectedId != -1) {
                mItems[mSelectedId].setSelected(false);
            }
            mItems[position].setSelected(true);
            mSelectedId = position;
        }
    }

    /**
     * 初始化一个 TextView
     *
     * @param position 索引
     * @param text     文本
     * @param tag      因面向用户的单选框不一定可以完全使用 text 作为区分标识
     * @param parent
     */
    private void generateTextView(int position, String text, Object tag, ViewGroup parent) {
        // The width is a fixed 200 px and the height wraps, so with setSingleLine(false) long
        // texts flow onto several lines.
        LayoutParams params = new LayoutParams(
            200,
            LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 20, 40, 20);

        // The item is inflated against the parent for its layout params but not attached, and is
        // added at the end once it is configured.
        mItems[position] = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_single_select,
            parent,
            false);
        mItems[position].setTag(tag);
        mItems[position].setLayoutParams(params);
        mItems[position].setSingleLine(false);
        mItems[position].setText(text);
        // The lambda captures position, so each item reports its own index.
        mItems[position].setOnClickListener(v -> {
            // 取出该子项的标识
            Object t = v.getTag();
            if (mMultiListener != null) {
                chooseMultiItem(position);
                // Tags are rebuilt in pick order, and the listener gets mSelectedIds itself along
                // with them.
                ArrayList<Object> tags = new ArrayList<>();
                for (Integer id : mSelectedIds) {
                    tags.add(mItems[id].getTag());
                }
                mMultiListener.onSelected(mTag, mSelectedIds, tags, position);
            } else if (mIsCancelable) {
                chooseOrCancelItem(position);
                if (mListener != null) {
                    // After a deselect this reports -1 as the position, but still passes the tag
                    // of the tapped item.
                    mListener.onSelected(mTag, mSelectedId, t);
                }
            } else {
                // The return skips chooseItem, so the highlight stays unchanged unless the custom
                // listener calls chooseItem itself.
                if (mCustomListener != null) {
                    mCustomListener.onSelected(mTag, position, t);
                    return;
                }
                chooseItem(position);
                if (mListener != null) {
                    mListener.onSelected(mTag, position, t);
                }
            }
        });
        parent.addView(mItems[position]);
    }

    /**
     * 选择框子项
     *
     * @param position
     */
    public void chooseItem(int position) {
        // Re-choosing the current item does nothing, so in this mode a second tap never deselects.
        if (position == mSelectedId) {
            return;
        }
        if (mSelectedId != -1) {
            mItems[mSelectedId].setSelected(false);
            mItems[mSelectedId].setBackgroundResource(R.drawable.bg_not_confirm_button);
        }
        // Passing -1 un-highlights the previous item and leaves nothing selected.
        mSelectedId = position;
        if (position >= 0 && position < mItemCount) {
            mItems[position].setSelected(true);
            mItems[mSelectedId].setBackgroundResource(R.drawable.bg_select_button);
        }
    }

    /**
     * 选择或不选择多项
     */
    public void chooseMultiItem(int position) {
        if (position < 0 || position >= mItemCount) {
            return;
        }
        boolean selected = false;
        int index = 0;
        for (int i = 0; i < mSelectedIds.size(); i++) {
            // get(i) returns an Integer that is unboxed against the int, so values are compared.
            if (mSelectedIds.get(i) == position) {
                selected = true;
                index = i;
                break;
            }
        }
        if (selected) {
            mItems[position].setSelected(false);
            // remove(int) removes by list index, not by value, which is why the matching index was
            // recorded.
            mSelectedIds.remove(index);
        } else {
            mItems[position].setSelected(true);
            mSelectedIds.add(position);
        }
        mItems[position].setBackgroundResource(mItems[position].isSelected() ?
            R.drawable.bg_select_button : R.drawable.bg_not_confirm_button);
    }

    public TextView[] getItems() {
        return mItems;
    }

    public int getSelectedId() {
        return this.mSelectedId;
    }

    /**
     * 初始化，填充文本列表，并指定相应的标识
     *
     * @param texts
     * @param ids
     */
    public void init(String[] texts, int[] ids, OnSelectedListener customListener) {
        mCustomListener = customListener;
        // The custom-listener variant uses tag 0, no plain listener and start alignment.
        init(texts, ids, 0, null, Gravity.START);
    }

    /** 初始化选择框，重置每个子项的状态为非选择状态 */
    public void reset() {
        if (mSelectedId != -1) {
            mItems[mSelectedId].setSelected(false);
            mSelectedId = -1;
        }

        // 递减遍历，防止通过remove方法得到的index错误
        for (int i = mSelectedIds.size() - 1; i >= 0; i--) {
            mItems[mSelectedIds.get(i)].setSelected(false);
            mSelectedIds.remove(i);
        }
        // Repaints every item from its now-cleared selected state, which covers both the single
        // and the multi mode.
        setMultiBackground();
    }

    public void setCancelable(boolean isCancel) {
        mIsCancelable = isCancel;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Needs init to have run, since mItems is null before it.
        for (TextView t : mItems) {
            t.setEnabled(enabled);
        }
    }

    public void setListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public void setMultiBackground() {
        for (int i = 0; i < mItems.length; i++) {
            mItems[i].setBackgroundResource(mItems[i].isSelected() ? R.drawable.bg_select_button : R.drawable.bg_not_confirm_button);
        }
    }

    /**
     * 初始化，填充文本列表，并指定相应的标识, type
     *
     * @param texts
     * @param ids
     * @param type
     */
    public void init(String[] texts, int[] ids, int type, OnMultiSelectedListener listener) {
        // Here type becomes mTag, and the null listener clears any plain listener.
        mMultiListener = listener;
        init(texts, ids, type, null, Gravity.START);
    }

    /**
     * 初始化，填充文本列表，并指定相应的标识
     *
     * @param texts
     * @param ids
     * @param tag
     * @param listener
     */
    public void init(String[] texts, int[] ids, int tag, OnSelectedListener listener) {
        init(texts, ids, tag, listener, Gravity.START);
    }

    /**
     * 初始化，填充文本列表，并指定相应的标识
     *
     * @param texts
     * @param ids
     * @param tag
     * @param listener
     */
    public void init(String[] texts, int[] ids, int tag, OnSelectedListener listener, int gravity) {
        // Clears the old items and state before the new ones are built.
        init(texts, tag, listener);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        // Only START or LEFT give start alignment, and any other gravity, CENTER included, aligns
        // the items to the end.
        setJustifyContent((gravity == Gravity.START || gravity == Gravity.LEFT) ?
            JustifyContent.FLEX_START : JustifyContent.FLEX_END);
        for (int i = 0; i < mItemCount; i++) {
            String text = texts[i];
            // When ids is non-null it needs at least texts.length entries; the int is boxed into
            // the tag.
            generateTextView(i, text, ids != null ? ids[i] : text, this);
        }
    }

    /**
     * 清空子项并重置选中状态，保存监听器与标识
     *
     * @param texts
     * @param tag
     * @param listener
     */
    private void init(String[] texts, int tag, OnSelectedListener listener) {
        // mCustomListener and mMultiListener are not touched here, so they stay in force across
        // re-inits.
        removeAllViews();
        mSelectedId = -1;
        mSelectedIds.clear();
        mListener = listener;
        mTag = tag;
        mItemCount = texts.length;
        // An empty texts array gives zero items, and clicks then have nothing to act on.
        mItems = new TextView[mItemCount];
    }

    public interface OnMultiSelectedListener {
        /**
         * selectedIds holds positions, arrayIds holds the matching tags in the same order, and
         * position is the item just tapped.
         */
        void onSelected(int tag, ArrayList<Integer> selectedIds, ArrayList<Object> arrayIds, int position);
    }

    /**
     * 选择事件监听器
     */
    public interface OnSelectedListener {
        void onSelected(int tag, int position, Object id);
    }
}
