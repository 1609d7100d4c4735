/*
 * Mirrors UserRoomBean field for field and reuses its CarDealerBean. It sends bizData through Java
 * serialization the same way, as a JSON string written after the default fields.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class UserRoomInfoBean implements Serializable {
    @SerializedName("bizData")
    public JsonObject bizData;
    @SerializedName("callName")
    public String callName;
    @SerializedName("carDealer")
    public UserRoomBean.CarDealerBean carDealer;
    @SerializedName("clientUserNum")
    public String clientUserNum;
    @SerializedName("clueNum")
    public int clueNum;
    @SerializedName("hotSceneMoods")
    public String hotSceneMoods;
    @SerializedName("onlineNum")
    public int onlineNum;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("roomType")
    public String roomType;
    @SerializedName("status")
    public int status;

    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject data = bizData;
        // Runs the default pass with bizData temporarily null so only the other fields are written
        // there. The finally block restores the reference whether or not that pass throws.
        bizData = null;
        try {
            out.defaultWriteObject();
        } finally {
            bizData = data;
        }
        out.writeObject(data == null ? null : data.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String data = (String) in.readObject();
        // Must read exactly one String after the default fields to match writeObject. A null
        // restores a null bizData, and any other text is reparsed into a new JsonObject.
        bizData = data == null ? null : new JsonParser().parse(data).getAsJsonObject();
    }
}
