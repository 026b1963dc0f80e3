/*
 * Holds the display state for the place-order screen of one delivery, filled from a Backlog and
 * exposed to data binding through BaseObservable. Construction runs injection first, then the
 * field initializers, and the Backlog constructor then overwrites the defaults, so each Bindable
 * setter it uses fires its change notification during construction. Plain fields such as the phone
 * numbers and status flags are not observable, so changing them later does not refresh bound
 * views. createFlaw sends a flaw report for deliveryId through the injected trip controller.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.android.volley.Response
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.di.Injector
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.tasks.network.FlawType
import com.garvotia.driver.tasks.network.TripRequestController

import javax.inject.Inject

import org.json.JSONObject

class PlaceOrderViewModel() : BaseObservable() {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var tripsController: TripRequestController

    @Inject
    lateinit var taskNavigationController: TaskNavigationController

    // Injection has to run before the initializers below, which read resources
    init {
        Injector.inject(this)
    }

    /**
     * These start empty, and the Backlog constructor turns a null pickup phone, alternate contact
     * or brand name into an empty string too, so checks here use isNotEmpty rather than null.
     */
    var deliveryId = ""
    var offerId = ""
    var restaurantPhone = ""
    var alternateName = ""
    var alternatePhone = ""
    var brandName = ""

    var isUnavailableItemTextSent = false

    @get:Bindable
    var restaurantName = "Restaurant"
        set(value) {
            // Each Bindable setter stores the value first and then notifies observers with its own
            // fixed property id so bound views reread it.
            field = value
            notifyPropertyChanged(200)
        }

    @get:Bindable
    var dropoffName = "Dropoff"
        set(value) {
            field = value
            notifyPropertyChanged(74)
        }

    @get:Bindable
    var drinkIcon = R.drawable.icn_drink
        set(drinkIcon) {
            field = drinkIcon
            notifyPropertyChanged(70)
        }

    @get:Bindable
    var drinkText: String = resources.getString(R.string.order_contains_drink)
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }

    @get:Bindable
    var itemCountText = "1 item"
        set(value) {
            field = value
            notifyPropertyChanged(130)
        }

    @get:Bindable
    var hasDrinks: Boolean = false
        set(hasDrinks) {
            field = hasDrinks
            notifyPropertyChanged(89)
        }

    @get:Bindable
    var callRestaurantIconId: Int = R.drawable.icn_phone
        set(callRestaurantIconId) {
            field = callRestaurantIconId
            notifyPropertyChanged(33)
        }

    @get:Bindable
    var hasSetupInstructions: Boolean = false
        set(hasSetupInstructions) {
            field = hasSetupInstructions
            notifyPropertyChanged(91)
        }

    var hasArrivedAtPickup: Boolean = false

    var restaurantCallSuppressed: Boolean = false

    var isOrderPaidFor: Boolean = false

    var isSGO: Boolean = false

    /**
     * Only PICKUP_NOT_ARRIVED and NOT_STARTED count as not arrived; any other string, including a
     * status not listed here, gives true.
     */
    private fun hasArrivedAtPickup(status: String): Boolean {
        return when (status) {
            "PICKUP_NOT_ARRIVED",
            "NOT_STARTED" -> false
            else -> true
        }
    }

    /**
     * Delegating to the no-arg constructor first puts injection and the defaults in place before
     * resources is used below.
     */
    constructor(backlog: Backlog) : this() {
        val delivery = backlog.delivery
        this.deliveryId = delivery.id
        this.offerId = backlog.offerId
        val pickup = delivery.pickup
        val dropoff = delivery.dropoff
        this.restaurantName = pickup.name
        this.restaurantPhone = pickup.phone ?: ""
        this.alternateName = delivery.alternateName ?: ""
        this.alternatePhone = delivery.alternatePhone ?: ""
        this.dropoffName = FormatHelper.getDinerDisplayName(dropoff.name)
        val totalDrinks = delivery.totalDrinks
        this.hasDrinks = totalDrinks > 0
        val totalAlcoholicDrinks = delivery.totalAlcoholicDrinks
        this.drinkIcon = if (totalAlcoholicDrinks > 0) R.drawable.icn_alcoholflag else R.drawable.icn_drink
        setDrinkText(delivery)
        val totalItems = delivery.totalItems
        // totalItems is passed both as the plural quantity and as the format argument, so 3 picks
        // the plural form and fills in 3.
        itemCountText = resources.getQuantityString(R.plurals.delivery_item_count, totalItems, totalItems)
        val setupInstructions = delivery.setupInstructions
        // Null and empty instructions both count as having none.
        this.hasSetupInstructions = setupInstructions != null && setupInstructions.length > 0
        this.brandName = delivery.brandName ?: ""
        hasArrivedAtPickup = hasArrivedAtPickup(delivery.status)
        restaurantCallSuppressed = delivery.isOttPhoneOrderSuppressed
        // When phone ordering is suppressed, the call icon switches to the disabled drawable.
        val callIcon = if (restaurantCallSuppressed) R.drawable.icn_phone_disabled else R.drawable.icn_phone
        callRestaurantIconId = callIcon
        val paidFor: Long? = delivery.uncontractedOrderPaidForTime
        // A null or non-positive paid-for time counts as not paid: 0 gives false, any positive
        // value true.
        isOrderPaidFor = paidFor != null && paidFor > 0
        isSGO = delivery.isScheduledGroupOrder
    }

    fun createFlaw(type: FlawType?,
                   listener: Response.Listener<JSONObject>?,
                   errorListener: Response.ErrorListener?) {
        // deliveryId is empty if the object came from the no-arg constructor; the nullable type
        // and listeners are passed on as given.
        tripsController.createOrderFlaw(deliveryId, type, listener, errorListener)
    }

    /**
     * Both name and phone must be non-empty; a name with no phone gives false.
     */
    internal fun hasAlternateContact(): Boolean = alternateName.isNotEmpty() && alternatePhone.isNotEmpty()

    private fun setDrinkText(delivery: Delivery) {
        // The mixed text needs some alcohol plus more drinks than alcoholic ones: 3 drinks with 1
        // alcoholic gives the quantities string with 3 and 1, and 2 drinks that are both alcoholic
        // fall to the alcohol-only text.
        drinkText = if (delivery.totalAlcoholicDrinks > 0 && delivery.totalDrinks > delivery.totalAlcoholicDrinks) {
            resources.getString(R.string.order_contains_drink_and_alcohol_with_quantities, delivery.totalDrinks, delivery.totalAlcoholicDrinks)
        } else if (delivery.totalAlcoholicDrinks > 0) {
            resources.getString(R.string.order_contains_alcohol)
        } else {
            // With no alcoholic drinks, the plural is chosen by totalDrinks, which is also its
            // format argument; this branch still runs when totalDrinks is 0.
            resources.getQuantityString(R.plurals.order_contains_drink_with_quantity, delivery.totalDrinks, delivery.totalDrinks)
        }
    }
}
