package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import app.device.MsaSupport;
import app.device.OaidAttempt;
import app.device.VendorService;

import java.util.List;

/**
 * Vendor OAID transactor (kind 10): asks the vendor's identify service (transaction 1 on its
 * interface: package name, signature hash, id type) for each id type in MsaSupport.oaidVendors and
 * each of the app's signature hashes, and answers with the first non-blank value.
 */
public final class IndexedLambda extends I1.i_2 implements H1.c_2 {
    public final VendorService vendorService;
    public final Context context;
    public final List signatureHashes;
    public final int kind;

    public IndexedLambda(VendorService vendorService, Context context, List signatureHashes, int kind) {
        super(1);
        this.vendorService = vendorService;
        this.context = context;
        this.signatureHashes = signatureHashes;
        this.kind = kind;
    }

    @Override
    public Object m(Object obj) {
        IBinder binder = (IBinder) obj;
        String error = "EmptyResult";
        for (Object type : MsaSupport.oaidVendors) {
            for (Object hash : this.signatureHashes) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(this.vendorService.interfaceName);
                    data.writeString(this.context.getPackageName());
                    data.writeString((String) hash);
                    data.writeString((String) type);
                    if (!binder.transact(1, data, reply, 0)) {
                        error = "TransactionRejected";
                        continue;
                    }
                    reply.readException();
                    String value = reply.readString();
                    if (value != null && !value.trim().isEmpty()) {
                        return new OaidAttempt(value.trim(), null, false, 6);
                    }
                } catch (Exception e) {
                    error = e.getClass().getSimpleName();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        return new OaidAttempt(null, error, false, 5);
    }
}
