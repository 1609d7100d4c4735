/*
 * Row actions a video task list reports to its host screen.
 */
package com.torsavex.wuxian.saas.business.video.list;

public interface OnVideoSaveListener {

    public void onUpload(VideoTaskModel model);

    public void onShowError(VideoTaskModel model);

    public void onSelect(VideoTaskModel model);
}
