/*
 * Builds the set of revoked certificate serials by merging a list read from a bundled raw resource
 * with the REVOKED entries of an attestation status JSON fetched over HTTPS. Each list is cached
 * in an atomic reference after it first loads. getRevokedSerials loads the bundled list, tries the
 * online fetch at most once at a time, and packs whatever is available into a Lookup. Serials from
 * both sources are lowercased with Locale.ROOT so they compare alike.
 */
package com.evvilio.detect.core

import com.evvilio.detect.MapleApplication
import com.evvilio.detect.R
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Hybrid certificate revocation list: bundled offline baseline +
 * Google's public status list fetched online when available.
 */
object RevocationListLoader {
    private val cachedRevokedSerials = AtomicReference<Set<String>?>(null)
    private val fetchedRevokedSerials = AtomicReference<Set<String>?>(null)
    /**
     * Set when the fetch or parse returns null and never cleared, so after one failure no later
     * call goes to the network again.
     */
    private val fetchFailed = AtomicBoolean(false)
    /**
     * A caller that loses this compareAndSet skips the fetch and uses the online set already
     * cached, which may be none.
     */
    private val fetchInProgress = AtomicBoolean(false)
    @Volatile
    var lastFetchTime: Long = 0L

    /**
     * @return The merged revoked serial numbers together with the counts of the bundled and online lists.
     */
    fun getRevokedSerials(): Lookup {
        var bundledSet = cachedRevokedSerials.get()
        if (bundledSet == null) {
            // Any failure reading the resource leaves bundledSet null and uncached, so the next
            // call reads it again and hasBundledBaseline reports false meanwhile.
            bundledSet = runCatching {
                val mapleApp = MapleApplication.instance
                val input = mapleApp.resources.openRawResource(R.raw.revoked_certificate_serials)
                BufferedReader(InputStreamReader(input, Charsets.UTF_8)).useLines { lines ->
                    lines.map { it.trim() }
                        .filter { it.isNotEmpty() }
                        .map { it.lowercase(Locale.ROOT) }
                        .toSet()
                }
            }.getOrNull()
            if (bundledSet != null) {
                cachedRevokedSerials.set(bundledSet)
            }
        }

        var onlineSet = fetchedRevokedSerials.get()
        if (onlineSet == null && !fetchFailed.get() && fetchInProgress.compareAndSet(false, true)) {
            try {
                val fetchedSet = fetchStatusJson()?.let(::parseRevokedSerials)
                if (fetchedSet != null) {
                    fetchedRevokedSerials.set(fetchedSet)
                    lastFetchTime = System.currentTimeMillis()
                    onlineSet = fetchedSet
                } else {
                    fetchFailed.set(true)
                }
            } finally {
                fetchInProgress.set(false)
            }
        }

        // e.g. 3 bundled and 2 online serials with one shared merge to 4. onlineCount stays null
        // when no online set exists, keeping a missing fetch apart from an empty list.
        val merged = when {
            onlineSet == null -> bundledSet.orEmpty()
            bundledSet == null -> onlineSet
            else -> bundledSet + onlineSet
        }

        return Lookup(
            revokedSerials = merged,
            bundledCount = bundledSet?.size ?: 0,
            onlineCount = onlineSet?.size,
            hasBundledBaseline = bundledSet != null
        )
    }

    fun fetchStatusJson(): String? = runCatching {
        val url = URL("https://android.googleapis.com/attestation/status")
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 2_000
        connection.readTimeout = 2_000
        connection.requestMethod = "GET"
        connection.instanceFollowRedirects = true

        try {
            // A non-200 status gives null, which getRevokedSerials counts as a failed fetch.
            if (connection.responseCode != 200) return@runCatching null
            connection.inputStream.bufferedReader().use { reader ->
                val buffer = StringBuilder()
                val chunk = CharArray(8 * 1024)
                // The cap is checked before each 8 KiB read, so the text can pass 512 KiB by at
                // most one chunk and longer bodies are cut off.
                while (buffer.length < 512 * 1024) {
                    val read = reader.read(chunk)
                    if (read <= 0) break
                    buffer.appendRange(chunk, 0, read)
                }
                buffer.toString()
            }
        } finally {
            runCatching { connection.disconnect() }
        }
    }.getOrNull()

    fun parseRevokedSerials(json: String): Set<String>? {
        if (json.isBlank()) return null
        return runCatching {
            val rootJson = JSONObject(json)
            // A root without an entries object is a successful fetch with an empty set, not a
            // failure.
            val entries = rootJson.optJSONObject("entries") ?: return@runCatching emptySet()
            val revoked = linkedSetOf<String>()
            val keyItr = entries.keys()
            while (keyItr.hasNext()) {
                val serial = keyItr.next()
                val entry = entries.optJSONObject(serial)
                // Entries that aren't objects or lack a status get an empty status and are
                // skipped.
                val status = entry?.optString("status") ?: ""
                if (status.equals("REVOKED", ignoreCase = true)) {
                    revoked.add(serial.lowercase(Locale.ROOT))
                }
            }
            revoked
        }.getOrNull()
    }
}
