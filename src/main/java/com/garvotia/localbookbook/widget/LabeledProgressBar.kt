/*
 * Shows a horizontal progress bar built from an inflated layout: an empty track, a fill bar whose
 * width follows a guideline, a fill label and two more labels. Setting fillPercent clamps the
 * value, moves the guideline and picks the fill or completed tint. It then re-aligns the fill
 * label to the end of the fill, switching the label to the start of the track after layout if it
 * would start past the root's left edge. The constructor reads the XML attributes in a fixed order
 * so that the completed colour and label text are in place before fillPercent triggers the first
 * fill update. The size setting switches text sizes and bar heights between two dimension sets.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garvotia.localcookbook.R
import com.garvotia.localcookbook.databinding.LocalcookbookLabeledProgressBarBinding

class LabeledProgressBar: FrameLayout {
    val binding: LocalcookbookLabeledProgressBarBinding
    val attrs: AttributeSet?

    var size: Size = Size.NORMAL
        set(value) {
            field = value
            updateSizes(value)
        }

    var leftLabelText: String
        get() = binding.leftLabel.text.toString()
        set(value) {
            binding.leftLabel.text = value
        }

    /**
     * Only the default colour of the state list is returned, so any per-state colours set through
     * XML are not reflected here.
     */
    var emptyBarColor: Int
        get() = emptyBarColorStateList.defaultColor
        set(value) {
            setEmptyBarColorStateList(ColorStateList.valueOf(value))
        }

    private var emptyBarColorStateList: ColorStateList

    /**
     * Setting this re-runs the fill update so the new tint shows at once, but only while the bar
     * is below 100%; at or above it the completed colour is shown instead.
     */
    var fillBarColor: Int
        get() = fillBarColorStateList.defaultColor
        set(value) {
            fillBarColorStateList = ColorStateList.valueOf(value)
            updateFillPercent(fillPercent)
        }

    private var fillBarColorStateList: ColorStateList

    /**
     * Takes effect only when fillPercent is 1 or more, because only then does the fill update pick
     * the completed state list.
     */
    var completedBarColor: Int
        get() = completedBarColorStateList.defaultColor
        set(value) {
            completedBarColorStateList = ColorStateList.valueOf(value)
            updateFillPercent(fillPercent)
        }

    private var completedBarColorStateList: ColorStateList

    /**
     * Stored unclamped; the clamping to the range 0 to 1 happens only in the visual update.
     */
    var fillPercent: Float = 0F
        set(value) {
            field = value
            updateFillPercent(value)
        }

    /**
     * Changing the text re-aligns the label, because a wider or narrower text may now cross the
     * left edge.
     */
    var fillLabelText: String
        get() = binding.fillText.text.toString()
        set(value) {
            binding.fillText.text = value
            updateFillTextAlignment()
        }

    var lowerLabelText: String
        get() = binding.lowerLabel.text.toString()
        set(value) {
            binding.lowerLabel.text = value
        }

    constructor(context: Context) : this(context, null, -1)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        // The binding must exist before the property assignments below, since the size, label and
        // percent setters all touch its views.
        binding = LocalcookbookLabeledProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        emptyBarColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cookbook_stencil_base))
        fillBarColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cookbook_interactive_normal))
        completedBarColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cookbook_success_normal))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledProgressBar)

        val defaultSize = Size.NORMAL
        // Assigning through the setter rather than the initializer is what calls updateSizes for
        // the XML value.
        size = Size.fromInt(
            typedArray.getInt(R.styleable.LabeledProgressBar_size, defaultSize.value)
        )

        typedArray.getColorStateList(R.styleable.LabeledProgressBar_emptyBarColor)?.let {
            setEmptyBarColorStateList(it)
        } ?: run {
            ViewCompat.setBackgroundTintList(
                binding.emptyBar,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cookbook_stencil_base))
            )
        }

        typedArray.getColorStateList(R.styleable.LabeledProgressBar_fillBarColor)?.let {
            fillBarColorStateList = it
            // The tint applied here is re-applied by the fillPercent assignment below, which
            // chooses between fill and completed colours.
            ViewCompat.setBackgroundTintList(binding.fillBar, it)
        }

        // Read before fillPercent is assigned, so a full bar declared in XML already uses this
        // colour.
        typedArray.getColorStateList(R.styleable.LabeledProgressBar_completedBarColor)?.let {
            completedBarColorStateList = it
        }

        fillLabelText = typedArray.getString(R.styleable.LabeledProgressBar_fillLabelText).orEmpty()
        lowerLabelText = typedArray.getString(R.styleable.LabeledProgressBar_lowerLabelText).orEmpty()
        // Assigned last so the first fill update sees the final colours and label text.
        fillPercent = typedArray.getFloat(R.styleable.LabeledProgressBar_fillPercent, 0f)

        typedArray.recycle()
    }

    /**
     * Aligns the start of the fillText with the start of the emptyBar.
     * Clears the end constraint put in place by @see alignFillTextToFillBar.
     */
    private fun alignFillTextLeft() {
        // Both alignment helpers cast the root to ConstraintLayout and rewrite its constraints
        // through a cloned ConstraintSet, so the inflated root must be a ConstraintLayout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root as ConstraintLayout)
        constraintSet.connect(R.id.fillText, ConstraintSet.START, R.id.emptyBar, ConstraintSet.START)
        constraintSet.clear(R.id.fillText, ConstraintSet.END)
        constraintSet.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Aligns the end of the fillText with the fillGuideline and clears its start constraint.
     */
    private fun alignFillTextToFillBar() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root as ConstraintLayout)
        constraintSet.connect(R.id.fillText, ConstraintSet.END, R.id.fillGuideline, ConstraintSet.END)
        constraintSet.clear(R.id.fillText, ConstraintSet.START)
        constraintSet.applyTo(binding.root as ConstraintLayout)
    }

    private fun setEmptyBarColorStateList(value: ColorStateList) {
        emptyBarColorStateList = value
        ViewCompat.setBackgroundTintList(binding.emptyBar, value)
    }

    /**
     * Updates the visual fill of the progress bar.
     *
     * if the given input is <0, the fillPercent is set to 0 (empty). If it is >=1, the fillPercent is set to 1 (full).
     */
    private fun updateFillPercent(fillPercent: Float) {
        var amount: Float = fillPercent
        var colorStateList = fillBarColorStateList

        // Example: 0.25 puts the guideline at 25% with the fill colour; -0.5 becomes 0 with the
        // fill colour; 1.3 becomes 1 and switches to the completed colour. Exactly 1 also uses the
        // completed colour.
        if (fillPercent < 0f) {
            amount = 0f
        } else if (fillPercent >= 1f) {
            colorStateList = completedBarColorStateList
            amount = 1f
        }

        ViewCompat.setBackgroundTintList(binding.fillBar, colorStateList)
        binding.fillGuideline.setGuidelinePercent(amount)
        updateFillTextAlignment()
    }

    private fun updateFillTextAlignment() {
        // The label is first placed so that its end follows the fill edge. The start alignment is
        // applied only as a fallback once the resulting position is known.
        alignFillTextToFillBar()

        // After the next layout, fall back to aligning the text with the start of the bar
        // if it would begin before the root's left edge.
        binding.fillText.addOnLayoutChangeListener(
            object: OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Runs once per call: the listener removes itself after its first layout
                    // callback, whether or not it switched the alignment.
                    if (binding.fillText.left < binding.root.left)
                        alignFillTextLeft()
                    // clean up callback
                    binding.fillText.removeOnLayoutChangeListener(this)
                }
            }
        )
    }

    /**
     * Assigns the correct layout params and types based on the size value passed in.
     */
    private fun updateSizes(size: Size) {
        // Text sizes are given in pixels because getDimension already converts the dimension
        // resources. Both bars get the same height so the fill covers the track exactly.
        when (size) {
            Size.NORMAL -> {
                binding.fillText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.cookbook_type_size_3))

                binding.lowerLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.cookbook_type_size_0))

                binding.emptyBar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_3)
                binding.fillBar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_3)
            }
            Size.LARGE -> {
                binding.fillText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.cookbook_type_size_4))

                binding.lowerLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.cookbook_type_size_1))

                binding.emptyBar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_5)
                binding.fillBar.layoutParams.height = resources.getDimensionPixelSize(R.dimen.cookbook_spacing_5)
            }
        }
    }
}
