/*
 * Provides a single Function1 implementation that routes its one argument to one of thirty static
 * targets, chosen by the integer classId fixed at construction. Each invoke casts the argument to
 * the type that branch's target takes, calls that target, and returns its result unchanged as
 * Any?. Instances with different classId values share this one class, so the caller must pair each
 * id with an argument of the matching type.
 */
package com.garvotia.driver.preferences

import android.content.Context
import androidx.compose.ui.unit.Dp
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.EarningsSummaryModel
import com.garvotia.driver.pay.version4.model.EarningsSummaryState
import com.garvotia.driver.pay.version4.view.ActiveMissionsCarouselKt
import com.garvotia.driver.pay.version4.view.BenefitsSectionKt
import com.garvotia.driver.pay.version4.view.EarningsActivityKt
import com.garvotia.driver.pay.version4.view.EarningsDashboardKt
import com.garvotia.driver.pay.version4.view.UpcomingMissionsCarouselKt
import com.garvotia.driver.scheduling.ScheduleFragment
import com.patrykandpatrick.vico.core.common.data.ExtraStore

// Shared one-argument lambda; classId selects which target is invoked.
public final class AppDataStoreLambda(val classId: Int) : Function1<Any?, Any?> {
  /**
   * The when runs on every call, but classId never changes after construction, so one instance
   * always reaches the same target. An argument of the wrong type fails the cast with an exception
   * before any target runs, and so does null, because every cast here is to a non-null type. For
   * example, an instance with classId 14 that is given an Int throws instead of reaching the
   * ExtraStore branch.
   */
  public override fun invoke(p1: Any?): Any? = when (classId) {
            // Ids 0, 27 and 28 are the only branches that take a Context. Each one goes to a
            // different store object, so swapping these ids changes which store's target runs.
            0 -> AppDataStore.`$r8$lambda$vDuILSUauXKVhHfthcCnt1hrM0Y`(p1 as Context)
            1 -> EarningsSummaryModel.`$r8$lambda$H7abWw56AbtLKnMKAgu8nzN86AI`(p1 as EarningsSummaryState)
            2 -> ActiveMissionsCarouselKt.`$r8$lambda$WacFbBcAPNO2fKGKPDvFK72qJH0`(p1 as Dp)
            3 -> ActiveMissionsCarouselKt.`$r8$lambda$Mo4fnOsGoElZDl3GQWiuLMDBljQ`(p1 as EarningsSummaryIntents)
            4 -> ActiveMissionsCarouselKt.`$r8$lambda$IK5W82oT5OkIqRXgJ6GBqmYPwuw`(p1 as EarningsSummaryIntents)
            5 -> ActiveMissionsCarouselKt.`$r8$lambda$9hFoXSpDd_Ysjim5Vk__2bnBh8g`(p1 as EarningsSummaryIntents)
            6 -> ActiveMissionsCarouselKt.`$r8$lambda$ggvFNtL1H59j8n_xp5epyYp7uPs`(p1 as EarningsSummaryIntents)
            7 -> ActiveMissionsCarouselKt.`$r8$lambda$lE3ZA7gY9wrnCOapsoj9mFeoC9M`(p1 as EarningsSummaryIntents)
            8 -> BenefitsSectionKt.`$r8$lambda$HXa9CKnNk8TL8_aF7zdVM9lNdpM`(p1 as EarningsSummaryIntents)
            9 -> EarningsActivityKt.`$r8$lambda$WsuR4JrN8w4WaFBjBJ3ZyzB1foE`(p1 as EarningsActivityIntents)
            10 -> EarningsActivityKt.`$r8$lambda$M7RSE2duvfG_O9cxdtGNCkAvGMo`(p1 as EarningsActivityRow)
            11 -> EarningsActivityKt.`$r8$lambda$ZHrDqLCaMIAIy9986Kvbr5ubsFo`(p1 as EarningsActivityIntents)
            12 -> EarningsActivityKt.`$r8$lambda$MKk0X_FMOeY3ivwfduU_FvfBfUQ`(p1 as EarningsActivityIntents)
            13 -> EarningsDashboardKt.`$r8$lambda$CbDM5_xLEIArT3uM4h_jaNLs1Jk`(p1 as EarningsSummaryIntents)
            14 -> EarningsDashboardKt.`$r8$lambda$JMzHS2Hf3_bVgVjE50RpsoM32ds`(p1 as ExtraStore)
            15 -> EarningsDashboardKt.`$r8$lambda$ZVzRYbOgoA_qJswrVdv0CBF9OhE`(p1 as ExtraStore)
            16 -> EarningsDashboardKt.`$r8$lambda$RM4xUGWnRcruQEohC_07JsW0gyc`(p1 as ExtraStore)
            17 -> EarningsDashboardKt.`$r8$lambda$B6zvYc9P9xsimUaEAmsCbS_c1HI`(p1 as EarningsSummaryIntents)
            18 -> EarningsDashboardKt.`$r8$lambda$_wiv5nXBjscIzpD4MdHrty42pwY`(p1 as EarningsSummaryIntents)
            19 -> EarningsDashboardKt.`$r8$lambda$5e3eqWvlv43xQNEVzbstNXmKwkk`(p1 as EarningsSummaryIntents)
            // Id 20 is the only branch that takes a plain Int. A boxed Integer passes the cast,
            // while any other numeric type, such as Long, fails it.
            20 -> EarningsDashboardKt.`$r8$lambda$KfzA9nJSCvfTkyGiq_dxC74meg4`(p1 as Int)
            21 -> EarningsDashboardKt.`$r8$lambda$Uk34t3gMzSo2_EUaqnpM_kaxXCU`(p1 as EarningsSummaryIntents)
            22 -> EarningsDashboardKt.`$r8$lambda$_XDh_dHDs5awzunQR3_RAhqyDYc`(p1 as EarningsSummaryIntents)
            23 -> EarningsDashboardKt.`$r8$lambda$SD3_fNshUAyLc_YAeZ37__w5Bgw`(p1 as EarningsSummaryIntents)
            24 -> UpcomingMissionsCarouselKt.`$r8$lambda$kSfTRlPBR2X6HgjoeFoQlryfJkY`(p1 as EarningsSummaryIntents)
            25 -> UpcomingMissionsCarouselKt.`$r8$lambda$jYfjgRmi51whCf1gU1XJvQiTxSE`(p1 as EarningsSummaryIntents)
            26 -> UpcomingMissionsCarouselKt.`$r8$lambda$jTKJQDDY_aI4tvVxIAMdSFNcTo0`(p1 as EarningsSummaryIntents)
            27 -> DeviceDataStore.`$r8$lambda$i7SHdYbdjnBJNS6qV1I3NVBXAQs`(p1 as Context)
            // Id 28 is the last explicit case. Every id not listed, such as 29, a negative value
            // or anything larger, falls through to the final branch, which accepts only Unit.
            28 -> TutorialsDataStore.`$r8$lambda$z9msMGBDtbqQiwFMdzMJM855IlU`(p1 as Context)
            else -> ScheduleFragment.`$r8$lambda$MfnPzDmn9UR6kZhh48BVifUkPgY`(p1 as Unit)
        }
}
