package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.os.Parcelable
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropoffOrderDetailsState(
    override val uiState: DropoffOrderDetailsUiState = DropoffOrderDetailsUiState()
) : MviComposeState {

    @Parcelize
    data class DropoffOrderDetailsUiState(
        val dinerName: String = "",
        val orderNumber: String = "",
        val sequence: Int? = null,
        val itemCount: Int = 0,
        val isSgo: Boolean = false,
        val deliveryItemMap: Map<String, List<DeliveryItem>> = hashMapOf(),
        val sgoItemCountMap: Map<String, Int>? = null,
        val displayItemCount: Boolean = true,
        val displayItemDescription: Boolean = true,
        val hiddenItemText: String? = null
    ) : ComposeUiState, Parcelable
}
