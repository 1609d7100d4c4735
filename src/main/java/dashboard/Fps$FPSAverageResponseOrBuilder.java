package dashboard;

/**
 * Read-only view shared by the message and its Builder, so code can take either one without
 * building a message.
 */
public  interface Fps$FPSAverageResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.FPSAverageResponse)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string Name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string Name = 1;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    java.util.List<Fps$FPSDelay> getDelayList();
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    Fps$FPSDelay getDelay(int index);
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    int getDelayCount();
}
