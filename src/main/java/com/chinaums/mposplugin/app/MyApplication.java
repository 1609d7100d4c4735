/*
 * Holds process-wide static state for the plugin: the application context, the caller's result
 * listener and two readiness flags, all set by static setters and read elsewhere in the plugin.
 * returnResult is the exit path. Under LOCK it closes the calling activity, clears the session,
 * hands the result bundle to the listener and resets the activity sequence. initLog sets up
 * file-only log4j output whose path comes from getAppContext, so setAppContext must run first. The
 * lifecycle overrides mostly log, and onTrimMemory adds a one-time device dump under the heaviest
 * memory pressure.
 */
package com.chinaums.mposplugin.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.CallResultListener;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.PluginSession;
import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.chinaums.mposplugin.util.MySlf4jLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import org.apache.log4j.Level;

public class MyApplication
  extends Application
{
  /**
   * Always an application context, because setAppContext unwraps whatever it receives. It stays
   * null until setAppContext first gets a non-null context, and getResources2, getLogDir and
   * initLog depend on it.
   */
  private static Context appContext;
  private static CallResultListener callResultListener;
  protected static final Logger LOG = LoggerFactory.getLogger(MyApplication.class);
  /**
   * Zero-length array used only as the monitor that serializes returnResult calls.
   */
  public static final Byte[] LOCK = new Byte[0];
  /**
   * Set through setReady; isReady needs both this and tradeReady, and both start false.
   */
  private static boolean ready;
  private static boolean tradeReady;
  /**
   * Static, so the device debug dump in onTrimMemory is written at most once per process.
   */
  private static boolean debugInfoLogged = false;
  
  /**
   * Passes true to exitProcess, whose flag decides whether the process is killed; returnResult
   * calls this after delivering a result.
   */
  public static void exitApp(int exitCode)
  {
    exitProcess(exitCode, true);
  }
  
  /**
   * The last crash log was sent to the UMS host (and deleted).
   */
  public static void onCrashLogUploaded()
  {
    MySlf4jLog.info(LOG, "崩溃日志已上传。");
  }
  
  public static void setReady(boolean paramBoolean)
  {
    ready = paramBoolean;
  }
  
  /**
   * Builds a key per merchant and terminal by concatenation, e.g. merchantId 123 and termId 45
   * give M123T45isAllowLocNull.
   */
  public static String getMerchantTermKey()
  {
    return "M" + ConfigManager.getMerchantConfig().merchantId + "T" + ConfigManager.getMerchantConfig().termId + "isAllowLocNull";
  }
  
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    MySlf4jLog.debug(LOG, "插件application newConfig=" + newConfig.orientation);
    super.onConfigurationChanged(newConfig);
  }
  
  @Override
  public void onCreate()
  {
    LogUtil.log("MyApplication OnCreate start");
    super.onCreate();
    LogUtil.log("MyApplication OnCreate end");
  }
  
  @Override
  public void onLowMemory()
  {
    MySlf4jLog.debug(LOG, "插件application onLowMemory");
    super.onLowMemory();
  }
  
  @Override
  public void onTerminate()
  {
    MySlf4jLog.debug(LOG, "插件application onTerminate");
    super.onTerminate();
  }
  
  @Override
  public void onTrimMemory(int level)
  {
    super.onTrimMemory(level);
    // Of the levels trimMemoryLevelName knows, only 80 (TRIM_MEMORY_COMPLETE) is above 60 and gets
    // the extra debug output.
    if (level > 60)
    {
      MySlf4jLog.debug(LOG, "插件application onTrimMemory level=" + level + " levelStr=" + trimMemoryLevelName(level) + "。调试信息：");
      if (!debugInfoLogged)
      {
        // Needs appContext to be set. The flag is set after logging, so a later heavy trim does
        // not repeat the dump.
        MySlf4jLog.debug(LOG, DeviceUtil.getDebugInfo(getAppContext()));
        debugInfoLogged = true;
      }
    }
    else
    {
      MySlf4jLog.debug(LOG, "插件application onTrimMemory level=" + level + " levelStr=" + trimMemoryLevelName(level));
    }
  }
  
  // The process is only killed when paramBoolean is false
  public static void exitProcess(int exitCode, boolean paramBoolean)
  {
    if (!paramBoolean)
    {
      android.os.Process.killProcess(android.os.Process.myPid());
      System.exit(exitCode);
    }
  }
  
  public static void setAppContext(Context context)
  {
    // A null context is ignored, leaving any earlier context in place.
    if (context != null) {
      appContext = context.getApplicationContext();
    }
  }
  
  public static Context getAppContext()
  {
    return appContext;
  }
  
  public static Resources getResources2()
  {
    return getAppContext().getResources();
  }
  
  public static String getString2(int id)
  {
    // Throws if appContext has not been set, since getResources2 dereferences it.
    return getResources2().getString(id).toString();
  }
  
  public static void setTradeReady(boolean paramBoolean)
  {
    tradeReady = paramBoolean;
  }
  
  public static boolean isReady()
  {
    // True only when both setReady(true) and setTradeReady(true) are in effect.
    return (tradeReady) && (ready);
  }
  
  public static void setCallResultListener(CallResultListener listener)
  {
    callResultListener = listener;
  }
  
  public static void returnResult(Bundle resultData, Activity activity)
  {
    // Runs before taking LOCK, so the list is reset even when another thread is already returning
    // a result.
    ConfigManager.setList(new ArrayList());
    synchronized (LOCK)
    {
      MySlf4jLog.info(LOG, "结果返回->开始尝试返回。");
      if (callResultListener != null) {
        try
        {
          // The plugin activity is finished before the result is handed over; an activity that is
          // already finishing is left alone.
          if ((activity != null) && (!activity.isFinishing())) {
            activity.finish();
          }
          PluginSession.getInstance().clear();
          // The function code key is removed so the caller never sees it in the returned bundle; a
          // null resultData throws here and lands in the catch below.
          resultData.remove("functioncode");
          callResultListener.onResult(resultData);
          MySlf4jLog.info(LOG, "结果返回->已返回：\n" + CommonUtil.bundleToString(resultData));
          MySlf4jLog.info(LOG, "结果返回->结果处理完毕，关闭插件页面。\n▲▲▲▲▲▲▲▲▲▲ ");
          UmsMposActivity.seq = "0";
          exitApp(0);
        }
        catch (Exception e)
        {
          // Any failure in the steps above, including one thrown by the listener, still resets seq
          // and clears the session so the next call starts fresh.
          MySlf4jLog.info(LOG, "结果返回->回调错误。");
          MySlf4jLog.error(LOG, e);
          UmsMposActivity.seq = "0";
          PluginSession.getInstance().clear();
        }
      } else {
        // With no listener no result is delivered, but seq and the session are reset the same way.
        MySlf4jLog.info(LOG, "结果返回->回调实例为空。");
        MySlf4jLog.error(LOG, new Exception("callResultListener为空。"));
        UmsMposActivity.seq = "0";
        PluginSession.getInstance().clear();
      }
    }
  }
  
  public static void initLog()
  {
    // Sends everything from DEBUG up to a single file, logs/log.cr under the app files directory,
    // while org.apache loggers are held to ERROR.
    LogConfigurator config = new LogConfigurator();
    config.setFileName(getLogDir() + getLogFileName() + ".cr");
    config.setRootLevel(Level.DEBUG);
    config.setLevel("org.apache", Level.ERROR);
    // Production uses a shorter pattern without logger name and line number. largeLogEnabled
    // raises the size limit in both branches, e.g. production goes from 15360 to 20480 and other
    // channels from 20480 to 35840.
    if (Const.ChannelConst.PRODUCTION.equals(AppConfig.channel))
    {
      config.setFilePattern("%d %-5p %m%n");
      if (AppConfig.largeLogEnabled) {
        config.setMaxFileSize(20480L);
      } else {
        config.setMaxFileSize(15360L);
      }
    }
    else
    {
      config.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n");
      if (AppConfig.largeLogEnabled) {
        config.setMaxFileSize(35840L);
      } else {
        config.setMaxFileSize(20480L);
      }
    }
    // With the LogCat appender off, log4j output goes only to the file.
    config.setUseLogCatAppender(false);
    config.configure();
  }
  
  public static String getLogDir()
  {
    return getAppContext().getFilesDir().toString() + File.separator + "logs" + File.separator;
  }
  
  public static String trimToFirstLine(String msg)
  {
    try
    {
      // Keeps everything before the first newline, e.g. a message with lines abc and def yields
      // abc; null or single-line input comes back unchanged.
      if ((msg != null) && (msg.contains("\n"))) {
        msg = msg.substring(0, msg.indexOf("\n"));
      }
    }
    catch (Exception localException) {}
    return msg;
  }
  
  public static String getLogFileName()
  {
    return "log";
  }
  
  public static String trimMemoryLevelName(int level)
  {
    // Maps the ComponentCallbacks2 trim levels to their constant names; any other level yields an
    // empty string.
    String levelStr = "";
    switch (level)
    {
    case 5: 
      levelStr = "TRIM_MEMORY_RUNNING_MODERATE";
      break;
    case 10: 
      levelStr = "TRIM_MEMORY_RUNNING_LOW";
      break;
    case 15: 
      levelStr = "TRIM_MEMORY_RUNNING_CRITICAL";
      break;
    case 20: 
      levelStr = "TRIM_MEMORY_UI_HIDDEN";
      break;
    case 40: 
      levelStr = "TRIM_MEMORY_BACKGROUND";
      break;
    case 60: 
      levelStr = "TRIM_MEMORY_MODERATE";
      break;
    case 80: 
      levelStr = "TRIM_MEMORY_COMPLETE";
    }
    return levelStr;
  }
}
