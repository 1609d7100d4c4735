/*
 * A marked point on a photo. Through next it can form a chain of levels, where the head is the top
 * level and the last node holds the finest position. All getLast and setLast methods walk next
 * from this node to the tail and read or write that node's id, x, y, strictX or strictY.
 * getPointName joins every level's name along the way. The walks assume an acyclic chain: a loop
 * in next never ends. fastjson skips the walk helpers and stores the chain as nested "next"
 * objects.
 */
package com.torsavex.wuxian.saas.report.model.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class PointData implements ISerializable<PointData> {

    /**
     * Kept apart from id; ImageEntity.findFirstFloorPoint matches on id.
     */
    @JSONField(name = "photoId")
    private int photoId;

    @JSONField(name = "id")
    private int id;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "x")
    private int x;

    @JSONField(name = "y")
    private int y;

    @JSONField(name = "strict_x")
    private String strictX;

    @JSONField(name = "strict_y")
    private String strictY;

    /**
     * Null marks the last level, and every tail walk stops at the first null.
     */
    @JSONField(name = "next")
    private PointData next;

    @JSONField(name = "judgeCount")
    public int judgeCount = 0;

    @JSONField(name = "judgeSuccess")
    public boolean judgeSuccess = true;

    @JSONField(name = "hasJudgeResult")
    public boolean hasJudgeResult = true;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getStrictX() {
        return strictX;
    }

    public void setStrictX(String strictX) {
        this.strictX = strictX;
    }

    public String getStrictY() {
        return strictY;
    }

    public void setStrictY(String strictY) {
        this.strictY = strictY;
    }

    public PointData getNext() {
        return next;
    }

    public void setNext(PointData next) {
        this.next = next;
    }

    //支持多层拍摄项数据结构获取最后一级点位id
    //不支持多层拍摄, 返回当前节点的ID数据
    @JSONField(serialize = false)
    public int getLastId() {
        // The loop stops when next is null, so it never leaves point null. Example: for A→B→C this
        // returns C.id, and a single node returns its own id.
        PointData point = this;
        while (point != null) {
            if (point.next == null) {
                break;
            }

            point = point.next;
        }

        // The same walk appears in each getter and setter below, so a chain of length n takes n-1
        // steps per call.
        return point.id;
    }

    @JSONField(serialize = false)
    public int getLastX() {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {
                break;
            }

            point = point.next;
        }

        return point.x;
    }

    @JSONField(serialize = false)
    public int getLastY() {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {
                break;
            }

            point = point.next;
        }

        return point.y;
    }

    @JSONField(serialize = false)
    public String getLastStrictX() {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {
                break;
            }

            point = point.next;
        }

        return point.strictX;
    }

    @JSONField(serialize = false)
    public void setLastStrictX(String strictX) {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {

                break;
            }

            point = point.next;
        }
        // Writes only the tail. Example: A→B with setLastStrictX("v") sets B.strictX and leaves A
        // unchanged; the other setters below behave the same way.
        point.strictX = strictX;
    }

    @JSONField(serialize = false)
    public String getLastStrictY() {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {
                break;
            }

            point = point.next;
        }

        return point.strictY;
    }

    @JSONField(serialize = false)
    public void setLastStrictY(String strictY) {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {

                break;
            }

            point = point.next;
        }
        point.strictY = strictY;
    }

    @JSONField(serialize = false)
    public void setLastX(int x) {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {

                break;
            }

            point = point.next;
        }
        point.x = x;
    }

    @JSONField(serialize = false)
    public void setLastY(int y) {
        PointData point = this;
        while (point != null) {
            if (point.next == null) {

                break;
            }

            point = point.next;
        }
        point.y = y;
    }

    //沿 next 逐级拼接点位全名称，以 "-" 分隔
    @JSONField(serialize = false)
    public String getPointName() {
        StringBuilder builder = new StringBuilder();

        PointData point = this;

        // getName() maps null to "", so a chain null→"B" yields "-B". The dash goes between levels
        // only, so a three-level chain A→B→C gives "A-B-C".
        while (point != null) {
            builder.append(point.getName());
            if (point.getNext() != null) {
                builder.append("-");
            }

            point = point.getNext();
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        // Prints next recursively, so the output nests one PointData{...} for each level of the
        // chain.
        return "PointData{" +
                "x=" + x +
                ", y=" + y +
                ", photoId=" + photoId +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", next=" + next +
                ", id=" + id +
                '}';
    }
}
