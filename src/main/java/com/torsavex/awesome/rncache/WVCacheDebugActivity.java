/*
 * Shows the cache debug screen by inflating wvcache_debug_layout in onCreate and adds no logic of
 * its own.
 */
package com.torsavex.awesome.rncache;

import android.app.Activity;
import android.os.Bundle;

import com.torsavex.awesome.wvcache.R;

/**
 * 缓存调试页面
 */
public class WVCacheDebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wvcache_debug_layout);
    }

}
