/*
 * Extends the Branded icon group with properties that build a fresh CookbookIcon from a drawable
 * resource and a string resource on every read. Most names come in pairs: a plain one using an
 * inactive drawable and an Active one using an active drawable. Both members of a pair point at
 * the same string, so switching state changes only the picture. Callers choose the variant
 * themselves, since nothing here tracks selection.
 */
package com.garvotia.cookbook.compose.foundations.icons

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

/**
 * Like every getter here, this has no backing field; each read constructs a new CookbookIcon from
 * the two resource IDs.
 */
val CookbookIcons.Branded.Account: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_account_inactive, R.string.cookbook_branded_icon_account)

/**
 * Shares Account's string resource, so the accessibility text stays the same when a screen swaps
 * to this active drawable.
 */
val CookbookIcons.Branded.AccountActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_account_active, R.string.cookbook_branded_icon_account)

val CookbookIcons.Branded.Cart: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_cart_inactive, R.string.cookbook_branded_icon_cart)

val CookbookIcons.Branded.CartActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_cart_active, R.string.cookbook_branded_icon_cart)

val CookbookIcons.Branded.Earnings: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_earnings_inactive, R.string.cookbook_branded_icon_earnings)

val CookbookIcons.Branded.EarningsActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_earnings_active, R.string.cookbook_branded_icon_earnings)

/**
 * The suppression silences the naming inspection for the underscore in the name. Only this icon
 * passes a third constructor argument, false; every other call leaves that parameter to the
 * constructor.
 */
@Suppress("PropertyName")
val CookbookIcons.Branded.GH_Flag: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_gh_flag, R.string.cookbook_branded_icon_gh_flag, false)

/**
 * Reuses GH_Flag's string resource and, unlike GH_Flag, does not pass false as a third argument.
 */
@Suppress("PropertyName")
val CookbookIcons.Branded.GH_FlagMono: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_gh_flag_mono, R.string.cookbook_branded_icon_gh_flag)

val CookbookIcons.Branded.Home: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_home_inactive, R.string.cookbook_branded_icon_home)

val CookbookIcons.Branded.HomeActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_home_active, R.string.cookbook_branded_icon_home)

val CookbookIcons.Branded.Offers: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_offers_inactive, R.string.cookbook_branded_icon_offers)

val CookbookIcons.Branded.OffersActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_offers_active, R.string.cookbook_branded_icon_offers)

val CookbookIcons.Branded.Orders: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_orders_inactive, R.string.cookbook_branded_icon_orders)

val CookbookIcons.Branded.OrdersActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_orders_active, R.string.cookbook_branded_icon_orders)

/**
 * Perks and ProgramLevel each have a single drawable, with no inactive and active pair.
 */
val CookbookIcons.Branded.Perks: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_perks, R.string.cookbook_branded_icon_perks)

val CookbookIcons.Branded.ProgramLevel: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_program_level, R.string.cookbook_branded_icon_program_level)

val CookbookIcons.Branded.Rewards: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_rewards_inactive, R.string.cookbook_branded_icon_rewards)

val CookbookIcons.Branded.RewardsActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_rewards_active, R.string.cookbook_branded_icon_rewards)

val CookbookIcons.Branded.Scheduling: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_scheduling_inactive, R.string.cookbook_branded_icon_scheduling)

val CookbookIcons.Branded.SchedulingActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_scheduling_active, R.string.cookbook_branded_icon_scheduling)

val CookbookIcons.Branded.Search: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_search_inactive, R.string.cookbook_branded_icon_search)

val CookbookIcons.Branded.SearchActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_search_active, R.string.cookbook_branded_icon_search)

val CookbookIcons.Branded.Tasks: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_tasks_inactive, R.string.cookbook_branded_icon_tasks)

val CookbookIcons.Branded.TasksActive: CookbookIcon
    get() = CookbookIcon(R.drawable.cookbook_branded_icon_tasks_active, R.string.cookbook_branded_icon_tasks)
