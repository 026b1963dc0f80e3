/*
 * Builds a vertical list of bonus cards from a BonusCardState, inflating one
 * FragmentBonusCardBinding per bonus into a root LinearLayout created in code. Each render clears
 * the root and rebuilds it. Each card's details button publishes a ViewDetailIntent with that
 * bonus's id to the injected model. When the state carries a fragment to deliver, that fragment is
 * pushed through the deliveries actor and the list is left untouched. An empty bonus list shows a
 * placeholder layout instead.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBonusCardBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.intent.BonusCardIntents
import com.garvotia.driver.pay.version3.model.BonusCardModel
import com.garvotia.driver.pay.version3.model.BonusCardState
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import javax.inject.Inject

class BonusCardFragment : MviDaggerFragment<BonusCardState, BonusCardIntents>() {

    @Inject
    lateinit var viewModel: BonusCardModel

    lateinit var binding: FragmentBonusCardBinding

    override val stateType get() = BonusCardState::class

    override val model: BonusCardModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL

        // The params are copied from the container's params, then forced to full width and wrapped
        // height; if the container or its params are null, layoutParams stays null.
        view.layoutParams = container?.layoutParams?.let { ViewGroup.LayoutParams(it) }?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        return view
    }

    override fun render(state: BonusCardState) {
        // A delivered fragment takes precedence over listing the bonuses
        val fragment = state.fragment?.deliver() as Fragment?
        if (fragment != null) {
            val actor = DeliveriesActivityFragmentActorProvider.get()
            // If the provider returns null, the fragment is dropped, yet render still returns
            // without drawing the list.
            actor?.addToStack(fragment, fragment.javaClass.simpleName, R.anim.slide_in_left, 0, 0, R.anim.slide_out_right)
            return
        }

        val inflater = LayoutInflater.from(context)
        // The root built in onCreateView is a LinearLayout; if there is no view yet, rendering
        // stops here.
        val eagleEyeContainer = view as? ViewGroup ?: return
        // Clearing is required because each render rebuilds every card; without it, cards from
        // earlier states would pile up.
        eagleEyeContainer.removeAllViews()

        state.bonuses.forEach { bonus ->
            val bonusBinding = FragmentBonusCardBinding.inflate(inflater, eagleEyeContainer, false)
            bonusBinding.state = bonus
            bonusBinding.root.findViewById<MaterialButton>(R.id.detailsBtn)
                    .setOnClickListener { viewModel.publish(BonusCardIntents.ViewDetailIntent(bonus.id)) }
            eagleEyeContainer.addView(bonusBinding.root)
        }

        if (state.bonuses.isEmpty()) {
            // attachToRoot true adds the placeholder straight into the cleared container.
            inflater.inflate(R.layout.fragment_no_bonus_card, eagleEyeContainer, true)
        }
    }
}
