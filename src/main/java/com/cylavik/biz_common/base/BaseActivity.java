/*
 * Base activity whose onCreate, onStart, onStop, onDestroy and onActivityResult run through the
 * TraceActivity aspect. Each override builds a JoinPoint from a static part made at class load. It
 * then either passes TraceActivity a closure whose run calls the matching static advised method,
 * or calls that method directly. The advised methods raise a shared control-flow counter around
 * the real super call, and that counter decides which path a nested lifecycle call takes. The
 * activity also handles VisibilityEvent from EventBus by finishing or by killing the process, and
 * forwards activity results to a tagged delegate fragment.
 */
package com.cylavik.biz_common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import androidx.fragment.app.Fragment;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.other.event.VisibilityEvent;
import com.cylavik.mvvm.base.AbsBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("Registered")
public class BaseActivity extends AbsBaseActivity {
   /**
    * Static join-point descriptions, one per advised method, set once by initJoinPoints when the
    * class loads and reused for every call.
    */
   private static JoinPoint.StaticPart onCreatePoint = null;
   private static JoinPoint.StaticPart onStartPoint = null;
   private static JoinPoint.StaticPart onStopPoint = null;
   private static JoinPoint.StaticPart onDestroyPoint = null;
   private static JoinPoint.StaticPart onActivityResultPoint = null;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      try {
         // Outermost call, counter zero: TraceActivity's advice gets a closure packing this
         // activity, the Bundle and the join point. Nested call, counter nonzero: the body runs
         // directly, so the aspect sees it only once.
         JoinPoint joinPoint = Factory.makeJP(onCreatePoint,this, this,savedInstanceState);
// onCreate aspect
         if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
            TraceActivity activity = TraceActivity.aspectOf();
            Object[] args = new Object[] {this,savedInstanceState,joinPoint};
            activity.activityOnXXXAdvice(new BaseOnCreateClosure(args).linkClosureAndJoinPoint(69648));
         } else {
            onCreateAdvised(this,savedInstanceState,joinPoint);
         }
      } catch (Throwable e) {
         // Checked throwables from the advice pass through unchanged even though onCreate declares
         // none.
         throw rethrow(e);
      }
   }

   /**
    * The counter is raised for the whole body and lowered in finally, so an exception from
    * super.onCreate or handleSystemBar still leaves it balanced.
    */
   static final void onCreateAdvised(BaseActivity aspectedActivity,Bundle savedInstanceState,JoinPoint AtTrace_joinPoint) {
      TraceActivity.ajc$cflowCounter$0.inc();
      try {
         aspectedActivity.callSuperOnCreate(savedInstanceState);

         // Runs for every subclass, after the super call has returned; BaseCHMActivity opts out.
         aspectedActivity.handleSystemBar();
      } finally {
         TraceActivity.ajc$cflowCounter$0.dec();
      }
   }

   @Override
   protected void onStart() {
      try {
         JoinPoint joinPoint = Factory.makeJP(onStartPoint,this, this);
// onStart aspect
         if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
            TraceActivity activity = TraceActivity.aspectOf();
            Object[] args = new Object[] {this,joinPoint};
            activity.activityOnXXXAdvice(new BaseOnStartClosure(args).linkClosureAndJoinPoint(69648));
         } else {
            onStartAdvised(this,joinPoint);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Same counter bracket as onCreateAdvised, around super.onStart only.
    */
   static final void onStartAdvised(BaseActivity aspectedActivity,JoinPoint AtTrace_joinPoint) {
      TraceActivity.ajc$cflowCounter$0.inc();
      try {
         aspectedActivity.callSuperOnStart();

      } finally {
         TraceActivity.ajc$cflowCounter$0.dec();
      }
   }

   @Override
   protected void onStop() {
      try {
         JoinPoint joinPoint = Factory.makeJP(onStopPoint,this, this);
// onStop aspect
         if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
            TraceActivity activity = TraceActivity.aspectOf();
            Object[] args = new Object[] {this,joinPoint};
            activity.activityOnXXXAdvice(new BaseOnStopClosure(args).linkClosureAndJoinPoint(69648));
         } else {
            onStopAdvised(this,joinPoint);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   static final void onStopAdvised(BaseActivity aspectedActivity,JoinPoint AtTrace_joinPoint) {
      TraceActivity.ajc$cflowCounter$0.inc();
      try {
         aspectedActivity.callSuperOnStop();

      } finally {
         TraceActivity.ajc$cflowCounter$0.dec();
      }
   }

   @Override
   protected void onDestroy() {
      try {
         JoinPoint joinPoint = Factory.makeJP(onDestroyPoint,this, this);
// onDestroy aspect
         if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
            TraceActivity activity = TraceActivity.aspectOf();
            Object[] args = new Object[] {this,joinPoint};
            activity.activityOnXXXAdvice(new BaseOnDestroyClosure(args).linkClosureAndJoinPoint(69648));
         } else {
            onDestroyAdvised(this,joinPoint);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * A visible event finishes this activity; otherwise the process is killed 300 ms later. The
    * Handler is created on the main thread because of the subscription thread mode, so the kill
    * runs there too.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventMainThread(VisibilityEvent event) {
      if (event != null) {
         if (event.visible) {
            finish();
         } else {
            new Handler().postDelayed(new ExitRunnable(this), 300L);
         }
      }
   }

   static final void onDestroyAdvised(BaseActivity aspectedActivity,JoinPoint AtTrace_joinPoint) {
      TraceActivity.ajc$cflowCounter$0.inc();
      try {
         aspectedActivity.callSuperOnDestroy();

      } finally {
         TraceActivity.ajc$cflowCounter$0.dec();
      }
   }

   /**
    * 退出app
    */
   public void exitApp() {
      // Ends the current process; System.exit only runs if killProcess returns.
      Process.killProcess(Process.myPid());
      System.exit(0);
   }

   @Override
   protected void onActivityResult(int requestCode,int resultCode,Intent data) {
      try {
         // Boxes the two codes so they fit the join point's Object argument array; the closure
         // unboxes them again.
         JoinPoint joinPoint = Factory.makeJP(onActivityResultPoint,this, this,new Object[]{Conversions.intObject(requestCode),Conversions.intObject(resultCode),data});
// onActivityResult aspect
         if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
            TraceActivity activity = TraceActivity.aspectOf();
            Object[] args = new Object[] {this,Conversions.intObject(requestCode),Conversions.intObject(resultCode),data,joinPoint};
            activity.activityOnXXXAdvice(new BaseOnActivityResultClosure(args).linkClosureAndJoinPoint(69648));
         } else {
            onActivityResultAdvised(this,requestCode,resultCode,data,joinPoint);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * After super, the result is also passed to the fragment tagged delegate_activity_result if one
    * exists; with no such fragment only super sees it.
    */
   static final void onActivityResultAdvised(BaseActivity aspectedActivity,int requestCode,int resultCode,Intent data,JoinPoint AtTrace_joinPoint) {
      TraceActivity.ajc$cflowCounter$0.inc();
      try {
         aspectedActivity.callSuperOnActivityResult(requestCode, resultCode, data);

         Fragment fragment = aspectedActivity.getSupportFragmentManager().findFragmentByTag("delegate_activity_result");
         if (fragment != null) {
            fragment.onActivityResult(requestCode,resultCode,data);
         }
      } finally {
         TraceActivity.ajc$cflowCounter$0.dec();
      }
   }

   
   /**
    * Builds each static part as a method-execution join point from the declaring class, method
    * name, parameter types and parameter names of one lifecycle method.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("BaseActivity.java",BaseActivity.class);
      onCreatePoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onCreate","com.cylavik.biz_common.base.BaseActivity","android.os.Bundle","savedInstanceState","","void"),32);
      onStartPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onStart","com.cylavik.biz_common.base.BaseActivity","","","","void"),39);
      onStopPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onStop","com.cylavik.biz_common.base.BaseActivity","","","","void"),47);
      onDestroyPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onDestroy","com.cylavik.biz_common.base.BaseActivity","","","","void"),77);
      onActivityResultPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onActivityResult","com.cylavik.biz_common.base.BaseActivity","int:int:android.content.Intent","requestCode:resultCode:data","","void"),83);
   }

   static {
      // Runs after the field declarations above, so their null initializers don't erase the parts
      // it sets.
      initJoinPoints();
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Private wrappers giving the static advised methods access to the superclass lifecycle
    * methods, which static code cannot reach through super.
    */
   private void callSuperOnCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   private void callSuperOnStart() {
      super.onStart();
   }

   private void callSuperOnStop() {
      super.onStop();
   }

   private void callSuperOnDestroy() {
      super.onDestroy();
   }

   private void callSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }
}
