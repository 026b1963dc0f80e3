/*
 * Hosts the app settings list: it draws state from AppSettingsModel into the adapter and turns row
 * clicks into navigation and analytics events. The MVI base fragment calls render with each
 * AppSettingsState, and render hands the adapter the new list. The binding exists only from
 * onCreateView to onDestroyView, so render and any binding access must happen inside that window.
 * viewModel and the analytics helper are lateinit and must be set before onViewCreated runs.
 */
package com.garvotia.driver.neon.account.screens.appsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.analytics.NeonAppSettingsAnalyticsHelper
import com.garvotia.driver.databinding.FragmentAccountBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.appsettings.intent.AppSettingsIntents
import com.garvotia.driver.neon.account.screens.appsettings.model.AppSettingsModel
import com.garvotia.driver.neon.account.screens.appsettings.model.AppSettingsState
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.neon.global.view.BackArrowListener
import kotlin.reflect.KClass

class AppSettingsFragment :
    MviDaggerFragment<AppSettingsState, AppSettingsIntents>(),
    NavigationListener, BackArrowListener {

    lateinit var viewModel: AppSettingsModel

    lateinit var appSettingsAnalyticsHelper: NeonAppSettingsAnalyticsHelper

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: FragmentAccountBinding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The fragment itself is the listener, so row clicks arrive in onNav.
        binding.settingsList.adapter = AppSettingsAdapter(this)

        appSettingsAnalyticsHelper.logScreenView()
    }

    override val model: AppSettingsModel get() = viewModel

    override val stateType: KClass<AppSettingsState> get() = AppSettingsState::class

    override fun render(state: AppSettingsState) {
        (binding.settingsList.adapter as AppSettingsAdapter).setData(state.settingsItems)
    }

    /**
     * An action may carry any mix of an external intent, an internal destination and an analytics
     * map. Each part that is present is handled, in that order, so one click can both navigate and
     * log.
     */
    override fun onNav(action: Action) {
        action.extenalNav?.let { activity?.startActivity(it) }
        action.internalNavId?.let {
            // A converted id of zero or below is ignored, so it causes no navigation.
            val navId = it.toInt()
            if (navId > 0) findNavController().safelyNavigateTo(navId)
        }
        action.analyticEventMap?.let { appSettingsAnalyticsHelper.logListItemClick(it) }
    }

    /**
     * Logs the back click and returns false.
     */
    override fun onBackArrowSelected() = false.also { appSettingsAnalyticsHelper.logBackClicked() }
    override fun onBackNavigation(): Boolean {
        appSettingsAnalyticsHelper.logBackClicked()
        return super.onBackNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
