/*
 * Binds to an identifier service, runs one query on a small thread pool and returns the outcome as
 * an OaidAttempt through a coroutine continuation. bindAndAwait builds the shared state
 * (completion flag, lock, bind state and a holder for the connection) that OaidServiceConnection,
 * MsaQueryTask and finishBind all pass along. Whichever path first flips the completion flag
 * unbinds and passes its attempt on, and any later path is ignored. queryMsa and queryVendor
 * prepare the intent and transactor for two kinds of service; queryVendor first derives SHA-1
 * hashes of the app's own signing certificate.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.common.IndexedLambda;
import app.ui2.CapturingLambda;

import com.evvilio.detect.core.ProbeThreadFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MsaSupport {
    public static final ExecutorService executor;
    public static final ConcurrentHashMap pendingBinds;
    public static final List oaidVendors;

    static {
        // Three worker threads run the blocking binder queries, so the service connection
        // callbacks return at once.
        executor = Executors.newFixedThreadPool(3, new ProbeThreadFactory(2));
        // Maps a service key (component short name, else action, else empty string) to an
        // AtomicBoolean that is true while a query to that service runs.
        pendingBinds = new ConcurrentHashMap();
        oaidVendors = w1.m_2.Y(new String[]{"OAID", "OUID"});
    }

    public static final void finishBind(AtomicBoolean atomicBoolean, R1.g_2 continuation, Object obj, I1.n_2 bindState, Context context, I1.r_2 holder, OaidAttempt oaidAttempt) {
        // compareAndSet lets only the first finishing path through: a failure callback racing a
        // successful query ends with just one attempt reaching continuation.g.
        if (atomicBoolean.compareAndSet(false, true)) {
            unbind(obj, bindState, context, holder);
            continuation.g(oaidAttempt);
        }
    }

    public static final Object bindAndAwait(Context context, Intent intent, H1.c_2 transactor, kotlin.coroutines.Continuation completion) {
        R1.g_2 continuation = new R1.g_2(1, a.a_2.J(completion));
        continuation.v();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            // Falls back to the given context when it has no application context, so bindService
            // and the later unbindService use the same context.
            applicationContext = context;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Object lock = new Object();
        I1.n_2 bindState = new I1.n_2();
        I1.r_2 holder = new I1.r_2(0);
        // The connection is placed in holder.b before bindService, so unbind, which any callback
        // may trigger, always finds it there.
        holder.b = new OaidServiceConnection(atomicBoolean, intent, continuation, lock, bindState, applicationContext, holder, transactor);
        continuation.y(new CapturingLambda(atomicBoolean, lock, bindState, applicationContext, holder, 4));
        bind:
        {
            boolean bound;
            String simpleName;
            // Checking the completion flag and binding under the same lock that unbind uses stops
            // a concurrent finish from unbinding between the check and bindState.a being set.
            synchronized (lock) {
                if (atomicBoolean.get() || !continuation.b()) {
                    break bind;
                }
                try {
                    Object connection = holder.b;
                    if (connection == null) {
                        I1.h_2.i("connection");
                        throw null;
                    }
                    // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
                    // already running.
                    bound = applicationContext.bindService(intent, (ServiceConnection) connection, 1);
                    // A connection passed to bindService stays registered even when the call
                    // returns false, so it must be unbound in either case.
                    bindState.a = true;
                    simpleName = null;
                } catch (Exception e) {
                    simpleName = e.getClass().getSimpleName();
                    bound = false;
                }
            }
            // A false return without an exception yields the error ServiceUnavailable; either way
            // finishBind still unbinds, because bindState.a was set.
            if (!bound) {
                String str = simpleName;
                if (simpleName == null) {
                    str = "ServiceUnavailable";
                }
                finishBind(atomicBoolean, continuation, lock, bindState, applicationContext, holder, new OaidAttempt((String) null, str, false, 5));
            }
        }
        return continuation.u();
    }

    /**
     * Reading and clearing bindState.a under the lock means only one racing caller reaches
     * unbindService for a given bind; the call itself happens outside the lock.
     */
    public static final void unbind(Object obj, I1.n_2 bindState, Context context, I1.r_2 holder) {
        boolean z;
        synchronized (obj) {
            z = bindState.a;
            if (z) {
                bindState.a = false;
            }
        }
        if (z) {
            try {
                Object connection = holder.b;
                if (connection == null) {
                    I1.h_2.i("connection");
                    throw null;
                }
                context.unbindService((ServiceConnection) connection);
            } catch (Throwable th) {
                // A failing unbindService goes to w1.z.y and does not propagate, so finishBind
                // still passes its attempt on.
                w1.z.y(th);
            }
        }
    }

    /**
     * Starts the provider's service first, then binds to its id service, putting this app's
     * package name in both intents; a failed start is caught and the bind still goes ahead.
     */
    public static final Object queryMsa(Context context, kotlin.coroutines.Continuation continuation) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        Intent intent = new Intent("com.bun.msa.action.start.service");
        intent.setComponent(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaKlService"));
        intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        try {
            context.startForegroundService(intent);
        } catch (Throwable th) {
            w1.z.y(th);
        }
        Intent intent2 = new Intent("com.bun.msa.action.bindto.service");
        intent2.setComponent(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaIdService"));
        intent2.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        return bindAndAwait(context, intent2, MsaTransactor.instance, continuation);
    }

    /**
     * Hashes this app's signing certificate before binding; with no hash at all it returns a
     * SigningCertificateUnavailable attempt directly and never binds.
     */
    public static final Object queryVendor(Context context, VendorService vendorService, kotlin.coroutines.Continuation continuation) {
        Object hashes;
        try {
            // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            Signature signature;
            // With several signers the first APK content signer is used, otherwise the first entry
            // of the signing certificate history; empty arrays give no signature.
            if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                I1.h_2.e(apkContentsSigners, "getApkContentsSigners(...)");
                signature = apkContentsSigners.length != 0 ? apkContentsSigners[0] : null;
            } else if (signingInfo != null) {
                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                signature = (signingCertificateHistory == null || signingCertificateHistory.length == 0) ? null : signingCertificateHistory[0];
            } else {
                signature = null;
            }
            if (signature != null) {
                byte[] byteArray = signature.toByteArray();
                hashes = byteArray == null ? null : signatureHashes(byteArray);
            } else {
                hashes = null;
            }
        } catch (Throwable th) {
            hashes = w1.z.y(th);
        }
        // A value of type v1.e_2, as well as null, counts as no hashes, so the catch path also
        // ends in SigningCertificateUnavailable.
        List list = (List) (hashes instanceof v1.e_2 ? null : hashes);
        if (list == null) {
            return new OaidAttempt((String) null, "SigningCertificateUnavailable", false, 5);
        }
        if (list.isEmpty()) {
            return new OaidAttempt((String) null, "SigningCertificateUnavailable", false, 5);
        }
        Intent intent = new Intent(vendorService.action);
        intent.setComponent(new ComponentName(vendorService.packageName, vendorService.serviceClass));
        // The vendor service, context and hash list are captured in an IndexedLambda that serves
        // as the transactor in place of MsaTransactor.
        return bindAndAwait(context, intent, new IndexedLambda(vendorService, context, list, 10), continuation);
    }

    // SHA-1 of the certificate as colon-separated, plain upper-case and plain lower-case hex
    public static final List signatureHashes(byte[] bArr) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(bArr);
        I1.h_2.c(digest);
        String hex = w1.k_2.g0(digest, "", DeviceFormatter.unsignedHexFormatter);
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = hex.toUpperCase(Locale.ROOT);
        I1.h_2.e(upperCase, "toUpperCase(...)");
        return w1.l_2.m0(w1.m_2.Y(new String[]{w1.l_2.x0(Q1.j_2.i0(upperCase), ":", null, null, null, 62), upperCase, hex}));
    }
}
