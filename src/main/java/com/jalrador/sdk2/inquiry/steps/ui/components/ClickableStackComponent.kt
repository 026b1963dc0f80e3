/*
 * Builds the on-screen view for a parcelable stack component. It inflates a ConstraintLayout,
 * checks that both of its guidelines exist, adds the given child views under fresh ids, and passes
 * a constraint set to a horizontal or vertical setup depending on the configured axis. Styling is
 * deferred to a layout listener. The constraints are applied last so the setup's edits take
 * effect.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import androidx.viewbinding.ViewBindings

import com.garvotia.driver.R
import com.jalrador.sdk2.inquiry.network.dto.ui.components.ClickableStack
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiClickableStackBinding

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.steps.ui.ComponentView
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** Components laid out side by side or one under another, tapped as one. */
@Parcelize
internal data class ClickableStackComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?,
) : UiComponent, HideableComponent, DisableableComponent {
    /**
     * Not written to the parcel, so a restored instance starts with an empty list.
     */
    @IgnoredOnParcel
    override val associatedViews: ArrayList<View> = ArrayList()
}

@Suppress("LongMethod")
internal fun ClickableStackComponent.makeView(
    uiComponentHelper: UiComponentHelper,
    componentViews: ArrayList<ComponentView>,
    children: List<View>,
    config: ClickableStack
): ConstraintLayout {
    val layoutInflater = uiComponentHelper.layoutInflater
    val view = layoutInflater.inflate(R.layout.pi2_ui_clickable_stack, null, false)

    // Both guidelines are required by the layout; report the first one that is missing.
    var missingId = R.id.left_guideline
    val leftGuideline = ViewBindings.findChildViewById(view, R.id.left_guideline) as Guideline?
    if (leftGuideline != null) {
        // The reported id is switched before the second lookup, so the error at the end names
        // whichever guideline was not found.
        missingId = R.id.right_guideline
        val rightGuideline = ViewBindings.findChildViewById(view, R.id.right_guideline) as Guideline?
        if (rightGuideline != null) {
            val root = view as ConstraintLayout
            val binding = Pi2UiClickableStackBinding(root, leftGuideline, rightGuideline)
            val constraintSet = ConstraintSet()
            // Cloning copies the inflated layout's constraints, so the stack setup adds to them
            // instead of starting from an empty set.
            constraintSet.clone(root)
            val viewIds = children.mapTo(ArrayList()) {
                // A fresh id lets the constraint set refer to each child, and any id the child
                // already had is overwritten; saving state is turned off for these regenerated
                // ids.
                it.id = View.generateViewId()
                it.isSaveEnabled = false
                // Children are added in list order, and viewIds keeps that same order for the
                // stack setup.
                root.addView(it)
                it.id
            }

            val gapFallback = 16.0
            // Without a configured gap, 16 dp is used, and the converted pixel value is truncated
            // toward zero by toInt.
            val gapPx = (config.styles?.gapValue?.dp ?: gapFallback).dpToPx.toInt()
            // A missing axis defaults to horizontal; any other value takes the vertical branch,
            // which receives no child sizes.
            val axisValue = config.styles?.axisValue ?: StyleElements.Axis.HORIZONTAL
            if (axisValue == StyleElements.Axis.HORIZONTAL) {
                setupHorizontalStack(binding.rootView, constraintSet, componentViews, viewIds, config.styles?.childSizesValue, config.styles?.alignmentValue, gapPx)
            } else {
                setupVerticalStack(binding.rootView, constraintSet, componentViews, viewIds, config.styles?.alignmentValue, gapPx)
            }

            config.apply {
                styles?.apply {
                    // Styling runs when the helper's layout listener fires, not immediately.
                    uiComponentHelper.registerOnLayoutListener {
                        binding.rootView.style(this)
                    }
                }
            }
            // Applied only after the children are added and the stack setup has edited the set, so
            // those constraints reach root.
            constraintSet.applyTo(root)
            return root
        }
    }
    // Reached when either guideline is absent; the inflated view is discarded and never returned.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
