/*
 * Data binding adapters that let layout XML set view state: search text, the loading state of
 * buttons and text inputs, a Lottie icon, visibility, and colours from theme attributes or colour
 * resources. Each adapter is JvmStatic so generated binding code can call it statically. The
 * attribute variants resolve through the view's theme and apply a value only when it is a colour
 * integer. The resource variants catch NotFoundException. In both kinds, a failed lookup leaves
 * the view unchanged.
 */
package com.garvotia.cookbook.utils

import android.content.res.ColorStateList
import android.content.res.Resources.NotFoundException
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

object CookbookDataBindingUtils {
    /**
     * With requireAll false, this runs when any of the three attributes is set, but it acts only
     * on a non-blank address; a null divider becomes "near", and the query is passed on even when
     * null.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["address", "query", "divider"],
        requireAll = false,
    )
    fun setSearchInputText(
        editText: EditText,
        address: String?,
        query: String?,
        divider: String?,
    ) {
        if (!address.isNullOrBlank()) {
            editText.setSearchInputValue(address, query, divider ?: "near")
        }
    }

    /**
     * Bind a loading state boolean to a [MaterialButton] to show an
     * animated loading spinner. Other buttons are left untouched.
     */
    @JvmStatic
    @BindingAdapter("isLoading")
    fun setButtonLoading(
        button: Button,
        loading: Boolean,
    ) {
        // Buttons that are not MaterialButton are skipped, since setLoading is a MaterialButton
        // extension.
        if (button is MaterialButton) {
            button.setLoading(loading)
        }
    }

    /**
     * This shares the isLoading attribute with setButtonLoading; binding chooses by view type, and
     * TextInputLayout uses its own setLoading extension.
     */
    @JvmStatic
    @BindingAdapter("isLoading")
    fun setInputLoading(
        input: TextInputLayout,
        loading: Boolean,
    ) {
        input.setLoading(loading)
    }

    /**
     * Bind a lottie animation to a [MaterialButton].
     */
    @JvmStatic
    @BindingAdapter(
        value = ["lottieRawResId", "lottieScale", "lottieRepeatCount"],
        requireAll = false,
    )
    /**
     * Nothing happens for a null button or a resource id of 0, for example when only lottieScale
     * is set.
     */
    fun setIconWithLottieRawRes(
        materialButton: MaterialButton?,
        lottieRawResId: Int = 0,
        lottieScale: Float = 1f,
        lottieRepeatCount: Int = 1,
    ) {
        if (materialButton != null && lottieRawResId != 0) {
            materialButton.setIconWithLottie(lottieRawResId, lottieScale, lottieRepeatCount)
        }
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(
        view: View,
        isVisible: Boolean,
    ) {
        // When false, this uses GONE, which also frees the layout space.
        view.visibility = if (isVisible) VISIBLE else GONE
    }

    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(
        view: View,
        isGone: Boolean,
    ) {
        // Here true means GONE and false means VISIBLE, the inverse of setVisible.
        view.visibility = if (isGone) GONE else VISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(
        view: View,
        isInvisible: Boolean,
    ) {
        // INVISIBLE hides the view but keeps its layout space.
        view.visibility = if (isInvisible) INVISIBLE else VISIBLE
    }

    @JvmStatic
    @BindingAdapter("textColorAttr")
    fun TextView.setTextColorAttribute(
        @AttrRes colorAttr: Int,
    ) {
        // With resolveRefs true, references are followed to the final value; a reference to a
        // colour state list file does not resolve to a colour integer, so it is skipped.
        val typedValue = TypedValue()
        val theme = context.theme
        if (theme.resolveAttribute(colorAttr, typedValue, true) && typedValue.isColor) {
            setTextColor(typedValue.data)
        }
    }

    @Deprecated("use theme attributes: textColorAttr")
    @JvmStatic
    @BindingAdapter("textColorRes")
    fun TextView.setTextColorResource(
        @ColorRes colorRes: Int,
    ) {
        try {
            // getColor throws NotFoundException for an unknown id; catching it keeps the previous
            // text colour.
            setTextColor(getColor(context, colorRes))
        } catch (e: NotFoundException) {
            /* Color resource not found, do nothing */
        }
    }

    @JvmStatic
    @BindingAdapter("tintColorAttr")
    fun AppCompatImageView.setTintColorAttribute(
        @AttrRes colorAttr: Int,
    ) {
        val typedValue = TypedValue()
        val theme = context.theme
        if (theme.resolveAttribute(colorAttr, typedValue, true) && typedValue.isColor) {
            // A single colour is wrapped so the tint is the same in every state.
            imageTintList = ColorStateList.valueOf(typedValue.data)
        }
    }

    @Deprecated("use theme attributes: tintColorAttr")
    @JvmStatic
    @BindingAdapter("tintColorRes")
    fun AppCompatImageView.setTintColorResource(
        @ColorRes colorRes: Int,
    ) {
        try {
            val color = getColor(context, colorRes)
            imageTintList = ColorStateList.valueOf(color)
        } catch (e: NotFoundException) {
            /* Color resource not found, do nothing */
        }
    }

    @JvmStatic
    @BindingAdapter("cardBackgroundColorAttr")
    fun MaterialCardView.setCardBackgroundColorAttribute(
        @AttrRes colorAttr: Int,
    ) {
        val typedValue = TypedValue()
        val theme = context.theme
        if (theme.resolveAttribute(colorAttr, typedValue, true) && typedValue.isColor) {
            // This follows the same theme lookup as setTextColorAttribute, applied to the card
            // background.
            setCardBackgroundColor(typedValue.data)
        }
    }

    @Deprecated("use theme attributes: cardBackgroundColorAttr")
    @JvmStatic
    @BindingAdapter("cardBackgroundColorRes")
    fun MaterialCardView.setCardBackgroundColorResource(
        @ColorRes colorRes: Int,
    ) {
        try {
            setCardBackgroundColor(getColor(context, colorRes))
        } catch (e: NotFoundException) {
            /* Color resource not found, do nothing */
        }
    }

    @JvmStatic
    @BindingAdapter("strokeColorAttr")
    fun MaterialCardView.setStrokeColorAttribute(
        @AttrRes colorAttr: Int,
    ) {
        val typedValue = TypedValue()
        val theme = context.theme
        if (theme.resolveAttribute(colorAttr, typedValue, true) && typedValue.isColor) {
            // This also requires a colour integer before setting the card stroke colour.
            setStrokeColor(typedValue.data)
        }
    }

    @Deprecated("use theme attributes: strokeColorAttr")
    @JvmStatic
    @BindingAdapter("strokeColorRes")
    fun MaterialCardView.setStrokeColorResource(
        @ColorRes colorRes: Int,
    ) {
        try {
            // A missing resource keeps the previous stroke colour.
            setStrokeColor(getColor(context, colorRes))
        } catch (e: NotFoundException) {
            /* Color resource not found, do nothing */
        }
    }

    /**
     * TypedValue keeps its colour integer formats in one range from TYPE_FIRST_COLOR_INT to
     * TYPE_LAST_COLOR_INT, so one range check covers them all.
     */
    internal val TypedValue.isColor: Boolean
        get() = type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT
}
