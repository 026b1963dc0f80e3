/*
 * Wraps a Lottie animation view so that fill and stroke colors can be swapped through a color map
 * that callers fill in, and so that animation JSON can be loaded from a URL. Each time a
 * composition loads, a listener registers value callbacks on every key path. Those callbacks read
 * the shared map each time they are evaluated. loadFromUrl reads the text on the IO dispatcher and
 * applies it on the main thread, and detaching the view cancels the coroutine scope.
 */
package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

internal class ThemeableLottieAnimationView : LottieAnimationView {
    /**
     * Keyed by the exact color int the animation supplies as a frame's start value; shared by both
     * value callbacks.
     */
    private val srcColorToDestColor = mutableMapOf<Int, Int>()
    /**
     * Scope for URL loads; cancelled in onDetachedFromWindow, which also stops any fetch still in
     * progress.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // Fires for every composition that loads, so the color callbacks are installed whether the
        // JSON came from loadFromUrl or elsewhere.
        addLottieOnCompositionLoadedListener {
            configureColors(this@ThemeableLottieAnimationView)
        }
    }

    private companion object {
        // Swaps registered source colors for their replacements in fill and stroke colors.
        fun configureColors(view: ThemeableLottieAnimationView) {
            view.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR,
                object : LottieValueCallback<Int>() {
                    override fun getValue(frameInfo: LottieFrameInfo<Int>): Int? {
                        // The match must be exact: an entry for 0xFF000000 does not affect
                        // 0xFE000000, which falls back to endValue.
                        val replacementColor = view.srcColorToDestColor[frameInfo.startValue]
                        return if (replacementColor != null) {
                            replacementColor
                        } else {
                            frameInfo.endValue
                        }
                    }
                }
            )

            view.addValueCallback(
                KeyPath("**"),
                LottieProperty.STROKE_COLOR,
                object : LottieValueCallback<Int>() {
                    override fun getValue(frameInfo: LottieFrameInfo<Int>): Int? {
                        // Same lookup rule as for fill colors, applied to stroke colors.
                        val replacementColor = view.srcColorToDestColor[frameInfo.startValue]
                        return if (replacementColor != null) {
                            replacementColor
                        } else {
                            frameInfo.endValue
                        }
                    }
                }
            )
        }
    }

    fun addColorReplacement(srcColor: Int, destColor: Int) {
        // A later call with the same srcColor overwrites the earlier destColor.
        srcColorToDestColor[srcColor] = destColor
    }

    fun loadFromUrl(url: String) {
        scope.launch {
            // runInterruptible lets cancelling the scope interrupt the blocking read on the IO
            // thread.
            val content = runInterruptible(Dispatchers.IO) {
                try {
                    URL(url).readText()
                } catch (e: IOException) {
                    // A failed read, including a malformed URL (MalformedURLException is an
                    // IOException), yields null, so the view keeps its current animation.
                    null
                }
            }

            if (content != null) {
                // The animation is set on the view on the main thread; the null cache key passed
                // here means no cache key is supplied.
                withContext(Dispatchers.Main) {
                    this@ThemeableLottieAnimationView.setAnimationFromJson(content, null)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        scope.cancel()
    }
}
