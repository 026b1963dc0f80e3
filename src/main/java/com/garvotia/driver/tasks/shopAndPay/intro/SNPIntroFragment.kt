/*
 * Shows an introduction screen as a numbered list of labels with a get-started button, in an MVI
 * loop with SNPIntroModel. onCreateView inflates the view and gives the list its adapter. A button
 * tap publishes GetStartedIntent to the model. Each state the model dispatches comes back through
 * render, which either fills the list and adds a header or pops the back stack.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentSnpIntroBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

class SNPIntroFragment : MviDaggerFragment<SNPIntroStates.SNPIntroState, SNPIntroIntents>() {
    private var _binding: FragmentSnpIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var snpIntroModel: SNPIntroModel
    override val stateType: KClass<SNPIntroStates.SNPIntroState>
        get() = SNPIntroStates.SNPIntroState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPIntroModel get() = snpIntroModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPIntroStates.SNPIntroState) {
        state.labels?.deliver()?.also {
            (binding.listView.adapter as? SNPIntroAdapter)?.setData(it)
            binding.listView.addHeaderView(layoutInflater.inflate(R.layout.list_item_snp_intro_header, null))
        }
        // Pops back only while the fragment is still added, since findNavController needs a
        // fragment attached to its host.
        state.navAction?.deliver()
            ?.takeIf { isAdded }
            ?.run { findNavController().popBackStack() }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSnpIntroBinding.inflate(inflater)

        context?.apply {
            binding.listView.adapter = SNPIntroAdapter(this)
        }

        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy through its binding.
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.getStartedButton.setOnClickListener {
            snpIntroModel.publish(SNPIntroIntents.GetStartedIntent)
        }
    }
}
