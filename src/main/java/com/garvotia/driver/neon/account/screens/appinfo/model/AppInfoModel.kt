/*
 * Builds the rows of the app-info screen and publishes them as an AppInfoState. publish sends
 * BuildOptionsIntent to refresh, which builds a new list and dispatches it. Terms and privacy rows
 * open the in-app web view with a prepared argument Bundle. The safety-training row launches an
 * external Intent, and only when the compliance toggle allows it. An app-version row always comes
 * last.
 */
package com.garvotia.driver.neon.account.screens.appinfo.model

import android.content.Intent
import android.os.Bundle
import com.garvotia.driver.R
import com.garvotia.driver.analytics.neon.account.AppInfoAnalyticsEventFactory
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.account.screens.appinfo.intent.AppInfoIntents
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.model.BaseModel

class AppInfoModel(
  private val analyticsFactory: AppInfoAnalyticsEventFactory,
  private val complianceController: ComplianceController
) : BaseModel<AppInfoIntents, AppInfoState>() {

  /**
   * The when matches a sealed type, so adding an intent subclass forces a new branch here.
   */
  override fun publish(intent: AppInfoIntents) {
    when (intent) {
      is AppInfoIntents.BuildOptionsIntent -> refresh()
    }
  }

  /**
   * Order is fixed: a leading Space, terms, privacy, the optional safety item, then version. For
   * example, with the toggle off the list has four entries, and with it on it has five.
   */
  private fun buildList(): List<Section> {
    val sections = mutableListOf<Section>(
      Space(),
      Item(
        R.string.terms_of_use,
        R.string.app_info_gh_terms_of_use,
        Action(
          internalNavId = R.id.action_show_web_view,
          args = getTermsOfUseArgs(),
          analyticEventMap = analyticsFactory.getTermsOfUseClickEvent()
        )
      ),
      Item(
        R.string.privacy_policy,
        R.string.app_info_gh_privacy_policy,
        Action(
          internalNavId = R.id.action_show_web_view,
          args = getPrivacyPolicyArgs(),
          analyticEventMap = analyticsFactory.getPrivacyPolicyClickEvent()
        )
      ))

    // The toggle is read on every rebuild, so a later refresh reflects a changed compliance
    // setting.
    if (complianceController.isSafetyTrainingAndHarassmentEnabled()) {
      sections.add(
        Item(
          R.string.app_info_safety_training,
          R.string.app_info_safety_training_subtitle,
          Action(
            extenalNav = getSafetyTrainingIntent(),
            analyticEventMap = analyticsFactory.getSafetyTrainingClickEvent()
          )
        )
      )
    }

    // Added after the optional item so the version row stays at the end; its Action takes all
    // defaults.
    sections.add(
      Item(
        R.string.app_info_app_version,
        R.string.app_info_app_version,
        Action()
      )
    )

    return sections
  }

  /**
   * Title and URL both come from string resources through activity, so the model must be attached
   * to one before building.
   */
  private fun getPrivacyPolicyArgs(): Bundle {
    return WebFragment.getArguments(activity.getString(R.string.privacy_policy), activity.getString(R.string.privacy_policy_url))
  }

  /**
   * Uses context instead of activity and sets the same title string as the row label.
   */
  private fun getSafetyTrainingIntent(): Intent {
    return SafetyTrainingActivity.getLaunchIntent(
      context,
      context.resources.getString(R.string.app_info_safety_training),
      context.getString(R.string.url_safety_training)
    )
  }

  private fun getTermsOfUseArgs(): Bundle {
    return WebFragment.getArguments(activity.getString(R.string.terms_of_use), activity.getString(R.string.url_terms_of_use_html))
  }

  /**
   * Each call builds a fresh list and dispatches a whole new state rather than changing the old
   * one.
   */
  private fun refresh() {
    dispatchStates(AppInfoState(buildList()))
  }
}
