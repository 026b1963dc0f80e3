package com.garvotia.driver.tasks.shopAndPay.shoppingList

enum class ShoppingListItemType {
    TODO,
    PENDING,
    COMPLETE
}
