/*
 * Maps one ObraVikModel, held in an ObservableField, to the values a car card binds to: label
 * icon, text, colours and background, price texts, subtitle lines and a visibility flag.
 * setCarModel stores the model and calls notifyChange, which makes data binding re-read every
 * @Bindable getter against the new model. Nothing is cached, because each getter reads mCarModel
 * again. The three label getters share getLabelModel, which only ever looks at the first entry of
 * newCarList.
 */
package com.cylavik.android.main.today_ground;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.gson.LabelModel;

import collection.ListUtils;

import java.util.Arrays;

import app.base.init.AppContext;

/**
 * Binding model for one car card. Every getter reads the current ObraVikModel and falls back to
 * an empty or default value when it is null.
 */
public class CarItemViewModel extends BaseObservable {

    /**
     * Writing through setCarModel also calls notifyChange on this object; a plain set on the field
     * only notifies observers of the field itself.
     */
    public ObservableField<ObraVikModel> mCarModel = new ObservableField<>();

    /**
     * countDownType values for which getPriceDespVisibility hides the price description.
     */
    public static final String AFTER_DARK_SHOT = "1";
    public static final String DARK_SHORT = "2";

    public static final String BID_NO_PRICE = "暂无出价";

    public static final String LINE = " | ";

    /**
     * bidType values: getAppoNumColor compares against NEAR, LOW and REACH, and only
     * getPriceDespVisibility uses UNBID.
     */
    public static final String NEAR = "near";

    public static final String LOW = "low";

    public static final String UNBID = "unbid";

    public static final String REACH = "reach";

    public void setCarModel(ObraVikModel carModel) {
        mCarModel.set(carModel);
        // notifyChange invalidates every bindable property, so all getters below run again for the
        // new model.
        notifyChange();
    }

    @Bindable
    public String getCarLabel() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return "";
        }
        LabelModel labelModel;
        // topLeft.icon takes priority; otherwise only the first newCarList entry is checked.
        // Example: topLeft null and newCarList [A with empty icon, B with icon "x"] returns "",
        // because B is never looked at.
        if (model.topLeft != null && !TextUtils.isEmpty(model.topLeft.icon)) {
            return model.topLeft.icon;
        } else if (!ListUtils.isEmpty(model.newCarList)) {
            labelModel = model.newCarList.get(0);
            if (labelModel != null && !TextUtils.isEmpty(labelModel.icon)) {
                return labelModel.icon;
            }
        }
        return "";
    }

    @Nullable
    private LabelModel getLabelModel() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return null;
        }
        if (!ListUtils.isEmpty(model.newCarList)) {
            return model.newCarList.get(0);
        }
        return null;
    }

    @Bindable
    public String getCarLabelText() {
        LabelModel labelModel = getLabelModel();
        // Only a missing label becomes ""; a label whose showText is null still returns null.
        return labelModel != null ? labelModel.showText : "";
    }

    @Bindable
    public int getCarLabelTextColor() {
        int textColor = Color.WHITE;
        // Color.parseColor throws IllegalArgumentException for an unparseable string, and the
        // catch keeps the white default in that case.
        try {
            LabelModel labelModel = getLabelModel();
            if (labelModel != null && !TextUtils.isEmpty(labelModel.textColor)) {
                textColor = Color.parseColor(labelModel.textColor);
            }
        } catch (Exception e) {

        }
        return textColor;
    }

    @Bindable
    public Drawable getCarLabelTextBg() {
        // The empty ColorDrawable is returned both when no background colour is given and when
        // parsing that colour throws.
        Drawable background = new ColorDrawable();

        LabelModel labelModel = getLabelModel();

        if (labelModel != null && !TextUtils.isEmpty(labelModel.backgroundColor)) {
            try {
                float radius = DensityUtil.dp2px(4);
                // RoundRectShape reads eight radii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left. Indices 0,1 and 4,5 therefore round only the
                // top-left and bottom-right corners by 4dp.
                float[] value = new float[8];
                Arrays.fill(value, 0);
                value[0] = radius;
                value[1] = radius;
                value[4] = radius;
                value[5] = radius;
                float[] cornerRadiusInner = new float[8];
                Arrays.fill(cornerRadiusInner, 0);
                Shape shape = new RoundRectShape(value, new RectF(0, 0, 0, 0), cornerRadiusInner);
                ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
                shapeDrawable.getPaint().setColor(Color.parseColor(labelModel.backgroundColor));

                // Padding is 5dp left and right and 2dp top and bottom. A view using this drawable
                // as its background picks up this padding.
                int paddingInner = DensityUtil.dp2px(5);
                int paddingOut = DensityUtil.dp2px(2);
                shapeDrawable.setPadding(paddingInner, paddingOut, paddingInner, paddingOut);
                return shapeDrawable;
            } catch (Exception e) {
                return background;
            }
        }
        return background;
    }

    @Bindable
    public int getAppoNumColor() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return getColorViaResId(R.color.cylavik_grey_02);
        }

        int colorId;
        // A null bidType is read as an empty string, because a switch on a null String throws
        // NullPointerException.
        switch (safeGetString(model.bidType)) {
            // Example: "low" gives green, "near" yellow and "reach" grey_01. "unbid", null or any
            // other value falls to grey_02, the same colour used for a null model.
            case LOW:
                colorId = R.color.cylavik_green;
                break;
            case NEAR:
                colorId = R.color.cylavik_yellow;
                break;
            case REACH:
                colorId = R.color.cylavik_grey_01;
                break;
            default:
                colorId = R.color.cylavik_grey_02;
        }
        return getColorViaResId(colorId);
    }

    @Bindable
    public String getSellerPrice() {
        ObraVikModel model = mCarModel.get();
        if (model == null || TextUtils.isEmpty(model.suggestPrice)) {
            return "";
        }
        // Example: suggestPrice "12.5" yields "车主心理底价 12.5".
        return String.format("车主心理底价 %s", model.suggestPrice);
    }

    @Bindable
    public String getSubLeftTitle() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return "";
        }
        String title;
        // The derived line is built only when both server subtitles are empty. The separators keep
        // it non-empty even when every part is empty: four empty parts give " |  |  | ".
        if (isSubLeftAndRightBothEmpty(model)) {
            title = safeGetString(safeGetString(model.licenseDateYear)
                    + LINE + safeGetString(model.roadDisplay)
                    + LINE + safeGetString(model.emissionStandard)
                    + LINE + safeGetString(model.carNumShort));
        } else {
            title = safeGetString(model.subTitleLeft);
        }
        return title;
    }

    @Bindable
    public String getSubRightTitle() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return "";
        }
        String title;
        if (isSubLeftAndRightBothEmpty(model)) {
            // Shows city only in the same both-empty case in which getSubLeftTitle builds the
            // derived line; otherwise the server value is used, even if empty.
            title = safeGetString(model.city);
        } else {
            title = safeGetString(model.subTitleRight);
        }
        return title;
    }

    private int getColorViaResId(int colorId) {
        return AppContext.getContext().getResources().getColor(colorId);
    }

    private boolean isSubLeftAndRightBothEmpty(ObraVikModel model) {
        return TextUtils.isEmpty(model.subTitleLeft) && TextUtils.isEmpty(model.subTitleRight);
    }

    private String safeGetString(String a) {
        // Turns null into "", so results can be concatenated without producing "null" and can be
        // switched on without a NullPointerException.
        return TextUtils.isEmpty(a) ? "" : a;
    }


    @Bindable
    public int getPriceDespVisibility() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return View.VISIBLE;
        }
        // Any one of these conditions hides the description: countDownType "1" or "2", no current
        // price text, or bidType "unbid". Unlike the other getters, a null model leaves it
        // visible.
        if (DARK_SHORT.equals(model.countDownType)
                || AFTER_DARK_SHOT.equals(model.countDownType)
                || TextUtils.isEmpty(model.currPriceDisp)
                || TextUtils.equals(model.bidType, UNBID)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getSubLeftFlowTitle() {
        ObraVikModel model = mCarModel.get();
        if (model == null) {
            return "";
        }

        // Uses the same first three parts as the derived left subtitle, without carNumShort, and
        // does not check whether server subtitles exist.
        return safeGetString(safeGetString(model.licenseDateYear)
                + LINE + safeGetString(model.roadDisplay) + LINE
                + safeGetString(model.emissionStandard));
    }
}
