/*
 * Lets the user tap on a layout to place numbered or named tag views, and reports the results
 * through listeners. onTouch records the press point on ACTION_DOWN. On ACTION_UP, a release
 * within CLICK_RANGE pixels counts as a tap. A tap on an existing tag selects it. A tap on empty
 * space adds a numbered tag directly in detect mode, or asks the listener to add one in flaw mode.
 * The public addItem builds a named, directional tag, clamps it inside the layout, and forwards
 * that tag's click, delete, move and position events outward.
 */
package com.cylavik.flawcollect.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.flawcollect.util.DisplayUtil;

public class TagLayout extends RelativeLayout implements View.OnTouchListener {

    /**
     * 添加与删除view的监听器
     */
    private OnAddOrRemoveViewListener mListener;
    private OnUpdatePosListener mUpdateListener;
    /**
     * Margins of the most recently placed tag, written by both addItem variants.
     */
    private int lastX;
    private int lastY;
    /**
     * Passed to each named TagView that the public addItem creates.
     */
    private int mode;
    /**
     * Press point from ACTION_DOWN. ACTION_UP compares the release against it to tell a tap from a
     * drag, and moveView uses it as the drag origin.
     */
    private int startX = 0, startY = 0;
    /**
     * Left and top of the tag hit by the last tap; moveView adds the drag offset to them.
     */
    private int startTouchViewLeft = 0, startTouchViewTop = 0;
    /**
     * Count of numbered tags. It is incremented before use, so the first tag is 1, and
     * deleteAllView resets it.
     */
    private int num = 0;
    private View touchView, clickView;
    private boolean isMoveEnable = false, isDeleteEnable = true;
    private boolean isClickable = false;
    /**
     * Numbered tags keyed by their number. Only the private addItem fills it, so getViewCount
     * counts these tags and not named ones.
     */
    private SparseArray<TagView> mViewMap = new SparseArray<>();
    /**
     * Per-axis movement in pixels below which a press and release count as a tap.
     */
    private static final int CLICK_RANGE = 15;
    public static final int ADD_ACTION = 101;
    public static final int REMOVE_ACTION = 102;
    public static final int CLICK_ACTION = 103;

    public static final int TAG_TYPE_DETECT = 0;
    public static final int TAG_TYPE_FLAW = 1;
    private int tagType = TAG_TYPE_FLAW;



    public TagLayout(Context context) {
        super(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setUpdateListener(OnUpdatePosListener updateListener) {
        mUpdateListener = updateListener;
    }

    public void setOnAddOrRemoveViewListener(OnAddOrRemoveViewListener listener) {
        mListener = listener;
    }
    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private void init() {
        setOnTouchListener(this);
    }

    private void addItem(int xc, int yc) {
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Centers the tag on the tap point, then clamps it into the layout. With a tag width of 60
        // in a 500-wide layout, a tap at x=10 gives -20, which becomes 0. A tap at x=490 gives
        // 460, and 460+60 exceeds 500, so it becomes 440.
        lp.leftMargin = xc - TagView.getViewWidth() / 2;

        //判断tag点的X坐标是否小于0
        if (lp.leftMargin < 0) {
            lp.leftMargin = 0;
            //如果超出父布局宽度则设置margin为最大值，防止越界
        } else if (lp.leftMargin + TagView.getViewWidth() > getWidth()) {
            lp.leftMargin = getWidth() - TagView.getViewWidth();
        }
        TagView view = new TagView(getContext());
        view.setText(String.valueOf(++num));
        lp.topMargin = yc - TagView.getViewHeight() / 2;
        //减去图标的一半高度，不越界
        if (lp.topMargin < 0) {
            lp.topMargin = 0;
        } else if (lp.topMargin + TagView.getViewHeight() > getHeight()) {
            lp.topMargin = getHeight() - TagView.getViewHeight();
        }

        view.setPosX(lp.leftMargin);
        view.setPosY(lp.topMargin);
        lastX = lp.leftMargin;
        lastY = lp.topMargin;

        // Registered before addView, so getViewCount already includes the tag when the listener is
        // told about it.
        mViewMap.put(num, view);
        addView(view, lp);
        //添加view的回调，生成一个新的view
        if (mListener != null) {
            mListener.onAddOrRemoveViewListener(ADD_ACTION, num, lastX, lastY);
        }
    }

    //判断在此区域是否已经绘制了标识
    private boolean hasView(int x, int y) {
        // Scans children in index order and stops at the first one whose bounds contain the point;
        // that tag becomes touchView and is raised in drawing order. A miss clears touchView. Each
        // child is cast to TagView, so the layout must hold only tags.
        for (int i = 0; i < getChildCount(); i++) {
            final TagView view = (TagView) getChildAt(i);
            final int left = (int) view.getX();
            final int top = (int) view.getY();
            final int right = view.getRight();
            final int bottom = view.getBottom();
            Rect rect = new Rect(left, top, right, bottom);

            if (rect.contains(x, y)) {
                touchView = view;
                view.bringToFront();
                return true;
            }
        }
        touchView = null;
        return false;
    }


    /**
     * 移动view
     */
    private void moveView(int xc, int yc) {
        // Only a tag chosen earlier by hasView is dragged; without one, the move is ignored.
        if (this.touchView == null) {
            return;
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The new margin is the finger's offset from the press point plus the tag's start
        // position. Pressing at 100, moving to 130, with a start left of 40 gives 70.
        lp.leftMargin = xc - startX + startTouchViewLeft;
        lp.topMargin = yc - startY + startTouchViewTop;

        //判断tag点的X坐标是否越界
        if (lp.leftMargin < 0
                || lp.leftMargin + touchView.getWidth() > getWidth()) {
            // An axis that would leave the layout keeps the tag's current edge instead of snapping
            // to the border, so the tag stays where it was on that axis.
            lp.leftMargin = touchView.getLeft();
        }

        //判断tag点的Y坐标是否越界
        if (lp.topMargin < 0
                || lp.topMargin + touchView.getHeight() > getHeight()) {
            lp.topMargin = touchView.getTop();
        }

        touchView.setLayoutParams(lp);
    }

    /**
     * 删除所有的view
     */
    public void deleteAllView() {
        // Does nothing while deletion is disabled. Otherwise it removes every child, forgets the
        // numbered tags and restarts numbering at 1.
        if (isDeleteEnable) {
            removeAllViews();
            mViewMap.clear();
            num = 0;
        }
    }

    /**
     * 根据坐标获取视图
     */
    public TagView getView(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            TagView view = (TagView) getChildAt(i);
            // A tag matches only when both its x and y fields equal the arguments exactly.
            if (view.x == x && view.y == y) {
                return view;
            }
        }
        return null;
    }

    /**
     * 返回view的数量
     */
    public int getViewCount() {
        return mViewMap.size();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //按下时将被点击的tag置空
                touchView = null;
                if (clickView != null) {
                    clickView = null;
                }
                //获取现在点击点的坐标值
                startX = (int) event.getX();
                startY = (int) event.getY();
            }
            break;

            case MotionEvent.ACTION_UP: {
                // The release point is used only for the tap test; hit testing and placement use
                // the press point.
                int xc = (int) event.getX();
                int yc = (int) event.getY();

                //如果移动范围很小则看为单击事件
                if (Math.abs(xc - startX) < CLICK_RANGE
                        && Math.abs(yc - startY) < CLICK_RANGE) {
                    if (hasView(startX, startY)) {
                        //记录这个view现在的位置
                        startTouchViewLeft = touchView.getLeft();
                        startTouchViewTop = touchView.getTop();
                    } else {
                        // Detect mode places a numbered tag here. Flaw mode only reports
                        // ADD_ACTION with the current count and the tap point, leaving creation of
                        // the tag to the listener.
                        if (tagType == TAG_TYPE_DETECT) {
                            //没有标识的时候，直接生成一个view
                            addItem(startX, startY);
                        } else {
                            //没有标识的时候，通知页面生成一个新的view
                            if (mListener != null) {
                                mListener.onAddOrRemoveViewListener(ADD_ACTION, num, startX, startY);
                            }
                        }
                    }
                }
                //判断点击事件
                if (isClickable && touchView != null) {
                    // A tap that hit a tag while clicks are enabled records that tag as clickView;
                    // touchView is then cleared so the next gesture starts with no selection.
                    if (Math.abs(xc - startX) < CLICK_RANGE
                            && Math.abs(yc - startY) < CLICK_RANGE) {
                        clickView = touchView;
                    }
                }
               //松开的时候将被点击的tag置空
                touchView = null;
            }
            break;
            case MotionEvent.ACTION_MOVE:
                if (isMoveEnable) {

                    //进行拖动事件
                    moveView((int) event.getX(), (int) event.getY());
                }
                break;
        }
        // Returning true consumes the gesture, so this listener keeps receiving the MOVE and UP
        // events that follow DOWN.
        return true;
    }

    /**
     * View增加删除监听器
     */
    public interface OnAddOrRemoveViewListener {

        /**
         * addOrRemove is ADD_ACTION, REMOVE_ACTION or CLICK_ACTION. num is the tag number or
         * current count for adds, and 0 for removes and clicks on named tags.
         */
        void onAddOrRemoveViewListener(int addOrRemove, int num, int x, int y);
    }

    public interface OnUpdatePosListener {

        void onUpdatePos(String key, int x, int y);
    }
    public void addItem(final int x, final int y, String name) {
        // The key is the name followed by x and y: name "A" at (120, 80) gives "A12080".
        String viewKey = name + x + y;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TagView view;
        // Points on the right half get a right-facing tag, shifted left by its width less 7.5dp;
        // other points get a left-facing tag, shifted left by 7.5dp. Both margins are then clamped
        // as in the numbered variant.
        if (x > getWidth() * 0.5) {
            view = new TagView(getContext(), TagView.Direction.Right, mode);
            lp.leftMargin = x - TagView.getViewWidth() + DisplayUtil.dp2px(7.5f);
        } else {
            view = new TagView(getContext(), TagView.Direction.Left, mode);
            lp.leftMargin = x - DisplayUtil.dp2px(7.5f);

        }
        view.key = viewKey;

        // Passes the current layout size to the tag. Before the layout is measured, the width and
        // height are 0, so this should run after layout.
        view.setParentHeight(getHeight());

        view.setParentWidth(getWidth());
        //判断tag点的X坐标是否小于0
        if (lp.leftMargin < 0) {
            lp.leftMargin = 0;
            //如果超出父布局宽度则设置margin为最大值，防止越界
        } else if (lp.leftMargin + TagView.getViewWidth() > getWidth()) {
            lp.leftMargin = getWidth() - TagView.getViewWidth();
        }

        lp.topMargin = y - TagView.getViewHeight() / 2;
        //减去图标的一半高度，不越界
        if (lp.topMargin < 0) {
            lp.topMargin = 0;
        } else if (lp.topMargin + TagView.getViewHeight() > getHeight()) {
            lp.topMargin = getHeight() - TagView.getViewHeight();
        }

        lastX = lp.leftMargin;
        lastY = lp.topMargin;

        view.setPosX(lp.leftMargin);
        view.setPosY(lp.topMargin);
        //设置内容
        view.setText(name);
        // Forwards tag events outward: a click as CLICK_ACTION with the tag's current position, a
        // delete as REMOVE_ACTION, a move as a redraw of this layout, and a position change to the
        // update listener.
        view.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    TagView tagView = (TagView) view;
                    mListener.onAddOrRemoveViewListener(CLICK_ACTION, 0, tagView.currentX, tagView.currentY);
                }
            }

            @Override
            public void onDelete(int x, int y) {
                if (mListener != null) {
                    mListener.onAddOrRemoveViewListener(REMOVE_ACTION, 0, x, y);
                }
            }

            @Override
            public void onMove() {
                invalidate();
            }

            @Override
            public void onUpdatePos(String key, int x, int y) {
                if (mUpdateListener != null) {
                    mUpdateListener.onUpdatePos(key, x, y);
                }
            }
        });

        // Setting a listener, even an empty one, marks the tag view as clickable.
        view.setOnClickListener(v -> {
        });
        //添加view到布局里
        addView(view, lp);
    }
}
