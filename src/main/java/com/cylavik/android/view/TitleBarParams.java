package com.cylavik.android.view;

import android.content.Context;
import android.view.View;

/**
 * Plain holder read once by SuperTitleBar(TitleBarParams); titleBarHeight is in dp.
 */
class TitleBarParams {

    Context context;//上下文
    boolean enableImmersive;//是否支持沉浸
    boolean isLightTitleBar;//是否亮色
    int titleBarHeight;//高度 dp
    boolean enableShadow;//是否支持阴影
    View customView;//自定义view
    int backgroundColor ;//背景颜色
    String title;//标题


}
