/*
 * Maps payment methods to CookbookIcon values as extension properties on CookbookIcons.Payment,
 * pairing each drawable with the string resource of the same suffix. Every entry passes false as a
 * third argument, which the dietary icons leave out, so all payment icons share one value for that
 * parameter. Each getter has no backing field and builds a new CookbookIcon on every read. Nothing
 * is shared between entries, and no call order matters.
 */
package com.garvotia.cookbook.compose.foundations.icons.payment

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

// Payment icons exposed as extension properties on CookbookIcons.Payment
public val CookbookIcons.Payment.Mastercard: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_mastercard,
      contentDescription = R.string.cookbook_icon_payment_mastercard,
      false
    )

/**
 * The trailing false is a positional argument after named ones. Kotlin accepts this only while
 * id and contentDescription are the first and second parameters of CookbookIcon, so reordering that
 * constructor breaks every entry in this file.
 */
public val CookbookIcons.Payment.Visa: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_visa,
      contentDescription = R.string.cookbook_icon_payment_visa,
      false
    )

/**
 * Keep the false when copying an entry. Dropping it still compiles, because the dietary icons show
 * that a two-argument call is accepted, but the icon would then take whatever value that form uses
 * instead of false.
 */
public val CookbookIcons.Payment.Amex: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_amex,
      contentDescription = R.string.cookbook_icon_payment_amex,
      false
    )

public val CookbookIcons.Payment.Discover: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_discover,
      contentDescription = R.string.cookbook_icon_payment_discover,
      false
    )

public val CookbookIcons.Payment.ApplePay: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_apple_pay,
      contentDescription = R.string.cookbook_icon_payment_apple_pay,
      false
    )

public val CookbookIcons.Payment.GooglePay: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_google_pay,
      contentDescription = R.string.cookbook_icon_payment_google_pay,
      false
    )

public val CookbookIcons.Payment.PayPal: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_paypal,
      contentDescription = R.string.cookbook_icon_payment_paypal,
      false
    )

public val CookbookIcons.Payment.Venmo: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_venmo,
      contentDescription = R.string.cookbook_icon_payment_venmo,
      false
    )

public val CookbookIcons.Payment.CashApp: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_cash_app,
      contentDescription = R.string.cookbook_icon_payment_cash_app,
      false
    )

public val CookbookIcons.Payment.AmazonPay: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_amazon_pay,
      contentDescription = R.string.cookbook_icon_payment_amazon_pay,
      false
    )

/**
 * Cash and GiftCard pass the same false as the card and wallet entries, so the third argument does
 * not distinguish between kinds of entry in this file.
 */
public val CookbookIcons.Payment.Cash: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_cash,
      contentDescription = R.string.cookbook_icon_payment_cash,
      false
    )

/**
 * Resource suffixes come from the property name, lower-cased with words split by underscores; for
 * example, GiftCard becomes gift_card.
 */
public val CookbookIcons.Payment.GiftCard: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_gift_card,
      contentDescription = R.string.cookbook_icon_payment_gift_card,
      false
    )

public val CookbookIcons.Payment.CreditCardGeneric: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_credit_card_generic,
      contentDescription = R.string.cookbook_icon_payment_credit_card_generic,
      false
    )

public val CookbookIcons.Payment.DinersClub: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_diners_club,
      contentDescription = R.string.cookbook_icon_payment_diners_club,
      false
    )

/**
 * The property name keeps its capitals while the resource names use jcb, because Android resource
 * file names allow only lowercase letters, digits and underscores.
 */
public val CookbookIcons.Payment.JCB: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_payment_jcb,
      contentDescription = R.string.cookbook_icon_payment_jcb,
      false
    )
