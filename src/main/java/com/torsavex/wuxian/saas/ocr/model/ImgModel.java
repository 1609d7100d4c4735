package com.torsavex.wuxian.saas.ocr.model;

import java.io.Serializable;

/**
 * Storage facts of the image sent to OCR: channel, access level and the storage keys.
 */
public class ImgModel implements Serializable {
    public int channel;
    public String acl;
    public String accessKey;
    public String secretKey;
}
