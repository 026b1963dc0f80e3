/*
 * Shows an order preview in a bottom sheet built on an MVI fragment base. When the view is
 * created, the sheet reads the order merchant id and the shopping-completed flag from its
 * arguments and picks one of two init intents, then publishes it to its model. It then puts a
 * vertical list on a fresh adapter into the card container. Each rendered state is handed to the
 * layout's data binding. The binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.FragmentSnpOrderPreviewSheetBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.SNPOrderPreviewState

import kotlin.reflect.KClass

/**
 * The no-argument constructor must remain, since the system uses it to rebuild the sheet.
 */
class SNPOrderPreviewActionSheet() : MviDaggerBottomSheetFragment<SNPOrderPreviewState, SNPOrderPreviewIntents>() {

    /**
     * Both values go into the arguments, which the system hands back to the sheet that it rebuilds
     * through the no-argument constructor after a rotation or a restore.
     */
    constructor(orderMerchantId: String, shoppingCompleted: Boolean) : this() {
        arguments = bundleOf(KEY_ORDER_MERCHANT_ID to orderMerchantId, KEY_SHOPPING_COMPLETED to shoppingCompleted)
    }

    @get:ExcludeFromJacocoGeneratedReport
    private val orderMerchantId get() = requireArguments().getString(KEY_ORDER_MERCHANT_ID)!!
    @get:ExcludeFromJacocoGeneratedReport
    private val shoppingCompleted get() = requireArguments().getBoolean(KEY_SHOPPING_COMPLETED)

    /**
     * Must be assigned before onCreateView runs, because that method reads it through model;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sheetModel: SNPOrderPreviewModel

    private var _binding: FragmentSnpOrderPreviewSheetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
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
        // For example, shoppingCompleted = true sends InitForShoppingCompleteIntent with the same
        // merchant id.
        val intents = if (!shoppingCompleted) {
            SNPOrderPreviewIntents.InitForShoppingIncompleteIntent(orderMerchantId)
        } else {
            SNPOrderPreviewIntents.InitForShoppingCompleteIntent(orderMerchantId)
        }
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
        // Dropping the reference stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
        private const val KEY_SHOPPING_COMPLETED = "shopping_completed"
    }
}
