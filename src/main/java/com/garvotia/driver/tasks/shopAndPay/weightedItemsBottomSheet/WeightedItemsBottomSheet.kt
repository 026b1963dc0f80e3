package com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.ThemedComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Tells the shopper how weighted items are picked; its one button closes it.
 */
class WeightedItemsBottomSheet() : BottomSheetDialogFragment(), WeightedItemsBottomSheetListener {

    /**
     * Both ids go into the arguments, which the system hands back to the sheet that it rebuilds
     * through the no-argument constructor after a rotation or a restore.
     */
    constructor(deliveryId: String?, shopItemId: String?) : this() {
        arguments = bundleOf(KEY_DELIVERY_ID to deliveryId, KEY_SHOP_ITEM_ID to shopItemId)
    }

    private val deliveryId get() = arguments?.getString(KEY_DELIVERY_ID)
    private val shopItemId get() = arguments?.getString(KEY_SHOP_ITEM_ID)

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

    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
    }
}
