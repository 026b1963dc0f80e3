/*
 * Holds the screen state for an order pickup flow as one immutable value: diner and order labels,
 * item, drink and alcohol counts, button visibility, enablement and loading flags, per-step state,
 * items grouped under string keys, photo thumbnails and sheet visibility. Every property has a
 * default, so a no-argument instance is a valid starting state, and changes are made by copying
 * with only the altered fields.
 */
package com.garvotia.driver.tasks.gotOrder.model

import android.net.Uri
import android.os.Parcelable
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.mvi.model.ComposeUiState
import java.util.EnumMap
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so each property type,
 * including the step EnumMap and the delivery items, must be writable to a Parcel. The default
 * step map is empty even though currentStepType starts at ORDER_SUMMARY.
 */
@Parcelize
data class GotOrderUiState(
    val dinerName: String = "",
    val orderNumber: String = "",
    val primaryButtonText: String = "",
    val itemCount: Int = 0,
    val drinkCount: Int = 0,
    val alcoholCount: Int = 0,
    val drinkInfoText: String = "",
    val primaryButtonImageRes: Int? = null,
    val shouldShowPrimaryButton: Boolean = true,
    val shouldShowSwipeButton: Boolean = false,
    val isPrimaryButtonEnabled: Boolean = true,
    val swipeSuccess: Boolean = false,
    val swipeError: Boolean = false,
    val showFullScreenLoading: Boolean = false,
    val showOrderSteps: Boolean = true,
    val shouldScrollToStep: Boolean = false,
    val isSgo: Boolean = false,
    val deliveryItemMap: Map<String, List<DeliveryItem>> = hashMapOf(),
    val orderSteps: EnumMap<GotOrderStepType, GotOrderStepState> = EnumMap(GotOrderStepType::class.java),
    val currentStepType: GotOrderStepType = GotOrderStepType.ORDER_SUMMARY,
    val thumbnailUris: List<Uri> = mutableListOf(),
    val sgoDinerNames: String? = null,
    val sgoItemCountMap: Map<String, Int>? = null,
    val orderPickupInstructions: String? = null,
    val hasDigitalCard: Boolean = false,
    val checkoutErrorState: CheckoutErrorState? = null,
    val shouldShowTap: Boolean = true,
    val displayItemInfo: Boolean = true,
    val displayItemDescription: Boolean = true,
    val hiddenItemText: String? = null,
    val shouldShowItemsButton: Boolean = false,
    val isPrimaryButtonLoading: Boolean = false,
    val isSwipeButtonLoading: Boolean = false,
    val showingUnavailableItemsSheet: Boolean = false,
    val showingPhotoTakerSheet: Boolean = false
) : ComposeUiState, Parcelable
