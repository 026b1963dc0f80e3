/*
 * Shows the details of one bonus. newInstance stores the bonus id in the arguments, onViewCreated
 * reads it back and publishes a LoadDetailIntent, and render binds the bonus from the resulting
 * state. The options menu is switched on so that onPrepareOptionsMenu can set the action bar
 * title.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBonusDetailsBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.intent.BonusDetailIntents
import com.garvotia.driver.pay.version3.model.BonusDetailModel
import com.garvotia.driver.pay.version3.model.BonusDetailState
import javax.inject.Inject

class BonusDetailsFragment : MviDaggerFragment<BonusDetailState, BonusDetailIntents>() {

    @Inject
    lateinit var viewModel: BonusDetailModel

    lateinit var binding: FragmentBonusDetailsBinding

    override val stateType get() = BonusDetailState::class

    override val model: BonusDetailModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onPrepareOptionsMenu is not invoked, and the title would not be set.
        setHasOptionsMenu(true)

        // render writes to binding, so it relies on this assignment having run first; otherwise
        // the lateinit access throws.
        binding = FragmentBonusDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.setTitle(R.string.screen_title_bonus_detail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // With no arguments nothing is loaded; with arguments that lack BONUS_ID, the !!
            // throws NullPointerException.
            viewModel.publish(BonusDetailIntents.LoadDetailIntent(it.getString(BONUS_ID)!!))
        }
    }

    override fun render(state: BonusDetailState) {
        binding.state = state.bonus
    }

    companion object {
        /**
         * The same key is written in newInstance and read in onViewCreated.
         */
        private const val BONUS_ID = "BonusId"
        fun newInstance(bonusId: String): BonusDetailsFragment {
            val fragment = BonusDetailsFragment()
            val args = Bundle()
            args.putString(BONUS_ID, bonusId)
            fragment.arguments = args
            return fragment
        }
    }
}
