/*
 * Absolute-position layer that holds numbered tag views in a list by insertion order and tracks
 * which one is highlighted. A click on a tag reads its stored index and moves the highlight there
 * via setPictureTagViewStatue. It then reports the new position to the CountListener. Only one tag
 * pulses at a time, because the previous one is stopped before the new one starts.
 */
package com.cylavik.biz_common.view.picturetagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.core.content.ContextCompat;

import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.listener.CountListener;
import com.cylavik.cspsdk.config.SdkSwitch;

import java.util.ArrayList;

public class PictureTagLayout extends AbsoluteLayout implements View.OnClickListener {

    private CountListener tagViewListener;

    /**
     * Created on the first addTagView; until then removeAllTags and getTagView treat it as empty.
     */
    ArrayList<PictureTagView> pictTagList;
    /**
     * Index of the highlighted tag; removeAllTags does not reset it.
     */
    int position = 0;


    public PictureTagLayout(Context context) {
        super(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeAllTags() {
        if (pictTagList != null) {
            pictTagList.clear();
        }
        removeAllViews();
    }

    public void addTagView(int x, int y, int count) {
        // Moves the tag 7dp left and up from the given pixel point.
        x -= DisplayUtils.dpToPx(getContext(), 7.0F);
        y -= DisplayUtils.dpToPx(getContext(), 7.0F);
        PictureTagView tagView = new PictureTagView(getContext());
        if (pictTagList == null) {
            pictTagList = new ArrayList<>();
        }
        // The view tag holds the index that onClick reads back; a negative count gets no label.
        tagView.setTag(count);
        tagView.setOnClickListener(this);
        if (count >= 0) {
            // Labels are one-based: index 0 shows 1.
            tagView.getTitleView().setText(count + 1 + "");
        }
        pictTagList.add(tagView);
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, x, y));
    }

    public PictureTagView getTagView(int position) {
        if (getPictTagList() == null || position < 0 || position >= getPictTagList().size()) {
            return null;
        }
        return getPictTagList().get(position);
    }

    public ArrayList<PictureTagView> getPictTagList() {
        return pictTagList;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        // The cast relies on each child carrying the Integer set in addTagView.
        setPictureTagViewStatue((int) v.getTag());
        if (tagViewListener != null) {
            tagViewListener.onCount(getPosition());
        }
    }

    public void setPictureTagViewStatue(int position) {

        // Un-highlights the tag at the old position before switching, even when the new position
        // is the same.
        PictureTagView tagView = getTagView(getPosition());
        if (tagView != null && tagView.getContext() != null) {
            tagView.setBackgroundResource(null);
            tagView.stopAnimation();
        }
        tagView = getTagView(position);
        setPosition(position);
        if (tagView != null && tagView.getContext() != null) {
            // When SdkSwitch.enabled is set, the position still changes but no highlight or pulse
            // is shown.
            if (!SdkSwitch.enabled) {
                tagView.setBackgroundResource(ContextCompat.getDrawable(tagView.getContext(), R.drawable.bg_tag_view_scale));
                tagView.startPulse();
            }
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTagViewListener(CountListener tagViewListener) {
        this.tagViewListener = tagViewListener;
    }
}
