package com.torsavex.awesome.qrcode.scanner;

import java.util.ArrayList;
import java.util.List;

/**
 * What a page's scan asks for: camera only or the album too, the code kinds ("barCode",
 * "qrCode"), a message, one code or several (selectMode "single"), the tip under the frame and
 * whether the album button is hidden.
 */
public class ScanQrParams {
    public boolean onlyFromCamera;
    public List<String> scanTypes = new ArrayList<>();
    public String message;
    public String selectMode;
    public String tipText;
    public boolean hideGallery;

    /** A scan names at least one code kind. */
    public boolean isValid() {
        return scanTypes != null && !scanTypes.isEmpty();
    }
}
