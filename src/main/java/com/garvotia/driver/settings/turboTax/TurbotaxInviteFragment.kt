/*
 * Renders the TurboTax invite screen from model states and turns taps into model intents. Each
 * resume logs a screen view and publishes Initialize, while the claim and terms buttons publish
 * their own intents. render reads the state's messages to open a web view, show an error dialog or
 * swap the texts, and mirrors requestInProgress on the claim button.
 */
package com.garvotia.driver.settings.turboTax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper
import com.garvotia.driver.databinding.FragmentTurbotaxInviteBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.turboTax.TurboTaxInviteStates.TurboTaxInviteState
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Fragment for the TurboTax Invite page.
 */
class TurbotaxInviteFragment : MviDaggerFragment<TurboTaxInviteState, TurboTaxInviteIntents>() {

    companion object {
        @JvmStatic
        val TAG: String = TurbotaxInviteFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = TurbotaxInviteFragment()
    }

    private lateinit var binding: FragmentTurbotaxInviteBinding
    @Inject lateinit var turbotaxInviteModel: TurboTaxInviteModel
    @Inject lateinit var turbotaxAnalyticsHelper: TurbotaxAnalyticsHelper
    /**
     * Exposes the injected model to the base class, so it must not be read before injection has
     * set turbotaxInviteModel, or the lateinit access throws.
     */
    override val model: TurboTaxInviteModel get() = turbotaxInviteModel
    override val stateType: KClass<TurboTaxInviteState> get() = TurboTaxInviteState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the action bar title set there
        // is never applied.
        setHasOptionsMenu(true)
    }

    /**
     * The title is set here rather than in onCreate; the cast throws if the host activity is not
     * an AppCompatActivity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.turbotax_invite_title)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTurbotaxInviteBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        turbotaxAnalyticsHelper.sendScreenView(TAG)
        // Published on every resume, not only the first, so coming back from a web view runs
        // initialization again.
        turbotaxInviteModel.publish(TurboTaxInviteIntents.Initialize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.claimOffer.setOnClickListener {
            turbotaxInviteModel.publish(TurboTaxInviteIntents.ClaimOfferIntent)
        }
        binding.viewTermsAndConditions.setOnClickListener {
            turbotaxAnalyticsHelper.logTurbotaxViewTermsSettings()
            turbotaxInviteModel.publish(TurboTaxInviteIntents.ViewTermsAndConditionsIntent)
        }
    }

    override fun render(state: TurboTaxInviteState) {

        // Acts only when deliver yields a non-null action; SHOW_OFFER passes the state's
        // targetUrl, which may be null, straight to the web view launch.
        state.navAction?.deliver()?.let {
            when (it) {
                TurboTaxInviteStates.NavAction.SHOW_OFFER -> loadOfferWebView(state.targetUrl)
                TurboTaxInviteStates.NavAction.SHOW_TERMS_AND_CONDITIONS -> loadTermsAndConditionsWebView()
                TurboTaxInviteStates.NavAction.SHOW_ERROR -> {
                    showErrorDialog()
                }
            }
        }

        // true replaces both header and body with the highlevel strings; false replaces only the
        // body and leaves the header as inflated; no delivered value leaves both untouched.
        state.setModifiedTexts?.deliver()?.let {
            if (it) {
                binding.header.text = resources.getString(R.string.turbotax_invite_header_highlevel)
                binding.body.text = resources.getString(R.string.turbotax_invite_body_highlevel)
            } else {
                binding.body.text = resources.getString(R.string.turbotax_invite_body_lowlevel)
            }
        }

        // Applied on every render, so the button's loading look always follows the latest
        // requestInProgress.
        binding.claimOffer.setLoading(state.requestInProgress)
    }

    private fun loadOfferWebView(targetUrl: String?) {
        // Does nothing when the fragment has no context, for example after it has been detached.
        context?.let {
            val intent = WebViewActivity.getLaunchIntent(
                    it,
                    it.getString(R.string.turbotax_invite_webview_title),
                    targetUrl
            )
            activity?.apply {
                startActivity(intent)
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }
        }
    }

    private fun loadTermsAndConditionsWebView() {
        context?.let {
            val intent = WebViewActivity.getLaunchIntent(
                    it,
                    it.getString(R.string.turbotax_invite_terms_and_conditions_webview_title),
                    it.getString(R.string.url_turbotax_invite_terms_and_conditions)
            )
            activity?.apply {
                startActivity(intent)
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }
        }
    }

    private fun showErrorDialog() {
        // Uses requireContext, so unlike the web view helpers it expects the fragment to be
        // attached when SHOW_ERROR arrives.
        CookbookSimpleDialog.Builder(requireContext())
                .setTitle(R.string.turbotax_invite_error_dialog_title)
                .setMessage(R.string.turbotax_invite_error_dialog_body)
                .setPositiveButton(R.string.turbotax_invite_error_dialog_button)
                .create().showSafe(childFragmentManager, "error_dialog")
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): TurbotaxInviteFragment
    }

}
