/*
 * Static helpers that show Android toasts from either a string resource id or literal text, with a
 * short or caller-given duration and optionally centred. Every overload returns silently on a null
 * Context. The Object overloads route a String or Integer to the matching typed overload and show
 * nothing for any other type.
 */
package com.cylavik.im.imsdk.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

        /**
         * 居中显示Toast
         */
        public static void displayCenterToast(final Context mContext, final int resId) {
                if (mContext == null) {
                        return;
                }
                // The resource id is resolved here, and an unknown id makes getString throw.
                String message = mContext.getString(resId);
            Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
            // CENTER gravity with zero x and y offsets places the toast in the middle of the
            // screen instead of its default position.
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }

        public static void displayToast(final Context mContext, final Integer resId) {
                if (mContext == null) {
                        return;
                }
                Toast.makeText(mContext, mContext.getString(resId), Toast.LENGTH_SHORT).show();
        }

        public static void displayToast(final Context mContext, final Integer resId, final int dt) {
                if (mContext == null) {
                        return;
                }
                // dt is passed straight through as the toast duration, so it is expected to be
                // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
                Toast.makeText(mContext, mContext.getString(resId), dt).show();
        }

        public static void displayCenterToast(final Context mContext, final String msg) {
                if (mContext == null) {
                        return;
                }
                Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
        }

        public static void displayToast(final Context mContext, final String msg) {
                if (mContext == null) {
                        return;
                }
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        public static void displayToast(final Context ctx, final String msg, final int dt) {
                if (ctx == null) {
                        return;
                }
                Toast.makeText(ctx, msg, dt).show();
        }

        public static void displayToast(final Context ctx, Object obj) {
            if (ctx == null) {
                return;
            }
            if (obj instanceof String) {
                // The cast selects the typed overload at compile time. Without it, the call would
                // resolve back to this Object overload and recurse.
                displayToast(ctx, (String) obj);
            } else if (obj instanceof Integer) {
                displayToast(ctx, (Integer) obj);
            }
        }

        public static void displayToast(final Context ctx, Object obj, final int dt) {
            if (ctx == null) {
                return;
            }
            if (obj instanceof String) {
                displayToast(ctx, (String) obj, dt);
            } else if (obj instanceof Integer) {
                displayToast(ctx, (Integer) obj, dt);
            }
        }

}
