/*
 * Shows the stored driver card's name and status with a button that, after a deactivation
 * confirmation dialog, asks the view model to order a replacement card. The confirm handler dims
 * the screen, then builds fresh success and error listeners for the request; both hide the overlay
 * again and log the outcome. Success swaps this screen for the requested-card screen, a 409
 * response closes it with a duplicate-order banner, and any other failure keeps it open with a
 * generic error banner. viewModel is not injected, so a caller must assign it before the view is
 * created.
 */
package com.garvotia.driver.settings.drivercard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.views.EvilSpinnerButton
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import org.json.JSONObject
import javax.inject.Inject

class DriverCardGetANewCardFragment : DaggerFragment() {
  /**
   * Read in onViewCreated and again when the dialog is confirmed; if it is still unassigned,
   * either read throws.
   */
  lateinit var viewModel: DriverCardGetANewCardViewModel

  @Inject
  lateinit var tracker: OttAnalyticsHelper

  @Inject
  lateinit var bannerController: BannerController

  @Inject
  lateinit var appSharedPreferences: AppSharedPreferences

  /**
   * A new listener is built for each request, and it captures this fragment, so its callback can
   * run after the view is gone.
   */
  fun getANewCardSuccessListener(): Response.Listener<JSONObject> {
    return object : Response.Listener<JSONObject> {
      override fun onResponse(response: JSONObject) {
        // The reply can arrive after the view was destroyed, and setDimAndSpin calls requireView,
        // which would throw then, so the callback does nothing.
        if (view == null) return
        setDimAndSpin(false)

        tracker.logOttCardGetANewCard()

        // The provider may return null; the spinner is then hidden, but the screen stays and
        // nothing is stacked.
        val fragmentActor = DeliveriesActivityFragmentActorProvider.get()
        if (fragmentActor != null) {
          fragmentActor.dismissFragment("OttDriverCardGetANewCard")
          fragmentActor.addToStack(
              DriverCardNewCardRequestedFragment.newInstance(true),
              "OttDriverCardNewCardRequested")
        }

      }
    }
  }

  fun getANewCardErrorListener(): Response.ErrorListener {
    return object : Response.ErrorListener {
      override fun onErrorResponse(error: VolleyError) {
        if (view == null) return
        setDimAndSpin(false)

        // A missing network response, meaning no HTTP reply, or any status other than 409, such as
        // 500, takes the generic-error branch; only a 409 is treated as a card already ordered.
        if (error.networkResponse == null || error.networkResponse.statusCode != 409) {
          tracker.logOttCardGetANewCardError()
          bannerController.addHighPriorityBanner(
              resources.getString(R.string.driver_card_get_a_new_card_error)
          )
        } else {
          //duplicate card ordered error
          tracker.logOttCardGetANewCard409()

          // Unlike the success path, this only closes this screen and stacks nothing new.
          val fragmentActor = DeliveriesActivityFragmentActorProvider.get()
          if (fragmentActor != null) {
            fragmentActor.dismissFragment("OttDriverCardGetANewCard")
          }

          bannerController.addHighPriorityBanner(
              resources.getString(R.string.driver_card_get_a_new_card_duplicate_request_error)
          )
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without this the framework would not call onPrepareOptionsMenu, and the toolbar title would
    // not be set.
    setHasOptionsMenu(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_driver_card_get_a_new_card, container, false)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Throws ClassCastException if the host is not an AppCompatActivity; if there is no action
    // bar, the title is left unchanged.
    val toolbar = (activity as AppCompatActivity).supportActionBar
    toolbar?.setTitle(getString(R.string.ott_lost_card_title))
  }

  override fun onResume() {
    super.onResume()
    tracker.sendGetANewCardScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The text comes from the card the view model read when it was built, so it does not refresh
    // while this screen is open.
    requireView().findViewById<TextView>(R.id.driverCardId).text = viewModel.cardDisplayName

    requireView().findViewById<TextView>(R.id.driverCardStatus).text = viewModel.cardStatus

    requireView().findViewById<EvilSpinnerButton>(R.id.getANewCardButton).text =
        getString(R.string.ott_lost_card_button)

    requireView().findViewById<EvilSpinnerButton>(R.id.getANewCardButton).setOnClickListener {
      tracker.logOttCardGetANewCardClicked()

      // Nothing is requested until the first (confirm) listener runs; cancelling only logs and
      // dismisses the dialog.
      DialogHelper.showDeactivateCardDialog(context,
              DialogInterface.OnClickListener { _, _ ->
                setDimAndSpin(true)

                tracker.logOttCardGetANewCardDeactivationConfirm()
                viewModel.getANewCard(getANewCardSuccessListener(), getANewCardErrorListener())
              },

              DialogInterface.OnClickListener { dialog, i ->
                tracker.logOttCardGetANewCardDeactivationCancel()
                dialog.dismiss()
              }
      )
    }
  }

  /**
   * Shows or hides the three overlay views together. The ?. only skips an id that is missing from
   * the layout, while requireView still throws when there is no view.
   */
  fun setDimAndSpin(isEnabled : Boolean) {
    if (isEnabled) {
      requireView().findViewById<View>(R.id.dimmer)?.visibility = View.VISIBLE
      requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.dimmerLabel)?.visibility = View.VISIBLE
    } else if (!isEnabled) {
      requireView().findViewById<View>(R.id.dimmer)?.visibility = View.GONE
      requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.GONE
      requireView().findViewById<TextView>(R.id.dimmerLabel)?.visibility = View.GONE
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @Suppress("Unused")
  @dagger.Module
  internal abstract inner class Module {
    @ContributesAndroidInjector
    internal abstract fun contributeInjector(): DriverCardGetANewCardFragment
  }

  companion object {
    fun newInstance() = DriverCardGetANewCardFragment()
  }
}
