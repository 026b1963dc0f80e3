/*
 * Shows the pickup details for one delivery and forwards every user action to an injected model as
 * an intent. onCreateView reads the delivery id from the fragment arguments and publishes the
 * initializing intent. Click listeners, adapter callbacks and dialog callbacks each publish an
 * intent; the fragment does not act on taps itself. The model answers through render(), which
 * binds the whole state and consumes one-shot values through deliver() to trigger navigation,
 * dialogs, sheets and error banners. View access through binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentShopAndPayPickupTaskDetailsBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract.Companion.ResultAction
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.InitializePickupTaskDetailsIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnCallCareIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnExternalNavIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnInitialSNPTutorialShownIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnOrderPreviewTappedIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnStartShoppingTappedIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.OnTheresAProblemTappedIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents.SNPRefetchIntent
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewAdapter
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.localbookbook.CookbookNotSoSimpleDialog
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as the tap listener for the item preview adapter and as the listener for the start-shopping
 * dialog's positive button.
 */
class ShopAndPayPickupTaskDetailsFragment :
    MviDaggerFragment<ShopAndPayPickupTaskDetailsState, ShopAndPayPickupTaskDetailsIntents>(),
    SNPTaskDetailsItemPreviewAdapter.ItemClickListener,
    CookbookSimpleDialog.DialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy.
     */
    private var _binding: FragmentShopAndPayPickupTaskDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside that
     * span.
     */
    val binding: FragmentShopAndPayPickupTaskDetailsBinding get() = _binding!!

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var navigationAppHelper: NavigationAppHelper

    @Inject
    lateinit var pickupDetailsModel: ShopAndPayPickupTaskDetailsModel

    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var callCareHelper: CallCareHelper

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which AndroidX requires to be before the fragment is started. A null result is
     * ignored. Of the result actions, only ORDER_REASSIGNED has an effect: it sends the user to
     * the task list.
     */
    private val hybridHelpPortalResultLauncher: ActivityResultLauncher<HelpPortalHybridContract?> =
        registerForActivityResult(HybridWebActivity.Companion.HelpPortalHybridActivityContract()) { action ->
            action?.let {
                when (it) {
                    ResultAction.ORDER_REASSIGNED -> goToTasksList()
                    else -> Unit
                }
            }
        }

    override val stateType: KClass<ShopAndPayPickupTaskDetailsState>
        get() = ShopAndPayPickupTaskDetailsState::class

    /**
     * Returns the same instance that the click handlers publish to directly.
     */
    override val model: ShopAndPayPickupTaskDetailsModel
        get() = pickupDetailsModel

    companion object {
        /**
         * The same key is used to write the id in getArguments and to read it back in every method
         * that needs the delivery id.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val TAG = "ShopAndPayPickupTaskDetailsFragment"

        /**
         * Used both when the interstitial is shown and when onPositiveClicked checks which dialog
         * was confirmed.
         */
        private const val DIALOG_TAG_START_SHOPPING_INTERSTITIAL = "start_shopping_interstitial"

        /**
         * For example, getArguments("42") returns a Bundle holding "42" under KEY_DELIVERY_ID,
         * which the caller sets as this fragment's arguments.
         */
        fun getArguments(
            deliveryId: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            return bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here.
        _binding = FragmentShopAndPayPickupTaskDetailsBinding.inflate(inflater)

        val args = arguments
        // Three outcomes. With no id, the fragment goes to the task list. With an id but no
        // activity, the init intent is still published before the fragment navigates away. With
        // both, the preview list is also set up. The root view is returned in every case.
        args?.getString(KEY_DELIVERY_ID)?.let {
            pickupDetailsModel.publish(InitializePickupTaskDetailsIntent(it))
            this.activity?.let { activity ->
                binding.imageContainer.apply {
                    // A horizontal, non-reversed list of item previews.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = SNPTaskDetailsItemPreviewAdapter(activity, this@ShopAndPayPickupTaskDetailsFragment)
                    // Tells the RecyclerView that its own size does not change with adapter
                    // content, which lets it skip re-measuring on updates.
                    setHasFixedSize(true)
                }
            } ?: kotlin.run {
                goToTasksList()
            }
        } ?: kotlin.run {
            goToTasksList()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so a fragment on the back stack holds no view tree.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is already released in onDestroyView; this clears it again.
        _binding = null
    }

    /**
     * A tap on an item preview publishes the same intent as a tap on the order preview container.
     */
    override fun onItemClicked() {
        pickupDetailsModel.publish(OnOrderPreviewTappedIntent)
    }

    override fun onPause() {
        // The cast to a nullable type only tolerates a null activity. Any other activity type
        // throws, so the host must be a GHActivityWithBannerBar. The same holds for the banner
        // calls in render().
        super.onPause()
        (activity as GHActivityWithBannerBar?)?.dismissLastCreatedErrorBanner()
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Positive clicks from dialogs with any other tag are ignored.
        if (tag == DIALOG_TAG_START_SHOPPING_INTERSTITIAL) {
            pickupDetailsModel.publish(OnStartShoppingTappedIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from launched activities and sheets.
        snpAnalyticsHelper.logTaskDetailsScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners only report taps. Whether a tap navigates, shows a dialog or sends a
        // request is decided by the model and comes back through render().
        binding.addressContainer.setOnClickListener {
            pickupDetailsModel.publish(OnExternalNavIntent)
        }
        binding.actionButton.setOnClickListener {
            pickupDetailsModel.publish(OnActionButtonTappedIntent)
        }
        binding.theresAProblem.setOnClickListener {
            pickupDetailsModel.publish(OnTheresAProblemTappedIntent)
        }
        binding.orderPreviewContainer.setOnClickListener {
            pickupDetailsModel.publish(OnOrderPreviewTappedIntent)
        }
        binding.errorCallCare.setOnClickListener {
            pickupDetailsModel.publish(OnCallCareIntent)
        }
    }

    /**
     * Does nothing when there is no activity or it is not running. The delivery id may be null
     * here, and the completion callback is empty.
     */
    private fun callCare() {
        activity?.let {
            if (it.isRunning()) {
                callCareHelper.showCallDeliverySupportDialog(
                    it,
                    arguments?.getString(KEY_DELIVERY_ID),
                    TAG,
                    true
                ) {}
            }
        }
    }

    /**
     * State fields wrapped in deliver() are one-shot events. Plain fields such as
     * requestInProgress and showCallCare apply on every render.
     */
    override fun render(state: ShopAndPayPickupTaskDetailsState) {
        binding.state = state
        // While a request is in progress, the action button shows loading and the problem link is
        // disabled. This keeps the link from being used until the request finishes.
        binding.actionButton.setLoading(state.requestInProgress)
        binding.theresAProblem.isEnabled = !state.requestInProgress
        state.externalNavAction?.deliver()?.let { address ->
            launchExternalNav(address)
        }
        // Each navigation event maps to one handler. Some events share the same outcome, and some
        // have none here.
        state.navAction?.deliver()?.let { navEvent ->
            when (navEvent) {
                // Uses the contract carried on the same state. If it is null, nothing is launched.
                ShopAndPayPickupTaskDetailsStates.NavAction.THERES_A_PROBLEM -> launchTheresAProblem(state.navActionContract)
                ShopAndPayPickupTaskDetailsStates.NavAction.FAST_TAP_ERROR -> showFastTapDialog()
                ShopAndPayPickupTaskDetailsStates.NavAction.START_SHOPPING_INTERSTITIAL -> showStartShoppingInterstitial()
                ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST -> launchShoppingList()
                ShopAndPayPickupTaskDetailsStates.NavAction.TASK_COMPLETE -> goToTasksList()
                // TASK_COMPLETE and LOOKUP_ERROR both leave the screen. SNP_LOOKUP_ERROR triggers
                // nothing in this fragment.
                ShopAndPayPickupTaskDetailsStates.NavAction.LOOKUP_ERROR -> goToTasksList()
                ShopAndPayPickupTaskDetailsStates.NavAction.SNP_LOOKUP_ERROR -> { }
                ShopAndPayPickupTaskDetailsStates.NavAction.ERROR -> {
                    (activity as GHActivityWithBannerBar?)?.replaceTopErrorBanner(
                        getString(R.string.something_went_wrong_try_again_error)
                    )
                }
                ShopAndPayPickupTaskDetailsStates.NavAction.CALL_CARE -> callCare()
                ShopAndPayPickupTaskDetailsStates.NavAction.REPORT_MISSING_ITEMS -> reportMissingItems()
                ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT -> uploadReceipt()
                // Retry on a NETWORK_ERROR banner republishes the action button intent, as if the
                // button were tapped again. A SNP_NETWORK_ERROR banner instead republishes the
                // refetch intent.
                ShopAndPayPickupTaskDetailsStates.NavAction.NETWORK_ERROR -> {
                    (activity as GHActivityWithBannerBar?)?.replaceTopErrorBannerWithCustomClick(
                        getString(R.string.include_network_error_copy),
                        getString(R.string.retry)
                    ) {
                        pickupDetailsModel.publish(OnActionButtonTappedIntent)
                    }
                }
                ShopAndPayPickupTaskDetailsStates.NavAction.SNP_NETWORK_ERROR -> {
                    (activity as GHActivityWithBannerBar?)?.replaceTopErrorBannerWithCustomClick(
                        getString(R.string.include_network_error_copy),
                        getString(R.string.retry)
                    ) {
                        pickupDetailsModel.publish(SNPRefetchIntent)
                    }
                }
            }
        }
        state.showOrderPreviewBottomSheet?.deliver()?.let { orderPreviewActionSheetData ->
            showOrderPreviewSheet(orderPreviewActionSheetData)
        }
        state.showInitialSNPTutorial?.deliver()?.let {
            showInitialSNPTutorial(it)
        }
        // Since showCallCare is a plain flag, this screen view is logged on every render while the
        // flag is true, not once.
        if (state.showCallCare) {
            snpAnalyticsHelper.logShopInfoFailureScreenView()
        }
    }

    private fun goToTasksList() {
        // findNavController needs the fragment to be added. The isRemoving check stops a fragment
        // that is already leaving from navigating again.
        if (isAdded && !isRemoving) {
            findNavController().navigate(R.id.global_nav_task_list)
        }
    }

    private fun launchExternalNav(address: NavigationAddress) {
        activity?.let {
            if (it.isRunning()) {
                // A missing delivery id is passed as an empty string rather than skipping
                // navigation.
                navigationAppHelper.startNavigation(it, address, arguments?.getString(KEY_DELIVERY_ID).orEmpty())
            }
        }
    }

    private fun launchTheresAProblem(
        hybridContract: HelpPortalHybridContract?
    ) {
        hybridContract?.let {
            hybridHelpPortalResultLauncher.launch(it)
        }
    }

    /**
     * launchShoppingList, reportMissingItems and uploadReceipt all make the same call, so
     * TaskNavigationControllerV2 picks the next screen from the delivery id. Each does nothing
     * without an activity or an id. The activity is passed inside a WeakReference, so the
     * controller does not keep it alive.
     */
    private fun launchShoppingList() {
        activity?.let {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(it), deliveryId)
            }
        }
    }

    private fun reportMissingItems() {
        activity?.let {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(it), deliveryId)
            }
        }
    }

    private fun uploadReceipt() {
        activity?.let {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(it), deliveryId)
            }
        }
    }

    private fun showOrderPreviewSheet(orderPreviewActionSheetData: ShopAndPayPickupTaskDetailsStates.OrderPreviewActionSheetData) {
        snpAnalyticsHelper.logOrderPreviewSheetScreenView()
        // Shown with a null tag, so no later lookup by tag is possible.
        SNPOrderPreviewActionSheet(
            orderPreviewActionSheetData.shoppingId,
            orderPreviewActionSheetData.shoppingComplete
        ).show(childFragmentManager, null)
    }

    private fun showStartShoppingInterstitial() {
        // Analytics is logged even when there is no context and no dialog is shown.
        snpAnalyticsHelper.logStartShoppingInterstitialScreenView()
        context?.let { context ->
            val dialogBuilder = CookbookSimpleDialog.Builder(context)
                .setImage(R.drawable.icn_snp_get_ready_to_shop)
                .setMessage(getString(R.string.snp_start_shopping_interstitial_body))
                .setPositiveButton(R.string.snp_start_shopping_interstitial_button)
            // The tag given here is what routes the positive button back through onPositiveClicked
            // to OnStartShoppingTappedIntent.
            CookbookNotSoSimpleDialog(dialogBuilder)
                .show(childFragmentManager, DIALOG_TAG_START_SHOPPING_INTERSTITIAL)
        }
    }

    private fun showInitialSNPTutorial(url: String) {
        // As in the interstitial, the screen view is logged before the context and isAdded checks.
        snpAnalyticsHelper.logShoppingTutorialScreenView()
        context?.let {
            if (isAdded) {
                val intent = WebViewActivity
                    .getLaunchIntent(
                        context = it,
                        title = it.getString(R.string.screen_title_initial_snp_tutorial),
                        url = url
                    )
                // The model is told the tutorial was shown before the activity starts, and this
                // intent is only published when the fragment is added.
                pickupDetailsModel.publish(OnInitialSNPTutorialShownIntent)
                startActivity(intent)
            }
        }
    }

    /**
     * Purely informational. Confirming just cancels the dialog and publishes nothing to the model.
     */
    private fun showFastTapDialog() {
        context?.let {
            val title = resources.getString(R.string.fast_tap_dialog_title)
            val body = resources.getString(R.string.fast_tap_dialog_body)

            GHDialog.Builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface?.cancel() }
                .show()
        }
    }
}
