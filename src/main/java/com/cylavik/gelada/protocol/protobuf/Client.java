/*
 * Defines the ClientType protobuf enum, whose constants carry wire numbers 0 through 9, plus
 * UNRECOGNIZED at -1, along with the descriptor for the file that declares it. The static block of
 * Client parses the embedded serialized definition and stores the result in fileDescriptor. The
 * enum's descriptor methods reach that field through getFileDescriptor, and calling it first
 * initializes Client. Numbers become constants through forNumber, either directly or through the
 * EnumLiteMap, while descriptor values become constants through valueOf, which indexes a cached
 * copy of values().
 */
package com.cylavik.gelada.protocol.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Client {

    public enum ClientType
            implements ProtocolMessageEnum {

        CLIENT_TYPE_APP(0),

        CLIENT_TYPE_WEB(1),

        CLIENT_TYPE_ANDROID(2),

        CLIENT_TYPE_IOS(3),

        CLIENT_TYPE_WAP(4),

        CLIENT_TYPE_THIRD(5),

        CLIENT_TYPE_ALL(6),

        CLIENT_TYPE_WEBWAP(7),

        CLIENT_TYPE_IOS_WAP(8),

        CLIENT_TYPE_ANDROID_WAP(9),

        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time copies of the constructor arguments, usable as switch case labels; each
         * must stay equal to the number passed to its constant.
         */
        public static final int CLIENT_TYPE_APP_VALUE = 0;
        public static final int CLIENT_TYPE_WEB_VALUE = 1;
        public static final int CLIENT_TYPE_ANDROID_VALUE = 2;
        public static final int CLIENT_TYPE_IOS_VALUE = 3;
        public static final int CLIENT_TYPE_WAP_VALUE = 4;
        public static final int CLIENT_TYPE_THIRD_VALUE = 5;
        public static final int CLIENT_TYPE_ALL_VALUE = 6;
        public static final int CLIENT_TYPE_WEBWAP_VALUE = 7;
        public static final int CLIENT_TYPE_IOS_WAP_VALUE = 8;
        public static final int CLIENT_TYPE_ANDROID_WAP_VALUE = 9;

        /**
         * Maps a wire number to its constant through a fixed switch: 3 gives CLIENT_TYPE_IOS,
         * while 10 or -1 gives null rather than UNRECOGNIZED, so callers must check for null.
         */
        public static ClientType forNumber(int value) {
            switch (value) {
                case 0:
                    return CLIENT_TYPE_APP;
                case 1:
                    return CLIENT_TYPE_WEB;
                case 2:
                    return CLIENT_TYPE_ANDROID;
                case 3:
                    return CLIENT_TYPE_IOS;
                case 4:
                    return CLIENT_TYPE_WAP;
                case 5:
                    return CLIENT_TYPE_THIRD;
                case 6:
                    return CLIENT_TYPE_ALL;
                case 7:
                    return CLIENT_TYPE_WEBWAP;
                case 8:
                    return CLIENT_TYPE_IOS_WAP;
                case 9:
                    return CLIENT_TYPE_ANDROID_WAP;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 is this enum's position among the file's enum types, so it has to follow the
            // order of enums in the definition.
            return Client.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached because values() returns a new array on every call; valueOf(desc) indexes it by
         * descriptor index.
         */
        private static final ClientType[] VALUES = values();
        /**
         * Handed out by internalGetValueMap and delegates to forNumber, so unknown numbers give
         * null here too.
         */
        private static final Internal.EnumLiteMap<ClientType> internalValueMap =
                new Internal.EnumLiteMap<ClientType>() {
                    public ClientType findValueByNumber(int number) {
                        return ClientType.forNumber(number);
                    }
                };
        private final int value;

        ClientType(int value) {
            this.value = value;
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no number of its own, so asking for it throws instead of returning
            // -1.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks up by ordinal, so the declaration order above must match the order of values
            // in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public static Internal.EnumLiteMap<ClientType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static ClientType valueOf(int value) {
            return forNumber(value);
        }

        public static ClientType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to another enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 maps to UNRECOGNIZED; any other index picks from VALUES, so index 2 gives
            // CLIENT_TYPE_ANDROID.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    /**
     * Written once by the assigner in the static block and read by every ClientType descriptor
     * lookup.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from the serialized proto definition.
    static {
        String[] descriptorData = {
                "\n\020clienttype.proto\022\021protocol.protobuf*\363\001\n\nC" +
                        "lientType\022\023\n\017CLIENT_TYPE_APP\020\000\022\023\n\017CLIENT" +
                        "_TYPE_WEB\020\001\022\027\n\023CLIENT_TYPE_ANDROID\020\002\022\023\n\017" +
                        "CLIENT_TYPE_IOS\020\003\022\023\n\017CLIENT_TYPE_WAP\020\004\022" +
                        "\025\n\021CLIENT_TYPE_THIRD\020\005\022\023\n\017CLIENT_TYPE_AL" +
                        "L\020\006\022\026\n\022CLIENT_TYPE_WEBWAP\020\007\022\027\n\023CLIENT_TY" +
                        "PE_IOS_WAP\020\010\022\033\n\027CLIENT_TYPE_ANDROID_WAP\020" +
                        "\tB,\n\"com.cylavik.gelada.protocol.protobufB\006" +
                        "Clientb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Keeps the built descriptor; returning null supplies no extension registry.
                fileDescriptor = root;
                return null;
            }
        };
        // Builds the descriptor with no dependency files (the empty array) and hands it to the
        // assigner; an exception here aborts initialization of Client.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
