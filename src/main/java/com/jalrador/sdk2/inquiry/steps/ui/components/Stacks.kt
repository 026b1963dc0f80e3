package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.ComponentView
import com.jalrador.sdk2.inquiry.steps.ui.view.StackGapView
import java.lang.ref.WeakReference

/**
 * Chains the children start to end, with a fixed-width gap view between each pair. When any weight
 * is positive, weights needs an entry for every child index.
 */
internal fun setupHorizontalStack(
    root: ConstraintLayout,
    constraintSet: ConstraintSet,
    componentViews: ArrayList<ComponentView>,
    childrenIds: ArrayList<Int>,
    weights: IntArray?,
    horizontalAlignment: StyleElements.PositionType?,
    gap: Int,
) {
    // Null weights give 0, which takes the unweighted branch. For example, weights [1, 3] give 4,
    // so the shares are 0.25 and 0.75.
    val totalWeight = weights?.sum()?.toDouble() ?: 0.0
    val gapViewIds = ArrayList<Int>()

    // Add a gap view after every child except the last one
    childrenIds.forEachIndexed { index, viewId ->
        val gapComponent = StackGapView(root.context).apply {
            id = View.generateViewId()
            // Gap ids are generated on each build, so gap views take no part in saved state.
            isSaveEnabled = false
        }
        if (index != childrenIds.lastIndex) {
            val componentView = componentViews.firstOrNull { it.view.id == viewId }
            componentView?.component?.let { component ->
                if (component is HideableComponent) {
                    // Registers the trailing gap with the component's associatedViews, so it is
                    // tracked alongside that component's view.
                    component.associatedViews.add(gapComponent)
                }
            }
            root.addView(gapComponent)
            // A gap is exactly gap pixels wide and 1 pixel high.
            constraintSet.constrainWidth(gapComponent.id, gap)
            constraintSet.constrainedWidth(gapComponent.id, true)
            constraintSet.constrainHeight(gapComponent.id, 1)
            constraintSet.constrainedHeight(gapComponent.id, true)
            gapViewIds += gapComponent.id
        }
    }

    childrenIds.forEachIndexed { index, viewId ->
        val leftNeighborId = if (index > 0) gapViewIds.getOrNull(index - 1) else null
        // gapViewIds[index] is the gap after child index, and gapViewIds[index - 1] is the gap
        // before it.
        val rightNeighbourId = if (index == childrenIds.lastIndex) null else gapViewIds[index]

        // 7 => END, 6 => START

        // Connect the end of the view to the ID of the gap on the end of the view
        if (index == childrenIds.lastIndex) {
            // If it is the last element, connect the end of the view to the end of the root
            constraintSet.connect(viewId, END, PARENT_ID, END)

            componentViews.firstOrNull { it.view.id == viewId }?.let {
                it.component?.let { component ->
                    leftNeighborId?.let {
                        // The last child has no trailing gap, so its component is linked to the
                        // gap before it. The link is weak, so the gap view does not keep the
                        // component alive.
                        root.findViewById<StackGapView>(it).associatedComponents.add(WeakReference(component))
                    }
                }
            }
        } else {
            // Otherwise, connect it to the ID of the gap on the end of the view
            constraintSet.connect(viewId, END, gapViewIds[index], START)
            // Connect the end of the gap to the start of the right view
            constraintSet.connect(gapViewIds[index], END, childrenIds[index + 1], START)
            // Connect the start of the gap to the end of the view
            constraintSet.connect(gapViewIds[index], START, viewId, END)
        }

        // Connect the starting of the view to the ID of the gap on the starting of the view
        if (leftNeighborId != null) {
            // A child with no gap before it is the first one and starts at the parent's start.
            constraintSet.connect(viewId, START, leftNeighborId, END)
        } else {
            constraintSet.connect(viewId, START, PARENT_ID, START)
        }

        constraintSet.constrainHeight(viewId, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainedHeight(viewId, true)
        if (totalWeight > 0) {
            val currWeight = weights?.get(index)?.toDouble() ?: 0.0
            if (currWeight > 0) {
                // Width is shared out by the component's share of the total weight
                constraintSet.setHorizontalWeight(viewId, (currWeight / totalWeight).toFloat())
            } else {
                // No weight for the current component, so the view is wrap content
                constraintSet.constrainWidth(viewId, ConstraintSet.WRAP_CONTENT)
            }
        } else {
            // No weights at all: use the default width behaviour
            constraintSet.constrainDefaultWidth(viewId, 0)
        }
        // Each child is constrained to both parent edges vertically, so the vertical bias below
        // decides where it sits.
        constraintSet.connect(viewId, TOP, PARENT_ID, TOP)
        constraintSet.connect(viewId, BOTTOM, PARENT_ID, BOTTOM)
        if (rightNeighbourId != null) {
            // Gaps are likewise pinned top and bottom so they stay in the row.
            constraintSet.connect(rightNeighbourId, TOP, PARENT_ID, TOP)
            constraintSet.connect(rightNeighbourId, BOTTOM, PARENT_ID, BOTTOM)
        }
        // In a horizontal stack the alignment maps to vertical bias: START is top, END is bottom,
        // and anything else is centered.
        when (horizontalAlignment) {
            StyleElements.PositionType.START -> {
                constraintSet.setVerticalBias(viewId, 0.0f)
            }
            StyleElements.PositionType.END -> {
                constraintSet.setVerticalBias(viewId, 1.0f)
            }
            else -> {
                constraintSet.setVerticalBias(viewId, 0.5f)
            }
        }
    }
}

/**
 * Chains the children top to bottom, with a fixed-height gap view between each pair. An empty list
 * adds nothing, and a single child is pinned to the parent's top and bottom.
 */
internal fun setupVerticalStack(
    root: ConstraintLayout,
    constraintSet: ConstraintSet,
    componentViews: ArrayList<ComponentView>,
    childrenIds: ArrayList<Int>,
    horizontalAlignment: StyleElements.PositionType?,
    gap: Int,
) {
    val gapViewIds = ArrayList<Int>()

    // Add a gap view after every child except the last one
    childrenIds.forEachIndexed { index, viewId ->
        val gapComponent = StackGapView(root.context).apply {
            id = View.generateViewId()
            isSaveEnabled = false
        }
        if (index != childrenIds.lastIndex) {
            val componentView = componentViews.firstOrNull { it.view.id == viewId }
            componentView?.component?.let { component ->
                if (component is HideableComponent) {
                    component.associatedViews.add(gapComponent)
                }
            }
            root.addView(gapComponent)
            // A gap is 1 pixel wide and exactly gap pixels high.
            constraintSet.constrainWidth(gapComponent.id, 1)
            constraintSet.constrainedWidth(gapComponent.id, true)
            constraintSet.constrainHeight(gapComponent.id, gap)
            constraintSet.constrainedHeight(gapComponent.id, true)
            gapViewIds += gapComponent.id
        }
    }

    childrenIds.forEachIndexed { index, viewId ->
        val leftNeighborId = if (index > 0) gapViewIds.getOrNull(index - 1) else null
        val rightNeighbourId = if (index == childrenIds.lastIndex) null else gapViewIds[index]

        // 4 => BOTTOM, 3 => TOP

        if (index == childrenIds.lastIndex) {
            // If it is the last element, connect the bottom of the view to the bottom of the root
            constraintSet.connect(viewId, BOTTOM, PARENT_ID, BOTTOM)

            componentViews.firstOrNull { it.view.id == viewId }?.let {
                it.component?.let { component ->
                    leftNeighborId?.let {
                        root.findViewById<StackGapView>(it).associatedComponents.add(WeakReference(component))
                    }
                }
            }
        } else {
            // Otherwise, connect the top of the gap below the view to the bottom of the view
            constraintSet.connect(gapViewIds[index], TOP, viewId, BOTTOM)
        }

        // Only the first child is attached to the parent's top; later children hang from the gap
        // above.
        if (index == 0) {
            constraintSet.connect(viewId, TOP, PARENT_ID, TOP)
        }

        // Connect the top of the view and the bottom of the gap above it to each other
        if (leftNeighborId != null) {
            // The gap and the next view are connected in both directions to form a chain.
            constraintSet.connect(leftNeighborId, BOTTOM, viewId, TOP)
            constraintSet.connect(viewId, TOP, leftNeighborId, BOTTOM)
        }

        // Each child spans the parent's width as a match-constraint width, and the bias below
        // positions it horizontally.
        constraintSet.connect(viewId, START, PARENT_ID, START)
        constraintSet.connect(viewId, END, PARENT_ID, END)

        if (rightNeighbourId != null) {
            constraintSet.connect(rightNeighbourId, START, PARENT_ID, START)
            constraintSet.connect(rightNeighbourId, END, PARENT_ID, END)
        }

        constraintSet.constrainHeight(viewId, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT)

        // START maps to bias 0, END to bias 1, and anything else, including null, centers the
        // child.
        when (horizontalAlignment) {
            StyleElements.PositionType.START -> {
                constraintSet.setHorizontalBias(viewId, 0.0f)
            }
            StyleElements.PositionType.END -> {
                constraintSet.setHorizontalBias(viewId, 1.0f)
            }
            else -> {
                constraintSet.setHorizontalBias(viewId, 0.5f)
            }
        }
    }
}
