/*
 * Applies a server-sent InputTextBasedComponentStyle to a Material TextInputLayout: border,
 * background, text, label, placeholder, error-text and end-icon colors, plus stroke width, corner
 * radii, font size, letter spacing, typefaces and line height. Each style group acts only when its
 * base value is non-null, and missing state colors fall back to that base. Error colors are not
 * applied when the error text changes; layout-change listeners and one focus listener read `error`
 * and swap between the state lists and the error colors. Each call to style registers its own
 * layout listeners.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Picks one box background color, and focus is checked before enabled state. For example, a
 * disabled layout that still reports focus gets focusedColor, and only an unfocused, disabled one
 * gets disabledColor.
 */
fun TextInputLayout.setBackgroundStateColors(
    hasFocus: Boolean,
    @ColorInt baseColor: Int,
    @ColorInt focusedColor: Int,
    @ColorInt disabledColor: Int,
) {
    if (hasFocus) {
        setBoxBackgroundColor(focusedColor)
    } else {
        if (isEnabled) {
            setBoxBackgroundColor(baseColor)
        } else {
            setBoxBackgroundColor(disabledColor)
        }
    }
}

/**
 * Does nothing below API 29, because EditText.getTextCursorDrawable and BlendModeColorFilter both
 * need Q. SRC_ATOP keeps the cursor drawable's shape and replaces its pixels with the given color.
 */
private fun setCursorColorFilter(layout: TextInputLayout, @ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        layout.editText?.run {
            textCursorDrawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        }
    }
}

/**
 * Expression body over with(styles), so the style's value properties are read unqualified and the
 * layout's members through the receiver.
 */
internal fun TextInputLayout.style(styles: InputTextBasedComponentStyle) = with(styles) {
    baseBorderColorValue?.let { baseBorderColor ->
        val focusedBorderColor = focusedBorderColorValue ?: baseBorderColor
        val disabledBorderColor = disabledBorderColorValue ?: baseBorderColor

        // ColorStateList returns the color of the first row whose states all match. If no row
        // matches, it returns the first color, here the base border color, because no row has an
        // empty state set.
        setBoxStrokeColorStateList(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled) // disabled
            ),
            intArrayOf(
                baseBorderColor,
                focusedBorderColor,
                disabledBorderColor
            )
        ))

        val errorBorderColor = errorBorderColorValue ?: baseBorderColor
        // All three rows hold the same color, so the border shows a single error color whatever
        // the focus or enabled state.
        boxStrokeErrorColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled) // disabled
            ),
            intArrayOf(
                errorBorderColor,
                errorBorderColor,
                errorBorderColor
            )
        )
    }

    // Re-applies the background colors when the edit text's focus changes
    var selectListener: (() -> Unit)? = null
    // Background coloring happens only with a base background color. Without one, selectListener
    // stays null and focus changes do nothing.
    baseBackgroundColorValue?.let { baseBackgroundColor ->
        val focusedBackgroundColor = focusedBackgroundColorValue ?: baseBackgroundColor
        val disabledBackgroundColor = disabledBackgroundColorValue ?: baseBackgroundColor
        val errorBackgroundColor = errorBackgroundColorValue ?: baseBackgroundColor

        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        setBackgroundStateColors(
            hasFocus(),
            baseBackgroundColor,
            focusedBackgroundColor,
            disabledBackgroundColor
        )
        // Built here so it can capture the resolved colors, then invoked from the edit text's
        // focus listener set further down. An error text takes priority over the focus and enabled
        // colors.
        selectListener = {
            if (!error.isNullOrEmpty()) {
                setBoxBackgroundColor(errorBackgroundColor)
            } else {
                setBackgroundStateColors(
                    hasFocus(),
                    baseBackgroundColor,
                    focusedBackgroundColor,
                    disabledBackgroundColor,
                )
            }
        }

        // Error state is read only here, in the focus listener and in the other layout listeners, so
        // error colors show or clear on the next layout pass or focus change, not when the error
        // text is set.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                setBoxBackgroundColor(errorBackgroundColor)
            } else {
                setBackgroundStateColors(
                    hasFocus(),
                    baseBackgroundColor,
                    focusedBackgroundColor,
                    disabledBackgroundColor,
                )
            }
        }
    }

    borderWidthValue?.let {
        // ceil rounds any fractional pixel up, so a 1.5 px result draws a 2 px stroke rather than
        // 1 px. The focused width is set to the same value, so the border does not change
        // thickness on focus.
        boxStrokeWidth = ceil(it.toDouble().dpToPx).toInt()
        boxStrokeWidthFocused = ceil(it.toDouble().dpToPx).toInt()
    }

    borderRadiusValue?.let {
        // One radius is used for all four corners and kept as a float, without rounding.
        setBoxCornerRadii(
            it.toDouble().dpToPx.toFloat(),
            it.toDouble().dpToPx.toFloat(),
            it.toDouble().dpToPx.toFloat(),
            it.toDouble().dpToPx.toFloat()
        )
    }

    valueFontSizeValue?.let {
        // The Kotlin textSize setter calls setTextSize(float), which treats the value as sp. The
        // getter used below returns pixels.
        editText?.textSize = it.toFloat()
    }

    valueLetterSpacingValue?.let {
        // letterSpacing is in ems, so the value is divided by the current text size in pixels.
        // This runs after the font size above, so the new size is used. For example, a value of 2
        // with a 48 px text size gives 2 / 48 ≈ 0.042 em, about 2 px.
        var fontSize = 12f
        editText?.let { fontSize = it.textSize }
        editText?.letterSpacing = (it.toDouble() / fontSize).toFloat()
    }

    // The base font family goes on the edit text first, and the layout's typeface, used by its
    // label and helper texts, is copied from it. This happens both in the callback and right after
    // the call.
    editText?.setTypeface(baseFontFamilyValue, valueFontWeightValue ?: StyleElements.FontWeight.NORMAL) {
        typeface = editText?.typeface
    }
    typeface = editText?.typeface
    // The value family is then set on the edit text alone, with an empty callback, so the layout's
    // typeface is not updated from it.
    editText?.setTypeface(valueFontFamilyValue, valueFontWeightValue ?: StyleElements.FontWeight.NORMAL) {
    }

    // setLineHeight exists only from API 28; the value is converted from dp to whole pixels.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        editText?.run {
            valueLineHeightValue?.let {
                setLineHeight(it.toDouble().dpToPx.toInt())
            }
        }
    }

    baseTextColor?.let { baseTextColor ->
        val focusedTextColor = valueFocusedTextColor ?: baseTextColor
        val disabledTextColor = valueDisabledTextColor ?: baseTextColor
        val errorTextColor = valueErrorTextColor ?: baseTextColor
        // The fourth row gives a view that is not active the base color, the same as the first
        // row.
        val editTextColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                baseTextColor,
                focusedTextColor,
                disabledTextColor,
                baseTextColor
            )
        )
        editText?.setTextColor(editTextColorStateList)
        // The cursor takes the focused text color, because it is shown only while the field has
        // focus.
        setCursorColorFilter(this@style, focusedTextColor)

        // While an error is set, a single color replaces the state list and the cursor color is
        // changed to match. The list and the focused cursor color come back on the first layout
        // pass after the error clears.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                editText?.setTextColor(errorTextColor)
                setCursorColorFilter(this@style, errorTextColor)
            } else {
                editText?.setTextColor(editTextColorStateList)
                setCursorColorFilter(this@style, focusedTextColor)
            }
        }
    }

    // Colors the error message text itself. The error-state color fills both the active and the
    // inactive rows.
    errorBaseTextColor?.let { errorBaseTextColor ->
        val errorErrorTextColor = errorErrorTextColor ?: errorBaseTextColor
        val errorFocusedTextColor = errorFocusedTextColor ?: errorBaseTextColor
        val errorDisabledTextColor = errorDisabledTextColor ?: errorBaseTextColor
        val errorColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                errorErrorTextColor,
                errorFocusedTextColor,
                errorDisabledTextColor,
                errorErrorTextColor
            )
        )

        setErrorTextColor(errorColorStateList)
    }

    // The label and hint color lists follow the same pattern as the text colors. The error list
    // repeats labelErrorTextColor in every row, so an error label ignores focus and enabled state.
    labelBaseTextColor?.let { labelBaseTextColor ->
        val labelFocusedTextColor = labelFocusedTextColor ?: labelBaseTextColor
        val labelDisabledTextColor = labelDisabledTextColor ?: labelBaseTextColor
        val labelErrorTextColor = labelErrorTextColor ?: labelBaseTextColor
        val labelColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                labelBaseTextColor,
                labelFocusedTextColor,
                labelDisabledTextColor,
                labelBaseTextColor
            )
        )
        val hintColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                labelErrorTextColor,
                labelErrorTextColor,
                labelErrorTextColor,
                labelErrorTextColor
            )
        )

        // The normal label colors are set right away, and the listener below switches between them
        // and the error list on each layout pass.
        setDefaultHintTextColor(labelColorStateList)
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                setDefaultHintTextColor(hintColorStateList)
            } else {
                setDefaultHintTextColor(labelColorStateList)
            }
        }
    }

    (editText as? MaterialAutoCompleteTextView)?.run {
        // The dropdown background uses the focused background color, not the base one. It is set
        // only when the edit text is a MaterialAutoCompleteTextView and that color is given.
        focusedBackgroundColorValue?.let {
            setDropDownBackgroundDrawable(ColorDrawable(it))
        }
    }

    inputTextBoxMargins?.let { setMargins(it) }

    // Placeholder colors work the same way as the label colors, with placeholderErrorTextColor in
    // every row of the error list.
    placeholderBaseTextColor?.let { placeholderBaseTextColor ->
        val placeholderFocusedTextColor = placeholderFocusedTextColor ?: placeholderBaseTextColor
        val placeholderErrorTextColor = placeholderErrorTextColor ?: placeholderBaseTextColor
        val placeholderDisabledTextColor = placeholderDisabledTextColor ?: placeholderBaseTextColor
        val placeholderColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                placeholderBaseTextColor,
                placeholderFocusedTextColor,
                placeholderDisabledTextColor,
                placeholderBaseTextColor
            )
        )
        val hintColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                placeholderErrorTextColor,
                placeholderErrorTextColor,
                placeholderErrorTextColor,
                placeholderErrorTextColor
            )
        )

        setPlaceholderTextColor(placeholderColorStateList)
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!error.isNullOrEmpty()) {
                setPlaceholderTextColor(hintColorStateList)
            } else {
                setPlaceholderTextColor(placeholderColorStateList)
            }
        }
    }

    // This replaces any focus listener already on the edit text. It is set even when
    // selectListener is null, in which case focus changes trigger nothing here.
    editText?.setOnFocusChangeListener { _, _ ->
        selectListener?.invoke()
    }

    // Tints the end icon, such as a password visibility toggle. It has no error variant, so the
    // tint stays the same while an error is shown.
    baseMaskToggleColor?.let { baseMaskToggleColor ->
        val focusedMaskToggleColor = focusedMaskToggleColor ?: baseMaskToggleColor
        val disabledMaskToggleColor = disabledMaskToggleColor ?: baseMaskToggleColor
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active), // active
                intArrayOf(android.R.attr.state_focused), // focused
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_active) // inactive
            ),
            intArrayOf(
                baseMaskToggleColor,
                focusedMaskToggleColor,
                disabledMaskToggleColor,
                baseMaskToggleColor
            )
        )
        setEndIconTintList(colorStateList)
    }
    // Makes the with block, and so style, return Unit rather than the result of the last let.
    Unit
}
