package dashboard;

import java.util.List;

/**
 * Read-only view implemented by both the message and its Builder, so callers can accept either.
 */
public interface Fps$FPSURLResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  List<Fps$FPSPageUrl> 
      getUrlList();
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  Fps$FPSPageUrl getUrl(int index);
  /**
   * <pre>
   * the array of url
   * </pre>
   *
   * <code>repeated .dashboard.FPSPageUrl url = 1;</code>
   */
  int getUrlCount();
}
