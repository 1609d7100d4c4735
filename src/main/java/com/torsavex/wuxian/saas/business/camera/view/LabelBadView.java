/*
 * A draggable marker label placed inside a RelativeLayout container, with its position stored on a
 * PointData as fractions of the container size: strict coordinates in units of 1/10000 and coarse
 * ones in units of 1/100. Callers must call setParentContainer and setPointData before init, and
 * the container must already be laid out, since init reads its size. init picks the right- or
 * left-facing label from the stored X, then places it after the first layout. onTouchEvent moves
 * the view by changing its margins and keeps it inside the container. On release it may flip the
 * label's side, writes the new position back, and tells a small tap apart from a close-button
 * press.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.util.SaasUtil;

/**
 * 拍摄标记自定义View
 */
public class LabelBadView extends FrameLayout {

    private final ImageView     tagRightCloseIv;
    private final TextView      tagRightLabelTv;
    private final LinearLayout  tagRightRootLL;
    private final ImageView     tagLeftCloseIv;
    private final TextView      tagLeftLabelTv;
    private final LinearLayout  tagLeftRootLL;
    /**
     * 底部锚点
     */
    public final  ImageView     tagAnchorIv;
    /**
     * Holds the stored position: init reads it, and every drag that ends with a move listener set
     * writes it back through onMovePoint.
     */
    private       PointData     pointData;
    /**
     * 父容器
     */
    private       ViewGroup     badViewContainer;
    /**
     * 可滑动处的上次坐标 (x, y)
     */
    private       int           mLastX;
    private       int           mLastY;
    /**
     * 滑动距离
     */
    private       int           scrollDistance = 0;
    /**
     * 可滑动的范围
     */
    private       RectF         scope;
    /**
     * These listeners are all optional; onTouchEvent null-checks each one before calling it.
     */
    private       OnTagClickListener     onTagClickListener;
    private       OnTagMovedFinishListener    onTagMovedFinishListener;
    private View.OnClickListener              onCloseClickListener;

    public interface OnTagMovedFinishListener {
        void onTagMoveFinish(int x, int y);
    }

    public interface OnTagClickListener {
        void onTagClick(LabelBadView view, PointData pointData);
    }

    public PointData getPointData() {
        return pointData;
    }

    public void setLabelText(String text) {
        tagRightLabelTv.setText(text);
        tagLeftLabelTv.setText(text);
    }

    public LabelBadView(@NonNull Context context) {
        this(context, null);
    }

    public LabelBadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tag_arrow_container, this);
        tagRightCloseIv = findViewById(R.id.tagRightCloseIv);
        tagRightLabelTv = findViewById(R.id.tagRightLabelTv);
        tagRightRootLL = findViewById(R.id.tagRightRootLL);
        tagLeftCloseIv = findViewById(R.id.tagLeftCloseIv);
        tagLeftLabelTv = findViewById(R.id.tagLeftLabelTv);
        tagLeftRootLL = findViewById(R.id.tagLeftRootLL);
        tagAnchorIv = findViewById(R.id.tagAnchorIv);
    }

    /**
     * 设置首个绘画的标签 向右或向左
     */
    public void setFirstViewDirection(boolean isRight) {
        if (isRight) {
            tagRightRootLL.setVisibility(VISIBLE);
        } else {
            tagLeftRootLL.setVisibility(VISIBLE);
        }
    }

    public void setParentContainer(ViewGroup parent) {
        this.badViewContainer = parent;
    }

    public void setPointData(PointData pointData) {
        this.pointData = pointData;
        setLabelText(pointData.getPointName());
    }

    /**
     * Sets RelativeLayout params on this view, so the container is expected to be a
     * RelativeLayout, as onTouchEvent also casts.
     */
    public void init() {
        // 设置标签的位置
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The scope is built from the container's own bounds, so its width and height equal the
        // container's.
        RectF scope = new RectF(badViewContainer.getLeft(), badViewContainer.getTop(),
                badViewContainer.getRight(), badViewContainer.getBottom());
        setScope(scope);

        // The multiplication happens before the integer division. For example, strict X "2500" on
        // a 1080 px container gives 2500 * 1080 / 10000 = 270.
        int x = SaasUtil.safeParseInt(pointData.getLastStrictX()) * badViewContainer.getWidth() / 10000;
        // True when x lies in the left half: with 270 <= 540, the right-facing label is shown.
        boolean b = x <= ((scope.right - scope.left) / 2);

        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, badViewContainer.getId());

        setLayoutParams(rl);
        // 设置首个标签样式
        setFirstViewDirection(b);
        // The listener removes itself, so the placement below runs only after the first layout.
        // post defers it further, until tagAnchorIv has a position.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LabelBadView.this.removeOnLayoutChangeListener(this);
                LabelBadView.this.post(() -> {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    params.topMargin = badViewContainer.getHeight() * SaasUtil.safeParseInt(LabelBadView.this.pointData.getLastStrictY()) / 10000;
                    // Offsets by the anchor's X inside this view, so the anchor rather than the
                    // view's left edge lands at x.
                    params.leftMargin = (int) (x - tagAnchorIv.getX());
                    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    setLayoutParams(params);
                });
            }
        });
    }

    public void setScope(RectF scope) {
        this.scope = scope;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used so the reference point does not shift as the view itself
        // moves.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollDistance = 0;
                mLastX = x;
                mLastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - mLastX;
                int dy = (int) event.getRawY() - mLastY;
                // The compound assignment truncates each step's Euclidean length to int. The total
                // decides at ACTION_UP whether the gesture counts as a tap.
                scrollDistance += Math.sqrt(dx * dx + dy * dy);

                int left = getLeft() + dx;
                int top = getTop() + dy;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                params.leftMargin = left;
                params.topMargin = top;
                // 边框限制
                if (left >= 0) {
                    if (left + getWidth() > scope.right - scope.left) {
                        params.leftMargin = getLeft();
                    }
                } else {
                    params.leftMargin = getLeft();
                }

                if (top >= 0) {
                    if (top + getHeight() > scope.bottom - scope.top) {
                        params.topMargin = getTop();
                    }
                } else {
                    params.topMargin = getTop();
                }
                setLayoutParams(params);

                mLastX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 获取宽度八分之一的距离
                int dir = (int) ((scope.right - scope.left) / 8f);
                // 当view左边缘在左侧八分之一内, 并且当前为左边的展示方式时, 切换到右边
                if (getLeft() <= dir && tagLeftRootLL.getVisibility() == VISIBLE) {
                    tagLeftRootLL.setVisibility(GONE);
                    tagRightRootLL.setVisibility(VISIBLE);
                    ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin += (getWidth() - tagAnchorIv.getWidth());
                } else if (getRight() >= dir * 7 && tagRightRootLL.getVisibility() == VISIBLE) { // 当view右边缘超过宽度八分之七, 并且当前为右边的展示方式时, 切换到左边
                    tagLeftRootLL.setVisibility(VISIBLE);
                    tagRightRootLL.setVisibility(GONE);
                    ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin -= (getWidth() - tagAnchorIv.getWidth());
                }
                if (onTagMovedFinishListener != null) {
                    int nextPointX = (int) (getX() + tagAnchorIv.getX());
                    // A coordinate of 0 is stored as 1.
                    nextPointX = nextPointX == 0 ? 1 : nextPointX;
                    int nextPointY = (int) getY();
                    nextPointY = nextPointY == 0 ? 1 : nextPointY;
                    // pointData is updated before the listener runs, so the listener sees the new
                    // values.
                    onMovePoint(nextPointX, nextPointY);
                    onTagMovedFinishListener.onTagMoveFinish(nextPointX, nextPointY);
                }
                // 当没有移动
                if (scrollDistance < ViewConfiguration.get(getContext()).getScaledTouchSlop() / 2) {
                    scrollDistance = 0;
                    // Local X inside this view is needed to hit-test the close icons against child
                    // bounds.
                    x = (int) event.getX();
                    // 如果包含关闭按钮
                    boolean b1 = x >= tagLeftCloseIv.getLeft() && x <= tagLeftCloseIv.getRight() && tagLeftCloseIv.getVisibility() == VISIBLE;
                    // The right-facing close area is taken as a strip the width of the close icon
                    // at the right edge of tagRightRootLL.
                    boolean b2 = x >= tagRightRootLL.getRight() - tagRightCloseIv.getWidth() && x <= tagRightRootLL.getRight() && tagRightCloseIv.getVisibility() == VISIBLE;
                    if (b1 || b2) {
                        // With no close listener set, a press on the close icon falls through to
                        // the tag-click listener.
                        if (onCloseClickListener != null) {
                            onCloseClickListener.onClick(this);
                            return true;
                        }
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(this, pointData);
                        return true;
                    }
                } else {
                    scrollDistance = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so this view keeps receiving the whole gesture.
        return true;
    }

    private void onMovePoint(int x, int y) {
        // Converts pixels to fractions of the container. For example, x = 270 on width 1080 gives
        // 0.25, so lastX becomes 25 and strict X becomes "2500", each truncated.
        float lastX = (float) x / badViewContainer.getWidth();
        float lastY = (float) y / badViewContainer.getHeight();
        pointData.setLastX((int) (lastX * 100));
        pointData.setLastY((int) (lastY * 100));
        pointData.setLastStrictX(String.valueOf((int) (lastX * 10000)));
        pointData.setLastStrictY(String.valueOf((int) (lastY * 10000)));
    }

    public void setOnTagMovedFinishListener(OnTagMovedFinishListener onTagMovedFinishListener) {
        this.onTagMovedFinishListener = onTagMovedFinishListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }
}
