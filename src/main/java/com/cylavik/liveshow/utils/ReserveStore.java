package com.cylavik.liveshow.utils;

/** The reservation of the booking call last opened. */
public class ReserveStore {

    private static String reserveId = "";

    public static void saveReserveId(String id) {
        reserveId = id == null ? "" : id;
    }

    public static String getReserveId() {
        return reserveId;
    }
}
