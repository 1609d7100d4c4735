/*
 * Defines the contract for plugins that link native code and Dart over a named MethodChannel, plus
 * a base class that builds that channel. BasePlugin.attach only delegates to initChannel, which
 * creates the channel from FlutterManager's current view; subclasses register their call handler
 * after that succeeds.
 */
package com.cylavik.android.flutter.channel;

import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.flutter.FlutterPageLoader;

import io.flutter.plugin.common.MethodChannel;

/**
 * 所有插件的接口，用来处理native和dart交互的统一管理
 */
public interface ChannelPlugin {
    /**
     * channel name
     *
     * @return String
     */
    String getChannelName();

    /**
     * 将插件绑定到FlutterPageLoader
     *
     * @param pageLoader FlutterPageLoader
     * @return 插件是否绑定成功
     */
    boolean attach(FlutterPageLoader pageLoader);

    /**
     * 初始化channel
     *
     * @return 是否创建成功
     */
    boolean initChannel();

    /**
     * 销毁，解总需要注意把为方法传递的单例设为null, 防止内存泄漏
     */
    void destroy();

    void onResume();

    /**
     * channel stays null until a Flutter view exists.
     */
    public abstract class BasePlugin implements ChannelPlugin {
        protected MethodChannel channel;
        /**
         * Lets a subclass register its handler once per instance.
         */
        protected boolean handlerRegistered = false;

        @Override
        public boolean attach(FlutterPageLoader pageLoader) {
            return initChannel();
        }

        @Override
        public boolean initChannel() {
            // Later calls return true without building a second channel, so attach may run
            // repeatedly.
            if (channel != null) {
                return true;
            }

            // With no Flutter view yet, nothing is created and false is returned, so a later call
            // can retry.
            if (FlutterManager.getInstance().getFlutterView() == null) {
                return false;
            }

            if (channel == null) {
                channel = new MethodChannel(FlutterManager.getInstance().getFlutterView(), getChannelName());
                return true;
            }
            return false;
        }
    }
}
