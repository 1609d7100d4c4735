/*
 * Draws a smooth price curve split into filled segments, with a dashed tag for the reference price
 * and an optional tag for the bid, and highlights the segment that holds the bid. setItem stores a
 * model, calculatePoints turns its pointFS list into unit-square points, and the view is
 * invalidated. onDraw then turns those points into pixel polygons and curve points once, in
 * buildAreas, and paints tags, fills, curve strokes, level labels and divider lines in that order.
 * The pixel caches are kept across draws and are cleared by setItem and onSizeChanged. setCurPrice
 * updates the bid and raises a flag, so the next draw reports the bid's segment index to the
 * listener.
 */
package com.cylavik.biz_cardetail;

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
import com.tencent.matrix.trace.core.AppMethodBeat;

import util.DensityUtil;
import util.ListUtils;

import java.util.ArrayList;

public class LineChatView extends View {

    /**
     * Set only by setItem, and only when the item's point and level lists are non-empty. The draw
     * methods read its pointFS, levelList, prices and names, and setCurPrice writes its bidAmount.
     */
    public LineChatModel model;

    /**
     * A single paint is reused for every shape and text. Each setter below starts with resetPaint,
     * so no style, dash or corner effect carries over from the previous shape.
     */
    public final Paint paint;

    /**
     * Holds one point per pointFS entry in unit space. x runs from 0 to 1 across xSpan, and y is
     * 0.3 plus 0.7 times the point's share of ySpan.
     */
    public final ArrayList<PointF> normalizedPoints = new ArrayList<>();
    /**
     * Pixel points that the curves pass through, with an extra point 5 px before the first point
     * and after the last. When built from three or more normalized points, it holds
     * areaPolygons.size() + 3 entries.
     */
    public final ArrayList<PointF> curvePoints = new ArrayList<>();
    /**
     * Holds four pixel corners per segment, in the order top-start, top-end, bottom-end,
     * bottom-start. Index i matches levelList item i in drawLevelLabels.
     */
    public final ArrayList<ArrayList<PointF>> areaPolygons = new ArrayList<>();

    /**
     * The last pointFS entry minus the first on each axis, used as a divisor when normalizing
     * points and placing tags. A zero span gives infinite or NaN positions.
     */
    public float xSpan;
    public float ySpan;

    /**
     * Price thresholds in the same units as bidAmount: referencePrice times the first and last
     * pointFS x, each pulled 5 inward. Both stay 0 when pointFS has a single entry.
     */
    public int lowerBoundX = 0;
    public int upperBoundX = 0;

    /**
     * Pixel y of the second-to-last normalized point, set by buildAreas. With fewer than three
     * points it stays 0, and both tag methods then skip drawing.
     */
    public float referenceLineY;
    /**
     * Outputs of computeControlPoints, overwritten on each call, so callers read them right after
     * the call.
     */
    public final PointF control1 = new PointF();
    public final PointF control2 = new PointF();
    /**
     * Raised by setCurPrice and read only by drawBidMarker.
     */
    public boolean notifyPending = false;
    /**
     * Pixel x of the bid tag from the last draw that placed one. The segment colour tests compare
     * curve points against it.
     */
    public float bidMarkerX;
    public OnIndexChangeListener indexListener;


    /**
     * Scratch path shared by all the drawing methods; each one resets it before building a shape.
     */
    public final Path path = new Path();

    /**
     * Receives the index of the pointFS segment that holds the bid, or 0 when no bid tag is drawn.
     */
    public interface OnIndexChangeListener {

        void onIndexChange(int lastPosition);
    }

    /**
     * Fill paint for the tag's triangle; the corner effect with radius 7 rounds its three tips.
     */
    private void setTriaPaint(int paltCorlor) {
        AppMethodBeat.i(150928);
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        PathEffect effect = new CornerPathEffect(7);
        paint.setPathEffect(effect);
        paint.setColor(paltCorlor);
        AppMethodBeat.o(150928);
    }

    /**
     * The size goes through DensityUtil.toPx, while every offset used in drawPriceTag and
     * drawLevelLabels is in raw pixels.
     */
    public final void setTextPaint(int size, int color, Typeface typeface) {
        AppMethodBeat.i(150932);
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1.0f);
        paint.setColor(color);
        paint.setTextSize(DensityUtil.toPx(size));
        paint.setTypeface(typeface);
        AppMethodBeat.o(150932);
    }

    /**
     * Measures the bounds of the glyphs with the paint's current size and typeface, so the paint
     * must already be set up for this text.
     */
    public final float textWidth(String text, Paint p1) {
        AppMethodBeat.i(151013);
        Rect rect = new Rect();
        p1.getTextBounds(text, 0, text.length(), rect);
        float width = rect.width();
        AppMethodBeat.o(151013);
        return width;
    }

    /**
     * Same measurement as textWidth, but returns the height; drawPriceTag uses it to size the box
     * above the baseline.
     */
    public final float textHeight(String text, Paint p1) {
        AppMethodBeat.i(151014);
        Rect rect = new Rect();
        p1.getTextBounds(text, 0, text.length(), rect);
        float width = rect.height();
        AppMethodBeat.o(151014);
        return width;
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

    /**
     * All shorter constructors chain here. Only the paint is created, and nothing is drawn until
     * setItem supplies a model.
     */
    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(150921);
        paint = new Paint();
        AppMethodBeat.o(150921);
    }

    /**
     * buildAreas must run first because it sets referenceLineY and the caches. drawBidMarker must
     * run before the fill, curve and label passes, since they colour the segment that holds
     * bidMarkerX. Later passes paint over earlier ones, so the fills cover the lower part of the
     * tag lines and the white dividers sit on top of everything.
     */
    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(150924);
        // Skips drawing until layout has given the view a size and setItem has stored a model.
        if (getWidth() <= 0 || getHeight() <= 0 || model == null) {
            AppMethodBeat.o(150924);
            return;
        }
        buildAreas();
        drawBidMarker(canvas);
        drawReferenceLabel(canvas);
        drawAreas(canvas);
        drawCurves(canvas);
        drawLevelLabels(canvas);
        drawGridLines(canvas);
        AppMethodBeat.o(150924);
    }

    public void setCurPrice(int price) {
        AppMethodBeat.i(150915);
        // Needs a model from setItem first. The flag makes the next draw report the bid's segment
        // index.
        model.bidAmount = price;
        notifyPending = true;
        invalidate();
        AppMethodBeat.o(150915);
    }

    /**
     * Null items, and items with an empty point or level list, are ignored and the previous model
     * is kept.
     */
    public void setItem(LineChatModel item) {
        AppMethodBeat.i(150914);
        if (item == null) {
            AppMethodBeat.o(150914);
            return;
        }
        if ((ListUtils.isEmpty(item.pointList)) || (ListUtils.isEmpty(item.levelList))) {
            AppMethodBeat.o(150914);
            return;
        }
        model = item;
        model.convertToPointFS();
        if (ListUtils.isEmpty(model.pointFS)) {
            AppMethodBeat.o(150914);
            return;
        }
        // Each span is the last value minus the first; for example, x values from 0.8 to 1.2 give
        // an xSpan of 0.4.
        xSpan = model.pointFS.get(model.pointFS.size() - 1).x - model.pointFS.get(0).x;
        ySpan = model.pointFS.get(model.pointFS.size() - 1).y - model.pointFS.get(0).y;
        calculatePoints();
        // The pixel caches are cleared so the next onDraw rebuilds them from the new normalized
        // points.
        areaPolygons.clear();
        curvePoints.clear();
        invalidate();
        AppMethodBeat.o(150914);
    }

    public void setLineChatNotify(OnIndexChangeListener listener) {
        indexListener = listener;
    }

    /**
     * The pixel caches depend on width and height, so they are dropped here and rebuilt by
     * buildAreas on the next draw.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        areaPolygons.clear();
        curvePoints.clear();
    }

    /**
     * Plain fill with no path effect, used for the segment areas and the bid tag's background box.
     */
    private void setRectPaint(int paltCorlor) {
        AppMethodBeat.i(150930);
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(paltCorlor);
        AppMethodBeat.o(150930);
    }

    /**
     * Needs the model and xSpan/ySpan set first, as setItem does. Each middle point's x is the sum
     * of the deltas before it divided by xSpan, which equals its distance from the first point as
     * a share of the span. For example, x values 0.8, 0.9, 1.0 and 1.2 give normalized x values of
     * 0, 0.25, 0.5 and 1.
     */
    public final void calculatePoints() {
        AppMethodBeat.i(150943);
        if ((ListUtils.isEmpty(model.pointFS))) {
            AppMethodBeat.o(150943);
            return;
        }
        normalizedPoints.clear();
        ArrayList<Float> deltasX = new ArrayList<>();
        ArrayList<Float> deltasY = new ArrayList<>();
        // The loop also sets the bid bounds. With two points, i = 0 is both the first and the last
        // pair, so both bounds are set in one pass.
        for (int i = 0; i < model.pointFS.size() - 1; i++) {
            deltasX.add(model.pointFS.get(i + 1).x - model.pointFS.get(i).x);
            deltasY.add(model.pointFS.get(i + 1).y - model.pointFS.get(i).y);
            if (i == 0) {
                // For example, a referencePrice of 100000 and a first x of 0.8 give 80005.
                lowerBoundX = (int) (model.referencePrice * model.pointFS.get(0).x + 5f);
            }
            if (i == model.pointFS.size() - 2) {
                upperBoundX = (int) (model.referencePrice * model.pointFS.get(model.pointFS.size() - 1).x - 5f);
            }
        }
        // Runs deltas.size() + 1 times, giving one point per pointFS entry. Because j == 0 is
        // checked first, a single pointFS entry yields only (0, 0.3).
        for (int j = 0; j <= deltasX.size() && j <= deltasY.size(); j++) {
            PointF point = new PointF();
            if (j == 0) {
                point.x = 0;
                point.y = 0.3f;
            } else if (j == deltasX.size()) {
                point.x = 1;
                point.y = 1;
            } else {
                point.x = sumRatios(deltasX, j - 1, xSpan);
                point.y = 0.3f + 0.7f * sumRatios(deltasY, j - 1, ySpan);
            }
            normalizedPoints.add(point);
        }
        AppMethodBeat.o(150943);
    }

    /**
     * Maps normalized points to pixels: x becomes x times the width, and y becomes the height
     * minus 0.75 times the height times y. With a height of 400, y = 0.3 maps to 310 and y = 1
     * maps to 100.
     */
    public final void buildAreas() {
        AppMethodBeat.i(150957);
        if (ListUtils.isEmpty(normalizedPoints)) {
            AppMethodBeat.o(150957);
            return;
        }
        // Areas and curve points are built on the first draw that has normalized points.
        // Later draws keep the existing lists until a new item or a size change clears them.
        if (!ListUtils.isEmpty(areaPolygons)) {
            AppMethodBeat.o(150957);
            return;
        }
        for (int i = 0; i < normalizedPoints.size() - 1; i++) {
            ArrayList<PointF> area = new ArrayList<>();
            //当前点
            float startX = 0;
            //下一点
            float endX;
            float nextStartY = getHeight() - getHeight() * 0.75f * normalizedPoints.get(i).y;
            float nextEndY = getHeight() - getHeight() * 0.75f * normalizedPoints.get(i + 1).y;
            float nextY = getHeight();
            if (i == 0) {
                startX = 0;
            } else {
                // Segments after the first start 2 px right of the shared boundary, which leaves a
                // gap between adjacent fills. The first segment starts at the left edge.
                startX = getWidth() * normalizedPoints.get(i).x + 2;
            }
            // Fires when i + 1 is the second-to-last point, so it needs at least three normalized
            // points.
            if (i == normalizedPoints.size() - 3) {
                referenceLineY = getHeight() - getHeight() * 0.75f * normalizedPoints.get(i + 1).y;
            }
            endX = getWidth() * normalizedPoints.get(i + 1).x;
            PointF nextStartPoint = new PointF(startX, nextStartY);
            PointF nextEndPoint = new PointF(endX, nextEndY);
            PointF bottomStart = new PointF(endX, nextY);
            PointF bottomEnd = new PointF(startX, nextY);
            area.add(nextStartPoint);
            area.add(nextEndPoint);
            area.add(bottomStart);
            area.add(bottomEnd);
            if (!ListUtils.isEmpty(area) && area.size() == 4) {
                areaPolygons.add(area);
            }
            // The extra points lie 5 px diagonally off the ends, so the end distances in
            // computeControlPoints are nonzero. With n normalized points this gives n + 2 curve
            // points. With only two, the first branch also handles the last segment and the list
            // holds 3.
            if (i == 0) {
                //首尾各补一个点，用于计算曲线控制点
                curvePoints.add(new PointF(nextStartPoint.x - 5, nextStartPoint.y - 5));
                curvePoints.add(nextStartPoint);
                curvePoints.add(nextEndPoint);
            } else if (i == normalizedPoints.size() - 2) {
                curvePoints.add(nextEndPoint);
                curvePoints.add(new PointF(nextEndPoint.x + 5, nextEndPoint.y + 5));
            } else {
                curvePoints.add(nextEndPoint);
            }
        }
        AppMethodBeat.o(150957);
    }

    /**
     * Places the bid tag in one of three ranges. At or below lowerBoundX it sits 20 px from the
     * left; at or above upperBoundX it sits 20 px from the right, in the last segment; between
     * them it is placed by the bid's ratio to referencePrice mapped across xSpan. Example:
     * referencePrice 100000, pointFS x 0.8, 0.9, 1.0, 1.2, width 1000 and bid 95000 give a ratio
     * of 0.95, x = 1000·0.15/0.4 = 375, and segment 1.
     */
    public final void drawBidMarker(Canvas canvas) {
        AppMethodBeat.i(150970);
        int pointPosition = 0;
        //坐标的位置，绘制线
        if (model.bidAmount <= 0 ||
                referenceLineY <= 0 || TextUtils.isEmpty(model.bidAmountName)) {
            // notifyPending is cleared after reporting, so each setCurPrice reports once.
            // indexListener must be set by then.
            if (notifyPending) {
                indexListener.onIndexChange(0);
                notifyPending = false;
            }
            AppMethodBeat.o(150970);
            return;
        }
        if (model.bidAmount <= lowerBoundX) {
            bidMarkerX = 20 + getWidth() * normalizedPoints.get(0).x;
        } else if (model.bidAmount < upperBoundX) {
            bidMarkerX = getWidth() * ((model.bidAmount * 1.0f / model.referencePrice - model.pointFS.get(0).x) / xSpan);
            // Clamped to stay 20 px inside both ends.
            if (bidMarkerX < 20 + getWidth() * normalizedPoints.get(0).x) {
                bidMarkerX = 20 + getWidth() * normalizedPoints.get(0).x;
            }
            if (bidMarkerX > getWidth() * normalizedPoints.get(normalizedPoints.size() - 1).x - 20) {
                bidMarkerX = getWidth() * normalizedPoints.get(normalizedPoints.size() - 1).x - 20;
            }
            // Finds the pointFS pair whose x range holds the ratio; if no pair holds it, the index
            // stays 0.
            for (int i = 0; i < model.pointFS.size() - 1; i++) {
                if ((model.bidAmount * 1.0f / model.referencePrice) >= model.pointFS.get(i).x &&
                        (model.bidAmount * 1.0f / model.referencePrice) < model.pointFS.get(i + 1).x) {
                    pointPosition = i;
                    break;
                }
            }
        } else {
            bidMarkerX = getWidth() * normalizedPoints.get(normalizedPoints.size() - 1).x - 20;
            pointPosition = normalizedPoints.size() - 2;
        }
        // The index is reported only after the tag has been placed, so the listener sees the
        // segment for the bid just positioned.
        if (notifyPending) {
            indexListener.onIndexChange(pointPosition);
            notifyPending = false;
        }
        // The tag is raised 13% of the view height above the reference line and drawn as a solid
        // line with a background box.
        drawPriceTag(canvas, bidMarkerX,
                referenceLineY - 0.13f * getHeight(),
                model.bidAmountName,
                model.bidAmount + "元",
                Color.parseColor("#939DA6"),
                Color.parseColor("#FF684E"),
                Color.parseColor("#FF684E"),
                false, true);
        AppMethodBeat.o(150970);
    }

    /**
     * x is where a price ratio of 1.0 falls within the span, which is the referencePrice itself.
     * With pointFS x from 0.8 to 1.2 and a width of 1000, it is 0.2/0.4·1000 = 500. The tag is
     * drawn dashed at referenceLineY with no box.
     */
    public final void drawReferenceLabel(Canvas canvas) {
        AppMethodBeat.i(150976);
        if (model.referencePrice <= 0 ||
                referenceLineY <= 0 || TextUtils.isEmpty(model.referencePriceName)) {
            AppMethodBeat.o(150976);
            return;
        }
        drawPriceTag(canvas, (1.0f - model.pointFS.get(0).x) / xSpan * getWidth(),
                referenceLineY,
                model.referencePriceName,
                model.referencePrice + "元",
                Color.parseColor("#939DA6"),
                Color.BLACK,
                Color.BLACK,
                true, false);
        AppMethodBeat.o(150976);
    }

    /**
     * Fills nothing unless there are exactly three more curve points than areas, so that curve
     * points i through i+3 exist for every segment i.
     */
    public final void drawAreas(Canvas canvas) {
        AppMethodBeat.i(150998);
        if ((ListUtils.isEmpty(areaPolygons)) || (ListUtils.isEmpty(curvePoints))) {
            AppMethodBeat.o(150998);
            return;
        }
        if (curvePoints.size() != areaPolygons.size() + 3) {
            AppMethodBeat.o(150998);
            return;
        }
        for (int i = 0; i < areaPolygons.size(); i++) {
            // A segment is highlighted when its curve span, from point i+1 up to but not including
            // point i+2, holds bidMarkerX. drawCurves and drawLevelLabels use the same test, so
            // fill, stroke and label agree.
            if (bidMarkerX != 0 && model.bidAmount != 0) {
                if (curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                    setRectPaint(Color.parseColor("#FFE9E3"));
                } else {
                    setRectPaint(Color.parseColor("#F2F3F7"));
                }
            } else {
                setRectPaint(Color.parseColor("#F2F3F7"));
            }
            path.reset();
            // The outline runs from bottom-start up to the top-start corner, along the same cubic
            // that drawCurves strokes to the segment's end, down to bottom-end and back. The cubic
            // starts at the shifted top-start corner, but its control points come from the
            // unshifted curve point.
            path.moveTo(areaPolygons.get(i).get(3).x, areaPolygons.get(i).get(3).y);
            path.lineTo(areaPolygons.get(i).get(0).x, areaPolygons.get(i).get(0).y);
            computeControlPoints(
                    curvePoints.get(i),
                    curvePoints.get(i + 1),
                    curvePoints.get(i + 2),
                    curvePoints.get(i + 3)
            );
            path.cubicTo(control1.x, control1.y, control2.x, control2.y,
                    curvePoints.get(i + 2).x,
                    curvePoints.get(i + 2).y);
            path.lineTo(areaPolygons.get(i).get(2).x, areaPolygons.get(i).get(2).y);
            path.lineTo(areaPolygons.get(i).get(3).x, areaPolygons.get(i).get(3).y);
            path.close();
            canvas.drawPath(path, paint);
        }
        AppMethodBeat.o(150998);
    }

    /**
     * Strokes each segment as its own path so each can take its own colour. The loop count,
     * curvePoints.size() − 3, equals the number of areas when the caches were built from three or
     * more points.
     */
    public final void drawCurves(Canvas canvas) {
        AppMethodBeat.i(151003);
        if ((ListUtils.isEmpty(curvePoints))) {
            AppMethodBeat.o(151003);
            return;
        }
        for (int i = 0; i < curvePoints.size() - 3; i++) {
            if (bidMarkerX != 0 && model.bidAmount != 0) {
                if (curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                    setLinePaint(Color.parseColor("#FF684E"));
                } else {
                    setLinePaint(Color.parseColor("#949EA7"));
                }
            } else {
                setLinePaint(Color.parseColor("#949EA7"));
            }
            path.reset();
            path.moveTo(curvePoints.get(i + 1).x, curvePoints.get(i + 1).y);
            computeControlPoints(
                    curvePoints.get(i),
                    curvePoints.get(i + 1),
                    curvePoints.get(i + 2),
                    curvePoints.get(i + 3)
            );
            path.cubicTo(control1.x, control1.y, control2.x, control2.y,
                    curvePoints.get(i + 2).x,
                    curvePoints.get(i + 2).y);
            canvas.drawPath(path, paint);
        }
        AppMethodBeat.o(151003);
    }

    /**
     * Draws a vertical line from the bottom edge up to tagY, then a downward triangle with its tip
     * at tagY and a 36 px base 18 px above. It then draws two texts on a baseline 30 px above
     * tagY. isLevel makes the line dashed, and showbg adds a rounded box behind the second text.
     */
    public final void drawPriceTag(Canvas canvas, float tagX, float tagY,
                              String firstText, String secondText, int firstColor, int secondColor,
                              int paltCorlor, boolean isLevel, boolean showbg) {
        AppMethodBeat.i(150984);
        setStrokePaint(paltCorlor, isLevel);
        path.reset();
        path.moveTo(tagX, getHeight());
        path.lineTo(tagX, tagY);
        canvas.drawPath(path, paint);
        setTriaPaint(paltCorlor);
        path.reset();
        path.moveTo(tagX, tagY);
        path.lineTo(tagX - 18, tagY - 18);
        path.lineTo(tagX + 18, tagY - 18);
        path.close();
        canvas.drawPath(path, paint);
        // Each text is measured with the same size and typeface it is drawn with.
        setTextPaint(15, firstColor, Typeface.DEFAULT);
        float firstWidth = textWidth(firstText, paint);
        setTextPaint(15, secondColor, Typeface.DEFAULT_BOLD);
        float secondWidth = textWidth(secondText, paint);
        float secondHeight = textHeight(secondText, paint);
        float fix = 3;
        // In the left half of the view the texts run rightward from the line; otherwise they end
        // at the line. On the left side the first text starts at tagX + 3 and the second at tagX +
        // firstWidth + 15, with the box running from tagX + firstWidth + 10 to tagX + firstWidth +
        // secondWidth + 24.
        if ((tagX / getWidth()) <= 0.5f) {
            setTextPaint(15, firstColor, Typeface.DEFAULT);
            canvas.drawText(firstText, tagX + fix, tagY - 30, paint);
            if (showbg) {
                setRectPaint(Color.parseColor("#FFE9E3"));
                // The box reaches 5 px above the measured text height over the baseline and 8 px
                // below the baseline.
                RectF nextRectF = new RectF(tagX + firstWidth + 10,
                        tagY - 35 - secondHeight, tagX + firstWidth + secondWidth + 24, tagY - 22);
                canvas.drawRoundRect(nextRectF, 5, 5, paint);
            }
            setTextPaint(15, secondColor, Typeface.DEFAULT_BOLD);
            canvas.drawText(secondText, tagX + firstWidth + 15, tagY - 30, paint);
        } else {
            setTextPaint(15, firstColor, Typeface.DEFAULT);
            // On the right side the second text ends 4 px left of the line, and the first text
            // ends 13 px before the second begins. The box spans from 5 px before the second text
            // to 5 px past the line.
            canvas.drawText(firstText, tagX - firstWidth - secondWidth - 17, tagY - 30, paint);
            if (showbg) {
                setRectPaint(Color.parseColor("#FFE9E3"));
                RectF nextRectF = new RectF(tagX - secondWidth - 9,
                        tagY - 35 - secondHeight, tagX + 5, tagY - 22);
                canvas.drawRoundRect(nextRectF, 5, 5, paint);
            }
            setTextPaint(15, secondColor, Typeface.DEFAULT_BOLD);
            canvas.drawText(secondText, tagX - secondWidth - 4, tagY - 30, paint);
        }
        AppMethodBeat.o(150984);
    }

    /**
     * For each segment, draws levelList item i's title and, 50 px lower, its name, so levelList
     * must hold at least as many entries as there are areas. The title's x is the middle of the
     * segment's top edge minus 67.5 px. Its baseline is 15 px above the midpoint between the
     * top-start corner and the bottom.
     */
    public final void drawLevelLabels(Canvas canvas) {
        AppMethodBeat.i(151011);
        if ((ListUtils.isEmpty(areaPolygons)) || (ListUtils.isEmpty(curvePoints))) {
            AppMethodBeat.o(151011);
            return;
        }
        for (int i = 0; i < areaPolygons.size(); i++) {
            if (bidMarkerX != 0 && model.bidAmount != 0) {
                if (curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                    setTextPaint(12, Color.parseColor("#FF684E"), Typeface.DEFAULT);
                } else {
                    setTextPaint(12, Color.parseColor("#939DA6"), Typeface.DEFAULT);
                }
            } else {
                setTextPaint(12, Color.parseColor("#939DA6"), Typeface.DEFAULT);
            }
            float labelX = areaPolygons.get(i).get(0).x +
                    (areaPolygons.get(i).get(1).x - areaPolygons.get(i).get(0).x) / 2 - 67.5f;
            float labelY = (areaPolygons.get(i).get(3).y + areaPolygons.get(i).get(0).y) / 2 - 15;
            canvas.drawText(model.levelList.get(i).title, labelX, labelY, paint);
            float nameOffset = 47.5f;
            // From the fourth segment on, the name is offset 22.5 px instead of 47.5 px from the
            // title's start.
            if (i >= 3) {
                nameOffset = 22.5f;
            }
            float wrapX = labelX + nameOffset;
            float wrapY = labelY + 50;
            if (bidMarkerX != 0 && model.bidAmount != 0) {
                if (curvePoints.get(i + 1).x <= bidMarkerX && curvePoints.get(i + 2).x > bidMarkerX) {
                    setTextPaint(16, Color.parseColor("#FF684E"), Typeface.DEFAULT);
                } else {
                    setTextPaint(16, Color.parseColor("#939DA6"), Typeface.DEFAULT);
                }
            } else {
                setTextPaint(16, Color.parseColor("#939DA6"), Typeface.DEFAULT);
            }
            canvas.drawText(model.levelList.get(i).name, wrapX, wrapY, paint);
        }
        AppMethodBeat.o(151011);
    }

    /**
     * Draws white lines at the interior boundary points only: indices 2 to size − 3 skip the two
     * extra points and the first and last real points. Each line runs from the bottom edge up to 5
     * px below the curve, across the fills and the gaps between them.
     */
    public final void drawGridLines(Canvas canvas) {
        AppMethodBeat.i(151012);
        if ((ListUtils.isEmpty(curvePoints))) {
            AppMethodBeat.o(151012);
            return;
        }
        setLinePaint(Color.parseColor("#FFFFFF"));
        for (int i = 2; i < curvePoints.size() - 2; i++) {
            path.reset();
            path.moveTo(curvePoints.get(i).x, getHeight());
            path.lineTo(curvePoints.get(i).x, curvePoints.get(i).y + 5);
            canvas.drawPath(path, paint);
        }
        AppMethodBeat.o(151012);
    }

    /**
     * Writes into control1 and control2 the cubic control points for the segment from pb to pc,
     * using pa and pd as neighbours. A centre point is taken between neighbouring chord midpoints,
     * weighted by chord lengths. Each control point is pb or pc moved by the tension times the
     * vector from that centre to the bc midpoint. Example: points on one line at x 0, 10, 20 and
     * 30 give controls at x 13 and 17.
     */
    public final void computeControlPoints(PointF pa, PointF pb, PointF pc, PointF pd) {
        AppMethodBeat.i(151017);
        float midXab = (pa.x + pb.x) / 2;
        float midYab = (pa.y + pb.y) / 2;
        float midXbc = (pb.x + pc.x) / 2;
        float midYbc = (pb.y + pc.y) / 2;
        float midXcd = (pc.x + pd.x) / 2;
        float midYcd = (pc.y + pd.y) / 2;
        float distAb = (float) Math.sqrt((pb.x - pa.x) * (pb.x - pa.x) +
                (pb.y - pa.y) * (pb.y - pa.y));
        float distBc = (float) Math.sqrt((pc.x - pb.x) * (pc.x - pb.x) +
                (pc.y - pb.y) * (pc.y - pb.y));
        float distCd = (float) Math.sqrt((pd.x - pc.x) * (pd.x - pc.x) +
                (pd.y - pc.y) * (pd.y - pc.y));
        // Needs pa, pb, pc not all equal and pb, pc, pd not all equal; otherwise a ratio is zero
        // divided by zero.
        float ratioAb = distAb / (distAb + distBc);
        float ratioCd = distBc / (distCd + distBc);
        float centerX1 = midXab + (midXbc - midXab) * ratioAb;
        float centerY1 = midYab + (midYbc - midYab) * ratioAb;
        float centerX2 = midXbc + (midXcd - midXbc) * ratioCd;
        float centerY2 = midYbc + (midYcd - midYbc) * ratioCd;
        float tension = 0.6f;
        // This simplifies to pb + tension·(midbc − centre1); control2 is built the same way from
        // pc and centre2.
        control1.x = centerX1 + tension * (midXbc - centerX1) + pb.x - centerX1;
        control1.y = centerY1 + tension * (midYbc - centerY1) + pb.y - centerY1;
        control2.x = centerX2 + tension * (midXbc - centerX2) + pc.x - centerX2;
        control2.y = centerY2 + tension * (midYbc - centerY2) + pc.y - centerY2;
        AppMethodBeat.o(151017);
    }

    /**
     * 3 px stroke for the tag lines; isDash adds dashes of 10 px on and 10 px off.
     */
    public final void setStrokePaint(int paltCorlor, boolean isDash) {
        AppMethodBeat.i(150927);
        resetPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setColor(paltCorlor);
        if (isDash) {
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        }
        AppMethodBeat.o(150927);
    }

    /**
     * 5 px round-capped stroke for the curve segments and the divider lines.
     */
    private void setLinePaint(int paltCorlor) {
        AppMethodBeat.i(150931);
        resetPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5f);
        paint.setColor(paltCorlor);
        AppMethodBeat.o(150931);
    }

    // 累加 list[0..endIndex] 各项占 total 的比例
    public final float sumRatios(ArrayList<Float> list, int endIndex, float total) {
        AppMethodBeat.i(150945);
        float result = 0;
        // Each term is divided by total separately. For example, deltas 0.1, 0.1, 0.2 with total
        // 0.4 and endIndex 1 give 0.5, and endIndex −1 gives 0.
        final int size = endIndex + 1;
        for (int k = 0; k < size; k++) {
            result += list.get(k) / total;
        }
        AppMethodBeat.o(150945);
        return result;
    }

    /**
     * reset clears all paint state, anti-alias included, so anti-alias is switched back on
     * afterwards. Every paint setter here starts with this call.
     */
    public final void resetPaint() {
        AppMethodBeat.i(150925);
        paint.reset();
        paint.setShader(null);
        paint.setTypeface(null);
        paint.setAntiAlias(true);
        AppMethodBeat.o(150925);
    }
}
