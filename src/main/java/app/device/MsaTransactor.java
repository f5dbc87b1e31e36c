/*
 * Talks to the bound identifier service through raw Binder transactions and turns the outcome into
 * an OaidAttempt. m first sends transaction 1 and reads an int; only a non-zero answer leads to
 * transaction 3, whose string reply is checked before it is returned as the value. A rejected
 * transaction, a remote exception or a bad reply each become an attempt with a short error name
 * and a null value.
 */
package app.device;

import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.ExecutorService;

public final class MsaTransactor extends I1.f_2 implements H1.c_2 {
    /**
     * The shared instance that queryMsa passes to bindAndAwait.
     */
    public static final MsaTransactor instance = new MsaTransactor(1, MsaSupport.class, "transactMsaOaid", "transactMsaOaid(Landroid/os/IBinder;)Lcom/evvilio/detect/features/fingerprint/OaidAttempt;", 1);

    public MsaTransactor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object m(Object obj) {
        IBinder iBinder = (IBinder) obj;
        I1.h_2.f(iBinder, "p0");
        ExecutorService executor = MsaSupport.executor;
        // Parcels are taken from the platform pool and recycled in finally blocks, even when the
        // catch returns early.
        Parcel data = Parcel.obtain();
        I1.h_2.e(data, "obtain(...)");
        Parcel reply = Parcel.obtain();
        I1.h_2.e(reply, "obtain(...)");
        OaidAttempt attempt;
        try {
            // The interface token has to come first in the data parcel so the remote side can
            // check it against its descriptor.
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            // Flags 0 makes a blocking two-way call, which is why this runs on the MsaSupport
            // executor and not inside a connection callback.
            if (!iBinder.transact(1, data, reply, 0)) {
                attempt = new OaidAttempt(null, "TransactionRejected", false, 5);
            } else {
                // readException rethrows an exception the service wrote into the reply; the catch
                // below turns it into an attempt named after its class.
                reply.readException();
                if (reply.readInt() == 0) {
                    attempt = new OaidAttempt(null, "MsaUnsupported", false, 5);
                } else {
                    Parcel oaidData = Parcel.obtain();
                    I1.h_2.e(oaidData, "obtain(...)");
                    Parcel oaidReply = Parcel.obtain();
                    I1.h_2.e(oaidReply, "obtain(...)");
                    try {
                        oaidData.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        if (!iBinder.transact(3, oaidData, oaidReply, 0)) {
                            attempt = new OaidAttempt(null, "TransactionRejected", false, 5);
                        } else {
                            oaidReply.readException();
                            String raw = oaidReply.readString();
                            String value = raw != null ? Q1.j_2.O0(raw).toString() : null;
                            // Reject overly long values or values containing control characters
                            boolean valid = true;
                            if (value != null) {
                                // Example: a 300-character reply gives InvalidResponse, while a
                                // null reply passes these checks and yields an attempt with
                                // neither value nor error.
                                if (value.length() > 256) {
                                    valid = false;
                                } else {
                                    for (int i = 0; i < value.length(); i++) {
                                        if (Character.isISOControl(value.charAt(i))) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (valid) {
                                attempt = new OaidAttempt(value, null, false, 6);
                            } else {
                                attempt = new OaidAttempt(null, "InvalidResponse", false, 5);
                            }
                        }
                    } finally {
                        oaidReply.recycle();
                        oaidData.recycle();
                    }
                }
            }
        } catch (Exception e) {
            return new OaidAttempt(null, e.getClass().getSimpleName(), false, 5);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return attempt;
    }
}
