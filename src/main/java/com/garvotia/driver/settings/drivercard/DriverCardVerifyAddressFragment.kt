/*
 * Shows the driver's saved home address and asks whether it is correct before a new driver card is
 * requested. On resume it subscribes to the driver repository and fills the address view from the
 * current driver and from later changes; on pause it unsubscribes. "Yes" opens the get-a-new-card
 * screen when a card is active; otherwise it asks the view model to request a card, dims the
 * screen until the Volley callback arrives, then moves on or shows a banner. "No" pushes the home
 * address editor.
 */
package com.garvotia.driver.settings.drivercard

import android.database.ContentObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response
import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.settings.editaddress.EditHomeAddressData
import com.garvotia.driver.settings.editaddress.EditHomeAddressFragment
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.views.EvilSpinnerButton

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.json.JSONObject

class DriverCardVerifyAddressFragment : DaggerFragment() {

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardVerifyAddressFragment
    }

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var driverRepository: IDriverRepository

    /**
     * Set in onResume and passed back to unregister in unsubscribe, so onPause relies on onResume
     * having run first; otherwise reading this lateinit throws.
     */
    private lateinit var driverObserver: ContentObserver

    @Inject
    lateinit var driverCardVerifyAddressViewModel: DriverCardVerifyAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and can set the action bar title.
        setHasOptionsMenu(true)
    }

    /**
     * The cast throws if the host is not an AppCompatActivity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.driver_card_settings_title)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_driver_card_verify_address, container, false)

    override fun onPause() {
        super.onPause()

        unsubscribe()
    }

    override fun onResume() {
        super.onResume()

        // Subscribes with the application context, which unsubscribe also passes; the !! throws if
        // the fragment is detached.
        val entity = driverRepository.observe(
                context?.applicationContext!!,
                object : EntityObserver<Driver> {
                    override fun onEntityChanged(entity: Driver?) {
                        // A null driver is ignored, so the last shown address stays on screen.
                        entity ?: return
                        mapDriver(entity)
                    }
                })

        driverObserver = entity.observer

        // Shows the driver already present at subscription time, if any, without waiting for a
        // change callback.
        entity.entity?.let {
            mapDriver(it)
        }

        // Logged on every resume, so returning to this screen counts again.
        tracker.sendDriverCardVerifyAddressScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EvilSpinnerButton>(R.id.positiveButton).setOnClickListener {
            handlePositiveButtonClick()
        }

        requireView().findViewById<TextView>(R.id.negativeButton).setOnClickListener {
            handleNegativeButtonClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleNegativeButtonClick() {
        tracker.logOttCardVerifyAddressNo()
        // If the provider returns null, the tap is still logged but nothing is shown.
        val actor = DeliveriesActivityFragmentActorProvider.get()
        actor?.addToStack(
                EditHomeAddressFragment.newInstance(EditHomeAddressData.starting),
                "EditHomeAddress")
    }

    private fun handlePositiveButtonClick() {
        tracker.logOttCardVerifyAddressYes()

        // Reads the card state from local preferences; an active card sends the driver to a
        // separate screen rather than requesting a card here.
        if (driverCardVerifyAddressViewModel.hasActiveCard()) {
            val actor = DeliveriesActivityFragmentActorProvider.get()

            // Dismissing by tag before pushing keeps this screen out of the back stack.
            actor?.dismissFragment("OttDriverCardVerifyAddress")
            actor?.addToStack(
                    DriverCardGetANewCardFragment.newInstance(),
                    "OttDriverCardGetANewCard"
            )
        } else {
            // The dimmer stays up until one of the two listeners below clears it.
            setDimAndSpin(true)

            driverCardVerifyAddressViewModel.getANewCard(
                    Response.Listener<JSONObject> {
                        // The response can arrive after the view is destroyed; returning early
                        // keeps setDimAndSpin from calling requireView and throwing.
                        if (view == null) return@Listener
                        setDimAndSpin(false)

                        tracker.logOttCardGetANewCard()

                        val actor = DeliveriesActivityFragmentActorProvider.get()
                        actor?.dismissFragment("OttDriverCardVerifyAddress")
                        actor?.addToStack(
                                DriverCardNewCardRequestedFragment.newInstance(),
                                "OttDriverCardNewCardRequested"
                        )
                    },

                    Response.ErrorListener { error ->
                        if (view == null) return@ErrorListener
                        setDimAndSpin(false)

                        // A 409 response closes this screen and shows the duplicate-request
                        // banner; any other error, including one with no network response, keeps
                        // the screen open so the driver can try again.
                        if (error.networkResponse?.statusCode == 409) {
                            tracker.logOttCardGetANewCard409()

                            val actor = DeliveriesActivityFragmentActorProvider.get()
                            actor?.dismissFragment("OttDriverCardVerifyAddress")

                            bannerController.addHighPriorityBanner(
                                    getString(R.string.driver_card_get_a_new_card_duplicate_request_error)
                            )
                        } else {
                            tracker.logOttCardGetANewCardError()

                            bannerController.addHighPriorityBanner(
                                    getString(R.string.driver_card_get_a_new_card_error)
                            )
                        }
                    }
            )
        }
    }

    /**
     * Shows or hides the dimmer, the spinner and the dimmer label.
     */
    fun setDimAndSpin(activate: Boolean) {
        // Each lookup goes through requireView, which throws when there is no view, so callers
        // must make sure the view exists, as the listeners do.
        if (activate) {
            requireView().findViewById<View>(R.id.dimmer)?.visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.dimmerLabel)?.visibility = View.VISIBLE
        } else if (!activate) {
            requireView().findViewById<View>(R.id.dimmer)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.spinner)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.dimmerLabel)?.visibility = View.GONE
        }
    }

    fun mapDriver(driver: Driver) {
        requireView().findViewById<TextView>(R.id.address)?.text =
                driver.formattedAddress
    }

    fun unsubscribe() {
        // Uses the same application context as the registration in onResume; the !! throws if the
        // fragment is no longer attached.
        driverRepository.unregister(activity?.applicationContext!!, driverObserver)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DriverCardVerifyAddressFragment {
            return DriverCardVerifyAddressFragment()
        }
    }
}
