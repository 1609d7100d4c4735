/*
 * Holds feedback fields as strings: type, source id, other text, image URL, image type and
 * description.
 */
package com.cylavik.cspsdk.model.gson;

public class FeedbackModel {
    public String feedbackType;
    public String sourceId;
    public String feedbackOther;
    public String imageUrl;
    public String imageType;
    public String imageDescribe;
}
