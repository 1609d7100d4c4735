/*
 * Read-only accessors for one error entry: its kind as text or bytes, occurrence count, and
 * proportion.
 */
package dashboard;

/**
 * Extending MessageLiteOrBuilder adds default-instance and isInitialized checks.
 */
public interface H5OuterClass$H5ErrorSeriesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * 错误种类
     */
    java.lang.String getName();

    /**
     * 错误种类
     */
    com.google.protobuf.ByteString getNameBytes();

    /**
     * 错误出现次数
     */
    int getCount();

    /**
     * 错误占比
     */
    float getProportion();
}
