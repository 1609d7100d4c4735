package tech.cylavik.component.webviewbridge;

import java.util.Map;

/**
 * Static holder for two independent reporter hooks. Nothing is registered by default, so reporting
 * before initialize does nothing.
 */
public final class ComWebViewReport {

  public interface Reporter {
    /**
     * Report anything
     *
     * @param action detail action, mostly event name
     */
    void report(String action, String extra);
  }

  public interface ReporterV2 {
    /**
     * Report anything
     *
     * @param action   detail action, mostly event name
     * @param extra    extra info
     * @param tagExtra extra label, use for statistics
     */
    void report(String action, String extra, Map<String, String> tagExtra);
  }

  private ComWebViewReport() {
    /**不允许创建*/
  }

  private static Reporter sReporter;
  private static ReporterV2 sReporterV2;

  /**
   * 获取带tagExtra的上报接口
   *
   * @return null if not register
   */
  public static ReporterV2 getReporterV2() {
    return sReporterV2;
  }

  /**
   * 注册不带tagExtra的上报接口
   *
   * @param reporter 用于上报的接口
   */
  public static void initialize(Reporter reporter) {
    sReporter = reporter;
  }

  /**
   * 上报接口，不带tagExtra
   *
   * @param action Detail action
   * @param extra  extra info
   */
  public static void report(String action, String extra) {
    if (sReporter != null) {
      sReporter.report(action, extra);
    }
  }

  /**
   * 注册带标签上报接口
   *
   * @param reporterV2 用于上报的接口
   */
  public static void initialize(ReporterV2 reporterV2) {
    // Replaces any earlier V2 reporter; passing null unregisters it.
    sReporterV2 = reporterV2;
  }
}
