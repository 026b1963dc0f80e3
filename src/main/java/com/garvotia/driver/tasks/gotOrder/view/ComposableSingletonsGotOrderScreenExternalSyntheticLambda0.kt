/*
 * Lets one class stand in for thirty different three-argument composable bodies. Each instance is
 * built with an integer `$id`. Every call to invoke casts its untyped arguments to the receiver,
 * Composer and Int that the chosen body expects, and forwards them unchanged. Id 0 runs a lambda
 * held in a field of `ComposableSingletons$GotOrderScreenKt`, ids 1 through 28 call functions on
 * singleton objects of other screens, and every other id goes to the DropoffPhotos body. The
 * immutable id is the only state, so an instance can be invoked any number of times.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.scheduling.v2.home.view.`ComposableSingletons$ScheduleHomeScreenKt`
import com.garvotia.driver.scheduling.view.`ComposableSingletons$UpdateScheduleTipComposableKt`
import com.garvotia.driver.tasks.alcohol.intro.view.`ComposableSingletons$AlcoholIntroScreenKt`
import com.garvotia.driver.tasks.alcohol.signature.view.`ComposableSingletons$AlcoholSignatureScreenKt`
import com.garvotia.driver.tasks.amazon_key.view.`ComposableSingletons$AmazonKeyInterstitialScreenKt`
import com.garvotia.driver.tasks.amazon_key.view.`ComposableSingletons$AmazonKeyUnlockScreenKt`
import com.garvotia.driver.tasks.closedRestaurant.`ComposableSingletons$ClosedRestaurantScreenKt`
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.`ComposableSingletons$DeliveryCodeCantFindCodeScreenKt`
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.`ComposableSingletons$DeliveryCodeContactScreenKt`
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.`ComposableSingletons$DeliveryCodeEntryScreenKt`
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.`ComposableSingletons$DeliveryCodeInfoScreenKt`
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.`ComposableSingletons$DeliveryCodeReportScreenKt`
import com.garvotia.driver.tasks.dropoffTaskDetails.view.`ComposableSingletons$DropoffTaskDetailsScreenKt`
import com.garvotia.driver.tasks.dropoff_photos.view.`ComposableSingletons$DropoffPhotosScreenKt`

/**
 * Dispatches to one of several composable lambda bodies, selected by [`$id`].
 */
class `ComposableSingletons$GotOrderScreenKt$$ExternalSyntheticLambda0`(
  @JvmField val `$id`: Int
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * The suppression covers the cast on id 0, where the generic type arguments of Function3 cannot
   * be checked at run time. Only the Function3 interface is verified there, so a field holding a
   * body with other parameter types would fail when called, not when cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // The mapping is positional: code that builds instances relies on each number naming one body,
    // so inserting, removing or reordering branches silently changes what existing instances draw.
    // Each branch also fixes the type of p1. A caller that passes the wrong kind of receiver, or a
    // null or non-Int p3, gets a cast exception and the body never runs.
    return when(`$id`) {
      // Unlike the other branches, this one reads a stored lambda value and calls it through the
      // Function3 cast, so its result is Unit.
      0 -> (`ComposableSingletons$GotOrderScreenKt`.`lambda$245652197` as Function3<ColumnScope, Composer, Int, Unit>)(p1 as ColumnScope, p2 as Composer, p3 as Int)
      1 -> `ComposableSingletons$ScheduleHomeScreenKt`.`$r8$lambda$SNBOzb18Kc2eBgrYkzPfgt_JGhg`(p1 as RowScope, p2 as Composer, p3 as Int)
      2 -> `ComposableSingletons$ScheduleHomeScreenKt`.`$r8$lambda$Ug8sXd6TH29pmQ_6HFuzhkzb9BA`(p1 as RowScope, p2 as Composer, p3 as Int)
      3 -> `ComposableSingletons$UpdateScheduleTipComposableKt`.`$r8$lambda$f_owF87bolr4dl7HMcg4Cs5pswc`(p1 as RowScope, p2 as Composer, p3 as Int)
      // Ids 4, 5 and 6 differ in receiver: id 4 needs PaddingValues and ids 5 and 6 need a
      // LazyItemScope, while every other explicit id except 0 takes a RowScope. For example, an
      // instance with id 5 called with a LazyItemScope, a Composer and 0 forwards all three to the
      // second AlcoholIntroScreen function listed. The same call with id 7 fails the RowScope
      // cast.
      4 -> `ComposableSingletons$AlcoholIntroScreenKt`.`$r8$lambda$fy7LwHvWzgA0rVmDqZ7pIDFQFfo`(p1 as PaddingValues, p2 as Composer, p3 as Int)
      5 -> `ComposableSingletons$AlcoholIntroScreenKt`.`$r8$lambda$yJ3hnB1M_b7Rn74KN8gZfFnz_gw`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
      6 -> `ComposableSingletons$AlcoholIntroScreenKt`.`$r8$lambda$HtHYOcL3b_2uvcvqq3H2p3TWhv8`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
      7 -> `ComposableSingletons$AlcoholIntroScreenKt`.`$r8$lambda$ShXp6QJtGuaEaogUT1KpN4WCdso`(p1 as RowScope, p2 as Composer, p3 as Int)
      8 -> `ComposableSingletons$AlcoholIntroScreenKt`.`$r8$lambda$olZHTkmr5phwG5IsO_ubD_fUoHM`(p1 as RowScope, p2 as Composer, p3 as Int)
      9 -> `ComposableSingletons$AlcoholSignatureScreenKt`.`$r8$lambda$rMM4_f21jgtt_HZJgnsgK7pk_rU`(p1 as RowScope, p2 as Composer, p3 as Int)
      10 -> `ComposableSingletons$AmazonKeyInterstitialScreenKt`.`$r8$lambda$RKlao1iotvkbk9TLhkPC2hbyLOU`(p1 as RowScope, p2 as Composer, p3 as Int)
      11 -> `ComposableSingletons$AmazonKeyInterstitialScreenKt`.`$r8$lambda$bFoNVyZ_O4IW55kz9nsAe24HT2E`(p1 as RowScope, p2 as Composer, p3 as Int)
      12 -> `ComposableSingletons$AmazonKeyUnlockScreenKt`.`$r8$lambda$OC_TAVTB4P7rFngTEaDQBw8RY74`(p1 as RowScope, p2 as Composer, p3 as Int)
      13 -> `ComposableSingletons$ClosedRestaurantScreenKt`.`$r8$lambda$nMa3WTVeSfWucBkqMtk9ZUvVKV0`(p1 as RowScope, p2 as Composer, p3 as Int)
      14 -> `ComposableSingletons$DeliveryCodeCantFindCodeScreenKt`.`$r8$lambda$rWXUauRH_mElKfzpqqc8Gg8wf6o`(p1 as RowScope, p2 as Composer, p3 as Int)
      15 -> `ComposableSingletons$DeliveryCodeContactScreenKt`.`$r8$lambda$Lv9LiDBG6C_CZFsbtPBTSrPjUCE`(p1 as RowScope, p2 as Composer, p3 as Int)
      16 -> `ComposableSingletons$DeliveryCodeContactScreenKt`.`$r8$lambda$7bItSDE_cSU9Bx24YyWWYKSIFkM`(p1 as RowScope, p2 as Composer, p3 as Int)
      17 -> `ComposableSingletons$DeliveryCodeContactScreenKt`.`$r8$lambda$vLtbrcL_JDcIXe99wfiZNOh1qq8`(p1 as RowScope, p2 as Composer, p3 as Int)
      18 -> `ComposableSingletons$DeliveryCodeEntryScreenKt`.`$r8$lambda$HkLvyOdj4uUTD8UKCC3Lo0IaMfQ`(p1 as RowScope, p2 as Composer, p3 as Int)
      19 -> `ComposableSingletons$DeliveryCodeEntryScreenKt`.`$r8$lambda$OuAz7Vp9CzjRYgwp2qul38CFNcI`(p1 as RowScope, p2 as Composer, p3 as Int)
      20 -> `ComposableSingletons$DeliveryCodeEntryScreenKt`.`$r8$lambda$FGsJ8VNyx5LMoNZdQiXaXng81Jc`(p1 as RowScope, p2 as Composer, p3 as Int)
      21 -> `ComposableSingletons$DeliveryCodeEntryScreenKt`.`$r8$lambda$EoFai2edQE97ppiMxBDsFqCEBM8`(p1 as RowScope, p2 as Composer, p3 as Int)
      22 -> `ComposableSingletons$DeliveryCodeEntryScreenKt`.`$r8$lambda$EKYvqNhiQeXU2eKkq3xXLqLnq6U`(p1 as RowScope, p2 as Composer, p3 as Int)
      23 -> `ComposableSingletons$DeliveryCodeInfoScreenKt`.`$r8$lambda$QFueupcctbsjzXpzMCJU8RJTymo`(p1 as RowScope, p2 as Composer, p3 as Int)
      24 -> `ComposableSingletons$DeliveryCodeReportScreenKt`.`$r8$lambda$04B6qfLckl13wpiLUMQLbw1ru_I`(p1 as RowScope, p2 as Composer, p3 as Int)
      25 -> `ComposableSingletons$DropoffTaskDetailsScreenKt`.`$r8$lambda$i095XxYwQDsr_8ZSwCLSg1jOass`(p1 as RowScope, p2 as Composer, p3 as Int)
      26 -> `ComposableSingletons$DropoffTaskDetailsScreenKt`.`$r8$lambda$klXUpTy5tEVft5EhzWnuhWkcoKE`(p1 as RowScope, p2 as Composer, p3 as Int)
      27 -> `ComposableSingletons$DropoffTaskDetailsScreenKt`.`$r8$lambda$BMyTlE3mjzfhZj_qZN0ChMFOQnc`(p1 as RowScope, p2 as Composer, p3 as Int)
      // Id 28 is the last explicit case. Id 29, any larger value and any negative value all fall
      // through to the else branch below, so an out-of-range id does not throw; it draws the
      // DropoffPhotos body with a RowScope receiver.
      28 -> `ComposableSingletons$DropoffTaskDetailsScreenKt`.`$r8$lambda$0d_4XXgwI_rEwnRc8pwh4EaBQ_Y`(p1 as RowScope, p2 as Composer, p3 as Int)
      else -> `ComposableSingletons$DropoffPhotosScreenKt`.`$r8$lambda$XNWUj_nTqsKXWKk1TYwreNXSaLw`(p1 as RowScope, p2 as Composer, p3 as Int)
    }
  }
}
