/*
 * Callback for a module row: open its detail view or start its upload.
 */
package com.torsavex.wuxian.saas.business.imagecheck;

public interface OnUploadClickListener {

    void showDetail(ImageCheckModel model);

    void onUpload(ImageCheckModel model);
}
