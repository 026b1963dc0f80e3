/*
 * Builds ready-made entity and model objects from defaults, one factory per type, without touching
 * any database or network. Most factories pass their arguments straight through to the
 * constructor; the rest fill a few fields with fixed constants or the current clock. The linked
 * graph starts at delivery(), which attaches a pickup location, a dropoff location and two items.
 * task() and the delivery-based backlog() then read those locations, and the delivery-based
 * offer() overloads build on the base offer() and task(). So a Delivery must already have pickup
 * and dropoff set before it reaches task, backlog or those offers. Several factories read
 * System.currentTimeMillis(), so their results depend on when they are called.
 */
package com.garvotia.data.util

import com.garvotia.common.models.pay.Disbursement
import com.garvotia.common.models.pay.DisbursementState
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.common.models.tasks.AlcoholDropoffTask
import com.garvotia.common.models.tasks.PINVerificationStatus
import com.garvotia.data.entities.Arrival
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.data.entities.Geofence
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.HyperwalletToken
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.data.entities.Position
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.data.entities.Task
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.Employer
import com.garvotia.data.entities.embedded.EngagementDetails
import com.garvotia.data.entities.embedded.Times

import java.nio.charset.Charset

/**
 * A stateless singleton: every call builds fresh objects and nothing is cached between calls, so
 * mutating a returned entity never affects a later call.
 */
object DummyData {
    /**
     * Low-level Backlog factory that takes every identifier as a plain string and links no
     * objects. The type string goes into taskType unchecked, so any value is accepted here. The
     * delivery-based overload below derives these strings from a Delivery instead.
     */
    fun backlog(
        id: String,
        deliveryId: String,
        locationId: String,
        sequence: Int,
        offerId: String = "offer_1",
        type: String = "PICKUP"
    ): Backlog {
        // Only ids and the sequence are set; the delivery and location references stay as the
        // Backlog constructor leaves them.
        return Backlog(
            deliveryId = deliveryId,
            offerId = offerId,
            taskType = type,
            locationId = locationId,
            sequence = sequence,
            id = id
        )
    }

    /**
     * Base Offer factory: every amount, distance and time defaults to zero and every currency to
     * USD, so a caller only names the fields a case needs. Amounts are Long values in whatever
     * unit Offer uses; nothing here converts them. The short parameter names map onto longer
     * constructor names, e.g. quoteTotal to quoteTotalAmount and totalDistance to
     * totalDistanceInMiles.
     */
    fun offer(
        id: String,
        deliveryId: String,
        expirationTime: Long = 0L,
        offeredTime: Long = 0L,
        quoteTotal: Long = 0L,
        quoteCurrency: String = "USD",
        tipTotal: Long = 0L,
        tipCurrency: String = "USD",
        incrementalQuoteTotal: Long = 0L,
        incrementalQuoteCurrency: String = "USD",
        incrementalTip: Long = 0L,
        incrementalTipCurrency: String = "USD",
        enRouteBundle: Boolean = false,
        isFuture: Boolean = false,
        totalDistance: Double = 0.0,
        incrementalDistance: Double = 0.0,
        totalTime: Int = 0,
        incrementalTime: Int = 0,
        autoAccepted: Boolean = false,
        storageType: Delivery.StorageType = Delivery.StorageType.CURRENT,
        autoAcceptedConfirmed: Boolean = false,
        quoteAndDistanceTotalsStillValid: Boolean = true,
        payPerMileAmount: Long? = null,
        payPerMileCurrency: String? = null,
        highPayDisplayText: String? = null,
        _deliveries: List<Delivery> = emptyList(),
        tags: String? = null,
    ): Offer {
        // payPerMileDisplayText is always null no matter what is passed. payPerMileAmount and
        // payPerMileCurrency go to the PayExcTip fields.
        val offer = Offer(
            id = id,
            deliveryId = deliveryId,
            expirationTime = expirationTime,
            offeredTime = offeredTime,
            quoteTotalAmount = quoteTotal,
            quoteTotalCurrency = quoteCurrency,
            tipTotalAmount = tipTotal,
            tipTotalCurrency = tipCurrency,
            incrementalQuoteTotalAmount = incrementalQuoteTotal,
            incrementalQuoteTotalCurrency = incrementalQuoteCurrency,
            incrementalTipAmount = incrementalTip,
            incrementalTipCurrency = incrementalTipCurrency,
            isEnRouteBundle = enRouteBundle,
            isFuture = isFuture,
            totalDistanceInMiles = totalDistance,
            incrementalDistanceInMiles = incrementalDistance,
            totalTimeInMinutes = totalTime,
            incrementalTimeInMinutes = incrementalTime,
            isAutoAccepted = autoAccepted,
            storageType = storageType,
            isAutoAcceptedConfirmed = autoAcceptedConfirmed,
            quoteAndDistanceTotalsStillValid = quoteAndDistanceTotalsStillValid,
            payPerMileDisplayText = null,
            payPerMilePayExcTipCurrency = payPerMileCurrency,
            highPayDisplayText = highPayDisplayText,
            payPerMilePayExcTipAmount = payPerMileAmount,
            tags = tags
        )
        // Deliveries are added after construction because the list is a mutable member of Offer,
        // not a constructor argument; an empty _deliveries leaves it as constructed.
        offer.deliveries.addAll(_deliveries)
        return offer
    }

    /**
     * Builds a Backlog linked to a Delivery and to the location for its task type, with ids taken
     * from the delivery id. The delivery must already have the needed location set, which
     * delivery() does for pickup and dropoff.
     */
    fun backlog(delivery: Delivery, sequence: Int, type: Backlog.TaskType = Backlog.TaskType.PICKUP): Backlog {
        // The when is an expression with no else branch, so it must cover every Backlog.TaskType;
        // a new enum value would stop this compiling until a branch is added.
        val location = when (type) {
            Backlog.TaskType.PICKUP -> delivery.pickup
            Backlog.TaskType.DROPOFF -> delivery.dropoff
            // delivery() never sets returnLocation, so a RETURN backlog needs a delivery whose
            // returnLocation the caller has set.
            Backlog.TaskType.RETURN -> delivery.returnLocation
        }
        // The id is the delivery id, an underscore and the lowercase first letter of the type
        // name. For delivery "delivery_id" and PICKUP this gives "delivery_id_p", the same string
        // delivery() uses as the pickup location id; DROPOFF gives "delivery_id_d" and RETURN
        // gives "delivery_id_r". The offer id is always the delivery id plus "_o".
        return backlog(
            id = "${delivery.id}_${type.name.first().toString().lowercase()}",
            deliveryId = delivery.id,
            locationId = location.id,
            sequence = sequence,
            offerId = "${delivery.id}_o",
            type = type.name
        ).apply {
            // The object references are set after construction, beside the id fields above, so
            // code can read the linked delivery and location directly without a lookup.
            this.delivery = delivery
            this.location = location
        }
    }

    /**
     * Single-delivery offer with one pickup task and one dropoff task. The delivery is not added
     * to deliveries here; only its id is stored as deliveryId.
     */
    fun offer(offerId: String, delivery: Delivery, isFuture: Boolean = false): Offer = offer(
        id = offerId,
        deliveryId = delivery.id,
        isFuture = isFuture
    )
        .apply {
            // Pickup is added before dropoff, and both tasks keep task()'s default sequence of 0,
            // so their list order is the only ordering between them.
            tasks.add(task(delivery, Task.TaskType.PICKUP, offerId))
            tasks.add(task(delivery, Task.TaskType.DROPOFF, offerId))
        }

    /**
     * Multi-delivery offer: the first delivery becomes the primary deliveryId, every delivery is
     * added to deliveries, and each gets a pickup and a dropoff task.
     */
    fun offer(offerId: String, deliveries: List<Delivery>, isFuture: Boolean = false): Offer {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one delivery.
        val firstDelivery = deliveries.first()
        val primaryDeliveryId = firstDelivery.id

        return offer(
            id = offerId,
            deliveryId = primaryDeliveryId,
            isFuture = isFuture
        ).apply {
            // this.deliveries is the Offer's list; the bare deliveries inside the loop below is
            // the method parameter.
            this.deliveries.addAll(deliveries)
            // Tasks go in delivery order, pickup then dropoff for each one, so two deliveries give
            // four tasks. Task ids come from delivery ids, so deliveries that share an id produce
            // duplicate task ids.
            deliveries.forEach { delivery ->
                tasks.add(task(delivery, Task.TaskType.PICKUP, offerId))
                tasks.add(task(delivery, Task.TaskType.DROPOFF, offerId))
            }
        }
    }

    /**
     * Arrival with a fixed geofence id and zero timestamps unless the caller supplies values.
     */
    fun arrival(
        geofenceId: String = "abcdef01234567689",
        enterTimestamp: Long = 0L,
        dwellTimestamp: Long = 0L
    ): Arrival {
        return Arrival(
            geofenceId = geofenceId,
            enterTimestamp = enterTimestamp,
            dwellTimestamp = dwellTimestamp
        )
    }

    /**
     * Bonus with fixed placeholder text and counts; only the id varies. goalCount,
     * goalsCompletedCount and maxPossibleGoalsCount are all 1, so the goal reads as fully
     * completed.
     */
    fun bonus(id: String): Bonus {
        // startTime, endTime and createdTime each read the clock on their own, so they can differ
        // by a millisecond, and two calls with the same id can return different Bonus values.
        return Bonus(
            id,
            timing = Bonus.Timing.Past,
            startTime = System.currentTimeMillis(),
            endTime = System.currentTimeMillis(),
            goalCount = 1,
            goalsCompletedCount = 1,
            progressText = "progressText",
            isBonusActivated = false,
            isTaskStatusRequired = true,
            minCompletedOrderCount = 1,
            failedPickups = 0,
            rewardTitle = "rewardTitle",
            rewardText = "taskTitle",
            timingText = "timingText",
            termsText = "termsText",
            phoneSupportButtonText = "",
            chatSupportButtonText = "",
            phoneSupportNumber = "signature",
            chatSupportPath = "missedOrders",
            activeAcceptance = 1.0,
            declineRate = 100.0,
            maxPossibleGoalsCount = 1,
            createdTime = System.currentTimeMillis(),
            bonusTimezone = "timezone"
        )
    }

    /**
     * Summary with one active and one new bonus.
     */
    fun bonusSummary(): BonusSummary {
        return BonusSummary(active = 1, new = 1)

    }

    /**
     * Builds a DisbursementState from limits and amounts. Daily limits default to 50000 remaining
     * and 50000 max, so a default state has its whole daily limit unused.
     */
    fun createDisbursementState(
        transferMethods: List<InstantPaymentTransferMethods> = emptyList(),
        globalError: String? = "NO_ERROR",
        owedAmount: Long = 0L,
        disburseableAmount: Long = 0L,
        defaultTransferMethodId: String? = null,
        remainingDailyLimit: Long = 50000L,
        maxDailyLimit: Long = 50000L,
        pendingCashout: Boolean = false,
        manualRecentDisbursement: Disbursement? = null
    ): DisbursementState {
        // pendingCashout chooses the most recent disbursement. When false,
        // manualRecentDisbursement is used as given, null by default. When true, a fixed pending
        // instant-pay disbursement of 10045 replaces it and any manual value is ignored.
        val recentDisbursement = when (pendingCashout) {
            false -> manualRecentDisbursement
            true -> {
                // The six arguments are positional, so their meaning depends on the parameter
                // order of Disbursement's constructor.
                Disbursement(
                    "asdfasdf",
                    "INSTANT_PAY",
                    "2022-03-09T18:29:23.705Z",
                    10045L,
                    "2022-03-09T18:29:23.705Z",
                    "PENDING"
                )

            }
        }
        // The transferMethods argument goes to availableTransferMethods, while the state's
        // transferMethods and digitalTransferMethods are always empty. disburseableAmount becomes
        // transferableCreditAmount and owedAmount becomes totalPayAmount. Unlimited disbursement
        // is always enabled, with no reason strings.
        return DisbursementState(
            transferMethods = listOf(),
            defaultTransferMethodId = defaultTransferMethodId,
            availableTransferMethods = transferMethods,
            globalError = globalError,
            transferableCreditAmount = disburseableAmount,
            nonTransferableCreditAmount = 0,
            totalPayAmount = owedAmount,
            dailyLimitRemaining = remainingDailyLimit,
            dailyLimitMax = maxDailyLimit,
            mostRecentDisbursement = recentDisbursement,
            isUnlimitedDisbursementEnabled = true,
            digitalTransferMethods = listOf(),
            annualDisbursementAmount = "",
            currentIPallowedTransfersCount = 0,
            unlimitedDisbursementReason = null,
            unlimitedDisbursementUnavailableReason = null
        )
    }

    /**
     * Builds a Delivery with a pickup location, a dropoff location and two items already attached,
     * so task() and backlog() can use it directly. Most flags default to false, the order defaults
     * to ten items and two drinks with no alcohol, and every time field is null. The default times
     * argument calls times() again on each call, so deliveries never share a Times instance.
     */
    fun delivery(
        id: String = "delivery_id",
        offerId: String = "offer_id",
        confirmationCode: String = "1234567890abcdef",
        status: String = "NOT_YET_PICKED_UP",
        estimatedDropOff: Long? = null,
        estimatedPickup: Long? = null,
        orderTime: Long? = null,
        preferredDropoffTime: Long? = null,
        foodReadyTime: Long? = null,
        isCateringOrder: Boolean = false,
        isJustInTimeOrder: Boolean = false,
        isLargeOrder: Boolean = false,
        isOrderWithAlcohol: Boolean = false,
        isOrderWithNonAlcoholItems: Boolean = true,
        tipAmount: Double = 1.0,
        tipCurrency: String = "USD",
        totalItems: Int = 10,
        totalDrinks: Int = 2,
        totalAlcoholicDrinks: Int = 0,
        setupInstructions: String? = null,
        alternateName: String? = null,
        alternatePhone: String? = null,
        brandName: String? = "Garvotia",
        uncontractedOrderType: String? = null,
        uncontractedOrderPlacedTime: Long? = null,
        uncontractedOrderPaidForTime: Long? = null,
        isContactless: Boolean = false,
        contactlessDropoffLocation: String? = null,
        contactlessContactMethod: String? = null,
        displayOrderNumber: String? = null,
        isCurbFlow: Boolean = false,
        isVirtualRestaurant: Boolean = false,
        alcoholDeliverStatus: String? = null,
        isScheduledGroupOrder: Boolean = false,
        times: Times = times(),
        storageType: Delivery.StorageType = Delivery.StorageType.CURRENT,
        orderType: String? = null,
        orderMerchantId: String? = null,
        isAmazonKeyEnabled: Boolean = false,
        paymentMethods: String? = null,
        deliveryItemStartingId: Long = 1L,
        pickupName: String = "General Chang's Tacos",
        dropoffName: String = "Bob",
        pickupAddress: String = "1 Happy Street",
        dropOffAddress: String = "2 Happy Street",
        pickUpNotes: String = "pick up instructions",
        dropOffNotes: String = "drop off instructions",
        pinVerificationStatus: PINVerificationStatus? = null,
        alcoholDropoffTasks: ArrayList<AlcoholDropoffTask>? = null,
        cardinalDirectionFromPickupToDropoff: String? = null,
        orderPickupInstructions: String? = null
    ): Delivery {
        // PIN verification is never required here: the code and message are null whatever
        // pinVerificationStatus says, and order pickup is never confirmed.
        val delivery = Delivery(
            id = id,
            offerId = offerId,
            confirmationCode = confirmationCode,
            status = status,
            estimatedDropOffTime = estimatedDropOff,
            estimatedPickUpTime = estimatedPickup,
            orderTime = orderTime,
            preferedDropoffTime = preferredDropoffTime,
            foodReadyTime = foodReadyTime,
            isCateringOrder = isCateringOrder,
            isJITOrder = isJustInTimeOrder,
            isLargeOrder = isLargeOrder,
            isOrderWithAlcohol = isOrderWithAlcohol,
            isOrderWithNonAlcoholItems = isOrderWithNonAlcoholItems,
            tipAmount = tipAmount,
            tipAmountCurrency = tipCurrency,
            totalItems = totalItems,
            totalDrinks = totalDrinks,
            totalAlcoholicDrinks = totalAlcoholicDrinks,
            setupInstructions = setupInstructions,
            dinerNameAlternate = alternateName,
            dinerPhoneAlternate = alternatePhone,
            brandName = brandName,
            uncontractedOrderType = uncontractedOrderType,
            uncontractedOrderPlacedTime = uncontractedOrderPlacedTime,
            uncontractedOrderPaidForTime = uncontractedOrderPaidForTime,
            isContactless = isContactless,
            contactlessDropoffLocation = contactlessDropoffLocation,
            contactlessContactMethod = contactlessContactMethod,
            displayOrderNumber = displayOrderNumber,
            isCurbFlow = isCurbFlow,
            isVirtualRestaurant = isVirtualRestaurant,
            alcoholDeliveryStatus = alcoholDeliverStatus,
            isScheduledGroupOrder = isScheduledGroupOrder,
            times = times,
            storageType = storageType,
            orderType = orderType,
            orderMerchantId = orderMerchantId,
            isAmazonKeyEnabled = isAmazonKeyEnabled,
            paymentMethods = paymentMethods,
            pinVerificationStatus = pinVerificationStatus,
            isPinVerificationRequired = false,
            pinVerificationCode = null,
            pinVerificationMessage = null,
            alcoholDropoffTasks = alcoholDropoffTasks,
            orderPickupInstructions = orderPickupInstructions,
            isOrderPickupConfirmed = false,
            orderPickupConfirmedTime = null
        )

        // Location ids are the delivery id plus "_d" or "_p", and each location points back
        // through deliveryId. Dropoff is set before pickup, but neither reads the other, so the
        // order has no effect.
        delivery.dropoff = location(
            id = id + "_d",
            deliveryId = id,
            name = dropoffName,
            address1 = dropOffAddress,
            notes = dropOffNotes
        )

        delivery.pickup = location(
            id = id + "_p",
            deliveryId = id,
            name = pickupName,
            address1 = pickupAddress,
            notes = pickUpNotes
        )

        // The two items get consecutive ids starting at deliveryItemStartingId, 1 and 2 by
        // default. Callers that build several deliveries for one store should pass different
        // starting ids so item ids do not collide; with a start of 5 the ids are 5 and 6.
        delivery.items.add(
            deliveryItem(
                id = deliveryItemStartingId,
                deliveryId = delivery.id
            )
        )

        // Both items use deliveryItem() defaults, so they differ only by id.
        delivery.items.add(
            deliveryItem(
                id = deliveryItemStartingId + 1,
                deliveryId = delivery.id
            )
        )

        // Only the item, location and constructor fields set above are filled; returnLocation and
        // any other mutable members stay as the Delivery constructor leaves them.
        return delivery
    }

    /**
     * Builds a DeliveryItem, top-level by default since parentItem is null. The weight unit is
     * always POUNDS and the size unit is always FEET, whatever bounds are passed. The defaults
     * give a weight range of 12 to 24 and a size with only an upper bound of 1.5.
     */
    fun deliveryItem(
        id: Long,
        deliveryId: String,
        parentItem: Long? = null,
        description: String = "Lorem ipsum",
        quantity: Int = 1,
        totalItems: Int = 1,
        tags: String? = null,
        dinerName: String? = null,
        dinerUuid: String? = null,
        weightLowerBound: Double? = 12.0,
        weightUpperBound: Double? = 24.0,
        sizeLowerBound: Double? = null,
        sizeUpperBound: Double? = 1.5,
        ) = DeliveryItem(
            id = id,
            deliveryId = deliveryId,
            parentItemId = parentItem,
            description = description,
            quantity = quantity,
            totalItemsQuantity = totalItems,
            tags = tags,
            dinerName = dinerName,
            dinerUuid = dinerUuid,
            weightLowerBoundUnit = "POUNDS",
            weightLowerBound = weightLowerBound,
            weightUpperBound = weightUpperBound,
            sizeLowerBoundUnit = "FEET",
            sizeLowerBound = sizeLowerBound,
            sizeUpperBound = sizeUpperBound
        )

    /**
     * totalAmount may be null for a delivery with no total. The details travel as a raw JSON array
     * string, empty by default, and are not parsed here.
     */
    fun deliveryPayDetails(
        totalAmount: Int? = 1234,
        detailsJsonArray: String = "[]"
    ): DeliveryPayDetails {
        return DeliveryPayDetails(totalAmount = totalAmount, deliveryDetailsDetailsRaw = detailsJsonArray)
    }

    /**
     * Builds a Driver with placeholder profile data. courierId becomes the driver id, and
     * phoneType and deliveryMethod become the hint fields. All sync and clock timestamps default
     * to 0 and the driver starts clocked out. driverStatus is always null and isDeactivated is
     * always false; neither can be set through parameters.
     */
    fun driver(
        courierId: String = "1234",
        firstName: String = "Johnny",
        lastName: String = "Cash",
        chosenName: String = "Sue",
        phone: String = "555-its-john",
        phoneType: String = "rotary",
        deliveryMethod: String = "a pale horse",
        photoUrl: String = "https://images.fineartamerica.com/images/artworkimages/mediumlarge/1/johnny-cash-folsom-prison-blues-mug-shot-pd.jpg",
        address1: String = "Folsom State Prison",
        address2: String = "Cell 35",
        city: String = "Represa",
        state: String = "CA",
        zip: String = "95671",
        email: String = "driver@mail.example",
        clockedIn: Boolean = false,
        dpsPaymentToggle: Boolean = false,
        termsOfUseDate: String? = null,
        termsOfUseVersion: String? = null,
        timeZoneId: String = "America/LosAngeles",
        regionId: String = "123sadfg",
        tierId: String = "asdf",
        lifecycleStatus: String = "deceased",
        created: String = "before you",
        employer: Employer = Employer.Contractor,
        lastRegionBoundarySync: Long = 0,
        lastAddressUpdate: Long = 0,
        isNewDriver: Boolean = false,
        eTaxFormOptIn: Boolean = true,
        clockInTime: Long? = null,
        locationPatches: Long = 0L,
        nextClockInTimestamp: Long = 0L,
        isClockInToggleInProgress: Boolean = false,
        maxDropoffDistance: Double? = null,
        autoAcceptOffersEnabled: Boolean? = null,
        tierName: String? = null
    ) = Driver(
        id = courierId,
        firstName = firstName,
        lastName = lastName,
        chosenName = chosenName,
        phone = phone,
        phoneTypeHint = phoneType,
        deliveryMethodHint = deliveryMethod,
        profilePhotoUrl = photoUrl,
        addressLine1 = address1,
        addressLine2 = address2,
        city = city,
        state = state,
        zip = zip,
        email = email,
        clockedIn = clockedIn,
        dpsPaymentToggle = dpsPaymentToggle,
        termsOfUseAgreeDate = termsOfUseDate,
        termsOfUseAgreeVersion = termsOfUseVersion,
        timeZoneId = timeZoneId,
        regionId = regionId,
        tierId = tierId,
        tierName = tierName,
        lifecycleStatus = lifecycleStatus,
        createDate = created,
        employer = employer,
        lastRegionBoundarySyncTimestamp = lastRegionBoundarySync,
        lastAddressUpdateTimestamp = lastAddressUpdate,
        isNewDriver = isNewDriver,
        eTaxFormOptIn = eTaxFormOptIn,
        clockInTime = clockInTime,
        locationPatchesSincePreviousClockIn = locationPatches,
        nextClockInTimestamp = nextClockInTimestamp,
        isClockInToggleInProgress = isClockInToggleInProgress,
        maxDropoffDistance = maxDropoffDistance,
        isAutoAcceptDeliveriesEnabled = autoAcceptOffersEnabled,
        driverStatus = null,
        isDeactivated = false
    )

    /**
     * Every DriverCard field is required, with no defaults; only vendor may be null. The dates are
     * plain strings passed through unparsed.
     */
    fun driverCard(
        cardId: String,
        vendor: String?,
        createdDate: String,
        updatedDate: String,
        expirationDate: String,
        cardDisplayName: String,
        cardState: String
    ) = DriverCard(
        id = cardId,
        vendorFinancialAccountId = vendor,
        createdAtDate = createdDate,
        updatedAtDate = updatedDate,
        expiresAtDate = expirationDate,
        displayName = cardDisplayName,
        state = cardState

    )

    /**
     * The defaults give an actual trip slightly longer than estimated, 17 minutes and 2.75 miles
     * against 15 and 2.45, at 95 percent completion. Engagement and disengagement times default to
     * 0 and the route details to an empty JSON array string.
     */
    fun engagementDetails(
        estimatedTimeInMinutes: Int? = 15,
        estimatedDistanceInMiles: Float ? = 2.45f,
        actualTimeInMinutes: Int? = 17,
        actualDistanceInMiles: Float ? = 2.75f,
        actualCompletionPercentage: Int? = 95,
        actualEngagementTimeUTC: Long? = 0,
        actualDisengagementTimeUTC: Long? = 0,
        routeRawDetails: String = "[]"
    ) = EngagementDetails(
        estimatedTimeInMinutes = estimatedTimeInMinutes,
        estimatedDistanceInMiles = estimatedDistanceInMiles,
        actualTimeInMinutes = actualTimeInMinutes,
        actualDistanceInMiles = actualDistanceInMiles,
        actualCompletionPercentage =  actualCompletionPercentage,
        actualEngagementTimeUTC = actualEngagementTimeUTC,
        actualDisengagementTimeUTC = actualDisengagementTimeUTC,
        routeRawDetails = routeRawDetails
    )

    /**
     * Builds a FullscreenMessage that has only its primary CTA, DISMISS, unless the caller sets
     * the others. With the defaults it is LOW priority, unseen, has display event "immediate" and
     * sequence 0. savedAt reads the clock at call time unless it is passed.
     */
    fun fullscreenMessage(
        id: String = "sample_id",
        title: String = "Sample Title",
        thumbnailUrl: String? = null,
        imageUrl: String? = null,
        imageWidth: Double? = null,
        imageHeight: Double? = null,
        message: String = "Sample message goes here",
        primaryCtaLabel: String = "Sample CTA",
        primaryCta: FullscreenMessage.CTA = FullscreenMessage.CTA.DISMISS,
        primaryCtaWebLink: String? = null,
        secondaryCtaLabel: String? = null,
        secondaryCta: FullscreenMessage.CTA? = null,
        secondaryCtaWebLink: String? = null,
        tertiaryCtaLabel: String? = null,
        tertiaryCta: FullscreenMessage.CTA? = null,
        tertiaryCtaWebLink: String? = null,
        displayEvent: String = "immediate",
        parentSlide: String? = null,
        sequence: Int = 0,
        priority: FullscreenMessage.Priority = FullscreenMessage.Priority.LOW,
        hasBeenSeen: Boolean = false,
        savedAt: Long = System.currentTimeMillis(),
        hideTitle: Boolean = false,
        subHeader: String? = null,
        displayType: String? = "both",
        brazeCardId: String? = null,
        campaignName: String? = null
    ): FullscreenMessage {
        // Every parameter is passed through unchanged; this factory adds no values of its own.
        return FullscreenMessage(
            id = id,
            title = title,
            thumbnailUrl = thumbnailUrl,
            imageUrl = imageUrl,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            message = message,
            primaryCtaLabel = primaryCtaLabel,
            primaryCta = primaryCta,
            primaryCtaWebLink = primaryCtaWebLink,
            secondaryCtaLabel = secondaryCtaLabel,
            secondaryCta = secondaryCta,
            secondaryCtaWebLink = secondaryCtaWebLink,
            tertiaryCtaLabel = tertiaryCtaLabel,
            tertiaryCta = tertiaryCta,
            tertiaryCtaWebLink = tertiaryCtaWebLink,
            displayEvent = displayEvent,
            parentSlide = parentSlide,
            sequence = sequence,
            priority = priority,
            hasBeenSeen = hasBeenSeen,
            savedAt = savedAt,
            hideTitle = hideTitle,
            subHeader = subHeader,
            displayType = displayType,
            brazeCardId = brazeCardId,
            campaignName = campaignName
        )
    }

    /**
     * Geofence with a radius of 1.0 and a dwell time of 3 by default; createTimestamp reads the
     * clock unless it is passed.
     */
    fun geofence(
        id: String = "asdgkjdfbgjkwru2r",
        createTimestamp: Long = System.currentTimeMillis(),
        radius: Float = 1.0f,
        dwellTime: Int = 3
    ): Geofence {
        return Geofence(
            geofenceId = id,
            createTimestamp = createTimestamp,
            radius = radius,
            dwellTime = dwellTime
        )
    }

    /**
     * Goal tied to bonusId, with placeholder text and a reward of 1.0.
     */
    fun goal(id: Long, bonusId: String): Goal = Goal(
        id = id,
        bonusId = bonusId,
        text = "text",
        rewardAmount = 1.0
    )

    /**
     * Assigned goal with progress 1 and amount 0. Its goal id, start and end times and currency
     * are always null. createdAt reads the clock, so repeated calls differ.
     */
    fun goalWithProgress(id: String, offerId: String): GoalWithProgress = GoalWithProgress(
        id = id,
        offerId = offerId,
        type = "type",
        createdAt = System.currentTimeMillis(),
        rewardType = "rewardType",
        progress = 1,
        goalId = null,
        startTime = null,
        endTime = null,
        currencyCode = null,
        isAssigned = true,
        text = "title",
        amount = 0
    )

    /**
     * The name argument becomes tierId. Every percentage, extra and precedence value is 1 and the
     * level is always free.
     */
    fun healthcareSubsidyLevel(name: String): HealthcareSubsidyLevel {
        return HealthcareSubsidyLevel(
            tierId = name,
            detailsId = 1,
            subsidyPercentage = 1,
            contributionPercentage = 1,
            contributionExtraSaturday = 1,
            contributionExtraSunday = 1,
            isFree = true,
            precedence = 1
        )
    }

    /**
     * Token whose value defaults to the UTF-8 bytes of a fixed string and whose expiration is 0.
     * Each call without a value encodes a new array.
     */
    fun hyperwalletToken(
        id: Long = 0L,
        value: ByteArray = "tokenvalue".toByteArray(charset = Charset.forName("UTF-8")),
        expires: Long = 0L
    ): HyperwalletToken {
        return HyperwalletToken(
            id = id,
            token = value,
            expiration = expires
        )
    }

    /**
     * startDate and endDate each read the clock separately, so the bonus spans at most the
     * millisecond between the two calls.
     */
    fun incompleteBonus(id: String, payPeriodId: Long): IncompleteBonus = IncompleteBonus(
        bonusId = id,
        payPeriodId = payPeriodId,
        timingText = "text",
        startDate = System.currentTimeMillis(),
        endDate = System.currentTimeMillis()
    )

    /**
     * Location factory that delivery() uses for both ends. Coordinates default to 0.0, 0.0 with a
     * 10 meter geofence radius, and the phone is neither set nor suppressed.
     */
    fun location(
        id: String,
        deliveryId: String,
        name: String = "Bob Smith",
        companyName: String? = null,
        address1: String = "1 Happy Street",
        address2: String? = null,
        city: String = "Pleasantville",
        state: String = "XX",
        zip: String = "12345",
        crossStreet: String? = null,
        phone: String? = null,
        notes: String? = null,
        lat: Double = 0.0,
        lng: Double = 0.0,
        geoFenceRadiusMeters: Int = 10,
        isPhoneSuppressed: Boolean = false,
        isFuture: Boolean = false
    ): Location = Location(
        id = id,
        deliveryId = deliveryId,
        name = name,
        companyName = companyName,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zip = zip,
        crossStreet = crossStreet,
        phone = phone,
        notes = notes,
        lat = lat,
        lng = lng,
        geoFenceRadiusMeters = geoFenceRadiusMeters,
        isPhoneSuppressed = isPhoneSuppressed,
        isFuture = isFuture
    )

    /**
     * OffersPause with every time and state string null and not eligible by default; the times are
     * strings and are not parsed here.
     */
    fun offersPause(
        id: Long,
        effectiveTime: String? = null,
        expiryTime: String? = null,
        pauseState: String? = null,
        pauseType: String? = null,
        isEligible: Boolean = false,
        eligibleAt: String? = null,
        notEligibleReason: String? = null
    ): OffersPause = OffersPause(
        id = id,
        effectiveTime = effectiveTime,
        expiryTime = expiryTime,
        pauseState = pauseState,
        pauseType = pauseType,
        isEligible = isEligible,
        eligibleAt = eligibleAt,
        notEligibleReason = notEligibleReason
    )

    /**
     * Most parameters have no default, so they must always be supplied even when null.
     * utmDataQuery has no default but follows defaulted parameters, so a caller who skips the has
     * flags has to pass it by name. dateModified reads the clock unless it is passed.
     */
    fun onboardingApplicant(
        id: Long,
        applicantUUID: String?,
        funnelId: String?,
        funnelTitle: String?,
        legalFirstName: String?,
        legalLastName: String?,
        chosenName: String?,
        email: String?,
        phoneNumber: String?,
        hasSecurityAccount: Boolean? = false,
        hasApplicantClaim: Boolean? = false,
        hasVerifiedEmail: Boolean? = false,
        hasVerifiedPhoneNumber: Boolean? = false,
        utmDataQuery: String?,
        hasApplicantV2Claim: Boolean? = false,
        dateModified: Long = System.currentTimeMillis()
    ): OnboardingApplicant = OnboardingApplicant(
        id = id,
        applicantUUID = applicantUUID,
        funnelId = funnelId,
        funnelTitle = funnelTitle,
        legalFirstName = legalFirstName,
        legalLastName = legalLastName,
        chosenName = chosenName,
        email = email,
        phoneNumber = phoneNumber,
        hasSecurityAccount = hasSecurityAccount,
        hasApplicantClaim = hasApplicantClaim,
        hasVerifiedEmail = hasVerifiedEmail,
        hasVerifiedPhoneNumber = hasVerifiedPhoneNumber,
        utmDataQuery = utmDataQuery,
        hasApplicantV2Claim = hasApplicantV2Claim,
        dateModified = dateModified
    )

    /**
     * Every amount and hour count is a fixed 1; none is derived from another.
     */
    fun payDay(id: Long, payPeriodId: Long): PayDay = PayDay(
        id = id,
        payPeriodId = payPeriodId,
        totalEligibleEarnings = 1,
        hybridGuaranteedRate = 1,
        adjustedEarningsGuarantee = 1,
        effectiveHourlyRate = 1,
        deliveryHours = 1,
        scheduledTourHours = 1,
        adjustedDeliveryTotal = 1,
        deliveryTotal = 1,
        deliveryTip = 1,
        tourTotal = 1
    )

    /**
     * Delivery earning entry. amount, status, restaurant name, the lifecycle timestamps and the
     * nested details come from parameters; all other amounts and the distance are fixed at 1 and
     * payDayId is always 1. earningTime reads the clock. The defaulted nested objects are built
     * fresh on each call.
     */
    fun payDelivery(
        id: String,
        offerId: String,
        amount: Int = 1,
        status: String = "ACCEPTED",
        restuarantName: String = "restaurant",
        cancelledDateTime: Long? = null,
        removedDateTime: Long? = null,
        acceptedDateTime: Long? = null,
        pickupDateTime: Long? = null,
        deliveredDateTime: Long? = null,
        cancellationSource: String = "GARVOTIA",
        deliveryPayExcludingTipAmount: Int? = null,
        engagementDetails: EngagementDetails = engagementDetails(),
        payDetails: DeliveryPayDetails = deliveryPayDetails(),
        displaySettings: DisplaySettings = DisplaySettings(false, false)
    ): PayDelivery {
        // deliveryPayExcludingTipAmount is stored in payExcFeesAmount, and restuarantName is kept
        // under its own spelling as the parameter name.
        return PayDelivery(
            id = id,
            earningType = "type",
            amount = amount,
            earningTime = System.currentTimeMillis(),
            isDelivery = true,
            status = status,
            tipAmount = 1,
            feesAmount = 1,
            distance = 1.0,
            distanceEarnings = 1,
            distanceEarningsBase = 1,
            distanceEarningsMile = 1,
            distanceGuaranteeAdjustment = 1,
            restaurantName = restuarantName,
            cancelledDatetime = cancelledDateTime,
            removedDatetime = removedDateTime,
            acceptedDatetime = acceptedDateTime,
            pickedupDatetime = pickupDateTime,
            deliveredDatetime = deliveredDateTime,
            payDayId = 1,
            cancellationSource = cancellationSource,
            payExcFeesAmount = deliveryPayExcludingTipAmount,
            engagementDetails = engagementDetails,
            deliveryDetails = payDetails,
            displaySettings = displaySettings,
            offerId = offerId
        )
    }

    /**
     * Offer earning entry. dateTime becomes earningTime, type becomes earningType and amount
     * becomes offerAmount.
     */
    fun payOffer(
        id: String,
        payDayId: Long,
        dateTime: Long = System.currentTimeMillis(),
        type: String = "OFFER",
        engagedMinutes: Int? = null,
        status: String = "status",
        amount: Int = 1,
        legislativeGroup: String? = "UNKNOWN",
        accruedEligibleEarningsAmount: Int? = null,
        earningsBeyondNominalAmount: Int? = null,
        nominalAmount: Int? = null,
        adjustmentType: String? = null,
        faqLegislationUrl: String? = null,
        disbursementType: String = "UNKNOWN",
        disbursementTransferMethod: String = "UNKNOWN"
    ): PayOffer {
        // payPeriodId is always 1 and tipAmount always null, whatever payDayId is. engagedMinutes
        // is stored as releaseTime and nominalAmount as proposedAmount.
        return PayOffer(
            id = id,
            payDayId = payDayId,
            earningTime = dateTime,
            earningType = type,
            offerAmount = amount,
            status = status,
            tipAmount = null,
            disbursementType = disbursementType,
            disbursementTransferMethod = disbursementTransferMethod,
            payPeriodId = 1,
            isExcludedFromRatesEarnings = 0,
            proposedAmount = nominalAmount,
            releaseTime = engagedMinutes,
            legislativeGroup = legislativeGroup,
            accruedEligibleEarningsAmount = accruedEligibleEarningsAmount,
            earningsBeyondNominalAmount = earningsBeyondNominalAmount,
            adjustmentType = adjustmentType,
            faqLegislationUrl = faqLegislationUrl
        )
    }

    /**
     * The id argument only sets id; payPeriodId is always 1. disbursementTime and payPeriodEnd
     * each read the clock, so they can differ by a millisecond. The totals are fixed constants and
     * are not computed from each other.
     */
    fun payPeriod(id: Long): PayPeriod {
        return PayPeriod(
            id = id,
            disbursementTime = System.currentTimeMillis(),
            payPeriodId = 1,
            orderDeliveryTotal = 1,
            orderTipTotal = 1,
            scheduledTourTotal = 2,
            scheduledTourTipTotal = 1,
            surgeTotal = 1,
            intensiveMinHoursGuarantee = 1,
            protectionAdjustmentBaseTotal = 1,
            protectionAdjustmentTotal = 1,
            totalEligibleEarnings = 2,
            totalEffectiveHourlyRate = 2,
            melMinDeliveryHours = 1,
            payPeriodEnd = System.currentTimeMillis(),
            payPeriodTotalHours = 12,
            paymentStatus = "status",
            timezone = "status",
        )
    }

    /**
     * Links a delivery id to an order type, PICKUP_DELIVER unless another is given.
     */
    fun pnpOrderType(
        deliveryId: String,
        type: PnpOrderType.Type = PnpOrderType.Type.PICKUP_DELIVER
    ): PnpOrderType {
        return PnpOrderType(
            deliveryId = deliveryId,
            type = type
        )
    }

    /**
     * Position with every reading set to 1 by default, flagged as coming from a mock provider
     * unless isMockProvider is set to false.
     */
    fun position(
        timestamp: Long = 0L,
        latitude: Double = 1.0,
        longitude: Double = 1.0,
        bearing: Float = 1.0f,
        speed: Float = 1.0f,
        accuracy: Float = 1.0f,
        verticalAccuracy: Float = 1.0f,
        altitude: Double = 1.0,
        isMockProvider: Boolean = true
    ): Position = Position(
        timestamp = timestamp,
        latitude = latitude,
        longitude = longitude,
        bearing = bearing,
        speed = speed,
        accuracy = accuracy,
        verticalAccuracy = verticalAccuracy,
        altitude = altitude,
        isMockProvider = isMockProvider
    )

    /**
     * The boundary and market-hours fields are fixed placeholder strings that are stored unparsed;
     * an active region for a test driver id by default.
     */
    fun regionBoundary(
        id: Long = 0L,
        boundaries: String = "{json:data}",
        driverId: String = "test_driver",
        regionIsActive: Boolean = true,
        marketHours: String = "{json:data}"
    ): RegionBoundary = RegionBoundary(
        id = id,
        regionBoundaries = boundaries,
        driverId = driverId,
        regionIsActive = regionIsActive,
        scheduleMarketHours = marketHours
    )

    /**
     * Time slot whose selection and availability flags and business day default to null.
     */
    fun scheduleTimeSlot(
        startTime: Long = 1L,
        endTime: Long = 0L,
        businessDay: String? = null,
        isSelected: Boolean? = null,
        isAvailable: Boolean? = null
    ): ScheduleTimeSlot = ScheduleTimeSlot(
        startTime = startTime,
        endTime = endTime,
        businessDay = businessDay,
        isSelected = isSelected,
        isAvailable = isAvailable
    )

    /**
     * Builds a ShopAndPayItem. id, orderMerchantId and substitutionMenuItemId are required with no
     * defaults; the defaults give one ordered unit that was both found and removed, with cost and
     * price of 1. Parameter names differ from the fields they fill, as mapped below.
     */
    fun shopAndPayItem(
        id: String,
        sequence: Int = 1,
        orderMerchantId: String,
        menuItemId: String = "menuItemId",
        merchantId: String = "merchantId",
        name: String = "name",
        totalQuantity: Int = 1,
        foundQuantity: Int = 1,
        removedQuantity: Int = 1,
        cost: Int = 1,
        gtin: String? = null,
        possibleGtin: String? = null,
        validateGtin: Boolean = true,
        photoUrl: String? = null,
        locationWithinStore: String? = null,
        categoryL1: String? = null,
        displayedHeader: String = "displayedHeader",
        tags: String? = null,
        updatedTime: String? = null,
        createdTime: String? = null,
        itemState: String = "itemState",
        foundGtin: String? = null,
        gtinSource: String? = null,
        substitutionPreference: String? = null,
        substitutionMenuItemId: String,
        weight: Double? = null,
        requestedWeight: Double? = null,
        price: Int = 1,
        measurementUnit: String? = null,
        measurementType: String? = null,
        minEstWeight: Double? = null,
        maxEstWeight: Double? = null,
        validationList: Map<String, Boolean> = mapOf(),
        substitutionItems: List<ShopAndPaySubstitutionItem> = listOf()
    ): ShopAndPayItem {
        // menuItemId becomes itemMerchantId, the weight parameters become the amount fields, and
        // substitutionName is always null. The substitution items are passed as given and are not
        // linked back to this item.
        return ShopAndPayItem(
            id = id,
            sequence = sequence,
            orderMerchantId = orderMerchantId,
            itemMerchantId = menuItemId,
            merchantId = merchantId,
            name = name,
            totalQuantity = totalQuantity,
            foundQuantity = foundQuantity,
            removedQuantity = removedQuantity,
            cost = cost,
            gtin = gtin,
            possibleGtin = possibleGtin,
            validateGtin = validateGtin,
            photoUrl = photoUrl,
            locationWithinStore = locationWithinStore,
            categoryLevel1 = categoryL1,
            displayedHeader = displayedHeader,
            tags = tags,
            updatedTime = updatedTime,
            createdTime = createdTime,
            itemState = itemState,
            foundGtin = foundGtin,
            gtinSource = gtinSource,
            substitutionPreference = substitutionPreference,
            substitutionMenuItemId = substitutionMenuItemId,
            substitutionName = null,
            estWeightPerItem = weight,
            requestedAmount = requestedWeight,
            price = price,
            amountUnit = measurementUnit,
            amountType = measurementType,
            estimatedAmountPerItemMin = minEstWeight,
            estimatedAmountPerItemMax = maxEstWeight,
            validationList = validationList,
            substitutionItems = substitutionItems
        )
    }

    /**
     * ShopAndPayOrder for a delivery; its substitutionItems list is always empty, with no
     * parameter to fill it.
     */
    fun shopAndPayOrder(
        id: String,
        deliveryId: String,
        completedTime: String? = null,
        state: String = "state",
        contactMethod: String? = null
    ): ShopAndPayOrder {

        return ShopAndPayOrder(
            id = id,
            deliveryId = deliveryId,
            completedTime = completedTime,
            state = state,
            contactMethod = contactMethod,
            substitutionItems = listOf()
        )
    }

    /**
     * Substitution candidate linked to a shop item through shopItemId. Quantity, cost and price
     * default to null rather than 1, unlike shopAndPayItem, and updatedTime defaults to a non-null
     * placeholder string.
     */
    fun shopAndPaySubstitutionItem(
        id: String,
        sequence: Int = 1,
        shopItemId: String,
        substitutionMenuItemId: String,
        name: String = "name",
        quantity: Int? = null,
        cost: Int? = null,
        gtin: String? = null,
        validateGtin: Boolean = true,
        possibleGtins: String? = null,
        photoUrl: String? = null,
        locationWithinStore: String? = null,
        categoryL1: String? = null,
        tags: String? = null,
        updatedTime: String = "updatedTime",
        estWeightPerItem: Double? = null,
        price: Int? = null,
        measurementUnit: String? = null,
        measurementType: String? = null,
        requestedWeight: Double?  = null,
        minEstWeight: Double? = null,
        maxEstWeight: Double? = null,
        validationList: Map<String, Boolean> = mapOf()
    ): ShopAndPaySubstitutionItem {

        // measurementUnit and measurementType become amountUnit and amountType, and
        // requestedWeight becomes requestedAmount.
        return ShopAndPaySubstitutionItem(
            id = id,
            sequence = sequence,
            shopItemId = shopItemId,
            substitutionMenuItemId = substitutionMenuItemId,
            name = name,
            quantity = quantity,
            cost = cost,
            gtin = gtin,
            possibleGtins = possibleGtins,
            validateGtin = validateGtin,
            photoUrl = photoUrl,
            locationWithinStore = locationWithinStore,
            categoryLevel1 = categoryL1,
            tags = tags,
            updatedTime = updatedTime,
            estWeightPerItem = estWeightPerItem,
            price = price,
            amountUnit = measurementUnit,
            amountType = measurementType,
            requestedAmount = requestedWeight,
            estimatedAmountPerItemMin = minEstWeight,
            estimatedAmountPerItemMax = maxEstWeight,
            validationList = validationList
        )

    }

    /**
     * Key-value pair marked unsynchronized by default.
     */
    fun synchronizedValue(
        key: String,
        value: String = "value",
        isSynchronized: Boolean = false
    ): SynchronizedValue {
        return SynchronizedValue(
            key = key,
            value = value,
            isSynchronized = isSynchronized
        )
    }

    /**
     * Builds a Task for one delivery and offer. isIncremental is stored as isDelayed, and sequence
     * defaults to 0 for every task.
     */
    fun task(
        delivery: Delivery,
        taskType: Task.TaskType,
        offerId: String,
        isIncremental: Boolean = false,
        sequence: Int = 0
    ): Task {
        // The id is the delivery id plus the full enum name, e.g. "delivery_id_PICKUP", unlike
        // backlog(), which uses only the lowercase first letter.
        val id = "${delivery.id}_${taskType.name}"
        // Any task type other than PICKUP takes the dropoff location id. Both pickup and dropoff
        // are read, so the delivery must have them set.
        val locationId = if (taskType == Task.TaskType.PICKUP) delivery.pickup.id else delivery.dropoff.id
        return Task(
            id = id,
            locationId = locationId,
            deliveryId = delivery.id,
            offerId = offerId,
            taskType = taskType,
            isDelayed = isIncremental,
            sequence = sequence
        )
    }

    /**
     * Every initial estimate, both preferred times and the order time default to 0, while each
     * estimated, actual and return time defaults to null. This gives a delivery that has estimates
     * but no recorded progress. Parameter names are shorter than the Times fields they fill, e.g.
     * orderTime becomes orderPlacedTime.
     */
    fun times(
        initialEstimatedPrepComplete: Long = 0,
        estimatedPrepComplete: Long? = null,
        actualPrepComplete: Long? = null,
        initialEstimatedPickup: Long = 0,
        estimatedPickup: Long? = null,
        actualPickup: Long? = null,
        initialEstimatedDropoff: Long = 0,
        estimatedDropoff: Long? = null,
        actualDropoff: Long? = null,
        initialEstimatedPickupArrival: Long = 0,
        estimatedPickupArrival: Long? = null,
        actualPickupArrival: Long? = null,
        initialEstimatedDropoffArrival: Long = 0,
        estimatedDropoffArrival: Long? = null,
        actualDropoffArrival: Long? = null,
        preferredPickupTime: Long = 0,
        preferredDropoffTime: Long = 0,
        orderTime: Long = 0,
        returnInitiatedTime: Long? = null,
        returnArrivedTime: Long? = null,
        returnCompleteTime: Long? = null
    ) = Times(
        initialEstimatedFoodPrepTime = initialEstimatedPrepComplete,
        estimatedFoodPrepTime = estimatedPrepComplete,
        actualFoodPrepTime = actualPrepComplete,
        initialEstimatedPickupTime = initialEstimatedPickup,
        estimatedPickupTime = estimatedPickup,
        actualPickupTime = actualPickup,
        initialEstimatedDropoffTime = initialEstimatedDropoff,
        estimatedDropoffTime = estimatedDropoff,
        actualDropoffTime = actualDropoff,
        initialEstimatedPickupArrivalTime = initialEstimatedPickupArrival,
        estimatedPickupArrivalTime = estimatedPickupArrival,
        actualPickupArrivalTime = actualPickupArrival,
        initialEstimatedDropoffArrivalTime = initialEstimatedDropoffArrival,
        estimatedDropoffArrivalTime = estimatedDropoffArrival,
        actualDropoffArrivalTime = actualDropoffArrival,
        preferredPickupTime = preferredPickupTime,
        preferredDropoffTime = preferredDropoffTime,
        orderPlacedTime = orderTime,
        returnInitiatedTime = returnInitiatedTime,
        returnArrivedTime = returnArrivedTime,
        returnCompleteTime = returnCompleteTime
    )
}
