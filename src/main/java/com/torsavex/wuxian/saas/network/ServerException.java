/*
 * Exception that carries a numeric server code and, when the three-argument constructor is used, a
 * payload in data.
 */
package com.torsavex.wuxian.saas.network;

public class ServerException extends Exception {

    public int code;

    /**
     * Stays null when the two-argument constructor is used.
     */
    public Object data;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ServerException(int code, Object data, String msg) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
