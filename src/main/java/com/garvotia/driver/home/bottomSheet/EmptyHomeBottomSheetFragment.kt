/*
 * Shows the empty home bottom sheet. It inflates a data-binding layout and passes each
 * EmptyHomeBottomSheetState from the shared HomeBottomSheetModel to that binding. In onResume it
 * publishes ResumeEmptyBottomSheetIntent to the model. The binding exists only from onCreateView
 * until the view or fragment is destroyed, and while it is null, render does nothing.
 */
package com.garvotia.driver.home.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.databinding.FragmentEmptyHomeBottomSheetBinding
import com.garvotia.driver.neon.MviDaggerFragment

class EmptyHomeBottomSheetFragment : MviDaggerFragment<HomeBottomSheetStates.EmptyHomeBottomSheetState, HomeBottomSheetIntents>() {

    private var binding: FragmentEmptyHomeBottomSheetBinding? = null

    /**
     * Must be assigned before the model getter, onResume or publish runs; reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeBottomSheetModel: HomeBottomSheetModel

    override val model get() = homeBottomSheetModel

    override val stateType get() = HomeBottomSheetStates.EmptyHomeBottomSheetState::class

    override fun render(state: HomeBottomSheetStates.EmptyHomeBottomSheetState) {
        binding?.state = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FragmentEmptyHomeBottomSheetBinding.inflate(inflater)
            .also { binding = it }
            .also { return it.root }
    }

    override fun onResume() {
        super.onResume()
        homeBottomSheetModel.publish(HomeBottomSheetIntents.ResumeEmptyBottomSheetIntent)
    }

    private fun cleanup() {
        // Called from both onDestroyView and onDestroy, so the binding is dropped with the view;
        // clearing it twice is harmless.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanup()
    }

    companion object {

        fun newInstance() = EmptyHomeBottomSheetFragment()
    }
}
