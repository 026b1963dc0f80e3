/*
 * Shows the legal settings list and opens a web page for the chosen entry. Clicks from the
 * injected adapter are only listened to between onResume and onPause. Each click is turned into a
 * privacy or terms intent, picked by the item's title resource, and published on the model. When a
 * rendered state has both a web title and a URL, the fragment goes to the shared web view
 * destination and logs a screen view. The view binding only exists between onCreateView and
 * onDestroyView.
 */
package com.garvotia.driver.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvotia.driver.R
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.databinding.FragmentSettingsBinding
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.items.ClickableItem
import com.garvotia.driver.settings.items.SettingsItem

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

class LegalSettingsFragment : MviDaggerFragment<LegalSettingsState, LegalSettingsIntents>() {

    companion object {
        const val TAG = "Legal Settings"

        @JvmStatic
        fun newInstance() = LegalSettingsFragment()
    }

    private var _binding: FragmentSettingsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because _binding is
     * null outside that window.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: LegalSettingsModel

    /**
     * Returns the injected viewModel, so model and viewModel are always the same instance.
     */
    override val model: LegalSettingsModel
        get() = viewModel

    @Inject
    lateinit var adapter: LegalSettingsAdapter

    @Inject
    lateinit var tracker: AnalyticsHelper

    /**
     * Holds the adapter click subscription. clear() keeps the container usable, so the next
     * onResume can add to it again.
     */
    val subscriptions = CompositeSubscription()

    override val stateType get() = LegalSettingsState::class

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): LegalSettingsFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the action bar keeps its previous
        // title.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.settings_title_legal)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds exactly one subscription and each pause removes it, so clicks are
        // handled only while the fragment is resumed.
        subscriptions.add(adapter.observeClicks().subscribe { handleClick(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    override fun render(state: LegalSettingsState) {
        // Both fields must be non-null. A state that has only a title or only a URL does nothing.
        if (state.webViewTitle != null && state.webViewUrl != null) {
            displayWebView(state.webViewTitle, state.webViewUrl)
        }
    }

    private fun handleClick(item: SettingsItem) {
        (item as? ClickableItem)?.let {
            // Items that are not a ClickableItem are ignored. A ClickableItem whose title is
            // neither privacy nor terms of use throws.
            when (it.titleResId) {
                R.string.setting_privacy -> viewModel.publish(LegalSettingsIntents.SelectPrivacyPolicy)
                R.string.setting_tou -> viewModel.publish(LegalSettingsIntents.SelectTermsOfUse)
                else -> throw IllegalArgumentException("Unrecognized menu entry")
            }
        }
    }

    private fun displayWebView(title: String, url: String) {
        // Goes through the global web view action, sliding in on enter and sliding out on pop.
        NavHostFragment.findNavController(this).navigate(
            R.id.global_nav_web_view,
            WebFragment.getArguments(title, url),
            navOptions {
                anim {
                    enter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            }
        )

        // The page title is also used as the analytics screen name.
        tracker.sendScreenView(title)
    }
}
