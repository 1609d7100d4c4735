/*
 * Profile of one robot: a numeric id, a name, a description and an avatar, each with accessors.
 * toString prints the id first, even though the fields are declared in a different order.
 */
package com.cylavik.im.model.remote.bean;

public class RobotInfoBean {

    public String getRobotAvatar() {
        return robotAvatar;
    }

    public String getRobotDesc() {
        return robotDesc;
    }

    public long getRobotId() {
        return robotId;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotAvatar(String robotAvatar) {
        this.robotAvatar = robotAvatar;
    }

    public void setRobotDesc(String robotDesc) {
        this.robotDesc = robotDesc;
    }

    public void setRobotId(long robotId) {
        this.robotId = robotId;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    private String robotAvatar;

    private String robotDesc;

    /**
     * A long that is 0 when never set.
     */
    private long robotId;

    private String robotName;

    @Override
    public String toString() {
        return "RobotInfoBean{" +
                "robotId=" + robotId +
                ", robotName='" + robotName + '\'' +
                ", robotDesc='" + robotDesc + '\'' +
                ", robotAvatar='" + robotAvatar + '\'' +
                '}';
    }
}
