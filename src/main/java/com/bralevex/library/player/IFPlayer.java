/*
 * Carries three player callbacks (a duration, a position with its total, and a loading flag)
 * across a Binder boundary. The caller gets an object from asInterface: the receiver itself when
 * it lives in the same process, otherwise a Proxy. Proxy writes the descriptor token and the
 * arguments into a Parcel and sends them under a fixed transaction code. Stub.onTransact checks
 * the token, reads the arguments back in the same order and calls the implementer's method.
 * Default gives empty implementations.
 */
package com.bralevex.library.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFPlayer extends IInterface {
    /**
     * Proxy writes this token and Stub checks it with enforceInterface, so both sides must use the
     * same string or every call is rejected.
     */
    String DESCRIPTOR = "com.bralevex.library.player.IFPlayer";
    void getDuration(int duration) throws RemoteException;
    void getPosition(int position, int totalDuration) throws RemoteException;
    void isLoading(boolean isLoading) throws RemoteException;

    abstract class Stub extends Binder implements IFPlayer {
        /**
         * Stub.onTransact and Proxy must use the same code for each method; getPosition is 1 and
         * getDuration is 2.
         */
        static final int TRANSACTION_getDuration = 2;
        static final int TRANSACTION_getPosition = 1;
        static final int TRANSACTION_isLoading = 3;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface return it, so
            // callers in the same process skip parceling entirely.
            attachInterface(this, IFPlayer.DESCRIPTOR);
        }

        public static IFPlayer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface(IFPlayer.DESCRIPTOR);
            // A binder from another process returns null here, so its calls go through a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IFPlayer)) {
                return new IFPlayer.Stub.Proxy(obj);
            }
            return (IFPlayer) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes (1 to 16777215) carry the interface token; system codes such as
            // the descriptor query below do not.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(IFPlayer.DESCRIPTOR);
            }
            // Binder's interface-descriptor query is answered with the descriptor string.
            if (code == 1598968902) {
                reply.writeString(IFPlayer.DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getPosition /*1*/:
                    // Java evaluates arguments left to right, so the first int becomes position
                    // and the second totalDuration, matching Proxy's write order.
                    getPosition(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getDuration /*2*/:
                    getDuration(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isLoading /*3*/:
                    boolean loading;
                    // Any nonzero int counts as true; Proxy only ever sends 1 or 0.
                    if (data.readInt() != 0) {
                        loading = true;
                    } else {
                        loading = false;
                    }
                    isLoading(loading);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed here, such as 4, are left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        private static class Proxy implements IFPlayer {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IFPlayer.DESCRIPTOR;
            }

            public void getPosition(int position, int totalDuration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFPlayer.DESCRIPTOR);
                    _data.writeInt(position);
                    _data.writeInt(totalDuration);
                    // Flags of 0 make the call synchronous, so transact waits until the remote
                    // onTransact finishes.
                    this.mRemote.transact(TRANSACTION_getPosition, _data, _reply, 0);
                    // Rethrows an exception the remote side recorded in the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled Parcels even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getDuration(int duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFPlayer.DESCRIPTOR);
                    _data.writeInt(duration);
                    this.mRemote.transact(TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void isLoading(boolean isLoading) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFPlayer.DESCRIPTOR);
                    _data.writeInt(isLoading ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_isLoading, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

     /**
      * The methods do nothing, and asBinder returns null because no Binder backs this object.
      */
     class Default implements com.bralevex.library.player.IFPlayer {
        @Override
        public void getPosition(int position, int totalDuration) throws RemoteException {
        }

        @Override
        public void getDuration(int duration) throws RemoteException {
        }

        @Override
        public void isLoading(boolean isLoading) throws RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }




}
