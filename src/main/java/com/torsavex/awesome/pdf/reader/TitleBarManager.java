/*
 * A process-wide singleton holding one TitleBarStyle that setStyle replaces whole.
 */
package com.torsavex.awesome.pdf.reader;

/** The look of the PDF screen's title bar and the viewer's options, as PdfReaderManager's config sets them. */
public class TitleBarManager {

    private static final TitleBarManager INSTANCE = new TitleBarManager();
    /**
     * Stays null until setStyle is first called, so getStyle returns null before any config.
     */
    private TitleBarStyle style;

    public static TitleBarManager getInstance() {
        return INSTANCE;
    }

    public TitleBarStyle getStyle() {
        return style;
    }

    public void setStyle(TitleBarStyle style) {
        this.style = style;
    }

    public static class TitleBarStyle {
        public int backgroundRes;
        public int titleBarHeight;
        public int leftIconRes;
        public int rightIconRes;
        public String rightText;
        public int defaultPage;
        /**
         * Swipe and double tap are on unless a style turns them off; the other flags start off and
         * the ints start at 0.
         */
        public boolean enableSwipe = true;
        public boolean enableDoubleTap = true;
        public boolean swipeHorizontal;
        public boolean autoSpacing;
        public boolean pageSnap;
    }
}
