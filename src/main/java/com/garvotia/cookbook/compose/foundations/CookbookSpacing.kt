package com.garvotia.cookbook.compose.foundations

/**
 * Defaults are the phone insets, the phone vertical stacks and cookbookStacksAllHorizontal.
 */
data class CookbookSpacing(
    val insets: CookbookInsets = cookbookInsetsPhone,
    val verticalStacks: CookbookStacks = cookbookStacksPhoneVertical,
    val horizontalStacks: CookbookStacks = cookbookStacksAllHorizontal,
)
