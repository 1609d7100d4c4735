package oblarix;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with no fields, so it serializes to zero bytes and every instance carries the same
 * content as the default one.
 */
public final class HeartBeat$HeartBeatResponse extends GeneratedMessageLite<HeartBeat$HeartBeatResponse, HeartBeat$HeartBeatResponse.Builder> implements HeartBeat$HeartBeatResponseOrBuilder {
	/**
	 * Shared default instance that every parseFrom overload and both newBuilder methods start
	 * from.
	 */
	private static final HeartBeat$HeartBeatResponse DEFAULT_INSTANCE = new HeartBeat$HeartBeatResponse();
	/**
	 * Volatile so that the double-checked creation in GET_PARSER makes a fully built parser
	 * visible to other threads.
	 */
	private static volatile Parser<HeartBeat$HeartBeatResponse> PARSER;

	private HeartBeat$HeartBeatResponse() {
	  }

	public static HeartBeat$HeartBeatResponse getDefaultInstance() {
	    return DEFAULT_INSTANCE;
	  }

	public static Builder newBuilder() {
	    return DEFAULT_INSTANCE.toBuilder();
	  }

	public static Builder newBuilder(HeartBeat$HeartBeatResponse prototype) {
	    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	  }

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
	  }

	@Override
	public int getSerializedSize() {
	    int size = this.memoizedSerializedSize;
	    // A value of -1 marks a size not yet computed. With no fields the result is always 0,
	    // stored on the first call.
	    if (size != -1) {
	      return size;
	    } else {
	      this.memoizedSerializedSize = 0;
	      return 0;
	    }
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(InputStream input) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatResponse parseDelimitedFrom(InputStream input) throws IOException {
	    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(CodedInputStream input) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static Parser<HeartBeat$HeartBeatResponse> parser() {
	    return DEFAULT_INSTANCE.getParserForType();
	  }

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
	    switch(method) {
	    case NEW_MUTABLE_INSTANCE:
	      return new HeartBeat$HeartBeatResponse();
	    case GET_MEMOIZED_IS_INITIALIZED:
	    	return (byte) 1;
	    case SET_MEMOIZED_IS_INITIALIZED:
	    	return null;
	    case NEW_BUILDER:
	      return new Builder();
	    case BUILD_MESSAGE_INFO: {
	    	Object[] objects = new Object[] {
	    	};
	    	String info =
	    	        "\u0000\u0000";
	    	return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	    }
	    case GET_DEFAULT_INSTANCE:
	      return DEFAULT_INSTANCE;
	    case GET_PARSER:
	      Parser<HeartBeat$HeartBeatResponse> parser = PARSER;
	      // Re-reads the field under the lock so that only one parser is ever created, even when
	      // threads race past the first check.
	      if (parser == null) {
	        synchronized(HeartBeat$HeartBeatResponse.class) {
	          parser = PARSER;
	          if (PARSER == null) {
	            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
	          }
	        }
	      }

	      return parser;
	    default:
	      throw new UnsupportedOperationException();
	    }
	  }

	// The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
	private int memoizedSerializedSize = -1;

	static {
	    // Freezes the default once at class load, before any caller can obtain it.
	    DEFAULT_INSTANCE.makeImmutable();
	  }

	/**
	 * Has no setters, because there are no fields. It only starts from the default and merges
	 * other instances.
	 */
	public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HeartBeat$HeartBeatResponse, Builder> implements HeartBeat$HeartBeatResponseOrBuilder {
	    private Builder() {
	      super(HeartBeat$HeartBeatResponse.DEFAULT_INSTANCE);
	    }
	  }
}
