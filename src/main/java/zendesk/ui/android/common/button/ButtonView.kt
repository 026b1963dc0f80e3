/*
 * A Material button that redraws itself from a stored ButtonRendering, swapping its text for a
 * looping animated icon while loading. Each render call applies an update function to the stored
 * rendering, then sets text, click handling, colours, loading state and corner shape from the
 * result. The init block calls render with the identity update so the defaults show at once. One
 * animation instance is reused across renders and restarted by its own end callback.
 */
package zendesk.ui.android.common.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.garvotia.driver.R
import zendesk.ui.android.Renderer
import zendesk.ui.android.internal.resolveColorAttr
import zendesk.ui.android.internal.throttledOnClickListener
import androidx.core.graphics.BlendModeColorFilterCompat

public class ButtonView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.formButtonStyle,
) : MaterialButton(
    context,
    attrs,
    defStyleAttr
),
    Renderer<ButtonRendering> {

    /**
     * Null when the drawable can't be created; render then stops after colours and clickability,
     * so no loading icon is shown.
     */
    private val loadingAnimation: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(context, R.drawable.zuia_animation_loading_juggle)

    // Keeps the loading animation looping while it is shown.
    private val animationLoopCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            loadingAnimation?.start()
        }
    }

    /**
     * Replaced by each render call.
     */
    private var rendering = ButtonRendering {}

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        render { it }
    }

    override fun render(renderingUpdate: (ButtonRendering) -> ButtonRendering) {
        rendering = renderingUpdate(rendering)

        val state = rendering.state
        // Text is cleared while loading so only the animated icon shows.
        text = if (state.isLoading) "" else state.text
        // The lambda reads the rendering field at click time, so a click runs the latest callback.
        setOnClickListener(
            throttledOnClickListener { rendering.onButtonClicked() }
        )
        setBackgroundColor(
            rendering.state.backgroundColor ?: context.resolveColorAttr(android.R.attr.colorAccent)
        )
        rendering.state.textColor?.let { setTextColor(it.toInt()) }
        elevation = 0f
        // If render returns early below, this value stays; otherwise it is overwritten further
        // down.
        isClickable = !rendering.state.isLoading

        if (loadingAnimation == null) {
            return
        } else if (rendering.state.isLoading && loadingAnimation.isRunning) {
            return
        }

        rendering.state.loadingColor?.let { loadingColor ->
            val color = loadingColor.toInt()
            post {
                loadingAnimation.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            }
        }

        if (rendering.state.isLoading) {
            // Pins the current width so the button doesn't shrink once its text is cleared.
            minimumWidth = width
            contentDescription = resources.getString(R.string.zuia_accessibility_loading_label)
            icon = loadingAnimation
            loadingAnimation.registerAnimationCallback(animationLoopCallback)
            loadingAnimation.start()
        } else {
            minimumWidth = 0
            textScaleX = 1f
            contentDescription = null
            icon = null
            loadingAnimation.callback = null
            loadingAnimation.unregisterAnimationCallback(animationLoopCallback)
            loadingAnimation.stop()
        }

        isClickable = rendering.state.isClickable

        val typedValue = TypedValue()
        context.resources.getValue(R.dimen.zuia_carousel_button_corner_size, typedValue, true)
        val cornerSize: Float = typedValue.float
        val lineCount: Int = resources.getInteger(R.integer.zuia_button_line_count)

        // Line count is only known after layout, so the check is posted; corners change only when
        // the text wraps to at least the configured line count.
        post {
            if (this.lineCount >= lineCount) {
                shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(cornerSize)
            }
        }
    }
}
