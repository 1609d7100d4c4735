/*
 * Declares the install and delete observer types that the binder callback stubs forward results
 * to, plus a synchronized static method a() that returns an ApplicationManager.
 */
package com.miui.enterprise.sdk;

public class ApplicationManager {
  public static class ApplicationInstallObserver {
    public void a(String packageName, boolean success, String msg, int extra) {
      throw null;
    }
  }

  public static class ApplicationDeleteObserver {
    public void a(String packageName, boolean success, String msg, int extra) {
      throw null;
    }
  }

  public synchronized static ApplicationManager a() {
    throw new RuntimeException();
  }
}
