/*
 * Dispatches a three-argument composable callback to one of thirty content lambdas spread across
 * offer, debug, account, onboarding and pay screens. The only captured value is id, which selects
 * the target. Each target receives the same three arguments in the same order: a receiver-like
 * first argument, the Composer, and the Int supplied by Compose. The type of the first argument
 * varies by case, so a caller must pair each id with the receiver that its branch casts to. No
 * state is kept between calls, and the target's result is returned directly.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable.`ComposableSingletons$FeatureToggleDetailScreenKt`
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.`ComposableSingletons$FeatureToggleV2ScreenKt`
import com.garvotia.driver.neon.account.screens.debug.hybridSandbox.`ComposableSingletons$HybridSandboxScreenKt`
import com.garvotia.driver.neon.account.screens.debug.listtestfragment.`ComposableSingletons$ListTestFragmentKt`
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.composable.`ComposableSingletons$LocalResponseOverrideScreenKt`
import com.garvotia.driver.neon.account.screens.debug.regionConfig.composable.`ComposableSingletons$RegionConfigScreenKt`
import com.garvotia.driver.neon.account.screens.deliverypreferences.`ComposableSingletons$MaxDropoffDistanceComposableKt`
import com.garvotia.driver.onboarding.screens.security.`ComposableSingletons$OtpScreenKt`
import com.garvotia.driver.pay.version3.view.composables.`ComposableSingletons$EarningsBreakdownScreenKt`
import com.garvotia.driver.pay.version3.view.composables.`ComposableSingletons$PayDetailFilterKt`
import com.garvotia.driver.pay.version4.categoryFilter.view.`ComposableSingletons$EarningsTypeFilterScreenKt`
import com.garvotia.driver.pay.version4.dateFilter.view.`ComposableSingletons$EarningsDateFilterScreenKt`
import com.garvotia.driver.pay.version4.view.`ComposableSingletons$EarningsActivityKt`
import com.garvotia.driver.pay.version4.view.`ComposableSingletons$EarningsDashboardKt`
import com.garvotia.driver.pay.version4.view.`ComposableSingletons$HealthcareSubsidyCardKt`
import com.garvotia.driver.pay.version4.view.`ComposableSingletons$UpcomingMissionsCarouselKt`

/**
 * Since id is the only field, two instances with the same id behave identically.
 */
class OfferScreenKtExternalSyntheticLambda16(
    val id: Int
) : Function3<Any?, Any?, Any?, Any?> {
    // id selects which captured lambda body runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1 to the type its target expects, p2 to Composer and p3 to Int; a
        // mismatch between the id and the caller's p1 throws ClassCastException.
        return when (id) {
            // Id 0 is the only branch that calls into OfferScreenKt itself, and it expects an
            // AnimatedVisibilityScope.
            0 -> OfferScreenKt.`offerScreenLayout$lambda$17$lambda$16$lambda$13$lambda$3`(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            // Ids 1 through 9 go to debug and account screen holders, and ids 2, 3, 4, 6 and 7
            // call named functions instead of numbered lambdas.
            1 -> `ComposableSingletons$FeatureToggleDetailScreenKt`.`featureToggleDetailRow$lambda$9`(p1 as RowScope, p2 as Composer, p3 as Int)
            2 -> `ComposableSingletons$FeatureToggleV2ScreenKt`.featureToggleV2Row(p1 as RowScope, p2 as Composer, p3 as Int)
            3 -> `ComposableSingletons$HybridSandboxScreenKt`.hybridSandboxRow(p1 as RowScope, p2 as Composer, p3 as Int)
            // Ids 4 and 5 both take a LazyItemScope, so the caller must pass the receiver of a
            // lazy-list item.
            4 -> `ComposableSingletons$ListTestFragmentKt`.listTestItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            5 -> `ComposableSingletons$ListTestFragmentKt`.`listTestItemAlternate$lambda$11`(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            6 -> `ComposableSingletons$LocalResponseOverrideScreenKt`.localResponseOverrideRow(p1 as RowScope, p2 as Composer, p3 as Int)
            7 -> `ComposableSingletons$LocalResponseOverrideScreenKt`.localResponseOverrideAction(p1 as RowScope, p2 as Composer, p3 as Int)
            8 -> `ComposableSingletons$RegionConfigScreenKt`.`regionConfigRow$lambda$25`(p1 as RowScope, p2 as Composer, p3 as Int)
            9 -> `ComposableSingletons$MaxDropoffDistanceComposableKt`.`maxDropoffDistanceRow$lambda$9`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Id 10 targets the ComposableSingletons holder for OfferScreenKt, not OfferScreenKt
            // as id 0 does.
            10 -> `ComposableSingletons$OfferScreenKt`.`offerScreenRow$lambda$36`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Id 11 is the one case whose first argument is SnackbarData instead of a layout
            // scope.
            11 -> `ComposableSingletons$OtpScreenKt`.`otpSnackbar$lambda$1`(p1 as SnackbarData, p2 as Composer, p3 as Int)
            // Ids 12 through 16 all call the same OtpScreenKt holder, each reaching a separate
            // lambda with a RowScope.
            12 -> `ComposableSingletons$OtpScreenKt`.`otpRowA$lambda$9`(p1 as RowScope, p2 as Composer, p3 as Int)
            13 -> `ComposableSingletons$OtpScreenKt`.`otpRowB$lambda$24`(p1 as RowScope, p2 as Composer, p3 as Int)
            14 -> `ComposableSingletons$OtpScreenKt`.`otpRowC$lambda$7`(p1 as RowScope, p2 as Composer, p3 as Int)
            15 -> `ComposableSingletons$OtpScreenKt`.`otpRowD$lambda$30`(p1 as RowScope, p2 as Composer, p3 as Int)
            16 -> `ComposableSingletons$OtpScreenKt`.`otpRowE$lambda$28`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Ids 17 through 29 all belong to pay screens.
            17 -> `ComposableSingletons$EarningsBreakdownScreenKt`.`earningsBreakdownRow$lambda$8`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Id 18 is the only case that expects a ColumnScope.
            18 -> `ComposableSingletons$PayDetailFilterKt`.`payDetailFilterColumn$lambda$5`(p1 as ColumnScope, p2 as Composer, p3 as Int)
            19 -> `ComposableSingletons$EarningsTypeFilterScreenKt`.`earningsTypeFilterRow$lambda$6`(p1 as RowScope, p2 as Composer, p3 as Int)
            20 -> `ComposableSingletons$EarningsDateFilterScreenKt`.`earningsDateFilterRow$lambda$5`(p1 as RowScope, p2 as Composer, p3 as Int)
            21 -> `ComposableSingletons$EarningsActivityKt`.`earningsActivityRow$lambda$10`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Ids 22 through 27 cover six lambdas from the EarningsDashboardKt holder.
            22 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowA$lambda$15`(p1 as RowScope, p2 as Composer, p3 as Int)
            23 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowB$lambda$6`(p1 as RowScope, p2 as Composer, p3 as Int)
            24 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowC$lambda$12`(p1 as RowScope, p2 as Composer, p3 as Int)
            25 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowD$lambda$25`(p1 as RowScope, p2 as Composer, p3 as Int)
            26 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowE$lambda$12`(p1 as RowScope, p2 as Composer, p3 as Int)
            27 -> `ComposableSingletons$EarningsDashboardKt`.`earningsDashboardRowF$lambda$10`(p1 as RowScope, p2 as Composer, p3 as Int)
            // Id 28 is the last explicit case, so any id above 28 or any negative id reaches the
            // carousel lambda in the else branch.
            28 -> `ComposableSingletons$HealthcareSubsidyCardKt`.`healthcareSubsidyCardRow$lambda$15`(p1 as RowScope, p2 as Composer, p3 as Int)
            else -> `ComposableSingletons$UpcomingMissionsCarouselKt`.`upcomingMissionsCarouselRow$lambda$10`(p1 as RowScope, p2 as Composer, p3 as Int)
        }
    }
}
