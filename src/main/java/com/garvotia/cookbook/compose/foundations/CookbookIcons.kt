package com.garvotia.cookbook.compose.foundations

/** The icon groups of the design system. */
object CookbookIcons {

    /** The branded icons. */
    object Branded

    /** The dietary icons. */
    object Dietary

    /** The utility icons. */
    object Utility

    /** The icons representing payment methods. */
    object Payment

    /** The icons of third-party providers. */
    object ThirdParty
}
