/*
 * Merges several unrelated single-purpose implementations into one class, with an immutable
 * classId fixed by each constructor; among the members shown, only create reads it, choosing
 * between two factory results. The Compose typeface methods work as a chain: createNamed builds a
 * weight-suffixed family name, asks the companion helper for that typeface, and keeps it only if
 * it differs from the platform defaults. accept wraps an unhandled RxJava error and passes it to
 * QueryKt.onError. getTrimmedStackTrace caps traces at 1024 frames, and most other members return
 * fixed values or do nothing.
 */
package rx.plugins

import android.content.Context
import android.graphics.Typeface
import android.view.GestureDetector
import android.view.ViewConfiguration

import androidx.camera.camera2.internal.`ZslControlImpl$$ExternalSyntheticLambda0`
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.room.Room

import coil3.request.Disposable

import com.datadog.android.core.internal.metrics.BatchClosedMetadata
import com.datadog.android.core.internal.metrics.MetricsDispatcher
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj
import com.google.android.play.core.splitinstall.internal.zzar
import com.google.android.play.integrity.internal.ay
import com.google.android.play.integrity.internal.s
import com.google.common.io.LineReader
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.mlkit.common.internal.model.zzg
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.translate.internal.zzy
import com.google.mlkit.vision.text.Text.Symbol
import com.evreren.mobile_sdk.extensions.e

import io.ktor.http.QueryKt
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Consumer

import java.io.File

import kotlinx.coroutines.DeferredCoroutine

import rx.functions.Action1

/**
 * Several small implementations merged into one class; [classId] selects the behaviour
 * of the members that depend on it.
 */
class ErrorHookAdapter : PlatformTypefaces, Disposable, MetricsDispatcher, ay, zzar,
    StackTraceTrimmingStrategy, ComponentFactory<Any>, zzu, Consumer<Throwable?>, Action1<Throwable?> {

    /**
     * Set once by a constructor and never changed, so each instance keeps one behaviour for its
     * whole life.
     */
    @JvmField
    val classId : Int

    constructor(i : Int) {
        this.classId = i
    }

    /**
     * Sets classId to 3 whatever the arguments.
     */
    constructor(context : Context, listener : `ZslControlImpl$$ExternalSyntheticLambda0`) {
        this.classId = 3
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, e(this, 1))
    }

    /**
     * Sets classId to 8, whatever coroutine is passed.
     */
    constructor(coroutine : DeferredCoroutine<*>) {
        this.classId = 8
    }

    /**
     * Returns true for any argument without reading either file.
     */
    override fun zza(o : Any?, file : File, secondFile : File) : Boolean {
        return true
    }

    /**
     * The unchecked cast throws ClassCastException for any other argument type; the Symbol is
     * built from three of the argument's values, and the remaining two calls' results are not part
     * of the return.
     */
    override fun zza(value : Any?) : Any {
        val symbolData = value as zzvj
        val symbol = Symbol(symbolData.zzd(), symbolData.zzc(), symbolData.zze(), "")
        symbolData.zzb()
        symbolData.zza()
        return symbol
    }

    override fun a_4() : Any {
        return s("StandardIntegrity")
    }

    /**
     * The message ends with the throwable's toString, so a null throwable yields a message ending
     * in "null", and a fresh NullPointerException then stands in as the cause.
     */
    override fun accept(throwable : Throwable?) {
        QueryKt.onError(
            OnErrorNotImplementedException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further"
                      + " reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling"
                      + " | " + throwable,
                throwable ?: NullPointerException()
            )
        )
    }

    /**
     * Only looks up the registered error handler; the error itself is not forwarded.
     */
    override fun call(e: Throwable?) {
        RxJavaPlugins.INSTANCE.errorHandler
    }

    /**
     * Both branches ignore the container except for id 18, which requires it to be a LineReader
     * and throws ClassCastException otherwise.
     */
    override fun create(container : ComponentContainer) : Any {
        when (classId) {
            18 -> {
                (container as LineReader).get(MlKitContext::class.java)
                zzss.zzb("common")
                return zzg()
            }
            else -> return zzy()
        }
    }

    /**
     * With no family name, weight Normal and style 0 this resolves to Typeface.DEFAULT through the
     * companion's fast path.
     */
    override fun createDefault_FO1MlWM(weight : FontWeight, style : Int) : Typeface {
        return createAndroidTypefaceUsingTypefaceStyle_RetOiIg(null, weight, style)
    }

    override fun createNamed_RetOiIg(family : GenericFontFamily, weight : FontWeight, style : Int) : Typeface {
        var name = family.name
        // Integer division groups weights by hundreds, e.g. 300 gives 3 and "-light", 500 gives
        // "-medium", 850 gives 8 and "-black", while 400, 600 and 700 add no suffix.
        val weightClass = weight.weight / 100
        if (weightClass in 0..1) {
            name += "-thin"
        } else if (weightClass in 2..3) {
            name += "-light"
        } else if (weightClass == 5) {
            name += "-medium"
        } else if (weightClass in 8..10) {
            name += "-black"
        }
        var typeface : Typeface? = null
        if (name.isNotEmpty()) {
            val candidate = createAndroidTypefaceUsingTypefaceStyle_RetOiIg(name, weight, style)
            // Only use the suffixed family when the platform did not fall back to a default typeface
            if (candidate != Typeface.create(Typeface.DEFAULT, Room.getAndroidTypefaceStyle_FO1MlWM(weight, style))
                && candidate != createAndroidTypefaceUsingTypefaceStyle_RetOiIg(null, weight, style)) {
                typeface = candidate
            }
        }
        // The fallback uses the unsuffixed family name, so an unmatched "-light" request still
        // returns that family at the requested weight and style.
        return typeface ?: createAndroidTypefaceUsingTypefaceStyle_RetOiIg(family.name, weight, style)
    }

    /**
     * Keeps the first and last 512 frames of stack traces longer than 1024 frames.
     */
    override fun getTrimmedStackTrace(elements : Array<StackTraceElement?>) : Array<StackTraceElement?> {
        // Traces of 1024 frames or fewer come back as the same array instance, not a copy.
        if (elements.size <= 1024) {
            return elements
        }
        // For a 3000-frame trace, frames 0 to 511 fill slots 0 to 511 and frames 2488 to 2999 fill
        // slots 512 to 1023, dropping the middle.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    /**
     * Both metric callbacks are no-ops, so batch events are not reported.
     */
    override fun sendBatchClosedMetric(batchFile : File, batchMetadata : BatchClosedMetadata) {}

    override fun sendBatchDeletedMetric(batchFile : File, removalReason : Room) {}

    companion object {
        @JvmStatic
        fun createAndroidTypefaceUsingTypefaceStyle_RetOiIg(
            familyName : String?,
            weight : FontWeight,
            style : Int
        ) : Typeface {
            // Style 0 with normal weight and no name skips the style lookup and returns the shared
            // default instance.
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = Room.getAndroidTypefaceStyle_FO1MlWM(weight, style)
            if (familyName != null && familyName.isNotEmpty()) {
                return Typeface.create(familyName, typefaceStyle)
            }
            // A null or empty name yields the platform default family in the computed style.
            return Typeface.defaultFromStyle(typefaceStyle)
        }
    }

}
