/*
 * Shows the COVID hub as a non-scrolling list of rows from the injected CovidHubAdapter plus an
 * HTML footer, and turns taps into CovidHubIntents published to the injected CovidHubModel. Row
 * clicks reach handleClick through a subscription held only between onResume and onPause, and
 * footer link taps publish SubmitQuestion with the link URL. The model answers with CovidHubState;
 * when render sees both a web view title and a URL, it starts WebViewActivity and publishes
 * NoSelection. The view binding exists only from onCreateView to onDestroyView.
 */
package com.garvotia.driver.settings

import android.os.Bundle
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentCovidHubBinding
import com.garvotia.driver.helpers.LinkHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.items.ClickableItem
import com.garvotia.driver.settings.items.SettingsItem
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass
import rx.subscriptions.CompositeSubscription

class CovidHubFragment : MviDaggerFragment<CovidHubState, CovidHubIntents>() {
    /**
     * This is non-null only between onCreateView and onDestroyView; reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: FragmentCovidHubBinding? = null
    val binding: FragmentCovidHubBinding get() = _binding!!

    @Inject
    lateinit var adapter: CovidHubAdapter

    @Inject
    lateinit var viewModel: CovidHubModel

    /**
     * Holds the click subscription. The clear in onPause unsubscribes it and leaves the container
     * reusable, so each onResume adds exactly one subscription and taps made while paused are not
     * handled.
     */
    val subscriptions = CompositeSubscription()

    override val stateType: KClass<CovidHubState>
        get() = CovidHubState::class

    override val model: CovidHubModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and that is where the action bar
        // title gets set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (activity as AppCompatActivity).supportActionBar
                ?.title = resources.getString(R.string.covid_hub_screen_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCovidHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super<MviDaggerFragment>.onDestroyView()
        // Dropping the binding releases references to the destroyed view hierarchy while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        subscriptions.add(adapter.observeClicks().subscribe { item ->
            handleClick(item)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        binding.list.layoutManager = object : LinearLayoutManager(context) {
            // Disable scroll on recyclerview
            override fun canScrollVertically() = false
        }
        // Links in the footer string do not open anything themselves; each tap hands the span's
        // URL to the model as SubmitQuestion.
        LinkHelper.setTextViewHTML(binding.footerText, getString(R.string.covid_hub_question), object : LinkHelper.LinkListener {
            override fun onClick(text: View, urlSpan: URLSpan) {
                viewModel.publish(CovidHubIntents.SubmitQuestion(urlSpan.url))
            }
        })
    }

    override fun render(state: CovidHubState) {
        val WebViewTitle = state.webViewTitle
        val WebViewUrl = state.webViewUrl
        // Publishing NoSelection after a launch tells the model the choice is handled. A state
        // that kept both values would start another web view on each render.
        if (WebViewTitle != null && WebViewUrl != null) {
            loadWebView(WebViewTitle, WebViewUrl)
            viewModel.publish(CovidHubIntents.NoSelection)
        }
    }

    private fun handleClick(settingsItem: SettingsItem) {
        // Only clickable entries open a screen; other rows are ignored
        val item = settingsItem as? ClickableItem ?: return
        // For example, tapping the row titled covid_hub_vaccine publishes SelectCovid19Vaccine. A
        // clickable row with any other title throws, so this list must match the titles in the
        // adapter.
        when (item.titleResId) {
            R.string.covid_hub_delivering_faq -> viewModel.publish(CovidHubIntents.SelectSocialDistancing)
            R.string.covid_hub_general_faq -> viewModel.publish(CovidHubIntents.SelectDriverFAQ)
            R.string.covid_hub_gh_support -> viewModel.publish(CovidHubIntents.SelectGHSupport)
            R.string.covid_hub_health_tips -> viewModel.publish(CovidHubIntents.SelectHealthTips)
            R.string.covid_hub_local_resources -> viewModel.publish(CovidHubIntents.SelectLocalResources)
            R.string.covid_hub_personal_protective_gear_link -> viewModel.publish(CovidHubIntents.SelectShop)
            R.string.covid_hub_vaccine -> viewModel.publish(CovidHubIntents.SelectCovid19Vaccine)
            else -> throw IllegalArgumentException("Unrecognized menu entry")
        }
    }

    private fun loadWebView(webViewTitle: String, webViewUrl: String) {
        // Does nothing when context is null; activity is checked separately below before
        // launching.
        context?.let {
            val intent = WebViewActivity.getLaunchIntent(it, webViewTitle, webViewUrl)
            activity?.apply {
                startActivity(intent)
                // Uses slide_up for the incoming web view and no_animation for this screen.
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): CovidHubFragment
    }

    companion object {
        const val SCREEN_TAG = "CovidHubFragment"

        @JvmStatic
        fun newInstance(): CovidHubFragment = CovidHubFragment()
    }
}
