/*
 * Shows a list of driver tutorials and opens either the one the user taps or the one named by a
 * stored deep-link page. onCreate builds the list of string resource ids, onViewCreated hands that
 * list to the adapter, and taps come back through onItemClicked, which maps each id to a handler.
 * Each onResume logs a screen view, reads the stored page off the main thread and then runs the
 * matching handler on the main thread. Handlers either navigate to the pay-and-deliver tutorial
 * pager with an order type, start the scheduling walkthrough activity, or fetch a link in the
 * background and open it in a web view. All coroutines share one job, which is cancelled in
 * onDestroy.
 */
package com.garvotia.driver.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.firstOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.databinding.FragmentHelpTutorialsBinding
import com.garvotia.driver.helpers.AppsflyerIntializationHelper.Companion.TutorialParams
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment
import com.garvotia.driver.preferences.TutorialsDataStore
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity
import com.garvotia.driver.toggle.feature.SNPTutorialFeatureToggle
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
class HelpTutorialFragment : GHDaggerFragment(), HelpTutorialAdapter.ItemClickListener, CoroutineScope {

    /**
     * Coroutines launched from this fragment run on the IO dispatcher as children of [job].
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @Inject
    lateinit var helpAnalyticsHelper: HelpAnalyticsHelper

    @Inject
    lateinit var snpTutorialFeatureToggle: SNPTutorialFeatureToggle

    @Inject
    lateinit var eduMeHelper: EduMeHelper

    @Inject
    lateinit var tutorialsDataStore: TutorialsDataStore

    private var _binding: FragmentHelpTutorialsBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    val binding get() = _binding!!

    private lateinit var helpTutorialAdapter: HelpTutorialAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * This single job is the parent of every coroutine started with launch, so cancelling it stops
     * pending data-store reads and link lookups together.
     */
    private var job: CompletableJob = Job()
    /**
     * Holds string resource ids that also serve as item ids: the adapter receives this same list
     * and onItemClicked switches on these ids.
     */
    private val helpEntries = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onPrepareOptionsMenu is called, which is where the toolbar title is
        // set.
        setHasOptionsMenu(true)
        helpEntries.addAll(
                listOf(
                        // Keep this list in sync with `onItemClicked`
                        R.string.help_entry_tutorial_scheduling,
                        R.string.help_entry_tutorial_order_pay_and_deliver,
                        R.string.help_entry_tutorial_pay_and_deliver,
                        R.string.help_entry_tutorial_pickup_and_deliver
                ))
        // The shop-and-pay entry is appended last and only when the toggle is on, so the list has
        // four items with the toggle off and five with it on.
        if (snpTutorialFeatureToggle.featureIsOn()) helpEntries.add(R.string.help_entry_shop_and_pay_orders)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentHelpTutorialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and reading binding
        // afterwards throws.
        _binding = null
    }

    override fun onDestroy() {
        // Cancelling the job here stops coroutines that are still waiting on IO as the fragment
        // goes away.
        job.cancel()
        super.onDestroy()
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cast throws if the host activity is not an AppCompatActivity, while a missing action
        // bar is simply skipped by the safe call.
        val appCompatActivity = activity as AppCompatActivity
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.setTitle(getString(R.string.screen_title_help_tutorials))
    }

    override fun onResume() {
        super.onResume()
        helpAnalyticsHelper.sendHelpTutorialsScreenView()
        // This runs on every resume, so coming back from a tutorial also checks for a stored page
        // again.
        handleTutorialDeepLinkPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            linearLayoutManager = LinearLayoutManager(context)
            // The adapter gets the resources to turn each id into text, and this fragment as its
            // click listener.
            helpTutorialAdapter = HelpTutorialAdapter(
                    context.resources,
                    this,
                    helpEntries
            )
            binding.recyclerView.run {
                layoutManager = linearLayoutManager
                adapter = helpTutorialAdapter
            }
        }
    }

    private fun handleTutorialDeepLinkPage() {
        launch {
            // firstOrNull takes only the first value from the flow; a null value or an empty flow
            // ends the coroutine without opening anything.
            val page: String = tutorialsDataStore.pageFlow.firstOrNull() ?: return@launch
            // The page has already been read at this point, and the store is cleared on the IO
            // dispatcher before that page is acted on.
            tutorialsDataStore.clearTutorialStore()
            // Navigation and starting activities must happen on the main thread, so the code
            // switches there from the IO dispatcher.
            withContext(Dispatchers.Main) {
                // A page string that matches none of the five parameters does nothing, and the
                // shop-and-pay page still depends on the toggle inside its handler.
                when (page) {
                    TutorialParams.PAGE_SCHEDULING.param -> onSchedulingClicked()
                    TutorialParams.PAGE_PNP_ORDER_PAY_DELIVER.param -> onOrderPayAndDeliverClicked()
                    TutorialParams.PAGE_PNP_PAY_DELIVER.param -> onPayAndDeliverClicked()
                    TutorialParams.PAGE_PNP_DELIVER.param -> onPickupAndDeliverClicked()
                    TutorialParams.PAGE_SHOP_AND_PAY.param -> onShopAndPayOrdersClicked()
                }
            }
        }
    }

    override fun onItemClicked(itemId: Int) {
        // An id that is not one of these five is ignored.
        when (itemId) {
            // Keep this list in sync with `helpEntries`
            R.string.help_entry_tutorial_scheduling -> onSchedulingClicked()
            R.string.help_entry_tutorial_order_pay_and_deliver -> onOrderPayAndDeliverClicked()
            R.string.help_entry_tutorial_pay_and_deliver -> onPayAndDeliverClicked()
            R.string.help_entry_tutorial_pickup_and_deliver -> onPickupAndDeliverClicked()
            R.string.help_entry_shop_and_pay_orders -> onShopAndPayOrdersClicked()
        }
    }

    private fun onShopAndPayOrdersClicked() {
        // The toggle is checked again here because the deep-link path can reach this handler even
        // when the entry is not in the list; with the toggle off, nothing happens.
        if (snpTutorialFeatureToggle.featureIsOn()) {
            launch {
                // The link lookup runs on the IO dispatcher that is inherited from
                // coroutineContext.
                val snpDeeplinkUrl =
                        eduMeHelper.getSeamlessLinkFromBaseUrl(snpTutorialFeatureToggle.baseUrl)

                // Both a null and an empty result show a long toast instead of opening the web
                // view.
                if (snpDeeplinkUrl.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // The fragment may have been detached while the lookup ran, so both a
                        // context and isAdded are required before any UI is shown.
                        context?.let {
                            if (isAdded) {
                                Toast.makeText(
                                        it,
                                        getString(R.string.help_entry_shop_and_pay_orders_error),
                                        Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            if (isAdded) {
                                // The web view title reuses the same string as the list entry
                                // label.
                                startActivity(
                                        WebViewActivity.getLaunchIntent(
                                                context,
                                                it.getString(R.string.help_entry_shop_and_pay_orders),
                                                snpDeeplinkUrl
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onOrderPayAndDeliverClicked() {
        // The three pay-and-deliver handlers share one navigation action. They differ only in the
        // order type passed as arguments and in the analytics event logged after navigating.
        val bundle = PnPTutorialViewPagerFragment.getArguments(PnpOrderType.Type.ORDER_DELIVER)
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_pnp_tutorial, bundle)
        helpAnalyticsHelper.logOpenOrderPayAndDeliverTutorial()
    }

    private fun onPayAndDeliverClicked() {
        val bundle = PnPTutorialViewPagerFragment.getArguments(PnpOrderType.Type.PAY_DELIVER)
        NavHostFragment.findNavController(this).navigate(R.id.action_pnp_tutorial, bundle)
        helpAnalyticsHelper.logOpenPayAndDeliverTutorial()
    }

    private fun onPickupAndDeliverClicked() {
        val bundle = PnPTutorialViewPagerFragment.getArguments(PnpOrderType.Type.PICKUP_DELIVER)
        NavHostFragment.findNavController(this).navigate(R.id.action_pnp_tutorial, bundle)
        helpAnalyticsHelper.logOpenPickupAndDeliverTutorial()
    }

    private fun onSchedulingClicked() {
        // The walkthrough is a separate activity rather than a navigation destination, and it is
        // started from the host activity.
        val intent = Intent(context, ScheduleWalkthroughActivity::class.java)
        activity?.startActivity(intent)
        helpAnalyticsHelper.logOpenSchedulingTutorial()
    }

    companion object {
        fun newInstance(): HelpTutorialFragment {
            return HelpTutorialFragment()
        }
    }

    @dagger.Module
    internal abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): HelpTutorialFragment
    }
}
