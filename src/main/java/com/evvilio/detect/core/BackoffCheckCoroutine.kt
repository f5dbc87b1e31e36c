/*
 * Runs the OAID lookup of DelayedCheckCoroutine under a timeout and returns null if it does not
 * finish in time.
 */
package com.evvilio.detect.core

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

class BackoffCheckCoroutine(
    private val delayMillis: Long,
    private val context: Context
) {

    suspend fun run(): Any? {
        // e.g. 100 becomes 500 ms and 60000 becomes 15000 ms.
        val backoffDelay = delayMillis.coerceIn(500L, 15000L)
        return withTimeoutOrNull(backoffDelay) {
            DelayedCheckCoroutine(context).run()
        }
    }
}
