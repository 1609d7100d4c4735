/*
 * Defines the DeliverType protobuf enum, with numbers 0 through 3 and UNRECOGNIZED at -1, and
 * builds the descriptor of the file that declares it in the static block of Deliver. getDescriptor
 * reads that descriptor through getFileDescriptor, which forces Deliver to initialize first.
 * Number lookups go through forNumber, and descriptor lookups pair descriptor indexes with
 * constant ordinals.
 */
package com.cylavik.gelada.protocol.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Deliver {

    public enum DeliverType
            implements ProtocolMessageEnum {

        DELIVER_TYPE_ALL(0),

        DELIVER_TYPE_TO_USER(1),

        DELIVER_TYPE_TO_KF(2),

        DELIVER_TYPE_TO_NONE(3),

        UNRECOGNIZED(-1),
        ;

        /**
         * Switch-usable constants; each must match the number passed to its enum constant.
         */
        public static final int DELIVER_TYPE_ALL_VALUE = 0;
        public static final int DELIVER_TYPE_TO_USER_VALUE = 1;
        public static final int DELIVER_TYPE_TO_KF_VALUE = 2;
        public static final int DELIVER_TYPE_TO_NONE_VALUE = 3;

        /**
         * Returns the constant for 0 to 3, so 2 gives DELIVER_TYPE_TO_KF; any other value, -1
         * included, gives null.
         */
        public static DeliverType forNumber(int value) {
            switch (value) {
                case 0:
                    return DELIVER_TYPE_ALL;
                case 1:
                    return DELIVER_TYPE_TO_USER;
                case 2:
                    return DELIVER_TYPE_TO_KF;
                case 3:
                    return DELIVER_TYPE_TO_NONE;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 is DeliverType's position among the file's enum types.
            return Deliver.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once, because values() returns a new array on each call.
         */
        private static final DeliverType[] VALUES = values();
        /**
         * Delegates to forNumber, so it also returns null for numbers it does not know.
         */
        private static final Internal.EnumLiteMap<DeliverType> internalValueMap =
                new Internal.EnumLiteMap<DeliverType>() {
                    public DeliverType findValueByNumber(int number) {
                        return DeliverType.forNumber(number);
                    }
                };
        private final int value;

        DeliverType(int value) {
            this.value = value;
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED cannot report a number, so this throws instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Relies on the ordinal equalling the value's index in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public static Internal.EnumLiteMap<DeliverType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static DeliverType valueOf(int value) {
            return forNumber(value);
        }

        public static DeliverType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 means UNRECOGNIZED; index 3 gives DELIVER_TYPE_TO_NONE.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    /**
     * Assigned once by the static block's assigner; every descriptor lookup in DeliverType reads
     * it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from the serialized proto definition.
    static {
        String[] descriptorData = {
                "\n\022deliver_type.proto\022\021protocol.protobuf*o" +
                        "\n\013DeliverType\022\024\n\020DELIVER_TYPE_ALL\020\000\022\030\n\024D" +
                        "ELIVER_TYPE_TO_USER\020\001\022\026\n\022DELIVER_TYPE_TO" +
                        "_KF\020\002\022\030\n\024DELIVER_TYPE_TO_NONE\020\003B-\n\"com.gu" +
                        "azi.gelada.protocol.protobufB\007Deliverb\006p" +
                        "roto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // Builds the descriptor from descriptorData with no dependencies and passes it to the
        // assigner, whose null return supplies no extension registry.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
