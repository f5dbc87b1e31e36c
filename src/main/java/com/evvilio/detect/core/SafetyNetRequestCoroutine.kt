/*
 * Turns the callback of RomChecks.addRomCheckTasksToTaskExecutor into a suspending call that
 * returns the first string delivered, or null if registering the tasks throws. One AtomicBoolean
 * per call is shared by both paths, so the continuation is resumed at most once.
 */
package com.evvilio.detect.core

import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import romcheck.RomChecks
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class SafetyNetRequestCoroutine(private val context: Context) {

    companion object {
        // Only the first result resumes the continuation, and only while it is still active.
        @JvmStatic
        fun resumeOnce(
            ab: AtomicBoolean,
            f: CancellableContinuation<String?>,
            s: String?
        ) {
            // The flag is claimed even when the continuation is no longer active, so any later
            // result is dropped as well.
            val relatedToFunc = ab.compareAndSet(false, true)
            if (relatedToFunc) {
                val active = f.isActive
                val toAdd = active
                if (toAdd) f.resume(s)
            }
        }
    }

    suspend fun run(): String? = suspendCancellableCoroutine<String?> { cont ->
        val calls = AtomicBoolean(false)
        val result = runCatching {
            RomChecks.addRomCheckTasksToTaskExecutor(context) { s: String? ->
                resumeOnce(calls, cont, s)
            }
        }
        // This uses the same flag as the callback, so a result already delivered is not replaced
        // by null.
        if (result.isFailure) {
            resumeOnce(calls, cont, null)
        }
    }
}
