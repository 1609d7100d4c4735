/*
 * Base screen that builds its content from a view or layout id supplied by a subclass, and keeps a
 * pause flag for the ScrollPauseController interface. onCreate applies the default system bar
 * style, registers the activity with ActivityLifecycleHelper, and only then sets the content view.
 * onDestroy unregisters it again. renderViewTree is declared for subclasses but is not called from
 * this class.
 */
package com.cylavik.im.ui.base;

import scrollpause.ScrollPauseController;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.paysdk.paybase.baseui.systembar.SystemBarStyleCompat;
import core.ActivityLifecycleHelper;

public abstract class BaseActivity extends AppCompatActivity implements ScrollPauseController {
    private boolean paused = false;

    /**
     * Accepts a ready View or an Integer layout id. Any other type, null included, throws
     * IllegalArgumentException. An id is inflated with no parent, so layout_* attributes on the
     * layout's root are not applied.
     */
    private void setupContentView(){
        Object layout = getLayoutResource();
        if(layout instanceof View){
            setContentView((View)layout);
        }
        else if(layout instanceof Integer){
            setContentView(LayoutInflater.from(this).inflate((int)layout,null));
        }
        else{
            throw new IllegalArgumentException("Layout resource type is illegal!");
        }
    }

    public abstract Object getLayoutResource();

    public abstract void renderViewTree();

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure here is only logged, so a styling error does not stop the screen from opening.
        try{
            //设置状态栏样式
            SystemBarStyleCompat.applyDefaultStyle(this);
        }
        catch(Exception e){
            e.printStackTrace();
            Log.e(getClass().getName(),"set systemBar style error");
        }

        ActivityLifecycleHelper.attach(this);

        setupContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityLifecycleHelper.detach(this);
        System.gc();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
}
