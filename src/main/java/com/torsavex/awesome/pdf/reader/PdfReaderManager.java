/*
 * A process-wide singleton: setConfig hands the back icon on to TitleBarManager, and openPdf
 * passes the title and URL to CommonPdfActivity as extras.
 */
package com.torsavex.awesome.pdf.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens a PDF from its URL in CommonPdfActivity, with the title bar the config sets. */
public class PdfReaderManager {

    private static final PdfReaderManager INSTANCE = new PdfReaderManager();

    public static PdfReaderManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(Config config) {
        // A new style is built on each call, so every field but the back icon goes back to its
        // default.
        TitleBarManager.TitleBarStyle style = new TitleBarManager.TitleBarStyle();
        style.leftIconRes = config.backIconRes;
        TitleBarManager.getInstance().setStyle(style);
    }

    public void openPdf(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonPdfActivity.class)
                .putExtra("intent_title", title).putExtra("intent_url", url);
        // A context that is not an Activity has no task to start into, and startActivity would
        // throw without NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Config {
        public int backIconRes;
    }
}
