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
 * Message with no fields, so its wire form is zero bytes and every instance carries the same
 * content as the default one.
 */
public final class HeartBeat$HeartBeatRequest extends GeneratedMessageLite<HeartBeat$HeartBeatRequest, HeartBeat$HeartBeatRequest.Builder> implements HeartBeat$HeartBeatRequestOrBuilder {
	/**
	 * Shared default instance that every parseFrom overload and both newBuilder methods start
	 * from.
	 */
	private static final HeartBeat$HeartBeatRequest DEFAULT_INSTANCE = new HeartBeat$HeartBeatRequest();
	/**
	 * Volatile so that the double-checked creation in GET_PARSER makes a fully built parser
	 * visible to other threads.
	 */
	private static volatile Parser<HeartBeat$HeartBeatRequest> PARSER;

	private HeartBeat$HeartBeatRequest() {
	  }

	public static HeartBeat$HeartBeatRequest getDefaultInstance() {
	    return DEFAULT_INSTANCE;
	  }

	public static Builder newBuilder() {
	    return DEFAULT_INSTANCE.toBuilder();
	  }

	public static Builder newBuilder(HeartBeat$HeartBeatRequest prototype) {
	    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	  }

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
	  }

	@Override
	public int getSerializedSize() {
	    int size = this.memoizedSerializedSize;
	    // A value of -1 means the size has not been computed yet. With no fields the size is
	    // always 0, cached on the first call.
	    if (size != -1) {
	      return size;
	    } else {
	      this.memoizedSerializedSize = 0;
	      return 0;
	    }
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(InputStream input) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatRequest parseDelimitedFrom(InputStream input) throws IOException {
	    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(CodedInputStream input) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input);
	  }

	public static HeartBeat$HeartBeatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	  }

	public static Parser<HeartBeat$HeartBeatRequest> parser() {
	    return DEFAULT_INSTANCE.getParserForType();
	  }

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
	    switch(method) {
	    case NEW_MUTABLE_INSTANCE:
	      return new HeartBeat$HeartBeatRequest();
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
	      Parser<HeartBeat$HeartBeatRequest> parser = PARSER;
	      // Checks again under the lock so that only one parser is ever stored, even when threads
	      // race past the first check.
	      if (parser == null) {
	        synchronized(HeartBeat$HeartBeatRequest.class) {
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
	 * Has no setters, because there are no fields. It can only start from the default and merge
	 * other instances.
	 */
	public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HeartBeat$HeartBeatRequest, Builder> implements HeartBeat$HeartBeatRequestOrBuilder {
	    private Builder() {
	      super(HeartBeat$HeartBeatRequest.DEFAULT_INSTANCE);
	    }
	  }
}
