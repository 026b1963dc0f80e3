/*
 * Extension functions that style a MaterialButton by prominence and switch a loading spinner on or
 * off over it. applyTheme picks one of three private setters by prominence. Each setter resolves a
 * theme attribute to a style, wraps the context in that style, and copies the colours and outline
 * width it finds there. setProminence reads the same kinds of values from a fixed style instead.
 * setLoading keeps its state in the view tag under cookbookLoadingTag: Initializing while it waits
 * for layout, then Running with the saved text colours and the spinner; isLoading reads that tag.
 */
@file:JvmName("CookbookButtonUtils")

package com.garvotia.cookbook.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View

import androidx.core.content.ContextCompat.getColorStateList
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.R

/**
 * JvmOverloads lets Java callers omit prominence, which then defaults to PRIMARY.
 */
@JvmOverloads
fun MaterialButton.applyTheme(themeAttrRes: Int, prominence: ButtonProminence = ButtonProminence.PRIMARY) {
    when (prominence) {
        ButtonProminence.PRIMARY -> setPrimaryColorTheme(themeAttrRes)
        ButtonProminence.SECONDARY -> setSecondaryColorTheme(themeAttrRes)
        ButtonProminence.TERTIARY -> setTertiaryColorTheme(themeAttrRes)
    }
}

/**
 * This is true as soon as setLoading(true) stores Initializing, even before the spinner is drawn,
 * so a repeated call during a pending layout returns early.
 */
fun MaterialButton.isLoading(): Boolean {
    return getTag(R.id.cookbookLoadingTag) is CookbookButtonLoadingTag
}

@SuppressLint("RestrictedApi")
fun MaterialButton.setLoading(loading: Boolean) {
    // Repeated calls change nothing, so calling setLoading(true) twice adds only one spinner.
    if (isLoading() == loading) {
        return
    }
    if (loading) {
        // The tag is stored before the layout wait so the listener can tell whether loading was
        // turned off in the meantime.
        setTag(R.id.cookbookLoadingTag, CookbookButtonLoadingTag.Initializing)
        // The colours are captured before the text is made transparent, so the restored colours
        // are the original ones.
        val foregroundColors = textColors

        // A background tint whose default colour is 0 (transparent, or no tint at all, as the
        // secondary and tertiary themes set) selects the interactive spinner; any other background
        // colour selects the plain one.
        val spinnerResId =
            if ((backgroundTintList?.defaultColor ?: 0) != 0) {
                R.drawable.cookbook_icon_spinner_anim
            } else {
                R.drawable.cookbook_icon_spinner_anim_interactive
            }
        // If the drawable cannot be created, this returns with the tag still Initializing, so
        // isLoading reports true and a later setLoading(false) only clears the tag.
        val spinner = AnimatedVectorDrawableCompat.create(context, spinnerResId) ?: return

        // The spinner is centred from width and height, which are not final before layout, so the
        // spinner waits for the next layout pass.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later layouts do not add more
                        // spinners.
                        view.removeOnLayoutChangeListener(this)
                        // If setLoading(false) ran before layout, the tag is no longer
                        // Initializing and nothing is drawn.
                        if (view.getTag(R.id.cookbookLoadingTag) != CookbookButtonLoadingTag.Initializing) {
                            return
                        }
                        val av = spinner
                        val btn = this@setLoading
                        val sz = getSpinnerSize(view)
                        // For example, a 120x48 button with a size of 24 gets dx 48 and dy 12, so
                        // the bounds are (48, 12, 72, 36).
                        val dx = (view.width - sz) / 2
                        val dy = (view.height - sz) / 2
                        av.setBounds(dx, dy, dx + sz, dy + sz)
                        // Restarting on each end loops the animation for as long as the callback
                        // stays registered.
                        av.onEnd {
                            // Restart the spinner on the next run loop pass once it ends.
                            btn.post { av.start() }
                        }
                        // The text and icon are hidden, not removed, so the button keeps its
                        // measured size while the overlay draws the spinner without affecting
                        // layout.
                        btn.setTextColor(Color.TRANSPARENT)
                        btn.iconTint = ColorStateList.valueOf(Color.TRANSPARENT)
                        btn.overlay.add(av)
                        av.start()
                        // Running keeps the colours to restore and the drawable whose callbacks
                        // must be cleared later.
                        btn.setTag(R.id.cookbookLoadingTag, CookbookButtonLoadingTag.Running(foregroundColors!!, av))
                    }
                },
            )
        } else {
            // The button is already laid out, so this runs the same steps as the listener, using
            // the current size right away.
            val sz = getSpinnerSize(this)
            val dx = (width - sz) / 2
            val dy = (height - sz) / 2
            spinner.setBounds(dx, dy, dx + sz, dy + sz)
            spinner.onEnd {
                // Restart the spinner on the next run loop pass once it ends.
                post { spinner.start() }
            }
            setTextColor(Color.TRANSPARENT)
            iconTint = ColorStateList.valueOf(Color.TRANSPARENT)
            overlay.add(spinner)
            spinner.start()
            setTag(R.id.cookbookLoadingTag, CookbookButtonLoadingTag.Running(foregroundColors!!, spinner))
        }
    } else {
        // The tag is read before it is cleared, because only a Running tag has changes to undo;
        // clearing an Initializing tag makes a pending layout listener return without drawing.
        val tag = getTag(R.id.cookbookLoadingTag)
        setTag(R.id.cookbookLoadingTag, null)
        if (tag is CookbookButtonLoadingTag.Running) {
            // This removes the onEnd restart, ending the loop.
            tag.animatedDrawable.clearAnimationCallbacks()
            // The saved text colours go to both text and icon, so an icon that had its own tint
            // ends up in the text colours.
            tag.foregroundColors.let {
                setTextColor(it)
                iconTint = it
            }
            // clear() removes everything in the overlay, not only the spinner.
            overlay.clear()
        }
    }
}

/**
 * The primary foreground colour is used for both icon and text, and the outline thickness
 * attribute gives a dimen resource that is converted to whole pixels.
 */
private fun MaterialButton.setPrimaryColorTheme(
    themeAttrRes: Int,
) {
    val actualStyle = context.getStyleThemeAttribute(themeAttrRes)
    val themedContext = ContextThemeWrapper(context, actualStyle)
    backgroundTintList =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonPrimaryBackground),
        )
    iconTint =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonPrimaryForeground),
        )
    setTextColor(iconTint)
    strokeColor =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonPrimaryOutline),
        )
    val width = themedContext.getDimenResAttribute(R.attr.cookbookButtonOutlineThickness)
    strokeWidth = resources.getDimensionPixelSize(width)
}

/**
 * Attributes that give no resource (id 0) leave the button's current value in place, and the
 * stroke width falls back to the current width; recycle() returns the TypedArray once every value
 * has been read.
 */
fun MaterialButton.setProminence(prominence: ButtonProminence) {
    val style = when (prominence) {
        ButtonProminence.PRIMARY -> R.style.Cookbook_Button
        ButtonProminence.SECONDARY -> R.style.Cookbook_Button_Secondary
        ButtonProminence.TERTIARY -> R.style.Cookbook_Button_Tertiary
    }
    context.obtainStyledAttributes(style, R.styleable.CookbookButtonTypeAttributes).apply {
        // With two arguments, getColorStateList here is ContextCompat's, resolving through the
        // button's own context.
        getResourceId(R.styleable.CookbookButtonTypeAttributes_backgroundTint, 0)
            .takeIf { it != 0 }
            ?.let { backgroundTintList = getColorStateList(context, it) }

        getResourceId(R.styleable.CookbookButtonTypeAttributes_android_textColor, 0)
            .takeIf { it != 0 }
            ?.let { setTextColor(getColorStateList(context, it)) }

        getResourceId(R.styleable.CookbookButtonTypeAttributes_iconTint, 0)
            .takeIf { it != 0 }
            ?.let { iconTint = getColorStateList(context, it) }

        getResourceId(R.styleable.CookbookButtonTypeAttributes_strokeColor, 0)
            .takeIf { it != 0 }
            ?.let { strokeColor = getColorStateList(context, it) }

        strokeWidth = getDimensionPixelSize(R.styleable.CookbookButtonTypeAttributes_strokeWidth, strokeWidth)

        recycle()
    }
}

/**
 * The background is set to transparent, while the foreground and outline come from the secondary
 * attributes.
 */
private fun MaterialButton.setSecondaryColorTheme(
    themeAttrRes: Int,
) {
    val actualStyle = context.getStyleThemeAttribute(themeAttrRes)
    val themedContext = ContextThemeWrapper(context, actualStyle)
    iconTint =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonSecondaryForeground),
        )
    setTextColor(iconTint)
    strokeColor =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonSecondaryOutline),
        )
    val width = themedContext.getDimenResAttribute(R.attr.cookbookButtonOutlineThickness)
    strokeWidth = resources.getDimensionPixelSize(width)
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
}

/**
 * This reuses the secondary foreground attribute and sets stroke width 0, so no outline shows; the
 * stroke colour is left as it was.
 */
private fun MaterialButton.setTertiaryColorTheme(
    themeAttrRes: Int,
) {
    val actualStyle = context.getStyleThemeAttribute(themeAttrRes)
    val themedContext = ContextThemeWrapper(context, actualStyle)
    iconTint =
        getColorStateList(
            themedContext,
            themedContext.getColorResAttribute(R.attr.cookbookButtonSecondaryForeground),
        )
    setTextColor(iconTint)
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    strokeWidth = 0
}
