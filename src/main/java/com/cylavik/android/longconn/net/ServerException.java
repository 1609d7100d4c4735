/*
 * Checked exception that carries a numeric server code alongside its message.
 */
package com.cylavik.android.longconn.net;

public class ServerException extends Exception {
    public int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
