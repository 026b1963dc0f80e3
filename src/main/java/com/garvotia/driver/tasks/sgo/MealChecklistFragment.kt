/*
 * Shows a pickup checklist of grouped delivery items, lets the driver tick each group and confirm
 * the order was received, and offers ways to report a problem. onCreate publishes an Init intent
 * with the fragment arguments to the injected view model, and render then reacts to each
 * MealChecklistState stage. On INIT_SUCCESS, render rebuilds the outer
 * DeliveryItemsChecklistAdapter, which wraps a MealChecklistAdapterViewModel. Each checkbox change
 * in that adapter publishes UpdateHeader with a fresh count, and each row nests a MealsAdapter
 * that lists that group's items. The got-order button publishes GotOrder, and the GOT_ORDER_*
 * stages drive its loading state and the back-stack pop.
 */
package com.garvotia.driver.tasks.sgo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.SGOAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.databinding.FragmentMealChecklistBinding
import com.garvotia.driver.databinding.MealChecklist2RowsItemBinding
import com.garvotia.driver.databinding.MealChecklistItemBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.setBoldSubString
import com.garvotia.driver.model.DeliveryItem
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.sgo.intent.MealChecklistIntents
import com.garvotia.driver.tasks.sgo.model.MealChecklistStage
import com.garvotia.driver.tasks.sgo.model.MealChecklistState
import com.garvotia.driver.tasks.sgo.model.MealChecklistViewModel
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.localbookbook.SelectionBottomActionSheet
import com.garvotia.localbookbook.utils.LabelAndAction
import dagger.android.ContributesAndroidInjector
import androidx.navigation.fragment.NavHostFragment
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * model and stateType override base-class members, supplying the injected view model and the state
 * class.
 */
class MealChecklistFragment : MviDaggerFragment<MealChecklistState, MealChecklistIntents>() {

    /**
     * Assigned in onCreateView, so render and the listeners can read it only after the view
     * exists; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMealChecklistBinding
    /**
     * Returns the injected viewModel, so model and viewModel are the same instance, and reading
     * either before injection throws.
     */
    override val model: MealChecklistViewModel get() = viewModel

    @Inject
    lateinit var viewModel: MealChecklistViewModel

    @Inject
    lateinit var mealChecklistDataStore: MealChecklistDataStore

    @Inject
    lateinit var sgoAnalyticsHelper: SGOAnalyticsHelper

    @Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject
    lateinit var chatController: ChatController

    @Inject
    lateinit var disableChatFeatureToggle: DisableChatFeatureToggle

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    @Inject
    lateinit var deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper

    /**
     * Kept so onPause and each sheet action can dismiss it; it stays null until the first problem
     * sheet is built.
     */
    private var selectionBottomActionSheet: SelectionBottomActionSheet? = null


    override val stateType: KClass<MealChecklistState> get() = MealChecklistState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Published before any view exists, carrying the Bundle built by getArguments, or null if
        // no arguments were set.
        viewModel.publish(MealChecklistIntents.Init(arguments))
        sgoAnalyticsHelper.sendMealsChecklistScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.garvotia.driver.R.layout.fragment_meal_checklist, viewGroup, false)
        // The binding is bound to the view inflated just above, so the generated binding and
        // ButterKnife both refer to the same view tree.
        binding = FragmentMealChecklistBinding.bind(view)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the sheet from staying up over a hidden screen; the reference
        // is kept, and the next problem tap replaces it.
        selectionBottomActionSheet?.dismiss()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // setHasOptionsMenu(true) in onCreate makes this run, so the action-bar title is set again
        // each time the menu is prepared.
        setTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached once per view, while render controls whether the button is
        // enabled; a click logs GotFood, then publishes GotOrder.
        binding.gotOrderBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tasksAnalyticsHelper.logButtonClicked(
                    viewModel.tripId,
                    viewModel.waypointId,
                    viewModel.deliveryId,
                    true,
                    TasksAnalyticsEventFactory.ButtonClickEvent.GotFood
                )
                viewModel.publish(MealChecklistIntents.GotOrder)
            }
        })
    }

    fun showCallCareDialog() {
        // The dial callback is empty, so this fragment runs nothing extra when the call option is
        // chosen.
        callCareHelper.showCallDeliverySupportDialog(activity, viewModel.deliveryId, TAG, true, object : DialogHelper.DialCallback {
            override fun onCall() {
            }
        })
    }

    /**
     * Any stage not listed falls to the empty else branch and leaves the screen as it is.
     */
    override fun render(state: MealChecklistState) {
        when (state.stage) {
            MealChecklistStage.INIT_SUCCESS -> {
                // The header appears if any one of the three flags is set; for example, a future
                // order that has not arrived still shows the count.
                binding.header.visibility =
                    if (state.isPickupArrived || state.isFuture || state.isButtonsDisabled) View.VISIBLE else View.GONE
                setHeaderText(state.checkedItems, state.totalItems)
                // With buttons disabled, the container is hidden and no problem-button listener is
                // attached during this render.
                if (state.isButtonsDisabled) {
                    binding.buttonContainer.visibility = View.GONE
                } else {
                    binding.buttonContainer.visibility = View.VISIBLE
                    binding.gotOrderBtn.isEnabled = state.isGotOrderBtnEnabled
                    // The listener captures this render's state and is set again on each
                    // INIT_SUCCESS render, so the latest isFuture picks the route; the analytics
                    // event is logged on both routes, after the dialog or sheet opens.
                    binding.btnThereIsAProblem.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Future orders go straight to care; otherwise the driver picks a problem
                            if (state.isFuture) {
                                showCallCareDialog()
                            } else {
                                showTheresAProblemDialogAlcoholReturn(v!!.context)
                            }
                            theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(
                                viewModel.tripId,
                                viewModel.waypointId,
                                viewModel.deliveryId,
                                true
                            )
                        }
                    })
                }
                // This local shadows the Fragment's context property; when it is null, the
                // checklist keeps its previous adapter.
                val context = context
                if (context != null) {
                    binding.checklist.layoutManager = LinearLayoutManager(context)
                    // A new adapter, and with it a new MealChecklistAdapterViewModel, is built
                    // from the state on every INIT_SUCCESS render.
                    binding.checklist.adapter =
                        DeliveryItemsChecklistAdapter(
                            context,
                            mealChecklistDataStore,
                            viewModel,
                            sgoAnalyticsHelper,
                            state
                        )
                }
            }
            MealChecklistStage.INIT_FAILURE -> {
                // A failed init leaves the screen by popping the activity's back stack, the same
                // exit used after a successful got-order.
                activity?.supportFragmentManager?.popBackStack()
            }
            // This stage only rewrites the header and leaves the list and buttons untouched.
            MealChecklistStage.CHANGE_HEADER_TEXT -> setHeaderText(state.checkedItems, state.totalItems)
            MealChecklistStage.GOT_ORDER_IN_PROGRESS -> {
                // The button shows loading while the request runs; both the success and failure
                // stages turn it off again.
                binding.gotOrderBtn.setLoading(true)
            }
            MealChecklistStage.GOT_ORDER_SUCCESS -> {
                binding.gotOrderBtn.setLoading(false)
                activity?.supportFragmentManager?.popBackStack()
            }
            MealChecklistStage.GOT_ORDER_FAILURE -> {
                binding.gotOrderBtn.setLoading(false)
            }
            else -> {
            }
        }
    }

    private fun setHeaderText(checkedItems: Int, totalItems: Int) {
        // With 2 of 5 checked, the format string receives 2 and 5, and the substring "2 of 5" is
        // then made bold, but only if the formatted text contains exactly that phrase.
        val headerText = getString(R.string.sgo_checked_meals_header, checkedItems, totalItems)
        binding.header.text = headerText
        binding.header.setBoldSubString(binding.header.context, headerText, "$checkedItems of $totalItems")
    }

    private fun setTitle() {
        // requireNonNull throws NullPointerException when the fragment is detached, and the cast
        // throws if the host is not an AppCompatActivity.
        val appCompatActivity = Objects.requireNonNull(activity) as AppCompatActivity
        if (appCompatActivity.supportActionBar != null) {
            appCompatActivity.supportActionBar?.title = getString(R.string.checklist)
        }
    }

    private fun showRestaurantClosedDialog() {
        activity?.let {
            // The chat request runs only while an activity is attached, but the analytics event
            // below is logged either way.
            chatController.requestChatWithDefaultDialog(it, R.string.problem_reason_restaurant_closed,
                viewModel.deliveryId,
                TAG)
        }

        theresAProblemAnalyticsHelper.logProblemCantDeliverRestaurantClosed(
            viewModel.tripId, viewModel.waypointId, true)
    }

    // Lets the driver choose between "restaurant closed" and "something else".
    private fun showTheresAProblemDialogAlcoholReturn(context: Context) {
        // Each LabelAndAction pairs a string resource id with its action; the sheet receives only
        // the ids, and the click listener maps a clicked id back to its action.
        val actions: MutableList<LabelAndAction> = ArrayList()
        actions.add(
            LabelAndAction(
                R.string.problem_reason_restaurant_closed
            ) {
                selectionBottomActionSheet?.dismiss()
                showRestaurantClosedDialog()
            }
        )
        actions.add(
            LabelAndAction(
                R.string.problem_reason_something_else
            ) {
                selectionBottomActionSheet?.dismiss()
                // Navigates to the global help destination without arguments or navigation
                // options.
                NavHostFragment.findNavController(this).navigate(R.id.global_nav_help, null, null)
            }
        )
        // The listener looks up the action whose labelId matches the clicked id; first cannot fail
        // here, because every id given to the sheet comes from this same list.
        selectionBottomActionSheet = SelectionBottomActionSheet.Companion.Builder(context)
            .setTitle(context.getString(R.string.problem_title_whats_the_problem))
            .setLabelIds(actions.map { it.labelId }.toIntArray())
            .onClickListener { labelId -> selectionBottomActionSheet?.run(actions.first { it.labelId == labelId }.action) }
            .create()
        // Uses childFragmentManager, so the sheet is managed by this fragment rather than by the
        // activity.
        selectionBottomActionSheet?.show(childFragmentManager)
    }

    /**
     * Dagger module for [MealChecklistFragment] injector
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): MealChecklistFragment
    }

    /**
     * Built from one state snapshot: getItemCount reads state.groupedDeliveryItems, while rows
     * come from viewModelList built from the same list, so the two must have the same size.
     */
    class DeliveryItemsChecklistAdapter constructor(
        context: Context,
        mealChecklistDataStore: MealChecklistDataStore,
        val mealChecklistViewModel: MealChecklistViewModel,
        val sgoAnalyticsHelper: SGOAnalyticsHelper,
        val state: MealChecklistState
    ) :
        RecyclerView.Adapter<DeliveryItemsChecklistAdapter.Companion.DeliveryItemViewHolder>() {
        companion object {
            class DeliveryItemViewHolder(val binding: MealChecklistItemBinding) :
                RecyclerView.ViewHolder(binding.root)
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Created once per adapter from the grouped items and the pickup-arrived, future and
         * buttons-disabled flags; onBindViewHolder reads its per-row models.
         */
        private val mealChecklistAdapterViewModel: MealChecklistAdapterViewModel =
            MealChecklistAdapterViewModel(
                context,
                state.groupedDeliveryItems,
                mealChecklistDataStore,
                state.isPickupArrived,
                state.isFuture,
                state.isButtonsDisabled
            )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.DeliveryItemViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.meal_checklist_item, parent, false)
            // The cast throws ClassCastException if the layout produces a different binding class.
            return Companion.DeliveryItemViewHolder(binding as MealChecklistItemBinding)
        }

        /**
         * The order is: update the item's checked flag, hide its meals list when checked and show
         * it when unchecked, publish the count from countCheckedMeals for the header, then log.
         * byUser defaults to false, and the checkbox listener never passes it.
         */
        private fun handleClickedItem(itemViewModel: MealChecklistItemModel, isChecked: Boolean, byUser: Boolean = false) {
            itemViewModel.setIsChecked(isChecked,byUser)
            itemViewModel.isMealsListVisible = !isChecked
            mealChecklistViewModel.publish(MealChecklistIntents.UpdateHeader(mealChecklistAdapterViewModel.countCheckedMeals()))
            sgoAnalyticsHelper.logDeliveryItemChecked(itemViewModel.dinerUuid, isChecked)
        }

        override fun onBindViewHolder(holder: Companion.DeliveryItemViewHolder, position: Int) {
            // The cast assumes every entry at a bound position is a MealChecklistItemModel.
            val itemViewModel = mealChecklistAdapterViewModel.viewModelList[position] as MealChecklistItemModel
            holder.binding.item = itemViewModel

            // When meals is null, the nested list's layout manager and adapter are left as they
            // were.
            itemViewModel.meals?.let {
                    meals ->  holder.binding.meals.layoutManager = LinearLayoutManager(inflater.context)
                holder.binding.meals.adapter = MealsAdapter(inflater, meals)
            }

            // The listener is set again on every bind, so it always refers to the model at the
            // current position.
            holder.binding.checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    handleClickedItem(itemViewModel, isChecked)
                }
            })
            holder.binding.deliveryItemContainer.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the row only toggles the meals list visibility; it does not change
                    // the checked state.
                    itemViewModel.isMealsListVisible = !itemViewModel.isMealsListVisible
                    holder.binding.meals.adapter?.let {
                        // This tells the nested list that every current row changed, counting
                        // from position 0.
                        adapter -> adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                }
            }
            )
        }

        override fun getItemCount(): Int {
            return state.groupedDeliveryItems.size
        }
    }

    class MealsAdapter constructor(
        val inflater: LayoutInflater,
        val deliveryItems: List<DeliveryItem>
    ) :
        RecyclerView.Adapter<MealsAdapter.Companion.MealItemViewHolder>() {
        companion object {
            class MealItemViewHolder(val binding: MealChecklist2RowsItemBinding) :
                RecyclerView.ViewHolder(binding.root)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.MealItemViewHolder {

            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.meal_checklist_2_rows_item,
                    parent,
                    false)
            return Companion.MealItemViewHolder(binding as MealChecklist2RowsItemBinding)
        }

        /**
         * For example, quantity 0 with combo sub-items named A and B shows an empty quantity and
         * the instructions "A B ", with a trailing space.
         */
        override fun onBindViewHolder(holder: Companion.MealItemViewHolder, position: Int) {
            val item = deliveryItems[position]
            holder.binding.mealName.text = item.name
            // Only a positive quantity is shown; zero or a negative value gives empty text.
            holder.binding.mealQuantity.text = if (item.quantity > 0) item.quantity.toString() else ""
            if (item.getComboSubItems().isNotEmpty()) {
                holder.binding.mealInstructions.visibility = View.VISIBLE
                var instructions = ""
                for (sub in item.getComboSubItems()) {
                    instructions += sub.name + " "
                }
                holder.binding.mealInstructions.text = instructions
            } else {
                holder.binding.mealInstructions.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return deliveryItems.size
        }
    }

    companion object{
        /**
         * These are the bundle keys written by getArguments; the two boolean flags are stored
         * under KEY_IS_DISABLED and KEY_IS_FUTURE.
         */
        const val KEY_WAYPOINT_ID = "waypointId"
        const val KEY_DELIVERY_ID = "deliveryId"
        const val KEY_TRIP_ID = "tripId"
        const val KEY_IS_DISABLED = "isDisabled"
        const val KEY_IS_FUTURE = "isFuture"
        private const val TAG = "MealChecklistFragment"

        @JvmStatic
        fun getArguments(
            waypointId: String,
            deliveryId: String, tripId: String,
            isFuture: Boolean,
            isDisabled: Boolean
        ): Bundle {
            return Bundle().apply {
                putString(KEY_WAYPOINT_ID, waypointId)
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_TRIP_ID, tripId)
                putBoolean(KEY_IS_DISABLED, isDisabled)
                putBoolean(KEY_IS_FUTURE, isFuture)
            }
        }
    }
}
