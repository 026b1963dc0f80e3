/*
 * Gathers many small adapters in one class: component and pool factories, a weak-listener factory,
 * an empty keyframe source, a clock, an event serializer and a text-line wrapper. Most methods
 * return a constant, a new object or their cast argument unchanged. The card-elevation pair works
 * together: `setMaxElevation` syncs the rounded drawable with the card's settings and then always
 * calls `updatePadding`, which derives shadow insets from that drawable. The companion holds one
 * eagerly built `instance` and a `singleton` field that starts as null.
 */
package rx.plugins

import android.content.Context

import androidx.cardview.widget.CardView
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.compose.ui.text.font.Font
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.FakeDrag

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.util.pool.FactoryPools
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.internal.net.info.NetworkInfoProvider
import com.datadog.android.core.persistence.Serializer
import com.datadog.android.rum.internal.domain.event.RumEventMeta
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.events.EventHandler
import com.google.gson.JsonObject
import com.google.mlkit.nl.translate.internal.zzg
import com.google.mlkit.nl.translate.internal.zzy
import com.google.mlkit.nl.translate.internal.zzz
import com.google.mlkit.vision.text.Text

import io.branch.referral.`Branch$2`

import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.math.ceil

import rx.Subscription
import rx.functions.Func1

class `RxJavaHooks$3` : Font.ResourceLoader, CreateWeakListener, CreationExtras.Key<Any>,
    BaseKeyframeAnimation.KeyframesWrapper<Any>, FactoryPools.Factory<Any>,
    RequestManagerTreeNode, NetworkInfoProvider, Serializer<Any>, Clock, EventHandler<Any>,
    OnFailureListener, ComponentFactory<Any>, zzu, Func1<Any?, Any?> {
    override fun create(container: ComponentContainer): Any {

        // Builds `zzz` from the container's `zzy` and translate `zzg`; a missing dependency fails
        // on the cast.
        return zzz(container.get(zzy::class.java) as zzy, container.get(
            zzg::class.java) as zzg)
    }
    override fun create(): Any {
        return try {
            // Each pooled object gets its own SHA-256 digest, since a `MessageDigest` keeps state
            // between updates. The checked exception is rethrown unchecked, because this factory
            // cannot declare it.
            SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun create(
        p0: ViewDataBinding,
        p1: Int,
        p2: ReferenceQueue<*>
    ): WeakListener? {
        return FakeDrag(p0, p1, p2).mScrollEventAdapter as WeakListener
    }

    override fun call(p0: Any?): Any {
        val subscription = p0 as Subscription
        val executionHook = RxJavaPlugins.INSTANCE.observableExecutionHook
        // Acts as an identity hook: the subscription is returned unchanged after the cast.
        return subscription
    }
    override fun getCurrentKeyframe(): Keyframe<Any> {
        // Throws for every call, as does `isCachedValueEnabled`.
        throw IllegalStateException("not implemented")
    }

    override fun getEndProgress(): Float {
        return 1f
    }

    override fun getLatestNetworkInfo(): NetworkInfo {
        // Returns a new `NetworkInfo` with its default values on each call, not a measured state.
        return NetworkInfo()
    }

    override fun getStartDelayProgress(): Float {
        return 0f
    }

    override fun getTime(): Long {
        // Uses wall-clock time, which can jump when the device clock is set, unlike the boot-based
        // clock in `RxJavaHooks$2`.
        return System.currentTimeMillis()
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean {
        // Together with start 0, end 1 and no value changes, this presents a keyframe set with
        // nothing in it.
        return true
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun onFailure(p0: Exception) {

    }

    override fun serialize(p0: Any): String {
        // A `View` meta becomes JSON with keys type ("view"), viewId and documentVersion; the cast
        // throws for any argument that is not a `RumEventMeta`.
        return when (val model = p0 as RumEventMeta) {
            is RumEventMeta.View -> {
                JsonObject().apply {
                    addProperty("type", "view")
                    addProperty("viewId", model.viewId)
                    addProperty("documentVersion", model.documentVersion)
                }.toString()
            }
        }
    }

     fun setMaxElevation(p0: `Branch$2`, p1: Float) {
        // `p0` must hold a `RoundRectDrawable` in `val$request` and a `CardView` in `this$0`, or
        // the casts throw.
        val p0_rect_with_elevation = p0.`val$request` as RoundRectDrawable
        val wrappedCardView = p0.`this$0` as CardView
        val useCompatPadding = wrappedCardView.getUseCompatPadding()
        val useCompatPadding2 = wrappedCardView.getPreventCornerOverlap()

        // The drawable's bounds are rebuilt only when the elevation or one of the two card flags
        // differs from what it holds. Compat padding maps to `mInsetForPadding` and corner-overlap
        // prevention maps to `mInsetForRadius`.
        if (p1 != p0_rect_with_elevation.mPadding ||
            p0_rect_with_elevation.mInsetForPadding != useCompatPadding ||
            p0_rect_with_elevation.mInsetForRadius != useCompatPadding2
        ) {
            p0_rect_with_elevation.mPadding = p1
            p0_rect_with_elevation.mInsetForPadding = useCompatPadding
            p0_rect_with_elevation.mInsetForRadius = useCompatPadding2
            p0_rect_with_elevation.updateBounds(null)
            p0_rect_with_elevation.invalidateSelf()
        }
        // Runs even when nothing changed, so the shadow padding is refreshed on every call.
        this.updatePadding(p0)
    }

    override fun unregister(context: Context) {

    }

    fun updatePadding(p0: `Branch$2`) {
        val wrappedCardView = p0.`this$0` as CardView
        val il = p0.`this$0` as CardView
        // Without compat padding the card reserves no shadow space, so all four insets are zero.
        if (!wrappedCardView.getUseCompatPadding()) {
            p0.setShadowPadding(0, 0, 0, 0)
            return
        }
        val roundRect = p0.`val$request` as RoundRectDrawable
        val padding = roundRect.mPadding
        val cornerRadius = roundRect.mRadius
        val hPadding = RoundRectDrawableWithShadow.calculateHorizontalPadding(
            padding,
            cornerRadius,
            il.getPreventCornerOverlap(),
        )
        val vPadding = RoundRectDrawableWithShadow.calculateVerticalPadding(
            padding,
            cornerRadius,
            il.getPreventCornerOverlap(),
        )
        // Padding is rounded up so the shadow never gets clipped, for example 4.2 becomes 5. The
        // horizontal value goes on left and right and the vertical value on top and bottom.
        p0.setShadowPadding(ceil(hPadding).toInt(), ceil(vPadding).toInt(), ceil(hPadding).toInt(), ceil(vPadding).toInt())
    }

    override fun zza(p0: Any): Any {
        val line = p0 as zzvd
        line.zzb()
        line.zza()
        // Calls `zzb` and `zza` on the source line before wrapping it as a recognized-text line.
        return Text.Line(line)
    }

    companion object {
        /**
         * `instance` is built when the companion loads; `singleton` stays null until something
         * assigns it.
         */
        @JvmField
        var singleton: `RxJavaHooks$3`? = null

        @JvmField
        val instance = `RxJavaHooks$3`()
    }
}
