/*
 * Builds several kinds of objects and callbacks from one class, where the constructor id picks
 * which component `create(ComponentContainer)` builds and each other override serves one
 * interface. Most overrides cast their argument, then wrap it or pass it on to a library call.
 * Three overrides hold real logic. The camera `create` suspends until the capture session exists
 * and stores it in a wrapper. `getTrimmedStackTrace` collapses repeated call loops. `serialize`
 * turns network info into JSON. The companion supplies a shared instance built with id 16 and a
 * lookup of session-replay state.
 */
package rx.plugins

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.view.Surface

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat
import androidx.car.app.messaging.model.ConversationCallback
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.fragment.app.FragmentActivity

import coil.request.RequestService
import coil.util._Bitmaps
import coil.util._Collections

import coil3.request.Disposable

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.manager.FrameWaiter
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.persistence.Serializer
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb
import com.google.android.play.core.splitinstall.internal.zzan
import com.google.android.play.integrity.internal.g
import com.google.android.play.integrity.internal.i
import com.google.android.play.integrity.internal.z
import com.google.common.io.LineReader
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.gson.JsonObject
import com.google.mlkit.common.internal.model.zzg
import com.google.mlkit.common.model.CustomRemoteModel
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.SharedPrefManager
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper
import com.google.mlkit.nl.translate.internal.zzae
import com.google.mlkit.nl.translate.internal.zzq
import com.google.mlkit.nl.translate.zzc
import com.google.mlkit.vision.text.Text
import com.jalrador.sdk2.camera.camera2.CameraCaptureSessionWrapper
import com.jalrador.sdk2.camera.camera2.CameraChoice
import com.zendesk.logger.Logger

import java.io.File
import java.lang.ref.ReferenceQueue

import kotlin.coroutines.suspendCoroutine

import androidx.databinding.ViewDataBinding.WeakPropertyListener as ViewDataBindingWeakPropertyListener

class `RxJavaHooks$2`(@JvmField val classId: Int): ConversationCallback, CreateWeakListener, Disposable, DiskCache, FrameWaiter,
    Serializer<Any>, Clock, z, zzan, ComponentFactory<Any>,
    StackTraceTrimmingStrategy, zzu{
    /**
     * Id 16 gives the analytics connector and id 18 gives a registration for custom remote models.
     * Every other id falls through to the translate component below, so an unexpected id builds
     * that component rather than failing.
     */
    override fun create(container: ComponentContainer): Any {
        // The id given at construction picks which component is built
        when(classId) {
            16 -> {
                return AnalyticsConnectorRegistrar.zza(container)
            }
            18 -> {
                val modelType = CustomRemoteModel::class.java
                return RemoteModelManager.RemoteModelManagerRegistration(
                    modelType,
                    (container as LineReader).getProvider(zzg::class.java)
                )
            }
        }
        container as LineReader
        // Each of the six dependencies is fetched from the container and cast, so a missing or
        // mistyped registration fails here at build time.
        return com.google.mlkit.nl.translate.internal.zzg(
            container.get(
                MlKitContext::class.java
            ) as MlKitContext,
            container.get(Context::class.java) as Context,
            container.get(zzq::class.java) as zzq,
            container.get(zzae::class.java) as zzae,
            container.get(ModelFileHelper::class.java) as ModelFileHelper,
            container.get(SharedPrefManager::class.java) as SharedPrefManager
        )
    }
    /**
     * The argument must be a `zzvb`, or the cast throws; it is wrapped as a recognized-text
     * element.
     */
    override fun zza(p0: Any): Any {
        val source = p0 as zzvb
        return Text.Element(source)
    }

    override fun zza(
        p0: ClassLoader,
        p1: HashSet<*>
    ) {
        // Passes a `Logger.Java` built with id 15 along with the loader and set.
        _Collections.zzc(p0, p1, Logger.Java(15))
    }
    /**
     * Returns the wrapper only after the session has been created, so callers can use `session`
     * right away. The coroutine stays suspended until the continuation handed to the callback
     * wrapper is resumed, with `p4` as the callback handler.
     */
    suspend fun create(
        p0: CameraChoice,
        p1: CameraCharacteristics,
        p2: List<Surface>,
        p3: CameraDevice,
        p4: Handler
    ): CameraCaptureSessionWrapper  {

        val sessionWrapper = CameraCaptureSessionWrapper(p0, p2, p4, p1)
        val session = suspendCoroutine<CameraCaptureSession> { continuation ->
            val cameraChoice = sessionWrapper.cameraChoice
            val wrappedCallback = CameraCaptureSessionCompat.StateCallbackExecutorWrapper(
                continuation,
                p3,
            )
            val SDK_INT = Build.VERSION.SDK_INT
            // `OutputConfiguration.setStreamUseCase` exists only from API 33, so older devices use
            // the surface-list overload.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val configurations = mutableListOf<android.hardware.camera2.params.OutputConfiguration>()
                for (surface in p2) {
                    val config = OutputConfiguration(surface)
                    val additionalOptions = cameraChoice.additionalOptions
                    // Each surface gets its own configuration with the default stream use case.
                    config.setStreamUseCase(CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT.toLong())
                    configurations.add(config)
                }
                p3.createCaptureSessionByOutputConfigurations(configurations, wrappedCallback, p4)
            } else {
                p3.createCaptureSession(p2, wrappedCallback, p4)
            }

        }
        // The session is attached only after creation succeeds; until then the wrapper has no
        // session.
        sessionWrapper.session = session
        return sessionWrapper
    }

    override fun create(
        p0: ViewDataBinding,
        p1: Int,
        p2: ReferenceQueue<*>
    ): WeakListener? {
        // Returns only the inner `mListener` of the new property listener, which is bound to the
        // binding, the local field id and the reference queue.
        return ViewDataBindingWeakPropertyListener(p0, p1, p2).mListener
    }

    /**
     * Follows the usual Binder pattern. A null binder gives null, and a same-process object that
     * is an `i` is returned without a proxy. Otherwise a `g` is built over the binder with the
     * same descriptor string.
     */
    override fun a(iBinder: IBinder?): Any? {
        if (iBinder == null) {
            return null
        }
        val queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService")
        if (queryLocalInterface is i) {
            return queryLocalInterface
        }
        return g(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService")
    }

    /**
     * Every key misses, and `put` below stores nothing, so each lookup behaves as an empty cache.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun put(
        key: Key,
        writer: RequestService
    ) {
    }

    /**
     * Uses time since boot, which keeps counting in deep sleep and ignores wall-clock changes.
     */
    override fun getTime(): Long {
        return android.os.SystemClock.elapsedRealtime()
    }

    override fun registerSelf(activity: FragmentActivity) {

    }

    /**
     * Finds a frame seen before, then checks whether the frames since its last sighting repeat
     * right away. Each repetition is kept only while fewer than ten copies of the loop exist.
     * Example: a two-frame loop A,B repeated 15 times (30 frames) keeps the first A,B plus 9
     * copies, so 20 frames remain.
     */
    override fun getTrimmedStackTrace(p0: Array<StackTraceElement>): Array<StackTraceElement> {
        val i: Array<StackTraceElement> = p0
        val arrayDeque = HashMap<StackTraceElement, Int>()
        val newStack = i.copyOf()
        var sp = 0
        var consecutiveLoops = 1
        var j = 0
        while (j < i.size) {
            val frame = i[j]
            val previousIndex = arrayDeque[frame]
            if (previousIndex != null) {
                val loopStart = previousIndex
                // The distance back to the last sighting is the candidate loop length; the block
                // must fit before the end of the array.
                val loopLength = j - loopStart

                // Check if subsequent elements actually loop
                if (j + loopLength <= i.size) {
                    var allMatch = true
                    for (k in 0 until loopLength) {
                        if (i[loopStart + k] != i[j + k]) {
                            allMatch = false
                            break
                        }
                    }

                    if (allMatch) {
                        // Copy the repeated frames while fewer than ten repetitions were kept
                        val nonLoopingFrames = j - loopStart
                        // The counter starts at 1 for the first plain occurrence, so at most nine
                        // more copies are written; later repetitions are skipped while `j` still
                        // advances.
                        if (consecutiveLoops < 10) {
                            System.arraycopy(i, j, newStack, sp, nonLoopingFrames)
                            sp += nonLoopingFrames
                            consecutiveLoops++
                        }

                        // Only the repeating frame's index is updated; the other frames in the
                        // skipped block keep their older indices.
                        arrayDeque[frame] = j
                        // Move the iterator past this repetition of the loop
                        j += nonLoopingFrames

                        continue
                    }
                }
            }

            // Add current frame to the result and update the arrayDeque
            newStack[sp++] = i[j]
            // Any frame outside a matched loop resets the count, so a loop that recurs later may
            // keep up to ten copies again.
            consecutiveLoops = 1
            arrayDeque[frame] = j
            j++
        }

        // A new shorter array is returned only when frames were dropped; otherwise the input array
        // itself comes back.
        if (sp < i.size) {
            return newStack.copyOfRange(0, sp)
        }
        return i
    }

    override fun serialize(model: Any): String {
        // `connectivity` is always written. Each nullable field is written only when set, so an
        // unknown carrier gives JSON with no `carrier_name` key rather than a null value.
        val info = model as NetworkInfo
        val json = JsonObject()
        json.add("connectivity", info.connectivity.toJson())
        info.carrierName?.let { json.addProperty("carrier_name", it) }
        info.carrierId?.let { json.addProperty("carrier_id", it) }
        info.upKbps?.let { json.addProperty("up_kbps", it) }
        info.downKbps?.let { json.addProperty("down_kbps", it) }
        info.strength?.let { json.addProperty("strength", it) }
        info.cellularTechnology?.let { json.addProperty("cellular_technology", it) }
        return json.asJsonObject.toString()
    }

    override fun zzb(
        p0: ClassLoader,
        p1: File,
        p2: File,
        p3: Boolean
    ): Boolean {
        // Delegates to `_Bitmaps.zze` with fixed id 15 objects and the literal "path".
        return _Bitmaps.zze(p0, p1, p2, p3, zzc(15), "path",
            `RxJavaHooks$1`(15)
        )
    }
    companion object {
        /**
         * Built with id 16, so `create(ComponentContainer)` on this shared instance yields the
         * analytics connector.
         */
        @JvmField
        val instance = `RxJavaHooks$2`(16)

        @JvmStatic
        fun resolveViewHasReplay(datadogContext: DatadogContext, viewId: String): Boolean {
              // Reads the "session-replay" feature map, then the entry for `viewId`, then its
              // "has_replay" flag. A missing level or a value of the wrong type gives false rather
              // than throwing.
              return (datadogContext.featuresContext["session-replay"]?.get(viewId) as? Map<*, *>)
                    ?.get("has_replay") as? Boolean
                    ?: false
        }
    }
}
