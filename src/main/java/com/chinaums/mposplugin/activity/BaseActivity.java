/*
 * Abstract base activity that routes nine lifecycle and input callbacks through TraceActivity's
 * around advice. In their bodies it blocks input after state is saved and closes the activity when
 * the application is not ready. Each override builds a join point from a static descriptor, packs
 * this, its arguments and the join point into an array, and hands the matching
 * BaseActivity$AjcClosureN to activityOnXXXAdvice. That closure calls the static *_aroundBody
 * method, which reaches the superclass through a private super$ bridge. The mStateSaved flag is
 * set by onSaveInstanceState and onStop and cleared by onCreate, onStart and onResume;
 * onBackPressed and onKeyDown skip default handling while it is set.
 */
package com.chinaums.mposplugin.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActivity extends Activity
{
  /**
   * Descriptors for the nine intercepted callbacks, indexed as assigned in ajc$preClinit (0
   * onCreate through 8 onDestroy). The static initializer fills them before any callback can run.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  private static JoinPoint.StaticPart ajc$tjp_7 = null;
  private static JoinPoint.StaticPart ajc$tjp_8 = null;
  /**
   * True from onSaveInstanceState or onStop until the next onCreate, onStart or onResume. While
   * true, back presses are dropped and key-downs are reported as handled. It starts false for each
   * new instance.
   */
  private boolean mStateSaved;

  static
  {
    // Must run during class initialization; otherwise Factory.makeJP in the first callback would
    // receive a null descriptor.
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
    // Each descriptor records the method name, declaring type, parameter types and names, and
    // return type. onKeyDown lists its two parameters separated by a colon.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.chinaums.mposplugin.activity.BaseActivity", "android.os.Bundle", "arg0", "", "void"), 20);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", "com.chinaums.mposplugin.activity.BaseActivity", "android.os.Bundle", "arg0", "", "void"), 31);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 47);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 53);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 61);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 68);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "com.chinaums.mposplugin.activity.BaseActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 75);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 85);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.chinaums.mposplugin.activity.BaseActivity", "", "", "", "void"), 90);
  }

  /**
   * Called before the superclass onCreate and onResume. If MyApplication is not ready, finish()
   * only requests closing, then exitApp(0) is called. If that returns, the caller goes on to call
   * the superclass method as usual.
   */
  protected void doCrashDetection()
  {
    if (!MyApplication.isReady())
    {
      finish();
      MyApplication.exitApp(0);
    }
  }

  static final void onBackPressed_aroundBody10(BaseActivity activity, JoinPoint paramAspectJ)
  {
    // While state is saved, super.onBackPressed is skipped, so the press has no effect at all.
    if (!activity.mStateSaved)
      activity.super$onBackPressed();
  }

  static final void onCreate_aroundBody0(BaseActivity activity, Bundle paramBundle, JoinPoint paramAspectJ)
  {
    // The readiness check comes before super.onCreate. The flag is cleared afterwards so a new or
    // recreated instance accepts back and key input.
    activity.doCrashDetection();
    activity.super$onCreate(paramBundle);
    activity.mStateSaved = false;
  }

  static final void onDestroy_aroundBody16(BaseActivity activity, JoinPoint paramAspectJ)
  {
    activity.super$onDestroy();
  }

  static final boolean onKeyDown_aroundBody12(BaseActivity activity, int paramInt, KeyEvent paramKeyEvent, JoinPoint paramAspectJ)
  {
    // Returning true tells the framework the key was handled. Example: a back key-down while
    // mStateSaved is true skips Activity's default handling and returns true.
    if (!activity.mStateSaved)
      return activity.super$onKeyDown(paramInt, paramKeyEvent);
    return true;
  }

  static final void onPause_aroundBody14(BaseActivity activity, JoinPoint paramAspectJ)
  {
    activity.super$onPause();
  }

  static final void onResume_aroundBody6(BaseActivity activity, JoinPoint paramAspectJ)
  {
    // Same order as onCreate: readiness check, superclass, then clear the flag. A resumed activity
    // takes input again even if onSaveInstanceState ran without a stop.
    activity.doCrashDetection();
    activity.super$onResume();
    activity.mStateSaved = false;
  }

  static final void onSaveInstanceState_aroundBody2(BaseActivity activity, Bundle paramBundle, JoinPoint paramAspectJ)
  {
    activity.super$onSaveInstanceState(paramBundle);
    // On API levels below 11 the flag is not set here; only onStop sets it on those levels.
    if (Build.VERSION.SDK_INT >= 11)
      activity.mStateSaved = true;
  }

  static final void onStart_aroundBody4(BaseActivity activity, JoinPoint paramAspectJ)
  {
    activity.super$onStart();
    // Cleared after super.onStart, so an activity stopped and then restarted takes input again.
    activity.mStateSaved = false;
  }

  static final void onStop_aroundBody8(BaseActivity activity, JoinPoint paramAspectJ)
  {
    activity.super$onStop();
    // Set after super.onStop, so input is blocked once stopped on every API level, including those
    // where onSaveInstanceState leaves the flag alone.
    activity.mStateSaved = true;
  }

  // Lifecycle callbacks run through the TraceActivity aspect; the bodies are the *_aroundBody methods.
  @Override
  public void onBackPressed()
  {
    try
    {
      // Two-element state (activity, join point) matching the casts in
      // BaseActivity$AjcClosure11.run.
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_5, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure11(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      // Checked and unchecked throwables from the advice or body propagate unchanged through
      // rethrow$.
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    try
    {
      // The state order (activity, Bundle, join point) must match BaseActivity$AjcClosure1.run.
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_0, this, this, paramBundle);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramBundle;
      arrayOfObject[2] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onDestroy()
  {
    try
    {
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_8, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure17(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    try
    {
      // The key code is boxed with Conversions.intObject for both the join point arguments and the
      // state array, and BaseActivity$AjcClosure13 unboxes it. The advice's Object result is
      // unboxed with Conversions.booleanValue to give this method's return value.
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(paramInt), paramKeyEvent);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = this;
      arrayOfObject[1] = Conversions.intObject(paramInt);
      arrayOfObject[2] = paramKeyEvent;
      arrayOfObject[3] = localAspectJ;
      return Conversions.booleanValue(localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure13(arrayOfObject).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onPause()
  {
    try
    {
      // Every void callback with no arguments uses the same two-element layout; only the
      // descriptor and closure class differ.
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_7, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure15(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onResume()
  {
    try
    {
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_3, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure7(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    try
    {
      // The Bundle is at index 1, which BaseActivity$AjcClosure3.run casts back.
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_1, this, this, paramBundle);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramBundle;
      arrayOfObject[2] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure3(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onStart()
  {
    try
    {
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_2, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure5(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  @Override
  protected void onStop()
  {
    try
    {
      JoinPoint localAspectJ = Factory.makeJP(ajc$tjp_4, this, this);
      TraceActivity localTraceActivity = TraceActivity.aspectOf();
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = this;
      arrayOfObject[1] = localAspectJ;
      localTraceActivity.activityOnXXXAdvice(new BaseActivity$AjcClosure9(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  protected void setHelpImage(int paramInt)
  {
  }

  protected void showDialog(int paramInt, Runnable paramRunnable)
  {
    // Passes this activity and the message id to DialogUtil; when the runnable runs is up to
    // DialogUtil.
    DialogUtil.showDialog(this, paramInt, paramRunnable);
  }

  protected void showDialog(String paramString, Runnable paramRunnable)
  {
    DialogUtil.showDialog(this, paramString, paramRunnable);
  }

  protected void showMsgAndFinish(int paramInt)
  {
    // Resolves the resource id to text with MyApplication.getString2, then uses the String
    // overload.
    showMsgAndFinish(MyApplication.getString2(paramInt));
  }

  protected void showMsgAndFinish(String paramString)
  {
    // The runnable calls finish() on this activity. The activity closes only when DialogUtil runs
    // the runnable, not when the dialog is shown.
    DialogUtil.showDialog(this, paramString, new Runnable(){
        @Override
        public void run() {
          finish();
        }
      });
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // T is erased, so the cast does nothing at run time and the original throwable escapes as is.
    // The declared RuntimeException return lets each catch block end with throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Private bridges let the static *_aroundBody methods call the Activity implementations, which
   * super cannot reach from a static context.
   */
  private void super$onBackPressed()
  {
    super.onBackPressed();
  }

  private void super$onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
  }

  private void super$onDestroy()
  {
    super.onDestroy();
  }

  private boolean super$onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  private void super$onPause()
  {
    super.onPause();
  }

  private void super$onResume()
  {
    super.onResume();
  }

  private void super$onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
  }

  private void super$onStart()
  {
    super.onStart();
  }

  private void super$onStop()
  {
    super.onStop();
  }
}
