/*
 * Material BottomSheetDialog that adds a fading backdrop and restyles the sheet. When attached to
 * a window it starts a fade from transparent to the backdrop color and sets that as the window
 * background. On each start it sets the half-expanded ratio from a resource and, after a post,
 * replaces the sheet's background. The new background is a CookbookMaterialShapeDrawable with the
 * old fill, a stroke from the action-sheet style, and a bottom edge pushed out by the stroke
 * width. Back presses go to onBackPressListener first.
 */
package com.garvotia.cookbook

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapePath
import com.garvotia.cookbook.utils.getColorIntAttribute
import com.garvotia.cookbook.widget.CookbookMaterialShapeDrawable

open class CookbookBottomSheetDialog(
    context: Context,
    @StyleRes theme: Int
) : BottomSheetDialog(context, theme) {

    /**
     * Two layers fade from fully transparent to the backdrop color at alpha 0xE5, which is 229 of
     * 255, about 90%.
     */
    private val backdrop: TransitionDrawable by lazy {
        val cookbookBackdropColor = ContextCompat.getColor(context, R.color.cookbook_backdrop)
        val cookbookBackdropColor90 = ColorUtils.setAlphaComponent(cookbookBackdropColor, 0xE5)
        TransitionDrawable(
            arrayOf<Drawable>(
                ColorDrawable(Color.TRANSPARENT),
                ColorDrawable(cookbookBackdropColor90)
            )
        )
    }

    var onBackPressListener: OnBackPressListener? = null

    /**
     * Runs on every onStart; without the design_bottom_sheet view it returns after setting only
     * the half-expanded ratio.
     */
    private fun applyCookbookPatterns() {
        ResourcesCompat.getFloat(context.resources, R.dimen.cookbook_bottom_sheet_half_expanded_ratio).also {
            behavior.halfExpandedRatio = it
        }

        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

        // Posting defers the background swap to a later pass of the sheet's message queue instead
        // of doing it while the dialog is starting.
        bottomSheet.post {
            // A null background falls back to the theme's cookbookColorBackground fill; a
            // background that is not a MaterialShapeDrawable makes this cast throw.
            val materialShapeDrawable = bottomSheet.background as MaterialShapeDrawable?
            val fillColor: ColorStateList = materialShapeDrawable?.fillColor
                ?: ColorStateList.valueOf(context.getColorIntAttribute(R.attr.cookbookColorBackground))

            val cookbookMaterialShapeDrawable = CookbookMaterialShapeDrawable(materialShapeDrawable)
            cookbookMaterialShapeDrawable.interpolationEnabled = false

            // Stroke values are read from the Cookbook_ActionSheet style rather than from the
            // dialog's theme, and the TypedArray is recycled once both are read.
            val attributes = context.obtainStyledAttributes(
                R.style.Cookbook_ActionSheet,
                R.styleable.CookbookActionSheetTypeAttributes
            )
            val strokeColor = attributes.getInt(
                R.styleable.CookbookActionSheetTypeAttributes_strokeColor,
                ContextCompat.getColor(context, R.color.cookbook_dimension_2_outline)
            )
            val strokeWidth = attributes.getDimension(
                R.styleable.CookbookActionSheetTypeAttributes_strokeWidth,
                context.resources.getDimension(R.dimen.cookbook_line_hairline)
            )
            attributes.recycle()

            // Apply all the updates to the drawable
            cookbookMaterialShapeDrawable.apply {
                this.fillColor = fillColor
                setStroke(strokeWidth, strokeColor)
                // Only the bottom edge is replaced, so the other edges and corners of the existing
                // shape model are kept.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setBottomEdge(OutsetEdgeTreatment(strokeWidth))
                    .build()
            }
            bottomSheet.background = cookbookMaterialShapeDrawable
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.apply {
            // The fade lasts the number of milliseconds given by the shim fade duration resource.
            backdrop.startTransition(
                context.resources.getInteger(R.integer.cookbook_bottom_sheet_shim_fade_duration)
            )
            setBackgroundDrawable(backdrop)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null listener and a listener returning false both fall through to the default back
        // handling, which dismisses the dialog.
        if (onBackPressListener?.handleOnBackPress() != true) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        // Styling is applied before super.onStart, so the half-expanded ratio is in place as the
        // dialog starts.
        applyCookbookPatterns()
        super.onStart()
    }

    interface OnBackPressListener {
        fun handleOnBackPress(): Boolean
    }

    /**
     * Edge treatment that draws the edge pushed outward by [outset].
     */
    class OutsetEdgeTreatment(private val outset: Float) : EdgeTreatment() {
        /**
         * From the edge's start it goes out to -outset, runs the full length there, and returns at
         * the far end; with outset 1 and length 100 the points are (0,-1), (100,-1), (100,0). The
         * center and interpolation values are ignored.
         */
        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            shapePath.lineTo(0f, -outset)
            shapePath.lineTo(length, -outset)
            shapePath.lineTo(length, 0f)
        }
    }
}
