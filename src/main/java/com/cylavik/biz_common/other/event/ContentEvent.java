/*
 * Wraps one ContentModel reference given at construction and exposes it only through getContent.
 */
package com.cylavik.biz_common.other.event;

import com.cylavik.cspsdk.model.gson.ContentModel;

public class ContentEvent {

    private ContentModel content;

    public ContentEvent(ContentModel contentModel) {
        this.content = contentModel;
    }

    public ContentModel getContent() {
        return content;
    }
}
