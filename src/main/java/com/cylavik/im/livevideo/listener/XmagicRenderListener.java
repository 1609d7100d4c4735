package com.cylavik.im.livevideo.listener;

import com.tencent.live2.V2TXLiveDef;

/**
 * Callbacks for the lifetime of a GL context and the frames processed within it.
 */
public interface XmagicRenderListener {
 /**
  * GL 上下文创建回调
  */
 void onGLContextCreated();

 /**
  * 处理视频帧
  * @param srcFrame 源数据
  * @param dstFrame 目标数据
  */
 int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame);

 /**
  * render销毁
  */
 void onGLContextDestroyed();
}
