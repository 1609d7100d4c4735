/*
 * Common type of the request message and its Builder, adding no accessors.
 */
package oblarix;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HeartBeat$HeartBeatRequestOrBuilder extends MessageLiteOrBuilder {
}
