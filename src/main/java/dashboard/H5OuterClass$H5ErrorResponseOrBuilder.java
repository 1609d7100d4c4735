package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * This is the read-only view shared by the message and its Builder, so code can read series
 * without knowing which one it holds.
 */
public interface H5OuterClass$H5ErrorResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  List<H5OuterClass$H5Error> 
      getSeriesList();
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  H5OuterClass$H5Error getSeries(int index);
  /**
   * <pre>
   * A list of series
   * </pre>
   *
   * <code>repeated .H5Error series = 1;</code>
   */
  int getSeriesCount();
}
