/*
 * Keeps string entries in a concurrent map that mirrors a file in the app's files directory, and
 * loads that file once at construction. Typed getters optionally decode an entry through
 * CipherUtils, parse it, and remove it if parsing fails. Mutations bump version and schedule a
 * delayed flush on the given dispatcher. writeToFile skips writing when version equals the last
 * saved one, so a burst of changes shares a single write.
 */
package com.alvotia.internal

import android.content.Context
import android.util.AtomicFile
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal class FileBackedKeyValueStore(context: Context, fileName: String, private val scheduler: HandlerDispatcher, private val encryptor: EmptyMarker5?) {

    /**
     * AtomicFile lets failWrite abandon a partial write without replacing the file's existing
     * contents.
     */
    private val file = AtomicFile(File(context.filesDir, fileName))
    @JvmField val entries = ConcurrentHashMap<String, String>()
    @JvmField val version = AtomicLong(0)
    private var savedVersion = 0L
    private val flushDelayMs = 500L
    /**
     * True while a flush is posted but not yet started; writeToFile clears it first, so changes
     * made during a write schedule another flush.
     */
    private val flushScheduled = AtomicBoolean(false)

    /**
     * Load failures are swallowed here so construction does not throw.
     */
    init { runCatching(::load) }

    // A missing entry yields null; an entry that cannot be parsed is removed.
    fun getJson(deserialize: (JSONObject) -> Any?, key: String): Any? = try {
        // If decoding returns null, the stored text is used as is; an exception or a parse failure
        // removes the entry and returns null.
        entries[resolveKey(key)]
            ?.let { if (encryptor != null) CipherUtils.decryptFromString(it) ?: it else it }
            ?.let { raw -> runCatching { deserialize(JSONObject(raw)) }.getOrNull() ?: run { remove(key); null } }
    } catch (e: Throwable) { remove(key); null }
    /**
     * Unlike the typed getters, a failure here returns null but keeps the entry.
     */
    fun getString(key: String): String? = runCatching {
        entries[resolveKey(key)]?.let { if (encryptor != null) CipherUtils.decryptFromString(it) ?: it else it }
    }.getOrNull()
    // Keys are transformed only when an encryptor is configured.
    fun resolveKey(key: String): String = if (encryptor != null) StringCodec.decodeString(key) ?: key else key

    /**
     * A null value removes the entry; otherwise its toString form is stored, so for example put(k,
     * 5) stores "5" for getInt to reparse.
     */
    fun put(key: String, value: Any?) { runCatching { val resolvedKey = resolveKey(key); val serialized = value?.toString()?.let { if (encryptor != null) CipherUtils.encryptToString(it) ?: it else it }; if (serialized == null) entries.remove(resolvedKey) else entries[resolvedKey] = serialized; version.incrementAndGet(); scheduleFlush() } }

    fun putSerialized(key: String, value: Any?, serialize: (Any) -> JSONObject) {
        runCatching {
            if (value == null) remove(key) else put(key, serialize(value).toString())
        }
    }

    /**
     * toBooleanStrictOrNull accepts only "true" or "false", so a stored "1" is removed and yields
     * null.
     */
    fun getBoolean(key: String): Boolean? = try {
        entries[resolveKey(key)]
            ?.let { if (encryptor != null) CipherUtils.decryptFromString(it) ?: it else it }
            ?.let { it.toBooleanStrictOrNull() ?: run { remove(key); null } }
    } catch (e: Throwable) { remove(key); null }

    // ---- Scalar primitives (Int / Long / String / Boolean) — Kotlin stdlib parsing.

    fun getLong(key: String): Long? = try {
        entries[resolveKey(key)]
            ?.let { if (encryptor != null) CipherUtils.decryptFromString(it) ?: it else it }
            ?.let { it.toLongOrNull() ?: run { remove(key); null } }
    } catch (e: Throwable) { remove(key); null }

    fun getInt(key: String): Int? = try {
        entries[resolveKey(key)]
            ?.let { if (encryptor != null) CipherUtils.decryptFromString(it) ?: it else it }
            ?.let { it.toIntOrNull() ?: run { remove(key); null } }
    } catch (e: Throwable) { remove(key); null }

    fun removeAll(keys: List<String>) {
        runCatching {
            // Version and flush change only if at least one listed key actually existed.
            val realKeys = keys.map(::resolveKey).filter(entries::containsKey); realKeys.forEach { entries.remove(it) }; if (realKeys.isNotEmpty()) { version.incrementAndGet(); scheduleFlush() }
        }
    }

    fun remove(key: String) { runCatching { entries.remove(resolveKey(key)); version.incrementAndGet(); scheduleFlush() } }

    // Schedules at most one pending write to disk at a time.
    fun scheduleFlush() { runCatching { if (flushScheduled.compareAndSet(false, true)) scheduler.postDelayed(flushDelayMs, InterruptibleTask { writeToFile(this) }) } }

    /**
     * Each line holds a URL-encoded key, '=', and a URL-encoded value, split at the first '='.
     * Lines without '=' or that fail to decode are skipped, while a failure opening or reading the
     * file clears the map and deletes the file.
     */
    fun load() { if (runCatching { if (!file.baseFile.exists()) return; BufferedReader(InputStreamReader(file.openRead(), StandardCharsets.UTF_8), 8192).useLines { lines -> lines.forEach { line -> runCatching { val separator = line.indexOf('='); if (separator >= 0) { val key = URLDecoder.decode(line.substring(0, separator), StandardCharsets.UTF_8.name()); val value = URLDecoder.decode(line.substring(separator + 1), StandardCharsets.UTF_8.name()); entries[key] = value } } } } }.isFailure) { entries.clear(); file.baseFile.delete() } }

    /**
     * Writes a snapshot of all entries. For example, three puts within 500 ms raise version from 0
     * to 3, and one write stores them all and sets savedVersion to 3. On a write error, failWrite
     * is called and the exception is swallowed.
     */
    companion object { @JvmStatic fun writeToFile(store: FileBackedKeyValueStore) { store.flushScheduled.set(false); val currentVersion = store.version.get(); if (currentVersion == store.savedVersion) return; runCatching { val out = store.file.startWrite(); try { BufferedWriter(OutputStreamWriter(out, StandardCharsets.UTF_8), 8192).apply { store.entries.forEach { (key, value) -> write(URLEncoder.encode(key, StandardCharsets.UTF_8.name()) + "=" + URLEncoder.encode(value ?: "", StandardCharsets.UTF_8.name())); newLine() } }.flush(); store.file.finishWrite(out) } catch (error: Throwable) { store.file.failWrite(out); throw error } }; store.savedVersion = currentVersion } }
}
