/*
 * Image judging response made of per-image results, each with an image URL, a score kept as text
 * and an error message.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class JudgeImageResult {

    @JSONField(name = "result")
    public List<JudgeResultItem> resultItems;

    public static class JudgeResultItem {
        @JSONField(name = "image_url")
        public String imageUrl;

        @JSONField(name = "score")
        public String score;

        @JSONField(name = "error_message")
        public String error;

        @JSONField(serialize = false)
        public double getScore() {
            double result = 0.0f;
            try {
                result = Double.valueOf(score);
            } catch (Exception e) {
                // 无法解析时按 0 分处理
            }
            return result;
        }
    }
}
