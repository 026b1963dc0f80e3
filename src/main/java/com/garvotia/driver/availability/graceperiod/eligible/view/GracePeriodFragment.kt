/*
 * Shows the grace period screen: it inflates the layout, hands the binding to the model, which
 * fills in the date, sets the action bar title and wires two buttons, one to driver card
 * activation and one back.
 */
package com.garvotia.driver.availability.graceperiod.eligible.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.availability.graceperiod.eligible.intent.GracePeriodIntents
import com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodModel
import com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState
import com.garvotia.driver.databinding.FragmentGracePeriodBinding
import com.garvotia.driver.neon.MviDaggerFragment

import kotlin.reflect.KClass

class GracePeriodFragment : MviDaggerFragment<GracePeriodState, GracePeriodIntents>() {
    /**
     * Must be assigned before onCreateView runs, or the publish there throws.
     */
    lateinit var viewModel: GracePeriodModel
    private var _binding: FragmentGracePeriodBinding? = null

    override val stateType: KClass<GracePeriodState> get() {
        return GracePeriodState::class
    }

    override val model: GracePeriodModel get() {
        return viewModel
    }

    /**
     * Left empty because state reaches the layout through the binding's state property set by the
     * model.
     */
    override fun render(state: GracePeriodState) {
    }

    companion object {
        const val TAG = "GracePeriodFragment"
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Needed so onPrepareOptionsMenu is called and can set the title.
        setHasOptionsMenu(true)
        _binding = FragmentGracePeriodBinding.inflate(inflater)
        viewModel.publish(GracePeriodIntents.BindingIntent(binding))
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Assumes the host is an AppCompatActivity; any other host makes the cast throw.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.title =
                getString(R.string.fragment_grace_period_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    private fun initUI() {
        binding.activateBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_activate_driver_card,
                null,
                null
            )
        }

        binding.dismissBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
