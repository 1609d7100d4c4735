/*
 * Wraps one image entry: image, link, and start and end times, all kept as strings.
 */
package com.cylavik.cspsdk.model.gson;

public class InitImageModel {
    public ImageModel initImage;


    public static class ImageModel {
        public String image;
        public String link;
        public String startTime;
        public String endTime;
    }
}
