package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the Series message and its builder; each text field can be read as a
 * String or as raw ByteString bytes.
 */
public interface ColdStartOuterClass$SeriesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return The upper.
   */
  java.lang.String getUpper();
  /**
   * @return The bytes for upper.
   */
  com.google.protobuf.ByteString
      getUpperBytes();

  /**
   * @return The low.
   */
  java.lang.String getLow();
  /**
   * @return The bytes for low.
   */
  com.google.protobuf.ByteString
      getLowBytes();

  /**
   * @return The proportion.
   */
  float getProportion();
}
