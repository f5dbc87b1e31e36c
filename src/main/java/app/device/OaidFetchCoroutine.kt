/*
 * Looks up an OAID for the given vendor family and returns it or a skip reason as an OaidAttempt.
 * Most families go straight to queryMsa or queryVendor with a matching VendorService. STANDARD
 * first checks for a vivo device and queries its content provider. Only when that gives no attempt
 * does it suspend on the callback-based runRomCheck.
 */
package app.device

import android.net.Uri
import android.os.Build
import romcheck.RomChecks.runRomCheck
import com.evvilio.detect.MapleApplication
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the OAID for [vendor] through its vendor-specific identifier source.
 * On vivo the content provider is queried first; if that is not available the
 * generic callback-based lookup is used.
 */
internal suspend fun oaidFetchCoroutine(
    vendor: VendorFamily,
    owner: DeviceOwner,
): OaidAttempt = when (vendor) {
    // The MSA family uses its own query. The other named families share queryVendor with their own
    // service.
    VendorFamily.MSA -> queryMsa(MapleApplication.getInstance())
    VendorFamily.COLOROS_LEGACY -> queryVendor(
        MapleApplication.getInstance(),
        VendorService.COLOROS_LEGACY,
    )
    VendorFamily.HEYTAP -> queryVendor(
        MapleApplication.getInstance(),
        VendorService.HEYTAP,
    )
    VendorFamily.STANDARD -> {
        // A device counts as vivo if either the manufacturer or the brand matches, ignoring case.
        val isVivo = Build.MANUFACTURER.equals("vivo", ignoreCase = true) ||
            Build.BRAND.equals("vivo", ignoreCase = true)
        // A null attempt is the only case that reaches the callback lookup. On vivo, even a skip
        // reason is returned as the result.
        val attempt = if (!isVivo) {
            null
        } else {
            try {
                val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
                MapleApplication.getInstance().contentResolver.query(
                    uri,
                    null,
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    if (!cursor.moveToFirst()) {
                        OaidAttempt(skipReason = "空Cursor")
                    } else {
                        // Column names are tried in order, and the first one present in the cursor
                        // is read.
                        val keys = listOf("value", "oaid")
                        val col = keys.firstOrNull { cursor.getColumnIndex(it) >= 0 }
                        if (col == null) {
                            OaidAttempt(skipReason = "返回列缺失")
                        } else {
                            OaidAttempt(oaid = cursor.getString(cursor.getColumnIndexOrThrow(col)))
                        }
                    }
                } ?: OaidAttempt(skipReason = "空Cursor")
            } catch (t: Throwable) {
                // Any failure during the query becomes a skip reason holding the exception's
                // simple class name.
                OaidAttempt(skipReason = t.javaClass.simpleName)
            }
        }
        attempt ?: suspendCancellableCoroutine { cont ->
            val resumed = AtomicBoolean(false)
            cont.invokeOnCancellation { resumed.set(true) }
            try {
                runRomCheck(MapleApplication.getInstance()) { result ->
                    if (resumed.compareAndSet(false, true)) cont.resume(result)
                }
            } catch (t: Throwable) {
                // If runRomCheck throws after its callback has already resumed, compareAndSet
                // stops a second resume.
                if (resumed.compareAndSet(false, true)) {
                    cont.resume(OaidAttempt(skipReason = t.javaClass.simpleName))
                }
            }
        }
    }
    VendorFamily.OPLUS_STDID -> queryVendor(
        MapleApplication.getInstance(),
        VendorService.OPLUS_STDID,
    )
}
