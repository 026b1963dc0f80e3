/*
 * Drives a bonus list screen. Intents arrive through publish and pick a timing tab, and each tab
 * change logs an analytics view event and restarts the single collection of the repository's bonus
 * flow for that timing. Every emission passes through the shared callback, which turns the bonuses
 * into models with the app context and dispatches a new state; bindData then writes that state
 * into the binding. The binding intent sets the binding and it is cleared when all views
 * unregister. The first registered view starts a load if no job exists and sets the action bar
 * title from the bonus week label.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garvotia.data.dao.IPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentBonusListBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.extensions.toModels
import com.garvotia.driver.pay.version3.intent.BonusListIntents
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment
import com.garvotia.data.entities.Bonus
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.earnings.EarningsService
import com.garvotia.testing_common.ExposeForTestSpy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import com.garvotia.data.repos.base.NonEntityObserver

class BonusListModel(
        private val payRepo: IPayRepository,
        private val earningsService: EarningsService,
        private val analytics: PayAnalyticsHelper
) : BaseModel<BonusListIntents, BonusListState>() {

  private var binding: FragmentBonusListBinding? = null
  private var flowJob: Job? = null
  /**
   * The callback reads this tab when each emission arrives, so load sets it before performLoad
   * starts collecting.
   */
  internal var type: BonusListType = BonusListType.Active
  internal val callback: NonEntityObserver<List<Bonus>> = object : NonEntityObserver<List<Bonus>> {
    override fun onChanged(entity: List<Bonus>) {
      usingAppContext { appContext ->
        handleBonuses(appContext, type, entity)
      }
    }
  }

  @ExcludeFromJacocoGeneratedReport
  override fun bindData(state: BonusListState) {
    binding?.state = state
  }

  @ExcludeFromJacocoGeneratedReport
  override fun publish(intent: BonusListIntents) {
    when (intent) {
      is BonusListIntents.BindingIntent -> bind(intent)
      is BonusListIntents.LoadTabIntent -> load(intent.type)
      is BonusListIntents.UpcomingOpportunitiesClick -> load(BonusListType.Upcoming)
      is BonusListIntents.PushNotificationsClick -> gotoPushSettings()
      is BonusListIntents.LoadDetailIntent -> loadDetail(intent)
    }
  }

  private fun bind(intent: BonusListIntents.BindingIntent) {
    this.binding = intent.binding
    // Polling and loading happen only when an initial tab is given, and that load sets the
    // deep-link analytics flag to true.
    intent.initialTab?.let { initialTab ->
      launch {
        earningsService.pollCurrentReport()
      }
      load(initialTab, true)
    }
  }

  @ExposeForTestSpy
  suspend fun generateTitle(appContext: Context): String {
    val period = earningsService.generateBonusWeekLabel()
    return appContext.getString(R.string.fragment_bonus_list_title, period)
  }

  @ExposeForTestSpy
  private fun getTimingOrThrow(type: BonusListType, fromDeepLink: Boolean = false): Bonus.Timing {
    return when (type) {
      BonusListType.Active -> {
        analytics.logBonusActiveView(fromDeepLink)
        Bonus.Timing.Active
      }
      BonusListType.Upcoming -> {
        analytics.logBonusUpcomingView(fromDeepLink)
        Bonus.Timing.Upcoming
      }
      BonusListType.Past -> {
        analytics.logBonusPastView(fromDeepLink)
        Bonus.Timing.Past
      }
      else -> error("Unsupported bonus type")
    }
  }

  private fun gotoPushSettings() {
  }

  @ExposeForTestSpy
  internal fun handleBonuses(
      appContext: Context,
      type: BonusListType,
      entities: List<Bonus>?
  ) {
    // A null list is ignored, so the screen keeps showing the last dispatched state.
    if (entities != null) {
      dispatchStates(BonusListState(type, entities.toModels(appContext, type)))
    }
  }

  private fun load(type: BonusListType, fromDeepLink: Boolean = false) {
    this.type = type

    performLoad(getTimingOrThrow(type, fromDeepLink))
  }

  private fun loadDetail(intent: BonusListIntents.LoadDetailIntent) {
    // The detail fragment finds the bonus under the key "id". The cast below throws
    // ClassCastException if the host activity is not an AppCompatActivity.
    val intentBundle = Bundle().apply { putString("id", intent.bonusId) }
    usingActivity { activity ->
      BonusDetailV2Fragment().apply {
        arguments = intentBundle
      }.show(
          (activity as AppCompatActivity).supportFragmentManager,
          "BonusDetail"
      )
    }
  }

  // Cancels any previous observation before collecting bonuses for the new timing
  private fun performLoad(timing: Bonus.Timing) {
    flowJob?.cancel(null)
    flowJob = launch {
      // Collection lasts until this job is cancelled by the next load.
      payRepo.observeBonusesWithTiming(timing).collect { callback.onChanged(it) }
    }
  }

  @ExcludeFromJacocoGeneratedReport
  override fun onAllViewsUnregistered() {
    // Only the binding is released and the collection job keeps running. While the binding is
    // null, bindData does nothing.
    binding = null
  }

  @ExcludeFromJacocoGeneratedReport
  override fun onFirstViewRegistered() {
    // flowJob is never set back to null, so a view that registers again keeps the existing
    // collection instead of starting a new one.
    if (flowJob == null) {
      load(type)
    }
    usingAppContext { appContext ->
      launch {
        val title = generateTitle(appContext)
        // The title is produced inside the launched coroutine, so the code switches to Main before
        // touching the action bar.
        withContext(Dispatchers.Main) {
          usingActivity { activity ->
            (activity as AppCompatActivity).supportActionBar?.title = title
          }
        }
      }
    }
  }
}
