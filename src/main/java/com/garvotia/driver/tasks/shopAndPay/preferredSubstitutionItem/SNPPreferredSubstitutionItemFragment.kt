/*
 * Screen for choosing a preferred substitute for a shop item, driven by a model that takes intents
 * and sends back states. onViewCreated reads the item and delivery ids from the arguments and
 * publishes a BindingIntent, or goes to the home destination if either id is missing. List row
 * taps, the can't-find button and the positive buttons of the three dialogs are each turned into
 * an intent for the model. Each state arrives in render, which updates the data binding, loads the
 * original item's photo and routes any navData to one handler per NavAction. getArguments builds
 * the bundle that this screen reads.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.os.Bundle
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSnpPreferredSubstitutionItemBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TopSnackbarController
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment

import kotlin.reflect.KClass

class SNPPreferredSubstitutionItemFragment : MviDaggerFragment<
        SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState,
        SNPPreferredSubstitutionItemIntents>(),
    CookbookSimpleDialog.DialogListener, SNPPreferredSubstitutionItemAdapter.SubstitutionItemItemClickListener {

    /**
     * This must be assigned before the view is created, because onViewCreated and render reach it
     * through model; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var preferredSubstitutionItemModel: SNPPreferredSubstitutionItemModel

    lateinit var tracker: SNPAnalyticsHelper

    lateinit var snackbarController: SnackbarController

    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    /**
     * This is non-null only between onCreateView and onDestroyView, and the binding getter throws
     * outside that window, so render and click handlers must not run once the view is gone.
     */
    private var _binding: FragmentSnpPreferredSubstitutionItemBinding? = null

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPPreferredSubstitutionItemModel
        get() = preferredSubstitutionItemModel
    private val binding get() = _binding!!

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSnpPreferredSubstitutionItemBinding.inflate(inflater)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The fragment itself is the listener, so row taps come back through
            // onSubstitutionItemClicked.
            adapter = SNPPreferredSubstitutionItemAdapter(this@SNPPreferredSubstitutionItemFragment)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            // The list's size may change when its contents change.
            setHasFixedSize(false)
        }
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ids are written by getArguments; if either is absent the model cannot be bound, so
        // the screen leaves for the home destination instead.
        val itemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        val deliveryUuid = arguments?.getString(KEY_DELIVERY_ID)

        if (itemId != null && deliveryUuid != null) {
            model.publish(SNPPreferredSubstitutionItemIntents.BindingIntent(itemId, deliveryUuid))
        } else {
            goToTasksList()
        }

        // The button handler is set up even when the ids were missing and navigation home was
        // requested.
        binding.cantFindReplacements.setOnClickListener {
            model.publish(SNPPreferredSubstitutionItemIntents.OnCantFindReplacementsTappedIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view's references; a new one is inflated if
        // the view is created again.
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState) {
        super.render(state)
        binding.state = state
        // A navigation action is handled only when deliver() returns a value; the snackbar text
        // and item id travel in the same object as the action.
        state.navData?.deliver()?.also {
            when (it.navAction) {
                NavAction.SHOW_ITEM_DETAILS -> showItemDetails(it.navigateToItemDetailsId)
                NavAction.SHOW_CANT_FIND_REPLACEMENT_DIALOG -> showCantFindReplacementDialog()
                NavAction.FINISH -> finish(it.snackbarText)
                NavAction.ITEM_UPDATE_ERROR_RETRY -> showItemUpdateErrorRetryDialog()
                NavAction.ORDER_CANCELLED -> handleOrderCancelled()
                NavAction.CHECK_SHOPPING_LIST -> showCheckShoppingListDialog()
                NavAction.LOOKUP_ERROR -> handleLookUpError()
                NavAction.SHOW_SHOPPING_LIST -> showShoppingList()
            }
        }
        // The photo is reloaded on every render; with no fallback or error drawable set, Glide
        // shows the placeholder while loading and also when the URL is null.
        Glide.with(binding.root.context)
            .load(state.originalItemPhotoUrl)
            .placeholder(R.drawable.ic_snp_unknown_item)
            .into(binding.photo)
    }

    override val stateType: KClass<SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState>
        @ExcludeFromJacocoGeneratedReport get() = SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(arguments: Bundle?, tag: String?) {
        // Each tag must match the one passed when that dialog was shown; a positive click from any
        // other tag is ignored.
        when (tag) {
            DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY ->
                model.publish(SNPPreferredSubstitutionItemIntents.OnItemUpdateErrorRetryIntent)
            DIALOG_TAG_CHECK_SHOPPING_LIST ->
                model.publish(SNPPreferredSubstitutionItemIntents.OnCheckShoppingListIntent)
            DIALOG_CANT_FIND_REPLACEMENT ->
                model.publish(SNPPreferredSubstitutionItemIntents.OnRefundItemConfirmedIntent)
        }
    }

    /**
     * Negative clicks and cancels publish nothing, so backing out of any of the three dialogs
     * leaves the model's state unchanged.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(arguments: Bundle?, tag: String?) {
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCancelled(arguments: Bundle?, tag: String?) {
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the details screen, and the ids may
        // be null if the arguments were missing.
        tracker.logPreferredItemSubstitutionScreenView(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_SHOP_ITEM_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // The guard skips navigation when the fragment is detached or on its way out, where the
        // nav controller call could fail.
        if (isAdded && !isRemoving) {
            findNavController()
                .safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCantFindReplacementDialog() {
        // If the fragment is not attached there is no context, and no dialog is shown.
        val context = context ?: return
        CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.snp_preferred_substitution_item_cant_find_replacements_dialog_title))
            .setMessage(getString(R.string.snp_preferred_substitution_item_cant_find_replacements_dialog_message))
            .setPositiveButton(R.string.snp_preferred_substitution_item_cant_find_replacements_dialog_action_button)
            .setPositiveButtonTheme(R.attr.cookbookButtonThemeDanger)
            .setNegativeButton(R.string.cancel)
            .create()
            .showSafe(childFragmentManager, DIALOG_CANT_FIND_REPLACEMENT)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUpdateErrorRetryDialog() {
        val context = context ?: return
        CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.snp_item_update_error_retry_dialog_title))
            .setMessage(getString(R.string.snp_item_update_error_retry_dialog_body))
            .setPositiveButton(R.string.retry)
            .setNegativeButton(R.string.cancel)
            .create()
            .show(childFragmentManager, DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCheckShoppingListDialog() {
        val context = context ?: return
        // This dialog has only a positive button, and choosing it publishes
        // OnCheckShoppingListIntent.
        CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.snp_item_update_error_refetch_dialog_title))
            .setMessage(getString(R.string.snp_item_update_error_refetch_dialog_body))
            .setPositiveButton(R.string.snp_item_update_error_refetch_dialog_action_button)
            .create()
            .show(childFragmentManager, DIALOG_TAG_CHECK_SHOPPING_LIST)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleOrderCancelled() {
        // The snackbar appears only while an activity is attached, but navigation home is
        // attempted either way.
        activity?.also { context ->
            snackbarController.showInfo(
                getString(R.string.snp_shop_update_v2_order_cancelled),
                context
            )
        }
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemDetails(selectedSubstitutionItemId: String?) {
        // A null id means there is nothing to open; missing screen arguments also stop the
        // navigation below.
        if (selectedSubstitutionItemId == null) return
        val originalItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        val deliveryUuid = arguments?.getString(KEY_DELIVERY_ID)
        if (originalItemId != null && deliveryUuid != null) {
            // The details screen receives the delivery, the original item and the chosen
            // substitute, in the order that getArguments takes them.
            val args = SNPSubstitutionItemDetailsFragment.getArguments(
                deliveryUuid,
                originalItemId,
                selectedSubstitutionItemId
            )
            findNavController()
                .safelyNavigateTo(R.id.action_show_snp_substitution_item_details, args)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showShoppingList() {
        // Pops this screen off the back stack, returning to the previous destination.
        findNavController().popBackStack()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Records a lookup error with the value 1.0, tagged with this screen's name, before
        // leaving for the home destination.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "SNPPreferredSubstitutionItemFragment"
        )
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finish(snackbarMessage: String?) {
        // The top snackbar appears only when there is a message and an activity is attached; the
        // screen is popped in every case.
        snackbarMessage?.let {
            activity?.also { context ->
                context.showTopSnackbar(it, false, false)
            }
        }
        showShoppingList()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onSubstitutionItemClicked(id: String) {
        // A row tap only forwards the card id; the model decides what follows, and any navigation
        // comes back through render.
        model.publish(SNPPreferredSubstitutionItemIntents.OnItemTappedIntent(id))
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These keys are shared by getArguments and by the reads in onViewCreated, onResume and
         * showItemDetails, so renaming one means changing every use.
         */
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * Each tag links a dialog to its branch in onPositiveClicked.
         */
        private const val DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY = "snp_item_sub_update_error_retry"
        private const val DIALOG_CANT_FIND_REPLACEMENT = "cant_find_replacement"
        private const val DIALOG_TAG_CHECK_SHOPPING_LIST = "snp_item_sub_check_shopping_list"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(itemId: String, deliveryId: String) = Bundle().apply {
            putString(KEY_SHOP_ITEM_ID, itemId)
            putString(KEY_DELIVERY_ID, deliveryId)
        }
    }
}
