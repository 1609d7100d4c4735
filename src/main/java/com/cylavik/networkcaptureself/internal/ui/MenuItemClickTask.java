/*
 * Runs CaptureInfoActivity.onOptionsItemSelectedAdvice with an activity, a menu item and an
 * AspectJ join point taken from the state array, and returns its result passed through c_2.a. The
 * array must hold those three objects in that order, or the casts fail.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.view.MenuItem;

import g.a.a.a.a_2;
import g.a.a.a.c_2;

import org.aspectj.lang.JoinPoint;

public class MenuItemClickTask extends a_2 {
    public MenuItemClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return c_2.a(CaptureInfoActivity
                .onOptionsItemSelectedAdvice(
                        (CaptureInfoActivity) state[0],
                        (MenuItem) state[1],
                        (JoinPoint) state[2]
                ));
    }
}
