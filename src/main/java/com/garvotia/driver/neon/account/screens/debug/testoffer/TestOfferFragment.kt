/*
 * Hosts the test-offer screen on the MVI base fragment. onCreateView inflates the layout and
 * publishes the binding to the injected model as a BindingIntent. render navigates home once the
 * offer-created message delivers true. The binding is valid only from onCreateView until
 * onDestroyView clears it.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.driver.neon.MviDaggerFragment

import javax.inject.Inject
import kotlin.reflect.KClass

class TestOfferFragment : MviDaggerFragment<TestOfferState, TestOfferIntent>() {

    private var _binding: FragmentTestOfferBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override val stateType: KClass<TestOfferState>
        get() = TestOfferState::class
    @Inject
    lateinit var viewModel: TestOfferModel
    override val model
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTestOfferBinding.inflate(inflater, container, false)

        // The binding is published before the root is returned, so the model receives it while it
        // is valid.
        model.publish(TestOfferIntent.BindingIntent(binding))

        return binding.root
    }

    override fun render(state: TestOfferState) {
        // A null message or a delivered false leaves the screen in place.
        if (state.offerCreated?.deliver() == true) {
            findNavController().navigate(R.id.action_go_home, null, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
