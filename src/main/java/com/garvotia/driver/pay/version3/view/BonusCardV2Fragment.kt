/*
 * Shows a vertical list of bonus cards and forwards events to the injected BonusCardV2Model. When
 * the view is created, the view binding is published as a BindingIntent. A tapped item's id is
 * published as a LoadIntent, and the details button navigates to the bonus list destination.
 * render ignores state, so the screen's content is driven through the binding that the model
 * receives. The binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBonusCardV2Binding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.adapter.BonusV2Adapter
import com.garvotia.driver.pay.version3.intent.BonusCardV2Intents
import com.garvotia.driver.pay.version3.model.BonusCardV2Model
import com.garvotia.driver.pay.version3.model.BonusCardV2State
import javax.inject.Inject
import kotlin.reflect.KClass

class BonusCardV2Fragment : MviDaggerFragment<BonusCardV2State, BonusCardV2Intents>(), BonusV2Adapter.ItemClickListener {

    private var _binding: FragmentBonusCardV2Binding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * before inflation and after the view is destroyed.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: BonusCardV2Model

    override val model: BonusCardV2Model
        get() = viewModel
    override val stateType: KClass<BonusCardV2State>
        get() = BonusCardV2State::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBonusCardV2Binding.inflate(inflater, container, false)

        // The model receives the binding before onViewCreated attaches the adapter and the button
        // listener.
        viewModel.publish(BonusCardV2Intents.BindingIntent(binding))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // instance stays alive.
        _binding = null
    }

    override fun render(state: BonusCardV2State) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            bonusList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            bonusList.adapter = BonusV2Adapter().apply {
                itemClickListener = this@BonusCardV2Fragment
            }

            detailsBtn.setOnClickListener {
                safelyNavigateTo(R.id.action_bonus_list)
            }
        }
    }

    override fun onItemClick(id: String) {
        viewModel.publish(BonusCardV2Intents.LoadIntent(id))
    }
}
