/*
 * Dispatches one shared argument set, a MutableState<String>, an intent listener and flags, to one
 * of thirty restart functions picked by classId, forwarding composer and changed exactly as given.
 * Every target takes the same five parameters, so one class serves screens across the got-order,
 * account, onboarding, pay, alcohol, delivery-code, dropoff, order-not-ready and shop-and-pay
 * areas. Ids 0 through 28 each map to a single target and the else branch takes every other value.
 * All fields are fixed at construction and invoke only reads them, so repeated calls reach the
 * same target with the same state object.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.neon.account.screens.deliverypreferences.deliveryPreferencesStateRestart
import com.garvotia.driver.neon.account.screens.languageTranslation.translationPreferencesStateRestart
import com.garvotia.driver.onboarding.screens.security.otpStateRestart
import com.garvotia.driver.pay.version3.view.composables.nonDeliveryDetailStateRestart
import com.garvotia.driver.pay.version3.view.composables.payDetailStateRestart
import com.garvotia.driver.tasks.alcohol.intro.view.alcoholIntroStateRestart
import com.garvotia.driver.tasks.alcohol.signature.view.alcoholSignatureStateRestart
import com.garvotia.driver.tasks.amazon_key.view.amazonKeyUnlockStateRestart
import com.garvotia.driver.tasks.closedRestaurant.closedRestaurantFirstStateRestart
import com.garvotia.driver.tasks.closedRestaurant.closedRestaurantSecondStateRestart
import com.garvotia.driver.tasks.closedRestaurant.closedRestaurantThirdStateRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.deliveryCodeCantFindCodeStateRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.deliveryCodeContactStateRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.deliveryCodeEntryStateRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.deliveryCodeInfoStateRestart
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.deliveryCodeReportStateRestart
import com.garvotia.driver.tasks.dropoffTaskDetails.view.dropoffTaskDetailsStateRestart
import com.garvotia.driver.tasks.dropoff_photos.view.dropoffPhotosStateRestart
import com.garvotia.driver.tasks.orderIsMissing.orderIsMissingFirstStateRestart
import com.garvotia.driver.tasks.orderIsMissing.orderIsMissingSecondStateRestart
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.orderNotReadyDelayFormStateRestart
import com.garvotia.driver.tasks.order_not_ready.submit.view.orderNotReadySubmitFormStateRestart
import com.garvotia.driver.tasks.pickupTaskDetails.view.pickupTaskDetailsStateRestart
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.snpQrCodeInterstitialStateRestart
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.snpItemDetailsStateRestart
import com.garvotia.driver.tasks.shopAndPay.shoppingList.snpShoppingListStateRestart
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.snpSubstitutionItemDetailsStateRestart
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.snpUploadReceiptStateRestart
import com.garvotia.driver.tasks.shopAndPay.weightPicker.snpWeightPickerStateRestart
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

class GotOrderScreenStateContent : Function2<Composer, Int, Unit> {
  /**
   * Only 0 to 28 are matched explicitly, so 29, any larger value or any negative value all select
   * the weight-picker restart.
   */
  val classId: Int

  /**
   * The same MutableState instance is handed to the target on every call, so a value written to it
   * stays visible to later calls.
   */
  val state: MutableState<String>

  val listener: ComposeIntentListener<MviIntent>

  /**
   * Forwarded as is; this class neither reads nor changes its bits.
   */
  val flags: Int

  /**
   * No check happens here; an id is only interpreted when invoke runs, so an unknown id quietly
   * means the else target.
   */
  constructor(
    state: MutableState<String>,
    listener: ComposeIntentListener<MviIntent>,
    flags: Int,
    classId: Int,
  ) : super() {
    this.classId = classId
    this.state = state
    this.listener = listener
    this.flags = flags
  }

  /**
   * composer and changed go straight from the caller to the target; this wrapper makes no calls on
   * the composer itself.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Example: classId 16 runs deliveryCodeReportStateRestart, 28 runs
    // snpUploadReceiptStateRestart, and 29 falls to the else branch, as 30 or -1 would.
    when (classId) {
      // Id 0 is the only target declared in this package; every other target is imported from
      // another feature package.
      0 -> gotOrderStateRestart(state, listener, flags, composer, changed)
      1 -> deliveryPreferencesStateRestart(state, listener, flags, composer, changed)
      2 -> translationPreferencesStateRestart(state, listener, flags, composer, changed)
      3 -> otpStateRestart(state, listener, flags, composer, changed)
      4 -> nonDeliveryDetailStateRestart(state, listener, flags, composer, changed)
      5 -> payDetailStateRestart(state, listener, flags, composer, changed)
      6 -> alcoholIntroStateRestart(state, listener, flags, composer, changed)
      7 -> alcoholSignatureStateRestart(state, listener, flags, composer, changed)
      8 -> amazonKeyUnlockStateRestart(state, listener, flags, composer, changed)
      9 -> closedRestaurantFirstStateRestart(state, listener, flags, composer, changed)
      10 -> closedRestaurantSecondStateRestart(state, listener, flags, composer, changed)
      11 -> closedRestaurantThirdStateRestart(state, listener, flags, composer, changed)
      12 -> deliveryCodeCantFindCodeStateRestart(state, listener, flags, composer, changed)
      13 -> deliveryCodeContactStateRestart(state, listener, flags, composer, changed)
      14 -> deliveryCodeEntryStateRestart(state, listener, flags, composer, changed)
      15 -> deliveryCodeInfoStateRestart(state, listener, flags, composer, changed)
      16 -> deliveryCodeReportStateRestart(state, listener, flags, composer, changed)
      17 -> dropoffTaskDetailsStateRestart(state, listener, flags, composer, changed)
      18 -> dropoffPhotosStateRestart(state, listener, flags, composer, changed)
      19 -> orderIsMissingFirstStateRestart(state, listener, flags, composer, changed)
      20 -> orderIsMissingSecondStateRestart(state, listener, flags, composer, changed)
      21 -> orderNotReadyDelayFormStateRestart(state, listener, flags, composer, changed)
      22 -> orderNotReadySubmitFormStateRestart(state, listener, flags, composer, changed)
      23 -> pickupTaskDetailsStateRestart(state, listener, flags, composer, changed)
      24 -> snpQrCodeInterstitialStateRestart(state, listener, flags, composer, changed)
      25 -> snpItemDetailsStateRestart(state, listener, flags, composer, changed)
      26 -> snpShoppingListStateRestart(state, listener, flags, composer, changed)
      27 -> snpSubstitutionItemDetailsStateRestart(state, listener, flags, composer, changed)
      // 28 is the highest explicit id; the weight-picker target below has no id of its own and is
      // reached by every unmatched value.
      28 -> snpUploadReceiptStateRestart(state, listener, flags, composer, changed)
      else -> snpWeightPickerStateRestart(state, listener, flags, composer, changed)
    }
  }
}
