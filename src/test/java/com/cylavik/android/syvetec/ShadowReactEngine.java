package com.cylavik.android.syvetec;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * React Native's JS engine is a native library a JVM can't load: here a React instance is built
 * without loading it, and the JS it would start does not run.
 */
public class ShadowReactEngine {

    @Implements(ReactInstanceManager.class)
    public static class ShadowInstanceManager {
        @Implementation
        protected static void initializeSoLoaderIfNecessary(Context context) {
        }

        @Implementation
        protected void recreateReactContextInBackground(JavaScriptExecutorFactory factory, JSBundleLoader loader) {
        }
    }

    @Implements(ReactInstanceManagerBuilder.class)
    public static class ShadowInstanceManagerBuilder {
        @Implementation
        protected JavaScriptExecutorFactory getDefaultJSExecutorFactory(String appName, String deviceName, Context context) {
            return new JavaScriptExecutorFactory() {
                @Override
                public com.facebook.react.bridge.JavaScriptExecutor create() throws Exception {
                    throw new Exception("no JS engine in a JVM");
                }

                @Override
                public void startSamplingProfiler() {
                }

                @Override
                public void stopSamplingProfiler(String filename) {
                }
            };
        }
    }

    /** The engine's arrays and maps load its library when first used; here they are made without it (and hold nothing). */
    @Implements(NativeArray.class)
    public static class ShadowNativeArray {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(NativeMap.class)
    public static class ShadowNativeMap {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(ReadableNativeMap.class)
    public static class ShadowReadableNativeMap {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(WritableNativeMap.class)
    public static class ShadowWritableNativeMap {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }
}
