/*
 * Defines two protocol buffer message types: a replace-push request with twelve number and string
 * fields, and a response that carries a single int64 msgid. It also holds the static descriptor
 * state that both types read. The outer static block builds the file descriptor from serialized
 * descriptor data, then derives each type's descriptor and field accessor table, so it must finish
 * before any descriptor or reflection call. Bytes come in through the static parseFrom overloads
 * and PARSER, which run a parsing constructor that reads one field at a time. New messages come
 * from a Builder whose buildPartial copies its fields into a fresh message. Serialization writes
 * only fields that hold non-default values, then any unknown fields that were kept.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Container with no instance state; every member is static, and the two nested message types reach
 * the shared descriptors and accessor tables through its static getters.
 */
public final class MessageReplacePush {

  /**
   * Protobuf type {@code protocol.protobuf.MessageReplacePushRequest}
   */
  public static final class MessageReplacePushRequest extends
          GeneratedMessageV3 implements
          MessageReplacePushRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use MessageReplacePushRequest.newBuilder() to construct.
    private MessageReplacePushRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the proto3 defaults: 0 for numbers and "" for strings. Both DEFAULT_INSTANCE and the
     * parsing constructor start here, so a field missing from the input keeps this value and
     * writeTo later skips it.
     */
    private MessageReplacePushRequest() {
      msgid_ = 0L;
      timestamp_ = 0L;
      serverSeq_ = 0L;
      from_ = "";
      fromName_ = "";
      chatType_ = 0;
      chatId_ = "";
      replaceMsgId_ = 0L;
      contentType_ = 0;
      content_ = "";
      extra_ = "";
      imExtra_ = "";
    }

    /**
     * Returns the set filled while parsing or taken over from the builder. writeTo,
     * getSerializedSize, equals and hashCode all include it, so fields this type does not
     * recognise survive a parse-and-write round trip unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of the input and stores each recognised value in its field. A
     * scalar field that appears twice is overwritten, so the last value wins: input with msgid 3
     * and then msgid 9 leaves msgid_ at 9. Everything else is collected into unknownFields.
     */
    private MessageReplacePushRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same id. Here the
      // exit call sits in the finally block, so it runs on a normal parse and on a failing one
      // alike; any new early return elsewhere needs its own matching exit call.
      AppMethodBeat.i(156795);
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number times 8 plus the wire type, and readTag returns 0 once
          // the input is used up, which ends the loop in the first case.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A tag matching no case below is handed to parseUnknownFieldProto3, which stores it
            // in unknownFields; a false result also ends the loop. Java matches switch labels by
            // value, so placing default first does not change which case runs.
            default: {
              if (!parseUnknownFieldProto3(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 with varint wire type 0 gives tag 1*8+0 = 8. The other int64 fields follow
            // the same rule: timestamp is 16 and serverSeq is 24.
            case 8: {

              msgid_ = input.readInt64();
              break;
            }
            case 16: {

              timestamp_ = input.readInt64();
              break;
            }
            case 24: {

              serverSeq_ = input.readInt64();
              break;
            }
            // Field 4 with length-delimited wire type 2 gives tag 4*8+2 = 34.
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, and the catch below then fails the whole parse while carrying the
            // partly filled message.
            case 34: {
              String s = input.readStringRequireUtf8();

              from_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              fromName_ = s;
              break;
            }
            // Field 6 with varint wire type 0 gives tag 48. The int32 value is read as a varint,
            // and a negative value arrives sign-extended to ten bytes.
            case 48: {

              chatType_ = input.readInt32();
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              chatId_ = s;
              break;
            }
            // Field 8, replaceMsgId, gives tag 8*8+0 = 64. It is read exactly like msgid, as a
            // varint-encoded int64.
            case 64: {

              replaceMsgId_ = input.readInt64();
              break;
            }
            case 72: {

              contentType_ = input.readInt32();
              break;
            }
            case 82: {
              String s = input.readStringRequireUtf8();

              content_ = s;
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();

              extra_ = s;
              break;
            }
            // The highest field number, 12, gives tag 12*8+2 = 98. Any tag above this falls to the
            // default case and ends up in unknownFields.
            case 98: {
              String s = input.readStringRequireUtf8();

              imExtra_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled instance to the exception.
        // Builder.mergeFrom(CodedInputStream, ...) retrieves it with getUnfinishedMessage and
        // merges what was read before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps other I/O failures, so this constructor only throws
        // InvalidProtocolBufferException. Builder.mergeFrom unwraps it again with
        // unwrapIOException, and the caller then sees the original IOException.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message carries the unknown fields
        // read up to the point of failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        AppMethodBeat.o(156795);
      }
    }
    /**
     * Returns the descriptor the outer static block took from the file descriptor at index 0.
     * hashCode mixes in its hash, and the Builder's descriptor methods return the same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      AppMethodBeat.i(156799);
      Descriptors.Descriptor descriptor = getRequestDescriptor();
      AppMethodBeat.o(156799);
      return descriptor;
    }

    /**
     * On first use, ensureFieldAccessorsInitialized binds the twelve names listed in the outer
     * static block to methods of this class and of Builder. Reflective reads such as getField go
     * through the bound table.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      AppMethodBeat.i(156801);
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = getRequestFieldAccessorTable()
              .ensureFieldAccessorsInitialized(
                      MessageReplacePushRequest.class, Builder.class);
      AppMethodBeat.o(156801);
      return fieldAccessorTable;
    }

    /**
     * These numbers match the wire tags read by the parsing constructor (tag = number*8 + wire
     * type), and hashCode mixes each one in before its field's value.
     */
    public static final int MSGID_FIELD_NUMBER = 1;
    private long msgid_;
    /**
     * <code>int64 msgid = 1;</code>
     * @return The msgid.
     */
    @Override
    public long getMsgid() {
      return msgid_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int SERVERSEQ_FIELD_NUMBER = 3;
    private long serverSeq_;
    /**
     * <code>int64 serverSeq = 3;</code>
     * @return The serverSeq.
     */
    @Override
    public long getServerSeq() {
      return serverSeq_;
    }

    public static final int FROM_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. The two getters below convert between the forms and
     * store the result, so a repeated call of the same kind does no further work.
     */
    private volatile Object from_;
    /**
     * <code>string from = 4;</code>
     * @return The from.
     */
    @Override
    public String getFrom() {
      AppMethodBeat.i(156809);
      Object ref = from_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156809);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        from_ = s;
        AppMethodBeat.o(156809);
        return s;
      }
    }
    /**
     * <code>string from = 4;</code>
     * @return The bytes for from.
     */
    @Override
    public ByteString
    getFromBytes() {
      AppMethodBeat.i(156812);
      Object ref = from_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        from_ = b;
        AppMethodBeat.o(156812);
        return b;
      } else {
        AppMethodBeat.o(156812);
        return (ByteString) ref;
      }
    }

    public static final int FROMNAME_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 5*8+2 = 42, using the same String/ByteString swapping as from_ through the two
     * getters below.
     */
    private volatile Object fromName_;
    /**
     * <code>string fromName = 5;</code>
     * @return The fromName.
     */
    @Override
    public String getFromName() {
      AppMethodBeat.i(156817);
      Object ref = fromName_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156817);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fromName_ = s;
        AppMethodBeat.o(156817);
        return s;
      }
    }
    /**
     * <code>string fromName = 5;</code>
     * @return The bytes for fromName.
     */
    @Override
    public ByteString
    getFromNameBytes() {
      AppMethodBeat.i(156818);
      Object ref = fromName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        fromName_ = b;
        AppMethodBeat.o(156818);
        return b;
      } else {
        AppMethodBeat.o(156818);
        return (ByteString) ref;
      }
    }

    public static final int CHATTYPE_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 48. A negative value costs eleven bytes on the wire: one tag byte plus a
     * ten-byte sign-extended varint, so computeInt32Size(6, -1) is 11.
     */
    private int chatType_;
    /**
     * <code>int32 chatType = 6;</code>
     * @return The chatType.
     */
    @Override
    public int getChatType() {
      return chatType_;
    }

    public static final int CHATID_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 7*8+2 = 58. It is stored and converted in the same way as from_.
     */
    private volatile Object chatId_;
    /**
     * <code>string chatId = 7;</code>
     * @return The chatId.
     */
    @Override
    public String getChatId() {
      AppMethodBeat.i(156822);
      Object ref = chatId_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156822);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chatId_ = s;
        AppMethodBeat.o(156822);
        return s;
      }
    }
    /**
     * <code>string chatId = 7;</code>
     * @return The bytes for chatId.
     */
    @Override
    public ByteString
    getChatIdBytes() {
      AppMethodBeat.i(156825);
      Object ref = chatId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        chatId_ = b;
        AppMethodBeat.o(156825);
        return b;
      } else {
        AppMethodBeat.o(156825);
        return (ByteString) ref;
      }
    }

    public static final int REPLACEMSGID_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 64. As with the other longs, the value 0 is the default and is never written
     * out.
     */
    private long replaceMsgId_;
    /**
     * <code>int64 replaceMsgId = 8;</code>
     * @return The replaceMsgId.
     */
    @Override
    public long getReplaceMsgId() {
      return replaceMsgId_;
    }

    public static final int CONTENTTYPE_FIELD_NUMBER = 9;
    /**
     * Field 9, tag 9*8+0 = 72, a varint int32 that is treated the same way as chatType_.
     */
    private int contentType_;
    /**
     * <code>int32 contentType = 9;</code>
     * @return The contentType.
     */
    @Override
    public int getContentType() {
      return contentType_;
    }

    public static final int CONTENT_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 10*8+2 = 82, a UTF-8 string that is converted lazily like from_.
     */
    private volatile Object content_;
    /**
     * <code>string content = 10;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      AppMethodBeat.i(156830);
      Object ref = content_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156830);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        content_ = s;
        AppMethodBeat.o(156830);
        return s;
      }
    }
    /**
     * <code>string content = 10;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
      AppMethodBeat.i(156832);
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        AppMethodBeat.o(156832);
        return b;
      } else {
        AppMethodBeat.o(156832);
        return (ByteString) ref;
      }
    }

    public static final int EXTRA_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 11*8+2 = 90, with the same dual String/ByteString storage as the other string
     * fields.
     */
    private volatile Object extra_;
    /**
     * <code>string extra = 11;</code>
     * @return The extra.
     */
    @Override
    public String getExtra() {
      AppMethodBeat.i(156837);
      Object ref = extra_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156837);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        extra_ = s;
        AppMethodBeat.o(156837);
        return s;
      }
    }
    /**
     * <code>string extra = 11;</code>
     * @return The bytes for extra.
     */
    @Override
    public ByteString
    getExtraBytes() {
      AppMethodBeat.i(156840);
      Object ref = extra_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        extra_ = b;
        AppMethodBeat.o(156840);
        return b;
      } else {
        AppMethodBeat.o(156840);
        return (ByteString) ref;
      }
    }

    public static final int IMEXTRA_FIELD_NUMBER = 12;
    /**
     * Field 12, tag 12*8+2 = 98, the last known field.
     */
    private volatile Object imExtra_;
    /**
     * <code>string imExtra = 12;</code>
     * @return The imExtra.
     */
    @Override
    public String getImExtra() {
      AppMethodBeat.i(156842);
      Object ref = imExtra_;
      if (ref instanceof String) {
        String s = (String) ref;
        AppMethodBeat.o(156842);
        return s;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        imExtra_ = s;
        AppMethodBeat.o(156842);
        return s;
      }
    }
    /**
     * <code>string imExtra = 12;</code>
     * @return The bytes for imExtra.
     */
    @Override
    public ByteString
    getImExtraBytes() {
      AppMethodBeat.i(156845);
      Object ref = imExtra_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        imExtra_ = b;
        AppMethodBeat.o(156845);
        return b;
      } else {
        AppMethodBeat.o(156845);
        return (ByteString) ref;
      }
    }

    /**
     * A value of -1 means not yet computed and 1 means initialized. This type declares no required
     * fields, so the first call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field-number order, and any field at its default is skipped.
     * A message whose only non-default value is msgid 5 writes two bytes, tag 8 and then 5,
     * followed by its unknown fields; a message with all defaults and no unknown fields writes
     * nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      AppMethodBeat.i(156854);
      if (msgid_ != 0L) {
        output.writeInt64(1, msgid_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(2, timestamp_);
      }
      if (serverSeq_ != 0L) {
        output.writeInt64(3, serverSeq_);
      }
      // Emptiness is tested on the byte form. writeString accepts whichever object from_ holds,
      // String or ByteString, so no further conversion is needed here.
      if (!getFromBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, from_);
      }
      if (!getFromNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, fromName_);
      }
      if (chatType_ != 0) {
        output.writeInt32(6, chatType_);
      }
      if (!getChatIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, chatId_);
      }
      if (replaceMsgId_ != 0L) {
        output.writeInt64(8, replaceMsgId_);
      }
      if (contentType_ != 0) {
        output.writeInt32(9, contentType_);
      }
      if (!getContentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, content_);
      }
      if (!getExtraBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, extra_);
      }
      if (!getImExtraBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, imExtra_);
      }
      unknownFields.writeTo(output);
      AppMethodBeat.o(156854);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed, and every field test
     * mirrors writeTo so the size matches the bytes written. For example, msgid 5 with from "ab"
     * gives computeInt64Size(1, 5) = 2 plus computeStringSize(4, "ab") = 1+1+2 = 4, a total of 6
     * plus the unknown fields.
     */
    @Override
    public int getSerializedSize() {
      AppMethodBeat.i(156862);
      int size = memoizedSize;
      if (size != -1) {
        AppMethodBeat.o(156862);
        return size;
      }

      size = 0;
      if (msgid_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(1, msgid_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(2, timestamp_);
      }
      if (serverSeq_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(3, serverSeq_);
      }
      if (!getFromBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, from_);
      }
      if (!getFromNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, fromName_);
      }
      if (chatType_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, chatType_);
      }
      if (!getChatIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, chatId_);
      }
      if (replaceMsgId_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(8, replaceMsgId_);
      }
      if (contentType_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(9, contentType_);
      }
      if (!getContentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, content_);
      }
      if (!getExtraBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, extra_);
      }
      if (!getImExtraBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, imExtra_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      AppMethodBeat.o(156862);
      return size;
    }

    /**
     * Compares every field through its getter, so strings are compared by decoded text whichever
     * form each side holds, and then compares unknown fields. The && chain skips the remaining
     * comparisons after the first mismatch. An object of another class falls back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      AppMethodBeat.i(156875);
      if (obj == this) {
        AppMethodBeat.o(156875);
        return true;
      }
      if (!(obj instanceof MessageReplacePushRequest)) {
        boolean equals = super.equals(obj);
        AppMethodBeat.o(156875);
        return equals;
      }
      MessageReplacePushRequest other = (MessageReplacePushRequest) obj;

      boolean result = true;
      result = result && (getMsgid()
              == other.getMsgid());
      result = result && (getTimestamp()
              == other.getTimestamp());
      result = result && (getServerSeq()
              == other.getServerSeq());
      result = result && getFrom()
              .equals(other.getFrom());
      result = result && getFromName()
              .equals(other.getFromName());
      result = result && (getChatType()
              == other.getChatType());
      result = result && getChatId()
              .equals(other.getChatId());
      result = result && (getReplaceMsgId()
              == other.getReplaceMsgId());
      result = result && (getContentType()
              == other.getContentType());
      result = result && getContent()
              .equals(other.getContent());
      result = result && getExtra()
              .equals(other.getExtra());
      result = result && getImExtra()
              .equals(other.getImExtra());
      result = result && unknownFields.equals(other.unknownFields);
      AppMethodBeat.o(156875);
      return result;
    }

    /**
     * Starts at 41, then computes 19*41 = 779 plus the descriptor's hash. Each field adds 37*hash
     * plus its field number, then 53*hash plus its value hash: Internal.hashLong for longs, the
     * int itself for int32 fields, and String.hashCode for text. Arithmetic wraps on int overflow.
     * The result is cached in memoizedHashCode, where 0 means not computed.
     */
    @Override
    public int hashCode() {
      AppMethodBeat.i(156894);
      if (memoizedHashCode != 0) {
        AppMethodBeat.o(156894);
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + MSGID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getMsgid());
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getTimestamp());
      hash = (37 * hash) + SERVERSEQ_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getServerSeq());
      hash = (37 * hash) + FROM_FIELD_NUMBER;
      hash = (53 * hash) + getFrom().hashCode();
      hash = (37 * hash) + FROMNAME_FIELD_NUMBER;
      hash = (53 * hash) + getFromName().hashCode();
      hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getChatType();
      hash = (37 * hash) + CHATID_FIELD_NUMBER;
      hash = (53 * hash) + getChatId().hashCode();
      hash = (37 * hash) + REPLACEMSGID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getReplaceMsgId());
      hash = (37 * hash) + CONTENTTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getContentType();
      hash = (37 * hash) + CONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getContent().hashCode();
      hash = (37 * hash) + EXTRA_FIELD_NUMBER;
      hash = (53 * hash) + getExtra().hashCode();
      hash = (37 * hash) + IMEXTRA_FIELD_NUMBER;
      hash = (53 * hash) + getImExtra().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      AppMethodBeat.o(156894);
      return hash;
    }

    /**
     * Every byte-array, ByteBuffer and ByteString overload hands off to PARSER and reports
     * malformed input as InvalidProtocolBufferException. The stream overloads go through
     * parseWithIOException, which lets a plain IOException from the stream pass through.
     */
    public static MessageReplacePushRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156896);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(156896);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156900);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(156900);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156904);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(156904);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156906);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(156906);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156907);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(156907);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(156908);
      MessageReplacePushRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(156908);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(InputStream input)
            throws IOException {
      AppMethodBeat.i(156910);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      AppMethodBeat.o(156910);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(156911);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(156911);
      return parseFrom;
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * written one after another on the same stream. Returns null when the stream is already at its
     * end before the prefix.
     */
    public static MessageReplacePushRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      AppMethodBeat.i(156913);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
      AppMethodBeat.o(156913);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(156915);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(156915);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            CodedInputStream input)
            throws IOException {
      AppMethodBeat.i(156918);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      AppMethodBeat.o(156918);
      return parseFrom;
    }
    public static MessageReplacePushRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(156920);
      MessageReplacePushRequest parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(156920);
      return parseFrom;
    }

    @Override
    public Builder newBuilderForType() {
      AppMethodBeat.i(156921);
      Builder newBuilder = newBuilder();
      AppMethodBeat.o(156921);
      return newBuilder;
    }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the identity branch, so a new builder starts empty without
     * a merge.
     */
    public static Builder newBuilder() {
      AppMethodBeat.i(156922);
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      AppMethodBeat.o(156922);
      return builder;
    }
    /**
     * Starts from an empty builder and merges the prototype. Only non-default fields are copied,
     * so the result equals the prototype in every field.
     */
    public static Builder newBuilder(MessageReplacePushRequest prototype) {
      AppMethodBeat.i(156923);
      Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      AppMethodBeat.o(156923);
      return builder;
    }
    /**
     * The identity check against DEFAULT_INSTANCE skips the merge for the shared empty message.
     * Any other instance is copied field by field through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      AppMethodBeat.i(156925);
      Builder builder = this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
      AppMethodBeat.o(156925);
      return builder;
    }

    /**
     * Used when this message is nested in another builder; the parent passed here is told about
     * later changes through onChanged.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      AppMethodBeat.i(156926);
      Builder builder = new Builder(parent);
      AppMethodBeat.o(156926);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.protobuf.MessageReplacePushRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageReplacePushRequestOrBuilder {
      /**
       * Returns the same descriptor as the message class, taken from the outer static block.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        AppMethodBeat.i(154654);
        Descriptors.Descriptor descriptor = getRequestDescriptor();
        AppMethodBeat.o(154654);
        return descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        AppMethodBeat.i(154656);
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = getRequestFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        MessageReplacePushRequest.class, Builder.class);
        AppMethodBeat.o(154656);
        return fieldAccessorTable;
      }

      // Construct using MessageReplacePush.MessageReplacePushRequest.newBuilder()
      private Builder() {
        AppMethodBeat.i(154659);
        // String fields start as "" so their getters never see null. Number fields keep Java's
        // default 0, which matches the message defaults.
        from_ = "";
        fromName_ = "";
        chatId_ = "";
        content_ = "";
        extra_ = "";
        imExtra_ = "";
        maybeForceBuilderInitialization();
        AppMethodBeat.o(154659);
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        AppMethodBeat.i(154662);
        from_ = "";
        fromName_ = "";
        chatId_ = "";
        content_ = "";
        extra_ = "";
        imExtra_ = "";
        maybeForceBuilderInitialization();
        AppMethodBeat.o(154662);
      }
      private void maybeForceBuilderInitialization() {
        AppMethodBeat.i(154664);
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
        AppMethodBeat.o(154664);
      }
      /**
       * super.clear drops unknown fields, and each field is then reset to its default. The method
       * returns this, so calls can be chained, as in clear().setMsgid(1).
       */
      @Override
      public Builder clear() {
        AppMethodBeat.i(154667);
        super.clear();
        msgid_ = 0L;

        timestamp_ = 0L;

        serverSeq_ = 0L;

        from_ = "";

        fromName_ = "";

        chatType_ = 0;

        chatId_ = "";

        replaceMsgId_ = 0L;

        contentType_ = 0;

        content_ = "";

        extra_ = "";

        imExtra_ = "";

        AppMethodBeat.o(154667);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        AppMethodBeat.i(154668);
        Descriptors.Descriptor descriptor = getRequestDescriptor();
        AppMethodBeat.o(154668);
        return descriptor;
      }

      @Override
      public MessageReplacePushRequest getDefaultInstanceForType() {
        AppMethodBeat.i(154670);
        MessageReplacePushRequest defaultInstanceForType = MessageReplacePushRequest.getDefaultInstance();
        AppMethodBeat.o(154670);
        return defaultInstanceForType;
      }

      /**
       * Builds with buildPartial and then checks the result with isInitialized. It throws
       * UninitializedMessageException only when that check fails.
       */
      @Override
      public MessageReplacePushRequest build() {
        AppMethodBeat.i(154672);
        MessageReplacePushRequest result = buildPartial();
        if (!result.isInitialized()) {
          UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(result);
          AppMethodBeat.o(154672);
          throw newUninitializedMessageException;
        }
        AppMethodBeat.o(154672);
        return result;
      }

      /**
       * Copies each field reference into a new message. String and ByteString values are
       * immutable, so later setter calls on this builder replace its own field and leave the built
       * message untouched; the builder stays usable after build.
       */
      @Override
      public MessageReplacePushRequest buildPartial() {
        AppMethodBeat.i(154674);
        MessageReplacePushRequest result = new MessageReplacePushRequest(this);
        result.msgid_ = msgid_;
        result.timestamp_ = timestamp_;
        result.serverSeq_ = serverSeq_;
        result.from_ = from_;
        result.fromName_ = fromName_;
        result.chatType_ = chatType_;
        result.chatId_ = chatId_;
        result.replaceMsgId_ = replaceMsgId_;
        result.contentType_ = contentType_;
        result.content_ = content_;
        result.extra_ = extra_;
        result.imExtra_ = imExtra_;
        onBuilt();
        AppMethodBeat.o(154674);
        return result;
      }

      @Override
      public Builder clone() {
        AppMethodBeat.i(154677);
        Builder result = super.clone();
        AppMethodBeat.o(154677);
        return result;
      }
      /**
       * The reflective setters hand off to the superclass, which looks up the matching typed
       * setter through the field accessor table bound with the names from the outer static block.
       */
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        AppMethodBeat.i(154679);
        Builder field1 = super.setField(field, value);
        AppMethodBeat.o(154679);
        return field1;
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        AppMethodBeat.i(154681);
        Builder field1 = super.clearField(field);
        AppMethodBeat.o(154681);
        return field1;
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        AppMethodBeat.i(154682);
        Builder oneof1 = super.clearOneof(oneof);
        AppMethodBeat.o(154682);
        return oneof1;
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        AppMethodBeat.i(154684);
        Builder repeatedField = super.setRepeatedField(field, index, value);
        AppMethodBeat.o(154684);
        return repeatedField;
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        AppMethodBeat.i(154687);
        Builder repeatedField = super.addRepeatedField(field, value);
        AppMethodBeat.o(154687);
        return repeatedField;
      }
      /**
       * A message of this exact type takes the typed merge below. Any other Message goes to the
       * superclass's reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        AppMethodBeat.i(154691);
        if (other instanceof MessageReplacePushRequest) {
          Builder builder = mergeFrom((MessageReplacePushRequest) other);
          AppMethodBeat.o(154691);
          return builder;
        } else {
          super.mergeFrom(other);
          AppMethodBeat.o(154691);
          return this;
        }
      }

      /**
       * A non-default value in other overwrites this builder's value, while a zero or empty value
       * leaves it alone. For example, builder msgid 7 merged with other msgid 0 keeps 7, so a
       * merge cannot reset a field to its default. Merging DEFAULT_INSTANCE returns at once.
       */
      public Builder mergeFrom(MessageReplacePushRequest other) {
        AppMethodBeat.i(154699);
        if (other == MessageReplacePushRequest.getDefaultInstance()) {
          AppMethodBeat.o(154699);
          return this;
        }
        if (other.getMsgid() != 0L) {
          setMsgid(other.getMsgid());
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getServerSeq() != 0L) {
          setServerSeq(other.getServerSeq());
        }
        // getFrom runs first and turns other.from_ into a String if it held bytes, so the raw
        // reference copied next is a String shared by both objects.
        if (!other.getFrom().isEmpty()) {
          from_ = other.from_;
          onChanged();
        }
        if (!other.getFromName().isEmpty()) {
          fromName_ = other.fromName_;
          onChanged();
        }
        if (other.getChatType() != 0) {
          setChatType(other.getChatType());
        }
        if (!other.getChatId().isEmpty()) {
          chatId_ = other.chatId_;
          onChanged();
        }
        if (other.getReplaceMsgId() != 0L) {
          setReplaceMsgId(other.getReplaceMsgId());
        }
        if (other.getContentType() != 0) {
          setContentType(other.getContentType());
        }
        if (!other.getContent().isEmpty()) {
          content_ = other.content_;
          onChanged();
        }
        if (!other.getExtra().isEmpty()) {
          extra_ = other.extra_;
          onChanged();
        }
        if (!other.getImExtra().isEmpty()) {
          imExtra_ = other.imExtra_;
          onChanged();
        }
        // Unknown fields are merged, not replaced, and onChanged then tells any parent builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        AppMethodBeat.o(154699);
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the unfinished message is taken from the exception and the finally block
       * still merges its fields before the original I/O error propagates. The builder therefore
       * keeps every field read up to the failure point.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AppMethodBeat.i(154702);
        MessageReplacePushRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MessageReplacePushRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          AppMethodBeat.o(154702);
        }
        return this;
      }

      /**
       * The builder's own copy of field 1. buildPartial copies it into each message built, and
       * setMsgid and clearMsgid write it.
       */
      private long msgid_ ;
      /**
       * <code>int64 msgid = 1;</code>
       * @return The msgid.
       */
      @Override
      public long getMsgid() {
        return msgid_;
      }
      /**
       * <code>int64 msgid = 1;</code>
       * @param value The msgid to set.
       * @return This builder for chaining.
       */
      public Builder setMsgid(long value) {
        AppMethodBeat.i(154704);

        msgid_ = value;
        onChanged();
        AppMethodBeat.o(154704);
        return this;
      }
      /**
       * <code>int64 msgid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgid() {
        AppMethodBeat.i(154705);

        msgid_ = 0L;
        onChanged();
        AppMethodBeat.o(154705);
        return this;
      }

      private long timestamp_ ;
      /**
       * <code>int64 timestamp = 2;</code>
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>int64 timestamp = 2;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        AppMethodBeat.i(154708);

        timestamp_ = value;
        onChanged();
        AppMethodBeat.o(154708);
        return this;
      }
      /**
       * <code>int64 timestamp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        AppMethodBeat.i(154710);

        timestamp_ = 0L;
        onChanged();
        AppMethodBeat.o(154710);
        return this;
      }

      private long serverSeq_ ;
      /**
       * <code>int64 serverSeq = 3;</code>
       * @return The serverSeq.
       */
      @Override
      public long getServerSeq() {
        return serverSeq_;
      }
      /**
       * <code>int64 serverSeq = 3;</code>
       * @param value The serverSeq to set.
       * @return This builder for chaining.
       */
      public Builder setServerSeq(long value) {
        AppMethodBeat.i(154712);

        serverSeq_ = value;
        onChanged();
        AppMethodBeat.o(154712);
        return this;
      }
      /**
       * <code>int64 serverSeq = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerSeq() {
        AppMethodBeat.i(154714);

        serverSeq_ = 0L;
        onChanged();
        AppMethodBeat.o(154714);
        return this;
      }

      /**
       * Like the message field, this holds either a String or a ByteString. The getters convert
       * and store the result, and buildPartial copies whichever form is present.
       */
      private Object from_;
      /**
       * <code>string from = 4;</code>
       * @return The from.
       */
      public String getFrom() {
        AppMethodBeat.i(154718);
        Object ref = from_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          from_ = s;
          AppMethodBeat.o(154718);
          return s;
        } else {
          AppMethodBeat.o(154718);
          return (String) ref;
        }
      }
      /**
       * <code>string from = 4;</code>
       * @return The bytes for from.
       */
      public ByteString
      getFromBytes() {
        AppMethodBeat.i(154722);
        Object ref = from_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          from_ = b;
          AppMethodBeat.o(154722);
          return b;
        } else {
          AppMethodBeat.o(154722);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string from = 4;</code>
       * @param value The from to set.
       * @return This builder for chaining.
       */
      public Builder setFrom(
              String value) {
        AppMethodBeat.i(156629);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156629);
          throw e;
        }

        from_ = value;
        onChanged();
        AppMethodBeat.o(156629);
        return this;
      }
      /**
       * <code>string from = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrom() {
        AppMethodBeat.i(156630);

        // The default instance's value is "", so this equals setFrom("").
        from_ = getDefaultInstance().getFrom();
        onChanged();
        AppMethodBeat.o(156630);
        return this;
      }
      /**
       * <code>string from = 4;</code>
       * @param value The bytes for from to set.
       * @return This builder for chaining.
       */
      public Builder setFromBytes(
              ByteString value) {
        AppMethodBeat.i(156633);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156633);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        from_ = value;
        onChanged();
        AppMethodBeat.o(156633);
        return this;
      }

      /**
       * Field 5 in the builder, with the same null check, UTF-8 check and dual storage as from_ in
       * the setters and getters below.
       */
      private Object fromName_;
      /**
       * <code>string fromName = 5;</code>
       * @return The fromName.
       */
      public String getFromName() {
        AppMethodBeat.i(156635);
        Object ref = fromName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          fromName_ = s;
          AppMethodBeat.o(156635);
          return s;
        } else {
          AppMethodBeat.o(156635);
          return (String) ref;
        }
      }
      /**
       * <code>string fromName = 5;</code>
       * @return The bytes for fromName.
       */
      public ByteString
      getFromNameBytes() {
        AppMethodBeat.i(156638);
        Object ref = fromName_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          fromName_ = b;
          AppMethodBeat.o(156638);
          return b;
        } else {
          AppMethodBeat.o(156638);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string fromName = 5;</code>
       * @param value The fromName to set.
       * @return This builder for chaining.
       */
      public Builder setFromName(
              String value) {
        AppMethodBeat.i(156640);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156640);
          throw e;
        }

        fromName_ = value;
        onChanged();
        AppMethodBeat.o(156640);
        return this;
      }
      /**
       * <code>string fromName = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearFromName() {
        AppMethodBeat.i(156642);

        fromName_ = getDefaultInstance().getFromName();
        onChanged();
        AppMethodBeat.o(156642);
        return this;
      }
      /**
       * <code>string fromName = 5;</code>
       * @param value The bytes for fromName to set.
       * @return This builder for chaining.
       */
      public Builder setFromNameBytes(
              ByteString value) {
        AppMethodBeat.i(156644);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156644);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        fromName_ = value;
        onChanged();
        AppMethodBeat.o(156644);
        return this;
      }

      /**
       * Any int is accepted. Negative values are kept as they are, and each one costs a ten-byte
       * varint when serialized.
       */
      private int chatType_ ;
      /**
       * <code>int32 chatType = 6;</code>
       * @return The chatType.
       */
      @Override
      public int getChatType() {
        return chatType_;
      }
      /**
       * <code>int32 chatType = 6;</code>
       * @param value The chatType to set.
       * @return This builder for chaining.
       */
      public Builder setChatType(int value) {
        AppMethodBeat.i(156646);

        chatType_ = value;
        onChanged();
        AppMethodBeat.o(156646);
        return this;
      }
      /**
       * <code>int32 chatType = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearChatType() {
        AppMethodBeat.i(156647);

        chatType_ = 0;
        onChanged();
        AppMethodBeat.o(156647);
        return this;
      }

      /**
       * Field 7 in the builder, handled exactly like from_ by the methods below.
       */
      private Object chatId_;
      /**
       * <code>string chatId = 7;</code>
       * @return The chatId.
       */
      public String getChatId() {
        AppMethodBeat.i(156649);
        Object ref = chatId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          chatId_ = s;
          AppMethodBeat.o(156649);
          return s;
        } else {
          AppMethodBeat.o(156649);
          return (String) ref;
        }
      }
      /**
       * <code>string chatId = 7;</code>
       * @return The bytes for chatId.
       */
      public ByteString
      getChatIdBytes() {
        AppMethodBeat.i(156650);
        Object ref = chatId_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          chatId_ = b;
          AppMethodBeat.o(156650);
          return b;
        } else {
          AppMethodBeat.o(156650);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string chatId = 7;</code>
       * @param value The chatId to set.
       * @return This builder for chaining.
       */
      public Builder setChatId(
              String value) {
        AppMethodBeat.i(156652);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156652);
          throw e;
        }

        chatId_ = value;
        onChanged();
        AppMethodBeat.o(156652);
        return this;
      }
      /**
       * <code>string chatId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearChatId() {
        AppMethodBeat.i(156653);

        chatId_ = getDefaultInstance().getChatId();
        onChanged();
        AppMethodBeat.o(156653);
        return this;
      }
      /**
       * <code>string chatId = 7;</code>
       * @param value The bytes for chatId to set.
       * @return This builder for chaining.
       */
      public Builder setChatIdBytes(
              ByteString value) {
        AppMethodBeat.i(156655);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156655);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        chatId_ = value;
        onChanged();
        AppMethodBeat.o(156655);
        return this;
      }

      /**
       * Field 8 in the builder. setReplaceMsgId stores any long, and 0 means the field is absent
       * on the wire.
       */
      private long replaceMsgId_ ;
      /**
       * <code>int64 replaceMsgId = 8;</code>
       * @return The replaceMsgId.
       */
      @Override
      public long getReplaceMsgId() {
        return replaceMsgId_;
      }
      /**
       * <code>int64 replaceMsgId = 8;</code>
       * @param value The replaceMsgId to set.
       * @return This builder for chaining.
       */
      public Builder setReplaceMsgId(long value) {
        AppMethodBeat.i(156658);

        replaceMsgId_ = value;
        onChanged();
        AppMethodBeat.o(156658);
        return this;
      }
      /**
       * <code>int64 replaceMsgId = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearReplaceMsgId() {
        AppMethodBeat.i(156660);

        replaceMsgId_ = 0L;
        onChanged();
        AppMethodBeat.o(156660);
        return this;
      }

      /**
       * Field 9 in the builder. setContentType accepts any int, and clearContentType restores 0.
       */
      private int contentType_ ;
      /**
       * <code>int32 contentType = 9;</code>
       * @return The contentType.
       */
      @Override
      public int getContentType() {
        return contentType_;
      }
      /**
       * <code>int32 contentType = 9;</code>
       * @param value The contentType to set.
       * @return This builder for chaining.
       */
      public Builder setContentType(int value) {
        AppMethodBeat.i(156663);

        contentType_ = value;
        onChanged();
        AppMethodBeat.o(156663);
        return this;
      }
      /**
       * <code>int32 contentType = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearContentType() {
        AppMethodBeat.i(156667);

        contentType_ = 0;
        onChanged();
        AppMethodBeat.o(156667);
        return this;
      }

      /**
       * Field 10 in the builder. setContent rejects null, and setContentBytes also rejects bytes
       * that are not valid UTF-8.
       */
      private Object content_;
      /**
       * <code>string content = 10;</code>
       * @return The content.
       */
      public String getContent() {
        AppMethodBeat.i(156669);
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          AppMethodBeat.o(156669);
          return s;
        } else {
          AppMethodBeat.o(156669);
          return (String) ref;
        }
      }
      /**
       * <code>string content = 10;</code>
       * @return The bytes for content.
       */
      public ByteString
      getContentBytes() {
        AppMethodBeat.i(156670);
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          content_ = b;
          AppMethodBeat.o(156670);
          return b;
        } else {
          AppMethodBeat.o(156670);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string content = 10;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
              String value) {
        AppMethodBeat.i(156671);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156671);
          throw e;
        }

        content_ = value;
        onChanged();
        AppMethodBeat.o(156671);
        return this;
      }
      /**
       * <code>string content = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        AppMethodBeat.i(156673);

        content_ = getDefaultInstance().getContent();
        onChanged();
        AppMethodBeat.o(156673);
        return this;
      }
      /**
       * <code>string content = 10;</code>
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
              ByteString value) {
        AppMethodBeat.i(156675);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156675);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        content_ = value;
        onChanged();
        AppMethodBeat.o(156675);
        return this;
      }

      /**
       * Field 11 in the builder, with the same setter rules as the other string fields.
       */
      private Object extra_;
      /**
       * <code>string extra = 11;</code>
       * @return The extra.
       */
      public String getExtra() {
        AppMethodBeat.i(156679);
        Object ref = extra_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          extra_ = s;
          AppMethodBeat.o(156679);
          return s;
        } else {
          AppMethodBeat.o(156679);
          return (String) ref;
        }
      }
      /**
       * <code>string extra = 11;</code>
       * @return The bytes for extra.
       */
      public ByteString
      getExtraBytes() {
        AppMethodBeat.i(156682);
        Object ref = extra_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          extra_ = b;
          AppMethodBeat.o(156682);
          return b;
        } else {
          AppMethodBeat.o(156682);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string extra = 11;</code>
       * @param value The extra to set.
       * @return This builder for chaining.
       */
      public Builder setExtra(
              String value) {
        AppMethodBeat.i(156683);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156683);
          throw e;
        }

        extra_ = value;
        onChanged();
        AppMethodBeat.o(156683);
        return this;
      }
      /**
       * <code>string extra = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtra() {
        AppMethodBeat.i(156685);

        extra_ = getDefaultInstance().getExtra();
        onChanged();
        AppMethodBeat.o(156685);
        return this;
      }
      /**
       * <code>string extra = 11;</code>
       * @param value The bytes for extra to set.
       * @return This builder for chaining.
       */
      public Builder setExtraBytes(
              ByteString value) {
        AppMethodBeat.i(156687);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156687);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        extra_ = value;
        onChanged();
        AppMethodBeat.o(156687);
        return this;
      }

      /**
       * Field 12 in the builder, the last string field. It is cleared to "" taken from the default
       * instance.
       */
      private Object imExtra_;
      /**
       * <code>string imExtra = 12;</code>
       * @return The imExtra.
       */
      public String getImExtra() {
        AppMethodBeat.i(156689);
        Object ref = imExtra_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          imExtra_ = s;
          AppMethodBeat.o(156689);
          return s;
        } else {
          AppMethodBeat.o(156689);
          return (String) ref;
        }
      }
      /**
       * <code>string imExtra = 12;</code>
       * @return The bytes for imExtra.
       */
      public ByteString
      getImExtraBytes() {
        AppMethodBeat.i(156692);
        Object ref = imExtra_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          imExtra_ = b;
          AppMethodBeat.o(156692);
          return b;
        } else {
          AppMethodBeat.o(156692);
          return (ByteString) ref;
        }
      }
      /**
       * <code>string imExtra = 12;</code>
       * @param value The imExtra to set.
       * @return This builder for chaining.
       */
      public Builder setImExtra(
              String value) {
        AppMethodBeat.i(156694);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156694);
          throw e;
        }

        imExtra_ = value;
        onChanged();
        AppMethodBeat.o(156694);
        return this;
      }
      /**
       * <code>string imExtra = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearImExtra() {
        AppMethodBeat.i(156696);

        imExtra_ = getDefaultInstance().getImExtra();
        onChanged();
        AppMethodBeat.o(156696);
        return this;
      }
      /**
       * <code>string imExtra = 12;</code>
       * @param value The bytes for imExtra to set.
       * @return This builder for chaining.
       */
      public Builder setImExtraBytes(
              ByteString value) {
        AppMethodBeat.i(156698);
        if (value == null) {
          NullPointerException e = new NullPointerException();
          AppMethodBeat.o(156698);
          throw e;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        imExtra_ = value;
        onChanged();
        AppMethodBeat.o(156698);
        return this;
      }
      /**
       * Replaces the unknown-field set outright, while mergeUnknownFields below combines the new
       * fields with the existing ones.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        AppMethodBeat.i(156700);
        Builder unknownFieldsProto3 = super.setUnknownFieldsProto3(unknownFields);
        AppMethodBeat.o(156700);
        return unknownFieldsProto3;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        AppMethodBeat.i(156701);
        Builder builder = super.mergeUnknownFields(unknownFields);
        AppMethodBeat.o(156701);
        return builder;
      }

    }

    /**
     * One shared instance with every field at its default. toBuilder and the typed mergeFrom
     * compare against it by identity to skip copying.
     */
    private static final MessageReplacePushRequest DEFAULT_INSTANCE;
    static {
      AppMethodBeat.i(156955);
      DEFAULT_INSTANCE = new MessageReplacePushRequest();
      AppMethodBeat.o(156955);
    }

    public static MessageReplacePushRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path, whether a static parseFrom or Builder.mergeFrom, ends in parsePartialFrom,
     * which runs the parsing constructor. Failures arrive as InvalidProtocolBufferException
     * carrying the partial message.
     */
    private static final Parser<MessageReplacePushRequest>
            PARSER = new AbstractParser<MessageReplacePushRequest>() {
      @Override
      public MessageReplacePushRequest parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        AppMethodBeat.i(154648);
        MessageReplacePushRequest messageReplacePushRequest = new MessageReplacePushRequest(
                input, extensionRegistry);
        AppMethodBeat.o(154648);
        return messageReplacePushRequest;
      }
    };

    public static Parser<MessageReplacePushRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<MessageReplacePushRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public MessageReplacePushRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can take either.
   */
  public interface MessageReplacePushRequestOrBuilder extends
          MessageOrBuilder {

    /**
     * <code>int64 msgid = 1;</code>
     * @return The msgid.
     */
    long getMsgid();

    /**
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>int64 serverSeq = 3;</code>
     * @return The serverSeq.
     */
    long getServerSeq();

    /**
     * <code>string from = 4;</code>
     * @return The from.
     */
    String getFrom();
    /**
     * <code>string from = 4;</code>
     * @return The bytes for from.
     */
    ByteString
    getFromBytes();

    /**
     * <code>string fromName = 5;</code>
     * @return The fromName.
     */
    String getFromName();
    /**
     * <code>string fromName = 5;</code>
     * @return The bytes for fromName.
     */
    ByteString
    getFromNameBytes();

    /**
     * <code>int32 chatType = 6;</code>
     * @return The chatType.
     */
    int getChatType();

    /**
     * <code>string chatId = 7;</code>
     * @return The chatId.
     */
    String getChatId();
    /**
     * <code>string chatId = 7;</code>
     * @return The bytes for chatId.
     */
    ByteString
    getChatIdBytes();

    /**
     * <code>int64 replaceMsgId = 8;</code>
     * @return The replaceMsgId.
     */
    long getReplaceMsgId();

    /**
     * <code>int32 contentType = 9;</code>
     * @return The contentType.
     */
    int getContentType();

    /**
     * <code>string content = 10;</code>
     * @return The content.
     */
    String getContent();
    /**
     * <code>string content = 10;</code>
     * @return The bytes for content.
     */
    ByteString
    getContentBytes();

    /**
     * <code>string extra = 11;</code>
     * @return The extra.
     */
    String getExtra();
    /**
     * <code>string extra = 11;</code>
     * @return The bytes for extra.
     */
    ByteString
    getExtraBytes();

    /**
     * <code>string imExtra = 12;</code>
     * @return The imExtra.
     */
    String getImExtra();
    /**
     * <code>string imExtra = 12;</code>
     * @return The bytes for imExtra.
     */
    ByteString
    getImExtraBytes();
  }

  /**
   * Protobuf type {@code protocol.protobuf.MessageReplacePushResponse}
   */
  public static final class MessageReplacePushResponse extends
          GeneratedMessageV3 implements
          MessageReplacePushResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use MessageReplacePushResponse.newBuilder() to construct.
    private MessageReplacePushResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets msgid_ to 0, the proto3 default. This serves DEFAULT_INSTANCE and is the first step of
     * the parsing constructor.
     */
    private MessageReplacePushResponse() {
      msgid_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Recognises only tag 8, which is field 1 as a varint. Every other tag lands in unknownFields.
     * For example, request bytes parsed as a response set msgid_ from field 1 and keep the other
     * eleven request fields as unknown fields, which writeTo writes back unchanged.
     */
    private MessageReplacePushResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      AppMethodBeat.i(157090);
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownFieldProto3(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              msgid_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read response so Builder.mergeFrom can merge it before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Builds unknownFields even when parsing fails, and closes the AppMethodBeat bracket on
        // every path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        AppMethodBeat.o(157090);
      }
    }
    /**
     * Returns the descriptor taken from index 1 of the file descriptor in the outer static block.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      AppMethodBeat.i(157091);
      Descriptors.Descriptor descriptor = getResponseDescriptor();
      AppMethodBeat.o(157091);
      return descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      AppMethodBeat.i(157094);
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = getResponseFieldAccessorTable()
              .ensureFieldAccessorsInitialized(
                      MessageReplacePushResponse.class, Builder.class);
      AppMethodBeat.o(157094);
      return fieldAccessorTable;
    }

    public static final int MSGID_FIELD_NUMBER = 1;
    private long msgid_;
    /**
     * <code>int64 msgid = 1;</code>
     * @return The msgid.
     */
    @Override
    public long getMsgid() {
      return msgid_;
    }

    /**
     * No required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes nothing for msgid 0. Any other value writes tag 8 and then the varint, followed by
     * unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      AppMethodBeat.i(157096);
      if (msgid_ != 0L) {
        output.writeInt64(1, msgid_);
      }
      unknownFields.writeTo(output);
      AppMethodBeat.o(157096);
    }

    /**
     * Cached like the request's size. For example, msgid 300 gives computeInt64Size(1, 300) = 1
     * tag byte plus a two-byte varint = 3.
     */
    @Override
    public int getSerializedSize() {
      AppMethodBeat.i(157099);
      int size = memoizedSize;
      if (size != -1) {
        AppMethodBeat.o(157099);
        return size;
      }

      size = 0;
      if (msgid_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(1, msgid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      AppMethodBeat.o(157099);
      return size;
    }

    /**
     * Equal only when msgid and unknown fields both match. An object of another class goes to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      AppMethodBeat.i(157102);
      if (obj == this) {
        AppMethodBeat.o(157102);
        return true;
      }
      if (!(obj instanceof MessageReplacePushResponse)) {
        boolean equals = super.equals(obj);
        AppMethodBeat.o(157102);
        return equals;
      }
      MessageReplacePushResponse other = (MessageReplacePushResponse) obj;

      boolean result = true;
      result = result && (getMsgid()
              == other.getMsgid());
      result = result && unknownFields.equals(other.unknownFields);
      AppMethodBeat.o(157102);
      return result;
    }

    /**
     * Same scheme as the request: 41, then 19*41 plus the descriptor hash, then field 1's number
     * and Internal.hashLong of msgid, then the unknown fields times 29.
     */
    @Override
    public int hashCode() {
      AppMethodBeat.i(157106);
      if (memoizedHashCode != 0) {
        AppMethodBeat.o(157106);
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + MSGID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getMsgid());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      AppMethodBeat.o(157106);
      return hash;
    }

    /**
     * All overloads hand off to PARSER, and the stream variants pass plain IOExceptions through to
     * the caller.
     */
    public static MessageReplacePushResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157108);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(157108);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157109);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(157109);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157111);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(157111);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157112);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(157112);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157113);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data);
      AppMethodBeat.o(157113);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      AppMethodBeat.i(157114);
      MessageReplacePushResponse parseFrom = PARSER.parseFrom(data, extensionRegistry);
      AppMethodBeat.o(157114);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(InputStream input)
            throws IOException {
      AppMethodBeat.i(157116);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      AppMethodBeat.o(157116);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(157117);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(157117);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseDelimitedFrom(InputStream input)
            throws IOException {
      AppMethodBeat.i(157118);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
      AppMethodBeat.o(157118);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(157120);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(157120);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            CodedInputStream input)
            throws IOException {
      AppMethodBeat.i(157122);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      AppMethodBeat.o(157122);
      return parseFrom;
    }
    public static MessageReplacePushResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      AppMethodBeat.i(157124);
      MessageReplacePushResponse parseFrom = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      AppMethodBeat.o(157124);
      return parseFrom;
    }

    @Override
    public Builder newBuilderForType() {
      AppMethodBeat.i(157125);
      Builder newBuilder = newBuilder();
      AppMethodBeat.o(157125);
      return newBuilder;
    }
    /**
     * Returns an empty builder through DEFAULT_INSTANCE.toBuilder, without any merge.
     */
    public static Builder newBuilder() {
      AppMethodBeat.i(157126);
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      AppMethodBeat.o(157126);
      return builder;
    }
    public static Builder newBuilder(MessageReplacePushResponse prototype) {
      AppMethodBeat.i(157127);
      Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      AppMethodBeat.o(157127);
      return builder;
    }
    /**
     * Skips the merge for DEFAULT_INSTANCE and otherwise copies msgid when it is non-zero.
     */
    @Override
    public Builder toBuilder() {
      AppMethodBeat.i(157129);
      Builder builder = this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
      AppMethodBeat.o(157129);
      return builder;
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      AppMethodBeat.i(157131);
      Builder builder = new Builder(parent);
      AppMethodBeat.o(157131);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.protobuf.MessageReplacePushResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageReplacePushResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        AppMethodBeat.i(156967);
        Descriptors.Descriptor descriptor = getResponseDescriptor();
        AppMethodBeat.o(156967);
        return descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        AppMethodBeat.i(156969);
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = getResponseFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        MessageReplacePushResponse.class, Builder.class);
        AppMethodBeat.o(156969);
        return fieldAccessorTable;
      }

      // Construct using MessageReplacePush.MessageReplacePushResponse.newBuilder()
      private Builder() {
        // msgid_ starts at Java's default 0, which matches the message default.
        AppMethodBeat.i(156971);
        maybeForceBuilderInitialization();
        AppMethodBeat.o(156971);
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        AppMethodBeat.i(156973);
        maybeForceBuilderInitialization();
        AppMethodBeat.o(156973);
      }
      private void maybeForceBuilderInitialization() {
        AppMethodBeat.i(156974);
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
        AppMethodBeat.o(156974);
      }
      /**
       * Drops unknown fields through super.clear and resets msgid_ to 0.
       */
      @Override
      public Builder clear() {
        AppMethodBeat.i(156975);
        super.clear();
        msgid_ = 0L;

        AppMethodBeat.o(156975);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        AppMethodBeat.i(156976);
        Descriptors.Descriptor descriptor = getResponseDescriptor();
        AppMethodBeat.o(156976);
        return descriptor;
      }

      @Override
      public MessageReplacePushResponse getDefaultInstanceForType() {
        AppMethodBeat.i(156977);
        MessageReplacePushResponse defaultInstanceForType = MessageReplacePushResponse.getDefaultInstance();
        AppMethodBeat.o(156977);
        return defaultInstanceForType;
      }

      /**
       * Calls buildPartial and throws UninitializedMessageException only if the result fails
       * isInitialized.
       */
      @Override
      public MessageReplacePushResponse build() {
        AppMethodBeat.i(156978);
        MessageReplacePushResponse result = buildPartial();
        if (!result.isInitialized()) {
          UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(result);
          AppMethodBeat.o(156978);
          throw newUninitializedMessageException;
        }
        AppMethodBeat.o(156978);
        return result;
      }

      /**
       * Copies msgid_ into a new response. The builder stays usable afterward.
       */
      @Override
      public MessageReplacePushResponse buildPartial() {
        AppMethodBeat.i(156980);
        MessageReplacePushResponse result = new MessageReplacePushResponse(this);
        result.msgid_ = msgid_;
        onBuilt();
        AppMethodBeat.o(156980);
        return result;
      }

      @Override
      public Builder clone() {
        AppMethodBeat.i(156981);
        Builder result = super.clone();
        AppMethodBeat.o(156981);
        return result;
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        AppMethodBeat.i(156982);
        Builder field1 = super.setField(field, value);
        AppMethodBeat.o(156982);
        return field1;
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        AppMethodBeat.i(156983);
        Builder field1 = super.clearField(field);
        AppMethodBeat.o(156983);
        return field1;
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        AppMethodBeat.i(156985);
        Builder oneof1 = super.clearOneof(oneof);
        AppMethodBeat.o(156985);
        return oneof1;
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        AppMethodBeat.i(156987);
        Builder repeatedField = super.setRepeatedField(field, index, value);
        AppMethodBeat.o(156987);
        return repeatedField;
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        AppMethodBeat.i(156989);
        Builder repeatedField = super.addRepeatedField(field, value);
        AppMethodBeat.o(156989);
        return repeatedField;
      }
      @Override
      public Builder mergeFrom(Message other) {
        AppMethodBeat.i(156992);
        if (other instanceof MessageReplacePushResponse) {
          Builder builder = mergeFrom((MessageReplacePushResponse) other);
          AppMethodBeat.o(156992);
          return builder;
        } else {
          super.mergeFrom(other);
          AppMethodBeat.o(156992);
          return this;
        }
      }

      /**
       * A zero msgid in other leaves this builder's value in place. For example, a builder at 5
       * merged with other at 0 stays at 5. Unknown fields are merged, not replaced.
       */
      public Builder mergeFrom(MessageReplacePushResponse other) {
        AppMethodBeat.i(156995);
        if (other == MessageReplacePushResponse.getDefaultInstance()) {
          AppMethodBeat.o(156995);
          return this;
        }
        if (other.getMsgid() != 0L) {
          setMsgid(other.getMsgid());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        AppMethodBeat.o(156995);
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed before a failure, then rethrows the unwrapped I/O error.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AppMethodBeat.i(156998);
        MessageReplacePushResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MessageReplacePushResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          AppMethodBeat.o(156998);
        }
        return this;
      }

      private long msgid_ ;
      /**
       * <code>int64 msgid = 1;</code>
       * @return The msgid.
       */
      @Override
      public long getMsgid() {
        return msgid_;
      }
      /**
       * <code>int64 msgid = 1;</code>
       * @param value The msgid to set.
       * @return This builder for chaining.
       */
      public Builder setMsgid(long value) {
        // Any long is accepted. 0 equals the default and is not written by writeTo.
        AppMethodBeat.i(157001);

        msgid_ = value;
        onChanged();
        AppMethodBeat.o(157001);
        return this;
      }
      /**
       * <code>int64 msgid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgid() {
        AppMethodBeat.i(157002);

        msgid_ = 0L;
        onChanged();
        AppMethodBeat.o(157002);
        return this;
      }
      /**
       * Replaces the builder's unknown fields, whereas mergeUnknownFields combines them.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        AppMethodBeat.i(157003);
        Builder unknownFieldsProto3 = super.setUnknownFieldsProto3(unknownFields);
        AppMethodBeat.o(157003);
        return unknownFieldsProto3;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        AppMethodBeat.i(157005);
        Builder builder = super.mergeUnknownFields(unknownFields);
        AppMethodBeat.o(157005);
        return builder;
      }

    }

    /**
     * Shared all-default response that toBuilder and mergeFrom compare against by identity.
     */
    private static final MessageReplacePushResponse DEFAULT_INSTANCE;
    static {
      AppMethodBeat.i(157150);
      DEFAULT_INSTANCE = new MessageReplacePushResponse();
      AppMethodBeat.o(157150);
    }

    public static MessageReplacePushResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates each response by running the parsing constructor. All static parse methods use this
     * one instance.
     */
    private static final Parser<MessageReplacePushResponse>
            PARSER = new AbstractParser<MessageReplacePushResponse>() {
      @Override
      public MessageReplacePushResponse parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        AppMethodBeat.i(156961);
        MessageReplacePushResponse messageReplacePushResponse = new MessageReplacePushResponse(
                input, extensionRegistry);
        AppMethodBeat.o(156961);
        return messageReplacePushResponse;
      }
    };

    public static Parser<MessageReplacePushResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<MessageReplacePushResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public MessageReplacePushResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by the response and its Builder.
   */
  public interface MessageReplacePushResponseOrBuilder extends
          MessageOrBuilder {
    /**
     * <code>int64 msgid = 1;</code>
     * @return The msgid.
     */
    long getMsgid();
  }

  /**
   * Assigned once in the static block below from index 1 of the file descriptor, so it is set
   * before any nested class reads it through getResponseDescriptor.
   */
  public static final Descriptors.Descriptor
    responseDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable

    responseFieldAccessorTable;

  /**
   * Not final: setFileDescriptor stores it from inside the assigner callback while the file is
   * being built, and the descriptor lookups below read it right afterward.
   */
  public static Descriptors.FileDescriptor
          fileDescriptor;

  /**
   * Taken from index 0 of the file's message types. The request class's getDescriptor and accessor
   * table depend on that order.
   */
  public static final Descriptors.Descriptor
    requestDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable

    requestFieldAccessorTable;
  static {
    AppMethodBeat.i(157158);
    // Holds the file's serialized descriptor as escaped text pieces joined by + into one array
    // element. The field numbers and types it encodes must stay consistent with the tags read by
    // the parsing constructors and with the accessor names below.
    String[] descriptorData = {
            "\n\024msgreplacepush.proto\022\021protocol.protob" +
            "uf\"\356\001\n\031MessageReplacePushRequest\022\r\n\005msgi" +
            "d\030\001 \001(\003\022\021\n\ttimestamp\030\002 \001(\003\022\021\n\tserverSeq" +
            "\030\003 \001(\003\022\014\n\004from\030\004 \001(\t\022\020\n\010fromName\030\005 \001(\t\022\020" +
            "\n\010chatType\030\006 \001(\005\022\016\n\006chatId\030\007 \001(\t\022\024\n\freplac" +
            "eMsgId\030\010 \001(\003\022\023\n\013contentType\030\t \001(\005\022\017\n\007con" +
            "tent\030\n \001(\t\022\r\n\005extra\030\013 \001(\t\022\017\n\007imExtra\030\014 \001" +
            "(\t\"+\n\032MessageReplacePushResponse\022\r\n\005msgi" +
            "d\030\001 \001(\003B8\n\"com.cylavik.pigeon.protocol.pro" +
            "tobufB\022MessageReplacePushb\006proto3"
    };
    // internalBuildGeneratedFileFrom calls this with the built file descriptor, which is stored
    // through setFileDescriptor. Returning null means no extension registry has to be updated.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =

            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry
          assignDescriptors(
              Descriptors.FileDescriptor root) {
        AppMethodBeat.i(154641);
        setFileDescriptor(root);
        AppMethodBeat.o(154641);
        return null;
      }
    };
    // The empty array means this file depends on no other descriptor files. The assigner runs
    // inside this call, so fileDescriptor is set once the call returns.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            }, assigner);
    // Must run after the build above, because getFileDescriptor is null until the assigner has
    // stored the root.
    requestDescriptor = getFileDescriptor().getMessageTypes()
            .get(0);

    // Twelve names in field-number order, Msgid for field 1 through ImExtra for field 12.
    // FieldAccessorTable finds getters and setters such as getMsgid and setMsgid by prefixing
    // these names, so renaming a method breaks reflective access.
    requestFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            requestDescriptor,
        new String[]{"Msgid", "Timestamp", "ServerSeq", "From", "FromName", "ChatType", "ChatId", "ReplaceMsgId", "ContentType", "Content", "Extra", "ImExtra",
    });
    responseDescriptor = getFileDescriptor()
            .getMessageTypes().get(1);

    // One name, Msgid, bound to field 1 of the response descriptor.
    responseFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            responseDescriptor,
        new String[]{"Msgid",
    });
    AppMethodBeat.o(157158);
  }
  /**
   * Returns the request descriptor once the static block has assigned it.
   */
  public static Descriptors.Descriptor getRequestDescriptor() {
    return requestDescriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable getRequestFieldAccessorTable() {
    return requestFieldAccessorTable;
  }
  public static Descriptors.Descriptor getResponseDescriptor() {
    return responseDescriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable getResponseFieldAccessorTable() {
    return responseFieldAccessorTable;
  }

  /**
   * Stores the given descriptor in the static field and returns that same argument.
   */
  public static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor fileDescriptor) {
    MessageReplacePush.fileDescriptor = fileDescriptor;
    return fileDescriptor;
  }
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

}
