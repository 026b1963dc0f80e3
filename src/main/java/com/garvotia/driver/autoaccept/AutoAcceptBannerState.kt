/*
 * Holds the parcelable MVI state for an auto-accept banner. An outer state wraps a UI state that
 * carries a list of offers plus expanded and dismissing flags. Each offer bundles a title, an
 * amount, delivery metadata and tags. A companion helper builds one fixed sample offer for a given
 * id.
 */
package com.garvotia.driver.autoaccept

import android.os.Parcelable

import com.garvotia.driver.R
import com.garvotia.driver.offer_redesign.OfferState.DeliveryMeta
import com.garvotia.driver.offer_redesign.composables.TagMeta
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState

import kotlinx.parcelize.Parcelize

/**
 * With no argument, this is an empty UI state: no offers, collapsed and not dismissing.
 */
@Parcelize
data class AutoAcceptBannerState(override val uiState: AutoAcceptBannerUiState = AutoAcceptBannerUiState()) :
    MviComposeState,
    Parcelable {

    @Parcelize
    data class AutoAcceptBannerUiState(
        val offers: List<OfferDetails> = emptyList(),
        val isExpanded: Boolean = false,
        val isDismissing: Boolean = false
    ) : ComposeUiState

    /**
     * The amount is kept as preformatted display text, such as "$14.32", not as a number.
     */
    @Parcelize
    data class OfferDetails(
        val offerId: String,
        val title: String,
        val metadata: List<DeliveryMeta>,
        val amount: String,
        val tags: List<TagMeta>
    ): Parcelable

    companion object {

        /**
         * Only the id varies. The unnamed lists fill metadata and tags by constructor position, so
         * reordering OfferDetails parameters would break this call.
         */
        fun buildTestOffer(offerId: String): OfferDetails =
            OfferDetails(
                offerId = offerId,
                title = "Catering order added",
                listOf(
                    DeliveryMeta(
                        unit = "13.2",
                        measure = "miles",
                        type = DeliveryMeta.Type.Miles
                    ),
                    DeliveryMeta(
                        unit = "6",
                        measure = "items",
                        type = DeliveryMeta.Type.Items,
                        detail = "8 units"
                    ),
                    DeliveryMeta(
                        "34",
                        "minutes",
                        type = DeliveryMeta.Type.Minutes,
                    )
                ),
                amount = "$14.32",
                listOf(
                    TagMeta(
                        iconRes = R.drawable.offer_icon_driver_card,
                        textRes = R.string.offer_v2_tag_driver_card,
                    ),
                    TagMeta(
                        iconRes = R.drawable.offer_icon_large_order,
                        textRes = R.string.offer_v2_tag_large_order
                    )
                )
            )
    }
}
