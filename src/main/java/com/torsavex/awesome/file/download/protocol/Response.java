package com.torsavex.awesome.file.download.protocol;

/** What a download reports about itself. */
public class Response {

    public enum State {
        OK, BAD_URL, REQUEST_FAILED
    }
}
