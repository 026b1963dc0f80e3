/*
 * Displays a general announcement screen backed by an MVI model. onViewCreated reads an id from
 * the fragment arguments and publishes a load intent. Each of the three horizontal buttons
 * publishes its own click intent to the same injected model. render takes a GeneralTemplateState
 * and does one of three things: launches a delivered link Intent, pops the back stack, or binds
 * the data and sets the action bar title.
 */
package com.garvotia.driver.neon.announcement.general.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentGeneralTemplateBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.announcement.general.intent.GeneralTemplateIntents
import com.garvotia.driver.neon.announcement.general.model.GeneralTemplateModel
import com.garvotia.driver.neon.announcement.general.model.GeneralTemplateState
import javax.inject.Inject
import kotlin.reflect.KClass

class GeneralTemplateFragment :
    MviDaggerFragment<GeneralTemplateState, GeneralTemplateIntents>() {

    @Inject
    lateinit var viewModel: GeneralTemplateModel

    private var _binding: FragmentGeneralTemplateBinding? = null
    /**
     * Non-null accessor for the binding. It is valid only between onCreateView and onDestroyView,
     * and throws a NullPointerException outside that window.
     */
    val binding get() = _binding!!

    companion object {
        private const val EXTRA_ID = "ContentfulId"

        /**
         * Builds the argument bundle that onViewCreated reads back under the same key, so pass it
         * when navigating here.
         */
        fun getArguments(id: String): Bundle = bundleOf(EXTRA_ID to id)
    }

    override fun render(state: GeneralTemplateState) {

        (state.linkIntent.deliver() as Intent?)?.let { intent ->
            startActivity(intent)
            // Returning here skips binding, so a state that carries a link does not also update
            // the view. The back request below is checked only when no link was delivered.
            return
        }

        state.goBack.deliver()?.let {
            findNavController().popBackStack()
            return
        }

        binding.state = state.data
        (activity as? AppCompatActivity)?.supportActionBar?.title = state.data.title
    }

    override val model: GeneralTemplateModel get() = viewModel

    override val stateType: KClass<GeneralTemplateState> get() = GeneralTemplateState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeneralTemplateBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // After the base teardown, restores the messages title that render had replaced with the
        // announcement title.
        super.onDestroyView()
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.screen_title_messages)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an id no load intent is published, so nothing is requested from the model.
        val id: String? = arguments?.getString(EXTRA_ID)

        id?.let {
            viewModel.publish(GeneralTemplateIntents.LoadIntent(it))
        }


        with(binding.horizontalPrimaryButton) {
            setOnClickListener {
                viewModel.publish(GeneralTemplateIntents.PrimaryButtonClickIntent)
            }
        }

        with(binding.horizontalSecondaryButton) {
            setOnClickListener {
                viewModel.publish(GeneralTemplateIntents.SecondaryButtonClickIntent)
            }
        }

        with(binding.horizontalTertiaryButton) {
            setOnClickListener {
                viewModel.publish(GeneralTemplateIntents.TertiaryButtonClickIntent)
            }
        }
    }
}
