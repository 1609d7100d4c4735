/*
 * Base activity for the picker screens. On creation it builds a SystemBarTintManager, turns
 * tinting off while setting a white tint resource, and calls setStatusBarLightMode with false. It
 * also offers a short toast and a runtime permission check to subclasses.
 */
package com.cylavik.im.gallery.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cylavik.im.gallery.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import utils.StatusBarHelper;

import widget.SystemBarTintManager;

/**
 * Activity基类
 */
public class ImageBaseActivity extends AppCompatActivity {

    /**
     * Protected so subclasses can change the tint later; it stays null until onCreate runs.
     */
    protected SystemBarTintManager tintManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(31535);
        super.onCreate(savedInstanceState);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(false);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarHelper.setStatusBarLightMode(this, false);
        AppMethodBeat.o(31535);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    public void showToast(String msg){
        AppMethodBeat.i(31541);
        // Uses the application context, so the toast holds no reference to this activity.
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
        AppMethodBeat.o(31541);
    }
    /** Checks whether the given permission is granted. */
    public boolean checkPermission(@NonNull String permission){
        AppMethodBeat.i(31539);
        // Returns true only for PERMISSION_GRANTED; this checks the current state and never
        // prompts the user.
        boolean result = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        AppMethodBeat.o(31539);
        return result;
    }
}
