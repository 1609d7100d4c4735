/*
 * Declares a callback that takes a command id and a byte buffer and returns a boolean, plus the
 * Binder code that carries it across processes. Stub.asInterface gives the caller either the local
 * implementation or a Proxy. The Proxy sends transaction 1. Stub.onTransact unpacks the arguments,
 * runs onRecv and sends back both the boolean and the buffer, which the Proxy copies into the
 * caller's array.
 */
package com.cylavik.im.wrapper.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MarsPushMessageFilter
        extends IInterface {
    /**
     * Implementations may change the contents of buffer. When called through the Proxy, those
     * changes reach the caller's array because the reply carries the buffer back.
     */
    public abstract boolean onRecv(int cmdId, byte[] buffer)
            throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements MarsPushMessageFilter {
        private static final String DESCRIPTOR = "com.cylavik.im.wrapper.remote.MarsPushMessageFilter";
        static final int TRANSACTION_onRecv = 1;

        public Stub() {
            attachInterface(this, "com.cylavik.im.wrapper.remote.MarsPushMessageFilter");
        }

        /**
         * Returns null for a null binder. An implementation in the same process is returned as is,
         * so calls skip parceling. Any other binder is wrapped in a Proxy.
         */
        public static MarsPushMessageFilter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.cylavik.im.wrapper.remote.MarsPushMessageFilter");
            if ((localInterface != null) && ((localInterface instanceof MarsPushMessageFilter))) {
                return (MarsPushMessageFilter) localInterface;
            }
            return new MarsPushMessageFilter.Stub.Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("com.cylavik.im.wrapper.remote.MarsPushMessageFilter");
                    return true;
                case 1:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsPushMessageFilter");
                    int cmdId = data.readInt();
                    byte[] buffer = data.createByteArray();
                    // The reply is written as the no-exception marker, then the int result, then
                    // the buffer. This is the exact order the Proxy reads them in onRecv, so
                    // changing one side alone breaks decoding.
                    int result = onRecv(cmdId, buffer) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
            }
        }

        private static class Proxy
                implements MarsPushMessageFilter {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.cylavik.im.wrapper.remote.MarsPushMessageFilter";
            }

            public boolean onRecv(int cmdId, byte[] buffer)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsPushMessageFilter");
                    data.writeInt(cmdId);
                    data.writeByteArray(buffer);
                    // Flag 0 makes this a blocking two-way call, so reply is filled before
                    // transact returns.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    // the remote side may have modified the buffer
                    reply.readByteArray(buffer);
                    return result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
