/*
 * Renders a text restart for one of fourteen screens: it keeps a string, flags and a selector, and
 * each invoke forwards the string and flags, plus the caller's composer and changed, to the
 * function picked by classId. Ids 0 to 12 are matched one by one, and every other value goes to
 * the tax-exempt restart. All properties are constructor vals, so a given instance always calls
 * the same target with the same text.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.Composer
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.driverCardDigitalCardTextRestart
import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.newCardRequestedTextRestart
import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.shippingStatusTextRestart
import com.garvotia.driver.offer_redesign.composables.summaryCardTextRestart
import com.garvotia.driver.pay.version3.view.composables.earningCellTextRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.deliveryCodeReportTextRestart
import com.garvotia.driver.tasks.dropoffTaskDetails.view.snpDropoffOrderDetailsTextRestart
import com.garvotia.driver.tasks.dropoff_photos.view.dropoffPhotosTextRestart
import com.garvotia.driver.tasks.shopAndPay.common.snpComponentsFirstTextRestart
import com.garvotia.driver.tasks.shopAndPay.common.snpComponentsSecondTextRestart
import com.garvotia.driver.tasks.shopAndPay.common.snpComponentsThirdTextRestart
import com.garvotia.driver.tasks.universalCheckout.loyalty.ucoLoyaltyTextRestart
import com.garvotia.driver.tasks.universalCheckout.taxExempt.ucoTaxExemptTextRestart

class GotOrderScreenTextContent(val text: String, val flags: Int, val
    classId: Int): Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // For example, id 4 calls summaryCardTextRestart, while 13, 14 or -1 all fall to
    // ucoTaxExemptTextRestart.
    when (classId) {
      // Only id 0 calls a function from this package; ids 1 to 12 and the else branch call
      // imported ones.
      0 -> gotOrderTextRestart(text, flags, composer, changed)
      1 -> driverCardDigitalCardTextRestart(text, flags, composer, changed)
      2 -> newCardRequestedTextRestart(text, flags, composer, changed)
      3 -> shippingStatusTextRestart(text, flags, composer, changed)
      4 -> summaryCardTextRestart(text, flags, composer, changed)
      5 -> earningCellTextRestart(text, flags, composer, changed)
      6 -> deliveryCodeReportTextRestart(text, flags, composer, changed)
      7 -> snpDropoffOrderDetailsTextRestart(text, flags, composer, changed)
      8 -> dropoffPhotosTextRestart(text, flags, composer, changed)
      9 -> snpComponentsFirstTextRestart(text, flags, composer, changed)
      10 -> snpComponentsSecondTextRestart(text, flags, composer, changed)
      11 -> snpComponentsThirdTextRestart(text, flags, composer, changed)
      12 -> ucoLoyaltyTextRestart(text, flags, composer, changed)
      else -> ucoTaxExemptTextRestart(text, flags, composer, changed)
    }
  }
}
