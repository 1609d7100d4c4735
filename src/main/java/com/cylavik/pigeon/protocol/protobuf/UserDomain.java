/*
 * Maps the domain numbers 0 to 6 to the Domain constants and back, and links each constant to its
 * entry in a descriptor built when UserDomain loads. forNumber serves both the deprecated
 * valueOf(int) and the lite value map, while valueOf(EnumValueDescriptor) serves descriptor
 * lookups. getDescriptor reaches the static fileDescriptor through getFileDescriptor, which class
 * initialization fills in before first use.
 */
package com.cylavik.pigeon.protocol.protobuf;

public final class UserDomain {
  /**
   * Numbers are contiguous from 0, so each listed constant's ordinal equals its number: ANONYMOUS
   * is ordinal 5 and number 5. UNRECOGNIZED has ordinal 7 but the marker -1.
   */
  public enum Domain
      implements com.google.protobuf.ProtocolMessageEnum {
    STAFF(0),
    GROUP(1),
    WORKSPACE(2),
    OFFICIAL_ACCOUNT(3),
    CUSTOM_SERVICE(4),
    ANONYMOUS(5),
    OFFICIAL_LITTLE_SERVICE(6),
    UNRECOGNIZED(-1),
    ;

    public static final int STAFF_VALUE = 0;
    public static final int GROUP_VALUE = 1;
    public static final int WORKSPACE_VALUE = 2;
    public static final int OFFICIAL_ACCOUNT_VALUE = 3;
    public static final int CUSTOM_SERVICE_VALUE = 4;
    public static final int ANONYMOUS_VALUE = 5;
    public static final int OFFICIAL_LITTLE_SERVICE_VALUE = 6;


    public final int getNumber() {
      // Refuses to report the -1 marker as a real domain.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static Domain valueOf(int value) {
      return forNumber(value);
    }

/**
 * Returns null for 7, any negative number, or anything else past 6, never UNRECOGNIZED, so callers
 * must check for null.
 */
public static Domain forNumber(int value) {
  switch (value) {
    case 0: return STAFF;
    case 1: return GROUP;
    case 2: return WORKSPACE;
    case 3: return OFFICIAL_ACCOUNT;
    case 4: return CUSTOM_SERVICE;
    case 5: return ANONYMOUS;
    case 6: return OFFICIAL_LITTLE_SERVICE;
    default: return null;
  }
}

public static com.google.protobuf.Internal.EnumLiteMap<Domain>
    internalGetValueMap() {
  return internalValueMap;
}
private static final com.google.protobuf.Internal.EnumLiteMap<
    Domain> internalValueMap =
      new com.google.protobuf.Internal.EnumLiteMap<Domain>() {
        public Domain findValueByNumber(int number) {
          return Domain.forNumber(number);
        }
      };

public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
  // Relies on declaration order matching the descriptor's value order, since the ordinal is used
  // as the index.
  return getDescriptor().getValues().get(ordinal());
}
public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
  return getDescriptor();
}
public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
  return com.cylavik.pigeon.protocol.protobuf.UserDomain.getFileDescriptor().getEnumTypes().get(0);
}

/**
 * Cached so valueOf does not copy the array from values() on each lookup.
 */
private static final Domain[] VALUES = values();

public static Domain valueOf(
    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
  if (desc.getType() != getDescriptor()) {
    throw new java.lang.IllegalArgumentException(
      "EnumValueDescriptor is not for this type.");
  }
  // -1 maps to UNRECOGNIZED; any other index is taken as an ordinal into VALUES.
  if (desc.getIndex() == -1) {
    return UNRECOGNIZED;
  }
  return VALUES[desc.getIndex()];
}

private final int value;

private Domain(int value) {
  this.value = value;
}

  }


  private static com.google.protobuf.Descriptors.FileDescriptor
    fileDescriptor;
  // Builds the file descriptor from the serialized userdomain.proto definition.
  static {
    java.lang.String[] descriptorData = {
      "\n\020userdomain.proto\022\021protocol.protobuf*\203\001" +
      "\n\006Domain\022\t\n\005STAFF\020\000\022\t\n\005GROUP\020\001\022\r\n\tWORKSP" +
      "ACE\020\002\022\024\n\020OFFICIAL_ACCOUNT\020\003\022\022\n\016CUSTOM_SE" +
      "RVICE\020\004\022\r\n\tANONYMOUS\020\005\022\033\n\027OFFICIAL_LITTL" +
      "E_SERVICE\020\006B0\n\"com.cylavik.pigeon.protocol" +
      ".protobufB\nUserDomainb\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // Stores the root for getFileDescriptor; returning null means no extension registry.
            fileDescriptor = root;
            return null;
          }
        };
    // No dependency files are passed, and the assigner above receives the finished descriptor.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
  getFileDescriptor() {
    return fileDescriptor;
  }
}
