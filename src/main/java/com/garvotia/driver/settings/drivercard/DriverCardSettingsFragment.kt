/*
 * Runs the driver card settings screen, which has four tappable rows: get a new card, activate a
 * new card, view shipping status and contact driver care. The layout is data-bound to an injected
 * view model, and the fragment calls init on that view model at each resume and pause at each
 * pause. Clicks read the view model's cardFetched and cardActivated flags to choose a screen. When
 * the card state is unknown, a retry dialog sets the dimAndSpin flag, refetches, and then either
 * re-inits the view model or shows a banner. Every navigation pushes a new fragment through the
 * shared fragment actor with a string tag, and does nothing when that actor is null.
 */
package com.garvotia.driver.settings.drivercard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentDriverCardSettingsBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.model.DriverCard
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DriverCardSettingsFragment : DaggerFragment() {
    @Inject lateinit var viewModel: DriverCardSettingsViewModel
    @Inject lateinit var appSharedPreferences: AppSharedPreferences
    @Inject lateinit var bannerController: BannerController

    @Inject lateinit var tracker: OttAnalyticsHelper

    fun handleViewShippingStatusClick() {
        DeliveriesActivityFragmentActorProvider.get()
                ?.addToStack(DriverCardShippingStatusFragment.newInstance(),
                        "OttDriverCardShippingStatus")
    }

    fun navigateToCardActivation() {
        DeliveriesActivityFragmentActorProvider.get()
                ?.addToStack(DriverCardActivationFragment.newInstance(),
                        "OttDriverCardActivation")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The title is set when the menu is created, and the cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.driver_card_settings_title))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_driver_card_settings, container, false)
        // The binding is only used to hand the view model to the layout's expressions and is not
        // kept after this method returns.
        val binding = FragmentDriverCardSettingsBinding.bind(view)
        binding.viewModel = viewModel
        return view
    }

    override fun onPause() {
        super.onPause()
        // This pairs with init in onResume, so each time the screen is left and revisited the view
        // model is paused and then re-initialised.
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardSettingsScreenView()
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There are three outcomes: if the card was fetched and is activated, the address check
        // opens; if it was fetched but is not activated, the inactive-card screen opens; if it was
        // not fetched, a retry dialog is shown.
        requireView().findViewById<ConstraintLayout>(R.id.getANewCard).setOnClickListener {
            tracker.logOttCardSettingsGetANewCard()
            if (viewModel.cardFetched) {
                if (viewModel.cardActivated) {
                    DeliveriesActivityFragmentActorProvider.get()
                            ?.addToStack(DriverCardVerifyAddressFragment.newInstance(),
                                    "OttDriverCardVerifyAddress")
                } else {
                    DeliveriesActivityFragmentActorProvider.get()
                            ?.addToStack(DriverCardGetANewCardInactiveFragment.newInstance(),
                                    "OttDriverCardGetANewCardInactive")
                }
            } else {
                // Card state is unknown, offer to fetch it again
                DialogHelper.showRetryFetchingCardInfoDialog(
                        context,
                        DialogInterface.OnClickListener { _, _ ->
                            setDimAndSpin(true)
                            // dimAndSpin was set true just before this call, and both callbacks
                            // clear it, so the spinner stops on success and on failure alike.
                            viewModel.fetchCardState(
                                    Response.Listener<DriverCard> {
                                        // A response can arrive after the fragment has been
                                        // detached, so the UI work is skipped when the context is
                                        // already gone.
                                        if (context != null) {
                                            setDimAndSpin(false)
                                            // Re-running init after a successful fetch lets the
                                            // view model update its state from the card it just
                                            // got, so the next tap on this row can take a fetched
                                            // branch.
                                            viewModel.init()
                                        }
                                    },
                                    Response.ErrorListener {
                                        if (context != null) {
                                            setDimAndSpin(false)
                                            // On failure the card state stays unknown, so tapping
                                            // the row again brings the retry dialog back.
                                            bannerController.addHighPriorityBanner(getString(R.string.driver_card_settings_retry_failure_message))
                                        }
                                    })
                        },
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        })
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.activateNewCard).setOnClickListener {
            tracker.logOttCardSettingsActivateNewCard()
            // A card that is already activated needs a confirmation first, which navigates and
            // logs on confirm, or dismisses and logs on cancel; otherwise activation opens
            // straight away with no dialog.
            if (viewModel.cardActivated) {
                DialogHelper.showOttCardActivationConfirmationDialog(
                        context,
                        DialogInterface.OnClickListener { _, _ ->
                            navigateToCardActivation()
                            tracker.logOttCardSettingsActivationDialogConfirm()
                        },
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            tracker.logOttCardSettingsActivationDialogCancel()
                        })
            } else {
                navigateToCardActivation()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.viewShippingStatus).setOnClickListener {
            handleViewShippingStatusClick()
        }

        requireView().findViewById<ConstraintLayout>(R.id.contactDriverCare).setOnClickListener {
            tracker.logOttCardSettingsContactCare()
            // The activity, the care label and the phone number string are passed to the call
            // dialog; the callback's onCall is empty, so this fragment does nothing further after
            // the call is chosen.
            DialogHelper.showCallDialog(
                    activity,
                    getString(R.string.ott_lost_card_contact_care),
                    getString(R.string.ott_lost_card_phone_number),
                    object : DialogHelper.DialCallback {
                        override fun onCall() {}
                    })
        }
    }

    /**
     * This only writes the flag to the view model, and the retry flow above uses it to bracket the
     * fetch.
     */
    fun setDimAndSpin(dimAndSpin: Boolean) {
        viewModel.dimAndSpin = dimAndSpin
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dagger generates an injector from this module, which fills the four injected fields before
     * onCreateView and the click handlers read them.
     */
    @dagger.Module
    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardSettingsFragment
    }

    companion object {
        /**
         * The fragment takes no arguments; all of its state comes from the injected view model,
         * which is initialised on resume.
         */
        @JvmStatic
        fun newInstance(): DriverCardSettingsFragment {
            return DriverCardSettingsFragment()
        }
    }
}
