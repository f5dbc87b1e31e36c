/*
 * Generates a short-lived attested EC signing key in the Android Keystore, bound to a random
 * challenge, then reads back its certificate chain and turns it into an AttestationEvidence
 * record. requestAttestation creates the key and deletes it afterwards. parseAttestation finds the
 * attestation extensions, runs validateChain, parses the key description through CertificateParser
 * and collects leaf-certificate, revocation and boot-state details. Failures come back as evidence
 * with a false first flag and an error message instead of being thrown. getAttestation returns a
 * cached successful result; otherwise it starts a ProbeTask on a daemon thread and waits up to ten
 * seconds on attestationLatch before reading cachedResult.
 */
package app.detect3;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.evvilio.detect.core.Lookup;
import com.evvilio.detect.core.ProbeTask;
import com.evvilio.detect.core.RevocationListLoader;

import kotlin.Lazy;
import kotlin.Pair;
import app.result.Result;
import kotlin.Unit;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class KeyAttestor {
  /**
   * This is the result that getAttestation hands out, and it is cleared there when a stale refresh
   * is reset. It is volatile so a value written on another thread is visible without a lock.
   */
  public static volatile AttestationEvidence cachedResult = null;
  /**
   * Built lazily from d1.o_2.H; validateChain and isKnownRoot both cast its value to a List of
   * X509Certificate.
   */
  public static final Lazy trustedRoots = d1.o_2.H(HardwareProbe.CERT_CHAIN_CHECK);
  /**
   * getAttestation changes this only inside synchronized(this), so each false-to-true change
   * starts one probe thread.
   */
  public static volatile boolean refreshing = false;
  /**
   * getAttestation waits on this latch and swaps in a new one-count latch when it resets a stale
   * refresh.
   */
  public static volatile CountDownLatch attestationLatch = new CountDownLatch(1);
  /**
   * This monitor makes requestAttestation calls run one at a time. It is separate from the
   * instance monitor that getAttestation uses.
   */
  public static final Object lock = new Object();

  public static final KeyAttestor INSTANCE = new KeyAttestor();

  public static AttestationEvidence requestAttestation() {
    synchronized (lock) {
      // System.nanoTime gives each call its own alias, so a fresh keystore entry is created
      // instead of reusing an earlier one.
      String alias = "acme_attest_" + System.nanoTime();
      byte[] challenge = new byte[32];
      // These 32 random bytes become the attestation challenge and are passed on so
      // parseKeyDescription can check them.
      new SecureRandom().nextBytes(challenge);
      long now = System.currentTimeMillis();
      // The key may only be created and used within one minute, e.g. now = 1 000 ms gives an end
      // of 61 000 ms.
      long oneMinuteFromNow = now + 60000L;
      KeyStore generateKeyStore = null;
      List<X509Certificate> chain = null;
      try {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // This is set only after a successful load, so the finally block deletes the alias only
        // when the store was usable.
        generateKeyStore = keyStore;
        KeyPairGenerator generator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        KeyGenParameterSpec spec =
            new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(challenge)
                .setKeyValidityStart(new Date(now))
                .setKeyValidityForOriginationEnd(new Date(oneMinuteFromNow))
                .setKeyValidityForConsumptionEnd(new Date(oneMinuteFromNow))
                .build();
        generator.initialize(spec);
        KeyPair keyPair = generator.generateKeyPair();
        // The chain is read from the store after generation. Entries that are not X509Certificate
        // are dropped, and a null chain falls back to w1.t_2.a.
        Certificate[] certChain = keyStore.getCertificateChain(alias);
        if (certChain != null) {
          List<X509Certificate> list = new ArrayList<>();
          for (Certificate certificate : certChain) {
            X509Certificate x509 = (certificate instanceof X509Certificate) ? (X509Certificate) certificate : null;
            if (x509 != null) list.add(x509);
          }
          chain = list;
        }
        List leafToRoot = (chain != null) ? chain : w1.t_2.a;
        byte[] generatedPubkeyBytes = keyPair.getPublic().getEncoded();
        return parseAttestation(leafToRoot, challenge, generatedPubkeyBytes);
      } catch (Exception e) {
        String className = e.getClass().getSimpleName();
        String message = e.getMessage();
        // An error becomes its simple class name plus its message, e.g. a ProviderException with
        // no message gives "ProviderException: null".
        String errorStr = className + ": " + message;
        return new AttestationEvidence(
            false, errorStr, false, null, false, false, false, false, false, null,
            false, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, 0, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, false,
            -3, 4194303);
      } finally {
        // The temporary key is deleted on both success and failure. Errors while deleting are
        // swallowed so they cannot replace the returned evidence.
        try {
          if (generateKeyStore != null) {
            generateKeyStore.deleteEntry(alias);
          }
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * The failure record returned shows how far parsing got: an empty chain, no attestation
   * extension, an unparsable key description, or an exception.
   */
  public static AttestationEvidence parseAttestation(
      List<X509Certificate> chain, byte[] challenge, byte[] generatedPublicKey) {
    if (chain.isEmpty()) {
      return new AttestationEvidence(
          false, "证书链为空", false, null, false, false, false, false, false, null,
          false, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, 0, null, null,
          null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, false,
          -3, 4194303);
    }

    // Last certificate in the chain that carries the EAT extension
    X509Certificate eatCert = null;
    // Starting the iterator at size and stepping with previous scans from the last certificate
    // toward the first, so the match nearest the end wins.
    ListIterator<X509Certificate> eatIterator = chain.listIterator(chain.size());
    while (eatIterator.hasPrevious()) {
      X509Certificate candidate = eatIterator.previous();
      if (candidate.getExtensionValue("1.3.6.1.4.1.11129.2.1.25") != null) {
        eatCert = candidate;
        break;
      }
    }
    Integer eatVersion = null;
    if (eatCert != null) {
      Object wrappedEat;
      try {
        byte[] extVal = eatCert.getExtensionValue("1.3.6.1.4.1.11129.2.1.25");
        // The value kept is the byte length of the raw extension value, not a decoded field, e.g.
        // a 40-byte value gives 40. A non-null value also marks EAT as present.
        wrappedEat = (extVal != null) ? Integer.valueOf(extVal.length) : null;
      } catch (Throwable t) {
        wrappedEat = w1.z.y(t);
      }
      // A Result.Failure from the catch branch turns into null; every try block below uses the
      // same pattern.
      eatVersion = wrappedEat instanceof Result.Failure ? null : (Integer) wrappedEat;
    }

    // Last certificate in the chain that carries the Key Attestation extension
    X509Certificate keyAttestCert = null;
    ListIterator<X509Certificate> keyAttestIterator = chain.listIterator(chain.size());
    while (keyAttestIterator.hasPrevious()) {
      X509Certificate candidate = keyAttestIterator.previous();
      if (candidate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17") != null) {
        keyAttestCert = candidate;
        break;
      }
    }

    // Without the key attestation extension nothing more is parsed. The message only says whether
    // an EAT extension was seen.
    if (keyAttestCert == null) {
      String statusMsg = (eatVersion != null) ? "仅存在EAT(.25)扩展，暂未解析" : "未找到Key Attestation扩展";
      return new AttestationEvidence(
          false, statusMsg, false, null, false, false, false, false, false, null,
          false, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, chain.size(), null, null,
          null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, (eatVersion != null), eatVersion, null, chain, null, false,
          -134217731, 3473407);
    }

    try {
      byte[] extensionBytes =
          keyAttestCert.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");

      // The chain is validated before parsing because its signature result is an input to
      // parseKeyDescription.
      ChainResult chainResult = validateChain(chain);
      KeyDescription keyDesc =
          CertificateParser.parseKeyDescription(
              extensionBytes, challenge, chainResult.signaturesValid);

      // A null key description ends parsing, but the record still carries the chain, its size and
      // the EAT findings.
      if (keyDesc == null) {
        return new AttestationEvidence(
            false, "KeyDescription解析失败", false, null, false, false, false, false, false, null,
            false, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, chain.size(), null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, (eatVersion != null), eatVersion, null, chain, null, false,
            -134217731, 3473407);
      }

      // Both certificates are picked by w1.l_2 helpers. issuerCert may be null, which is handled
      // where its key algorithm is read.
      X509Certificate leafCert = (X509Certificate) w1.l_2.r0(chain);
      X509Certificate issuerCert = (X509Certificate) w1.l_2.t0(1, chain);
      List<String> revokedSerials = findRevokedSerials(chain);

      boolean challengeVerified = keyDesc.challengeVerified;
      Integer challengeLength = keyDesc.challengeLength;
      boolean signaturesValid = chainResult.signaturesValid;
      boolean validityOk = chainResult.validityOk;
      boolean signatureOnlyValid = chainResult.signatureOnlyValid;
      boolean anchored = chainResult.anchored;
      boolean trusted = chainResult.trusted;
      boolean revocationChecked = revokedSerials != null;

      // This value has three states: null when revocation was not checked, false when checked and
      // nothing matched, and true when at least one chain serial is listed.
      Boolean revokedVal = (revokedSerials != null) ? !revokedSerials.isEmpty() : null;

      boolean generatedKeyMatchesLeaf =
          (generatedPublicKey != null) && Arrays.equals(leafCert.getPublicKey().getEncoded(), generatedPublicKey);

      boolean rootIncluded = chainResult.rootIncluded;

      Integer attestationVersion = keyDesc.attestationVersion;
      Integer attestationSecurityLevel = keyDesc.attestationSecurityLevel;
      Integer keyMintVersion = keyDesc.keyMintVersion;
      Integer keyMintSecurityLevel = keyDesc.keyMintSecurityLevel;
      Boolean deviceLocked = keyDesc.deviceLocked;
      Integer verifiedBootState = keyDesc.verifiedBootState;
      String verifiedBootHash = keyDesc.verifiedBootHash;
      String verifiedBootKey = keyDesc.verifiedBootKeyHex;

      ArrayList parsedCerts = CertificateParser.parseCertificates(chain);

      String moduleHash = keyDesc.moduleHash;
      Long creationDateTime = keyDesc.creationDateTime;
      Integer osVersion = keyDesc.osVersion;
      Integer osPatchLevel = keyDesc.osPatchLevel;
      Integer vendorPatchLevel = keyDesc.vendorPatchLevel;
      Integer bootPatchLevel = keyDesc.bootPatchLevel;
      Boolean rollbackResistance = keyDesc.rollbackResistance;

      // SW enforced tags, purposes, leaf cert details
      List swEnforcedTags = keyDesc.softwareEnforcedTags;
      List teeEnforcedPurposeTags = keyDesc.purposes;
      List teeEnforcedTags = keyDesc.teeEnforcedTags;
      // Each optional leaf detail is read in its own try block, so a getter that throws nulls only
      // that field.
      Object wrappedSigAlg;
      try {
        wrappedSigAlg = leafCert.getSigAlgName();
      } catch (Throwable e) {
        wrappedSigAlg = w1.z.y(e);
      }
      String signatureAlgorithm = wrappedSigAlg instanceof Result.Failure ? null : (String) wrappedSigAlg;

      Object wrappedSerial;
      try {
        // The serial is rendered as lowercase unpadded hex, e.g. 255 becomes "ff", which is the
        // same form findRevokedSerials matches.
        wrappedSerial = leafCert.getSerialNumber().toString(16).toLowerCase(Locale.ROOT);
      } catch (Throwable e) {
        wrappedSerial = w1.z.y(e);
      }
      String leafSerialNumberHex = wrappedSerial instanceof Result.Failure ? null : (String) wrappedSerial;

      Object wrappedIss;
      if (issuerCert != null) {
        try {
          Key issuerKey = issuerCert.getPublicKey();
          wrappedIss = (issuerKey != null) ? issuerKey.getAlgorithm() : null;
        } catch (Throwable e) {
          wrappedIss = w1.z.y(e);
        }
      } else {
        wrappedIss = null;
      }
      String issuerPublicKeyAlgorithm = wrappedIss instanceof Result.Failure ? null : (String) wrappedIss;

      Object wrappedKU;
      try {
        boolean[] keyUsage = leafCert.getKeyUsage();
        // The key usage bits go through w1.k_2.e0. A certificate without a key usage extension
        // yields null.
        wrappedKU = (keyUsage != null) ? w1.k_2.e0(keyUsage) : null;
      } catch (Throwable e) {
        wrappedKU = w1.z.y(e);
      }
      Boolean leafKeyUsage = wrappedKU instanceof Result.Failure ? null : (Boolean) wrappedKU;

      // Capture timestamp at parse time
      long evidenceTimestamp = System.currentTimeMillis();

      // Root of Trust details
      Integer bootLoaderStatus = keyDesc.bootLoaderStatus;
      boolean hasRootOfTrust = keyDesc.hasRootOfTrust;

      // Boot hash made only of '0' or only of 'a' characters
      Boolean verifiedBootHashAllZeros = null;
      String bootHash = keyDesc.verifiedBootHash;
      if (bootHash != null) {
        // The hash is lowercased after Q1.j_2.z0 is applied with "0x" and then "0X". An empty
        // result leaves the flag null rather than true.
        String clean = Q1.j_2.z0(Q1.j_2.z0(bootHash, "0x"), "0X");
        String lower = clean.toLowerCase(Locale.ROOT);
        if (lower.length() == 0) {
          verifiedBootHashAllZeros = null;
        } else {
          boolean allZeros = true;
          for (int i = 0; i < lower.length(); i++) {
            if (lower.charAt(i) != '0') {
              allZeros = false;
              break;
            }
          }
          boolean allA = true;
          // The 'a' scan runs only when the zero scan failed, e.g. "0000" and "AAAA" give true,
          // "0a0a" gives false, and a null hash stays null.
          if (!allZeros) {
            for (int i = 0; i < lower.length(); i++) {
              if (lower.charAt(i) != 'a') {
                allA = false;
                break;
              }
            }
          }
          verifiedBootHashAllZeros = allZeros || allA;
        }
      }

      // Date consistency check
      String deviceRelease = Build.VERSION.RELEASE;
      int deviceSdkInt = Build.VERSION.SDK_INT;
      String devPatch = Build.VERSION.SECURITY_PATCH;
      // Compares the attested OS version and patch level with the running build's release, SDK
      // level and security patch.
      Boolean dateConsistency =
          CertificateParser.checkDateConsistency(osVersion, osPatchLevel, deviceRelease, deviceSdkInt, devPatch);

      boolean signatureOnlyValidResult = signatureOnlyValid;

      // Revoked serials list
      List revokedSerialsList = (revokedSerials != null) ? revokedSerials : w1.t_2.a;

      // Leaf certificate CA flag check
      Object wrappedCaResult;
      try {
        // getBasicConstraints returns -1 for a non-CA certificate and the path length limit
        // otherwise, so any value of 0 or more means the CA flag is set. It is read from the
        // certificate held in leafCert.
        wrappedCaResult = leafCert.getBasicConstraints() >= 0;
      } catch (Throwable t) {
        wrappedCaResult = w1.z.y(t);
      }
      Boolean issuerIsCa =
          wrappedCaResult instanceof Result.Failure
              ? null
              : (Boolean) wrappedCaResult;

      // EAT detected
      boolean eatDetectedVal = (eatVersion != null);

      // Root known check
      Boolean rootKnownVal = isKnownRoot((X509Certificate) w1.l_2.y0(chain));

      return new AttestationEvidence(
          true,
          null,
          challengeVerified,
          challengeLength,
          signaturesValid,
          anchored,
          trusted,
          generatedKeyMatchesLeaf,
          revocationChecked,
          revokedVal,
          rootIncluded,
          attestationVersion,
          attestationSecurityLevel,
          keyMintVersion,
          keyMintSecurityLevel,
          deviceLocked,
          verifiedBootState,
          verifiedBootHash,
          verifiedBootKey,
          parsedCerts,
          moduleHash,
          creationDateTime,
          osVersion,
          osPatchLevel,
          vendorPatchLevel,
          bootPatchLevel,
          rollbackResistance,
          chain.size(),
          teeEnforcedPurposeTags,
          swEnforcedTags,
          teeEnforcedTags,
          signatureAlgorithm,
          leafSerialNumberHex,
          issuerPublicKeyAlgorithm,
          leafKeyUsage,
          evidenceTimestamp,
          bootLoaderStatus,
          hasRootOfTrust,
          verifiedBootHashAllZeros,
          dateConsistency,
          validityOk,
          signatureOnlyValidResult,
          revokedSerialsList,
          issuerIsCa,
          eatDetectedVal,
          eatVersion,
          rootKnownVal,
          chain,
          keyDesc.teeDeviceProps,
          false,
          2,
          61440);
    } catch (Exception e) {
      // An exception after the extension was found still keeps the chain, its size and the EAT
      // findings alongside the error text.
      String className = e.getClass().getSimpleName();
      String message = e.getMessage();
      String errorStr = className + ": " + message;
      return new AttestationEvidence(
          false, errorStr, false, null, false, false, false, false, false, null,
          false, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, chain.size(), null, null,
          null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, (eatVersion != null), eatVersion, null, chain, null, false,
          -134217731, 3473407);
    }
  }

  /**
   * Returns the chain's lowercase hex serials that appear in the revocation set, or an empty list
   * when none do, or null when no revocation data is usable.
   */
  public static ArrayList<String> findRevokedSerials(List<X509Certificate> chain) {
    Object wrappedLookup;
    try {
      wrappedLookup = RevocationListLoader.INSTANCE.getRevokedSerials();
    } catch (Throwable t) {
      wrappedLookup = w1.z.y(t);
    }
    // A loader failure, or a Lookup with neither bundled data nor an online count, returns null,
    // so callers can tell "unchecked" from "not revoked".
    Lookup lookup = wrappedLookup instanceof Result.Failure ? null : (Lookup) wrappedLookup;
    if (lookup == null) return null;
    if (!lookup.bundledAvailable && lookup.onlineCount == null) return null;

    Set<String> revokedIds = lookup.revokedIds;
    List<String> serialList = new ArrayList<>();
    for (X509Certificate cert : chain) {
      Object wrappedSerial;
      try {
        wrappedSerial = cert.getSerialNumber().toString(16).toLowerCase(Locale.ROOT);
      } catch (Throwable t) {
        wrappedSerial = w1.z.y(t);
      }
      String normalized =
          (wrappedSerial instanceof Result.Failure) ? null : (String) wrappedSerial;
      if (normalized != null) {
        serialList.add(normalized);
      }
    }
    List<String> serials = serialList;

    ArrayList<String> revokedResult = new ArrayList<>();
    for (String serial : serials) {
      // Matching is exact string membership, so revokedIds must hold the same lowercase unpadded
      // hex form. Empty serials are skipped.
      if (serial.length() > 0 && revokedIds.contains(serial)) {
        revokedResult.add(serial);
      }
    }
    return revokedResult;
  }

  /**
   * Returns true when the certificate shares its encoded public key with a trusted root while its
   * full encoding differs from that root. Returns false when no root qualifies, and null when
   * anything throws.
   */
  public static Boolean isKnownRoot(X509Certificate cert) {
    Object wrapped;
    try {
      byte[] pubBytes = cert.getPublicKey().getEncoded();
      List roots = (List) trustedRoots.getValue();
      boolean matched = false;
      for (Object o : roots) {
        X509Certificate root = (X509Certificate) o;
        byte[] rootEncoded = root.getPublicKey().getEncoded();
        boolean sameSubject = Arrays.equals(root.getEncoded(), cert.getEncoded());
        if (pubBytes != null && rootEncoded != null && Arrays.equals(pubBytes, rootEncoded) && !sameSubject) {
          matched = true;
          break;
        }
      }
      wrapped = matched;
    } catch (Throwable t) {
      wrapped = w1.z.y(t);
    }
    return (wrapped instanceof Result.Failure) ? null : (Boolean) wrapped;
  }

  /**
   * Verifies each certificate against the public key of the one after it, checks every
   * certificate's validity period at the current time, and tries to anchor the chain at one of
   * trustedRoots.
   */
  public static ChainResult validateChain(List<X509Certificate> chain) {
    boolean signaturesValid = false;
    boolean validityOk = false;
    // An empty chain leaves validityOk false. Otherwise the first expired or not-yet-valid
    // certificate makes it false and stops the scan.
    if (!chain.isEmpty()) {
      if (chain.isEmpty()) {
        validityOk = true;
      } else {
        boolean allValid = true;
        for (Object o : chain) {
          X509Certificate cert = (X509Certificate) o;
          Object wrappedIsOk;
          try {
            cert.checkValidity();
            wrappedIsOk = Unit.INSTANCE;
          } catch (Throwable t) {
            wrappedIsOk = w1.z.y(t);
          }
          if (wrappedIsOk instanceof Result.Failure) {
            allValid = false;
            break;
          }
        }
        validityOk = allValid;
      }
    }
    try {
      int lastIndex = w1.m_2.X(chain);
      // The loop bound comes from w1.m_2.X(chain). Any verification failure or error marks the
      // signatures invalid.
      for (int idx = 0; idx < lastIndex; idx++) {
        X509Certificate currentCert = (X509Certificate) chain.get(idx);
        X509Certificate issuer = (X509Certificate) chain.get(idx + 1);
        currentCert.verify(issuer.getPublicKey());
      }
      // An empty chain is never reported as signed, even though the loop raised nothing.
      signaturesValid = !chain.isEmpty();
    } catch (Exception e) {
      signaturesValid = false;
    }
    boolean signatureOnlyValid = signaturesValid && validityOk;

    Object wrappedAnchor;
    try {
      X509Certificate leaf = (X509Certificate) w1.l_2.y0(chain);
      boolean rootIncluded = false;
      // rootIncluded is true when the certificate picked by w1.l_2.y0 is byte-identical to a
      // trusted root.
      for (Object o : (List) trustedRoots.getValue()) {
        if (Arrays.equals(((X509Certificate) o).getEncoded(), leaf.getEncoded())) {
          rootIncluded = true;
          break;
        }
      }
      boolean anchored = false;
      for (Object o : (List) trustedRoots.getValue()) {
        X509Certificate root = (X509Certificate) o;
        // When that certificate is this root itself, w1.l_2.o0(chain) is validated instead of the
        // whole chain. An empty list cannot anchor.
        List toValidate = Arrays.equals(root.getEncoded(), leaf.getEncoded())
            ? w1.l_2.o0(chain) : chain;
        boolean validated;
        if (toValidate.isEmpty()) {
          validated = false;
        } else {
          Object wrappedRes;
          try {
            CertPath certPath = CertificateFactory.getInstance("X.509").generateCertPath(toValidate);
            // PKIX runs with this one root as its only trust anchor and with revocation off;
            // revocation is looked up separately through findRevokedSerials.
            PKIXParameters params = new PKIXParameters(w1.z.W(new TrustAnchor(root, null)));
            params.setRevocationEnabled(false);
            wrappedRes = CertPathValidator.getInstance("PKIX").validate(certPath, params);
          } catch (Throwable t) {
            wrappedRes = w1.z.y(t);
          }
          // A rejected path just moves on to the next root. The first root that validates sets
          // anchored.
          validated = !(wrappedRes instanceof Result.Failure);
        }
        if (validated) {
          anchored = true;
          break;
        }
      }
      wrappedAnchor = new Pair<>(rootIncluded, anchored);
    } catch (Throwable t) {
      wrappedAnchor = w1.z.y(t);
    }
    // If anything in the anchoring step throws, both rootIncluded and anchored fall back to false.
    Pair<Boolean, Boolean> defaultsPair = new Pair<>(false, false);
    Pair<Boolean, Boolean> finalPair = (wrappedAnchor instanceof Result.Failure)
        ? defaultsPair : (Pair<Boolean, Boolean>) wrappedAnchor;
    boolean rootIncluded = finalPair.getFirst();
    boolean anchored = finalPair.getSecond();

    return new ChainResult(signatureOnlyValid, signaturesValid, validityOk, anchored, anchored, rootIncluded);
  }

  /**
   * Returns cached evidence when it is a success. Otherwise it makes sure a probe thread is
   * running and blocks up to ten seconds for a result.
   */
  public final AttestationEvidence getAttestation() {
    AttestationEvidence local = cachedResult;
    if (local != null) {
      boolean available = local.available;
      System.currentTimeMillis();
      // Only successful evidence is served from the cache, so a failed attempt is retried on the
      // next call.
      if (available) {
        return local;
      }
    }
    // A cached failure while refreshing is still set counts as a finished attempt. The cache is
    // cleared, a new latch is created and refreshing is reset so a new probe can start.
    if (local != null) {
      synchronized (this) {
        if (refreshing) {
          cachedResult = null;
          attestationLatch = new CountDownLatch(1);
          refreshing = false;
        }
      }
    }
    // This is checked again inside the monitor so that concurrent callers start at most one probe
    // thread between them.
    if (!refreshing) {
      boolean enter = false;
      synchronized (this) {
        if (!refreshing) {
          refreshing = true;
          enter = true;
        }
      }
      if (enter) {
        ProbeTask probe = new ProbeTask(2);
        Thread t = new Thread(probe, "acme-key-attestation");
        t.setDaemon(true);
        t.start();
      }
    }
    CountDownLatch latch = attestationLatch;
    try {
      // The wait is bounded at 10000 ms. An interrupt restores the thread's interrupt flag and
      // falls through to reading the cache.
      latch.await(10000L, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    local = cachedResult;
    // If nothing is cached after the wait, whether from a timeout or an interrupt, a timeout
    // failure record is returned.
    if (local == null) {
      local =
          new AttestationEvidence(
              false, "TimeoutException: Key Attestation超过10000毫秒", false, null, false, false, false, false, false, null,
              false, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, 0, null, null,
              null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, false,
              -3, 4194303);
    }
    return local;
  }
}
