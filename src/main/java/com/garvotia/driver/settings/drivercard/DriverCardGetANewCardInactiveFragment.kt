/*
 * Shows an inactive-card notice whose button logs the click, removes this screen and stacks the
 * address verification screen. Analytics go out on resume and on click. The toolbar title is set
 * in onPrepareOptionsMenu, which runs only because onCreate enables the options menu.
 */
package com.garvotia.driver.settings.drivercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.views.EvilSpinnerButton
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DriverCardGetANewCardInactiveFragment : DaggerFragment() {

  @Inject
  lateinit var tracker: OttAnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setHasOptionsMenu(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_driver_card_get_a_new_card_inactive, container, false)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Throws ClassCastException if the host is not an AppCompatActivity.
    val toolbar = (activity as AppCompatActivity).supportActionBar
    toolbar?.setTitle(getString(R.string.ott_driver_card_get_a_new_card_inactive_title))
  }

  override fun onResume() {
    super.onResume()
    tracker.sendGetANewCardInactiveScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<EvilSpinnerButton>(R.id.getANewCardButton).setOnClickListener {
      tracker.logOttCardInactiveGetANewCardClicked()
      // If no fragment actor is available, the click is logged but the screen stays put.
      val fragmentActor = DeliveriesActivityFragmentActorProvider.get()
      if (fragmentActor != null) {
        fragmentActor.dismissFragment("OttDriverCardGetANewCardInactive")
        fragmentActor.addToStack(DriverCardVerifyAddressFragment.newInstance(),
              "OttDriverCardVerifyAddress")
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @Suppress("Unused")
  @dagger.Module
  internal abstract class Module {
    /**
     * dagger-android generates the injector that sets tracker, which onResume and the click
     * handler need.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeInjector(): DriverCardGetANewCardInactiveFragment
  }

  companion object {
    fun newInstance() = DriverCardGetANewCardInactiveFragment()
  }
}
