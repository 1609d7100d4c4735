/*
 * Splits markdown text around image syntax. splitMarkdown walks the regex matches, keeping text
 * segments as type 0 and image URLs as type 1 in their original order. splitComponent turns each
 * segment into a "markdown" or "image" child component. It zeroes the children's margins except
 * that the first child keeps the parent's top margin and the last child keeps its bottom margin.
 */
package com.cylavik.im.imsdk.utils;

import android.text.TextUtils;

import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownSplitter {

    /**
     * Matches the ![alt](url) form and captures the text between the parentheses as group 1, with
     * the lazy groups stopping at the first closing bracket and parenthesis.
     */
    public static Pattern pattern = Pattern.compile("!\\[.*?]\\((.*?)\\)");

    public static List<DynamicCardMessage.Component> splitComponent(DynamicCardMessage.Component component) {
        AppMethodBeat.i(173321);
        // The content is cast to String, so content of any other type throws a ClassCastException
        // here.
        String content = (String) component.getContent();
        List<MarkdownSplitResult> markdownSplitResultList = MarkdownSplitter.splitMarkdown(content);
        // When no segments come back, because the text is empty or only whitespace, the method
        // returns null rather than an empty list, so callers must check for null.
        if (CollectionUtils.isEmpty(markdownSplitResultList)) {
            AppMethodBeat.o(173321);
            return null;
        }
        DynamicCardMessage.Component firstComponent = null;
        List<DynamicCardMessage.Component> componentList = new ArrayList<>();
        for (MarkdownSplitter.MarkdownSplitResult markdown : markdownSplitResultList) {
            DynamicCardMessage.Component childComponent = new DynamicCardMessage.Component();
            componentList.add(childComponent);
            if (markdown.getType() == 0) {
                childComponent.setType("markdown");
                childComponent.setContent(markdown.getContent());
                // Only text children inherit the parent's events, and image children get none.
                childComponent.setEvents(component.getEvents());
            } else if (markdown.getType() == 1) {
                childComponent.setType("image");
                childComponent.setContent(markdown.getContent());
            }
            // Each child starts with zero top and bottom margins, so the split pieces sit flush
            // against each other.
            DynamicCardMessage.Style style = new DynamicCardMessage.Style();
            style.setMarginTop("0");
            style.setMarginBottom("0");
            childComponent.setStyle(style);
            // For example, a parent with top margin 12 and bottom margin 8 split into text, image,
            // text gives the margins (12,0), (0,0) and (0,8), while a single child gets (12,8).
            if (firstComponent == null) {
                // 第一个子组件沿用原组件的上边距
                if (component.getStyle() != null && !TextUtils.isEmpty(component.getStyle().getMarginTop())) {
                    style.setMarginTop(component.getStyle().getMarginTop());
                }
                firstComponent = childComponent;
            }
        }
        // 最后一个子组件沿用原组件的下边距
        if (firstComponent != null && component.getStyle() != null && !TextUtils.isEmpty(component.getStyle().getMarginBottom())) {
            componentList.get(componentList.size() - 1).getStyle().setMarginBottom(component.getStyle().getMarginBottom());
        }
        AppMethodBeat.o(173321);
        return componentList;
    }

    /**
     * Example: "a ![x](u.png) b" gives text "a ", image "u.png" and text " b". Whitespace-only
     * gaps, such as between adjacent images, are dropped, and kept text retains its spaces because
     * trim is used only for the emptiness check. markdownText must be non-null.
     */
    public static List<MarkdownSplitResult> splitMarkdown(String markdownText) {
        AppMethodBeat.i(173309);
        List<MarkdownSplitResult> plainTextList = new ArrayList<>();
        // 使用Matcher分割Markdown文本并提取URL
        Matcher matcher = pattern.matcher(markdownText);
        int lastEnd = 0;
        while (matcher.find()) {
            // 添加文本段
            String plainText = markdownText.substring(lastEnd, matcher.start());
            if (!plainText.trim().isEmpty()) {
                plainTextList.add(new MarkdownSplitResult(0, plainText));
            }
            String url = matcher.group(1);
            plainTextList.add(new MarkdownSplitResult(1, url));
            // lastEnd moves past each match, so the next gap and the trailing text both start
            // after the image.
            lastEnd = matcher.end();
        }

        String remainingText = markdownText.substring(lastEnd);
        if(!remainingText.trim().isEmpty()) {
            plainTextList.add(new MarkdownSplitResult(0, remainingText));
        }
        AppMethodBeat.o(173309);
        return plainTextList;
    }

    public static class MarkdownSplitResult {
        private int type; //0-文本，1-图片
        private String content;

        public MarkdownSplitResult(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
