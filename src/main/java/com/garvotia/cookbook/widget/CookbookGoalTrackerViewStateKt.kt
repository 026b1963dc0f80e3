/*
 * Derives goal tracker view states from a receiver state and builds animators that step its
 * progress. withProgressAndColors picks the start or end color set depending on whether progress
 * has reached 100. Both animators send a copy of the receiver with each animated progress value to
 * the updates callback, keeping the receiver's colors. Only the completion animator switches to
 * the end colors, once it finishes. The returned Animator must be started by the caller.
 */
package com.garvotia.cookbook.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Progress 99 takes the start colors, while 100 or more takes the end colors; only the three color
 * ids are replaced and every other field comes from the receiver.
 */
internal fun CookbookGoalTrackerViewState.withProgressAndColors(
    progress: Int = this.progress,
    startStateColors: CookbookGoalTrackerViewState = GoalTrackerUtils.START_STATE_COLORS,
    endsStateColors: CookbookGoalTrackerViewState = GoalTrackerUtils.END_STATE_COLORS
) = if (progress < 100) {
    this.copy(
        progress = progress,
        progressColorId = startStateColors.progressColorId,
        secondaryLabelColorId = startStateColors.secondaryLabelColorId,
        innerLabelColorId = startStateColors.innerLabelColorId
    )
} else {
    this.copy(
        progress = progress,
        progressColorId = endsStateColors.progressColorId,
        secondaryLabelColorId = endsStateColors.secondaryLabelColorId,
        innerLabelColorId = endsStateColors.innerLabelColorId
    )
}

internal fun CookbookGoalTrackerViewState.getProgressAnimation(
    targetProgress: Int,
    updates: (CookbookGoalTrackerViewState) -> Unit
): Animator = ValueAnimator.ofInt(progress, targetProgress).apply {
    // The delta is negative when targetProgress is below the current progress.
    duration = GoalTrackerUtils.durationForProgressDelta(targetProgress - progress)
    interpolator = DecelerateInterpolator()
    // Every frame copies the receiver captured at creation, so fields other than progress never
    // change during the animation.
    addUpdateListener { updates(this@getProgressAnimation.copy(progress = it.animatedValue as Int)) }
}

internal fun CookbookGoalTrackerViewState.getCompletionAnimation(
    endStateColors: CookbookGoalTrackerViewState = GoalTrackerUtils.END_STATE_COLORS,
    updates: (CookbookGoalTrackerViewState) -> Unit
): Animator = ValueAnimator.ofInt(progress, 100).apply {
    duration = GoalTrackerUtils.durationForProgressDelta(100 - progress)
    interpolator = BounceInterpolator()
    addUpdateListener { updates(this@getCompletionAnimation.copy(progress = it.animatedValue as Int)) }
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) { /* empty */ }
        override fun onAnimationEnd(animator: Animator) {
            // Android also calls onAnimationEnd after a cancel, so the end-colored state at 100 is
            // still sent.
            updates(this@getCompletionAnimation.withProgressAndColors(100, endsStateColors = endStateColors))
        }
        override fun onAnimationCancel(animator: Animator) { /* empty */ }
        override fun onAnimationStart(animator: Animator) { /* empty */ }
    })
}
