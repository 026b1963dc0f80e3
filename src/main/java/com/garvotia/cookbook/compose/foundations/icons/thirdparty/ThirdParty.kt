/*
 * Adds read-only extension properties on CookbookIcons.ThirdParty, each pairing one drawable
 * resource with one string resource passed as the content description of a CookbookIcon, and none
 * of them holds state.
 */
package com.garvotia.cookbook.compose.foundations.icons.thirdparty

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

/**
 * Third Party
 *
 * Contains icons for brands or other third parties
 */
public val CookbookIcons.ThirdParty.Apple: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_apple,
        contentDescription = R.string.cookbook_icon_apple
    )

/**
 * The getter runs on every read, so each access builds a fresh CookbookIcon instead of returning a
 * cached one, and the same holds for every property here.
 */
public val CookbookIcons.ThirdParty.Facebook: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_facebook,
        contentDescription = R.string.cookbook_icon_facebook
    )

public val CookbookIcons.ThirdParty.Google: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_google,
        contentDescription = R.string.cookbook_icon_google
    )

public val CookbookIcons.ThirdParty.Instagram: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_instagram,
        contentDescription = R.string.cookbook_icon_instagram
    )

public val CookbookIcons.ThirdParty.PayPal: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_paypal,
        contentDescription = R.string.cookbook_icon_paypal
    )

public val CookbookIcons.ThirdParty.Twitter: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_twitter,
        contentDescription = R.string.cookbook_icon_twitter
    )

/**
 * A new icon follows the same pattern: add a drawable and a string resource with matching names,
 * then declare a property that pairs them.
 */
public val CookbookIcons.ThirdParty.YouTube: CookbookIcon
    get() = CookbookIcon(
        id = R.drawable.cookbook_icon_youtube,
        contentDescription = R.string.cookbook_icon_youtube
    )
