/*
 * Describes a serializable menu of actions, kept in groups where each group is an ordered list of
 * action entries. Each ActionModel carries an id, display text, icon and a type string meant to
 * match one of its TYPE_ constants. Share entries add a media type, meant to match a
 * SHARE_MEDIA_TYPE_ constant, and the title, content, link, app id and image data to share.
 * Nothing here checks that these strings match the constants.
 */
package com.torsavex.awesome.socialize.model;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocializeModel implements Serializable {

    /**
     * Outer list is the ordered groups and each inner list the ordered actions of one group; it
     * starts empty rather than null, but the field is public and can be replaced.
     */
    public List<List<ActionModel>> groups = new ArrayList<>();

    /**
     * A non-static inner class, so every instance is tied to an enclosing SocializeModel and must
     * be made as model.new ActionModel().
     */
    public class ActionModel implements Serializable {

        /**
         * Values for the type field.
         */
        public static final String TYPE_REFRESH = "refresh";
        public static final String TYPE_BACK = "back";
        public static final String TYPE_CLOSE = "close";
        public static final String TYPE_SHARE_WX_FRIEND = "share-wx-friend";
        public static final String TYPE_SHARE_WX_MOMENTS = "share-wx-moments";
        public static final String TYPE_SHARE_WX_AMP = "share-wx-amp";
        public static final String TYPE_SHARE_QQ_FRIEND = "share-qq-friend";
        public static final String TYPE_SHARE_QQ_MOMENTS = "share-qq-moments";
        public static final String TYPE_SHARE_SINA_WEIBO = "share-sina-weibo";
        public static final String TYPE_CUSTOM = "custom";
        public static final String TYPE_COPY_LINK = "copy-link";

        /**
         * Values for shareMediaType, which says which of the share fields below make up the shared
         * content.
         */
        public static final String SHARE_MEDIA_TYPE_TEXT = "text";
        public static final String SHARE_MEDIA_TYPE_IMAGE = "image";
        public static final String SHARE_MEDIA_TYPE_H5 = "h5";
        public static final String SHARE_MEDIA_TYPE_MINIPROGRAM = "miniprogram";

        public int id;
        public String text;
        public String type;
        public String icon;

        public String shareMediaType;
        public String shareTitle;
        public String shareContent;
        public String shareImgUrl;
        public String shareLink;
        public String shareAppid;
        /**
         * The image can arrive as shareImgUrl, as this bitmap or as base64ImageString; nothing
         * here chooses between them.
         */
        public Bitmap bitmap;
        public String base64ImageString;
    }
}
