/*
 * Fetches an OAID by asking vendor sources in the order BannerParser.vendorCandidates gives for
 * this device's brand, manufacturer and ROM properties. It returns the first trimmed value that
 * BannerParser.classifyId rates VALID, or null when no candidate yields one.
 */
package com.evvilio.detect.core

import android.content.Context
import android.net.Uri
import android.os.Build
import app.detect.checks.BannerParser
import app.device.IdValidity
import app.device.queryMsa
import app.device.queryVendor
import app.device.VendorFamily
import app.device.VendorService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicReference

/**
 * OAID retrieval routed through the shared [BannerParser.vendorCandidates]
 * vendor detection.
 */
internal object OaidProvider {
    @JvmField
    val cachedOaid = AtomicReference<String?>(null)
    @JvmField
    val fetchStarted = AtomicReference<Boolean>(false)

    /** Tries each candidate vendor source in turn and returns the first OAID that validates. */
    suspend fun fetchOaid(ctx: Context): String? {
        // orEmpty turns a null build field into a string, so vendorCandidates always receives
        // non-null arguments.
        val brand = Build.BRAND.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        // isNotBlank makes an unset or whitespace-only property count as absent.
        val hasColorOSProp = SystemPropertyReader.getProperty("ro.build.version.opporom", "").isNotBlank()
        val hasOxygenOSProp = SystemPropertyReader.getProperty("ro.oxygen.version", "").isNotBlank()
            || SystemPropertyReader.getProperty("persist.sys.oppo.region", "").isNotBlank()
        val hasHarmonyProp = SystemPropertyReader.getProperty("ro.build.version.oplusrom", "").isNotBlank()

        // The flags are passed by position, so their order must match the parameter order of
        // vendorCandidates: the Harmony flag first, then ColorOS, then OxygenOS.
        val candidates = BannerParser.vendorCandidates(
            brand,
            manufacturer,
            hasHarmonyProp,
            hasColorOSProp,
            hasOxygenOSProp,
        )

        // Sources are queried one after another. A source that yields null or an invalid id just
        // moves on to the next candidate, and an empty candidate list returns null.
        for (family in candidates) {
            val raw = when (family) {
                VendorFamily.HEYTAP ->
                    queryVendor(ctx, VendorService.HEYTAP).value
                VendorFamily.MSA ->
                    queryMsa(ctx).value
                VendorFamily.OPLUS_STDID ->
                    queryVendor(ctx, VendorService.OPLUS_STDID).value
                VendorFamily.COLOROS_LEGACY ->
                    queryVendor(ctx, VendorService.COLOROS_LEGACY).value
                VendorFamily.STANDARD -> {
                    // The content provider is queried only when the manufacturer or brand equals
                    // vivo, ignoring case. On other devices ci is null and the timed lookup runs
                    // directly.
                    val ci = if (Build.MANUFACTURER.equals("vivo", ignoreCase = true) ||
                        Build.BRAND.equals("vivo", ignoreCase = true)
                    ) {
                        // runCatching turns any exception from the query, such as a missing
                        // provider, into null.
                        runCatching {
                            ctx.contentResolver.query(
                                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                null, null, null, null,
                            )?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    // Only the first row is read, taking the first of the columns
                                    // value and oaid that the cursor has. If neither column
                                    // exists, the result is null.
                                    val col = listOf("value", "oaid").firstOrNull {
                                        cursor.getColumnIndex(it) >= 0
                                    }
                                    col?.let { cursor.getString(cursor.getColumnIndexOrThrow(it)) }
                                } else null
                            }
                        }.getOrNull()
                    } else null
                    // The content provider result takes precedence. The vendor lookup runs only when
                    // that gave null, and it is capped at 3500 ms; a timeout yields null, so the
                    // next candidate is tried.
                    ci ?: withTimeoutOrNull(3500L) { SafetyNetRequestCoroutine(ctx).run() }
                }
            }
            // Surrounding whitespace is stripped before validation, and the trimmed value is the
            // one returned.
            val oaid = raw?.trim()
            if (BannerParser.classifyId(oaid) == IdValidity.VALID) return oaid
        }
        return null
    }
}
