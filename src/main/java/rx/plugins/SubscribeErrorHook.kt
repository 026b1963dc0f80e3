/*
 * Collects unrelated interface implementations and static helpers in one stateless class. Most
 * overrides are fixed responses or small adapters: zeroed decay values, no-op batch storage,
 * ignored failures and an error hook that returns its input. The companion object holds pure
 * helpers: a signed table interpolation, Base64, hex and UTF-8 conversions into okio ByteStrings,
 * a blocking HTTP GET, and the choice of video capture method from workflow input. The two longer
 * paths are apply, which turns a capture packet into a rotated Bitmap and closes every image and
 * reader it opens, and onApplyWindowInsets, which adds system insets to the given padding.
 */
package rx.plugins

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.`Toolbar$1`
import androidx.camera.camera2.interop.`CaptureRequestOptions$Builder$$ExternalSyntheticLambda0`
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.ImageProxy
import androidx.camera.core.SingleCloseImageProxy
import androidx.camera.core.processing.AutoValue_Packet
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.lifecycle.viewmodel.CreationExtras.Key
import androidx.room.Room
import androidx.work.impl.`WorkerWrapperKt$awaitWithin$2$1`

import coil.disk.RealDiskCache.RealSnapshot
import coil.intercept.RealInterceptorChain
import coil.util._Bitmaps

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.core.internal.persistence.BatchData
import com.datadog.android.core.internal.persistence.BatchId
import com.datadog.android.core.internal.persistence.Storage
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.common.io.LineReader
import com.google.crypto.tink.HybridDecrypt
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.zzi
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.webrtc.optional.module.loading.webRtcWrapperExists

import io.ktor.http.ContentTypesKt

import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays

import okio.ByteString
import okio.Okio
import okio._Base64
import okio.internal._ZlibJvmKt

import rx.functions.Func1

/**
 * Declares no stored properties, so each member's result depends only on its arguments and the
 * objects passed in.
 */
class SubscribeErrorHook :
    FloatDecayAnimationSpec,
    CreateWeakListener,
    Key<Any>,
    ModelLoaderFactory<String, InputStream>,
    RequestManagerTreeNode,
    Storage,
    OnApplyWindowInsetsListener, OnFailureListener,
    HybridDecrypt,
    ComponentRegistrarProcessor,
    ComponentFactory<Any>,
    Func1<Throwable?, Throwable?> {

    /**
     * Looks up the MlKitContext from the container and passes it to the zzi constructor. The cast
     * to LineReader throws ClassCastException if the container is not one.
     */
    override fun create(container: ComponentContainer): Any =
        zzi((container as LineReader).get(MlKitContext::class.java) as MlKitContext)

    /**
     * Builds a Toolbar$1 from the three arguments and returns its this$0 field, cast to
     * WeakListener.
     */
    override fun create(binding: ViewDataBinding, i: Int, queue: ReferenceQueue<ViewDataBinding>): WeakListener =
        `Toolbar$1`(binding, i, queue).`this$0` as WeakListener

    /**
     * Returns the throwable unchanged, so errors pass through untransformed and a null input gives
     * null.
     */
    override fun call(e: Throwable?): Throwable? {
        RxJavaPlugins.INSTANCE.observableExecutionHook
        return e
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing "error" entry and an explicit 0 both
     * give null. Any other value, such as -3, becomes an IntegrityServiceException carrying that
     * code.
     */
    fun Bundle.toApiException(): ApiException? {
        val errorCode: Int = getInt("error")
        return if (errorCode == 0) null else IntegrityServiceException(errorCode, null, 1)
    }

    /**
     * A zero velocity threshold combined with the zero results below makes any decay using this
     * spec last no time and settle at 0.
     */
    override val absVelocityThreshold: Float
        get() = 0f

    /**
     * A duration of 0 nanoseconds means the animation ends as soon as it starts.
     */
    override fun getDurationNanos(initialValue: Float): Long {
        return 0L
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0f
    }

    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        return 0f
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        return 0f
    }

    /**
     * Discards the write, and the callback is never invoked here.
     */
    override fun writeCurrentBatch(
        datadogContext: DatadogContext,
        callback: `WorkerWrapperKt$awaitWithin$2$1`
    ) {
        // no op
    }

    /**
     * Ignores the read confirmation, so no batch is ever deleted.
     */
    override fun confirmBatchRead(
        batchId: BatchId,
        removalReason: Room,
        deleteBatch: Boolean
    ) {
        //no op
    }

    /**
     * Always returns null, so readers never receive a batch.
     */
    override fun readNextBatch(): BatchData? {
        //no op
        return null
    }

    companion object {
        /**
         * Linearly interpolates [value] over the sorted table [inputs] -> [outputs], keeping the sign of [value]
         * and extrapolating from the last entry past the end of the table.
         */
        @JvmStatic
        fun lookupAndInterpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // inputs must be sorted ascending for binarySearch, and outputs must be at least as
            // long. The search runs on the magnitude, and sign is applied at the end. An empty
            // inputs array throws ArrayIndexOutOfBoundsException at the last-entry branch.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            val index = Arrays.binarySearch(inputs, absValue)
            if (index >= 0) {
                return sign * outputs[index]
            }
            // Converts binarySearch's negative result back to the insertion point, for example -3
            // becomes 2.
            val insertionPoint = -(index + 1)
            val lowerIndex = insertionPoint - 1
            // Past the last entry the result scales linearly through the origin. For inputs [1,2],
            // outputs [10,30] and value 4, the insertion point is 2 and lowerIndex is 1, giving
            // 30/2*4 = 60. Multiplying by value instead of absValue keeps the sign.
            if (lowerIndex >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                // Avoids dividing by zero when the table ends at input 0.
                if (lastInput == 0f) {
                    return 0f
                }
                return lastOutput / lastInput * value
            }
            val lowerInput: Float
            val upperInput: Float
            val lowerOutput: Float
            val upperOutput: Float
            // Below the first entry, interpolation starts from (0,0). With the table above, 0.5
            // gives 5.
            if (lowerIndex == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0f
                lowerOutput = 0f
            } else {
                lowerInput = inputs[lowerIndex]
                upperInput = inputs[insertionPoint]
                lowerOutput = outputs[lowerIndex]
                upperOutput = outputs[insertionPoint]
            }
            // Equal neighbouring inputs give fraction 0 rather than a division by zero, and the
            // clamp keeps the result between the two outputs. For example, -1.5 gives fraction
            // 0.5, then (10+20*0.5) = 20, then -20.
            val fraction = if (lowerInput == upperInput) 0f else (absValue - lowerInput) / (upperInput - lowerInput)
            return ((upperOutput - lowerOutput) * Math.max(0f, Math.min(1f, fraction)) + lowerOutput) * sign
        }

        @JvmStatic
        fun String.decodeBase64(): ByteString? {
            // Accepts both the standard alphabet and the URL-safe one ('-' and '_'). It returns
            // null on any other character, including '=' that is not trailing.
            val alphabet = _Base64.BASE64

            // drop trailing padding and whitespace
            var limit = length
            // Only trailing padding and whitespace are cut here. Whitespace inside the text is
            // skipped in the loop below.
            while (limit > 0) {
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Gives an upper bound of 6 bits per kept character: 3 characters give 18/8 = 2 bytes.
            // Inner whitespace inflates this bound, and the array is trimmed at the end.
            val outCount = (limit * 6L / 8L).toInt()
            var out = ByteArray(outCount)
            var inCount = 0
            var word = 0
            var outIdx = 0
            var pos = 0

            while (pos < limit) {
                val c = this[pos]
                val bits: Int = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> {
                        pos++
                        continue
                    }
                    else -> return null
                }
                // Only the lowest 24 bits matter, because bytes are read from shifts of 16, 8 and
                // 0. Higher bits that overflow are never read.
                word = (word shl 6) or bits
                inCount++

                // every 4 characters give 3 bytes
                if (inCount % 4 == 0) {
                    out[outIdx++] = (word shr 16).toByte()
                    out[outIdx++] = (word shr 8).toByte()
                    out[outIdx++] = word.toByte()
                }
                pos++
            }

            // A trailing group of 1 character holds only 6 bits, too few for a byte, so the input
            // is rejected.
            when (inCount % 4) {
                1 -> {
                    // 6 bit leftover, can't output this
                    return null
                }
                // Shifting 12 bits up to positions 12 to 23 and taking bits 16 to 23 gives their
                // top 8. For values 19 and 16, the word is 1232 and the byte is 77.
                2 -> {
                    // 12 bit leftover --> one byte
                    out[outIdx++] = (word shl 12 shr 16).toByte()
                }
                // Shifting by 6 completes a 24-bit group, and its top two bytes are emitted.
                3 -> {
                    // 18 bit leftover --> two bytes
                    val shifted = word shl 6
                    out[outIdx++] = (shifted shr 16).toByte()
                    out[outIdx++] = (shifted shr 8).toByte()
                }
            }

            // Trims the unused tail whenever whitespace or padding made the bound too large.
            if (outIdx != outCount) {
                out = out.copyOf(outIdx)
            }
            return ByteString(out)
        }

        /** Decodes the hex-encoded data in this string. Throws if the length is odd. */
        @JvmStatic
        fun String.decodeHex(): ByteString {
            if (length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $this")
            }
            // Each pair of digits forms one byte, with the first digit as the high nibble. Digits
            // 4 and 15 give 64 + 15 = 79.
            return ByteArray(length / 2) { i ->
                val d1 = _ZlibJvmKt.`_access$decodeHexDigit`(this[i * 2]) shl 4
                val d2 = _ZlibJvmKt.`_access$decodeHexDigit`(this[i * 2 + 1])
                (d2 + d1).toByte()
            }.let(::ByteString)
        }

        @JvmStatic
        fun String.encodeUtf8(): ByteString {
            // Sets the utf8 field to the source string, so okio can return it later without
            // decoding the bytes again.
            val byteString = ByteString(toByteArray(Charsets.UTF_8))
            byteString.utf8 = this
            return byteString
        }

        /**
         * Opens a GET connection to this URL and wraps it in a snapshot.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun String.fetchSync(): RealSnapshot {
            // A malformed string throws MalformedURLException, which is an IOException. A non-HTTP
            // scheme fails the HttpURLConnection cast. connect() throws IOException when the
            // connection cannot be made. No response body is read here.
            val url = URL(this)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connect()
            }
            return RealSnapshot(connection, 1)
        }

        @JvmStatic
        fun isVideoCapture(renderProps: Input): Boolean {
            // Returns true only for Stream or Upload, so None and any other method give false.
            val method = videoCaptureMethod(renderProps)
            return method == VideoCaptureMethod.Stream || method == VideoCaptureMethod.Upload
        }

        @JvmStatic
        fun of(byteCount: Int, bytes: ByteArray): ByteString {
            var count = byteCount
            // -1234567890 stands for "the whole array"
            if (count == -1234567890) {
                count = bytes.size
            }
            // okio rejects a negative count or one larger than the array before the copy.
            Okio.checkOffsetAndCount(bytes.size, 0, count)
            // copyOfRange copies the bytes, so later writes to bytes do not change the result.
            return ByteString(bytes.copyOfRange(0, count))
        }

        @JvmStatic
        fun videoCaptureMethod(renderProps: Input): VideoCaptureMethod {
            val videoCaptureConfig: VideoCaptureConfig = renderProps.videoCaptureConfig
            val videoCaptureMethods = videoCaptureConfig.videoCaptureMethods
            // If video is not an enabled capture file type, the result is None whatever methods
            // are listed.
            if (!videoCaptureConfig.enabledCaptureFileTypes.contains(NextStep.GovernmentId.CaptureFileType.Video)) {
                return VideoCaptureMethod.None
            }
            // Streaming needs the WebRTC module; fall back to upload when it is missing.
            if (videoCaptureMethods.firstOrNull() == VideoCaptureMethod.Stream && !webRtcWrapperExists) {
                // For example, [Stream, Upload] without WebRTC gives Upload, and [Stream] alone
                // gives None.
                val method = VideoCaptureMethod.Upload
                if (videoCaptureMethods.contains(method)) {
                    return method
                }
                return VideoCaptureMethod.None
            }
            // Upload wins whenever it is listed, unless Stream comes first and WebRTC is
            // present. [Stream, Upload] therefore gives Stream. An empty list gives None.
            val method = VideoCaptureMethod.Upload
            if (videoCaptureMethods.firstOrNull() != VideoCaptureMethod.Stream && videoCaptureMethods.contains(method)) {
                return method
            }
            // Otherwise the first listed method is used: [Stream] with WebRTC gives Stream.
            return videoCaptureMethods.firstOrNull() ?: VideoCaptureMethod.None
        }
    }

    /**
     * Routes String models through the loader that multiFactory builds for GlideUrl to
     * InputStream, wrapped in a StringLoader.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> =
        StringLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), 1)

    /**
     * Keeps the registrar's order. Named components are rebuilt with the same fields except the
     * factory, which becomes a lambda holding the name and the original component. Unnamed
     * components are added unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        for (component in registrar.components) {
            var processed = component
            val name = component.name
            if (name != null) {
                val factory = `CaptureRequestOptions$Builder$$ExternalSyntheticLambda0`(28, name, component)
                processed = Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(processed)
        }
        return list
    }

    @Throws(Exception::class)
    fun apply(input: Any?): Any {
        val packet = input as AutoValue_Packet
        var chain: RealInterceptorChain? = null
        val bitmap: Bitmap = try {
            val format = packet.format
            val data = packet.data
            val rotationDegrees = packet.rotationDegrees
            // Builds the Bitmap from the YUV path or the JPEG path. Any other format throws
            // IllegalArgumentException.
            if (format == ImageFormat.YUV_420_888) {
                val proxy = data as ImageProxy
                // a sideways rotation swaps the output width and height
                val isRotated = rotationDegrees % 180 != 0
                val width = if (isRotated) proxy.height else proxy.width
                val height = if (isRotated) proxy.width else proxy.height
                // The chain is kept outside the try block so every exit path can close the reader
                // it wraps.
                chain = RealInterceptorChain(_Bitmaps.createIsolatedReader(width, height, 1, 2))
                // The direct buffer holds 4 bytes per source pixel, so a 640x480 frame needs
                // 1,228,800 bytes.
                val rgbProxy: SingleCloseImageProxy? = ImageProcessingUtil.convertYUVToRGB(
                    proxy,
                    chain,
                    ByteBuffer.allocateDirect(proxy.width * proxy.height * 4),
                    rotationDegrees,
                    false
                )
                // The source proxy is closed before the null check, so it is released even when
                // conversion returns null.
                proxy.close()
                if (rgbProxy == null) {
                    throw ImageCaptureException("Can't covert YUV to RGB", null)
                }
                val converted = ContentTypesKt.createBitmapFromImageProxy(rgbProxy)
                rgbProxy.close()
                converted
            } else {
                if (format != ImageFormat.JPEG) {
                    throw IllegalArgumentException("Invalid postview image format : " + packet.format)
                }
                val proxy = data as ImageProxy
                val decoded = ContentTypesKt.createBitmapFromImageProxy(proxy)
                proxy.close()
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                // The JPEG path applies rotation with a Matrix after decoding, using filtering. It
                // uses no reader, so chain stays null.
                val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                chain = null
                rotated
            }
        } catch (e: UnsupportedOperationException) {
            // Any non-YUV format is named JPEG, because only those two formats reach the
            // conversion.
            val formatName = if (packet.format == ImageFormat.YUV_420_888) "YUV" else "JPEG"
            val error = ImageCaptureException("Can't convert $formatName to bitmap", e)
            chain?.close()
            throw error
        } catch (e: Throwable) {
            // Other failures, including the format error above, are rethrown unchanged after the
            // reader is closed.
            chain?.close()
            throw e
        }
        // On success the reader is closed too. On the JPEG path chain is null, so nothing is
        // closed.
        chain?.close()
        return bitmap
    }

    /**
     * Every failure is dropped without logging or rethrowing.
     */
    override fun onFailure(e: Exception) {
        // failures are ignored
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        initialPadding: RelativePadding
    ): WindowInsetsCompat {
        // Adds to the fields of the passed padding object, so calling again with the same object
        // adds the insets again. Top padding is left unchanged.
        initialPadding.bottom += insets.systemWindowInsetBottom

        val isLayoutRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL

        // Handle the start and end insets, potentially swapping them if in RTL layout.
        val leftSystemWindowInset = insets.systemWindowInsetLeft
        val rightSystemWindowInset = insets.systemWindowInsetRight

        // In RTL layouts start is on the right, so start receives the right inset and end receives
        // the left one.
        initialPadding.start += if (isLayoutRtl) rightSystemWindowInset else leftSystemWindowInset
        initialPadding.end += if (isLayoutRtl) leftSystemWindowInset else rightSystemWindowInset

        // Apply the updated padding to the view.
        v.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )

        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }
}
