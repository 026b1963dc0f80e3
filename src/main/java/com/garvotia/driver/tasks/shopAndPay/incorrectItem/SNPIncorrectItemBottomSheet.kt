/*
 * Shows a bottom sheet about a shop-and-pay item, driven by an MVI model. The arguments carry the
 * delivery id, item id, GTIN source and suppress flag. onCreateView inflates the binding and
 * publishes an InitIntent built from those arguments to the model, whose states come back through
 * render. render binds each state, loads the item photo unless suppressed, and closes on a lookup
 * error. Button taps and cancels are reported to the parent fragment, so the sheet must be shown
 * by a fragment that implements SNPIncorrectItemButtonListener.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.driver.R
import com.garvotia.driver.databinding.SnpIncorrectItemBottomSheetDialogFragmentBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import kotlin.reflect.KClass

class SNPIncorrectItemBottomSheet() : MviDaggerBottomSheetFragment<SNPIncorrectItemStates.SNPIncorrectItemState, SNPIncorrectItemIntents>() {

    /**
     * The values go into the arguments, which the system hands back to the sheet that it rebuilds
     * through the no-argument constructor after a rotation or a restore.
     */
    constructor(deliveryId: String, shopItemId: String, gtinSource: ShopAndPayItem.GTINSource, suppressItem: Boolean = false) : this() {
        arguments = bundleOf(KEY_DELIVERY_ID to deliveryId, KEY_SHOP_ITEM_ID to shopItemId, KEY_GTIN_SOURCE to gtinSource, KEY_SUPPRESS_ITEM to suppressItem)
    }

    /** The fragment that shows the sheet on its child fragment manager, which also rebuilds it. */
    @get:ExcludeFromJacocoGeneratedReport
    private val buttonListener get() = parentFragment as SNPIncorrectItemButtonListener
    /**
     * Each getter reads the bundle on every access, and requireArguments throws if the sheet has
     * no arguments.
     */
    @get:ExcludeFromJacocoGeneratedReport
    private val deliveryId get() = requireArguments().getString(KEY_DELIVERY_ID)!!
    @get:ExcludeFromJacocoGeneratedReport
    private val shopItemId get() = requireArguments().getString(KEY_SHOP_ITEM_ID)!!
    @get:ExcludeFromJacocoGeneratedReport
    private val gtinSource get() = requireArguments().getSerializable(KEY_GTIN_SOURCE) as ShopAndPayItem.GTINSource
    @get:ExcludeFromJacocoGeneratedReport
    private val suppressItem get() = requireArguments().getBoolean(KEY_SUPPRESS_ITEM)

    /**
     * Must be set before onCreateView runs, because that method publishes to it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var incorrectItemModel: SNPIncorrectItemModel

    /**
     * Non-null only between onCreateView and onDestroyView, so binding and render throw if used
     * outside that window.
     */
    private var _binding: SnpIncorrectItemBottomSheetDialogFragmentBinding? = null
    val binding get() = _binding!!

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPIncorrectItemModel get() = incorrectItemModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPIncorrectItemStates.SNPIncorrectItemState) {
        // Assigning the data-binding variable lets the layout's own expressions update the text
        // and buttons from the state.
        binding.state = state
        if (!state.suppressItem) {
            // If the item is suppressed or the URL is null, no Glide request is made and the photo
            // view keeps whatever it already shows.
            state.photoUrl?.let { url ->
                Glide.with(binding.root.context)
                    .load(url)
                    .placeholder(R.drawable.icn_snp_item_details_placeholder)
                    .into(binding.photo)
            }
        }
        // Only LOOKUP_ERROR closes the sheet; a null or any other nav action leaves it open.
        when (state.navAction?.deliver()) {
            SNPIncorrectItemStates.NavAction.LOOKUP_ERROR -> dismiss()
            else -> Unit
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPIncorrectItemStates.SNPIncorrectItemState>
        get() = SNPIncorrectItemStates.SNPIncorrectItemState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs for a back press or an outside tap but not for dismiss(), so the button
        // handlers below report to the listener separately.
        buttonListener.onIncorrectItemDialogCancelled()
    }

    interface SNPIncorrectItemButtonListener {
        fun onIncorrectItemDialogDismissed()
        fun onIncorrectItemAddItemAnyway()
        fun onIncorrectItemDialogCancelled()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SnpIncorrectItemBottomSheetDialogFragmentBinding.inflate(inflater)
        // This runs on every view creation, so a sheet rebuilt after rotation sends InitIntent
        // again with the values restored from its arguments.
        incorrectItemModel.publish(SNPIncorrectItemIntents.InitIntent(deliveryId, shopItemId, gtinSource, suppressItem))
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is notified first and the sheet is dismissed afterwards.
        binding.primaryActionButton.setOnClickListener {
            buttonListener.onIncorrectItemDialogDismissed()
            dismiss()
        }
        binding.secondaryActionButton.setOnClickListener {
            buttonListener.onIncorrectItemAddItemAnyway()
            dismiss()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These keys only need to be unique within this fragment's arguments bundle.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_GTIN_SOURCE = "gtin_source"
        private const val KEY_SUPPRESS_ITEM = "suppress_item"
    }
}
