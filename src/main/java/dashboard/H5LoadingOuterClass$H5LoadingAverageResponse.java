package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code H5LoadingAverageResponse}
 */
public final class H5LoadingOuterClass$H5LoadingAverageResponse extends
		GeneratedMessageLite<H5LoadingOuterClass$H5LoadingAverageResponse, H5LoadingOuterClass$H5LoadingAverageResponse.Builder> implements
		// @@protoc_insertion_point(message_implements:H5LoadingAverageResponse)
		H5LoadingOuterClass$H5LoadingAverageResponseOrBuilder {
	private H5LoadingOuterClass$H5LoadingAverageResponse() {
		name_ = "";
		delay_ = emptyProtobufList();
	}

	private int bitField0_;
	public static final int NAME_FIELD_NUMBER = 1;
	private String name_;
	/**
	 * <code>string name = 1;</code>
	 */
	public String getName() {
		return name_;
	}

	/**
	 * <code>string name = 1;</code>
	 */
	public ByteString getNameBytes() {
		// Encodes a new ByteString on every call; nothing is cached.
		return ByteString.copyFromUtf8(name_);
	}

	/**
	 * <code>string name = 1;</code>
	 */
	private void setName(
			String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		name_ = value;
	}

	/**
	 * <code>string name = 1;</code>
	 */
	private void clearName() {

		// The default instance's name is the empty string set by the constructor.
		name_ = getDefaultInstance().getName();
	}

	/**
	 * <code>string name = 1;</code>
	 */
	private void setNameBytes(
			ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Rejects invalid UTF-8 before assigning, so on failure name_ keeps its old value.
		checkByteStringIsUtf8(value);
		name_ = value.toStringUtf8();
	}

	public static final int DELAY_FIELD_NUMBER = 2;
	private Internal.ProtobufList<H5LoadingOuterClass$H5LoadingDelay> delay_;

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	public List<H5LoadingOuterClass$H5LoadingDelay> getDelayList() {
		// Returns the internal list itself; the Builder wraps it as unmodifiable so that changes
		// cannot skip copyOnWrite.
		return delay_;
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	public List<? extends H5LoadingOuterClass$H5LoadingDelayOrBuilder>
	getDelayOrBuilderList() {
		return delay_;
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	public int getDelayCount() {
		return delay_.size();
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	public H5LoadingOuterClass$H5LoadingDelay getDelay(int index) {
		return delay_.get(index);
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	public H5LoadingOuterClass$H5LoadingDelayOrBuilder getDelayOrBuilder(
			int index) {
		return delay_.get(index);
	}

	/**
	 * The list may be the shared empty list or one frozen by makeImmutable, so it is copied before
	 * the first write and other holders never see the change.
	 */
	private void ensureDelayIsMutable() {
		if (!delay_.isModifiable()) {
			delay_ =
					mutableCopy(delay_);
		}
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void setDelay(
			int index, H5LoadingOuterClass$H5LoadingDelay value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDelayIsMutable();
		delay_.set(index, value);
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void setDelay(
			int index, H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
		ensureDelayIsMutable();
		// builderForValue is built at this point, so later edits to that builder do not reach this
		// list.
		delay_.set(index, builderForValue.build());
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void addDelay(H5LoadingOuterClass$H5LoadingDelay value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDelayIsMutable();
		delay_.add(value);
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void addDelay(
			int index, H5LoadingOuterClass$H5LoadingDelay value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDelayIsMutable();
		delay_.add(index, value);
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void addDelay(
			H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
		ensureDelayIsMutable();
		delay_.add(builderForValue.build());
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void addDelay(
			int index, H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
		ensureDelayIsMutable();
		delay_.add(index, builderForValue.build());
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void addAllDelay(
			Iterable<? extends H5LoadingOuterClass$H5LoadingDelay> values) {
		ensureDelayIsMutable();
		AbstractMessageLite.addAll(
				values, delay_);
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void clearDelay() {
		// Swaps in the shared empty list instead of clearing in place, so a frozen list held
		// elsewhere is left alone; the next add copies it again.
		delay_ = emptyProtobufList();
	}

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	private void removeDelay(int index) {
		ensureDelayIsMutable();
		delay_.remove(index);
	}

	public void writeTo(CodedOutputStream output)
			throws IOException {
		// An empty name is left out of the output, so reading it back gives the default "" and an
		// explicit empty name cannot be told apart from an unset one.
		if (!name_.isEmpty()) {
			output.writeString(1, getName());
		}
		for (int i = 0; i < delay_.size(); i++) {
			output.writeMessage(2, delay_.get(i));
		}
	}

	public int getSerializedSize() {
		// A value of -1 means the size has not been computed yet. Once cached it is never
		// recomputed, so the fields must not change after the first call.
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (!name_.isEmpty()) {
			size += CodedOutputStream
					.computeStringSize(1, getName());
		}
		for (int i = 0; i < delay_.size(); i++) {
			size += CodedOutputStream
					.computeMessageSize(2, delay_.get(i));
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(InputStream input)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			CodedInputStream input)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(H5LoadingOuterClass$H5LoadingAverageResponse prototype) {
		// Starts from the default instance and merges prototype into it, so a non-empty name and
		// all delay entries are copied.
		return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	}

	/**
	 * Protobuf type {@code H5LoadingAverageResponse}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					H5LoadingOuterClass$H5LoadingAverageResponse, Builder> implements
			// @@protoc_insertion_point(builder_implements:H5LoadingAverageResponse)
			H5LoadingOuterClass$H5LoadingAverageResponseOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>string name = 1;</code>
		 */
		public String getName() {
			return instance.getName();
		}

		/**
		 * <code>string name = 1;</code>
		 */
		public ByteString getNameBytes() {
			return instance.getNameBytes();
		}

		/**
		 * <code>string name = 1;</code>
		 */
		public Builder setName(
				String value) {
			// copyOnWrite runs first so that a message already built from this builder keeps its
			// values.
			copyOnWrite();
			instance.setName(value);
			return this;
		}

		/**
		 * <code>string name = 1;</code>
		 */
		public Builder clearName() {
			copyOnWrite();
			instance.clearName();
			return this;
		}

		/**
		 * <code>string name = 1;</code>
		 */
		public Builder setNameBytes(
				ByteString value) {
			copyOnWrite();
			instance.setNameBytes(value);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public List<H5LoadingOuterClass$H5LoadingDelay> getDelayList() {
			// Wrapped so callers cannot change the builder's list without going through
			// copyOnWrite.
			return Collections.unmodifiableList(
					instance.getDelayList());
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public int getDelayCount() {
			return instance.getDelayCount();
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public H5LoadingOuterClass$H5LoadingDelay getDelay(int index) {
			return instance.getDelay(index);
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder setDelay(
				int index, H5LoadingOuterClass$H5LoadingDelay value) {
			copyOnWrite();
			instance.setDelay(index, value);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder setDelay(
				int index, H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
			copyOnWrite();
			instance.setDelay(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder addDelay(H5LoadingOuterClass$H5LoadingDelay value) {
			copyOnWrite();
			instance.addDelay(value);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder addDelay(
				int index, H5LoadingOuterClass$H5LoadingDelay value) {
			copyOnWrite();
			instance.addDelay(index, value);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder addDelay(
				H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
			copyOnWrite();
			instance.addDelay(builderForValue);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder addDelay(
				int index, H5LoadingOuterClass$H5LoadingDelay.Builder builderForValue) {
			copyOnWrite();
			instance.addDelay(index, builderForValue);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder addAllDelay(
				Iterable<? extends H5LoadingOuterClass$H5LoadingDelay> values) {
			copyOnWrite();
			instance.addAllDelay(values);
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder clearDelay() {
			copyOnWrite();
			instance.clearDelay();
			return this;
		}

		/**
		 * <code>repeated H5LoadingDelay delay = 2;</code>
		 */
		public Builder removeDelay(int index) {
			copyOnWrite();
			instance.removeDelay(index);
			return this;
		}

		// @@protoc_insertion_point(builder_scope:H5LoadingAverageResponse)
	}

	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new H5LoadingOuterClass$H5LoadingAverageResponse();
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
				    "name_",
				    "delay_",
				    H5LoadingOuterClass$H5LoadingDelay.class,
				};
				String info =
				        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking; PARSER is volatile so a parser built by one thread is
				// fully visible to others.
				if (PARSER == null) {
					synchronized (H5LoadingOuterClass$H5LoadingAverageResponse.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<H5LoadingOuterClass$H5LoadingAverageResponse>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		throw new UnsupportedOperationException();
	}

	// The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
	private int memoizedSerializedSize = -1;


	// @@protoc_insertion_point(class_scope:H5LoadingAverageResponse)
	private static final H5LoadingOuterClass$H5LoadingAverageResponse DEFAULT_INSTANCE;

	static {
		H5LoadingOuterClass$H5LoadingAverageResponse defaultInstance = new H5LoadingOuterClass$H5LoadingAverageResponse();
		DEFAULT_INSTANCE = defaultInstance;
		// Freezes the default instance's list; every setter therefore copies it before writing.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static H5LoadingOuterClass$H5LoadingAverageResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<H5LoadingOuterClass$H5LoadingAverageResponse> PARSER;

	public static Parser<H5LoadingOuterClass$H5LoadingAverageResponse> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
