package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Renders one lazy-list row per entry in `items`, all drawn from the same `state`, with `listener`
 * receiving the user intents.
 */
class PickupTaskDetailsItemContent(
    private val items: Array<PickupTaskDetailsSection>,
    private val state: PickupTaskDetailsUiState,
    private val listener: ComposeIntentListener
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // `index` must lie within `items`; an out-of-range index throws rather than rendering
        // nothing.
        val pickupTaskDetailsSection = items[index]
        when (pickupTaskDetailsSection) {
            PickupTaskDetailsSection.HEADER -> {
                // The SNP header shows the order-placed time and the original diner ETA in place
                // of the pickup-by time and contact image.
                if (state.isSnp) {
                    SNPHeaderSection(
                        modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                        storeName = state.restaurantName,
                        orderPlacedTime = state.orderPlacedTime,
                        originalDinerEta = state.dinerEtaTime
                    )
                } else {
                    HeaderSection(
                        modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                        restaurantName = state.restaurantName,
                        pickupByTime = state.pickupByTime,
                        contactImageRes = state.contactImageRes,
                        intentListener = listener
                    )
                }
                // With no tags the row is skipped entirely, so no extra top padding is added.
                if (state.tags.isNotEmpty()) {
                    TagsSection(Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4), state.tags, listener)
                }
            }
            PickupTaskDetailsSection.LOCATION -> {
                LocationSection(
                    address = state.address,
                    pickupLatLng = state.pickupLatLng,
                    pickupMapIcon = state.pickupMapIcon,
                    isSnp = state.isSnp,
                    intentListener = listener
                )
            }
            PickupTaskDetailsSection.INSTRUCTIONS -> {
                PickupInstructionsSection(
                    intentListener = listener,
                    modifier = Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
                    pickupInstructions = state.instructions,
                    translationAvailable = state.translationAvailable,
                    translateTextButtonCopy = state.translateTextButtonCopy
                )
            }
            PickupTaskDetailsSection.ORDERS -> {
                // The error banner is an extra item above the order steps. The steps still render
                // when it is shown.
                if (state.showOrderErrorBanner) {
                    Banner(
                        modifier = Modifier
                            .testTag("errorBanner")
                            .padding(
                                start = CookbookSpacingRawValues.cookbookSpacing2,
                                end = CookbookSpacingRawValues.cookbookSpacing2,
                                bottom = CookbookSpacingRawValues.cookbookSpacing2
                            ),
                        bannerData = BannerData(
                            type = BannerType.ERROR,
                            title = LocalContext.current.getString(R.string.pickup_order_step_error_banner_title),
                            subtitle = LocalContext.current.getString(R.string.pickup_order_step_error_banner_subtitle)
                        )
                    )
                }
                OrdersSection(state.pickupOrderSteps, state.isSnp, listener)
            }
        }

        // Every section except ORDERS ends with a divider.
        if (pickupTaskDetailsSection != PickupTaskDetailsSection.ORDERS) {
            Divider(
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
            )
        }
    }
}
