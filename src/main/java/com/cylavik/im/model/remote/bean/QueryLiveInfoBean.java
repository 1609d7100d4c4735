/*
 * Gson model of a live room: room id, start type, status, several counters, a car dealer, voice
 * connection entries and a free-form bizData JsonObject. Gson's JsonObject is not Serializable, so
 * writeObject and readObject carry bizData as JSON text instead. Writing hides the field during
 * default serialization and then appends its text; reading parses that text back. The trailing
 * text must be written and read in the same position, right after the default fields.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;

public class QueryLiveInfoBean implements Serializable {

    @SerializedName("roomId")
    public String roomId;
    @SerializedName("startType")
    public int startType = 0;
    @SerializedName("status")
    public int status;
    @SerializedName("clueNum")
    public int clueNum;
    @SerializedName("onlineNum")
    public int onlineNum;
    @SerializedName("onlineSalesNum")
    public int onlineSalesNum;
    @SerializedName("callName")
    public String callName;
    @SerializedName("carDealer")
    public CarDealerBean carDealer;
    @SerializedName("voiceConningList")
    public List<VoiceConningList> voiceConningList;
    @SerializedName("bizData")
    public JsonObject bizData;

    /**
     * Writes every field except bizData through default serialization, then writes bizData as a
     * string, or as null when it is absent.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject data = bizData;
        // Cleared so that defaultWriteObject skips the JsonObject; serializing it would throw
        // NotSerializableException.
        bizData = null;
        try {
            out.defaultWriteObject();
        } finally {
            bizData = data;
        }
        out.writeObject(data == null ? null : data.toString());
    }

    /**
     * Reads the default fields, then the optional trailing text. When that text is a String it is
     * parsed back into bizData; when it is null or missing, bizData stays null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            Object data = in.readObject();
            if (data instanceof String) {
                // getAsJsonObject throws IllegalStateException if the text is not a JSON object.
                // Text written by writeObject always comes from a JsonObject.
                bizData = new JsonParser().parse((String) data).getAsJsonObject();
            }
        } catch (OptionalDataException e) {
            // written without bizData text
        }
    }

    /**
     * Serializable, so it is carried by default serialization together with the outer object.
     */
    public static class CarDealerBean implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("icon")
        public String icon;
        @SerializedName("name")
        public String name;
    }

    /**
     * One voice connection entry. All its fields are strings, and it is Serializable for the same
     * reason as CarDealerBean.
     */
    public static class VoiceConningList implements Serializable {
        @SerializedName("businessLine")
        public String businessLine;
        @SerializedName("id")
        public String id;
        @SerializedName("connType")
        public String connType;
        @SerializedName("uid")
        public String uid;
        @SerializedName("name")
        public String name;
    }

}
