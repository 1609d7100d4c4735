/*
 * Draws a segmented price curve with filled bands, level labels and two price markers, from a
 * LineChatModel whose pointFS x values are price ratios to referencePrice. setItem scales pointFS
 * into unit points, with x from 0 to 1 and y from 0.3 to 1.0. onDraw then turns these into pixel
 * quads and a padded curve-point list once per data set and size, and paints fills, smoothed
 * curves, labels and separators. The bid marker's x picks the highlighted band and the index
 * reported after setCurPrice. Every draw step reuses one Paint and one Path, reconfiguring the
 * paint first.
 */
package com.cylavik.biz_common.view.linechat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.cspsdk.model.gson.LineChatModel;

import java.util.ArrayList;

import util.DisplayUtils;
import util.ListUtils;

public class LineChatView extends View {

    /**
     * Set only by setItem. setCurPrice writes into it, so setItem must run first.
     */
    private LineChatModel model;

    /**
     * Unit-space points: x in 0..1 across the width, y in 0.3..1.0 before the 0.75 height scaling
     * in buildSegments.
     */
    private final ArrayList<PointF> points = new ArrayList<>();
    /**
     * Pixel points the curves pass through, plus one extra point at each end so the first and last
     * segments have a neighbour for computeControlPoints. When buildSegments finishes, it holds
     * fillQuads.size() + 3 entries.
     */
    private final ArrayList<PointF> curvePoints = new ArrayList<>();
    /**
     * One quad per pair of adjacent points, corners in the order left-top, right-top,
     * right-bottom, left-bottom. drawFills and drawLevelLabels index into that order.
     */
    private final ArrayList<ArrayList<PointF>> fillQuads = new ArrayList<>();
    /**
     * Output slots written by computeControlPoints and read straight after by the caller's
     * cubicTo.
     */
    private final PointF controlPoint1 = new PointF(), controlPoint2 = new PointF();

    private final Paint paint = new Paint();
    private final Path path = new Path();

    private float rangeX;
    private float rangeY;

    /**
     * Pixel y of the second-to-last unit point. It stays 0 until buildSegments runs, and both
     * markers are skipped while it is not positive.
     */
    private float referenceY;
    private float bidMarkerX;

    /**
     * Price-unit limits: referencePrice times the first and last pointFS x, moved 5 inward. With
     * referencePrice 1000 and x from 0.8 to 1.2 they are 805 and 1195.
     */
    private int lowerBoundX = 0;
    private int upperBoundX = 0;

    /**
     * Set by setCurPrice so the next drawBidMarker calls the listener with the bid's band index. A
     * listener must be registered before setCurPrice, as it is called without a null check.
     */
    private boolean bidChanged = false;
    private OnChartIndexListener listener;

    public interface OnChartIndexListener {
        void onIndexChanged(int index);
    }

    public LineChatView(Context context) {
        this(context, null);
    }

    public LineChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Turns pointFS into cumulative offsets divided by rangeX and rangeY. Example: x 0.8, 0.9,
     * 1.0, 1.2 and y 0, 1, 3, 4 give rangeX 0.4 and rangeY 4, so the points are (0, 0.3), (0.25,
     * 0.475), (0.5, 0.825) and (1, 1).
     */
    private void buildPoints() {
        if (ListUtils.isEmpty(model.pointFS)) {
            return;
        }
        points.clear();

        ArrayList<Float> diffX = new ArrayList<>();
        ArrayList<Float> diffY = new ArrayList<>();
        for (int i = 0; i < model.pointFS.size() - 1; i++) {
            diffX.add(model.pointFS.get(i + 1).x - model.pointFS.get(i).x);
            diffY.add(model.pointFS.get(i + 1).y - model.pointFS.get(i).y);
            if (i == 0) {
                lowerBoundX = (int) (model.referencePrice * model.pointFS.get(0).x + 5);
            }
            if (i == model.pointFS.size() - 2) {
                upperBoundX = (int) (model.referencePrice * model.pointFS.get(model.pointFS.size() - 1).x - 5);
            }
        }
        // diffX and diffY have equal length, so this yields exactly one point per pointFS entry,
        // including a single (0, 0.3) when pointFS has one entry.
        for (int i = 0; i <= diffX.size() && i <= diffY.size(); i++) {
            PointF point = new PointF();
            if (i == 0) {
                point.x = 0.0f;
                // The first point sits at zero offset. Later points use their cumulative
                // offset from the first point.
                point.y = 0.3f;
            } else if (i == diffX.size()) {
                // The last point is pinned to (1, 1) rather than computed, so sums that do not
                // reach exactly 1 still end at the right edge.
                point.x = 1.0f;
                point.y = 1.0f;
            } else {
                point.x = sumAfterDivider(diffX, i - 1, rangeX);
                // The y offset is squeezed into 0.7 of the range above a 0.3 floor.
                point.y = sumAfterDivider(diffY, i - 1, rangeY) * 0.7f + 0.3f;
            }
            points.add(point);
        }
    }

    /**
     * Maps unit points to pixels with y = height - 0.75 * height * p.y. At height 400, p.y 0.3
     * lands at 310 and p.y 1.0 at 100.
     */
    private void buildSegments() {
        if (ListUtils.isEmpty(points)) {
            return;
        }
        // Geometry is built once per data set and size. setItem and onSizeChanged clear the
        // quads and curvePoints so they are rebuilt here.
        if (!ListUtils.isEmpty(fillQuads)) {
            return;
        }
        for (int i = 0; i < points.size() - 1; i++) {
            ArrayList<PointF> pointFS = new ArrayList<>();

            float leftX;
            if (i == 0) {
                leftX = 0;
            } else if (i == points.size() - 3) {
                // Every quad but the first starts 2 px to the right of the previous quad's right
                // edge, leaving a small gap.
                leftX = getWidth() * points.get(i).x + 2;
                referenceY = getHeight() - getHeight() * 0.75f * points.get(i + 1).y;
            } else {
                leftX = getWidth() * points.get(i).x + 2;
            }
            float rightX = getWidth() * points.get(i + 1).x;
            float topLeft = getHeight() - getHeight() * 0.75f * points.get(i).y;
            float topRight = getHeight() - getHeight() * 0.75f * points.get(i + 1).y;
            float bottom = getHeight();

            PointF PtLeftTop = new PointF(leftX, topLeft);
            PointF PtRightTop = new PointF(rightX, topRight);
            PointF PtRightBottom = new PointF(rightX, bottom);
            PointF PtLeftBottom = new PointF(leftX, bottom);

            pointFS.add(PtLeftTop);
            pointFS.add(PtRightTop);
            pointFS.add(PtRightBottom);
            pointFS.add(PtLeftBottom);
            if (!ListUtils.isEmpty(pointFS) && pointFS.size() == 4) {
                fillQuads.add(pointFS);
            }

            // With only two points, the single segment takes this branch, giving 3 curve points
            // for 1 quad. drawFills then skips on its size check and drawCurves draws nothing.
            if (i == 0) {
                // Extra lead-in point 5 px left of and above the first point.
                PointF PtOther = new PointF(PtLeftTop.x - 5, PtLeftTop.y - 5);
                curvePoints.add(PtOther);
                curvePoints.add(PtLeftTop);
                curvePoints.add(PtRightTop);
            } else if (i == points.size() - 2) {
                curvePoints.add(PtRightTop);
                // Extra trailing point 5 px right of and below the last point.
                PointF PtOther = new PointF(PtRightTop.x + 5, PtRightTop.y + 5);
                curvePoints.add(PtOther);
            } else {
                curvePoints.add(PtRightTop);
            }
        }
    }

    /**
     * Places the bid marker in one of three ways. At or below lowerBoundX it sits 20 px from the
     * left, in band 0. Between the bounds, the bid ratio is mapped across the x range. At or above
     * upperBoundX it sits 20 px from the right, in the last band.
     */
    private void drawBidMarker(Canvas canvas) {
        if (model.bidAmount > 0 && !(referenceY <= 0) && !TextUtils.isEmpty(model.bidAmountName)) {
            int curBidPointIndex = 0;
            if (model.bidAmount <= lowerBoundX) {
                bidMarkerX = points.get(0).x * getWidth() + 20;
            } else if (model.bidAmount < upperBoundX) {
                // Example: referencePrice 1000, bid 1000, first x 0.8, rangeX 0.4 and width 800
                // give (1.0 - 0.8) / 0.4 * 800 = 400.
                bidMarkerX = (model.bidAmount * 1.0f / model.referencePrice - model.pointFS.get(0).x) / rangeX * getWidth();
                // The first and last unit x are 0 and 1, so this clamps the marker to between 20
                // px and width - 20 px.
                if (bidMarkerX < points.get(0).x * getWidth() + 20) {
                    bidMarkerX = points.get(0).x * getWidth() + 20;
                }
                if (bidMarkerX > points.get(points.size() - 1).x * getWidth() - 20) {
                    bidMarkerX = points.get(points.size() - 1).x * getWidth() - 20;
                }
                // Finds the pointFS interval holding the bid ratio, which is also the fill quad
                // index. In the example, 1.0 falls in [0.9, 1.2), giving index 2.
                for (int i = 0; i < model.pointFS.size() - 1; i++) {
                    if (model.bidAmount * 1.0f / model.referencePrice >= model.pointFS.get(i).x
                            && model.bidAmount * 1.0f / model.referencePrice < model.pointFS.get(i + 1).x) {
                        curBidPointIndex = i;
                        break;
                    }
                }
            } else {
                curBidPointIndex = points.size() - 2;
                bidMarkerX = points.get(points.size() - 1).x * getWidth() - 20;
            }
            // bidChanged is cleared after notifying, so each setCurPrice notifies the listener
            // once.
            if (bidChanged) {
                listener.onIndexChanged(curBidPointIndex);
                bidChanged = false;
            }

            // The bid label sits 0.13 of the height above referenceY, with a red tip and a
            // background behind the price.
            drawPriceLabel(canvas, bidMarkerX, referenceY - getHeight() * 0.13f,
                    model.bidAmountName, model.bidAmount + "元", Color.parseColor("#939DA6"),
                    Color.parseColor("#FF684E"), Color.parseColor("#FF684E"), false, true);
        } else {
            // Even when no marker is drawn, a pending change is reported as index 0.
            if (bidChanged) {
                listener.onIndexChanged(0);
                bidChanged = false;
            }
        }
    }

    private void drawReferencePrice(Canvas canvas) {
        if (model.referencePrice > 0 && !(referenceY <= 0) && !TextUtils.isEmpty(model.referencePriceName)) {
            // Ratio 1, a price equal to referencePrice, is mapped through the same x scaling as
            // the bid.
            drawPriceLabel(canvas, (1 - model.pointFS.get(0).x) / rangeX * getWidth(), referenceY, model.referencePriceName,
                    model.referencePrice + "元", Color.parseColor("#939DA6"),
                    Color.BLACK, Color.BLACK, true, false);
        }
    }

    /**
     * Draws a vertical line from the bottom edge up to y, then a downward triangle 36 px wide
     * whose tip sits at (x, y). Above the triangle it draws the type text and the price text, with
     * an optional rounded box behind the price.
     */
    private void drawPriceLabel(Canvas canvas, float x, float y, String typeLabel, String priceLabel,
                                int typeLabelColor, int priceLabelColor, int strokeColor, boolean needDottedLine, boolean needRect) {

        setStrokePaint(strokeColor, needDottedLine);
        path.reset();
        path.moveTo(x, getHeight());
        path.lineTo(x, y);
        canvas.drawPath(path, paint);

        setTriaPaint(strokeColor);
        path.reset();
        // setTriaPaint's CornerPathEffect rounds the triangle's corners.
        path.moveTo(x, y);
        path.lineTo(x - 18, y - 18);
        path.lineTo(x + 18, y - 18);
        path.close();
        canvas.drawPath(path, paint);

        // Both widths are measured before drawing because the left-side layout needs their sum.
        setTextPaint(15, typeLabelColor, Typeface.DEFAULT);
        float typeLabelWidth = measureTextWidth(typeLabel, paint);
        setTextPaint(15, priceLabelColor, Typeface.DEFAULT_BOLD);
        float priceLabelWidth = measureTextWidth(priceLabel, paint);
        float priceLabelHeight = measureTextHeight(priceLabel, paint);

        // In the left half of the view the text runs to the right of the line. Otherwise it ends
        // at the line, so labels near either edge stay inside the view.
        if (x / getWidth() <= 0.5f) {
            setTextPaint(15, typeLabelColor, Typeface.DEFAULT);
            canvas.drawText(typeLabel, x + 3f, y - 30, paint);
            if (needRect) {
                setRectPaint(Color.parseColor("#FFE9E3"));
                RectF rectF = new RectF(x + typeLabelWidth + 10f, y - 35 - priceLabelHeight, x + typeLabelWidth + priceLabelWidth + 24f, y - 22);
                canvas.drawRoundRect(rectF, 5f, 5f, paint);
            }
            setTextPaint(15, priceLabelColor, Typeface.DEFAULT_BOLD);
            canvas.drawText(priceLabel, x + typeLabelWidth + 15f, y - 30, paint);
        } else {
            setTextPaint(15, typeLabelColor, Typeface.DEFAULT);
            canvas.drawText(typeLabel, x - typeLabelWidth - priceLabelWidth - 17f, y - 30, paint);
            if (needRect) {
                setRectPaint(Color.parseColor("#FFE9E3"));
                RectF rectF = new RectF(x - priceLabelWidth - 9f, y - 35 - priceLabelHeight, x + 5f, y - 22);
                canvas.drawRoundRect(rectF, 5f, 5f, paint);
            }
            setTextPaint(15, priceLabelColor, Typeface.DEFAULT_BOLD);
            canvas.drawText(priceLabel, x - priceLabelWidth - 4f, y - 30, paint);
        }
    }

    /**
     * Draws one cubic from curvePoints[i + 1] to curvePoints[i + 2] per fill quad. The loop stops
     * at size - 3 because each segment also needs the points before and after it.
     */
    private void drawCurves(Canvas canvas) {
        if (ListUtils.isEmpty(curvePoints)) {
            return;
        }
        for (int i = 0; i < curvePoints.size() - 3; i++) {
            // A segment is highlighted when bidMarkerX lies in [start x, end x). drawBidMarker
            // runs earlier in onDraw, so it sees the marker position from the current frame.
            if (bidMarkerX != 0 && model.bidAmount != 0 && curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                setLinePaint(Color.parseColor("#FF684E"));
            } else {
                setLinePaint(Color.parseColor("#949EA7"));
            }
            path.reset();
            path.moveTo(curvePoints.get(i + 1).x, curvePoints.get(i + 1).y);
            computeControlPoints(curvePoints.get(i), curvePoints.get(i + 1), curvePoints.get(i + 2), curvePoints.get(i + 3));
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
                    curvePoints.get(i + 2).x, curvePoints.get(i + 2).y);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Each fill runs from the quad's bottom-left up to its top-left, along the same cubic the
     * curve uses, then down the right edge. The band's top follows the curve instead of a straight
     * line.
     */
    private void drawFills(Canvas canvas) {
        if (ListUtils.isEmpty(fillQuads) || ListUtils.isEmpty(curvePoints)) {
            return;
        }
        // Index i + 3 is read below, so the list must be exactly fillQuads.size() + 3 long.
        if (curvePoints.size() != fillQuads.size() + 3) {
            return;
        }
        for (int i = 0; i < fillQuads.size(); i++) {
            if (bidMarkerX != 0 && model.bidAmount != 0 && curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                setRectPaint(Color.parseColor("#FFE9E3"));
            } else {
                setRectPaint(Color.parseColor("#F2F3F7"));
            }
            path.reset();
            path.moveTo(fillQuads.get(i).get(3).x, fillQuads.get(i).get(3).y);
            path.lineTo(fillQuads.get(i).get(0).x, fillQuads.get(i).get(0).y);
            computeControlPoints(curvePoints.get(i), curvePoints.get(i + 1), curvePoints.get(i + 2), curvePoints.get(i + 3));
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
                    curvePoints.get(i + 2).x, curvePoints.get(i + 2).y);
            path.lineTo(fillQuads.get(i).get(2).x, fillQuads.get(i).get(2).y);
            path.lineTo(fillQuads.get(i).get(3).x, fillQuads.get(i).get(3).y);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws two lines of text per band, taken from model.levelList, so levelList needs at least as
     * many entries as fillQuads.
     */
    private void drawLevelLabels(Canvas canvas) {
        if (ListUtils.isEmpty(fillQuads) || ListUtils.isEmpty(curvePoints)) {
            return;
        }
        for (int i = 0; i < fillQuads.size(); i++) {
            float x, y;
            if (bidMarkerX != 0 && model.bidAmount != 0 && curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                setTextPaint(12, Color.parseColor("#FF684E"), Typeface.DEFAULT);
            } else {
                setTextPaint(12, Color.parseColor("#939DA6"), Typeface.DEFAULT);
            }
            // The title starts 67.5 px left of the quad's horizontal centre, 15 px above the
            // midpoint of its bottom and top-left y.
            x = fillQuads.get(i).get(0).x + (fillQuads.get(i).get(1).x - fillQuads.get(i).get(0).x) / 2 - 67.5f;
            y = (fillQuads.get(i).get(3).y + fillQuads.get(i).get(0).y) / 2 - 15;
            canvas.drawText(model.levelList.get(i).title, x, y, paint);

            // The name goes 50 px below the title, shifted 47.5 px right for the first three bands
            // and 22.5 px for later ones.
            if (i < 3) {
                x = x + 47.5f;
                y = y + 50;
            } else {
                x = x + 22.5f;
                y = y + 50;
            }
            if (bidMarkerX != 0 && model.bidAmount != 0 && curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                setTextPaint(16, Color.parseColor("#FF684E"), Typeface.DEFAULT);
            } else {
                setTextPaint(16, Color.parseColor("#939DA6"), Typeface.DEFAULT);
            }
            canvas.drawText(model.levelList.get(i).name, x, y, paint);
        }
    }

    /**
     * Indices 2 through size - 3 are the right-top points of every segment but the last. With q
     * quads that is q - 1 white separators at the inner band borders, each stopping 5 px below the
     * curve.
     */
    private void drawGridLines(Canvas canvas) {
        if (ListUtils.isEmpty(curvePoints)) {
            return;
        }
        setLinePaint(Color.parseColor("#FFFFFF"));
        for (int i = 2; i < curvePoints.size() - 2; i++) {
            path.reset();
            path.moveTo(curvePoints.get(i).x, getHeight());
            path.lineTo(curvePoints.get(i).x, curvePoints.get(i).y + 5);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * getTextBounds gives the tight ink box of the text, so the height depends on the glyphs.
     */
    private float measureTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * This is the ink width from getTextBounds, not the advance width, and the hand-set padding in
     * drawPriceLabel builds on it.
     */
    private float measureTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    // Bezier control points for the segment prev1 -> current, written into controlPoint1/controlPoint2
    private void computeControlPoints(PointF prev2, PointF prev1, PointF current, PointF next) {

        // The midpoints of the chords prev2-prev1, prev1-current and current-next.
        float midX1 = (prev2.x + prev1.x) / 2;
        float midY1 = (prev2.y + prev1.y) / 2;
        float midX2 = (prev1.x + current.x) / 2;
        float midY2 = (prev1.y + current.y) / 2;
        float midX3 = (current.x + next.x) / 2;
        float midY3 = (current.y + next.y) / 2;

        float dist1 = (float) Math.sqrt((prev1.x - prev2.x) * (prev1.x - prev2.x) + (prev1.y - prev2.y) * (prev1.y - prev2.y));
        float dist2 = (float) Math.sqrt((current.x - prev1.x) * (current.x - prev1.x) + (current.y - prev1.y) * (current.y - prev1.y));
        float dist3 = (float) Math.sqrt((next.x - current.x) * (next.x - current.x) + (next.y - current.y) * (next.y - current.y));

        // The chord lengths decide where on each midpoint-to-midpoint line the base points cp1 and
        // cp2 fall. Longer chords pull the base point toward their own midpoint.
        float factor1 = dist1 / (dist1 + dist2);
        float factor2 = dist2 / (dist3 + dist2);

        float cpX1 = midX1 + (midX2 - midX1) * factor1;
        float cpY1 = midY1 + (midY2 - midY1) * factor1;

        float cpX2 = midX2 + (midX3 - midX2) * factor2;
        float cpY2 = midY2 + (midY3 - midY2) * factor2;

        float smoothValue = 0.6f;

        // The points are moved 60 % of the way toward the middle chord's midpoint. Below, control1
        // works out to prev1 + 0.6 * (midpoint2 - cp1), and control2 works the same way around
        // current.
        float smoothX1 = cpX1 + (midX2 - cpX1) * smoothValue;
        float smoothY1 = cpY1 + (midY2 - cpY1) * smoothValue;

        float smoothX2 = cpX2 + (midX2 - cpX2) * smoothValue;
        float smoothY2 = cpY2 + (midY2 - cpY2) * smoothValue;

        controlPoint1.x = smoothX1 + prev1.x - cpX1;
        controlPoint1.y = smoothY1 + prev1.y - cpY1;
        controlPoint2.x = smoothX2 + current.x - cpX2;
        controlPoint2.y = smoothY2 + current.y - cpY2;
    }

    /**
     * Sums list[0..endIndex], each entry divided by divider, giving the cumulative offset of point
     * endIndex + 1 in units of the full range.
     */
    private float sumAfterDivider(ArrayList<Float> list, int endIndex, float divider) {
        float sum = 0.0f;
        for (int index = 0; index <= endIndex; index++) {
            sum += (list.get(index) / divider);
        }
        return sum;
    }

    /**
     * paint.reset also clears any dash or corner effect, so each setter starts from defaults with
     * anti-aliasing on.
     */
    private void resetPaint() {
        paint.reset();
        paint.setShader(null);
        paint.setTypeface(null);
        paint.setAntiAlias(true);
    }

    private void setTextPaint(int textSize, int color, Typeface typeface) {
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        paint.setColor(color);
        // Sizes are given in sp and converted to pixels.
        paint.setTextSize(DisplayUtils.spToPx(textSize));
        paint.setTypeface(typeface);
    }

    private void setStrokePaint(int color, boolean isDottedLine) {
        resetPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(color);
        if (isDottedLine) {
            // 10 px dashes with 10 px gaps.
            DashPathEffect effect = new DashPathEffect(new float[]{10f, 10f}, 0);
            paint.setPathEffect(effect);
        }
    }

    private void setLinePaint(int color) {
        resetPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
        paint.setColor(color);
    }

    private void setRectPaint(int color) {
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    private void setTriaPaint(int color) {
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        PathEffect effect = new CornerPathEffect(7);
        paint.setPathEffect(effect);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters. buildSegments produces referenceY, which both markers check, and
        // drawBidMarker sets bidMarkerX, which fills, curves and labels read. Fills come after the
        // markers and paint over the lower part of their lines.
        if (getWidth() > 0 && getHeight() > 0 && model != null) {
            buildSegments();
            drawBidMarker(canvas);
            drawReferencePrice(canvas);
            drawFills(canvas);
            drawCurves(canvas);
            drawLevelLabels(canvas);
            drawGridLines(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The geometry is in pixels, so it is dropped here and rebuilt at the next draw.
        fillQuads.clear();
        curvePoints.clear();
    }

    /**
     * Stores the bid on the shared model and requests one listener notification at the next draw.
     */
    public void setCurPrice(int price) {
        model.bidAmount = price;
        bidChanged = true;
        invalidate();
    }

    /**
     * Null input, or an empty pointList or levelList, leaves the previous model in place. An empty
     * pointFS after conversion stops before the ranges are computed.
     */
    public void setItem(LineChatModel chatModel) {
        if (chatModel == null){
            return;
        }
        if (ListUtils.isEmpty(chatModel.pointList) || ListUtils.isEmpty(chatModel.levelList)) {
            return;
        }
        model = chatModel;
        model.convertToPointFS();
        if (ListUtils.isEmpty(model.pointFS)) {
            return;
        }

        // The spans from the first to the last point, used by buildPoints and the marker mapping
        // to scale into 0..1.
        rangeX = model.pointFS.get(model.pointFS.size() - 1).x - model.pointFS.get(0).x;
        rangeY = model.pointFS.get(model.pointFS.size() - 1).y - model.pointFS.get(0).y;

        buildPoints();
        // Cleared after buildPoints so the next onDraw rebuilds the quads and curve points from
        // the new points.
        fillQuads.clear();
        curvePoints.clear();
        invalidate();
    }

    public void setLineChatNotify(OnChartIndexListener chartIndexListener) {
        listener = chartIndexListener;
    }
}
