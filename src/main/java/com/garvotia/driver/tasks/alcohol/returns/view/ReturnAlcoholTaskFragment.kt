/*
 * Runs a driver screen for returning alcohol to a restaurant as an MVI loop. Taps and dialog
 * answers are published as intents to the injected model. Each state the model emits is applied in
 * render(). render() copies restaurant details into fields that later handlers read, draws the
 * marker once the map is ready, and runs one-shot navigation actions that open dialogs, sheets,
 * calls or other screens. The map is a child fragment rebuilt on every resume, so isMapReady and
 * addMapElements() handle whichever of map or marker arrives first. The delivery id is set in
 * onViewCreated before the load intent is published and before the tabs are built, and it is kept
 * across recreation through saved state.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.MapHelper
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.mapSandbox.GHGoogleMapFragment
import com.garvotia.driver.mapSandbox.GHMapMarker
import com.garvotia.driver.mapSandbox.OnGHMapFragmentReadyListener
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.ActionButtonClickIntent
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.CallRestaurantIntent
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.LoadReturnAlcoholTaskFragment
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.MarkArrived
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.NavigateIntent
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents.TheresAProblemIntent
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskModel
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates
import com.garvotia.localbookbook.SelectionBottomActionSheet
import dagger.android.ContributesAndroidInjector
import java.util.Locale
import javax.inject.Inject

/**
 * Also serves as the ready listener for the child map and as the single click listener for the
 * simple dialogs it shows, which it tells apart by tag.
 */
class ReturnAlcoholTaskFragment :
    MviDaggerFragment<ReturnAlcoholTaskStates.ReturnAlcoholTaskState, ReturnAlcoholTaskIntents>(),
    OnGHMapFragmentReadyListener, CookbookSimpleDialog.DialogListener {

    /**
     * Holds the problem sheet shown most recently, so each reason handler can dismiss it and
     * onDestroyView can close it. The follow-up sheet from the refusal flow replaces it here.
     */
    private var selectionBottomActionSheet: SelectionBottomActionSheet? = null

    @Inject
    lateinit var alcoholAnalyticsHelper: AlcoholAnalyticsHelper

    @Inject
    lateinit var navigationAppHelper: NavigationAppHelper

    @Inject
    lateinit var returnBottomActionSheetHelper: ReturnBottomSheetHelper

    @Inject
    lateinit var mapHelper: MapHelper

    @Inject
    lateinit var returnAlcoholTaskModel: ReturnAlcoholTaskModel

    @Inject
    lateinit var snackbarController: SnackbarController

    /**
     * The base class reads the model through this override and the state class through stateType
     * below.
     */
    override val model get() = returnAlcoholTaskModel

    /**
     * These fields are copied from each rendered state so that click handlers and dialogs can use
     * restaurant details after render() returns.
     */
    private var restaurantPhone: String? = null
    private lateinit var restaurantName: String
    private var restaurantLat: Double = 0.0
    private var restaurantLng: Double = 0.0
    /**
     * This field is assigned only when a delivered marker arrives in render(), so addMapElements
     * checks isInitialized before using it.
     */
    private lateinit var restaurantMarker: GHMapMarker
    private var navigationAddress: NavigationAddress? = null

    private lateinit var mapFragment: GHGoogleMapFragment
    /**
     * This flag is set when the current child map reports ready and cleared in onPause. It lets
     * render() draw only on a map that exists.
     */
    private var isMapReady = false

    private lateinit var binding: FragmentReturnAlcoholTaskBinding

    private lateinit var deliveryId: String

    private lateinit var returnAlcoholTaskStateAdapter: ReturnAlcoholTaskStateAdapter

    /**
     * The marker, tab selection, nav action and error message are wrapped values. Each is acted on
     * only when its deliver() result is non-null, and every other field is applied on every
     * render.
     */
    override fun render(state: ReturnAlcoholTaskStates.ReturnAlcoholTaskState) {
        binding.state = state

        restaurantPhone = state.restaurantPhone
        restaurantName = state.restaurantName
        restaurantLat = state.restaurantLat
        restaurantLng = state.restaurantLng
        navigationAddress = state.navigationAddress
        state.restaurantMarker?.let {
            it.deliver()?.let { marker ->
                restaurantMarker = marker
                // If the map isn't ready, the marker is only stored. For example, when the marker
                // arrives first it is kept here, and onMapFragmentReady later draws it through
                // addMapElements.
                if (isMapReady) {
                    mapFragment.addMarkers(arrayListOf(marker))
                    // The camera is fitted to two points: the driver's current location and the
                    // restaurant marker.
                    mapFragment.centerCamera(arrayListOf(mapHelper.currentLatLng, marker.latLng), null)
                }
            }
        }

        // When the fragment isn't attached, the delivered tab index is dropped, not kept for
        // later.
        state.tabSelection
            ?.deliver()
            ?.takeIf { isAdded }
            ?.let { selectTab(it) }

        binding.spinnerButton.isEnabled = state.actionButtonEnabled
        // Once arrived, the action button is hidden and its listener is replaced by a no-op, so it
        // publishes nothing. Position 1, the Order tab, is selected on every render in this state.
        if (state.arrived) {
            binding.spinnerButton.visibility = View.GONE
            binding.spinnerButton.setOnClickListener { }
            selectTab(1)
        } else {
            binding.spinnerButton.visibility = View.VISIBLE
            // The model answers a tap with a new state, and that state may carry one of the nav
            // actions handled below.
            binding.spinnerButton.setOnClickListener { returnAlcoholTaskModel.publish(ActionButtonClickIntent) }
        }

        state.navAction?.let {
            it.deliver()?.let { navAction ->
                if (!isAdded) return@let
                when (navAction) {
                    ReturnAlcoholTaskStates.NavAction.CALL_RESTAURANT -> callRestaurant()
                    ReturnAlcoholTaskStates.NavAction.NAVIGATE -> navigateToRestaurant()
                    ReturnAlcoholTaskStates.NavAction.THERES_A_PROBLEM -> {
                        this.context?.let { showTheresAProblemDialogAlcoholReturn(it) }
                    }
                    ReturnAlcoholTaskStates.NavAction.NOT_WITHIN_RANGE -> showOutOfRangeDialog()
                    ReturnAlcoholTaskStates.NavAction.CANNOT_MARK_ARRIVED -> showCannotMarkArrivedDialog()
                    ReturnAlcoholTaskStates.NavAction.CANNOT_MARK_ARRIVED_CALL_CARE -> showCannotMarkArrivedCallCareDialog()
                    ReturnAlcoholTaskStates.NavAction.ARRIVED -> showVerifyReturn()
                    ReturnAlcoholTaskStates.NavAction.BLOCKED_FAST_TAP -> showFastTapDialog()
                }
            }
        }
        // The error is shown only when the fragment has an activity.
        state.errorMessage?.deliver()?.let { message ->
            activity?.let { activity ->
                snackbarController.showError(message, activity)
            }
        }
    }

    /**
     * The adapter is built with deliveryId, so this must run after onViewCreated has set that
     * field. The mediator gives titles only to positions 0 and 1.
     */
    private fun setupTabs() {
        returnAlcoholTaskStateAdapter = ReturnAlcoholTaskStateAdapter(this, deliveryId)
        binding.tabsPager.adapter = returnAlcoholTaskStateAdapter
        TabLayoutMediator(binding.tabs, binding.tabsPager) { tab, position ->
            when (position) {
                0 -> tab.setText("Restaurant")
                1 -> tab.setText("Order")
            }
        }.attach()
    }

    private fun selectTab(position: Int) {
        binding.tabs.let {
            // Out-of-range positions are ignored. With two tabs, position 1 selects Order and
            // position 2 does nothing. A custom tab view, if there is one, is also marked
            // selected.
            if (position in 0 until it.tabCount) {
                val tab = it.getTabAt(position)
                tab?.select()
                tab?.customView?.isSelected = true
            }
        }
    }

    private fun addMapElements() {
        mapFragment.addCurrentLocation()
        // When the map is ready before any marker arrives, only the current location is drawn here;
        // render() draws the marker and centres the camera once it arrives.
        if (::restaurantMarker.isInitialized) {
            mapFragment.addMarkers(arrayListOf(restaurantMarker))
            mapFragment.centerCamera(arrayListOf(mapHelper.currentLatLng, restaurantMarker.latLng), null)
        }
    }

    private fun callRestaurant() {
        val phone = restaurantPhone
        // The call dialog needs both a name and a phone. Otherwise the suppressed-phone dialog is
        // shown, and the phone passed to it may be empty.
        if (::restaurantName.isInitialized && phone != null) {
            DialogHelper.showCallDialog(requireActivity(), restaurantName, phone) { }
            return
        }
        DialogHelper.showMerchantPhoneSupressedDialog(requireActivity(), restaurantPhone.orEmpty()) { }
    }

    /**
     * Does nothing until a navigation address has been rendered or when there is no activity. The
     * delivery id is passed along with the address.
     */
    private fun navigateToRestaurant() = navigationAddress?.let { address ->
        activity?.let { activity ->
            navigationAppHelper.startNavigation(activity, address, deliveryId)
        }
    }

    /**
     * The title format is filled with the lowercased return label, and Locale.US keeps that
     * lowercasing independent of the device locale. Confirm publishes MarkArrived, and cancel is
     * only logged; both are routed through this dialog's tag.
     */
    private fun showCannotMarkArrivedDialog() {
        alcoholAnalyticsHelper.logCannotMarkArrivedDialogShown(returnAlcoholTaskModel.deliveryId)
        val messageTitle = resources.getString(
            R.string.arrival_retry_confirm_dialog_title_fmt,
            resources.getString(R.string.return_task).lowercase(Locale.US)
        )
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(messageTitle)
            .setMessage(R.string.arrival_retry_confirm_dialog_body)
            .setPositiveButton(R.string.confirm)
            .setNegativeButton(R.string.cancel)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_TAG_CANNOT_MARK_ARRIVED)
    }

    /**
     * This dialog has only a positive button, and pressing it is just logged in onPositiveClicked.
     */
    private fun showCannotMarkArrivedCallCareDialog() {
        alcoholAnalyticsHelper.logCannotMarkArrivedCallCareDialogShown(returnAlcoholTaskModel.deliveryId)
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.problem_title_continue_with_return)
            .setMessage(R.string.problem_message_continue_with_return)
            .setPositiveButton(R.string.ok)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_TAG_CANNOT_MARK_ARRIVED_CALL_CARE)
    }

    /**
     * Retry goes through onPositiveClicked and publishes the same intent as an action-button tap.
     * The body names the restaurant from the last rendered state.
     */
    private fun showOutOfRangeDialog() {
        val titleText = resources.getString(
            R.string.arrival_range_dialog_title_fmt,
            resources.getString(R.string.return_task).lowercase(Locale.US)
        )
        val bodyText = resources.getString(R.string.arrival_range_dialog_body_fmt, restaurantName)
        alcoholAnalyticsHelper.logReturnArrivalRangeDialogShown(returnAlcoholTaskModel.deliveryId)
        val dialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(titleText)
            .setMessage(bodyText)
            .setPositiveButton(R.string.retry)
            .setNegativeButton(R.string.cancel)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_TAG_OUT_OF_RANGE)
    }

    /**
     * The reasons offered depend on model.hasArrived. After arrival they are restaurant closed,
     * return not accepted and something else. Before arrival they are can't mark arrived and
     * something else. The click listener receives the chosen string resource id, and the when
     * below maps it to a handler.
     */
    private fun showTheresAProblemDialogAlcoholReturn(context: Context) {
        val builder = SelectionBottomActionSheet.Companion.Builder(context)
            .setTitle(context.getString(R.string.problem_title_whats_the_problem))

        if (returnAlcoholTaskModel.hasArrived) {
            builder.setLabelIds(
                intArrayOf(
                    R.string.problem_reason_restaurant_closed,
                    R.string.problem_reason_return_not_accepted,
                    R.string.problem_reason_something_else
                )
            )
        } else {
            builder.setLabelIds(
                intArrayOf(
                    R.string.problem_reason_cant_mark_arrived,
                    R.string.problem_reason_something_else
                )
            )
        }

        // The sheet is stored so the reason handlers and onDestroyView can dismiss it.
        selectionBottomActionSheet = builder.onClickListener { which ->
            when (which) {
                R.string.problem_reason_cant_mark_arrived -> handleProblemReasonCantMarkArrived()
                R.string.problem_reason_restaurant_closed -> handleProblemReasonRestaurantClosed()
                R.string.problem_reason_return_not_accepted -> handleProblemReasonReturnNotAccepted(context)
                R.string.problem_reason_something_else -> handleProblemReasonSomethingElse()
                else -> { }
            }
        }.show(childFragmentManager)
    }

    /**
     * This handler doesn't navigate. The model's reply comes back as a state in render().
     */
    private fun handleProblemReasonCantMarkArrived() {
        selectionBottomActionSheet?.dismiss()
        alcoholAnalyticsHelper.logProblemCannotMarkArrived(deliveryId)
        returnAlcoholTaskModel.publish(ReturnAlcoholTaskIntents.CannotMarkArrivedProblem)
    }

    /**
     * Opens the dispose flow for this delivery.
     */
    private fun handleProblemReasonRestaurantClosed() {
        alcoholAnalyticsHelper.logRestaurantIsClosedSelectedOrderTabScreen(deliveryId)
        selectionBottomActionSheet?.dismiss()
        with(findNavController()) {
            safelyNavigateTo(
                R.id.action_dispose_alcohol,
                DisposeAlcoholFragment.getArgs(deliveryId)
            )
        }
    }

    /**
     * The first sheet is dismissed and the helper's follow-up sheet is stored in the same field,
     * so onDestroyView can close it too.
     */
    private fun handleProblemReasonReturnNotAccepted(context: Context) {
        selectionBottomActionSheet?.dismiss()
        alcoholAnalyticsHelper.logRestaurantWillNotAcceptReturnSelectedOrderTabScreen(deliveryId)
        selectionBottomActionSheet =
            returnBottomActionSheetHelper.showTheresAProblemDialogAlcoholReturnRestaurantRefuses(
                context,
                childFragmentManager,
                deliveryId
            )
    }

    private fun handleProblemReasonSomethingElse() {
        alcoholAnalyticsHelper.logItIsSomethingElseSelectedOrderTabScreen(deliveryId)
        selectionBottomActionSheet?.dismiss()
        safelyNavigateTo(R.id.global_nav_help)
    }

    /**
     * Runs on the ARRIVED nav action and takes the delivery id from the model, not from the
     * fragment field.
     */
    private fun showVerifyReturn() = findNavController().safelyNavigateTo(
        R.id.action_verify_return,
        VerifyReturnFragment.getArgs(returnAlcoholTaskModel.deliveryId)
    )

    /**
     * The map is initialized before it is marked ready. addMapElements then draws the current
     * location and any marker already stored.
     */
    override fun onMapFragmentReady() {
        mapFragment.initializeMap(false)
        isMapReady = true
        addMapElements()
    }

    /**
     * Marker taps are ignored on this screen.
     */
    override fun onMapMarkerClicked(deliveryId: String) {}

    /**
     * One listener serves every CookbookSimpleDialog this fragment shows, so the tag picks the
     * branch, and unknown tags do nothing. The call-care branch only logs.
     */
    override fun onPositiveClicked(extras: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_OUT_OF_RANGE -> {
                alcoholAnalyticsHelper.logReturnArrivalRangeDialogRetry(returnAlcoholTaskModel.deliveryId)
                returnAlcoholTaskModel.publish(ActionButtonClickIntent)
            }
            DIALOG_TAG_CANNOT_MARK_ARRIVED -> {
                alcoholAnalyticsHelper.logCannotMarkArrivedDialogConfirm(returnAlcoholTaskModel.deliveryId)
                returnAlcoholTaskModel.publish(MarkArrived)
            }
            DIALOG_TAG_CANNOT_MARK_ARRIVED_CALL_CARE -> {
                alcoholAnalyticsHelper.logCannotMarkArrivedCallCareDialogOk(returnAlcoholTaskModel.deliveryId)
            }
        }
    }

    /**
     * Only two tags appear here because the call-care dialog has no negative button.
     */
    override fun onNegativeClicked(extras: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_OUT_OF_RANGE -> {
                alcoholAnalyticsHelper.logReturnArrivalRangeDialogCancel(returnAlcoholTaskModel.deliveryId)
            }
            DIALOG_TAG_CANNOT_MARK_ARRIVED -> {
                alcoholAnalyticsHelper.logCannotMarkArrivedDialogCancel(returnAlcoholTaskModel.deliveryId)
            }
        }
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun showFastTapDialog() {
        context?.let { ctx ->
            DialogHelper.showFastTapDialog(ctx, childFragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enables the options menu so that onPrepareOptionsMenu runs and sets the action bar
        // title.
        setHasOptionsMenu(true)
        binding = FragmentReturnAlcoholTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet is dismissed allowing state loss, because the view can be torn down after
        // state has already been saved.
        selectionBottomActionSheet?.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state takes precedence over arguments, so a recreated fragment keeps the id it
        // saved. With no saved state, the arguments must carry the id. The load intent is
        // published before the tabs and listeners are set up.
        deliveryId = savedInstanceState?.getString(KEY_DELIVERY_ID) ?: arguments?.getString(KEY_DELIVERY_ID)!!
        returnAlcoholTaskModel.publish(LoadReturnAlcoholTaskFragment(deliveryId))

        setupTabs()

        // Each tap only publishes an intent. What happens next comes back as a nav action in
        // render().
        binding.callIcon.setOnClickListener {
            returnAlcoholTaskModel.publish(CallRestaurantIntent)
        }

        binding.navigate.setOnClickListener {
            returnAlcoholTaskModel.publish(NavigateIntent)
        }

        binding.problemText.setOnClickListener {
            returnAlcoholTaskModel.publish(TheresAProblemIntent)
        }
    }

    // The map fragment is removed on pause and a new one is added on every resume.
    override fun onPause() {
        super.onPause()
        // The flag is cleared before the map is removed, so render() stores markers without
        // drawing them until the next map reports ready.
        isMapReady = false
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.remove(mapFragment)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // A new map fragment is added on each resume. create(this) hands it this fragment, which
        // implements the ready listener, so onMapFragmentReady fires for the new instance.
        mapFragment = GHGoogleMapFragment.newInstance()
        with(childFragmentManager.beginTransaction()) {
            add(R.id.map, mapFragment)
            commit()
        }
        mapFragment.create(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The id is written only once onViewCreated has set it, and onViewCreated reads it back on
        // recreation.
        if (::deliveryId.isInitialized) {
            outState.putString(KEY_DELIVERY_ID, deliveryId)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Gives the base class the state class that render() accepts.
     */
    override val stateType get() = ReturnAlcoholTaskStates.ReturnAlcoholTaskState::class

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.let {
            with(it) {
                supportActionBar?.setTitle(R.string.alcohol_return_screen_title)
            }
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): ReturnAlcoholTaskFragment
    }

    companion object {
        val TAG = "ReturnAlcoholTaskFragment"
        /**
         * The same key is used by getAguments to build the arguments and by onSaveInstanceState
         * and onViewCreated for saved state.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * Each dialog tag is used both when the dialog is shown and when its clicks are routed.
         */
        private const val DIALOG_TAG_OUT_OF_RANGE = "out_of_range_dialog"
        private const val DIALOG_TAG_CANNOT_MARK_ARRIVED = "cannot_mark_arrived_dialog"
        private const val DIALOG_TAG_CANNOT_MARK_ARRIVED_CALL_CARE = "cannot_mark_arrived_call_care_dialog"

        @JvmStatic
        fun getAguments(deliveryId: String): Bundle = bundleOf(
            Pair(KEY_DELIVERY_ID, deliveryId)
        )

        /**
         * Builds the fragment with the arguments that onViewCreated reads when there is no saved
         * state.
         */
        fun newInstance(deliveryId: String) = ReturnAlcoholTaskFragment().apply { arguments = getAguments(deliveryId) }
    }
}
