/*
 * Declares read access to an ordered list of H5ErrorPer series entries: the whole list, one entry
 * by position, or the count.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view of {@code H5ErrorPerResponse}.
 */
public interface H5OuterClass$H5ErrorPerResponseOrBuilder extends MessageLiteOrBuilder {
    List<H5OuterClass$H5ErrorPer> getSeriesList();

    H5OuterClass$H5ErrorPer getSeries(int index);

    int getSeriesCount();
}
