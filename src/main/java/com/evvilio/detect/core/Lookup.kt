package com.evvilio.detect.core

/** Revoked attestation serials (lower-case hex) with the sizes of the bundled and online lists. */
class Lookup(
    revokedSerials: Set<String>,
    @JvmField val bundledCount: Int,
    @JvmField val onlineCount: Int?,
    hasBundledBaseline: Boolean,
) {
    @JvmField val revokedIds: Set<String> = revokedSerials
    @JvmField val bundledAvailable: Boolean = hasBundledBaseline
}
