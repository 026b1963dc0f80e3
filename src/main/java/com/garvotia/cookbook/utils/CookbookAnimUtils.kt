@file:JvmName("CookbookAnimUtils")

package com.garvotia.cookbook.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.RawRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.cookbook.R

/**
 * Performs a scheduled Lottie animation, ending on a freeze-frame if applicable, otherwise it performs a normal animation
 * @param repeatCount the number of times to run the animation (set -1 for infinite repeating)
 */
internal fun LottieAnimationView.animateToFreezeFrameIfAvailable(repeatCount: Int) {
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The listener removes itself first so the clamped replay below does not fire it
            // again.
            removeAnimatorListener(this)
            val composition = composition ?: return
            // Without the freeze-frame marker, the animation simply ends after its repeats.
            composition.getMarker(MARKER_NAME_ICON_FREEZE_FRAME) ?: return

            // Animation had a freeze frame, update the animation to clamp on this frame rather than play through next loop
            this@animateToFreezeFrameIfAvailable.repeatCount = 0
            setMaxFrame(MARKER_NAME_ICON_FREEZE_FRAME)
            playAnimation()
        }
    }
    // The listener is added before playAnimation so that the end of this run is caught.
    addAnimatorListener(listener)
    clearAnimation()
    this.repeatCount = repeatCount
    playAnimation()
}

const val MARKER_NAME_ICON_FREEZE_FRAME = "Icon Freeze Frame"

/**
 * Determines the correct spinner size based on the size of the TextInputLayout
 *
 * @param view the TextInputLayout view
 *
 * @return the size of the spinner
 */
internal fun getSpinnerSize(view: View): Int {
    val resources = view.context.resources
    // A view taller than the medium button height gets the medium spinner. An equal or shorter
    // view gets the small one.
    return if (view.height > resources.getDimensionPixelSize(R.dimen.cookbook_button_height_md)) {
        resources.getDimensionPixelSize(R.dimen.cookbook_spinner_size_md)
    } else {
        resources.getDimensionPixelSize(R.dimen.cookbook_spinner_size_sm)
    }
}

/**
 * Each call registers another callback, so calling it twice runs onEnd twice.
 */
internal inline fun AnimatedVectorDrawableCompat.onEnd(crossinline onEnd: (Drawable?) -> Unit) {
    this.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            onEnd.invoke(drawable)
        }
    })
}

internal inline fun AnimatedVectorDrawableCompat.onStart(crossinline onStart: (Drawable?) -> Unit) {
    this.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            onStart.invoke(drawable)
        }
    })
}

internal fun MaterialButton.setIconWithLottie(
    @RawRes lottieRawResourceId: Int,
    lottieScale: Float = 1.0f,
    lottieRepeatCount: Int = 1
) {
    LottieCompositionFactory.fromRawRes(context, lottieRawResourceId).addListener { composition ->
        val drawable = LottieDrawable().apply {
            setComposition(composition)
            repeatCount = lottieRepeatCount
            // A zero or negative scale is ignored, which leaves the drawable's default scale.
            if (lottieScale > 0f) {
                setBounds(0, 0, (intrinsicWidth * lottieScale).toInt(), (intrinsicHeight * lottieScale).toInt())
            }
        }
        icon = drawable
        // The animation plays only on becoming checked, not when unchecked.
        addOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                drawable.playAnimation()
            }
        }
    }
}

/**
 * Loading indicator that uses a spinner drawable
 */
internal fun TextInputLayout.setLoading(loading: Boolean) {
    if (loading) {
        // The composition loads asynchronously, so the spinner appears only once this listener
        // runs, and only if loading was not turned off meanwhile (which clears this mark).
        setTag(R.id.cookbookLoadingTag, CookbookButtonLoadingTag.Initializing)
        LottieCompositionFactory
            .fromRawRes(context, R.raw.cookbook_icon_spinner_anim_interactive)
            .addListener { composition ->
                if (getTag(R.id.cookbookLoadingTag) != CookbookButtonLoadingTag.Initializing) return@addListener

                setTag(R.id.cookbookLoadingTag, startIconDrawable)

                val lottieDrawable = LottieDrawable().apply {
                    setComposition(composition)
                    val size = getSpinnerSize(this@setLoading)
                    // This maps the composition height to the spinner size (Lottie draws scaled to
                    // its bounds). For example, a 48px spinner over a 24px composition doubles it.
                    setBounds(0, 0, intrinsicWidth * size / intrinsicHeight, size)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }

                startIconDrawable = lottieDrawable
            }
    } else {
        // The icon saved by the loading branch replaces the spinner; a null tag means the field
        // had no start icon. Without a spinner the current start icon is left unchanged, and a
        // spinner still loading is kept out.
        val savedTag = getTag(R.id.cookbookLoadingTag)
        setTag(R.id.cookbookLoadingTag, null)
        if (savedTag is Drawable? && startIconDrawable is LottieDrawable) {
            startIconDrawable = savedTag
        }
    }
}
