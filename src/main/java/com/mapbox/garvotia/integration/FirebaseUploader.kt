/*
 * Gzips a string and uploads it to Firebase Storage under a path built from a caller-given prefix,
 * the signed-in user's uid, the telemetry vendor id and a timestamped filename. report launches
 * the upload on a GlobalScope coroutine on the given dispatcher, so callers return at once.
 * writeFirebase signs in anonymously if no user is present, uploads the bytes and awaits
 * completion, dropping any exception.
 */
package com.mapbox.garvotia.integration

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.mapbox.android.telemetry.TelemetryUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirebaseUploader(
    storage: FirebaseStorage,
    val auth: FirebaseAuth,
    val uploadDispatchers: CoroutineDispatcher = Dispatchers.Default
) {
    val storageRef = storage.reference

    fun createFilename(date: Date): String {
        // SimpleDateFormat keeps mutable state, so the shared formatter is locked while both the
        // start date and the current time are formatted, giving "<start>_<now>_" in UTC.
        return synchronized(UTC_FORMATTER) {
            "${UTC_FORMATTER.format(date)}_${UTC_FORMATTER.format(Date())}$FILENAME_SUFFIX"
        }
    }

    suspend fun ensureAuthorized() {
        if (auth.currentUser == null) {
            auth.signInAnonymously().await()
        }
    }

    @Throws(IOException::class)
    fun gzip(content: String): ByteArray {
        val bos = ByteArrayOutputStream()
        // Closing the writer through use finishes the gzip stream, so bos holds the full
        // compressed output only after use returns.
        GZIPOutputStream(bos).bufferedWriter(StandardCharsets.UTF_8).use { oss -> oss.write(content) }
        return bos.toByteArray()
    }

    internal fun report(path: String, timestamp: Date, data: String) {
        GlobalScope.launch(uploadDispatchers) {
            writeFirebase(path, createFilename(timestamp), data)
        }

    }

    suspend fun writeFirebase(path: String, filename: String, data: String) {
        try {
            ensureAuthorized()
            // If sign-in left no user, the literal "empty" takes the uid's place in the path.
            val userId = auth.currentUser?.uid ?: "empty"
            val vendorId = TelemetryUtils.retrieveVendorId()
            // With path "nav_metrics", uid "u", vendor "v" and filename "A_B_", the key is
            // "nav_metrics///u///v///A_B_json.gz", since the extension has no leading dot.
            val fileRef = storageRef.child("$path///$userId///$vendorId///$filename$FILENAME_EXTENSION")

            fileRef.putBytes(gzip(data)).await()
        } catch (e: Exception) {
            // ignore
        }
    }

    companion object {
        private val UTC_FORMATTER = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        private const val FILENAME_SUFFIX = "_"
        private const val FILENAME_EXTENSION = "json.gz"
    }

}
