/*
 * Lists the events the shopping list screen sends into its MVI flow as one sealed hierarchy, so a
 * when over them can be exhaustive. Events without data are singletons, while the data classes
 * carry ids, names or a tab choice.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.mvi.intent.MviIntent

sealed class SNPShoppingListIntents : MviIntent {
    data class OnResumeIntent(val deliveryId: String) : SNPShoppingListIntents()
    object OnCheckShoppingListIntent : SNPShoppingListIntents()
    object OnCallCareIntent : SNPShoppingListIntents()
    object OnToDoTabTappedIntent : SNPShoppingListIntents()
    object OnDoneTabTappedIntent : SNPShoppingListIntents()
    object OnPendingTabTappedIntent : SNPShoppingListIntents()
    data class OnListItemTappedIntent(
        val itemId: String,
        val itemName: String,
        val groupName: String?) : SNPShoppingListIntents()
    object ContinueTappedIntent : SNPShoppingListIntents()
    object ReadyToPayTappedIntent : SNPShoppingListIntents()
    /**
     * Carries the chosen tab as a state value, unlike the three tab-tap events, which carry
     * nothing.
     */
    data class OnTabSelectedIntent(val tabSelection: SNPShoppingListStates.ShoppingListTabState) : SNPShoppingListIntents()
}
