/*
 * Models a contact-diner screen as one parcelable state holding the item's display text and image
 * URL, plus optional MviMessage-wrapped labels, navigation data and a text-diner action.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class SNPContactDinerStates : MviState {

    @Parcelize
    data class SNPContactDinerState(
        val quantityText: String?,
        val imageUrl: String?,
        val itemName: String?,
        val itemCost: String?,
        val labels: MviMessage<Array<CharSequence>>? = null,
        val navData: MviMessage<NavData>? = null,
        val textDinerAction: MviMessage<TextDinerAction>? = null
    ): SNPContactDinerStates()

    enum class NavAction {
        LOOKUP_ERROR,
        CONFIRMATION_DIALOG,
        ITEM_UPDATE_ERROR_RETRY,
        CHECK_SHOPPING_LIST,
        ORDER_CANCELLED,
        THERES_A_PROBLEM,
        FINISH
    }

    @Parcelize
    data class TextDinerAction(val phoneNumber: String, val message: String): Parcelable

    @Parcelize
    data class NavData(val navAction: NavAction, val deliveryId: String? = null): Parcelable
}
