/*
 * Packs thirty three-argument composable bodies behind one class keyed by the integer `$id` fixed
 * at construction. invoke casts p1 to the receiver the selected body takes, p2 to Composer and p3
 * to Int, then forwards them. Ids 0 and 1 call lambdas stored in fields of
 * `ComposableSingletons$GotOrderScreenKt`. Ids 2 through 28 call functions on singletons from
 * order-problem, shop-and-pay and universal-checkout screens, and every id outside 0..28 runs the
 * last UseHandScanner body. The only state is the immutable id.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.orderIsMissing.`ComposableSingletons$OrderIsMissingScreenKt`
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.`ComposableSingletons$OrderNotReadyDelayFormScreenKt`
import com.garvotia.driver.tasks.order_not_ready.submit.view.`ComposableSingletons$OrderNotReadySubmitFormScreenKt`
import com.garvotia.driver.tasks.pickupTaskDetails.view.`ComposableSingletons$PickupTaskDetailsScreenKt`
import com.garvotia.driver.tasks.shopAndPay.common.`ComposableSingletons$SNPComposeComponentsKt`
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.`ComposableSingletons$SNPQRCodeInterstitialScreenKt`
import com.garvotia.driver.tasks.shopAndPay.shoppingList.`ComposableSingletons$SNPShoppingListScreenKt`
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.`ComposableSingletons$SNPUploadReceiptScreenKt`
import com.garvotia.driver.tasks.shopAndPay.weightPicker.`ComposableSingletons$SNPWeightPickerScreenKt`
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.`ComposableSingletons$WeightedItemsBottomSheetScreenKt`
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.`ComposableSingletons$UCOAlbertsonsEducationScan1ItemScreenKt`
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.`ComposableSingletons$UCOAlbertsonsEducationUseHandScannerScreenKt`

/**
 * Dispatches to one of several composable lambda bodies, selected by [`$id`].
 */
class `ComposableSingletons$GotOrderScreenKt$$ExternalSyntheticLambda1`(
  @JvmField val `$id`: Int
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Needed for the two casts to parameterized Function3 types at ids 0 and 1. The type arguments
   * are erased, so each cast checks only that the field is some Function3, and a mismatch in
   * receiver type would surface at the call instead.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Branch numbers are the contract with the code that creates instances, so shifting one
    // renumbers every body after it. A receiver of the wrong type for the chosen id, or a p3 that
    // is not an Int, throws a cast exception before the body runs.
    return when(`$id`) {
      // Ids 0 and 1 read fields of the same GotOrderScreen singleton but expect different
      // receivers: id 0 a RowScope and id 1 a ColumnScope. Because of the casts, both results are
      // Unit.
      0 -> (`ComposableSingletons$GotOrderScreenKt`.`lambda$534900382` as Function3<RowScope, Composer, Int, Unit>)(p1 as RowScope, p2 as Composer, p3 as Int)
      1 -> (`ComposableSingletons$GotOrderScreenKt`.`lambda$_164563149` as Function3<ColumnScope, Composer, Int, Unit>)(p1 as ColumnScope, p2 as Composer, p3 as Int)
      2 -> `ComposableSingletons$OrderIsMissingScreenKt`.`$r8$lambda$aHJzLnHvN7mslNmyyeOpU3cLAIE`(p1 as RowScope, p2 as Composer, p3 as Int)
      3 -> `ComposableSingletons$OrderNotReadyDelayFormScreenKt`.`$r8$lambda$FtGAqG_sPOmTMQe2rHixI0jUAe8`(p1 as RowScope, p2 as Composer, p3 as Int)
      4 -> `ComposableSingletons$OrderNotReadySubmitFormScreenKt`.`$r8$lambda$azg_ITRpEXipUaP4EkthtGxzaks`(p1 as RowScope, p2 as Composer, p3 as Int)
      5 -> `ComposableSingletons$OrderNotReadySubmitFormScreenKt`.`$r8$lambda$yjzOgiicuZpRe6kK7yRVjLwLDlg`(p1 as RowScope, p2 as Composer, p3 as Int)
      6 -> `ComposableSingletons$PickupTaskDetailsScreenKt`.`$r8$lambda$jklhUzhJ1bcYKKAWmjfLQwfAUyc`(p1 as RowScope, p2 as Composer, p3 as Int)
      7 -> `ComposableSingletons$PickupTaskDetailsScreenKt`.`$r8$lambda$DJHLY7RrddIWIiF2cJTfgKXJviU`(p1 as RowScope, p2 as Composer, p3 as Int)
      // Ids 8 through 16 all route to the SNPComposeComponents singleton, nine separate RowScope
      // bodies in a row.
      8 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$72UvtdqUo_Hl50oH0lbdDbDQny0`(p1 as RowScope, p2 as Composer, p3 as Int)
      9 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$wcK61sNnSlvKtrH_TnWwk7wI638`(p1 as RowScope, p2 as Composer, p3 as Int)
      10 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$QYNGTi8VP3A_LU016KuVJCPIcH8`(p1 as RowScope, p2 as Composer, p3 as Int)
      11 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$Ej2kRphXawqVHd00MZIPxVjUZEE`(p1 as RowScope, p2 as Composer, p3 as Int)
      12 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$outkYaflg4N7_bjkAYuCirymUes`(p1 as RowScope, p2 as Composer, p3 as Int)
      13 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$38iyXg711JWdjwpW2P3IOIfWYQ4`(p1 as RowScope, p2 as Composer, p3 as Int)
      14 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$zQWtDs_VrfHq7Chnl3CpRVp7YOE`(p1 as RowScope, p2 as Composer, p3 as Int)
      15 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$D9YSSVJvMzlWvtLmeuG8aJLWMt4`(p1 as RowScope, p2 as Composer, p3 as Int)
      16 -> `ComposableSingletons$SNPComposeComponentsKt`.`$r8$lambda$qO_a88soOYm2GyxBV2T3dpGBCLI`(p1 as RowScope, p2 as Composer, p3 as Int)
      // Receivers vary in this class: ids 17, 26 and 28 take PaddingValues, while the rest of ids
      // 2 to 28 and the else branch take a RowScope. For example, id 17 called with a
      // PaddingValues, a Composer and 0 reaches the SNPQRCodeInterstitial function. The same call
      // with id 18 fails the RowScope cast.
      17 -> `ComposableSingletons$SNPQRCodeInterstitialScreenKt`.`$r8$lambda$yktyx_zUmgXWTJlX2PtPfW0QlFo`(p1 as PaddingValues, p2 as Composer, p3 as Int)
      18 -> `ComposableSingletons$SNPQRCodeInterstitialScreenKt`.`$r8$lambda$811tc2sWUPxlznDwHWMrqC64_Zg`(p1 as RowScope, p2 as Composer, p3 as Int)
      19 -> `ComposableSingletons$SNPShoppingListScreenKt`.`$r8$lambda$5Qyg9UbdhrS1UR0c28ddKtGJdts`(p1 as RowScope, p2 as Composer, p3 as Int)
      20 -> `ComposableSingletons$SNPUploadReceiptScreenKt`.`$r8$lambda$sxc_IzMwVZDyc1_j4MPGE6Q6ewA`(p1 as RowScope, p2 as Composer, p3 as Int)
      21 -> `ComposableSingletons$SNPUploadReceiptScreenKt`.`$r8$lambda$20KHuS1MTzn1tCgkqFTICCdaUCA`(p1 as RowScope, p2 as Composer, p3 as Int)
      22 -> `ComposableSingletons$SNPWeightPickerScreenKt`.`$r8$lambda$sX609Iyh9bbGGcPTRC2cUOumdNU`(p1 as RowScope, p2 as Composer, p3 as Int)
      23 -> `ComposableSingletons$SNPWeightPickerScreenKt`.`$r8$lambda$haPfkBPRt821fBLXhua7RmKUo9Q`(p1 as RowScope, p2 as Composer, p3 as Int)
      24 -> `ComposableSingletons$SNPWeightPickerScreenKt`.`$r8$lambda$4JsinxfSBn4V_wYZMU3Y_uQgxRw`(p1 as RowScope, p2 as Composer, p3 as Int)
      25 -> `ComposableSingletons$WeightedItemsBottomSheetScreenKt`.`$r8$lambda$0pRylNQzb9TE_uXqAFZWpH1YN1E`(p1 as RowScope, p2 as Composer, p3 as Int)
      26 -> `ComposableSingletons$UCOAlbertsonsEducationScan1ItemScreenKt`.`$r8$lambda$LT2HStZBfq6r1VZDOddRR1LgroM`(p1 as PaddingValues, p2 as Composer, p3 as Int)
      27 -> `ComposableSingletons$UCOAlbertsonsEducationScan1ItemScreenKt`.`$r8$lambda$lT5D70F9YuyeTE9MFYcLJ67cink`(p1 as RowScope, p2 as Composer, p3 as Int)
      // Id 28 and the else branch below share the UseHandScanner singleton but take different
      // receivers, PaddingValues versus RowScope. Ids 29 and up, and any negative id, land on the
      // RowScope body without error.
      28 -> `ComposableSingletons$UCOAlbertsonsEducationUseHandScannerScreenKt`.`$r8$lambda$cW4McvekuAMflJWP2tKzBE44XJQ`(p1 as PaddingValues, p2 as Composer, p3 as Int)
      else -> `ComposableSingletons$UCOAlbertsonsEducationUseHandScannerScreenKt`.`$r8$lambda$m_G4kU1Qn3140UZq2eriI8b_rgw`(p1 as RowScope, p2 as Composer, p3 as Int)
    }
  }
}
