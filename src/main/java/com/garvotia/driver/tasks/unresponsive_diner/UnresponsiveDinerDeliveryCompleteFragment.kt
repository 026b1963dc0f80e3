package com.garvotia.driver.tasks.unresponsive_diner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerDeliveryCompleteBinding
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The end of the unresponsive diner flow: the timer-ended and not-available screens open it once the drop-off is
 * marked delivered; its button closes the flow.
 */
class UnresponsiveDinerDeliveryCompleteFragment : Fragment(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var tracker: UnresponsiveDinerAnalyticsHelper

    private var _binding: FragmentUnresponsiveDinerDeliveryCompleteBinding? = null
    val binding get() = _binding!!

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): UnresponsiveDinerDeliveryCompleteFragment
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnresponsiveDinerDeliveryCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deliveryComplete.setText(R.string.unresponsive_diner_delivery_complete_title)
        binding.body.setText(R.string.unresponsive_diner_delivery_complete_body)
        binding.actionButton.setText(getString(R.string.done))
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_close_unresponsive_diner_complete)
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.sendUnresponsiveDinerDeliveryCompleteScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
