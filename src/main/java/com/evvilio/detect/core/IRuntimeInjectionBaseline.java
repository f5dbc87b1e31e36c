/*
 * Defines a two-method Binder interface that returns strings, with a Stub that receives calls and
 * a Proxy that sends them. A client passes an IBinder to Stub.asInterface, which returns the local
 * object when it lives in the same process and otherwise wraps the binder in a Proxy. Each Proxy
 * method writes the interface token, performs its transaction and reads back one string, while
 * Stub.onTransact dispatches that code to the concrete implementation. Default answers every call
 * with null.
 */
package com.evvilio.detect.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRuntimeInjectionBaseline extends IInterface {
    String DESCRIPTOR = "com.evvilio.detect.core.IRuntimeInjectionBaseline";

    String snapshot();

    String inspectPrivisolatedMounts();

    public static abstract class Stub extends Binder implements IRuntimeInjectionBaseline {
        /**
         * Codes start at 1, the first user call code, and travel over the wire, so Stub and Proxy
         * must keep the same numbering.
         */
        static final int TRANSACTION_snapshot = 1;
        static final int TRANSACTION_inspectPrivisolatedMounts = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; the local lookup by DESCRIPTOR skips parceling when
         * caller and service share a process.
         */
        public static IRuntimeInjectionBaseline asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRuntimeInjectionBaseline) {
                return (IRuntimeInjectionBaseline) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token, so system codes such as
            // INTERFACE_TRANSACTION are answered without it; a mismatched token makes
            // enforceInterface throw.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_snapshot: {
                    String result = this.snapshot();
                    // The no-exception header must come before the payload because the Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_inspectPrivisolatedMounts: {
                    String result = this.inspectPrivisolatedMounts();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            }
        }

        public static class Proxy implements IRuntimeInjectionBaseline {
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
            public String snapshot() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // Flag 0 makes this a blocking two-way call; readException rethrows
                        // anything the remote side wrote, and finally recycles both parcels
                        // whether or not it throws.
                        this.mRemote.transact(TRANSACTION_snapshot, data, reply, 0);
                        reply.readException();
                        String _result = reply.readString();
                        return _result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    // rethrow$ never returns normally, and the throw exists only so the method
                    // compiles; checked exceptions such as RemoteException escape unwrapped even
                    // though snapshot does not declare them.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String inspectPrivisolatedMounts() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        this.mRemote.transact(TRANSACTION_inspectPrivisolatedMounts, data, reply, 0);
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

            // Rethrows checked exceptions that the interface does not declare.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * No-op implementation: every method, including asBinder, returns null.
     */
    public static class Default implements IRuntimeInjectionBaseline {
        @Override
        public String snapshot() {
            return null;
        }

        @Override
        public String inspectPrivisolatedMounts() {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
