/*
 * Supplies typed NavDirections for the bank and card info action; the private constructor leaves
 * only the companion factory usable.
 */
package com.garvotia.driver.pay.version3.cashout.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class CashoutRequestV2FragmentDirections private constructor() {
  companion object {
    fun actionBankAndCardInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_bank_and_card_info)
  }
}
