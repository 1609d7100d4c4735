/*
 * Marks one hint tag with an id, a name, four optional edge offsets and a direction, and reports
 * which side it sits on and whether that side is in error.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class CheckTag implements ISerializable<CheckTag> {

    @JSONField(name = "id")
    public int id;

    @JSONField(name = "name")
    public String name;//标签名称

    @JSONField(name = "left")
    public Float left;

    @JSONField(name = "right")
    public Float right;

    @JSONField(name = "up")
    public Float up;

    @JSONField(name = "down")
    public Float down;

    @JSONField(name = "tag_direction")
    public String direction;//移动方向，tag_direction为“left”时，左间距=左间距  - tag_width；

    /**
     * Has no JSON key annotation and starts true, so both error checks stay false until it is
     * cleared.
     */
    public boolean isNormal = true;

    public boolean isLeft() {
        // Compares exactly and case-sensitively; a null or other direction gives false for both
        // sides.
        return direction != null && direction.equals("left");
    }

    public boolean isLeftError() {
        return !isNormal && isLeft();
    }

    public boolean isRight() {
        return direction != null && direction.equals("right");
    }

    public boolean isRightError() {
        return !isNormal && isRight();
    }
}
