/*
 * Single implements a set of unrelated SDK interfaces whose methods mostly do nothing or return
 * fixed answers: consent is always GRANTED, DataStore corruption is rethrown, and media sources
 * are opened from an AssetFileDescriptor. Its gesturesTracker hands out a new Completable with
 * classId 11 on each read, and its component factory builds a zzam from two container
 * dependencies. The KeyTemplate constructor accepts only two AEAD template types and creates a key
 * for them through Tink's Registry, throwing GeneralSecurityException for anything else. The
 * companion holds independent helpers for JSON response parsing, map merging, Base64 encoding,
 * cookies, file moves, Timber logging and okio paths.
 */
package rx

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle

import androidx.camera.core.ImageCaptureException
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.lifecycle.viewmodel.CreationExtras.Key

import com.bumptech.glide.load.Option.CacheKeyUpdater
import com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaInitializer
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.internal.persistence.file.advanced.ConsentAwareFileOrchestrator
import com.datadog.android.core.internal.privacy.ConsentProvider
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.datadog.android.rum.internal.tracking.UserActionTrackingStrategy
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.play.integrity.internal.ay
import com.google.crypto.tink.Registry
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.proto.AesCtrHmacAeadKey
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat
import com.google.crypto.tink.proto.AesCtrKeyFormat
import com.google.crypto.tink.proto.AesGcmKey
import com.google.crypto.tink.proto.AesGcmKeyFormat
import com.google.crypto.tink.proto.HmacKeyFormat
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.i18n.phonenumbers.metadata.source.MapBackedMetadataContainer.KeyProvider
import com.google.mlkit.nl.translate.internal.zzam
import com.google.mlkit.nl.translate.internal.zzp
import com.google.mlkit.nl.translate.internal.zzz
import com.google.mlkit.vision.text.Text.TextBlock
import com.evreren.mobile_sdk.block.b
import com.evreren.mobile_sdk.detections.device.e
import com.evreren.mobile_sdk.session.a

import java.io.File
import java.io.IOException
import java.net.HttpCookie
import java.net.URL
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Base64
import java.util.HashMap
import java.util.LinkedHashMap

import okio.Path
import okio.internal.ResourceFileSystem

import org.json.JSONObject

import rx.plugins.`RxJavaHooks$8`

import timber.log.Timber

import zendesk.logger.Logger.Priority

class Single : CacheKeyUpdater<Any?>,
        MediaInitializer<Any?>, KeyProvider<Any?>,
        Key<Any?>, CorruptionHandler<Any?>, zzu, ay, AnalyticsEventLogger,
        ConsentProvider, UserActionTrackingStrategy, ComponentFactory<Any> {

    override fun getConsent(): TrackingConsent {
        // Consent is fixed at GRANTED; setConsent below does not change it.
        return TrackingConsent.GRANTED
    }

    override fun setConsent(consent: TrackingConsent) {
    }

    override val gesturesTracker: GesturesTracker
        get() {
            // Each read builds a fresh Completable(11), whose startTracking is empty.
            return Completable(11)
        }

    override fun unregister(context: Context?) {
    }

    override fun register(sdkCore: InternalSdkCore, context: Context) {
    }

    override fun unregisterCallback(callback: ConsentAwareFileOrchestrator) {

    }

    override fun registerCallback(callback: ConsentAwareFileOrchestrator) {

    }

    override fun unregisterAllCallbacks() {
    }


    override fun logEvent(bundle: Bundle?) {

    }

    override fun getKeyOf(metadata: PhoneMetadata): Any? {
        // Keys by the country calling code, unlike Completable, which keys by id_.
        return metadata.countryCode_
    }

    override fun zza(item: Any?): Any {
        // A null content becomes an empty string; an item that is not a TextBlock throws
        // ClassCastException.
        val content = (item as TextBlock).content as String?
        return content ?: ""
    }


    override fun create(componentContainer: ComponentContainer): Any {
        return zzam(
            componentContainer.get(zzz::class.java) as zzz,
            componentContainer.get(
                zzp::class.java) as zzp
        )
    }

    override fun handleCorruption(exception: CorruptionException): Any? {
        // Rethrowing means no replacement value is ever produced, so the corruption reaches the
        // DataStore caller.
        throw exception
    }



    /**
     * Nothing is fed to the digest, so this option's value never changes Glide's cache key.
     */
    override fun update(keyBytes: ByteArray?, value: Any?, messageDigest: MessageDigest?) {

    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any?) {
        val assetFileDescriptor: AssetFileDescriptor = source as AssetFileDescriptor
        // Only the descriptor's window, startOffset for length bytes, is read, so an asset stored
        // inside a larger file is read in place; any other source type throws ClassCastException.
        extractor.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        val assetFileDescriptor: AssetFileDescriptor = source as AssetFileDescriptor
        // Uses the same descriptor window as initializeExtractor.
        retriever.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
    }


    constructor()


    constructor(first: Int, second: Int)


    @Throws(GeneralSecurityException::class)
    constructor(key: KeyTemplate) {
        // Only the AES-GCM and AES-CTR-HMAC type URLs are accepted; any other reaches the final
        // else and throws before a key is made.
        val keyFormatUrl = key.getTypeUrl()
        if (keyFormatUrl.equals(AeadConfig.AES_GCM_TYPE_URL)) {
            try {
                // Parsing first rejects a malformed value with a message naming the expected
                // format, before Registry.newKey creates the key.
                AesGcmKeyFormat.parseFrom(
                    key.getValue(),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
                Registry.newKey(key) as AesGcmKey
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e)
            }
        } else if (keyFormatUrl.equals(AeadConfig.AES_CTR_HMAC_AEAD_TYPE_URL)) {
            try {
                // The AES-CTR-HMAC branch follows the same order: parse the format, create the
                // key, then read its two sub-formats.
                val format: AesCtrHmacAeadKeyFormat = AesCtrHmacAeadKeyFormat.parseFrom(key.getValue(), ExtensionRegistryLite.getEmptyRegistry())
                val newKey = Registry.newKey(key) as AesCtrHmacAeadKey
                val aesKeyFormat: AesCtrKeyFormat = format.getAesCtrKeyFormat()
                val hmacKeyFormat: HmacKeyFormat = format.getHmacKeyFormat()
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException(
                    "invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat",
                    e
                )
            }
        } else {
            throw GeneralSecurityException("unsupported AEAD DEM key type: " + keyFormatUrl)
        }
    }

    override fun a_4(): Any {
        return `RxJavaHooks$8`()
    }


    companion object {

        @JvmStatic
        fun parseResponse(response: String): b? {
            return try {
                // The response must parse as JSON and b.a() must be non-null; a parse failure, any
                // exception from b, or a null a() all give null.
                b(JSONObject(response)).takeIf { it.a() != null  }
            } catch (ex: java.lang.Exception) {

                null
            }
        }

        @JvmStatic
        fun mergeKeyValues(
            first: HashMap<String, String>,
            second: HashMap<String, String>,
        ): LinkedHashMap<String, String> {
            // The key union keeps first's order, then appends keys found only in second.
            val allKeys = first.keys + second.keys
            return allKeys.associateWith {
                // Each value joins the distinct non-null entries with ", ": x to "1" in first and
                // x to "2" in second gives "1, 2", while "1" in both collapses to "1".
                setOf(first[it], second[it]).filterNotNull().joinToString()
            } as LinkedHashMap<String, String>
        }

        @JvmStatic
        fun encodeDeviceFingerprint(
            session: a,
            deviceInfo: e,
        ): String {
            return try {
                // Only deviceInfo.a goes in, under mobile_device_fp; putOpt skips a null value,
                // leaving "{}". The JSON text is UTF-8 encoded, then Base64 encoded, and any
                // exception gives an empty string.
                Base64.getEncoder()
                    .encodeToString(JSONObject().let {
                        it.putOpt(
                            "mobile_device_fp",
                            deviceInfo.a
                        )
                    }.toString().toByteArray( Charsets.UTF_8))
            } catch (ex: java.lang.Exception) {
                ""
            }
        }

        @JvmStatic
        fun createCookie(baseUrl: String?, name: String?, value: String?): HttpCookie {

            // URL throws MalformedURLException for a malformed or null baseUrl.
            val url = URL(baseUrl)
            return HttpCookie(name, value).apply {
                domain = url.host.replace("www.", ".")
                version = 0
                path = "/"
            }
        }

        @JvmStatic
        fun xorBase64Encode(str: String, key: String): String {
            val strBytes = str.toByteArray(Charsets.UTF_8)
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val length = strBytes.size
            val encryptedBytes = ByteArray(length)
            for (index in 0 until length) {
                // Key bytes repeat by index modulo key length: with a 2-byte key, bytes 0, 1 and 2
                // use key bytes 0, 1 and 0. An empty key throws ArithmeticException unless str is
                // empty too.
                encryptedBytes[index] = (strBytes[index].toInt() xor keyBytes[index % keyBytes.size].toInt()).toByte()
            }

            // Base64 encoding of the XOR-ed bytes over the alphabet below, padded with '='.
            val alphabet = ""
            // For 5 input bytes this gives 5*8/6+3 = 9 slots, enough for the 8 encoded characters.
            val chars = CharArray(length * 8 / 6 + 3)
            var inputIndex = 0
            var outputIndex = 0
            // Each full 3-byte group forms a 24-bit value split into four 6-bit indices, most
            // significant first.
            while (inputIndex + 3 <= length) {
                val chunk = ((encryptedBytes[inputIndex].toInt() and 0xff) shl 16) or
                    ((encryptedBytes[inputIndex + 1].toInt() and 0xff) shl 8) or
                    (encryptedBytes[inputIndex + 2].toInt() and 0xff)
                for (shift in 3 downTo 0) {
                    chars[outputIndex++] = alphabet[(chunk shr (shift * 6)) and 0x3f]
                }
                inputIndex += 3
            }
            // remaining is 0, 1 or 2 here; an empty input returns an empty string with no padding.
            val remaining = length - inputIndex
            if (remaining == 0) {
                return chars.concatToString(0, outputIndex)
            }
            val chunk = if (remaining == 1) {
                (encryptedBytes[inputIndex].toInt() and 0xff) shl 16
            } else {
                ((encryptedBytes[inputIndex].toInt() and 0xff) shl 16) or
                    ((encryptedBytes[inputIndex + 1].toInt() and 0xff) shl 8)
            }
            // One leftover byte gives (2*8)/6 = 2 pad characters and two leftover bytes give 8/6 =
            // 1, the usual Base64 counts.
            val padding = (3 - remaining) * 8 / 6
            // Shift runs from 3 down to padding, emitting 2 characters for one leftover byte and 3
            // for two.
            for (shift in 3 downTo padding) {
                chars[outputIndex++] = alphabet[(chunk shr (shift * 6)) and 0x3f]
            }
            repeat(padding) {
                chars[outputIndex++] = '='
            }
            return chars.concatToString(0, outputIndex)
        }

        @JvmStatic
        fun keepPath(path: Path): Boolean {
            // The match ignores case, so "A.CLASS" is also rejected and every other name is kept.
            return !path.name.endsWith(".class", true)
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun copyFileToFile(sourceFile: File, dstFile: File): Uri {
            if (dstFile.exists()) {
                // The delete's own result is not checked; only the rename's result decides
                // success.
                dstFile.delete()
            }
            // This moves rather than copies: on success sourceFile no longer exists under its old
            // name.
            val isSuccessful = sourceFile.renameTo(dstFile)
            if (!isSuccessful) {
                throw ImageCaptureException("Failed to overwrite the file: " + dstFile.absolutePath, null)
            }
            return Uri.fromFile(dstFile)
        }


        @JvmStatic
        fun i(message: String?, vararg args: Any?) {
            // Logs at info level to each planted Timber tree in turn, passing the arguments
            // through unchanged.
            for (tree in Timber.forestAsArray) {
                tree.i(message, *args)
            }
        }

        @JvmStatic
        fun log(tag: String) {
            val priority = Priority.VERBOSE
        }

        @JvmStatic
        fun removeBase(path: Path, base: Path): Path {
            val baseString = base.bytes.utf8()
            // The base is removed only as a leading prefix, so a path outside base passes
            // unchanged. Backslashes become slashes before resolving: path "/x/y\z" with base "/x"
            // yields "/y/z" under ROOT.
            return ResourceFileSystem.ROOT.resolve(path.bytes.utf8().removePrefix(baseString).replace('\\', '/'))
        }

        @JvmStatic
        fun v(message: String?, vararg args: Any?) {
            // Same fan-out as i, at verbose level.
            for (tree in Timber.forestAsArray) {
                tree.v(message, *args)
            }
        }

    }
}
