/*
 * Shows the place-order step of a delivery task: the driver reads the order's items, phones the
 * restaurant or drop-off, or reports a problem from a generated list of options. The delivery id
 * comes in through the arguments bundle, and updateDeliveryData and updateDeliveryItemData fill
 * the screen from backlog lists. Once the view model is set, those methods attach the click
 * handlers. Coroutine work runs on the IO dispatcher under a job that is cancelled on every pause
 * and replaced. Rx results for reassignment, cancellation and masked phone numbers are held in one
 * CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.garvotia.driver.tasks

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.data.entities.Backlog
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.data.model.NestingDeliveryItem
import com.garvotia.driver.databinding.FragmentPlaceOrderBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.LabelAndAction
import com.garvotia.driver.helpers.ListDialogHelper
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.tasks.network.FlawType
import com.garvotia.driver.tasks.network.TripRequestController
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.feature.UnavailableItemUiFeatureToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Coroutines launched here run on Dispatchers.IO under the current job, so stopObservingData
 * cancels all of them at once.
 */
class PlaceOrderFragment : GHDaggerFragment(), CoroutineScope {

    companion object {
        const val TAG = "PlaceOrder"
        const val DELIVERY_ID = "delivery_id"

        @JvmStatic
        fun getArgs(deliveryId: String): Bundle {
            return Bundle().apply {
                putString(DELIVERY_ID, deliveryId)
            }
        }
    }

    @Inject
    lateinit var maskedPhoneNumberManager: MaskedPhoneNumberManager

    @Inject
    lateinit var deliveryRepo: IDeliveryRepository

    @Inject
    lateinit var chatController: ChatController

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var ottAnalyticsHelper: OttAnalyticsHelper

    @Inject
    lateinit var deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper

    @Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject
    lateinit var ottDialogHelper: OttDialogHelper

    @Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    @Inject
    lateinit var placeOrderNavigationController: PlaceOrderNavigationController

    @Inject
    lateinit var maskedPhoneNumberDialogHelper: MaskedPhoneNumberDialogHelper

    @Inject
    lateinit var disableChatFeatureToggle: DisableChatFeatureToggle

    @Inject
    lateinit var taskNavigationController: TaskNavigationController

    @Inject
    lateinit var tripRequestController: TripRequestController

    @Inject
    lateinit var unavailableItemUiFeatureToggle: UnavailableItemUiFeatureToggle

    @Inject
    lateinit var unavailableItemService: UnavailableItemService

    /**
     * Stays null until updateDeliveryData accepts a list, so the handlers that use ?.let do
     * nothing before then.
     */
    internal var viewModel: PlaceOrderViewModel? = null

    private var _binding: FragmentPlaceOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Kept so that onPause can cancel an open problem list whose actions refer back to this
     * fragment.
     */
    private var problemDialog: Dialog? = null

    internal lateinit var deliveryId: String

    /**
     * Chooses what doMaskedNumberAction shows once a masked number arrives.
     */
    enum class MaskedPhoneNumberRequestType { ContactDialog, CallOnly, UnavailableItem }

    /**
     * This is a var because a cancelled Job accepts no new children, so stopObservingData puts a
     * new one in its place.
     */
    private var job: CompletableJob = Job()

    private val subscriptions = CompositeSubscription()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the id becomes an empty string and no error is raised.
        deliveryId = arguments?.getString(DELIVERY_ID) ?: ""
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_place_order, container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes any pending reassign, cancel or masked-number observers, so their callbacks
        // cannot reach the binding after it is nulled below.
        subscriptions.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Observation is active only while the fragment is resumed; onPause cancels it.
        observeData()
    }

    override fun onPause() {
        super.onPause()
        stopObservingData()
        // Closes the problem list on pause; the next tap on the problem text builds it again.
        problemDialog?.cancel()
        problemDialog = null
    }

    @Suppress("DEPRECATION")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.screen_title_place_order)
    }

    /**
     * The action button passes the view model's deliveryId here as the waypoint id, or "" when
     * there is no view model.
     */
    fun onGetFoodDetails(waypointId: String) {
        val args = GetOrderPagerFragment.getArguments(waypointId)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_get_order_up, args)
    }

    private fun observeData() {
        // Starts on the IO dispatcher under the current job, so the next stopObservingData cancels
        // it.
        launch {
            observeData1()
        }
    }

    private fun stopObservingData() {
        // Cancelling ends every coroutine launched on this job, including the unavailable-item
        // count lookup. The fresh Job lets the next onResume launch again.
        job.cancel()
        job = Job()
    }

    internal fun updateDeliveryData(backlogList: List<Backlog>) {
        // Only a list of exactly two backlogs is accepted, and the first one is used; a list of
        // one or three goes to the error navigation instead.
        if (backlogList.size == 2) {
            viewModel = PlaceOrderViewModel(backlogList.first())
            // The view model is set before the listeners so that their ?.let checks find it.
            binding.viewModel = viewModel
            setUnavailableItemTextSent()
            setClickListeners()
        } else {
            placeOrderNavigationController.onErrorShowingPlaceOrder(
                NavHostFragment.findNavController(this))
        }
    }

    /**
     * Runs only while a context is attached. The unavailable-item ids and the SMS count are
     * fetched inside the coroutine and written into the binding variables.
     */
    private fun setUnavailableItemTextSent() {
        context?.let { context ->
            launch {
                val missingItemList = unavailableItemService.getUnavailableItemIdsForOrder(deliveryId)
                val smsCount = unavailableItemService.countNumberOfSmsSentToDinerForOrder(context, deliveryId)

                binding.missingItemCount = missingItemList.count()
                binding.textSentCount = smsCount
            }
        }
    }

    private fun setClickListeners() {
        binding.actionButton.setOnClickListener {
            val deliveryId = this.viewModel?.deliveryId
            onGetFoodDetails(deliveryId ?: "")
        }

        binding.callRestaurant.setOnClickListener {
            viewModel?.let { vm ->
                tasksAnalyticsHelper.logPlaceOrderCallRestaurantClick("PICKUP_${vm.deliveryId}",
                    vm.offerId)
                // When calls to this restaurant are suppressed, an explanatory dialog is shown
                // instead of the call dialog.
                if (vm.restaurantCallSuppressed) {
                    ottDialogHelper.showCannotPlaceOrderOverPhoneDialog(requireContext())
                } else {
                    DialogHelper.showCallDialog(requireActivity(), vm
                        .restaurantName, vm.restaurantPhone) {
                    }
                }
            }
        }

        binding.callDropoff.setOnClickListener {
            viewModel?.let { vm ->
                if (vm.hasAlternateContact()) {
                    val title = vm.resources.getString(R.string.slh_call_alternate_name,
                            vm.alternateName, vm.dropoffName)
                    DialogHelper.showCallDialog(requireActivity(), title, vm.alternatePhone) {}
                } else {
                    requestMaskedPhoneNumber(MaskedPhoneNumberRequestType.ContactDialog)
                }
            }
        }

        binding.problemText.setOnClickListener {
            viewModel?.let { vm ->
                theresAProblemAnalyticsHelper.logPlaceOrderTheresAProblem("PICKUP_${vm.deliveryId}",
                    vm.offerId, vm.hasArrivedAtPickup)

                buildAndShowTheresAProblem(vm.hasArrivedAtPickup)
            }
        }

    }

    /**
     * Options are added in a fixed order: unavailable item; restaurant closed (unpaid only); not
     * answering (before arrival only); won't accept; then cash only, no card and payment failure
     * (unpaid only); and something else. For a paid order with the driver already at pickup, only
     * won't accept and something else follow the unavailable-item entry.
     */
    private fun buildAndShowTheresAProblem(hasArrivedAtPickup: Boolean) {
        val labelActionModels = arrayListOf<LabelAndAction>()

        // Both builders add the same label. This one's action requests a masked number and then
        // opens the unavailable-items screen.
        val buildAndShowTheresAProblemUnavailableItemToggleOnFun =
                fun() { labelActionModels.add(
                        LabelAndAction(R.string.ott_problem_item_unavailable_chat_reason) {
                            requestMaskedPhoneNumber(MaskedPhoneNumberRequestType.UnavailableItem)
                        })}

        // This builder's action shows the item-unavailable dialog instead.
        val buildAndShowTheresAProblemUnavailableItemToggleOffFun =
                fun() { labelActionModels.add(
                        LabelAndAction(R.string.ott_problem_item_unavailable_chat_reason) {
                            showItemUnavailableDialog()
                        })}

        // The toggle receives the on builder first and the off builder second.
        unavailableItemUiFeatureToggle.apply(
                { buildAndShowTheresAProblemUnavailableItemToggleOnFun() },
                { buildAndShowTheresAProblemUnavailableItemToggleOffFun() }
        )

        // The !! holds because this method is reached only from a listener that updateDeliveryData
        // attaches after it sets the view model.
        if (!viewModel!!.isOrderPaidFor) {
            labelActionModels.add(LabelAndAction(R.string.ott_problem_restaurant_closed) {
                val vm = viewModel
                // The log uses the fragment's deliveryId from the arguments, not vm.deliveryId.
                theresAProblemAnalyticsHelper.logPlaceOrderRestaurantClosed("PICKUP_$deliveryId", vm?.offerId)
                activity?.let {
                    chatController.requestChatWithDefaultDialog(
                        it,
                        R.string.ott_problem_restaurant_closed,
                        deliveryId,
                        TAG
                    )
                }
            })
        }

        // The not-answering option is offered only before the driver reaches the pickup.
        if (!hasArrivedAtPickup) {
            val notAnsweringLabelActionModel = LabelAndAction (R.string.ott_problem_restaurant_not_answering) {
                val vm = viewModel
                theresAProblemAnalyticsHelper.logPlaceOrderRestaurantNotAnswering("PICKUP_$deliveryId", vm?.offerId)
                showRestaurantIsNotAnsweringDialog()
            }
            labelActionModels.add(notAnsweringLabelActionModel)
        }

        val refuseOrderLabelActionModel = LabelAndAction (R.string.ott_problem_wont_accept) {
            val vm = viewModel
            theresAProblemAnalyticsHelper.logPlaceOrderRestaurantWontMakeOrder("PICKUP_$deliveryId", vm?.offerId)
            activity?.let {
                chatController.requestChatWithDefaultDialog(
                    it,
                    R.string.ott_problem_wont_accept,
                    deliveryId,
                    TAG)
            }
        }
        labelActionModels.add(refuseOrderLabelActionModel)

        if (!viewModel!!.isOrderPaidFor) {
            val cashOnlyLabelActionModel = LabelAndAction(R.string.ott_problem_cash_only) {
                val vm = viewModel
                theresAProblemAnalyticsHelper.logPlaceOrderRestaurantOnlyTakesCash(
                    "PICKUP_$deliveryId",
                    vm?.offerId
                )
                // The flaw type is passed unchanged to cancelOrder once the driver confirms.
                showCancelOrderConfirmationDialog(FlawType.RESTAURANT_ONLY_ACCEPTS_CASH)
            }
            labelActionModels.add(cashOnlyLabelActionModel)

            val noCardLabelActionModel = LabelAndAction(R.string.ott_problem_no_card) {
                val vm = viewModel
                theresAProblemAnalyticsHelper.logPlaceOrderMissingCard("PICKUP_$deliveryId", vm?.offerId)
                // false is passed here; when a reassignment fails, the dialog is shown again with
                // true. reassignOrder is the button handler both times.
                ottDialogHelper.showNoCardDialog(
                    requireContext(),
                    false,
                    ::reassignOrder
                )
            }
            labelActionModels.add(noCardLabelActionModel)

            val paymentFailureLabelActionModel = LabelAndAction(R.string.ott_problem_payment_failure) {
                val vm = viewModel
                theresAProblemAnalyticsHelper.logPlaceOrderPaymentDeclined("PICKUP_$deliveryId", vm?.offerId)
                showChatCarePaymentWontGoThrough()
            }
            labelActionModels.add(paymentFailureLabelActionModel)
        }

        val somethingElseLabelActionModel = LabelAndAction(R.string.ott_problem_something_else) {
            val vm = viewModel
            theresAProblemAnalyticsHelper.logPlaceOrderSomethingElse("PICKUP_$deliveryId", vm?.offerId)
            showSomethingElseDialog()
        }
        labelActionModels.add(somethingElseLabelActionModel)

        // Stored so onPause can cancel it.
        problemDialog = ListDialogHelper.show(
            requireContext(),
            R.string.ott_problem_title,
            R.string.nevermind,
            labelActionModels
        )
    }

    private fun showRestaurantIsNotAnsweringDialog() {
        context?.also {
            GHDialog.Builder(it)
                    .setTitle(R.string.ott_dialog_restaurant_not_answering_title)
                    .setMessage(R.string.ott_dialog_restaurant_not_answering_body)
                    .setPositiveButton(R.string.got_it) { _, _ -> }
                    .show()
        }
    }

    private fun showSomethingElseDialog() {
        context?.also {
            GHDialog.Builder(it)
                    .setMessage(R.string.problem_message_here_to_help)
                    .setNeutralButton(R.string.cancel) { _, _ -> }
                    .setPositiveButton(R.string.help) { dialog: DialogInterface, _: Int ->
                        dialog.cancel()
                        // The button may fire after the fragment has detached, and
                        // findNavController would throw then.
                        if (isAdded) {
                            NavHostFragment.findNavController(this)
                                .navigate(R.id.global_nav_help)
                        }
                    }
                    .show()
        }
    }

    internal fun showDinerDidNotRespondDialog() {
        // Does nothing until a view model exists.
        if (viewModel != null) {
            context?.let {
                GHDialog.Builder(it)
                        .setTitle(R.string.ott_dialog_cancel_warning_title)
                        .setMessage(R.string.ott_dialog_cancel_confirm_body)
                        .setNeutralButton(R.string.ott_dialog_cancel_warning_go_back) { _, _ -> }
                        .setPositiveButton(R.string.ott_dialog_cancel_warning_cancel_order) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            activity?.let { activity ->
                                chatController.requestChat(activity,
                                        R.string.ott_dialog_cancel_confirm_body, deliveryId, TAG)
                            }
                        }
                        .show()
            }
        }
    }

    internal fun showItemUnavailableDialog() {
        // Only the positive button's label depends on the toggle; its action requests a chat in
        // both cases.
        val contactCareText = if (disableChatFeatureToggle.featureIsOn()) {
            R.string.problem_title_call_care
        } else {
            R.string.problem_title_chat_care
        }
        context?.let {
            GHDialog.Builder(it)
                    .setMessage(R.string.ott_problem_item_unavailable_body)
                    .setNeutralButton(R.string.ok) { _, _ -> }
                    .setNegativeButton(R.string.call_diner) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // Uses the same alternate-versus-masked choice as the drop-off button, but
                        // asks for a plain call dialog.
                        viewModel?.let { vm ->
                            if (vm.hasAlternateContact()) {
                                val title = vm.resources.getString(R.string.slh_call_alternate_name,
                                        vm.alternateName, vm.dropoffName)
                                DialogHelper.showCallDialog(requireActivity(), title, vm.alternatePhone) {}
                            } else {
                                requestMaskedPhoneNumber(MaskedPhoneNumberRequestType.CallOnly)
                            }
                        }
                    }
                    .setPositiveButton(contactCareText) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        val vm = viewModel
                        theresAProblemAnalyticsHelper.logPlaceOrderUnavailableItemChat("PICKUP_$deliveryId", vm?.offerId)
                        activity?.let { activity ->
                            chatController.requestChat(activity,
                                    R.string.ott_problem_item_unavailable_chat_reason, deliveryId, TAG)
                        }
                    }
                    .show()
        }
    }

    private fun showChatCarePaymentWontGoThrough() {
        activity?.let {
            chatController.requestChatWithCustomDialog(it, R.string.ott_problem_payment_failure,
                    deliveryId, TAG, R.string.ott_problem_payment_failure)
        }
    }

    /**
     * The signature matches a dialog click listener, which is why ::reassignOrder can be passed as
     * a button handler. The observer is attached before the request is sent.
     */
    internal fun reassignOrder(dialog: DialogInterface, which: Int) {
        setSpinnerAndDimmer(true)
        subscriptions.add(tripRequestController.observeReassignOrder()
                .subscribe({
                    setSpinnerAndDimmer(false)
                    if (isAdded) {
                        // Navigating only while added avoids findNavController failing on a
                        // detached fragment.
                        NavHostFragment.findNavController(this).navigate(R.id.global_nav_task_list)
                    }
                    dialog.dismiss()
                }, {
                    setSpinnerAndDimmer(false)
                    // Shows the no-card dialog again with true and the same handler, so each
                    // failure offers another retry.
                    ottDialogHelper.showNoCardDialog(
                            requireContext(),
                            true,
                            ::reassignOrder
                    )
                    dialog.dismiss()
                }))
        // deliveryId is passed as both of the first two arguments, with "no-card" as the last.
        tripRequestController.reassignOrder(deliveryId, deliveryId, "no-card")
    }

    /**
     * The dimmer and spinner are shown and hidden together to block the screen while a request is
     * pending.
     */
    internal fun setSpinnerAndDimmer(showIt: Boolean) {
        binding.dimmer.visibility = if (showIt) View.VISIBLE else View.GONE
        binding.spinner.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    private fun showCancelOrderConfirmationDialog(flawType: FlawType) {
        ottDialogHelper.showCancelOrderConfirmationDialog(requireContext()) { _, _ ->
            setSpinnerAndDimmer(true)
            // Success and error both hide the spinner and return to the task list, so a failed
            // cancellation still leaves this screen.
            subscriptions.add(tripRequestController.observeFlagEvent()
                    .subscribe({
                        setSpinnerAndDimmer(false)
                        if (isAdded) {
                            NavHostFragment.findNavController(this)
                                    .navigate(R.id.global_nav_task_list)
                        }
                    }, {
                        setSpinnerAndDimmer(false)
                        if (isAdded) {
                            NavHostFragment.findNavController(this)
                                    .navigate(R.id.global_nav_task_list)
                        }
                    }))
            tripRequestController.cancelOrder(deliveryId, deliveryId, flawType)
        }
    }

    /**
     * Spinner and dimmer stay visible until the number is handled or the error path hides them; if
     * the fragment is detached by then, they are left as they are.
     */
    internal fun requestMaskedPhoneNumber(maskedNumberRequestType: MaskedPhoneNumberRequestType) {
        setSpinnerAndDimmer(true)
        // Declared before assignment so the callbacks can refer to their own subscription.
        var subscription: Subscription? = null
        // One-shot subscription: dropped again once the number has been handled
        subscription = maskedPhoneNumberManager.observePhoneNumberResponse()?.subscribe({ number ->
            doMaskedNumberAction(maskedNumberRequestType, number)
            // CompositeSubscription.remove also unsubscribes, so each request handles at most one
            // response.
            subscriptions.remove(subscription)
        }, {
            Timber.e(it)
            subscriptions.remove(subscription)
            if (isAdded) {
                setSpinnerAndDimmer(false)
                maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
                    activity,
                    callCareHelper.deliverySupportPhoneNumber) {
                }
            }
        })
        subscriptions.add(subscription);

        // Sent after subscribing, keyed by the delivery id.
        maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(deliveryId)
    }

    private fun doMaskedNumberAction(type: MaskedPhoneNumberRequestType, number: MaskedPhoneNumber) {
        // If the fragment is no longer added, nothing happens, and that includes leaving the
        // spinner on.
        if (isAdded) {
            setSpinnerAndDimmer(false)
            // Only a DINER bridge number leads to the requested action; any other type gets the
            // connection-error dialog with the support phone number.
            if (number.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
                when (type) {
                    MaskedPhoneNumberRequestType.ContactDialog -> showContactDialog(number)
                    MaskedPhoneNumberRequestType.CallOnly -> showCallDialogForMaskedNumber(number)
                    MaskedPhoneNumberRequestType.UnavailableItem -> showUnavailableItemScreen(number)
                }
            } else {
                maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
                    activity,
                    callCareHelper.deliverySupportPhoneNumber) {
                }
            }
        }
    }

    /**
     * Passes the masked number and delivery id to the navigation controller, which opens the
     * unavailable-items screen.
     */
    private fun showUnavailableItemScreen(number: MaskedPhoneNumber) {
        val controller = NavHostFragment.findNavController(this)
        placeOrderNavigationController.showUnavailableItems(
                controller,
                deliveryId,
                number
        )
    }

    private fun showCallDialogForMaskedNumber(number: MaskedPhoneNumber) {
        DialogHelper.showCallDialog(
                requireActivity(),
                viewModel?.dropoffName.orEmpty(),
                number.phoneNumber
        ) {
            val vm = viewModel
            // Logged inside the call dialog's callback, not when the dialog opens.
            theresAProblemAnalyticsHelper.logPlaceOrderUnavailableItemCall("PICKUP_$deliveryId", vm?.offerId)

        }
    }

    /**
     * The first callback logs the call click; the second opens the canned-text picker for the same
     * masked number.
     */
    private fun showContactDialog(maskedPhoneNumber: MaskedPhoneNumber) {
        maskedPhoneNumberDialogHelper.showContactDialog(
                activity,
                maskedPhoneNumber.phoneNumber,
                viewModel?.dropoffName,
                {
                    val vm = viewModel
                    tasksAnalyticsHelper.logPlaceOrderCallDinerClick("PICKUP_$deliveryId", vm?.offerId)
                },
                {
                    showTextDinerPickerDialog(maskedPhoneNumber.phoneNumber)
                })
    }

    private fun showTextDinerPickerDialog(phoneNumber: String?) {
        val vm = viewModel
        tasksAnalyticsHelper.logPlaceOrderTextDinerClick("PICKUP_$deliveryId", vm?.offerId)
        // deliveryId is supplied for three separate parameters here.
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
                context,
                phoneNumber,
                deliveryId,
                deliveryId,
                deliveryId,
                viewModel?.brandName
        )
    }

    internal fun updateDeliveryItemData(backloge: List<Backlog>) {
        // Any non-empty list is accepted and only its first backlog is used, unlike
        // updateDeliveryData, which needs exactly two. An empty list goes to the error navigation.
        if (backloge.any()) {
            val backlog = backloge.first()
            val itemList = ArrayList<DeliveryItem>()
            itemList.addAll(backlog.delivery.items)
            // Nested items are flattened into the legacy flat list that DeliveryItemListAdapter
            // takes as an array.
            val flattenedItems = NestingDeliveryItem.buildLegacyDeliveryItemList(
                itemList
            )
            val deliveryItemRecyclerView = binding.deliveryItemList
            // Each call installs a new layout manager and a new adapter, replacing the previous
            // ones.
            deliveryItemRecyclerView.layoutManager = LinearLayoutManager(context)
            deliveryItemRecyclerView.adapter = DeliveryItemListAdapter(resources, flattenedItems.toTypedArray())
        } else {
            placeOrderNavigationController.onErrorShowingPlaceOrder(
                NavHostFragment.findNavController(this))
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): PlaceOrderFragment
    }
}
