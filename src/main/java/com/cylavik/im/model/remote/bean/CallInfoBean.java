/*
 * Serializable holder for a caller's avatar, name and a Gson JsonObject of business data. Custom
 * writeObject and readObject send bizData as JSON text after the default fields. This keeps the
 * JsonObject itself out of default serialization.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CallInfoBean implements Serializable {
    @SerializedName(value = "userAvatar")
    public String userAvatar;

    @SerializedName(value = "userName")
    public String userName;

    @SerializedName(value = "bizData")
    public JsonObject bizData;

    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject data = bizData;
        // Clearing the field first stops defaultWriteObject from writing the JsonObject. The
        // finally block puts it back even if writing throws.
        bizData = null;
        try {
            out.defaultWriteObject();
        } finally {
            bizData = data;
        }
        // This is written after the default fields, so readObject must read it in the same order.
        // A null bizData is written as null.
        out.writeObject(data == null ? null : data.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String data = (String) in.readObject();
        // Parses the text back into a new JsonObject. Text that is not a JSON object makes
        // getAsJsonObject throw.
        bizData = data == null ? null : new JsonParser().parse(data).getAsJsonObject();
    }
}
