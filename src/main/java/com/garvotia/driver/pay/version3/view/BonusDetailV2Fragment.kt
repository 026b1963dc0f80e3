/*
 * Bottom sheet that shows one bonus, identified by a string id, by passing its view binding and
 * that id to BonusDetailV2Model as a BindingIntent. The id comes from the fragment arguments, or
 * from the saved state after recreation. onSaveInstanceState writes the id back under the same key
 * so it survives. render ignores state.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.databinding.FragmentBonusDetailV2Binding
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.pay.version3.intent.BonusDetailV2Intents
import com.garvotia.driver.pay.version3.model.BonusDetailV2Model
import com.garvotia.driver.pay.version3.model.BonusDetailV2State
import javax.inject.Inject
import kotlin.reflect.KClass

class BonusDetailV2Fragment: MviDaggerBottomSheetFragment<BonusDetailV2State, BonusDetailV2Intents>(true) {

    private lateinit var id: String

    @Inject
    lateinit var viewModel: BonusDetailV2Model

    override val model: BonusDetailV2Model
        get() = viewModel

    override val stateType: KClass<BonusDetailV2State>
        get() = BonusDetailV2State::class

    companion object {
        const val KEY_ID = "id"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments take precedence over saved state. If neither bundle holds the id, the !!
        // throws a NullPointerException.
        id = arguments?.getString(KEY_ID) ?: savedInstanceState?.getString(KEY_ID)!!

        val binding = FragmentBonusDetailV2Binding.inflate(inflater, container, false)

        viewModel.publish(BonusDetailV2Intents.BindingIntent(binding, id))

        return binding.root
    }

    override fun render(state: BonusDetailV2State) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the id under the key that onCreateView falls back to after recreation.
        outState.putString(KEY_ID, id)
    }

}
