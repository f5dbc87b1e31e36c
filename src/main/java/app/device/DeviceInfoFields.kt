package app.device

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The named-argument forms in which the device-info Kotlin files build rows and OAID attempts.

private typealias Field = FingerprintField
private typealias Attempt = OaidAttempt

/** A collected row: no conflict and no verification text until markSourceMismatch runs. */
internal fun FingerprintField(id: String, name: String, value: String, source: String, isHighRisk: Boolean = false): FingerprintField =
    Field(id, name, value, source, isHighRisk, false, "")

// verification is taken as a CharSequence so that this named form does not clash with the constructor.
internal fun FingerprintField(
    key: String, label: String, value: String, source: String,
    sensitive: Boolean, sourceMismatch: Boolean, verification: CharSequence,
): FingerprintField = Field(key, label, value, source, sensitive, sourceMismatch, verification.toString())

internal fun FingerprintField.copy(sourceMismatch: Boolean = isConflict, verification: String = this.verification): FingerprintField =
    Field(key, label, value, source, isSensitive, sourceMismatch, verification)

internal fun createField(viewModel: HardwareInfoViewModel, id: String, name: String, value: String, source: String): FingerprintField =
    viewModel.createItem(id, name, value, source)

/** A skip reason is reported like an error: only a found OAID sets the value. */
internal fun OaidAttempt(oaid: String? = null, error: String? = null, timedOut: Boolean = false, skipReason: String? = null): OaidAttempt =
    Attempt(oaid, error ?: skipReason, timedOut, 0)

/** The owner a refresh writes its loading flag and items to. */
typealias DeviceOwner = HardwareInfoViewModel

/** MsaSupport's binder queries as the suspend calls they are. */
internal suspend fun queryMsa(context: Context): OaidAttempt =
    suspendCoroutineUninterceptedOrReturn { MsaSupport.queryMsa(context, it) }

internal suspend fun queryVendor(context: Context, service: VendorService): OaidAttempt =
    suspendCoroutineUninterceptedOrReturn { MsaSupport.queryVendor(context, service, it) }
