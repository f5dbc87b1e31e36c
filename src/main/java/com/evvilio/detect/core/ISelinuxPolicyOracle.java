/*
 * Defines a three-method Binder interface that returns strings, using the same Stub, Proxy and
 * Default layout. asInterface picks the local object or a Proxy, Proxy methods send a
 * token-prefixed transaction and read one string back, and onTransact maps codes 1 to 3 to
 * inspect, inspectAvc and inspectSidtab. inspect is declared without RemoteException, so its Proxy
 * tunnels failures through rethrow$. inspectAvc and inspectSidtab declare RemoteException and let
 * it propagate directly.
 */
package com.evvilio.detect.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISelinuxPolicyOracle extends IInterface {
    String DESCRIPTOR = "com.evvilio.detect.core.ISelinuxPolicyOracle";

    String inspect();

    String inspectAvc() throws RemoteException;

    String inspectSidtab() throws RemoteException;

    public static abstract class Stub extends Binder implements ISelinuxPolicyOracle {
        static final int TRANSACTION_inspect = 1;
        static final int TRANSACTION_inspectAvc = 2;
        /**
         * Code 3 is the highest assigned; any other code in the user range still has its token
         * enforced and then falls through to Binder.onTransact.
         */
        static final int TRANSACTION_inspectSidtab = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object for a same-process binder; otherwise
         * every call goes through a Proxy.
         */
        public static ISelinuxPolicyOracle asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISelinuxPolicyOracle) {
                return (ISelinuxPolicyOracle) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A token is required only for user call codes; a mismatch makes enforceInterface
            // throw before any method runs.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_inspect: {
                    String result = this.inspect();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_inspectAvc: {
                    // If inspectAvc throws RemoteException, it leaves onTransact before the
                    // no-exception header or any result is written.
                    String result = this.inspectAvc();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_inspectSidtab: {
                    String result = this.inspectSidtab();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            }
        }

        public static class Proxy implements ISelinuxPolicyOracle {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String inspect() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // Blocking two-way call; readException rethrows a remote failure, which
                        // rethrow$ then passes on unwrapped.
                        this.mRemote.transact(TRANSACTION_inspect, data, reply, 0);
                        reply.readException();
                        String _result = reply.readString();
                        return _result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String inspectAvc() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // There is no wrapper here: a RemoteException from transact or readException
                    // reaches the caller directly, and finally still recycles both parcels.
                    this.mRemote.transact(TRANSACTION_inspectAvc, data, reply, 0);
                    reply.readException();
                    String _result = reply.readString();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String inspectSidtab() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_inspectSidtab, data, reply, 0);
                    reply.readException();
                    String _result = reply.readString();
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Rethrows checked exceptions that the interface does not declare.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * No-op implementation: all three queries and asBinder return null.
     */
    public static class Default implements ISelinuxPolicyOracle {
        @Override
        public String inspect() {
            return null;
        }

        @Override
        public String inspectAvc() {
            return null;
        }

        @Override
        public String inspectSidtab() {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
