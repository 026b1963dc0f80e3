/*
 * Shows the screen where a driver enters an email address to request a verification code, passing
 * user actions to an injected RequestCodeViewModel and showing its spinner state. The
 * Authentication arrives in the arguments Bundle built by newInstance, is read in onViewCreated,
 * and is then handed to the view model in onActivityCreated, which is the only place the view
 * model's lateinit state is set. The hosting activity must implement both
 * RequestCodeViewModel.NavigationListener and BannerViewController, because it is cast to each.
 * Dagger fills the injected fields through the nested Module.
 */
package com.garvotia.driver.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.model.Authentication
import com.garvotia.driver.views.BannerViewController
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class RequestCodeFragment : DaggerFragment(), RequestCodeViewModel.UIListener {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var playStoreHelper: PlayStoreHelper

    @Inject
    lateinit var viewModel: RequestCodeViewModel

    /**
     * Set in onViewCreated from the arguments and read in onActivityCreated, which relies on
     * onViewCreated running first in the fragment lifecycle.
     */
    private lateinit var auth: Authentication

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The activity is cast to both listener types, so a host that implements only one of them
        // throws ClassCastException here.
        viewModel.initialize(auth, activity!! as RequestCodeViewModel.NavigationListener, this, activity as BannerViewController)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_request_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val auth: Authentication
        val args = arguments
        // The key must match the one written in newInstance.
        val authArg = args?.getParcelable<Authentication>("authentication")
        if (authArg != null) {
            auth = authArg
        } else {
            throw IllegalStateException("RequestCodeFragment requires an instance of Authentication passed as an argument")
        }
        this.auth = auth

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            // The field's text is read when the button is tapped, not when the listener is set.
            // The view is passed so the view model can hide the keyboard using its window token.
            viewModel.onClickNext(requireView().findViewById<EditText>(R.id.emailAddress), requireView().findViewById<EditText>(R.id.emailAddress).text.toString())
        }

        requireView().findViewById<Button>(R.id.btnGoBack).setOnClickListener {
            viewModel.onClickGoBack(view)
        }

        // Pre-fills the field with whatever username the Authentication already carries.
        requireView().findViewById<EditText>(R.id.emailAddress).setText(auth.username)

        requireView().findViewById<TextView>(R.id.txtLookingForFood).setOnClickListener {
            playStoreHelper.gotToDinerApp(activity)
        }

        // The keyboard's Done action is routed through the Next button, so both paths run the same
        // click handler. Returning false for other actions leaves them to default handling.
        requireView().findViewById<EditText>(R.id.emailAddress).setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    requireView().findViewById<Button>(R.id.btnNext).performClick()
                    true
                }
                else -> false
            }
        }
    }

    override fun updateSpinner(spinning: Boolean) {
        // Uses view?, so a spinner update that arrives after the view is destroyed does nothing.
        view?.findViewById<ProgressBar>(R.id.spinner)?.visibility = if (spinning) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        val TAG: String = RequestCodeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(auth: Authentication): RequestCodeFragment {
            val fragment = RequestCodeFragment()
            val bundle = Bundle()
            bundle.putParcelable("authentication", auth)
            fragment.arguments = bundle
            return fragment
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): RequestCodeFragment
    }
}
