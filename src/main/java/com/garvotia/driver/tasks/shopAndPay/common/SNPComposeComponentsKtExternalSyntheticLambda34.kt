/*
 * Routes a composer call carrying one captured int to one of thirty functions. These span
 * SNPComposeComponentsKt and the QR code interstitial, item details, shopping list, substitution
 * item details and upload receipt screen files. Each instance holds the int in `f$0` and a fixed
 * id chosen at construction. invoke casts its two arguments once, and the id then picks the
 * function, which receives the captured int, the composer and the passed int; its result is
 * returned unchanged.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialScreenKt
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsScreenKt
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListScreenKt
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsScreenKt
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptScreenKt

// Shared holder for composable lambdas capturing a single int; `$r8$classId` selects the target.
public class `SNPComposeComponentsKt$$ExternalSyntheticLambda34`(
    @JvmField public val `f$0`: Int,
    @JvmField public val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        val classId = `$r8$classId`
        // Both casts run before the id is examined, so a null or non-Int second argument throws
        // whichever target is selected.
        val composer = composerArgument as Composer?
        val intValue = changedArgument as Int
        // Every branch passes the same three values in the same order, so targets differ only in
        // which function is called.
        return when (classId) {
            // Ids 0 through 7 stay within SNPComposeComponentsKt.
            0 -> SNPComposeComponentsKt.`$r8$lambda$eeLxVdDfbpWBcHCjsVzN_ZOXeUg`(`f$0`, composer, intValue)
            1 -> SNPComposeComponentsKt.`$r8$lambda$QHxOX2DXmEQJYdQbOC_KYPtUBcQ`(`f$0`, composer, intValue)
            2 -> SNPComposeComponentsKt.`$r8$lambda$ELb9mDnUSywDSRngQLxIVDpZH38`(`f$0`, composer, intValue)
            3 -> SNPComposeComponentsKt.`$r8$lambda$zop0qsTejWH552keQZsAfPHUYNI`(`f$0`, composer, intValue)
            4 -> SNPComposeComponentsKt.`$r8$lambda$NfhsuRF6GLfhYdz_wa4A3f9l948`(`f$0`, composer, intValue)
            5 -> SNPComposeComponentsKt.`$r8$lambda$xKdFZdOGDx1f4I2OTwaWi94BQ_4`(`f$0`, composer, intValue)
            6 -> SNPComposeComponentsKt.`$r8$lambda$tObruo8df899U_cau544BGLCuq4`(`f$0`, composer, intValue)
            7 -> SNPComposeComponentsKt.`$r8$lambda$QnevPWjAnBullFhbft_IaF6J_uo`(`f$0`, composer, intValue)
            // Id 8 is the only target in SNPQRCodeInterstitialScreenKt.
            8 -> SNPQRCodeInterstitialScreenKt.`$r8$lambda$_Pia7pc2Aw7uM9SYiDgQasY1OC0`(`f$0`, composer, intValue)
            // Ids 9 through 14 go to SNPItemDetailsScreenKt.
            9 -> SNPItemDetailsScreenKt.`$r8$lambda$7PYbbxMn1PQ0NnM8Ro25e6Z5V8w`(`f$0`, composer, intValue)
            10 -> SNPItemDetailsScreenKt.`$r8$lambda$8RM6brsLVy4KapOJodwhP0MLyxs`(`f$0`, composer, intValue)
            11 -> SNPItemDetailsScreenKt.`$r8$lambda$CvnTkKhxZA91k5ophMCksK3PlVE`(`f$0`, composer, intValue)
            12 -> SNPItemDetailsScreenKt.`$r8$lambda$ARXsbCtl8rUXN2o0gh_bYo2sjdw`(`f$0`, composer, intValue)
            13 -> SNPItemDetailsScreenKt.`$r8$lambda$cL7PfUD47jUAEm_1zIZT5SA8Jgw`(`f$0`, composer, intValue)
            14 -> SNPItemDetailsScreenKt.`$r8$lambda$qk8Dd4NK_EcLklQM91fhw5WOaVE`(`f$0`, composer, intValue)
            // Ids 15 through 24 go to SNPShoppingListScreenKt, the largest group at ten targets.
            15 -> SNPShoppingListScreenKt.`$r8$lambda$5Nxv5TC3_B1KMkEuld0zbF1YxaU`(`f$0`, composer, intValue)
            16 -> SNPShoppingListScreenKt.`$r8$lambda$5iTyDoSVcSwcRTtxrkktD7jRSuU`(`f$0`, composer, intValue)
            17 -> SNPShoppingListScreenKt.`$r8$lambda$F_SZVpe9C4w3HI2rE14bjW4cqQU`(`f$0`, composer, intValue)
            18 -> SNPShoppingListScreenKt.`$r8$lambda$p3SHPsq3MDMzARSH_Hv90PlvsUs`(`f$0`, composer, intValue)
            19 -> SNPShoppingListScreenKt.`$r8$lambda$HP3KOe5H75q6OnqChco79i8g3zo`(`f$0`, composer, intValue)
            20 -> SNPShoppingListScreenKt.`$r8$lambda$Ig_JZMOpVNZt1P9mwj5KrtRoqQE`(`f$0`, composer, intValue)
            21 -> SNPShoppingListScreenKt.`$r8$lambda$x5PQ5nsoFkUD9hcCVqiXb3KOC_s`(`f$0`, composer, intValue)
            22 -> SNPShoppingListScreenKt.`$r8$lambda$Tu314b7GjVYVN_qEV_BoVCNIHjc`(`f$0`, composer, intValue)
            23 -> SNPShoppingListScreenKt.`$r8$lambda$i4bDn8lB8p8p2a5oS_ufNL5gRlg`(`f$0`, composer, intValue)
            24 -> SNPShoppingListScreenKt.`$r8$lambda$huv6Vy1bHh3wIR7IqGYUgt9jsyA`(`f$0`, composer, intValue)
            // Ids 25 through 27 go to SNPSubstitutionItemDetailsScreenKt.
            25 -> SNPSubstitutionItemDetailsScreenKt.`$r8$lambda$BXPUG48slkgAw5dhcpH9ucMgv3s`(`f$0`, composer, intValue)
            26 -> SNPSubstitutionItemDetailsScreenKt.`$r8$lambda$6PDqvBy3Unve1t2bBH3JPqmfDMw`(`f$0`, composer, intValue)
            27 -> SNPSubstitutionItemDetailsScreenKt.`$r8$lambda$GTXEMElCEl3_PCluOrWHhHuD1Fg`(`f$0`, composer, intValue)
            // Ids 28 and 29 both reach SNPUploadReceiptScreenKt, but any id above 28 or below 0
            // falls through to the final branch, not only 29.
            28 -> SNPUploadReceiptScreenKt.`$r8$lambda$sRlOUZAx3s4RTwrT1R1b4p3bkrc`(`f$0`, composer, intValue)
            else -> SNPUploadReceiptScreenKt.`$r8$lambda$BD7rA6XcDCprTjW_i3t8n9nrcME`(`f$0`, composer, intValue)
        }
    }
}
