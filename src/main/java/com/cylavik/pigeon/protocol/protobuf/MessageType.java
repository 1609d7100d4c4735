/*
 * Maps the message-kind numbers used on the wire to the MsgType constants and back, and ties each
 * constant to its entry in a protobuf descriptor built once when the outer class is loaded.
 * Numbers become constants through forNumber, which both the deprecated valueOf(int) and the lite
 * value map call. Descriptors become constants through valueOf(EnumValueDescriptor). The static
 * block must store fileDescriptor before getDescriptor or getValueDescriptor run, and Java class
 * initialization ensures this because the enum reaches it through MessageType.getFileDescriptor().
 */
package com.cylavik.pigeon.protocol.protobuf;

public final class MessageType {
  /**
   * Each constant carries its wire number in value. The numbers are not contiguous (10, 21 and 26
   * to 29 have no constant), so ordinal and number differ from MSG_TYPE_VIDEO onward:
   * MSG_TYPE_VIDEO has ordinal 10 but number 11.
   */
  public enum MsgType
      implements com.google.protobuf.ProtocolMessageEnum {
    MSG_TYPE_TEXT(0),
    MSG_TYPE_IMAGE(1),
    MSG_TYPE_VOICE(2),
    MSG_TYPE_FILE(3),
    MSG_TYPE_URL(4),
    MSG_TYPE_NOTIFY(5),
    MSG_TYPE_VCARD(6),
    MSG_TYPE_RED_PACKET(7),
    MSG_TYPE_RED_PACKET_TIPS(8),
    MSG_TYPE_EMOTICON(9),
    MSG_TYPE_VIDEO(11),
    MSG_TYPE_MULTI_GRAPHIC(12),
    MSG_TYPE_LOCATION(13),
    MSG_TYPE_MERGE_FORWARD(14),
    MSG_TYPE_CUSTOMIZE_EMOTICON(15),
    MSG_TYPE_RECALL_MESSAGE(16),
    MSG_TYPE_EMPTY(17),
    MSG_TYPE_CALL_VOICE(18),
    MSG_TYPE_MULTI_CALL_VOICE(19),
    MSG_TYPE_LONG_TEXT(20),
    MSG_TYPE_RICH_CONTENT(22),
    MSG_TYPE_CARD_TEXT(23),
    MSG_TYPE_CALL_VIDEO(24),
    MSG_TYPE_LIVE_BARRAGE(25),
    MSG_TYPE_CARD_TEXT_PLUS(30),
    MSG_TYPE_TEMPLATE_STYLE_CARD(31),
    MSG_TYPE_CUSTOM(32),
    /**
     * Stands for a number not listed here; its -1 is only a marker, and getNumber refuses to
     * return it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These int constants repeat each constant's number so it can serve where a compile-time
     * constant is required, such as a switch case label; they must stay equal to the constructor
     * arguments above.
     */
    public static final int MSG_TYPE_TEXT_VALUE = 0;
    public static final int MSG_TYPE_IMAGE_VALUE = 1;
    public static final int MSG_TYPE_VOICE_VALUE = 2;
    public static final int MSG_TYPE_FILE_VALUE = 3;
    public static final int MSG_TYPE_URL_VALUE = 4;
    public static final int MSG_TYPE_NOTIFY_VALUE = 5;
    public static final int MSG_TYPE_VCARD_VALUE = 6;
    public static final int MSG_TYPE_RED_PACKET_VALUE = 7;
    public static final int MSG_TYPE_RED_PACKET_TIPS_VALUE = 8;
    public static final int MSG_TYPE_EMOTICON_VALUE = 9;
    public static final int MSG_TYPE_VIDEO_VALUE = 11;
    public static final int MSG_TYPE_MULTI_GRAPHIC_VALUE = 12;
    public static final int MSG_TYPE_LOCATION_VALUE = 13;
    public static final int MSG_TYPE_MERGE_FORWARD_VALUE = 14;
    public static final int MSG_TYPE_CUSTOMIZE_EMOTICON_VALUE = 15;
    public static final int MSG_TYPE_RECALL_MESSAGE_VALUE = 16;
    public static final int MSG_TYPE_EMPTY_VALUE = 17;
    public static final int MSG_TYPE_CALL_VOICE_VALUE = 18;
    public static final int MSG_TYPE_MULTI_CALL_VOICE_VALUE = 19;
    public static final int MSG_TYPE_LONG_TEXT_VALUE = 20;
    public static final int MSG_TYPE_RICH_CONTENT_VALUE = 22;
    public static final int MSG_TYPE_CARD_TEXT_VALUE = 23;
    public static final int MSG_TYPE_CALL_VIDEO_VALUE = 24;
    public static final int MSG_TYPE_LIVE_BARRAGE_VALUE = 25;
    public static final int MSG_TYPE_CARD_TEXT_PLUS_VALUE = 30;
    public static final int MSG_TYPE_TEMPLATE_STYLE_CARD_VALUE = 31;
    public static final int MSG_TYPE_CUSTOM_VALUE = 32;


    public final int getNumber() {
      // Throwing here keeps -1 from being written out as if it were a real message kind.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static MsgType valueOf(int value) {
      return forNumber(value);
    }

/**
 * Returns null, not UNRECOGNIZED, for any number without a constant, such as 10, 21, 26 or any
 * negative value, so callers must check for null.
 */
public static MsgType forNumber(int value) {
  switch (value) {
    case 0: return MSG_TYPE_TEXT;
    case 1: return MSG_TYPE_IMAGE;
    case 2: return MSG_TYPE_VOICE;
    case 3: return MSG_TYPE_FILE;
    case 4: return MSG_TYPE_URL;
    case 5: return MSG_TYPE_NOTIFY;
    case 6: return MSG_TYPE_VCARD;
    case 7: return MSG_TYPE_RED_PACKET;
    case 8: return MSG_TYPE_RED_PACKET_TIPS;
    case 9: return MSG_TYPE_EMOTICON;
    case 11: return MSG_TYPE_VIDEO;
    case 12: return MSG_TYPE_MULTI_GRAPHIC;
    case 13: return MSG_TYPE_LOCATION;
    case 14: return MSG_TYPE_MERGE_FORWARD;
    case 15: return MSG_TYPE_CUSTOMIZE_EMOTICON;
    case 16: return MSG_TYPE_RECALL_MESSAGE;
    case 17: return MSG_TYPE_EMPTY;
    case 18: return MSG_TYPE_CALL_VOICE;
    case 19: return MSG_TYPE_MULTI_CALL_VOICE;
    case 20: return MSG_TYPE_LONG_TEXT;
    case 22: return MSG_TYPE_RICH_CONTENT;
    case 23: return MSG_TYPE_CARD_TEXT;
    case 24: return MSG_TYPE_CALL_VIDEO;
    case 25: return MSG_TYPE_LIVE_BARRAGE;
    case 30: return MSG_TYPE_CARD_TEXT_PLUS;
    case 31: return MSG_TYPE_TEMPLATE_STYLE_CARD;
    case 32: return MSG_TYPE_CUSTOM;
    default: return null;
  }
}

public static com.google.protobuf.Internal.EnumLiteMap<MsgType>
    internalGetValueMap() {
  return internalValueMap;
}
/**
 * Lets the protobuf runtime resolve numbers through forNumber, so unknown numbers come back as
 * null here too.
 */
private static final com.google.protobuf.Internal.EnumLiteMap<
    MsgType> internalValueMap =
      new com.google.protobuf.Internal.EnumLiteMap<MsgType>() {
        public MsgType findValueByNumber(int number) {
          return MsgType.forNumber(number);
        }
      };

public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
  // Indexes the descriptor's values by ordinal, so the constants must be declared in the same
  // order as the descriptor lists its values; moving a constant would pair it with another value's
  // descriptor.
  return getDescriptor().getValues().get(ordinal());
}
public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
  return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
  // Takes the first enum type of the file descriptor built in the static block below.
  return com.cylavik.pigeon.protocol.protobuf.MessageType.getFileDescriptor().getEnumTypes().get(0);
}

/**
 * Cached once because values() returns a new array on every call, and valueOf(EnumValueDescriptor)
 * would otherwise copy it on each lookup.
 */
private static final MsgType[] VALUES = values();

public static MsgType valueOf(
    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
  // Compares by identity, so a descriptor belonging to any other enum type is rejected.
  if (desc.getType() != getDescriptor()) {
    throw new java.lang.IllegalArgumentException(
      "EnumValueDescriptor is not for this type.");
  }
  // An index of -1 marks a value the descriptor does not know; any other index is used directly as
  // an ordinal into VALUES.
  if (desc.getIndex() == -1) {
    return UNRECOGNIZED;
  }
  return VALUES[desc.getIndex()];
}

/**
 * Wire number given in the constructor; -1 only for UNRECOGNIZED.
 */
private final int value;

private MsgType(int value) {
  this.value = value;
}

  }


  private static com.google.protobuf.Descriptors.FileDescriptor
    fileDescriptor;
  // Builds the file descriptor from the serialized messagetype.proto definition.
  static {
    java.lang.String[] descriptorData = {
      "\n\021messagetype.proto\022\021protocol.protobuf*\240" +
      "\005\n\007MsgType\022\021\n\rMSG_TYPE_TEXT\020\000\022\022\n\016MSG_TY" +
      "PE_IMAGE\020\001\022\022\n\016MSG_TYPE_VOICE\020\002\022\021\n\rMSG_T" +
      "YPE_FILE\020\003\022\020\n\014MSG_TYPE_URL\020\004\022\023\n\017MSG_TYP" +
      "E_NOTIFY\020\005\022\022\n\016MSG_TYPE_VCARD\020\006\022\027\n\023MSG_TY" +
      "PE_RED_PACKET\020\007\022\034\n\030MSG_TYPE_RED_PACKET_TI" +
      "PS\020\010\022\025\n\021MSG_TYPE_EMOTICON\020\t\022\022\n\016MSG_TYPE_V" +
      "IDEO\020\013\022\032\n\026MSG_TYPE_MULTI_GRAPHIC\020\014\022\025\n\021MS" +
      "G_TYPE_LOCATION\020\r\022\032\n\026MSG_TYPE_MERGE_FORW" +
      "ARD\020\016\022\037\n\033MSG_TYPE_CUSTOMIZE_EMOTICON\020\017\022\033\n" +
      "\027MSG_TYPE_RECALL_MESSAGE\020\020\022\022\n\016MSG_TYPE_E" +
      "MPTY\020\021\022\027\n\023MSG_TYPE_CALL_VOICE\020\022\022\035\n\031MSG_T" +
      "YPE_MULTI_CALL_VOICE\020\023\022\026\n\022MSG_TYPE_LONG_" +
      "TEXT\020\024\022\031\n\025MSG_TYPE_RICH_CONTENT\020\026\022\026\n\022MS" +
      "G_TYPE_CARD_TEXT\020\027\022\027\n\023MSG_TYPE_CALL_VIDE" +
      "O\020\030\022\031\n\025MSG_TYPE_LIVE_BARRAGE\020\031\022\033\n\027MSG_TY" +
      "PE_CARD_TEXT_PLUS\020\036\022 \n\034MSG_TYPE_TEMPLATE" +
      "_STYLE_CARD\020\037\022\023\n\017MSG_TYPE_CUSTOM\020 B1\n\"com" +
      ".cylavik.pigeon.protocol.protobufB\013MessageT" +
      "ypeb\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // Keeps the built root in the static field that getFileDescriptor returns; returning
            // null registers no extensions.
            fileDescriptor = root;
            return null;
          }
        };
    // Builds from the string data with an empty dependency array, so the descriptor depends on no
    // other files, and hands the result to the assigner above.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
  getFileDescriptor() {
    // Filled in by the assigner during class initialization; the enum's getDescriptor reads every
    // descriptor lookup through this.
    return fileDescriptor;
  }
}
