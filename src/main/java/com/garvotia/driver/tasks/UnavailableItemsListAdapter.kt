/*
 * Shows a list of wrapped delivery items in which the driver can check an item and then pick why
 * it is unavailable, either sold out or not on the menu. Each bind creates a fresh row view model
 * from the item's wrapper. The click handlers write every change to both that view model and the
 * wrapper in itemList. After each change the adapter recomputes whether the action button is
 * enabled. getUnavailableItems later reads the same wrappers to collect only the rows that are
 * checked and have a reason.
 */
package com.garvotia.driver.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemUnavailableDeliveryItemBinding

/**
 * Manages lifecycle and updates to the list of delivery items.
 * Update view holder logic should be used to bind viewModels to dumb component views (ViewHolder).
 */
class UnavailableItemsListAdapter(private val actionButtonCallback: UnavailableItemsViewModel.ActionButtonCallback)
    : RecyclerView.Adapter<UnavailableListItemViewHolder>() {
    /**
     * Created once from the first parent's context and reused for every later view holder.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Holds the caller's wrapper objects rather than the caller's list, so the wrappers' checked
     * and selectedType fields are the selection state this adapter reports.
     */
    private val itemList: ArrayList<UnavailableItemWrapper> = ArrayList()

    override fun onBindViewHolder(viewHolder: UnavailableListItemViewHolder, position: Int) {
        val binding: ListItemUnavailableDeliveryItemBinding = viewHolder.binding
        val wrapper = itemList[position]
        // A new view model is built from the wrapper on each bind, so a recycled holder shows the
        // state stored for this row and not the row it showed before.
        val viewModel = UnavailableListItemViewModel(wrapper)
        binding.viewModel = viewModel
        viewHolder.checkClickArea.setOnClickListener {
            // The view model is read from the binding at click time, and the click is ignored if
            // none is bound.
            val viewModel = viewHolder.binding.viewModel ?: return@setOnClickListener
            // Toggling the check always clears the reason and shows the radio buttons only while
            // checked, so a newly checked row stays Unselected and disables the action button
            // until a reason is chosen.
            viewModel.checked = !viewModel.checked
            viewModel.selectionType = UnavailabilityType.Unselected
            viewModel.radioButtonsVisible = viewModel.checked
            // Mirrored into the wrapper so the change survives rebinding and is seen by
            // getUnavailableItems and updateEnabledState.
            itemList[position].checked = viewModel.checked
            itemList[position].selectedType = viewModel.selectionType
            updateEnabledState()
        }
        viewHolder.soldOutRadioButton.setOnClickListener {
            val viewModel = viewHolder.binding.viewModel ?: return@setOnClickListener
            // Choosing a reason leaves the checked flag as it is.
            viewModel.selectionType = UnavailabilityType.SoldOut
            itemList[position].selectedType = viewModel.selectionType
            updateEnabledState()
        }
        viewHolder.notOnMenuRadioButton.setOnClickListener {
            val viewModel = viewHolder.binding.viewModel ?: return@setOnClickListener
            viewModel.selectionType = UnavailabilityType.NotOnMenu
            itemList[position].selectedType = viewModel.selectionType
            updateEnabledState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnavailableListItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding: ListItemUnavailableDeliveryItemBinding = DataBindingUtil.inflate(inflater!!,
                R.layout.list_item_unavailable_delivery_item,
                parent,
                false,
                null)
        return UnavailableListItemViewHolder(binding)
    }

    /**
     * getter method used for dispatching RecyclerView.Adapters binder methods
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItemList(itemList: ArrayList<UnavailableItemWrapper>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
        // Re-evaluated here because the new list may already contain checked items, for example
        // entries merged from earlier unavailability data.
        updateEnabledState()
    }

    fun getUnavailableItems(): ArrayList<UnavailableItem> {
        return getUnavailableItems(itemList)
    }

    /**
     * Keeps only checked rows with a reason; for example, three rows (checked with SoldOut,
     * checked but Unselected, unchecked with NotOnMenu) yield one item.
     */
    fun getUnavailableItems(itemList: ArrayList<UnavailableItemWrapper>): ArrayList<UnavailableItem> {
        val unavailableDeliveryItems = ArrayList<UnavailableItem>()
        itemList.forEach { input ->
            if (input.checked && input.selectedType != UnavailabilityType.Unselected) {
                unavailableDeliveryItems.add(input.buildUnavailableItemForInsert())
            }
        }

        return unavailableDeliveryItems
    }

    /**
     * Any checked row without a reason disables the button at once. Otherwise the button is
     * enabled only if at least one row is checked, so an empty list or one with nothing checked
     * gives false.
     */
    private fun updateEnabledState() {
        var hasItemChecked = false
        itemList.forEach { item ->
            if (item.checked) {
                if (item.selectedType == UnavailabilityType.Unselected) {
                    actionButtonCallback.setEnabled(false)
                    return
                }
                hasItemChecked = true
            }
        }
        actionButtonCallback.setEnabled(hasItemChecked)
    }
}
