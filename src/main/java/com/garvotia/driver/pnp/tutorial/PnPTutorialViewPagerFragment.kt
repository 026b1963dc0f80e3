package com.garvotia.driver.pnp.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPnpOnboardingPagerBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * The pick-up-and-pay tutorial: one pager page for each screen of the order type passed in
 * [getArguments] (with none, the order-and-deliver one, as PnpOrderTypeService defaults); the
 * arrows and "Got it" follow [PnPTutorialModel], and "Got it" closes the tutorial.
 */
class PnPTutorialViewPagerFragment : MviDaggerFragment<PnPTutorialState, PnPTutorialIntents>() {

    @Inject
    lateinit var ottAnalyticsHelper: OttAnalyticsHelper

    override val model: PnPTutorialModel by lazy {
        PnPTutorialModel(arguments?.getSerializable(ARG_PNP_ORDER_TYPE) as? PnpOrderType.Type ?: PnpOrderType.Type.ORDER_DELIVER)
    }

    override val stateType get() = PnPTutorialState::class

    private lateinit var binding: FragmentPnpOnboardingPagerBinding
    private val adapter = PnPTutorialViewPagerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPnpOnboardingPagerBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.dots, binding.viewPager) { _, _ -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                model.publish(PnPTutorialIntents.SetPage(position))
            }
        })
        binding.nextArrow.setOnClickListener { model.publish(PnPTutorialIntents.NextPage) }
        binding.backArrow.setOnClickListener { model.publish(PnPTutorialIntents.PreviousPage) }
        binding.gotIt.setOnClickListener {
            ottAnalyticsHelper.logPnPTutorialCompleted()
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun render(state: PnPTutorialState) {
        state.pages?.deliver()?.let { adapter.setData(it) }
        if (binding.viewPager.currentItem != state.position) {
            binding.viewPager.currentItem = state.position
        }
        binding.nextArrow.isVisible = state.nextVisible
        binding.backArrow.isVisible = state.backVisible
        binding.gotIt.isVisible = state.gotItVisible
    }

    companion object {
        private const val ARG_PNP_ORDER_TYPE = "pnp_order_type"

        @JvmStatic
        fun getArguments(pnpOrderType: PnpOrderType.Type?): Bundle = bundleOf(ARG_PNP_ORDER_TYPE to pnpOrderType)
    }
}
