/*
 * Coordinates work per lane over the MutableStateFlow taken from GateStore.state. updateState
 * marks a lane active while its block runs. runTimedAttempt runs its block under a single mutex
 * once the state allows that lane, reporting only time spent waiting.
 */
package com.evvilio.detect.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

object AttestationCache {
    private val state: MutableStateFlow<GateState> = GateStore.state
    private val lock = Mutex()

    suspend fun <T> updateState(lane: TargetKind, block: suspend () -> T): T {
        var success: Boolean
        do {
            val current = state.value
            // compareAndSet is retried until no other writer changed the value in between, so
            // adding the lane never overwrites a concurrent update; foreground is carried over
            // unchanged.
            success = state.compareAndSet(current, GateState(current.foreground, current.active + lane))
        } while (!success)

        try {
            return block()
        } finally {
            // Being in finally, the lane is removed even when block throws or is cancelled.
            do {
                val current = state.value
                success = state.compareAndSet(current, GateState(current.foreground, current.active - lane))
            } while (!success)
        }
    }

    // Runs the block while holding the lock. If the lane is not allowed yet or the lock is taken,
    // waits until both hold and reports the waiting time in milliseconds.
    suspend fun <T> runTimedAttempt(
        lane: TargetKind,
        onStart: () -> Unit,
        onEnd: (Long) -> Unit,
        onResult: suspend () -> T
    ): T {
        val currentState = state
        if (currentState.value.allowsLane(lane) && lock.tryLock()) {
            try {
                return onResult()
            } finally {
                lock.unlock()
            }
        }

        onStart()
        val startTime = System.nanoTime()
        try {
            while (true) {
                currentState.first { it.allowsLane(lane) }
                lock.lock()
                // The state may change while waiting for the lock, so it is checked again under
                // the lock; if the lane is no longer allowed, the lock is released and waiting
                // starts over.
                val updated = state.value.allowsLane(lane)
                if (updated) break
                lock.unlock()
            }
        } finally {
            // Integer division truncates, e.g. 2_500_000 ns reports 2 ms.
            val elapsedMillis = (System.nanoTime() - startTime) / 1000000L
            onEnd(elapsedMillis)
        }
        try {
            return onResult()
        } finally {
            lock.unlock()
        }
    }
}
