/*
 * Hosts the app info screen: it sets up the list, asks the model for rows, and renders each
 * AppInfoState into the adapter. Row taps come back through onNav, which starts an external
 * activity, navigates inside the graph, and logs analytics, each as the Action supplies it. The
 * back arrow and back navigation both log the same back-click event. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.screens.appinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.analytics.NeonAppInfoAnalyticsHelper
import com.garvotia.driver.databinding.FragmentAppInfoBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.appinfo.intent.AppInfoIntents
import com.garvotia.driver.neon.account.screens.appinfo.model.AppInfoModel
import com.garvotia.driver.neon.account.screens.appinfo.model.AppInfoState
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.neon.global.view.BackArrowListener

import javax.inject.Inject

class AppInfoFragment : MviDaggerFragment<AppInfoState, AppInfoIntents>(), NavigationListener, BackArrowListener {

    private var _binding: FragmentAppInfoBinding? = null

    @Inject
    lateinit var appInfoAnalyticsHelper: NeonAppInfoAnalyticsHelper

    @Inject
    lateinit var viewModel: AppInfoModel

    override val model get() = viewModel

    override val stateType get() = AppInfoState::class

    override fun render(state: AppInfoState) {
        // Assumes onViewCreated has already attached an AppInfoAdapter; otherwise the cast fails.
        val adapter = binding.appInfoList.adapter
        (adapter as AppInfoAdapter).setData(state.appInfoItems)
    }

    override fun onBackArrowSelected(): Boolean {
        appInfoAnalyticsHelper.logAppInfoBackClicked()

        return false
    }

    override fun onBackNavigation(): Boolean {
        appInfoAnalyticsHelper.logAppInfoBackClicked()

        return super.onBackNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNav(action: Action) {
        // The three parts of an Action are handled independently, so one tap can start an
        // activity, navigate and log.
        action.extenalNav?.let { context ->
            activity?.let { it.startActivity(context) }
        }

        action.internalNavId?.let { id ->
            if (id > 0) {
                findNavController().safelyNavigateTo(id, action.args)
            }
        }

        action.analyticEventMap?.let { analyticsMap ->
            appInfoAnalyticsHelper.logListItemClick(analyticsMap)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the build intent is published, so the first rendered
        // state has a list to fill.
        binding.appInfoList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.appInfoList.adapter = AppInfoAdapter(this)

        appInfoAnalyticsHelper.logAppInfoScreenView()
        viewModel.publish(AppInfoIntents.BuildOptionsIntent)
    }

    /**
     * Throws if read outside the view lifecycle, for example after onDestroyView has cleared
     * _binding.
     */
    val binding: FragmentAppInfoBinding get() = _binding!!
}
