/*
 * Holds the text and settings for the live show FAQ screen as one fastjson-mapped object, where
 * each JSONField name binds a snake_case or camelCase JSON key to its public field. Nested types
 * carry the question and answer pairs, the bottom buttons with their tracking data, and
 * per-platform comment font sizes. Some fields also have getters and setters, and these read and
 * write the same public fields that direct access reaches.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 常见问题 文案
 */
public class FrequentlyAskedQuestionsModel implements Serializable {

    @JSONField(name = "live_tip")
    public String liveTip;
    /**
     * liveInstructions, liveCarousels and liveCheckCarousels are plain string lists; each stays
     * null if its key is missing.
     */
    @JSONField(name = "live_instructions")
    public List<String> liveInstructions;
    @JSONField(name = "live_carousels")
    public List<String> liveCarousels;
    @JSONField(name = "live_faq")
    public List<LiveFaq> liveFaqs;
    /**
     * Read as an int flag; when the key is absent it stays 0, so callers see the same value as an
     * explicit 0.
     */
    @JSONField(name = "need_confirm_agreement")
    public int needConfirmAgreement;
    @JSONField(name = "live_call_text")
    public String liveCallText;
    /**
     * The live_config key holds only comment font sizes, kept as strings for Android and iOS.
     */
    @JSONField(name = "live_config")
    public LiveFontConfig liveConfig;

    @JSONField(name = "bottom_buttons")
    public List<LiveBottomButton> bottomButtons;
    @JSONField(name = "live_check_carousels")
    public List<String> liveCheckCarousels;

    public List<LiveBottomButton> getBottomButtons() {
        return bottomButtons;
    }

    /**
     * One bottom button: display title and image, target url, an identify string, and a tracking
     * module and action for that button.
     */
    public static class LiveBottomButton implements Serializable {

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "identify")
        public String identify;

        @JSONField(name = "trackingInfo")
        public TrackingInfo trackingInfo;

        @JSONField(name = "url")
        public String url;

        @JSONField(name = "imageUrl")
        public String imageUrl;
    }

    public static class LiveFontConfig implements Serializable {
        @JSONField(name = "android_comment_font_size")
        public String androidCommentFontSize;
        @JSONField(name = "ios_comment_font_size")
        public String iosCommentFontSize;
    }

    public static class TrackingInfo implements Serializable {

        @JSONField(name = "mtiModule")
        public String mtiModule;

        @JSONField(name = "mtiAction")
        public String mtiAction;
    }

    public String getLiveTip() {
        return liveTip;
    }

    /**
     * A single question and answer pair; the getters read and the setters write the same public
     * fields that fastjson fills.
     */
    public static class LiveFaq implements Serializable {
        @JSONField(name = "question")
        public String question;
        @JSONField(name = "answer")
        public String answer;

        public String getLiveAnswer() {
            return answer;
        }

        public String getLiveQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }

    public List<LiveFaq> getLiveFaqs() {
        return liveFaqs;
    }

    public int getNeedConfirmAgreement() {
        return needConfirmAgreement;
    }

    public void setBottomButtons(List<LiveBottomButton> bottomButtons) {
        this.bottomButtons = bottomButtons;
    }

    public void setLiveFaqs(List<LiveFaq> liveFaqs) {
        this.liveFaqs = liveFaqs;
    }

    public void setLiveTip(String liveTip) {
        this.liveTip = liveTip;
    }

    public void setNeedConfirmAgreement(int needConfirmAgreement) {
        this.needConfirmAgreement = needConfirmAgreement;
    }
}
