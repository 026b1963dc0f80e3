/*
 * Shows a bottom sheet that asks why the restaurant refused an alcohol return and offers four
 * reasons. Choosing any reason logs a reason-specific analytics event with the delivery ID. It
 * then dismisses the sheet and navigates to the dispose-alcohol screen with that same delivery ID.
 * The helper keeps no state besides the analytics helper, so one instance can show the sheet any
 * number of times.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.localbookbook.SelectionBottomActionSheet

class ReturnBottomSheetHelper(private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper) {

    /**
     * With a null receiver, both the dismiss and the navigation are skipped, though the args are
     * still built. Navigation goes through the sheet's own findNavController, which resolves the
     * controller from the fragments hosting the sheet.
     */
    private fun SelectionBottomActionSheet?.proceed(deliveryId: String) {
        this?.dismiss()
        val args = DisposeAlcoholFragment.getArgs(deliveryId)
        this?.findNavController()?.safelyNavigateTo(R.id.action_dispose_alcohol, args)
    }

    fun showTheresAProblemDialogAlcoholReturnRestaurantRefuses(
        context: Context,
        childFragmentManager: FragmentManager,
        deliveryId: String
    ): SelectionBottomActionSheet {

        // Declared before the builder chain so the click listener can refer to the sheet that the
        // chain creates. By the time a reason is clicked, show has returned and the assignment has
        // completed.
        var bottomActionSheet: SelectionBottomActionSheet? = null
        bottomActionSheet = SelectionBottomActionSheet.Companion.Builder(context)
            .setTitle(context.getString(R.string.problem_title_restaurants_reason))
            .setLabelIds(
                intArrayOf(
                    R.string.problem_reason_item_cannot_be_restocked,
                    R.string.problem_reason_too_busy,
                    R.string.problem_reason_no_return_policy,
                    R.string.problem_reason_didnt_give_a_reason
                )
            )
            .onClickListener { labelId ->
                when (labelId) {
                    // Branches match label IDs, not positions, so their order need not follow the
                    // displayed order. A label ID outside these four does nothing and leaves the
                    // sheet open.
                    R.string.problem_reason_too_busy -> {
                        alcoholAnalyticsHelper.logRestaurantIsTooBusySelected(deliveryId)
                        bottomActionSheet.proceed(deliveryId)
                    }
                    R.string.problem_reason_no_return_policy -> {
                        alcoholAnalyticsHelper.logRestaurantIsNotAwareOfReturnPolicySelected(deliveryId)
                        bottomActionSheet.proceed(deliveryId)
                    }
                    R.string.problem_reason_item_cannot_be_restocked -> {
                        alcoholAnalyticsHelper.logItemCannotBeRestockedSelected(deliveryId)
                        bottomActionSheet.proceed(deliveryId)
                    }
                    R.string.problem_reason_didnt_give_a_reason -> {
                        alcoholAnalyticsHelper.logRestaurantDidNotGiveAReasonSelected(deliveryId)
                        bottomActionSheet.proceed(deliveryId)
                    }
                }
            }
            .show(childFragmentManager)

        // Returns the sheet that is already showing, so the caller can keep a reference to it or
        // dismiss it.
        return bottomActionSheet
    }
}
