/*
 * Completable implements many unrelated callback and factory interfaces, and its classId, fixed at
 * construction, decides which component its ComponentFactory create builds. Many interface methods
 * are empty or return null, so callers get no files, no gesture tracking and no decode handling
 * from it. The other methods hand off to other types: a phone-metadata key lookup, a weak-listener
 * factory, a lazily created shared InquiryManager and a key string built from the instance hash
 * code. The companion turns files, NIO paths and strings into okio paths, and builds an instance
 * with classId 12 after reading and checking calendar item style attributes.
 */
package rx

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Window

import androidx.compose.ui.window.PopupLayout
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.lifecycle.viewmodel.CreationExtras.Key
import androidx.webkit.WebViewFeature

import coil3.util.DrawableUtils

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.internal.persistence.file.FileOrchestrator
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.google.android.material.R.styleable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.play.integrity.internal.ay
import com.google.crypto.tink.HybridEncrypt
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.i18n.phonenumbers.metadata.source.MapBackedMetadataContainer.KeyProvider
import com.google.mlkit.common.sdkinternal.ExecutorSelector
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.SharedPrefManager
import com.google.mlkit.vision.barcode.internal.zzg
import com.google.mlkit.vision.barcode.internal.zzi
import com.jalrador.sdk2.inquiry.internal.InquiryManager

import java.io.File
import java.lang.ref.ReferenceQueue

import okio.Buffer
import okio.Path
import okio.internal._Path

import rx.functions.Func1
import rx.internal.operators.OperatorAsObservable
import rx.plugins.RxJavaPlugins
import rx.plugins.`RxJavaHooks$3`

import zendesk.classic.messaging.`SingleLiveEvent$1`

open class Completable(
    @JvmField val classId: Int,
) :
    Func1<Any?, Any?>, FileOrchestrator, GesturesTracker, CreateWeakListener, DecodeCallbacks, KeyProvider<Any?>, ay, Key<Any?>, HybridEncrypt, ComponentFactory<Any> {

    override fun onDecodeComplete(
        bitmap: Bitmap?,
        bitmapPool: BitmapPool?,
    ) {
    }

    override fun onObtainBounds() {
    }

    /**
     * Returning null means this orchestrator never offers a file to write to.
     */
    override fun getWritableFile(): File? {
        return null
    }

    override fun getMetadataFile(file: File): File? {
        return null
    }

    override fun getRootDir(): File? {
        return null
    }

    override fun startTracking(window: Window?, context: Context, sdkCore: InternalSdkCore) {
    }

    fun setGestureExclusionRects(layout: PopupLayout?, left: Int, right: Int) {
    }

    /**
     * The key is the metadata's id_ field exactly as stored, with no normalisation.
     */
    override fun getKeyOf(metadata: PhoneMetadata): Any? {
        return metadata.id_
    }

    override fun create(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>?,
    ): WeakListener {
        // Builds a SingleLiveEvent$1 from the three arguments and returns its val$observer field;
        // the cast throws ClassCastException if that field holds another type.
        return `SingleLiveEvent$1`(binding, localFieldId, referenceQueue).`val$observer` as WeakListener
    }

    // The component built depends on classId.
    override fun create(componentContainer: ComponentContainer): Any {
        // classId 17 yields a SharedPrefManager from the container's Context. Every other value,
        // including the 12 and 11 used elsewhere in this document, yields a zzg built from three
        // container dependencies.
        when (classId) {
            17 -> return SharedPrefManager(
                componentContainer.get(Context::class.java) as Context)
            else -> return zzg(
                componentContainer.get(zzi::class.java) as zzi,
                componentContainer.get(
                    ExecutorSelector::class.java) as ExecutorSelector,
                componentContainer.get(
                    MlKitContext::class.java) as MlKitContext)
        }
    }

    override fun a_4(): Any {
        return `RxJavaHooks$3`()
    }

    override fun call(observable: Any?): Any? {
        // The cast throws for any argument that is not an OperatorAsObservable, including null; a
        // valid source comes back as the same object.
        val source = observable as OperatorAsObservable<*>
        RxJavaPlugins.INSTANCE.observableExecutionHook
        return source
    }

    // Double-checked lazy creation of the shared manager.
    fun getInstance(): InquiryManager {
        val manager = InquiryManager.INSTANCE
        // The lock is this Completable, so callers on different instances are not serialised
        // against each other; only a shared instance makes the second check inside the lock
        // prevent a duplicate InquiryManager.
        if (manager == null) {
            return synchronized(this) {
                InquiryManager.INSTANCE ?: InquiryManager().also { InquiryManager.INSTANCE = it }
            }
        }
        return manager
    }

    internal fun getKey(vararg components: Any?): String {
        // The hash code forms the prefix before the joined components: hash 42 with components a
        // and b gives "42, a, b", and no components gives "42, ".
        return components.joinToString(prefix = hashCode().toString() + ", ")
    }

    companion object {

        @JvmStatic
        fun get(file: File): Path {
            // Both overloads go through the string form.
            return get(file.toString())
        }

        @JvmStatic
        fun get(path: java.nio.file.Path): Path {
            return get(path.toString())
        }

        @JvmStatic
        fun get(pathString: String): Path {
            val buffer = Buffer()
            buffer.writeUtf8(pathString)
            // The UTF-8 text is parsed by okio's internal path parser with normalize false, so
            // segments are kept as written.
            return _Path.toPath(buffer, false)
        }

        @JvmStatic
        fun create(styleResId: Int, context: Context): Completable {
            // A styleResId of 0 fails here, before any attributes are read.
            WebViewFeature.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val attributes: TypedArray = context.obtainStyledAttributes(styleResId, styleable.MaterialCalendarItem)
            // Rect takes left, top, right and bottom, so styleable indices 0, 2, 1 and 3 supply
            // those in that order; each defaults to 0 when absent.
            val insets = Rect(
                attributes.getDimensionPixelOffset(0, 0),
                attributes.getDimensionPixelOffset(2, 0),
                attributes.getDimensionPixelOffset(1, 0),
                attributes.getDimensionPixelOffset(3, 0),
            )
            DrawableUtils.getColorStateList(context, attributes, 4)
            DrawableUtils.getColorStateList(context, attributes, 9)
            DrawableUtils.getColorStateList(context, attributes, 7)
            attributes.getDimensionPixelSize(8, 0)
            ShapeAppearanceModel.builder(attributes.getResourceId(5, 0), context, attributes.getResourceId(6, 0)).build()
            // The TypedArray is recycled only after every attribute read; no read may follow this
            // line.
            attributes.recycle()
            val completable = Completable(12)
            // The insets are checked only after the instance is built, so a negative inset throws
            // and the new Completable is never returned.
            WebViewFeature.checkArgumentNonnegative(insets.left)
            WebViewFeature.checkArgumentNonnegative(insets.top)
            WebViewFeature.checkArgumentNonnegative(insets.right)
            WebViewFeature.checkArgumentNonnegative(insets.bottom)
            return completable
        }
    }

}
