/*
 * Routes a two-argument Composer callback to one of thirty composable restart functions across the
 * earnings, account, debug, offer, pay, missions, scheduling and delivery screens. The constructor
 * captures two values, an int and a selector. Invoke then receives a Composer and an Int and calls
 * the chosen function with the captured pair, the captured int, and those two arguments. Each
 * branch casts to fixed types, so the selector and captured values must be built to match.
 * Otherwise the cast throws when the callback runs, not when it is created.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningState
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningScreenKt
import com.garvotia.driver.help.cancellation.view.composables.CancelationReasonSubmitDescriptionScreenKt
import com.garvotia.driver.neon.account.screens.account.model.ButtonItem
import com.garvotia.driver.neon.account.screens.account.model.DipHeader
import com.garvotia.driver.neon.account.screens.account.screen.AccountScreenKt
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Model
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2ScreenKt
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubEntryListener
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubScreenKt
import com.garvotia.driver.neon.account.screens.debug.testOfferSelector.TestOfferSelectorListener
import com.garvotia.driver.neon.account.screens.debug.testOfferSelector.TestOfferSelectorScreenKt
import com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector.TestOfferSelectorV2Listener
import com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector.TestOfferSelectorV2ScreenKt
import com.garvotia.driver.neon.account.screens.deliverypreferences.AutoAcceptClickListener
import com.garvotia.driver.neon.account.screens.deliverypreferences.AutoAcceptComposableKt
import com.garvotia.driver.neon.account.screens.deliverypreferences.AutoAcceptState
import com.garvotia.driver.neon.account.screens.deliverypreferences.MaxDropoffDistanceClickListener
import com.garvotia.driver.neon.account.screens.deliverypreferences.MaxDropoffDistanceComposableKt
import com.garvotia.driver.neon.account.screens.deliverypreferences.MaxDropoffDistanceState
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.driver.offer_redesign.composables.OrderCardKt
import com.garvotia.driver.offer_redesign.composables.SummaryCardKt
import com.garvotia.driver.pay.version3.model.EarningsBreakdownState
import com.garvotia.driver.pay.version3.model.InfoLinkState
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.driver.pay.version3.model.StatTile
import com.garvotia.driver.pay.version3.view.composables.EarningsBreakdownScreenKt
import com.garvotia.driver.pay.version3.view.composables.NonDeliveryDetailScreenKt
import com.garvotia.driver.pay.version3.view.composables.PayDeliveryDetailScreenKt
import com.garvotia.driver.pay.version3.view.composables.PayDeliveryRouteDetailComposableKt
import com.garvotia.driver.pay.version3.view.composables.PayDetailScreenKt
import com.garvotia.driver.pay.version4.missions.model.AllMissionsState
import com.garvotia.driver.pay.version4.missions.view.AllMissionsKt
import com.garvotia.driver.pay.version4.model.CashoutData
import com.garvotia.driver.pay.version4.model.EarningsActivityData
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.driver.pay.version4.model.HeaderData
import com.garvotia.driver.pay.version4.model.MissionDetails
import com.garvotia.driver.scheduling.model.UpdateScheduleTipState
import com.garvotia.driver.scheduling.v2.home.view.BlockScheduleKt
import com.garvotia.driver.scheduling.v2.home.view.CalendarDate
import com.garvotia.driver.scheduling.view.UpdateScheduleTipComposableKt
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockScreenKt
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepRowKt
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepState
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

// Recomposition callback that forwards to the composable selected by classId.
class EarningsActivityExternalSyntheticLambda17(o: Any?, o1: Any?, i: Int, i1: Int) : Function2<Any?, Any?, Any?> {
  /**
   * The selector comes from the last primary constructor parameter. Values 0 through 28 pick their
   * own branches, and every other value, negative ones included, reaches the delivery step row
   * branch.
   */
  val classId: Int = i1
  val first: Any? = o
  /**
   * Typed Any? so that one class can carry the different types each branch expects; for classes 27
   * and 28 it holds the String given to the secondary constructor.
   */
  val second: Any? = o1
  /**
   * This captured int is passed unchanged as the third argument of every branch and is separate
   * from the Int that invoke receives.
   */
  val changed: Int = i

  /**
   * Reorders its arguments for the primary constructor. For example, ("x", 5, 27, 3) gives first
   * 3, second "x", changed 5 and classId 27, which later calls unlockTitleRecompose("x", 3, 5,
   * composer, int).
   */
  constructor(s: String, i: Int, i1: Int, o: Any?) : this(o, s, i, i1)

  /**
   * Both arguments are cast inside each branch, so a wrong type throws only after the selector
   * picks a branch; a null o1 also throws because the cast is to non-null Int.
   */
  override fun invoke(o: Any?, o1: Any?): Any? {
    return when (classId) {
      0 -> EarningsActivityKt.activityRowRecompose(first as EarningsActivityRow, second as String, changed, o as Composer, o1 as Int)
      1 -> HotSpotWarningScreenKt.hotSpotWarningRecompose(first as ComposeIntentListener<MviIntent>, second as HotSpotWarningState.HotSpotWarningUiState, changed, o as Composer, o1 as Int)
      // MutableState casts use a star projection, so the type of the stored state value is not
      // checked by this cast.
      2 -> CancelationReasonSubmitDescriptionScreenKt.descriptionFieldRecompose(first as MutableState<*>, second as String, changed, o as Composer, o1 as Int)
      3 -> AccountScreenKt.dipHeaderRecompose(first as DipHeader, second as NavigationListener, changed, o as Composer, o1 as Int)
      // Function casts are also star-projected, so only the arity of the captured lambda is
      // checked, not its parameter or return types.
      4 -> AccountScreenKt.buttonItemRecompose(first as ButtonItem, second as Function0<*>, changed, o as Composer, o1 as Int)
      5 -> FeatureToggleV2ScreenKt.featureToggleRecompose(first as FeatureToggleV2Model, second as MutableState<*>, changed, o as Composer, o1 as Int)
      6 -> SNPDebugSubScreenKt.debugEntriesRecompose(first as SNPDebugSubEntryListener, second as List<*>, changed, o as Composer, o1 as Int)
      7 -> TestOfferSelectorScreenKt.testOfferListRecompose(first as TestOfferSelectorListener, second as List<*>, changed, o as Composer, o1 as Int)
      8 -> TestOfferSelectorV2ScreenKt.testOfferListRecompose(first as TestOfferSelectorV2Listener, second as List<*>, changed, o as Composer, o1 as Int)
      9 -> AutoAcceptComposableKt.autoAcceptRecompose(first as AutoAcceptState, second as AutoAcceptClickListener, changed, o as Composer, o1 as Int)
      10 -> MaxDropoffDistanceComposableKt.maxDropoffDistanceRecompose(first as MaxDropoffDistanceState, second as MaxDropoffDistanceClickListener, changed, o as Composer, o1 as Int)
      // Both lists are cast to List<*>, so empty lists pass and element types are not checked
      // here.
      11 -> OrderCardKt.orderListsRecompose(first as List<*>, second as List<*>, changed, o as Composer, o1 as Int)
      // Classes 12, 13 and 17 expect a Modifier as first, whereas the fall-through branch expects
      // it as second.
      12 -> SummaryCardKt.nudgeRecompose(first as Modifier, second as OfferState.OfferSummary.NudgeType, changed, o as Composer, o1 as Int)
      13 -> EarningsBreakdownScreenKt.statTileRecompose(first as Modifier, second as StatTile, changed, o as Composer, o1 as Int)
      14 -> EarningsBreakdownScreenKt.earningsBreakdownRecompose(first as EarningsBreakdownState, second as ComposeIntentListener<MviIntent>, changed, o as Composer, o1 as Int)
      15 -> NonDeliveryDetailScreenKt.infoLinkRecompose(first as ComposeIntentListener<MviIntent>, second as InfoLinkState, changed, o as Composer, o1 as Int)
      16 -> PayDeliveryDetailScreenKt.payDeliveryDetailRecompose(first as MutableState<*>, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      // Requires the concrete ArrayList class: any other List implementation in second throws
      // here, even though the other list branches accept any List.
      17 -> PayDeliveryRouteDetailComposableKt.routeDetailRecompose(first as Modifier, second as ArrayList<*>, changed, o as Composer, o1 as Int)
      // Classes 18 and 19 both use PaymentStates.DetailFragmentState but in opposite slots, so the
      // captured pair cannot be swapped between them.
      18 -> PayDetailScreenKt.payDetailRecompose(first as PaymentStates.DetailFragmentState, second as ComposeIntentListener<MviIntent>, changed, o as Composer, o1 as Int)
      19 -> PayDetailScreenKt.payDetailStateRecompose(first as MutableState<*>, second as PaymentStates.DetailFragmentState, changed, o as Composer, o1 as Int)
      20 -> AllMissionsKt.allMissionsRecompose(first as AllMissionsState, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      21 -> ActiveMissionsCarouselKt.missionCountRecompose(first as MissionDetails, second as MissionDetails.Companion.MissionData.CountData, changed, o as Composer, o1 as Int)
      // Classes 22 to 24 differ only in the dashboard section type captured as first, and each
      // pairs it with a one-argument function.
      22 -> EarningsDashboardKt.cashoutRecompose(first as CashoutData, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      23 -> EarningsDashboardKt.headerRecompose(first as HeaderData, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      24 -> EarningsDashboardKt.earningsActivityDataRecompose(first as EarningsActivityData, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      // first holds a LazyItemScope captured at creation and is passed back unchanged on each
      // call.
      25 -> BlockScheduleKt.calendarDateRecompose(first as LazyItemScope, second as CalendarDate, changed, o as Composer, o1 as Int)
      26 -> UpdateScheduleTipComposableKt.updateScheduleTipRecompose(first as UpdateScheduleTipState, second as Function1<*, *>, changed, o as Composer, o1 as Int)
      // Classes 27 and 28 reverse the pair and pass second before first, matching the secondary
      // constructor, which stores its String in second.
      27 -> AmazonKeyUnlockScreenKt.unlockTitleRecompose(second as String, first as Int?, changed, o as Composer, o1 as Int)
      // The String constructor accepts any Any? for first, so the BodyTextType requirement is
      // checked only when invoke runs.
      28 -> AmazonKeyUnlockScreenKt.unlockBodyRecompose(second as String, first as AmazonKeyUnlockState.BodyTextType, changed, o as Composer, o1 as Int)
      else -> DeliveryStepRowKt.deliveryStepRowRecompose(first as DeliveryStepState, second as Modifier, changed, o as Composer, o1 as Int)
    }
  }
}
