/*
 * A Callable whose $r8$classId picks the work. Ids 0 and 1 both return
 * KeyAttestor.INSTANCE.getAttestation(). Any other id runs an Android Keystore probe while holding
 * KeyAttestor.lock. The probe creates an EC P-256 key that may sign and attest, checks that it
 * sits in a TEE or StrongBox and can produce a signature, then uses it to attest a new child key.
 * It maps the outcome to an AcceptanceState and deletes the aliases it created on every exit path.
 */
package app.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.detect3.AcceptanceState;
import app.detect3.KeyAttestor;
import kotlin.text.CharsKt;
import app.detect.report.DetectionUtils;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.scan.ui.ScanUiHelpers;

public final class KeyAttestationTask implements Callable {
    public final int $r8$classId;

    public KeyAttestationTask(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object call() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        AcceptanceState result;
        try {
            switch (this.$r8$classId) {
                case 0:
                    return KeyAttestor.INSTANCE.getAttestation();
                case 1:
                    return KeyAttestor.INSTANCE.getAttestation();
                default:
                    // Holding the shared lock keeps this probe from overlapping with other code
                    // that synchronizes on KeyAttestor.lock.
                    synchronized (KeyAttestor.lock) {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        long nanoTime = System.nanoTime();
                        // Radix 16 lies in the allowed range of 2 to 36, so this check never
                        // throws here.
                        CharsKt.checkRadix(16);
                        String stringifyNano = Long.toString(nanoTime, 16);
                        // A hex nano-time suffix gives each call its own entries. For example,
                        // nanoTime 255 yields "maple_mixed_ff" and "maple_mixed_child_ff".
                        String str = "maple_mixed_".concat(stringifyNano);
                        List listOf = DetectionUtils.singletonListOf("maple_mixed_child_".concat(stringifyNano));
                        // Creates an attest key, checks that it is hardware-backed and can sign,
                        // then tries to attest a child key with it; all created entries are removed afterwards.
                        try {
                            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                            // Purpose 132 is PURPOSE_SIGN (4) plus PURPOSE_ATTEST_KEY (128), which
                            // lets this key both sign data and attest the child key below.
                            keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(str, 132).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").build());
                            keyPairGenerator.generateKeyPair();
                        } catch (Throwable th4) {
                            // REJECTED is set only here, when the attest key cannot be created at
                            // all.
                            result = AcceptanceState.REJECTED;
                            // Each created alias is deleted in its own try block, with any failure
                            // passed to ScanUiHelpers.wrapException.
                            for (String str3 : (ArrayList<String>) ListUtils.plus(listOf, str)) {
                                try {
                                    keyStore.deleteEntry(str3);
                                } catch (Throwable th5) {
                                    ScanUiHelpers.wrapException(th5);
                                }
                            }
                            return result;
                        }
                        try {
                            Key key = keyStore.getKey(str, null);
                            // A missing entry or a key that is not private leads to UNAVAILABLE
                            // rather than an exception.
                            PrivateKey privateKey = key instanceof PrivateKey ? (PrivateKey) key : null;
                            if (privateKey != null) {
                                boolean z;
                                try {
                                    KeyInfo keySpec = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(privateKey, KeyInfo.class);
                                    // Security levels 1 and 2 are TRUSTED_ENVIRONMENT and
                                    // STRONGBOX. A software level, or any failure reading KeyInfo,
                                    // leaves z false.
                                    z = keySpec.getSecurityLevel() == 1 || keySpec.getSecurityLevel() == 2;
                                } catch (Throwable th3) {
                                    z = false;
                                }
                                if (z) {
                                    // z is reset so that a signing failure, which is caught
                                    // silently below, leaves the key counted as unusable.
                                    z = false;
                                    try {
                                        Signature signature = Signature.getInstance("SHA256withECDSA");
                                        signature.initSign(privateKey);
                                        signature.update(new byte[]{77, 97, 112, 108, 101});
                                        byte[] signed = signature.sign();
                                        Intrinsics.checkNotNullExpressionValue(signed, "sign(...)");
                                        // An empty signature counts as a failure, just like an
                                        // exception.
                                        z = signed.length != 0;
                                    } catch (Throwable th) {
                                    }
                                }
                                if (z) {
                                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                                    Iterator it = listOf.iterator();
                                    while (it.hasNext()) {
                                        String str2 = (String) it.next();
                                        try {
                                            KeyPairGenerator keyPairGenerator2 = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                                            // setAttestKeyAlias makes the parent key sign the
                                            // child's attestation certificate. The child itself
                                            // only gets PURPOSE_SIGN (4).
                                            KeyGenParameterSpec.Builder attestKeyAlias = new KeyGenParameterSpec.Builder(str2, 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").setAttestKeyAlias(str);
                                            byte[] bytes2 = "maple".getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                            keyPairGenerator2.initialize(attestKeyAlias.setAttestationChallenge(bytes2).build());
                                            keyPairGenerator2.generateKeyPair();
                                            // Each child adds one Boolean, true when generation
                                            // with the attest key succeeded.
                                            arrayList.add(true);
                                        } catch (Throwable th2) {
                                            arrayList.add(false);
                                        }
                                    }
                                    // Only the first child's outcome is read: false gives
                                    // ACCEPTED_CHILD_FAILED and true gives ACCEPTED.
                                    result = !((Boolean) arrayList.get(0)).booleanValue() ? AcceptanceState.ACCEPTED_CHILD_FAILED : AcceptanceState.ACCEPTED;
                                } else {
                                    // Reached when the key is not in a TEE or StrongBox, or could
                                    // not sign.
                                    result = AcceptanceState.UNAVAILABLE;
                                }
                            } else {
                                result = AcceptanceState.UNAVAILABLE;
                            }
                        } catch (Throwable th6) {
                            // An unexpected failure after the key was made still removes the
                            // aliases, then rethrows the original error.
                            for (String str4 : (ArrayList<String>) ListUtils.plus(listOf, str)) {
                                try {
                                    keyStore.deleteEntry(str4);
                                } catch (Throwable th8) {
                                    ScanUiHelpers.wrapException(th8);
                                }
                            }
                            throw th6;
                        }
                        // On a normal exit the aliases are removed before the computed state is
                        // returned.
                        for (String str4 : (ArrayList<String>) ListUtils.plus(listOf, str)) {
                            try {
                                keyStore.deleteEntry(str4);
                            } catch (Throwable th6) {
                                ScanUiHelpers.wrapException(th6);
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable th7) {
            // rethrow$ throws the caught Throwable unchanged. Its generic T lets checked
            // exceptions leave without being wrapped or declared.
            throw rethrow$(th7);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
