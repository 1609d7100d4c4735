/*
 * Declares the operations a client can invoke on a remote service and the Binder code that carries
 * each call between processes. Clients get a MarsService from an IBinder through Stub.asInterface.
 * A call on the resulting Proxy writes an interface token and the arguments into a Parcel, sends a
 * numbered transaction and waits for the reply. On the service side, Stub.onTransact checks the
 * token, reads the arguments in the same order and dispatches to the abstract method. Task
 * wrappers and push filters travel as binder references, so the service side receives a handle it
 * can invoke rather than a copy. Proxy and Stub must agree on every transaction number and field
 * order.
 */
package com.cylavik.im.wrapper.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary and fail
 * there, for example when the other process dies.
 */
public interface MarsService
        extends IInterface {
    public abstract void auth(MarsTaskWrapper wrapper)
            throws RemoteException;

    public abstract void cancel(MarsTaskWrapper wrapper)
            throws RemoteException;

    public abstract void checkLongLinkConnected()
            throws RemoteException;

    public abstract boolean isLongLinkConnected()
            throws RemoteException;

    /**
     * The filter crosses as a binder. When the caller is in another process, the service side
     * receives a MarsPushMessageFilter Proxy, so its onRecv calls travel back into the caller's
     * process.
     */
    public abstract void registerPushMessageFilter(MarsPushMessageFilter filter)
            throws RemoteException;

    public abstract void reset()
            throws RemoteException;

    /**
     * bundle may be null. The Proxy writes a presence flag so that null survives the crossing.
     */
    public abstract void send(MarsTaskWrapper wrapper, Bundle bundle)
            throws RemoteException;

    public abstract void setAccountInfo(long uin, String userName)
            throws RemoteException;

    public abstract void setAuthState(int state)
            throws RemoteException;

    public abstract void setForeground(int isForeground)
            throws RemoteException;

    public abstract void setMsgKey(String msgKey)
            throws RemoteException;

    public abstract void setNeedSecret(boolean needSecret)
            throws RemoteException;

    public abstract void shutdownMars()
            throws RemoteException;

    public abstract void startMars()
            throws RemoteException;

    public abstract void unregisterPushMessageFilter(MarsPushMessageFilter filter)
            throws RemoteException;

    /**
     * Service-side base class: an implementation extends Stub and overrides the MarsService
     * methods, and Binder delivers incoming calls to onTransact.
     */
    public static abstract class Stub
            extends Binder
            implements MarsService {
        private static final String DESCRIPTOR = "com.cylavik.im.wrapper.remote.MarsService";
        /**
         * One code per method, not in declaration order. The switch in onTransact and the Proxy's
         * transact calls write matching literal numbers, so changing a value here must be mirrored
         * in both places.
         */
        static final int TRANSACTION_auth = 1;
        static final int TRANSACTION_cancel = 3;
        static final int TRANSACTION_checkLongLinkConnected = 13;
        static final int TRANSACTION_isLongLinkConnected = 11;
        static final int TRANSACTION_registerPushMessageFilter = 4;
        static final int TRANSACTION_reset = 12;
        static final int TRANSACTION_send = 2;
        static final int TRANSACTION_setAccountInfo = 6;
        static final int TRANSACTION_setAuthState = 10;
        static final int TRANSACTION_setForeground = 7;
        static final int TRANSACTION_setMsgKey = 14;
        static final int TRANSACTION_setNeedSecret = 15;
        static final int TRANSACTION_shutdownMars = 8;
        static final int TRANSACTION_startMars = 9;
        static final int TRANSACTION_unregisterPushMessageFilter = 5;

        /**
         * Registering this object under the descriptor is what lets queryLocalInterface in
         * asInterface find it when client and service share a process.
         */
        public Stub() {
            attachInterface(this, "com.cylavik.im.wrapper.remote.MarsService");
        }

        /**
         * Null binder gives null, and a same-process Stub is returned directly. Any other binder
         * gets a Proxy, so callers use one type either way.
         */
        public static MarsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.cylavik.im.wrapper.remote.MarsService");
            if ((localInterface != null) && ((localInterface instanceof MarsService))) {
                return (MarsService) localInterface;
            }
            return new MarsService.Stub.Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches an incoming transaction by code, and unknown codes fall through to
         * Binder.onTransact. Each case 1 to 15 writes the no-exception marker before returning
         * true, which the Proxy's readException consumes.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("com.cylavik.im.wrapper.remote.MarsService");
                    return true;
                case 1:
                    // enforceInterface checks the token the Proxy wrote first and throws if it
                    // differs from this descriptor. A parcel meant for another interface is
                    // rejected before any argument is read.
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    // The wrapper arrives as a binder reference, and asInterface turns it into a
                    // callable object on this side.
                    auth(MarsTaskWrapper.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 2: {
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    MarsTaskWrapper wrapper = MarsTaskWrapper.Stub.asInterface(data.readStrongBinder());
                    // Reads the presence flag written by Proxy.send. 0 means the caller passed
                    // null; non-zero means a Bundle follows in the parcel.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    send(wrapper, bundle);
                    reply.writeNoException();
                    return true;
                }
                case 3:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    cancel(MarsTaskWrapper.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    // A null filter arrives as a null binder, for which
                    // MarsPushMessageFilter.Stub.asInterface returns null, so the implementation
                    // receives null.
                    registerPushMessageFilter(MarsPushMessageFilter.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    unregisterPushMessageFilter(MarsPushMessageFilter.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    // Reads a long then a string, matching Proxy.setAccountInfo. Java evaluates
                    // call arguments left to right, so this read order is fixed.
                    setAccountInfo(data.readLong(), data.readString());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    setForeground(data.readInt());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    shutdownMars();
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    startMars();
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    setAuthState(data.readInt());
                    reply.writeNoException();
                    return true;
                case 11: {
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    // The boolean goes out as an int, 1 or 0. Proxy.isLongLinkConnected reads any
                    // non-zero value as true.
                    int connected = isLongLinkConnected() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(connected);
                    return true;
                }
                case 12:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    reset();
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    checkLongLinkConnected();
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    setMsgKey(data.readString());
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.cylavik.im.wrapper.remote.MarsService");
                    setNeedSecret(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
            }
        }

        private static class Proxy
                implements MarsService {
            /**
             * The remote binder every call is sent through. asBinder returns it, so passing this
             * Proxy onward sends the original binder rather than wrapping it again.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void auth(MarsTaskWrapper wrapper)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // The wrapper crosses as a binder reference, and a null wrapper is written as
                    // a null binder.
                    data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                    // Flag 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact has returned and the reply is filled.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows on this side an exception the service wrote into the reply;
                    // otherwise it consumes the no-exception marker.
                    reply.readException();
                } finally {
                    // Runs on both normal return and exception, so the two obtained parcels go
                    // back to the pool either way.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void cancel(MarsTaskWrapper wrapper)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void checkLongLinkConnected()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    this.mRemote.transact(13, data, reply, 0);
                    reply.readException();
                    // Returning from inside try still runs the finally block, so the parcels are
                    // recycled before the call completes.
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.cylavik.im.wrapper.remote.MarsService";
            }

            public boolean isLongLinkConnected()
                    throws RemoteException {
                // Starts false and becomes true only when the reply carries a non-zero int. For
                // example, a reply of 1 yields true and 0 yields false.
                boolean connected = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                    int result = reply.readInt();
                    if (result != 0) {
                        connected = true;
                    }
                    return connected;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerPushMessageFilter(MarsPushMessageFilter filter)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // Same null handling as auth: a null filter goes out as a null binder.
                    data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void reset()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    this.mRemote.transact(12, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void send(MarsTaskWrapper wrapper, Bundle bundle)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    data.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                    // Writes 1 followed by the bundle's contents, or just 0. This is the flag case
                    // 2 reads to decide whether a Bundle follows.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setAccountInfo(long uin, String userName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // The field order, long then string, must match the reads in case 6 of
                    // onTransact.
                    data.writeLong(uin);
                    data.writeString(userName);
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setAuthState(int state)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    data.writeInt(state);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setForeground(int isForeground)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // The int goes over unchanged; neither side converts it to a boolean.
                    data.writeInt(isForeground);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setMsgKey(String msgKey)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // A null msgKey is written as a null string and read back as null by
                    // readString in case 14.
                    data.writeString(msgKey);
                    this.mRemote.transact(14, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setNeedSecret(boolean needSecret)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // true is sent as 1 and false as 0. Case 15 turns any non-zero int back into
                    // true.
                    data.writeInt(needSecret ? 1 : 0);
                    this.mRemote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void shutdownMars()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // Sends only the interface token. The reply holds just the exception marker,
                    // checked by readException.
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startMars()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // Like shutdownMars, sends only the token and returns once the service's
                    // startMars has finished, because the transaction is not one-way.
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unregisterPushMessageFilter(MarsPushMessageFilter filter)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.cylavik.im.wrapper.remote.MarsService");
                    // Sends the filter's binder. A given Binder object arrives in the other
                    // process as the same IBinder each time, so the service can compare it with
                    // the one passed to registerPushMessageFilter.
                    data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
