package com.cylavik.im.ui.base;

/**
 * The view side of a screen's contract, which its presenter attaches to.
 */
public interface BaseView {
}
