/*
 * Returns a persistent device id, reusing one kept in shared preferences and otherwise deriving a
 * new one. A stored value counts only if it matches stableIdPattern, and then nothing else runs.
 * Otherwise an OAID, the Android ID, a Widevine device id and Build.FINGERPRINT are gathered, with
 * any source that throws simply left out, and DeviceIdentityResolver.resolve combines them. The
 * resulting id, signal tokens and anchor key are saved so the next call takes the fast path; if
 * resolution fails, null is returned and nothing is saved.
 */
package com.evvilio.detect.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.detect.checks.BannerParser;
import app.device.DerivedDeviceIdentity;
import app.device.DeviceIdType;
import app.device.DeviceIdentityResolver;
import app.device.IdValidity;
import app.device.IdentitySignal;
import app.device.StoredDeviceIdentity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public abstract class DeviceIdentity {
    /**
     * Stored ids must be exactly 32 lowercase hex characters; an uppercase or 31-character value
     * counts as absent and a new id is derived.
     */
    public static final Regex stableIdPattern = new Regex("^[0-9a-f]{32}$");

    public static String resolveStableDeviceId(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("device_identity", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString("stable_device_id_v1", null);
        if (!(string != null && stableIdPattern.matches(string))) {
            string = null;
        }
        if (string != null) {
            return string;
        }
        IdValidity valid = IdValidity.VALID;
        String str3 = null;
        // A caller-supplied OAID is trimmed, and a blank one counts as not given.
        if (str != null) {
            str3 = StringsKt.trim((CharSequence) str).toString();
            if (str3.length() <= 0) {
                str3 = null;
            }
        }
        if (str3 == null) {
            // No OAID supplied: use the cached one, fetching it at most once
            AtomicReference cache = OaidProvider.cachedOaid;
            str3 = (String) cache.get();
            if (str3 == null) {
                // getAndSet lets only the first caller that finds the cache empty run the fetch;
                // later callers go on without an OAID, even if that fetch found nothing.
                Object previous = OaidProvider.fetchStarted.getAndSet(Boolean.TRUE);
                if (!(Boolean) previous) {
                    Object fetched;
                    try {
                        fetched = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                new OaidFetchTask(4000L, context, null));
                    } catch (Throwable e) {
                        fetched = ResultKt.createFailure(e);
                    }
                    // A thrown or failed fetch becomes null, and a result that
                    // BannerParser.classifyId does not rate VALID is dropped, so only valid values
                    // reach the cache.
                    str3 = (String) (fetched instanceof Result.Failure ? null : fetched);
                    if (str3 == null || BannerParser.classifyId(str3) != valid) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        cache.set(str3);
                    }
                }
            }
        }
        // Caches the OAID whenever its trimmed form is VALID, which covers a caller-supplied value
        // not classified above; a caller value that fails classification is still added as a
        // signal below.
        if (str3 != null) {
            String trimmed = StringsKt.trim((CharSequence) str3).toString();
            if (BannerParser.classifyId(trimmed) == valid) {
                OaidProvider.cachedOaid.set(trimmed);
            }
        }
        // Signals keep a fixed order: OAID, Android ID, DRM id, build fingerprint. The first three
        // appear only when their source returned non-null, and the fingerprint is always added.
        ListBuilder<IdentitySignal> messageList = new ListBuilder<>();
        if (str3 != null) {
            messageList.add(new IdentitySignal(DeviceIdType.OAID, str3));
        }
        DeviceIdType deviceIdType = DeviceIdType.ANDROID_ID;
        Object str4;
        try {
            str4 = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable e) {
            str4 = ResultKt.createFailure(e);
        }
        if (str4 instanceof Result.Failure) {
            str4 = null;
        }
        String str5 = (String) str4;
        if (str5 != null) {
            messageList.add(new IdentitySignal(deviceIdType, str5));
        }
        DeviceIdType deviceIdType2 = DeviceIdType.DRM_ID;
        Object str6;
        try {
            str6 = WidevineProbe.INSTANCE.awaitWidevineEvidence().deviceUniqueIdHex;
        } catch (Throwable e) {
            str6 = ResultKt.createFailure(e);
        }
        if (str6 instanceof Result.Failure) {
            str6 = null;
        }
        String str7 = (String) str6;
        if (str7 != null) {
            messageList.add(new IdentitySignal(deviceIdType2, str7));
        }
        messageList.add(new IdentitySignal(DeviceIdType.BUILD_FINGERPRINT, Build.FINGERPRINT));
        List<IdentitySignal> values = CollectionsKt.build(messageList);
        // Re-reads the stored id; after the early return it is normally absent, so storedIdentity
        // is null unless a valid id was written meanwhile.
        String string2 = sharedPreferences.getString("stable_device_id_v1", null);
        if (!(string2 != null && stableIdPattern.matches(string2))) {
            string2 = null;
        }
        StoredDeviceIdentity storedIdentity;
        if (string2 != null) {
            Set emptySet = EmptySet.INSTANCE;
            Set<String> stringSet = sharedPreferences.getStringSet("stable_signal_tokens_v1", emptySet);
            Set tokens = CollectionsKt.toSet((Iterable) (stringSet != null ? stringSet : emptySet));
            String anchor = sharedPreferences.getString("stable_device_id_anchor_v1", null);
            storedIdentity = new StoredDeviceIdentity(string2, anchor, tokens);
        } else {
            storedIdentity = null;
        }
        Object dt;
        try {
            dt = DeviceIdentityResolver.resolve(values, storedIdentity);
        } catch (Throwable e) {
            dt = ResultKt.createFailure(e);
        }
        if (dt instanceof Result.Failure) {
            dt = null;
        }
        DerivedDeviceIdentity dt2 = (DerivedDeviceIdentity) dt;
        if (dt2 == null) {
            return null;
        }
        // The id, tokens and anchor are written in one edit so they stay together; apply() updates
        // memory at once and writes to disk in the background.
        sharedPreferences.edit()
                .putString("stable_device_id_v1", dt2.id)
                .putStringSet("stable_signal_tokens_v1", dt2.signalTokens)
                .putString("stable_device_id_anchor_v1", dt2.anchorKey)
                .apply();
        return dt2.id;
    }
}
