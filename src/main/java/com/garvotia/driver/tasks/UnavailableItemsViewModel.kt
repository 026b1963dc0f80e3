/*
 * Holds the header text and item data for a screen that reports unavailable items in a delivery.
 * It also rebuilds the list adapter's contents whenever item or unavailability data arrives. The
 * constructors first inject dependencies through this(), then copy order, brand, diner and
 * restaurant details from the delivery, backlog and locations. setItemDataList and
 * setUnavailableDataList each keep their raw list and merge it with the other into wrappers,
 * matching items to earlier unavailability records by name. prePopulatedTextString reads the
 * adapter's current selections and formats them into a message.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources
import androidx.databinding.BaseObservable
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.driver.R
import com.garvotia.driver.data.model.NestingDeliveryItem
import com.garvotia.driver.di.Injector
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.model.DriverProperties
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Observable model holding a delivery's nested items and their unavailability selections
 */
class UnavailableItemsViewModel : BaseObservable {
    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var driverProperties: DriverProperties

    /**
     * Kept so that a later setUnavailableDataList can rebuild the wrappers against the current
     * items.
     */
    val rawItemList = ArrayList<NestingDeliveryItem>()
    /**
     * Kept so that a later setItemDataList can reapply earlier unavailability records to new
     * items.
     */
    val rawUnavailableDataList = ArrayList<UnavailableItem>()

    var offerId: String = ""
    var deliveryId: String = ""
    var brandName: String = ""
    var restaurantName: String = ""

    var name = ""
        set(value) {
            field = value
            // data binding id of name
            notifyPropertyChanged(44)
        }

    var orderNumberText = ""
        set(value) {
            field = value
            // data binding id of orderNumberText
            notifyPropertyChanged(47)
        }

    var deliveryItemCountText = ""
        set(value) {
            field = value
            // data binding id of deliveryItemCountText
            notifyPropertyChanged(16)
        }

    /**
     * When null, the setters only update the raw lists and prePopulatedTextString returns an empty
     * string.
     */
    var adapter: UnavailableItemsListAdapter? = null
    private var actionButtonCallback: ActionButtonCallback? = null

    constructor() {
        // The secondary constructors delegate here, so resources and driverProperties are injected
        // before extractDataFromDelivery uses resources.
        Injector.inject(this)
    }

    /**
     * Reads the delivery, pickup and dropoff from backlog.delivery, unlike the other constructor,
     * which takes them separately.
     */
    constructor(backlog: Backlog, adapter: UnavailableItemsListAdapter, actionButtonCallback: ActionButtonCallback): this() {
        this.adapter = adapter
        this.actionButtonCallback = actionButtonCallback

        extractDataFromDelivery(backlog.delivery)
        extractDataFromBacklog(backlog)
        extractDataFromDropoff(backlog.delivery.dropoff)
        extractDataFromPickup(backlog.delivery.pickup)
    }

    constructor(delivery: Delivery,
                backlog: Backlog,
                pickupLocation: Location,
                dropoffLocation: Location,
                adapter: UnavailableItemsListAdapter,
                actionButtonCallback: ActionButtonCallback): this() {
        this.adapter = adapter
        this.actionButtonCallback = actionButtonCallback

        extractDataFromDelivery(delivery)
        extractDataFromBacklog(backlog)
        extractDataFromPickup(pickupLocation)
        extractDataFromDropoff(dropoffLocation)
    }

    private fun extractDataFromBacklog(backlog: Backlog) {
        offerId = backlog.offerId
    }

    private fun extractDataFromDelivery(delivery: Delivery) {
        deliveryId = delivery.id
        // A null brand becomes an empty string so the formatted message never receives null.
        brandName = if(delivery.brandName == null) "" else delivery.brandName
        // Format order # text, default to delivery ID
        orderNumberText = resources.getString(R.string.order_number,
                if (delivery.displayOrderNumber != null && delivery.displayOrderNumber.isNotEmpty())
                    delivery.displayOrderNumber
                else
                    deliveryId)
        // totalItems both chooses the plural form and fills in the count.
        deliveryItemCountText = resources.getQuantityString(R.plurals.delivery_item_count, delivery.totalItems, delivery.totalItems)
    }

    private fun extractDataFromDropoff(dropoffLocation: Location) {
        name = FormatHelper.getDinerDisplayName(dropoffLocation.name)
    }

    private fun extractDataFromPickup(pickupLocation: Location) {
        restaurantName = pickupLocation.name
    }

    fun setItemDataList(backlog: Backlog) {
        rawItemList.clear()
        val itemList = ArrayList<DeliveryItem>()
        // Copies the delivery's items into a new ArrayList before they are nested.
        backlog.delivery.items.let(itemList::addAll)
        rawItemList.addAll(NestingDeliveryItem.buildNestedList(itemList))
        adapter?.setItemList(buildUnavailableItemList(rawItemList, rawUnavailableDataList))
    }

    fun setItemDataList(rawItemList: ArrayList<NestingDeliveryItem>) {
        this.rawItemList.clear()
        this.rawItemList.addAll(rawItemList)
        adapter?.setItemList(buildUnavailableItemList(this.rawItemList, rawUnavailableDataList))
    }

    /**
     * Formats names as "- " lines joined by newlines; for example, Fries and Cola give "- Fries\n-
     * Cola". An empty list returns "" without using the format string.
     */
    fun buildPrePopulatedTextString(itemList: ArrayList<UnavailableItem>): String {
        if (itemList.isEmpty()) return ""

        val previewText = ArrayList<String>()
        itemList.forEach { previewText.add(it.itemName) }

        var itemListString = StringBuilder()
        previewText.forEach {
            if (itemListString.isNotEmpty()) itemListString.append("\n")

            val item = StringBuilder()
            item.append("- ")
            item.append(it)
            itemListString.append(item.toString())
        }

        // The chosen name is used unless it is null or empty, in which case the first name is
        // used; a null first name becomes "".
        val driverDisplayName = if (StringUtils.isEmpty(driverProperties.chosenName)) driverProperties.firstName ?: "" else driverProperties.chosenName ?: ""
        return resources.getString(R.string.pnp_unavailable_item_text_format,
                brandName,
                driverDisplayName,
                restaurantName,
                itemListString.toString())
    }

    /**
     * Wraps every item and marks it checked, with the id and reason of each unavailability record
     * whose itemName equals the item's description. If several records match, the last one wins,
     * and items that share a description are all marked.
     */
    fun buildUnavailableItemList(
            itemList: ArrayList<NestingDeliveryItem>,
            unavailabilityList: ArrayList<UnavailableItem>
    ): ArrayList<UnavailableItemWrapper> {

        val wrappedItemList: ArrayList<UnavailableItemWrapper> = ArrayList()

        itemList.forEach { item ->
            val wrapper = UnavailableItemWrapper(item, item.descriptionWithComboItems)
            unavailabilityList.forEach { unavailableItem ->
                if (item.deliveryItem.description == unavailableItem.itemName) {
                    wrapper.itemId = unavailableItem.id
                    wrapper.checked = true
                    wrapper.selectedType = UnavailabilityType.fromValue(unavailableItem.unavailableReason)
                }
            }
            wrappedItemList.add(wrapper)
        }

        return wrappedItemList
    }

    /**
     * Recomputed on each read from the adapter's live selections, not from rawUnavailableDataList.
     */
    val prePopulatedTextString: String
        get() = adapter?.getUnavailableItems()?.let { buildPrePopulatedTextString(it) } ?: ""


    /**
     * Replaces the stored records and rebuilds the wrappers; the adapter then recomputes the
     * action button state.
     */
    fun setUnavailableDataList(rawUnavailableDataList: ArrayList<UnavailableItem>) {
        this.rawUnavailableDataList.clear()
        this.rawUnavailableDataList.addAll(rawUnavailableDataList)
        adapter?.setItemList(buildUnavailableItemList(rawItemList, this.rawUnavailableDataList))
    }

    /**
     * The adapter calls setEnabled after every selection change and every list replacement.
     */
    interface ActionButtonCallback {
        fun setEnabled(enabled: Boolean)
    }
}
