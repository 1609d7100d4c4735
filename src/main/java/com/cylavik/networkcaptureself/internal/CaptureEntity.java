package com.cylavik.networkcaptureself.internal;

/**
 * One captured HTTP exchange, stored as JSON (one file per exchange) and shown field by field.
 */
public class CaptureEntity {
    public String url;
    public String method;
    public String requestHeaders;
    public String requestBody;
    public int responseCode;
    public String responseHeaders;
    public String responseBody;
    public long tookMs;
}
