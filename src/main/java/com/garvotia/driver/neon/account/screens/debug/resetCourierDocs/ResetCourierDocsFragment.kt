/*
 * Hosts the debug list of resettable items. It wires an adapter whose clicks become
 * OnItemSelectedIntent values published to the injected model, and render pushes each state's
 * labels into that adapter and shows any pending reset message as a long toast. The view binding
 * exists only between onCreateView and onDestroyView, and render reaches the list through it.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garvotia.driver.databinding.FragmentResetCourierDocsBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsStates.ResetCourierDocsState

import javax.inject.Inject
import kotlin.reflect.KClass

class ResetCourierDocsFragment :
    MviDaggerFragment<ResetCourierDocsState, ResetCourierDocsIntents>(), ResetCourierDocsAdapter.OnCourierDocSelectedListener {

    @Inject
    lateinit var resetCourierDocsModel: ResetCourierDocsModel
    override val model: ResetCourierDocsModel
        get() = resetCourierDocsModel

    override val stateType: KClass<ResetCourierDocsState>
        get() = ResetCourierDocsState::class

    private var _binding: FragmentResetCourierDocsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetCourierDocsBinding.inflate(inflater)

        // Without a context no adapter is attached, and render then skips setData because the safe
        // cast yields null.
        context?.let {
            val adapter = ResetCourierDocsAdapter(it)
            adapter.init(this)
            binding.listView.adapter = adapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun render(state: ResetCourierDocsState) {
        super.render(state)

        (binding.listView.adapter as? ResetCourierDocsAdapter)?.setData(state.docs)

        state.docResetMessage?.let {
            // When deliver returns null, no toast is shown.
            it.deliver()?.let { messageText ->
                context?.let { toastContext ->
                    Toast.makeText(toastContext, messageText, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDocSelected(doc: String) {
        resetCourierDocsModel.publish(ResetCourierDocsIntents.OnItemSelectedIntent(selectedDoc = doc))
    }

}
