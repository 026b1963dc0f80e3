/*
 * Shows an earnings detail list as an MVI view. Taps on the filter button and the filter widget
 * become intents published to the injected PayModel, and render draws each DetailFragmentState
 * back onto the view binding. Injection happens in onAttach, the binding lives from onCreateView
 * to onDestroyView, and onResume logs which screen variant is shown before publishing
 * InitializeDetailsIntent.
 */
package com.garvotia.driver.pay.version3.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEarningsDetailBinding
import com.garvotia.driver.pay.version3.adapter.EarningDetailAdapter
import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.PayModel
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.driver.pay.version3.widget.FilterSelector
import com.garvotia.driver.toggle.feature.LegacyEarningsActivityToggle
import com.garvotia.mvi.view.MviFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PayDetailFragment : MviFragment<PaymentStates.DetailFragmentState, PaymentIntents>() {

    @Inject
    lateinit var viewModel: PayModel

    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper

    @Inject
    lateinit var legacyEarningsActivityToggle: LegacyEarningsActivityToggle

    /**
     * The getter below throws a NullPointerException when read before onCreateView or after
     * onDestroyView, so binding may only be used while the view exists.
     */
    private var _binding: FragmentEarningsDetailBinding? = null
    val binding: FragmentEarningsDetailBinding
        get() = _binding!!

    private fun initUI() {
        with(binding) {
            detailsList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // The adapter is set once here, and render casts it back to EarningDetailAdapter, so
            // setting any other adapter type would make render throw ClassCastException.
            detailsList.adapter = EarningDetailAdapter()
            // The fragment never shows or hides the widget itself; it asks the model, and the new
            // filterActive comes back through render.
            filterBtn.setOnClickListener {
                viewModel.publish(PaymentIntents.TogglePayFilterIntent)
            }
            filterWidget.setOnFilterSelectedListener(object : FilterSelector.OnFilterSelectedListener {
                override fun onFilterSelected(selection: FilterSelector.Selection) {
                    // Only the selection's resId is sent, so the model decides the new filter from
                    // that id alone.
                    viewModel.publish(PaymentIntents.SetPayFilterIntent(selection.resId))
                }

                // Done publishes the same toggle intent as the filter button.
                override fun onDoneClicked() {
                    viewModel.publish(PaymentIntents.TogglePayFilterIntent)
                }
            })
        }
    }

    override fun render(state: PaymentStates.DetailFragmentState) {
        binding.monthLabel.text = state.monthLabel
        binding.filterBtn.setText(state.currentFilter)
        // The button shows as selected exactly while the filter widget is visible.
        binding.filterBtn.isSelected = state.filterActive
        (binding.detailsList.adapter as EarningDetailAdapter).updateDetails(state.details)
        binding.filterWidget.visibility = (if (state.filterActive) View.VISIBLE else View.GONE)
        binding.filterWidget.setData(state.filterResIds, state.currentFilter)
        // Both empty-state views are shown only when details is empty; for example, a filter
        // matching no records gives an empty list, which makes them visible.
        arrayOf(binding.noMatchingRecordsHeader, binding.noMatchingRecordsInfo).forEach { view ->
            view.visibility = if (state.details.any()) View.GONE else View.VISIBLE
        }
    }

    override val stateType get() = PaymentStates.DetailFragmentState::class
    override val model get() = viewModel

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so every @Inject field is set before onCreate reads
        // payAnalyticsHelper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Without this call onPrepareOptionsMenu would not run, and the action bar title would not
        // be set.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so the screen view isn't repeated when only the view is destroyed
        // and recreated.
        payAnalyticsHelper.sendDetailScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEarningsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to views that have been destroyed.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.screen_title_earnings_detail)
    }

    override fun onResume() {
        super.onResume()
        if (legacyEarningsActivityToggle.featureIsOn()) {
            payAnalyticsHelper.logEarningsActivityLegacyViewed()
        } else {
            payAnalyticsHelper.logEarningsActivityNewViewed()
        }
        // Published on every resume, so coming back to this screen asks the model to set up the
        // details again.
        viewModel.publish(PaymentIntents.InitializeDetailsIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs here because the binding is non-null only after onCreateView.
        initUI()
    }

    companion object {
        val TAG: String = "PayDetailFragment"
    }
}
