package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view that both the message and its Builder implement, so callers can accept either
 * one.
 */
public interface NetworkOuterClass$NetworkErrorPerResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.NetworkErrorPerResponse)
        MessageLiteOrBuilder {

    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    List<NetworkOuterClass$NetworkErrorPer>
    getSeriesList();
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    NetworkOuterClass$NetworkErrorPer getSeries(int index);
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    int getSeriesCount();
}
