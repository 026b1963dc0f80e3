/*
 * Material BottomSheetBehavior that can be locked and that hides the sheet's grippy header near
 * full expansion. While `locked` is true it declines touch interception and the start of nested
 * scrolls; otherwise the base behavior handles both. Each layout looks up the header view inside
 * the sheet and, if one exists, registers a slide callback. The callback compares the slide offset
 * with a 0.98 threshold and animates the header to GONE or VISIBLE through a shared ChangeBounds
 * transition.
 */
package com.garvotia.cookbook

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior that can be locked against touch and nested scrolling, and that
 * hides the grippy header while the sheet is (nearly) fully expanded.
 */
class CookbookBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    companion object {

        /**
         * Returns CookbookBottomSheetBehavior associated with given View.
         *
         * Use this method over [BottomSheetBehavior.from] since this is typed.
         *
         * @param view [V] that is a child of the `CoordinatorLayout`.
         * @return [CookbookBottomSheetBehavior] under given [V].
         * @throws IllegalArgumentException when [V] isn't a child of the `CoordinatorLayout` or
         *         not associated with [CookbookBottomSheetBehavior].
         */
        fun <V : View> from(view: V): CookbookBottomSheetBehavior<V> {
            // A parent other than CoordinatorLayout leaves no CoordinatorLayout.LayoutParams, so
            // the safe cast yields null and this throws.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            // The type argument V is erased, so this checks only the behavior's class, not its
            // view type.
            return params.behavior as? CookbookBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }

    private val resources: Resources by lazy { context.resources }

    /**
     * Built once on first use and shared by both the hide and show animations; its duration comes
     * from a resource.
     */
    private val changeBounds: Transition by lazy {
        ChangeBounds().apply {
            duration = resources.getInteger(R.integer.cookbook_anim_duration_default).toLong()
        }
    }

    private var gripppyHeader: View? = null
    /**
     * When true, onInterceptTouchEvent and onStartNestedScroll both return false before the base
     * class sees the event.
     */
    var locked = false
    /**
     * Read on every slide event; turning it off leaves the header at whatever visibility it
     * already has.
     */
    var headerAutoHide = true

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (locked) {
            false
        } else {
            super.onInterceptTouchEvent(parent, child, event)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean =
        if (locked) false
        else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Looked up again on each layout; it is null when the sheet has no such view, and then no
        // callback is registered.
        gripppyHeader = child.findViewById(R.id.cookbook_sheet_grippy_header)
        gripppyHeader?.let {
            addBottomSheetCallback(headerHidingCallback)
        }

        super.onLayoutChild(parent, child, layoutDirection)
        // Reports the child as laid out by this behavior after the base class has positioned it.
        return true
    }

    private val headerHidingCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            gripppyHeader?.takeIf { headerAutoHide }?.let {
                // The offset reaches 1 when fully expanded, so 0.99 hides the header and 0.97
                // shows it.
                val isExpanded = slideOffset > 0.98F
                // A transition starts only when the visibility has to change, so a stream of slide
                // events does not restart the animation on every frame.
                when {
                    isExpanded && it.isVisible -> {
                        // The transition is begun on the header's parent so siblings also animate
                        // their bounds as the header collapses.
                        TransitionManager.beginDelayedTransition(it.parent as ViewGroup, changeBounds)
                        it.visibility = View.GONE
                    }
                    isExpanded -> { /* Already GONE */ }
                    it.isVisible -> { /* Already VISIBLE */ }
                    else -> {
                        TransitionManager.beginDelayedTransition(it.parent as ViewGroup, changeBounds)
                        it.visibility = View.VISIBLE
                    }
                }
            }
        }

        // State changes are ignored; only the slide offset drives the header.
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
    }
}
