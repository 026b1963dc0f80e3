/*
 * Routes a two-argument call to one of thirty bodies picked by an integer fixed at construction,
 * handing each body one captured object. Id 0 breaks a header name and its list of values into one
 * or more (name, string) calls on a captured callback. Ids 1 through 28, and any other id, pass
 * the captured object and both arguments straight to a static method on a screen, dialog, fragment
 * or banner class, and return its result. Every branch casts without checking, so the caller must
 * pair each id with a captured object and arguments of the matching types.
 */
package io.ktor.client.engine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialScreenKt
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosScreenKt
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingScreenKt
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheetListener
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheetScreenKt
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerKt
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.marketHours.MarketHoursDialog
import com.garvotia.driver.views.thankdinerfortip.ThankDinerForTipDialogFragment
import com.garvotia.localbookbook.LocalCookBookBottomSheetFragment
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import io.ktor.http.HttpHeaders
import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`

// Shared two-argument lambda; the class id selects which body runs.
class `UtilsKt$$ExternalSyntheticLambda1`(o: Any?, i: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke and cannot change after construction. Ids 0 to 28 have their
     * own branches, and any other value, negative ones included, falls through to the
     * LocalCookBookDialogFragment branch.
     */
    @JvmField
    val `$r8$classId`: Int = i

    /**
     * The object handed to the chosen body. Its required type depends on the id: a callback for 0,
     * an activity for 1, a String for 12 and a MutableState for 14.
     */
    @JvmField
    val `f$0`: Any? = o

    /**
     * If the captured object or either argument has the wrong type for the branch, a
     * ClassCastException is thrown before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = `f$0`
        when (`$r8$classId`) {
            // p1 is the header name and p2 its list of values. The branch returns Unit after zero
            // or more calls to the callback.
            0 -> {
                val block = target as `URLParserKt$$ExternalSyntheticLambda0`
                val key = p1 as String
                val values = p2 as List<*>
                HttpHeaders.UnsafeHeadersList
                // Content-Length and Content-Type give no callback call at all. The match is exact
                // and case-sensitive, so "content-length" is not skipped and goes on to the join
                // below.
                if ("Content-Length" == key) {
                    return Unit
                }
                if ("Content-Type" == key) {
                    return Unit
                }
                // A name found in DATE_HEADERS gets one callback call per value instead of one
                // joined string, and an empty list gives no call. Each value must be a String.
                if (DATE_HEADERS.contains(key)) {
                    for (value in values) {
                        block.invoke(key, value as String)
                    }
                    return Unit
                }
                // Any other name is folded into a single call. For example, Accept with [a, b]
                // becomes ("Accept", "a,b"), and Cookie with [x=1, y=2] becomes ("Cookie", "x=1;
                // y=2"). An empty list still gives one call.
                block.invoke(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                return Unit
            }
            // The only forwarding branch whose two arguments are Booleans rather than a Composer
            // and an Int. The activity goes first.
            1 -> return SplashScreenActivity.`$r8$lambda$7shgmOCncLSky87gHVk4b_eQg_0`(
                target as SplashScreenActivity, p1 as Boolean, p2 as Boolean)
            // Ids 2 through 28 and the fallback all have this shape: the captured object, then the
            // Composer and Int unchanged, with the static method's result returned as is.
            2 -> return AlcoholIntroFragment.`$r8$lambda$6E6ClhzsxKG_3npLKiR2DLr5_ak`(
                target as AlcoholIntroFragment, p1 as Composer, p2 as Int)
            3 -> return AlcoholSignatureFragment.`$r8$lambda$jumDO00TzmUb8zvk4WTaugYfYhE`(
                target as AlcoholSignatureFragment, p1 as Composer, p2 as Int)
            4 -> return AmazonKeyInterstitialFragment.`$r8$lambda$hH_Rsdm9H_0ETn6_zY_K0AE98zo`(
                target as AmazonKeyInterstitialFragment, p1 as Composer, p2 as Int)
            // Here the captured object is a model rather than the fragment itself.
            5 -> return AmazonKeyInterstitialScreenKt.`$r8$lambda$5akkJZYSzNi5gThqnlUvMto1NwE`(
                target as AmazonKeyInterstitialModel, p1 as Composer, p2 as Int)
            6 -> return AmazonKeyUnlockFragment.`$r8$lambda$v0zAYsHD1ggKoWTzlkXAX56fhv0`(
                target as AmazonKeyUnlockFragment, p1 as Composer, p2 as Int)
            7 -> return DeliveryCodeCantFindCodeFragment.`$r8$lambda$c3rO85AAT9QI8jA_zxYv_ACuP_M`(
                target as DeliveryCodeCantFindCodeFragment, p1 as Composer, p2 as Int)
            8 -> return DeliveryCodeContactFragment.`$r8$lambda$_WUxRe65LnWm1KsS_VjQlHPrvLg`(
                target as DeliveryCodeContactFragment, p1 as Composer, p2 as Int)
            9 -> return DeliveryCodeEntryFragment.`$r8$lambda$44xD79cqvBJIY_lXGuOCfaqIVhU`(
                target as DeliveryCodeEntryFragment, p1 as Composer, p2 as Int)
            10 -> return DeliveryCodeInfoFragment.`$r8$lambda$vbmWPhfLw0X_rTakRoKdpCVjhxg`(
                target as DeliveryCodeInfoFragment, p1 as Composer, p2 as Int)
            11 -> return DropoffPhotosFragment.`$r8$lambda$K33OdzXhuUDBM8U7zGV6kYXsQ1o`(
                target as DropoffPhotosFragment, p1 as Composer, p2 as Int)
            // Here the captured object is a String rather than a fragment.
            12 -> return DropoffPhotosScreenKt.`$r8$lambda$xKRseTMWAYh59OaD318iUhgkekI`(
                target as String, p1 as Composer, p2 as Int)
            13 -> return OrderIsMissingFragment.`$r8$lambda$hfuDSysy0u2CDmyEondMtwua3Eo`(
                target as OrderIsMissingFragment, p1 as Composer, p2 as Int)
            // Here the captured object is a MutableState, passed on without reading it.
            14 -> return OrderIsMissingScreenKt.`$r8$lambda$7ZsteXEJClnkAQ4qjpS9Duyc0n0`(
                target as MutableState<*>, p1 as Composer, p2 as Int)
            15 -> return OrderNotReadyDelayFormFragment.`$r8$lambda$dBV3Hai_x7QYYR_syQuro0jt1Zg`(
                target as OrderNotReadyDelayFormFragment, p1 as Composer, p2 as Int)
            16 -> return OrderNotReadySubmitFormFragment.`$r8$lambda$dSjGPvqh6ehzLZCU9t3RO1CrjRE`(
                target as OrderNotReadySubmitFormFragment, p1 as Composer, p2 as Int)
            17 -> return SNPQRCodeInterstitialFragment.`$r8$lambda$kHbkuf9CDjAP3sKJ_e0N2FAEg7Y`(
                target as SNPQRCodeInterstitialFragment, p1 as Composer, p2 as Int)
            18 -> return SNPUploadReceiptFragment.`$r8$lambda$v__jf0dFQeaz9UXWv0U8HZSmR6Y`(
                target as SNPUploadReceiptFragment, p1 as Composer, p2 as Int)
            19 -> return SNPWeightPickerBottomSheetFragment.`$r8$lambda$lCSMssk6hlwaAeh5h4j57N4Ull0`(
                target as SNPWeightPickerBottomSheetFragment, p1 as Composer, p2 as Int)
            // Here the captured object is a listener rather than a fragment.
            20 -> return WeightedItemsBottomSheetScreenKt.`$r8$lambda$22Ab5CAS273G_5pwDAraqybJh7A`(
                target as WeightedItemsBottomSheetListener, p1 as Composer, p2 as Int)
            21 -> return UCOAlbertsonsEducationScan1ItemFragment.`$r8$lambda$7fnC4LdtNNmOby6Hy4fdYif2sS0`(
                target as UCOAlbertsonsEducationScan1ItemFragment, p1 as Composer, p2 as Int)
            22 -> return UCOTheresAProblemPaymentFragment.`$r8$lambda$jcAeZAaWp3TN_X_wtZv9XYNdg8I`(
                target as UCOTheresAProblemPaymentFragment, p1 as Composer, p2 as Int)
            23 -> return UCOTheresAProblemSomethingElseFragment.`$r8$lambda$mz8g70iMYuOjLWEWJqXAAjXc3yc`(
                target as UCOTheresAProblemSomethingElseFragment, p1 as Composer, p2 as Int)
            // Here the captured object is banner data rather than a fragment.
            24 -> return BannerKt.`$r8$lambda$xDVh3LmiH4u89j1g76BZB6LsV2E`(
                target as BannerData, p1 as Composer, p2 as Int)
            25 -> return TAPBottomSheetDialogFragment.`$r8$lambda$f3LVX1ZQI0xyIYJMeBiIrfTmuKo`(
                target as TAPBottomSheetDialogFragment, p1 as Composer, p2 as Int)
            26 -> return MarketHoursDialog.`$r8$lambda$AzU08O1QflgaGjcDKzcqyXcpGdo`(
                target as MarketHoursDialog, p1 as Composer, p2 as Int)
            27 -> return ThankDinerForTipDialogFragment.`$r8$lambda$MddgFzPReSknHI0_uOSHp1qhRuU`(
                target as ThankDinerForTipDialogFragment, p1 as Composer, p2 as Int)
            28 -> return LocalCookBookBottomSheetFragment.`$r8$lambda$nMBItxc2VcbyiDiIzpeyve_1oVg`(
                target as LocalCookBookBottomSheetFragment, p1 as Composer, p2 as Int)
            else -> return LocalCookBookDialogFragment.`$r8$lambda$p7dAJPz_290Ww1aHzypNO1YYxtE`(
                target as LocalCookBookDialogFragment, p1 as Composer, p2 as Int)
        }
    }
}
