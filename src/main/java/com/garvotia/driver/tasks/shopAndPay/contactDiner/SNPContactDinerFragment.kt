/*
 * Shows a list of labels for one delivery item, with an image header, and sends the user's taps
 * and dialog button presses to the injected model as intents. In return, each rendered state can
 * carry labels, a navigation action or a text-the-diner request, and the fragment acts on them by
 * filling the list, showing a dialog, navigating, opening the help portal or starting an SMS.
 * Callers build the arguments with getArguments. onViewCreated reads them back and either starts
 * the model or goes home if any is missing. The bindings exist only between onCreateView and
 * onDestroyView, so render and the click handlers depend on that window.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSnpContactDinerBinding
import com.garvotia.driver.databinding.ListItemSnpContactDinerHeaderBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState

import javax.inject.Inject

import kotlin.reflect.KClass

class SNPContactDinerFragment :
    MviDaggerFragment<SNPContactDinerState, SNPContactDinerIntents>(),
    CookbookSimpleDialog.DialogListener {

    /**
     * Nullable backing field for the view binding. The binding getter throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentSnpContactDinerBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null until the first render that delivers labels. Being non-null means the header has
     * already been added to the current list view.
     */
    private var _headerViewBinding: ListItemSnpContactDinerHeaderBinding? = null
    private val headerViewBinding get() = _headerViewBinding!!

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPContactDinerModel get() = snpContactDinerModel

    /**
     * Field injection fills this before use. The model override reads through it, so reading model
     * before injection throws.
     */
    @Inject lateinit var snpContactDinerModel: SNPContactDinerModel
    @Inject lateinit var tracker: SNPAnalyticsHelper
    @Inject lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    @Inject lateinit var snackbarController: SnackbarController

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Only an ORDER_REASSIGNED result leaves this screen. Every
     * other result is ignored and the user stays here.
     */
    private val hybridHelpPortalResultLauncher =
        registerForActivityResult(HybridWebActivity.Companion.HelpPortalHybridActivityContract()) { resultAction ->
            when (resultAction) {
                HelpPortalHybridContract.Companion.ResultAction.ORDER_REASSIGNED -> {
                    goToTasksList()
                }
                else -> {}
            }
        }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPContactDinerState) {
        // Hands the whole state to the layout's data binding, so fields shown by the layout update
        // on every render.
        binding.state = state
        state.labels?.deliver()?.let { data ->
            (binding.listView.adapter as? SNPContactDinerListAdapter)?.setData(data)
            // Adds the header only once per view. It gets the state and image from this first
            // delivery, and later renders do not rebind it.
            if (_headerViewBinding == null) {
                _headerViewBinding = ListItemSnpContactDinerHeaderBinding.inflate(layoutInflater)
                // Passing false for isSelectable keeps the header from reacting to clicks as a
                // list item.
                binding.listView.addHeaderView(headerViewBinding.root, null, false)
                headerViewBinding.state = state
                initHeaderViewImage(state.imageUrl)
            }
        }
        // Each navigation action maps to exactly one handler. The deliveryId in navData is used
        // only by THERES_A_PROBLEM.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.FINISH -> this.finish()
                NavAction.CHECK_SHOPPING_LIST -> showCheckShoppingListDialog()
                NavAction.THERES_A_PROBLEM -> handleTheresAProblem(navData.deliveryId)
                NavAction.CONFIRMATION_DIALOG -> showTextDinerConfirmationDialog()
                NavAction.ITEM_UPDATE_ERROR_RETRY -> showItemUpdateErrorRetryDialog()
                NavAction.LOOKUP_ERROR -> handleLookUpError()
                NavAction.ORDER_CANCELLED -> handleOrderCancelled()
            }
        }
        state.textDinerAction?.deliver()?.let {
            handleTextDiner(it.phoneNumber, it.message)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        //ensure that fragment is still added and not in the middle of removal
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Records a lookup failure with value 1.0 and this fragment's name as the source, then
        // leaves the screen.
        deliveryTelemetryHelper.sendTelemetryEvent("delivery_lookup_error", 1.0, "SNPContactDinerFragment")
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleOrderCancelled() {
        // The snackbar is skipped when the fragment has no activity. Navigation still runs because
        // goToTasksList checks isAdded on its own.
        activity?.let { activity ->
            val message = getString(R.string.snp_shop_update_v2_order_cancelled)
            snackbarController.showInfo(message, activity)
        }
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleTextDiner(phoneNumber: String, message: String?) {
        sendSms(phoneNumber, message)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleTheresAProblem(deliveryId: String?) {
        // With a null deliveryId the help portal is not opened and nothing else happens.
        deliveryId?.let {
            val intentContract = HelpPortalHybridContract.ContactDiner(deliveryId)
            hybridHelpPortalResultLauncher.launch(intentContract)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initHeaderViewImage(imageUrl: String?) {
        // Loads the image into the header with a placeholder drawable. It is called only right
        // after the header binding is created, so headerViewBinding is non-null here.
        Glide.with(headerViewBinding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.icn_snp_item_details_placeholder)
            .into(headerViewBinding.image)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun sendSms(phoneNumber: String, message: String?) {
        // Without the isAdded check, findNavController and startActivity would fail on a detached
        // fragment.
        if (isAdded) {
            val intent = SmsHelper.buildSMSIntent(phoneNumber, message)
            // Pops this destination before launching the SMS app, so returning from the SMS app
            // does not show this screen again.
            findNavController().popBackStack()
            startActivity(intent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCheckShoppingListDialog() {
        // Copies context into a local value so the null check smart-casts. The dialog is silently
        // skipped when the fragment is detached.
        val context = context
        if (context != null) {
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.snp_item_update_error_refetch_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_refetch_dialog_body))
                .setPositiveButton(R.string.snp_item_update_error_refetch_dialog_action_button)
                .create()
            // The tag is how onPositiveClicked tells which dialog was confirmed, so it must match
            // a case there.
            dialog.show(childFragmentManager, DIALOG_TAG_CHECK_SHOPPING_LIST)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUpdateErrorRetryDialog() {
        val context = context
        if (context != null) {
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.snp_item_update_error_retry_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_retry_dialog_body))
                .setPositiveButton(R.string.retry)
                .setNegativeButton(R.string.cancel)
                .create()
            dialog.show(childFragmentManager, DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTextDinerConfirmationDialog() {
        val context = context
        if (context != null) {
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.snp_item_sub_text_diner_dialog_title))
                .setMessage(getString(R.string.snp_item_sub_text_diner_dialog_message))
                .setPositiveButton(R.string.snp_item_sub_text_diner_dialog_positive_button)
                .setNegativeButton(R.string.snp_item_sub_text_diner_dialog_negative_button)
                .create()
            // Unlike the other two dialogs, this one is shown through the showSafe extension, not
            // show.
            dialog.showSafe(childFragmentManager, DIALOG_TAG_SNP_CONTACT_DINER_CONFIRMATION)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPContactDinerState>
        get() = SNPContactDinerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container. The adapter is attached only when a context is
        // available, which render relies on through its cast.
        _binding = FragmentSnpContactDinerBinding.inflate(inflater)
        context?.let {
            val snpContactDinerListAdapter = SNPContactDinerListAdapter(it)
            binding.listView.adapter = snpContactDinerListAdapter
        }
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings avoids holding the destroyed view. The cleared header binding
        // also makes the next view re-add its header on the first labels delivery.
        _binding = null
        _headerViewBinding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_SNP_CONTACT_DINER_CONFIRMATION -> {
                tracker.logSubstitutionSmsGoBack(arguments?.getString(KEY_DELIVERY_ID), arguments?.getString(KEY_MENU_ITEM_ID))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_SNP_CONTACT_DINER_CONFIRMATION -> {
                tracker.logSubstitutionSmsSentToDiner(arguments?.getString(KEY_DELIVERY_ID), arguments?.getString(KEY_MENU_ITEM_ID))
                snpContactDinerModel.publish(SNPContactDinerIntents.OnTextCustomerTappedIntent)
            }
            DIALOG_TAG_CHECK_SHOPPING_LIST -> snpContactDinerModel.publish(SNPContactDinerIntents.OnCheckShoppingListIntent)
            DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY -> snpContactDinerModel.publish(SNPContactDinerIntents.OnItemUpdateErrorRetryIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finish() {
        findNavController().popBackStack()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from other screens. Either id may
        // be null if the arguments are missing.
        tracker.logBarcodeScanningSuggestAReplacementScreenview(arguments?.getString(KEY_DELIVERY_ID), arguments?.getString(KEY_MENU_ITEM_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val menuItemId = arguments?.getString(KEY_MENU_ITEM_ID)
        val currentDinerPhoneNumber = arguments?.getString(KEY_MASKED_PHONE_NUMBER)

        // A single missing argument sends the user to the task list and skips model
        // initialization. The click listeners below are still attached.
        if (deliveryId == null || menuItemId == null || currentDinerPhoneNumber == null) {
            goToTasksList()
        } else {
            snpContactDinerModel.publish(SNPContactDinerIntents.InitializeContactDinerIntent(deliveryId, menuItemId, currentDinerPhoneNumber))
        }

        // Both buttons only publish intents. What happens next depends on the state the model
        // renders back.
        binding.theresAProblem.setOnClickListener { snpContactDinerModel.publish(SNPContactDinerIntents.OnTheresAProblemIntent) }
        binding.actionButton.setOnClickListener { snpContactDinerModel.publish(SNPContactDinerIntents.OnActionButtonTappedIntent) }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The tags must stay distinct, because the dialog callbacks are matched on them.
         */
        private const val DIALOG_TAG_SNP_CONTACT_DINER_CONFIRMATION = "snp_contact_diner_confirmation_dialog"
        private const val DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY = "snp_contact_diner_item_update_error_retry"
        private const val DIALOG_TAG_CHECK_SHOPPING_LIST = "snp_contact_diner_check_shopping_list"

        /**
         * These keys are shared by getArguments, which writes them, and onViewCreated, onResume
         * and the dialog callbacks, which read them.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_MENU_ITEM_ID = "menu_item_id"
        private const val KEY_MASKED_PHONE_NUMBER = "masked_phone_number"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, menuItemId: String, maskedPhoneNumber: String): Bundle {
            val arguments = Bundle()
            arguments.putString(KEY_DELIVERY_ID, deliveryId)
            arguments.putString(KEY_MENU_ITEM_ID, menuItemId)
            arguments.putString(KEY_MASKED_PHONE_NUMBER, maskedPhoneNumber)
            return arguments
        }
    }
}
