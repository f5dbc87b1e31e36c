/*
 * Suspends on OaidProvider.fetchOaid with the held context and returns its result as is.
 */
package com.evvilio.detect.core

import android.content.Context

class DelayedCheckCoroutine(private val context: Context) {

    suspend fun run(): Any? {
        return OaidProvider.fetchOaid(context)
    }
}
