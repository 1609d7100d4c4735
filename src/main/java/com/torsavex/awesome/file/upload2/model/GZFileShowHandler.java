package com.torsavex.awesome.file.upload2.model;

import java.util.List;

/**
 * The answer of a URL exchange: the files that the storage can show.
 */
public class GZFileShowHandler {
    private final List<GZShowFileModel> successArray;

    public GZFileShowHandler(List<GZShowFileModel> successArray) {
        this.successArray = successArray;
    }

    public List<GZShowFileModel> getSuccessArray() {
        return successArray;
    }
}
