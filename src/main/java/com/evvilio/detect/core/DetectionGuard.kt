package com.evvilio.detect.core

/**
 * Runs one check of a scan under the lane gate of AttestationCache: onStart is called when the
 * check has to wait for another lane, onEnd with the time waited in milliseconds.
 */
object DetectionGuard {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(lane: TargetKind, onStart: Function0<*>, onEnd: Function1<*, *>, block: suspend () -> T): T =
        AttestationCache.runTimedAttempt(lane, { onStart() }, { (onEnd as Function1<Long, *>)(it) }, block)
}
