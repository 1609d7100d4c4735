/*
 * Opens a PDF in the reader, using a title and url taken from JSON. checkParams fills the shared
 * params and reports whether they are usable. execute reads those same fields, sets the reader's
 * back icon and opens the document. It then answers success with an empty model.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.pdf;

import android.content.Context;
import android.text.TextUtils;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.pdf.reader.PdfReaderManager;
import com.torsavex.awesome.pdf.reader.R;

import org.json.JSONObject;

public class ApiOpenPdf implements NativeApi {
    public final Params params = new Params();

    @Override
    public boolean checkParams(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString gives an empty title when it is absent, so the url is still read. Every
            // parse error is swallowed, and verify alone decides.
            params.title = jsonObject.optString("title");
            params.url = jsonObject.optString("url");
        } catch (Exception e) {
        }
        return params.verify();
    }

    @Override
    public Response execute(Context context) {
        // A new config is installed on the shared manager before every open.
        PdfReaderManager.Config config = new PdfReaderManager.Config();
        config.backIconRes = R.drawable.ic_common_header_back;
        PdfReaderManager.getInstance().setConfig(config);
        PdfReaderManager.getInstance().openPdf(context, params.title, params.url);
        return Response.createSuccess(new Model());
    }

    @Override
    public String getName() {
        return "openPDF";
    }

    public static class Params extends Request {

        public String title;
        public String url;

        @Override
        public boolean verify() {
            // Only the url is required, so a missing or empty title still passes.
            return !TextUtils.isEmpty(url);
        }

        /**
         * The constructor is private, so the outer class's params field is the only instance.
         */
        private Params() {
        }
    }
}
