/*
 * Holds padding values and an Int, and passes both to one of ten content functions chosen by
 * classId, together with the Composer and Int given to invoke. Every target gets the same two
 * captured values unchanged, so only classId decides which content is drawn.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.snpQrCodeInterstitialContent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.albertsonsScan1ItemContent
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.albertsonsUseHandScannerContent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.ucoInstructionsContent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.ucoInstructionsFooterContent
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.ucoInstructionsButtonContent
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.ucoTheresAProblemPaymentContent
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.ucoTheresAProblemSomethingElseContent

// classId selects which captured composable call invoke() runs.
class GotOrderScreenKtExternalSyntheticLambda5(
    val paddingValues: PaddingValues,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 an Int; other types throw ClassCastException before any branch
     * is chosen.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = this.classId
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Ids 0 through 8 each pick one call. The constructor accepts any Int, so 9 and every
        // value outside 0..8, negatives included, fall to the else branch and draw
        // ucoTheresAProblemSomethingElseContent; for example, classId 12 renders that content
        // instead of failing.
        when (i) {
            0 -> return gotOrderPaddedContent(this.paddingValues, this.changed, composer, intValue)
            1 -> return gotOrderBottomBar(this.paddingValues, this.changed, composer, intValue)
            2 -> return snpQrCodeInterstitialContent(this.paddingValues, this.changed, composer, intValue)
            3 -> return albertsonsScan1ItemContent(this.paddingValues, this.changed, composer, intValue)
            4 -> return albertsonsUseHandScannerContent(this.paddingValues, this.changed, composer, intValue)
            5 -> return ucoInstructionsContent(this.paddingValues, this.changed, composer, intValue)
            6 -> return ucoInstructionsFooterContent(this.paddingValues, this.changed, composer, intValue)
            7 -> return ucoInstructionsButtonContent(this.paddingValues, this.changed, composer, intValue)
            8 -> return ucoTheresAProblemPaymentContent(this.paddingValues, this.changed, composer, intValue)
            else -> return ucoTheresAProblemSomethingElseContent(this.paddingValues, this.changed, composer, intValue)
        }
    }
}
