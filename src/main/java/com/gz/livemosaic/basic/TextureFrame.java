package com.gz.livemosaic.basic;

import android.opengl.EGLContext;

/** One video frame as a GL texture: texture id, its EGL context, size and time. */
public class TextureFrame {
    public int textureId;
    public EGLContext eglContext;
    public int width;
    public int height;
    public long timestampMs;
}
