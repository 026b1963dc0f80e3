package com.garvotia.driver.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPaymentInfoBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.help.WebFragment
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PaymentInfoFragment : DaggerFragment() {

    @Inject
    lateinit var paymentInfoViewModel: PaymentInfoViewModel

    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper

    @Inject
    lateinit var paymentRateDataStore: PaymentRateDataStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaymentInfoBinding.inflate(inflater, container, false)
        binding.paymentInfo = paymentInfoViewModel
        binding.supportForm.setOnClickListener {
            safelyNavigateTo(
                R.id.action_show_web_view,
                WebFragment.getArguments(getString(R.string.payment_issue), getString(R.string.url_support_form))
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payAnalyticsHelper.sendPaymentInfoScreenView()
        paymentInfoViewModel.fetchDriverPay()
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): PaymentInfoFragment
    }
}
