/*
 * Shows the offer screen and connects its enroll button to the model. A tap logs an analytics
 * event and publishes the enroll intent. render reacts to the resulting state by opening the offer
 * URL in an external viewer or by showing an error dialog. The model and tracker are lateinit
 * fields filled in by injection, and the view binding exists only between onCreateView and
 * onDestroyView. The fragment also sets the action bar title and reports a screen view on each
 * resume.
 */
package com.garvotia.driver.settings.gasBuddy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.GasBuddyAnalyticsHelper
import com.garvotia.driver.databinding.FragmentGasbuddyOfferBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.gasBuddy.GasBuddyStates.GasBuddyState
import dagger.android.ContributesAndroidInjector
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

class GasBuddyOfferFragment :
    MviDaggerFragment<GasBuddyState, GasBuddyIntents>() {

    /**
     * Must be injected before model is read or the enroll button is tapped, otherwise lateinit
     * access throws.
     */
    lateinit var gasBuddyModel: GasBuddyModel

    lateinit var tracker: GasBuddyAnalyticsHelper

    private var _binding: FragmentGasbuddyOfferBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it after onDestroyView
     * throws.
     */
    val binding get() = _binding!!

    override val model: GasBuddyModel get() = gasBuddyModel

    override val stateType: KClass<GasBuddyState> get() = GasBuddyState::class

    override fun render(state: GasBuddyState) {
        // The branch is chosen by what deliver() returns; a null action or a null delivery falls
        // through to else and nothing is rendered.
        when (state.navAction?.deliver()) {
            // If the state carries no URL, nothing is opened.
            GasBuddyStates.NavAction.OPEN_GAS_BUDDY_URL -> state.url?.let { openGasBuddyUrl(it) }
            GasBuddyStates.NavAction.TOKEN_ERROR -> showTokenErrorDialog()
            else -> Unit
        }
    }

    private fun openGasBuddyUrl(url: String) {
        tracker.logGasBuddyOpenUrl()
        // A null context means the fragment is detached, so no activity is started, although the
        // event has already been logged.
        context?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    private fun showTokenErrorDialog() {
        tracker.logGasBuddyTokenError()
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(R.string.gasbuddy_offer_error_dialog_title)
                .setMessage(R.string.gasbuddy_offer_error_dialog_message)
                .setPositiveButton(R.string.gasbuddy_offer_error_dialog_button)
                .create()
                .showSafe(childFragmentManager, "token_error_dialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, which is where the screen title is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The cast throws if the host is not an AppCompatActivity; the title is set only when a
        // support action bar exists.
        super.onCreateOptionsMenu(menu, inflater)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.gasbuddy_offer_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGasbuddyOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // TAG, the class's simple name, is reported as the screen name.
        tracker.sendScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enrollNow.setOnClickListener {
            tracker.logGasBuddyEnrollNow()
            gasBuddyModel.publish(GasBuddyIntents.SendEnrollNowIntent)
        }
    }

    // Dagger module contributing this fragment's injector
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): GasBuddyOfferFragment
    }

    companion object {
        @JvmStatic
        val TAG: String = GasBuddyOfferFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = GasBuddyOfferFragment()
    }
}
