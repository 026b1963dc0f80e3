/*
 * Lists the events the contact-diner MVI flow accepts. Only the initialize intent carries data:
 * the delivery id, the shop item id and the masked phone number. The rest are stateless
 * singletons.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import com.garvotia.mvi.intent.MviIntent

sealed class SNPContactDinerIntents : MviIntent {
    data class InitializeContactDinerIntent(
        val deliveryId: String,
        val shopItemId: String,
        val maskedPhoneNumber: String
    ) : SNPContactDinerIntents()

    object OnTextCustomerTappedIntent : SNPContactDinerIntents()
    object OnActionButtonTappedIntent : SNPContactDinerIntents()
    object OnTheresAProblemIntent : SNPContactDinerIntents()
    object OnCheckShoppingListIntent : SNPContactDinerIntents()
    object OnItemUpdateErrorRetryIntent : SNPContactDinerIntents()
}
