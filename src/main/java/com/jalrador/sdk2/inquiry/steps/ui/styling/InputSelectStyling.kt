/*
 * Applies an InputSelectComponentStyle to a Material TextInputLayout, where each style value that
 * is present sets the matching background, border, corner, margin, chevron, text, error, label or
 * placeholder colour. Colours that must follow the error state are not set only once. Several
 * layout-change listeners are registered, and on every layout pass each one checks whether the
 * layout's error text is non-empty and switches between its normal and error colours. Background
 * colours also follow focus changes of the inner EditText, through a callback that the background
 * block fills in and the focus listener at the end invokes.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputSelectComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Every part is optional: a null style value leaves that aspect of the layout as it was. Listeners
 * are only added here and never removed, so each call registers a further set next to any already
 * attached.
 */
fun TextInputLayout.style(styles: InputSelectComponentStyle) {
    // Stays null unless a base background colour is given, which turns the final focus listener
    // into a no-op.
    var focusedCallback: ((hasFocus: Boolean) -> Unit)? = null
    // Reused for each colour block, which builds and registers its own listener before the next
    // block reassigns this variable, so up to four listeners can end up attached.
    var layoutChangeListener: View.OnLayoutChangeListener

    styles.run {
        // Background
        baseBackgroundColorValue?.let { colorValue ->
            val baseBackgroundColor = colorValue.toInt()
            // Each missing state colour falls back to the base colour, so a style with only a base
            // value gives the same colour in every state.
            val focusBackgroundColor = focusedBackgroundColorValue ?: colorValue
            val disabledBackgroundColor = disabledBackgroundColorValue ?: colorValue
            val errorBackgroundColor =
                errorBackgroundColorValue?.toInt() ?: colorValue

            // Switches the box to outline mode before any background colour is applied.
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
            // Paints the initial colours right away, using the layout's current focus, so the box
            // is coloured before the first layout or focus event.
            setBackgroundStateColors(
                this@style.hasFocus(),
                baseBackgroundColor,
                focusBackgroundColor,
                disabledBackgroundColor
            )

            // The error condition is checked when the callback runs, not when it is created. This
            // lets the layout listener below keep the error background while the error text is
            // non-empty.
            focusedCallback = { hasFocus ->
                if (error?.any() != true) {
                    setBackgroundStateColors(
                        hasFocus,
                        baseBackgroundColor,
                        focusBackgroundColor,
                        disabledBackgroundColor
                    )
                }
            }

            // Add a listener that will be triggered every time the layout is updated
            layoutChangeListener =
                View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    if (error?.any() == true) {
                        // While an error is shown, the single error colour replaces the
                        // state-based colours on every layout pass.
                        boxBackgroundColor = errorBackgroundColor
                    } else {
                        setBackgroundStateColors(
                            this@style.hasFocus(),
                            baseBackgroundColor,
                            focusBackgroundColor,
                            disabledBackgroundColor
                        )
                    }
                }
            // A layout pass follows a change of error text, so this listener is how the background
            // moves into and out of the error colour.
            this@style.addOnLayoutChangeListener(layoutChangeListener)
        }


        // Edit Text / Text Box Border
        baseBorderColorValue?.let { colorValue ->

            val baseBorderColor = colorValue.toInt()
            // The same fallback applies to the border: a missing focused or disabled colour reuses
            // the base border colour.
            val focusBorderColor = focusedBorderColorValue?.toInt() ?: colorValue
            val disabledBorderColor = disabledBorderColorValue?.toInt() ?: colorValue
            // ColorStateList takes the first entry whose states match, so the active entry wins
            // over focused when both apply, and the disabled entry is reached only if neither
            // matched.
            val boxColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    baseBorderColor,
                    focusBorderColor,
                    disabledBorderColor
                )
            )

            // Sets the border colours used while no error is shown.
            setBoxStrokeColorStateList(boxColorList)

            // Without a dedicated error border colour, the base border colour is also used in
            // error.
            val errorBorderColor = errorBorderColorValue ?: colorValue
            // All three entries hold the same colour, so the error border does not change with
            // focus or enablement.
            val errorColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    errorBorderColor,
                    errorBorderColor,
                    errorBorderColor,
                )
            )

            // The layout switches to this list on its own while the error is set, so no layout
            // listener is needed for the border.
            setBoxStrokeErrorColor(errorColorList)
        }

        // The value is rounded up with ceil, so a converted width such as 2.25 becomes 3. Any
        // positive value below 1 becomes 1 rather than 0.
        topBorderWidthValue?.let { width ->
            boxStrokeWidth = ceil(width.toDouble().dpToPx).toInt()

            // The focused stroke width is set separately
            boxStrokeWidthFocused = ceil(width.toDouble().dpToPx).toInt()
        }

        // This branch runs only when the box stroke width is zero, either because no top width was
        // given or because it converted to 0. In that case an underline is drawn in place of the
        // outline.
        if (this@style.boxStrokeWidth == 0) {
            // A missing or non-positive bottom width leaves the background untouched.
            if ((bottomBorderWidthValue?.toDouble() ?: 0.0) > 0.0) {

                // Rounded up for the same reason as the top width, so a thin underline is never
                // lost.
                val bottomWidthPX = ceil(
                    bottomBorderWidthValue?.dpToPx ?: 0.0
                ).toInt()
                // The rectangle has a stroke on all four sides. The insets below keep only the
                // bottom edge visible.
                val gradientDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Reads boxStrokeColor once as an int, so later changes to the stroke colours
                    // do not reach this drawable.
                    setStroke(bottomWidthPX, this@style.boxStrokeColor)
                }

                // Wrapped in a LayerDrawable only so that per-side insets can be applied.
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(gradientDrawable))

                // A negative inset pushes the left, top and right stroke edges outward by exactly
                // their width, placing them beyond the view's bounds. For example, a 4 px stroke
                // gets insets of -4 on those three sides.
                val negativeWidthPX = -bottomWidthPX
                // The bottom inset is the view's bottom margin, or 0 without margin params. With a
                // margin of 8, the underline sits 8 px above the bottom edge.
                layerDrawable.setLayerInset(
                    0,
                    negativeWidthPX,
                    negativeWidthPX,
                    negativeWidthPX,
                    (this@style.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )

                // Replaces the whole view background, not only the box.
                this@style.background = layerDrawable
            }
        }

        // Dropdown Chevron
        chevronColor?.let { color ->
            this@style.setEndIconTintList(ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_hovered),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    color,
                    color,
                    color,
                    color,
                    color,
                    color
                )
            ))
        }

        // All four corners get the same converted radius. It is kept as a float without ceil,
        // unlike the stroke widths.
        borderRadiusValue?.let { borderRadius ->
            this@style.setBoxCornerRadii(
                borderRadius.toDouble().dpToPx.toFloat(),
                borderRadius.toDouble().dpToPx.toFloat(),
                borderRadius.toDouble().dpToPx.toFloat(),
                borderRadius.toDouble().dpToPx.toFloat()
            )
        }

        // Margins apply to the layout itself. The inner EditText margins are set separately below.
        inputSelectBoxMargins?.let { margins ->
            this@style.setMargins(margins)
        }

        // Text and Placeholder value
        this@style.editText?.style(textBasedStyle)
        // Runs after the text style, so whatever margins that call set, the EditText ends with
        // zero margins on all four sides.
        this@style.editText?.setMargins(
            StyleElements.SizeSet(
                StyleElements.DPSize(0.0),
                StyleElements.DPSize(0.0),
                StyleElements.DPSize(0.0),
                StyleElements.DPSize(0.0),
            )
        )

        // Text colours for the entered value, following the same fallback-to-base pattern as the
        // background and border.
        baseTextColor?.let { colorValue ->
            val baseTextColor = colorValue.toInt()
            val focusTextColor = valueFocusedTextColor?.toInt() ?: colorValue
            val disabledTextColor = valueDisabledTextColor?.toInt() ?: colorValue
            val errorTextColor = valueErrorTextColor?.toInt() ?: colorValue
            val inputTextColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    baseTextColor,
                    focusTextColor,
                    disabledTextColor,
                    baseTextColor
                )
            )

            // Only the listener below applies the single error colour. This call sets the normal
            // list first.
            this@style.editText?.setTextColor(inputTextColorList)

            // Add a listener that will be triggered every time the layout is updated
            layoutChangeListener =
                View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    // restore after removal of error
                    if (error?.any() == true) {
                        // The int overload replaces the whole list with one colour, so focus and
                        // disabled states are ignored while the error text is non-empty.
                        this@style.editText?.setTextColor(errorTextColor)
                    } else {
                        // The whole list is set again on each pass without error, which restores
                        // the state colours after an error is cleared.
                        this@style.editText?.setTextColor(inputTextColorList)
                    }
                }
            this@style.addOnLayoutChangeListener(layoutChangeListener)
        }

        // Text when input select is in error state
        errorBaseTextColor?.let { colorValue ->
            val errorTextColor = errorErrorTextColor ?: colorValue
            // Colours for the error message text. Each missing state reuses errorBaseTextColor.
            val focusTextColor = errorFocusedTextColor?.toInt() ?: colorValue
            val disabledTextColor = errorDisabledTextColor?.toInt() ?: colorValue

            val inputTextColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    errorTextColor,
                    focusTextColor,
                    disabledTextColor,
                    errorTextColor
                )
            )

            // This colours the layout's error message, not the value typed into the EditText.
            this@style.setErrorTextColor(inputTextColorList)
        }

        // Label Text
        labelBaseTextColor?.let { colorValue ->
            val baseTextColor = colorValue.toInt()
            // Hint, or label, colours follow the same fallback-to-base pattern, with their own
            // error colour.
            val focusTextColor = labelFocusedTextColor?.toInt() ?: colorValue
            val disabledTextColor = labelDisabledTextColor?.toInt() ?: colorValue
            val errorTextColor = labelErrorTextColor ?: colorValue
            val hintEnabled = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    baseTextColor,
                    focusTextColor,
                    disabledTextColor,
                    baseTextColor
                )
            )

            // One error colour fills every entry, so the label does not change with state while
            // the error text is non-empty.
            val listErrorEnabled = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    errorTextColor,
                    errorTextColor,
                    errorTextColor,
                    errorTextColor
                )
            )

            // Set the default hint text color
            this@style.setDefaultHintTextColor(hintEnabled)
            // Add a listener that will be triggered every time the layout is updated
            layoutChangeListener =
                View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->

                    if (error?.any() == true) {
                        // The normal and error lists are swapped whole on each layout pass, so
                        // clearing the error restores the state-based label colours.
                        this@style.defaultHintTextColor = listErrorEnabled
                    } else {
                        this@style.defaultHintTextColor = hintEnabled
                    }
                }
            this@style.addOnLayoutChangeListener(layoutChangeListener)
        }

        // Placeholder Text
        placeholderBaseTextColor?.let { colorValue ->
            val baseTextColor = colorValue.toInt()
            // Placeholder colours are built the same way as the label colours, with a normal list
            // and a single-colour error list.
            val focusTextColor = placeholderFocusedTextColor?.toInt() ?: colorValue
            val errorTextColor = placeholderErrorTextColor ?: colorValue
            val disabledTextColor = placeholderDisabledTextColor?.toInt() ?: colorValue
            val placeholderColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    baseTextColor,
                    focusTextColor,
                    disabledTextColor,
                    baseTextColor
                )
            )

            val errorPlaceholderColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_active)
                ),
                intArrayOf(
                    errorTextColor,
                    errorTextColor,
                    errorTextColor,
                    errorTextColor
                )
            )

            // Set the default placeholder text color
            this@style.setPlaceholderTextColor(placeholderColorList)

            // Add a listener that will be triggered every time the layout is updated
            layoutChangeListener =
                View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    if (error?.any() == true) {
                        // Swapped on every layout pass, like the label colours, so the placeholder
                        // follows the error text being set or cleared.
                        placeholderTextColor = errorPlaceholderColorList
                    } else {
                        placeholderTextColor = placeholderColorList
                    }
                }
            this@style.addOnLayoutChangeListener(layoutChangeListener)
        }

        // Re-apply the background colors after the focus change has been processed
        this@style.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                this@style.post {
                    // Safe call, because focusedCallback is set only when a base background colour
                    // exists. The callback itself skips recolouring while the error text is
                    // non-empty.
                    focusedCallback?.invoke(hasFocus)
                }
            }
    }
}
