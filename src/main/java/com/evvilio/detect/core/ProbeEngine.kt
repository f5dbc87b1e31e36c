package com.evvilio.detect.core

import android.content.Context
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's update and notice state: the start-up check ([SnapshotTask]) and the manual check
 * ([check]) both ask the update service through [SnapshotCoroutine]; the screens collect the flows.
 */
object ProbeEngine {
    /** Set by the first MainActivity start, so the start-up check runs once per process. */
    @JvmField
    val startupScheduled = AtomicBoolean(false)

    /** The newer version the service offered (null: none known). */
    @JvmField
    val updateInfo = U1.L_2<UpdateInfo?>(null)

    /** An update a manual check found, waiting to be shown in the update dialog. */
    @JvmField
    val pendingUpdate = U1.L_2<UpdateInfo?>(null)

    /** True while a manual check runs. */
    @JvmField
    val checkRunning = U1.L_2<Boolean>(false)

    /** The service's current notice (null: none received in this process). */
    @JvmField
    val latestNotice = U1.L_2<String?>(null)

    /** The last update found, read when the root content first composes. */
    @JvmField
    @Volatile
    var currentResult: UpdateInfo? = null

    @JvmStatic
    fun versionName(context: Context): String {
        val info = if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        return info.versionName ?: ""
    }

    /** One check against the service, off the main thread; an update found is offered at once. */
    suspend fun check(context: Context): ProbeResult = resolve(context)

    suspend fun resolve(context: Context?): ProbeResult {
        checkRunning.value = true
        try {
            val result = withContext(Dispatchers.IO) { snapshot(context!!.applicationContext) }
            if (result is Available) {
                publish(result.info)
                pendingUpdate.value = result.info
            }
            return result
        } finally {
            checkRunning.value = false
        }
    }

    /** Runs [SnapshotCoroutine] on the calling thread: it does not suspend. */
    @JvmStatic
    fun snapshot(context: Context): ProbeResult =
        SnapshotCoroutine(context, null).i(null, null) as ProbeResult

    @JvmStatic
    fun publish(info: UpdateInfo) {
        currentResult = info
        updateInfo.value = info
    }
}

/** The service answered and has no newer version. */
object NoResult : ProbeResult

/** The service could not be asked, or its reply could not be read. */
object CheckFailed : ProbeResult

/** The update check's name for [CheckFailed]. */
typealias SuspendMarkers = CheckFailed
