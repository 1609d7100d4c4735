/*
 * Holds small and large image URLs plus two tag lists, one for all tags and one for highlighted
 * tags. Each tag has a group key, group name, tag name, icon and ID.
 */
package com.cylavik.liveshow.model;

import java.io.Serializable;
import java.util.List;

public class CreditTagModel implements Serializable {

    public String smallImageUrl;

    public String largeImageUrl;

    public List<TagModel> tags;

    public List<TagModel> highlightTags;


    public static class TagModel implements Serializable {
        public String groupKey;
        public String tagName;
        public String groupName;
        public String icon;
        public String tagId;
    }

}
