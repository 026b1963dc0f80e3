package com.garvotia.driver.helpers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garvotia.driver.R

/**
 * The card networks a debit card can belong to, with the name and icon the cashout screens show.
 */
enum class CreditCardBrand(@StringRes val friendlyNameStringId: Int, @DrawableRes val iconId: Int) {
    VISA(R.string.credit_card_brand_visa, R.drawable.cookbook_icon_payment_visa),
    MASTERCARD(R.string.credit_card_brand_mastercard, R.drawable.cookbook_icon_payment_mastercard),
    AMEX(R.string.credit_card_brand_amex, R.drawable.cookbook_icon_payment_amex),
    DISCOVER(R.string.credit_card_brand_discover, R.drawable.cookbook_icon_payment_discover),
    UNKNOWN(R.string.credit_card_brand_unknown, R.drawable.cookbook_icon_payment_credit_card_generic);

    companion object {
        /** The brand as the pay API names it ("VISA", "MASTERCARD" ...); UNKNOWN for any other. */
        fun toCreditCardBrand(brand: String): CreditCardBrand =
            values().firstOrNull { it.name.equals(brand, ignoreCase = true) } ?: UNKNOWN

        /** The brand a card number belongs to by its leading digits, as far as they are typed. */
        fun toPotentialCreditCardBrand(digits: String): CreditCardBrand {
            val prefix2 = digits.take(2).toIntOrNull() ?: -1
            val prefix4 = digits.take(4).toIntOrNull() ?: -1
            return when {
                digits.startsWith("4") -> VISA
                prefix2 in 51..55 || (digits.length >= 4 && prefix4 in 2221..2720) -> MASTERCARD
                prefix2 == 34 || prefix2 == 37 -> AMEX
                digits.startsWith("6011") || prefix2 == 65 || digits.take(3).toIntOrNull() in 644..649 -> DISCOVER
                else -> UNKNOWN
            }
        }
    }
}
