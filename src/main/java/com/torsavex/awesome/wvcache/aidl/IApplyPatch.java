/*
 * Binder interface for a single call, combinedPatch, which takes three strings and returns a
 * boolean across processes. On the calling side, asInterface returns the local object when the
 * binder lives in the same process and a Proxy otherwise. The Proxy writes the interface token and
 * the three strings into a Parcel, sends them as transaction 1, and then reads back an exception
 * marker followed by an int. On the receiving side, Stub.onTransact reads the same fields in the
 * same order and calls the implementation. A single static default implementation handles calls
 * when transact returns false.
 */
package com.torsavex.awesome.wvcache.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IApplyPatch extends IInterface {
    boolean combinedPatch(String first, String second, String third) throws RemoteException;

    public abstract static class Stub extends Binder implements IApplyPatch {
        private static final String DESCRIPTOR = "com.torsavex.awesome.wvcache.aidl.IApplyPatch";
        /**
         * This must equal both the code that Proxy passes to transact and the literal 1 that
         * onTransact compares against.
         */
        static final int TRANSACTION_combinedPatch = 1;

        public Stub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // find this object in the same process.
            this.attachInterface(this, "com.torsavex.awesome.wvcache.aidl.IApplyPatch");
        }

        public static IApplyPatch asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.torsavex.awesome.wvcache.aidl.IApplyPatch");
                // A local match is returned as is, so calls skip parceling; any other binder is
                // wrapped in a Proxy that marshals each call.
                return (IApplyPatch) (localInterface != null && localInterface instanceof IApplyPatch ? (IApplyPatch) localInterface : new Proxy(binder));
            }
        }

        public static IApplyPatch getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IApplyPatch impl) {
            // The default can be set only once: this returns false when one is already set or when
            // impl is null.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code other than 1 or 1598968902 goes to Binder.onTransact; 1598968902 is
            // answered with the descriptor string alone.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.torsavex.awesome.wvcache.aidl.IApplyPatch");
                    return true;
                }
            } else {
                // enforceInterface checks the token the Proxy wrote first, and the three reads
                // must follow the Proxy's write order of first, second, third.
                data.enforceInterface("com.torsavex.awesome.wvcache.aidl.IApplyPatch");
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean result = this.combinedPatch(first, second, third);
                // The no-exception marker has to come before the result, because the Proxy calls
                // readException before readInt; true is sent as 1 and false as 0.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }

        private static class Proxy implements IApplyPatch {
            /**
             * This field is static, so a single default set through Stub.setDefaultImpl serves
             * every Proxy instance.
             */
            public static IApplyPatch sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean combinedPatch(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("com.torsavex.awesome.wvcache.aidl.IApplyPatch");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Flags of 0 make this a two-way call, so reply is filled in before transact
                    // returns.
                    boolean transacted = this.mRemote.transact(1, data, reply, 0);
                    // When transact returns false and no default is set, the method falls through
                    // and reads the reply as usual.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().combinedPatch(first, second, third);
                        return result;
                    }

                    // readException rethrows any exception the remote side wrote; a non-zero int
                    // means true.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    // The finally block recycles both parcels on every path, including the early
                    // return through the default implementation.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public String getInterfaceDescriptor() {
                return "com.torsavex.awesome.wvcache.aidl.IApplyPatch";
            }
        }
    }

    /**
     * As a member of an interface this class is implicitly public and static; it returns false for
     * every call and has no binder.
     */
    class Default implements IApplyPatch {
        public IBinder asBinder() {
            return null;
        }

        public boolean combinedPatch(String first, String second, String third) throws RemoteException {
            return false;
        }
    }
}
