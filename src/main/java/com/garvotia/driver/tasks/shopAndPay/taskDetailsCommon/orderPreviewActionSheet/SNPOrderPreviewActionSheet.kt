package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.FragmentSnpOrderPreviewSheetBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.SNPOrderPreviewState

import kotlin.reflect.KClass

class SNPOrderPreviewActionSheet(
    @ExcludeFromJacocoGeneratedReport
    private val orderMerchantId: String,
    @ExcludeFromJacocoGeneratedReport
    private val shoppingCompleted: Boolean
) : MviDaggerBottomSheetFragment<SNPOrderPreviewState, SNPOrderPreviewIntents>() {

    /**
     * Must be assigned before onCreateView runs, because model returns it and publish is called
     * there. Otherwise the lateinit access throws.
     */
    lateinit var sheetModel: SNPOrderPreviewModel

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws through the !!.
     */
    private var _binding: FragmentSnpOrderPreviewSheetBinding? = null
    val binding get() = _binding!!

    override val stateType: KClass<SNPOrderPreviewState>
        @ExcludeFromJacocoGeneratedReport
    get() = SNPOrderPreviewState::class

    override val model: SNPOrderPreviewModel
        @ExcludeFromJacocoGeneratedReport
        get() = sheetModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPOrderPreviewState) {
        binding.state = state
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSnpOrderPreviewSheetBinding.inflate(inflater)
        // Only shoppingCompleted decides which init intent is sent, and both carry the same
        // merchant id.
        val intents = if (!shoppingCompleted) {
            SNPOrderPreviewIntents.InitForShoppingIncompleteIntent(orderMerchantId)
        } else {
            SNPOrderPreviewIntents.InitForShoppingCompleteIntent(orderMerchantId)
        }
        // Runs on every view creation, so a recreated view publishes the init intent again.
        model.publish(intents)
        binding.cardContainer.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = SNPOrderPreviewAdapter()
        }
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
