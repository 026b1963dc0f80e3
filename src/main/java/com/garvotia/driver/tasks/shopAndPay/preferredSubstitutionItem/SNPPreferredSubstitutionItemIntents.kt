/*
 * Lists, as one sealed hierarchy, the events the preferred substitution item screen sends into its
 * MVI flow, so an exhaustive when can handle each one. Only BindingIntent and OnItemTappedIntent
 * carry data; the rest are singleton objects.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import com.garvotia.mvi.intent.MviIntent

sealed class SNPPreferredSubstitutionItemIntents : MviIntent {
    data class BindingIntent(
        val shopItemId: String,
        val deliveryId: String
    ) : SNPPreferredSubstitutionItemIntents()

    object OnResumeIntent : SNPPreferredSubstitutionItemIntents()

    data class OnItemTappedIntent(val substitutionMenuItemId: String): SNPPreferredSubstitutionItemIntents()

    object OnItemUpdateErrorRetryIntent : SNPPreferredSubstitutionItemIntents()

    object OnRefundItemConfirmedIntent : SNPPreferredSubstitutionItemIntents()

    object OnCheckShoppingListIntent : SNPPreferredSubstitutionItemIntents()

    object OnCantFindReplacementsTappedIntent : SNPPreferredSubstitutionItemIntents()
}
