/*
 * Groups many small interface implementations in one class, and many of them return a fixed value
 * or do nothing. They include a network observer that reports online, a consent provider that
 * grants consent, a bitmap pool that allocates fresh bitmaps and recycles returned ones, a logger
 * factory that hands out the no-op logger, and a clock based on elapsed realtime. Two members do
 * real work. create opens a camera capture session and suspends until the session callback resumes
 * it. zza uses reflection to ask DexFile whether a file needs dex optimization.
 */
package coil.network

import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.Surface

import androidx.appcompat.view.ActionBarPolicy
import androidx.biometric.ErrorUtils
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras.Key

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.pool.FactoryPools.Factory
import com.datadog.android.core.internal.persistence.file.advanced.ConsentAwareFileOrchestrator
import com.datadog.android.core.internal.privacy.ConsentProvider
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.tracking.ComponentPredicate
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.play.core.splitinstall.internal.zzar
import com.google.android.play.integrity.internal.ay
import com.google.crypto.tink.HybridEncrypt
import com.google.gson.internal.ObjectConstructor
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.controller.api.a
import com.lanlazo.facialcapture.controller.d.e
import com.lanlazo.facialcapture.science.api.Frame
import com.jalrador.sdk2.camera.camera2.CameraCaptureSessionWrapper
import com.jalrador.sdk2.camera.camera2.CameraChoice

import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.coroutines.suspendCoroutine

import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger

import timber.log.`Timber$1`

// One class serving several no-op implementations; classId selects the
// behaviour of equals, hashCode and toString.
class EmptyNetworkObserver(@JvmField val classId: Int) : ComponentPredicate<Any?>, CornerSize,
    OnScrollChangeListener, Key<Any?>, NetworkObserver, BitmapPool, Factory<Any?>, ConsentProvider,
    Clock, ay, zzar, HybridEncrypt, ObjectConstructor<Any?>, e, ILoggerFactory {

    /**
     * Fixes classId at 14, which no when branch below selects, so equals, hashCode and toString
     * fall back to Object behaviour.
     */
    constructor(policy: ActionBarPolicy, other: ay) : this(14)

    override fun a(frame: Frame, iqaAnalyzerResult: a): UserAction {
        // Ignores both the frame and the analyzer result and always asks for the capture button to
        // be pressed.
        return UserAction.PRESS_CAPTURE_BUTTON
    }

    @Throws(CameraAccessException::class)
    suspend fun create(
        choice: CameraChoice,
        characteristics: CameraCharacteristics,
        list: List<Surface>,
        device: CameraDevice,
        handler: Handler
    ): CameraCaptureSessionWrapper {
        // The wrapper exists before its session; session is assigned only once the coroutine below
        // resumes.
        val wrapper = CameraCaptureSessionWrapper(choice, list, handler, characteristics)
        // Suspends the caller until the callback built from this continuation resumes it with a
        // session, so create returns only after configuration finishes.
        wrapper.session = suspendCoroutine<CameraCaptureSession> { continuation ->
            val callback = StateCallbackExecutorWrapper(continuation, device)
            // From API 33, each surface gets its own OutputConfiguration so that the dynamic range
            // profile from the camera choice can be set on every output.
            if (Build.VERSION.SDK_INT >= 33) {
                val configurations = ArrayList<OutputConfiguration>()
                for (surface in list) {
                    val configuration = OutputConfiguration(surface)
                    configuration.setDynamicRangeProfile(wrapper.cameraChoice.additionalOptions.dynamicRange)
                    configurations.add(configuration)
                }
                device.createCaptureSessionByOutputConfigurations(configurations, callback, handler)
            } else {
                // Below API 33 the surfaces are passed directly, with no dynamic range setting.
                device.createCaptureSession(list, callback, handler)
            }
        }
        return wrapper
    }

    override fun a(): Frame? = null

    override fun a_4(): Any = `Timber$1`(15)

    /**
     * Each call returns a new empty list, so callers never share an instance.
     */
    override fun create(): Any = ArrayList<Any?>()

    override fun accept_2(component: Any?): Boolean {
        // The cast throws ClassCastException for anything that is not a Fragment, and every
        // Fragment is accepted.
        component as Fragment
        return true
    }

    override fun b() {}

    override fun clearMemory() {}

    override fun construct(): Any = LinkedHashSet<Any?>()

    override fun equals(other: Any?): Boolean {
        return when (classId) {
            // With classId 1, any instance of exactly this class counts as equal, whatever its own
            // classId; other ids compare by identity.
            1 -> this === other || EmptyNetworkObserver::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Never reuses memory: each call allocates a new bitmap of the requested size and config.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getConsent(): TrackingConsent = TrackingConsent.GRANTED

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    internal fun getKey(vararg components: Any?): String {
        // Builds a key from this object's hash code followed by the components, separated by
        // commas. For example, hash 42 with components "a" and 3 gives "42, a, 3", and no
        // components gives "42, ".
        return components.joinToString(prefix = "${hashCode()}, ")
    }

    override fun getLogger(name: String?): Logger = NOPLogger.NOP_LOGGER

    /**
     * Elapsed realtime counts from boot, including deep sleep, so wall-clock changes do not affect
     * it.
     */
    override fun getTime(): Long = SystemClock.elapsedRealtime()

    override fun getViewName(component: Any?) {
        component as Fragment
    }

    override fun hashCode(): Int {
        return when (classId) {
            // A constant hash for classId 1, matching the class-based equality above.
            1 -> EmptyNetworkObserver::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    override val isOnline: Boolean = true

    override fun put(bitmap: Bitmap) {
        // Recycles the bitmap at once instead of pooling it, so the caller must not touch it after
        // put.
        bitmap.recycle()
    }

    override fun registerCallback(callback: ConsentAwareFileOrchestrator) {}

    override fun setConsent(consent: TrackingConsent) {}

    override fun shutdown() {}

    /**
     * Every shape size and density gives zero pixels.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = 0f

    override fun toString(): String {
        return when (classId) {
            // Only classId 4 gets a readable name.
            4 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    override fun trimMemory(level: Int) {}

    override fun unregisterAllCallbacks() {}

    override fun unregisterCallback(callback: ConsentAwareFileOrchestrator) {}

    // Returns true when DexFile reports that the given file needs no dex optimization.
    override fun zza(obj: Any?, file: File, otherFile: File): Boolean {
        val dexFileClass: Class<*>
        val args: Array<Any?>
        val method: Method
        try {
            // If the DexFile class is missing, the method returns false, meaning optimization is
            // treated as needed.
            dexFileClass = Class.forName("dalvik.system.DexFile")
            args = arrayOf(file.path)
            // Finds the static isDexOptNeeded method that takes a single String parameter; it is
            // invoked below with a null receiver.
            method = ErrorUtils.zzi(dexFileClass, "isDexOptNeeded", String::class.java)
        } catch (exception: ClassNotFoundException) {
            return false
        }
        val dexOptNeeded: Boolean?
        try {
            dexOptNeeded = Boolean::class.javaObjectType.cast(method.invoke(null, *args))
        } catch (exception: Exception) {
            // Any failure in the reflective call or the Boolean cast is rethrown as HttpException
            // with code 10, carrying the type name and the cause.
            throw HttpException(10, "Failed to invoke static method isDexOptNeeded on type $dexFileClass", exception)
        }
        // Inverts the answer, so a needed optimization returns false.
        return !(dexOptNeeded as Boolean)
    }
}
