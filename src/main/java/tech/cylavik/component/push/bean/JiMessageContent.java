/*
 * Fastjson binding for the skip content of a JPush notification: m_content wraps n_extras, whose
 * content and push_message_id are read through the getters.
 */
package tech.cylavik.component.push.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The skip content of a vendor notification sent through JPush: m_content.n_extras holds the
 * app's content and push_message_id.
 */
public class JiMessageContent {

    /**
     * The name attribute binds the JSON key m_content to this private field, which fastjson fills
     * through the setter below.
     */
    @JSONField(name = "m_content")
    private MContent mContent;

    public MContent getmContent() {
        return mContent;
    }

    public void setmContent(MContent mContent) {
        this.mContent = mContent;
    }

    public static class MContent {

        /**
         * Binds n_extras in the same way; it stays null when the JSON has no such key.
         */
        @JSONField(name = "n_extras")
        private NExtras nExtras;

        public NExtras getnExtras() {
            return nExtras;
        }

        public void setnExtras(NExtras nExtras) {
            this.nExtras = nExtras;
        }
    }

    public static class NExtras {

        @JSONField(name = "content")
        private String content;

        /**
         * The JSON key push_message_id maps here, and callers read it with getPushMessageId.
         */
        @JSONField(name = "push_message_id")
        private String pushMessageId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPushMessageId() {
            return pushMessageId;
        }

        public void setPushMessageId(String pushMessageId) {
            this.pushMessageId = pushMessageId;
        }
    }
}
