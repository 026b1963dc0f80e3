package com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Tells the shopper how weighted items are picked; its one button closes it.
 */
class WeightedItemsBottomSheet(
    private val deliveryId: String?,
    private val shopItemId: String?
) : BottomSheetDialogFragment(), WeightedItemsBottomSheetListener {

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().ThemedComposeView {
            WeightedItemsBottomSheetScreen(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snpAnalyticsHelper.logWeighItemsBottomSheetScreenView(deliveryId, shopItemId)
    }

    override fun onGotItTapped() {
        dismiss()
    }
}
