/*
 * Holds the offer screen's MVI state as a tree of Parcelable data classes so the state can be
 * saved to and restored from an Android Parcel. OfferState wraps an OfferUIState and an optional
 * action message. The UI state holds a list of offer details, and each detail is made of a
 * summary, a list of order cards and a route of tasks. Each Parcelable class writes its fields by
 * hand in writeToParcel and reads them back in a Parcel constructor in exactly the same order, so
 * a change on one side must be mirrored on the other. Lists and maps are written as a count
 * followed by that many entries, booleans as 1 or 0, enums by name, and a nullable Int or map as a
 * 0/1 presence flag.
 */
package com.garvotia.driver.offer_redesign

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.Task
import com.garvotia.driver.R
import com.garvotia.driver.offer_redesign.composables.TagMeta
import com.garvotia.driver.offer_redesign.util.SnackbarData
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

/**
 * Top-level screen state: the UI state that drives rendering plus an action message. The action
 * defaults to null when no action is pending. In the parcel the UI state's fields come first,
 * written inline, and the action follows.
 */
data class OfferState(
    override val uiState: OfferUIState,
    val action: MviMessage<OfferActions>? = null
) : MviComposeState, Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The UI state is read inline with no class
     * header, then the action is read through readParcelable, which gives back null when null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        OfferUIState.createFromParcel(parcel),
        parcel.readParcelable(OfferState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The UI state is written inline through its own writeToParcel rather than
        // writeParcelable, so the reader must call OfferUIState.createFromParcel directly instead
        // of readParcelable.
        uiState.writeToParcel(parcel, flags)
        // writeParcelable stores the class name ahead of the content, which is why the reader
        // passes a class loader; a null action is written as a null marker.
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One offer: an id, two Long values, a summary, per-order cards and a route. The parcel layout
     * is offerId, expiration, duration, summary, order count, each order, then route.
     */
    data class OfferDetail(
        val offerId: String,
        val expiration: Long,
        val duration: Long,
        val summary: OfferSummary,
        val orders: List<OfferOrderDetails>,
        val route: OfferRoute
    ) : Parcelable {
        /**
         * The two Long values are read by position, expiration first and then duration. Because
         * both are Long, swapping the two writes would silently exchange the values instead of
         * failing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            summary = OfferSummary.CREATOR.createFromParcel(parcel),
            orders = ArrayList<OfferOrderDetails>().apply {
                // Reads the count written ahead of the orders, then exactly that many orders; a
                // count of 0 leaves the list empty and moves straight on to the route.
                repeat(parcel.readInt()) { add(OfferOrderDetails.CREATOR.createFromParcel(parcel)) }
            },
            route = OfferRoute.CREATOR.createFromParcel(parcel),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.offerId)
            parcel.writeLong(this.expiration)
            parcel.writeLong(this.duration)
            summary.writeToParcel(parcel, flags)
            // The size prefix is how the reader knows where the orders end and the route begins.
            parcel.writeInt(this.orders.size)
            orders.forEach { it.writeToParcel(parcel, flags) }
            route.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, and Kotlin exposes a companion as a static field with
         * that name, which is the field Android's Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<OfferDetail> {
            override fun createFromParcel(parcel: Parcel): OfferDetail {
                return OfferDetail(parcel)
            }

            override fun newArray(size: Int): Array<OfferDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Header data for one offer card. In the sample data offerIcon and offerType hold drawable and
     * string resource ids. The remaining fields are display strings, meta entries, tags, flags and
     * an optional nudge.
     */
    data class OfferSummary(
        val offerIcon: Int,
        val offerType: Int,
        val overrideColor: Int? = null,
        val restaurantNames: List<String>,
        val address: String?,
        val amount: String,
        val amountDetail: String?,
        val metaData: List<DeliveryMeta>,
        val attributeIcons: List<TagMeta>,
        val isFuture: Boolean,
        val futureMessage: String? = null,
        val isShowOfferFullAddressOnOverviewEnabled: Boolean,
        val isStylingEnabled: Boolean,
        val nudgeType: NudgeType?,
    ) : Parcelable {

        /**
         * Mirrors writeToParcel field by field. The nullable overrideColor is read as a flag and
         * then a value: a leading 0 means null and nothing more is read, while any other value
         * means the next int is the colour.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            ArrayList<DeliveryMeta>().apply {
                // Meta entries are count-prefixed, and each entry is read inline through
                // DeliveryMeta's creator with no class header.
                repeat(parcel.readInt()) { add(DeliveryMeta.createFromParcel(parcel)) }
            },
            ArrayList<TagMeta>().apply {
                // Tags use the same count-then-entries layout, with each entry read by
                // TagMeta.createFromParcel.
                repeat(parcel.readInt()) { add(TagMeta.createFromParcel(parcel)) }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(OfferSummary::class.java.classLoader)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(offerIcon)
            parcel.writeInt(offerType)
            // Presence flag for the nullable Int. A null colour writes a single 0, while a colour
            // of 42 writes 1 and then 42, so the reader consumes the second int only in the
            // non-null case.
            if (overrideColor == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(overrideColor)
            }
            // writeStringList pairs with createStringArrayList in the constructor, whose result is
            // asserted non-null because restaurantNames has a non-null type.
            parcel.writeStringList(restaurantNames)
            parcel.writeString(address)
            parcel.writeString(amount)
            parcel.writeString(amountDetail)
            parcel.writeInt(metaData.size)
            metaData.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(attributeIcons.size)
            attributeIcons.forEach { it.writeToParcel(parcel, flags) }
            // Booleans are stored as 1 or 0 and read back with != 0, so any non-zero int counts as
            // true.
            parcel.writeInt(if (isFuture) 1 else 0)
            parcel.writeString(futureMessage)
            parcel.writeInt(if (isShowOfferFullAddressOnOverviewEnabled) 1 else 0)
            parcel.writeInt(if (isStylingEnabled) 1 else 0)
            // writeParcelable stores the concrete subclass name, so readParcelable can pick
            // Standard's or Wonder's creator. A null nudge is allowed.
            parcel.writeParcelable(nudgeType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferSummary> = object : Parcelable.Creator<OfferSummary> {
                override fun createFromParcel(parcel: Parcel): OfferSummary {
                    return OfferSummary(parcel)
                }

                override fun newArray(size: Int): Array<OfferSummary?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Builds a fixed sample summary. isSnpOrder switches the icon, type string, restaurant
             * name and default meta list, and the address flag switches to the longer address.
             * futureMessage is set only when isFuture is true, and a non-null metadata argument
             * replaces both default meta lists.
             */
            fun buildTestData(
                isFuture: Boolean = false,
                isShowOfferFullAddressOnOverviewEnabled: Boolean = false,
                isStylingEnabled: Boolean = false,
                isSnpOrder: Boolean = false,
                metadata: List<DeliveryMeta>? = null,
                nudgeType: NudgeType? = null,
            ): OfferSummary {
                // overrideColor is passed positionally as null, so the sample never carries a
                // colour.
                return OfferSummary(
                    offerIcon = if (isSnpOrder) R.drawable.offer_shop_and_pay_icon else R.drawable.place_and_pay_icon,
                    offerType = if (isSnpOrder) R.string.offer_v2_shop_and_pay else R.string.offer_v2_place_pay,
                    null,
                    restaurantNames = listOf(if (isSnpOrder) "Trader Joe’s Gold Street" else "Combination Pizza Hut and Taco Bell"),
                    address = if (isShowOfferFullAddressOnOverviewEnabled) "123 Happy Street, Chicago, IL 60647" else "123 Happy Street, Chicago IL",
                    amount = "$8.04",
                    amountDetail = "$5.04 + $3.00 tip",
                    metaData = metadata ?: if(isSnpOrder){ listOf(
                        DeliveryMeta("4",  "miles", type = DeliveryMeta.Type.Miles),
                        DeliveryMeta("5", "items", type = DeliveryMeta.Type.Items, detail = "8 units"),
                        DeliveryMeta("34", "minutes", type = DeliveryMeta.Type.Minutes),
                        DeliveryMeta("2", "orders", type = DeliveryMeta.Type.Count),
                    ) }else {
                        // The default meta list for a non-shop-and-pay order has three entries:
                        // miles, minutes and per-mile. The shop-and-pay list has four: miles,
                        // items with the detail "8 units", minutes and an order count.
                        listOf(
                            DeliveryMeta("4.2",  "miles", type = DeliveryMeta.Type.Miles),
                            DeliveryMeta("34", "minutes", type = DeliveryMeta.Type.Minutes),
                            DeliveryMeta("$1.20", "per mile", type = DeliveryMeta.Type.PerMile),

                            )
                    },
                    listOf(
                        TagMeta(iconRes = R.drawable.offer_icon_contact_free, text = "Contact free"),
                        TagMeta(iconRes = R.drawable.offer_icon_amazon_key, text = "Amazon key"),
                        TagMeta(iconRes = R.drawable.offer_icon_has_drinks, text = "Has drinks"),
                    ),
                    isFuture = isFuture,
                    futureMessage = if (isFuture) "Pick up tomorrow at 3:33 pm" else null,
                    isShowOfferFullAddressOnOverviewEnabled = isShowOfferFullAddressOnOverviewEnabled,
                    isStylingEnabled = isStylingEnabled,
                    nudgeType = nudgeType,
                )
            }
        }

        /**
         * Closed set of nudge variants, each carrying a string resource for its title; both
         * variants shown pass the same resource. Each subclass supplies its own parcel format and
         * creator.
         */
        sealed class NudgeType(@StringRes open val titleRes: Int) : Parcelable {
            /**
             * Standard's parcel holds only typeLabel, which may be null. titleRes is fixed by the
             * class and is never written.
             */
            data class Standard(val typeLabel: String?) : NudgeType(R.string.offer_redesign_high_pay_nudge) {
                constructor(parcel: Parcel) : this(
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(typeLabel)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Standard> {
                    override fun createFromParcel(parcel: Parcel): Standard {
                        return Standard(parcel)
                    }

                    override fun newArray(size: Int): Array<Standard?> {
                        return arrayOfNulls(size)
                    }
                }
            }
            /**
             * Singleton variant with no fields. It writes a single int 1, and its creator reads
             * that int before returning the same object, which keeps the reads and writes in step.
             */
            data object Wonder : NudgeType(R.string.offer_redesign_high_pay_nudge) {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * This creator always returns the existing Wonder object and never builds a new
                 * one.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Wonder> = object : Parcelable.Creator<Wonder> {
                    override fun createFromParcel(parcel: Parcel): Wonder {
                        parcel.readInt() // consumes the value written by writeToParcel
                        return Wonder
                    }

                    override fun newArray(size: Int): Array<Wonder?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Ordered stops of an offer plus a styling flag. The parcel layout is the task count, each
     * task inline, then the flag.
     */
    data class OfferRoute(
        val tasks: List<TaskData>,
        val isStylingEnabled: Boolean
    ) : Parcelable {
        /**
         * Tasks are read back in the order they were written, so the route order survives a save
         * and restore.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<TaskData>().apply { repeat(parcel.readInt()) { add(TaskData.createFromParcel(parcel)) } },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tasks.size)
            tasks.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (isStylingEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferRoute> = object : Parcelable.Creator<OfferRoute> {
                override fun createFromParcel(parcel: Parcel): OfferRoute {
                    return OfferRoute(parcel)
                }

                override fun newArray(size: Int): Array<OfferRoute?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Sample route with a pickup followed by a drop-off that share the same delivery id.
             * Each stop has tags, instructions and a marker at 0.0, 0.0.
             */
            fun buildTestData(isStylingEnabled: Boolean = false): OfferRoute {
                return OfferRoute(
                    tasks = listOf(
                        TaskData(
                            Task.TaskType.PICKUP,
                            deliveryId = "delivery_id",
                            address = "131 W Washington Ave",
                            time = "Pick up by 3:08 pm",
                            tags = listOf(
                                TagMeta(iconRes = R.drawable.offer_icon_driver_card, text = "Driver card"),
                                TagMeta(iconRes = R.drawable.offer_icon_has_drinks, text = "Drinks"),
                            ),
                            instructions = "There is no parking or elevators at the restaurant. Please come to the back door where there is a pick up window.",
                            mapData = MapMarkerData(
                                location = LatLng(0.0, 0.0),
                                iconId = R.drawable.icn_map_pickup
                            )
                        ),
                        TaskData(
                            Task.TaskType.DROPOFF,
                            deliveryId = "delivery_id",
                            address = "131 W Madison Ave",
                            time = "Drop off by 3:38 pm",
                            tags = listOf(
                                TagMeta(iconRes = R.drawable.offer_icon_contact_free, text = "Contact-free"),
                                TagMeta(iconRes = R.drawable.offer_icon_amazon_key, text = "Amazon Key"),
                            ),
                            instructions = "Please come up to my apartment. I live in a building with a front desk and they will buzz you up to the 4th floor.",
                            mapData = MapMarkerData(
                                location = LatLng(0.0, 0.0),
                                iconId = R.drawable.icn_map_dropoff
                            )
                        )
                    ),
                    isStylingEnabled
                )
            }

            /**
             * The same route as buildTestData but with empty tag lists. The arguments are passed
             * by position: type, deliveryId, address, time, tags, instructions, mapData.
             */
            fun buildTestDataNoTags(isStylingEnabled: Boolean = false): OfferRoute {
                return OfferRoute(
                    tasks = listOf(
                        TaskData(
                            Task.TaskType.PICKUP,
                            "delivery_id",
                            "131 W Washington Ave",
                            "Pick up by 3:08 pm",
                            listOf(
                            ),
                            "There is no parking or elevators at the restaurant. Please come to the back door where there is a pick up window.",
                            MapMarkerData(
                                LatLng(0.0, 0.0),
                                R.drawable.icn_map_pickup
                            )
                        ),
                        TaskData(
                            Task.TaskType.DROPOFF,
                            "delivery_id",
                            "131 W Madison Ave",
                            "Drop off by 3:38 pm",
                            listOf(
                            ),
                            "Please come up to my apartment. I live in a building with a front desk and they will buzz you up to the 4th floor.",
                            MapMarkerData(
                                LatLng(0.0, 0.0),
                                R.drawable.icn_map_dropoff
                            )
                        )
                    ),
                    isStylingEnabled
                )
            }
        }
    }

    /**
     * One stop on the route. bundleIcons is a mutable list that defaults to a fresh ArrayList for
     * each instance, and it is parcelled as a count followed by raw ints.
     */
    data class TaskData(
        val type: Task.TaskType,
        val deliveryId: String,
        val address: String,
        val time: String,
        val tags: List<TagMeta>,
        val instructions: String?,
        val mapData: MapMarkerData,
        val bundleIcons: MutableList<Int> = ArrayList()
    ) : Parcelable {
        /**
         * type is rebuilt with TaskType.valueOf on the stored name, which throws
         * IllegalArgumentException if the name matches no constant. The map marker is read through
         * the creator that parcelableCreator resolves for MapMarkerData.
         */
        constructor(parcel: Parcel) : this(
            Task.TaskType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<TagMeta>().apply { repeat(parcel.readInt()) { add(TagMeta.createFromParcel(parcel)) } },
            parcel.readString(),
            parcelableCreator<MapMarkerData>().createFromParcel(parcel),
            ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written by name rather than by ordinal, so reordering the TaskType constants does
            // not change what is read back, but renaming one does.
            parcel.writeString(type.name)
            parcel.writeString(deliveryId)
            parcel.writeString(address)
            parcel.writeString(time)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel, flags)
            }
            // instructions may be null; writeString and readString carry a null through unchanged.
            parcel.writeString(instructions)
            // Written inline without a class header, which matches the creator-based read in the
            // constructor.
            mapData.writeToParcel(parcel, flags)
            parcel.writeInt(bundleIcons.size)
            // Each icon is a plain int, so a list of [3, 7] puts 2, 3, 7 into the parcel.
            bundleIcons.forEach { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TaskData> {
            override fun createFromParcel(parcel: Parcel): TaskData {
                return TaskData(parcel)
            }

            override fun newArray(size: Int): Array<TaskData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Everything the offer screen renders. The defaults describe a loading screen with no offers,
     * no markers, no location and an empty snackbar message.
     */
    data class OfferUIState(
        val isLoading: Boolean = true,
        val expansionEnabled: Boolean = false,
        val disableAutoExpiration: Boolean = false,
        val viewedOfferId: String? = null,
        val currentLocation: LatLng? = null,
        val mapMarkerList: ArrayList<MapMarkerData> = ArrayList(),
        val offerDetails: List<OfferDetail> = listOf(),
        val showSnackbar: MviMessage<SnackbarData> = MviMessage.empty(),
        val showStaticMap: Boolean = false,
        val hideBackButton: Boolean = false
    ) : ComposeUiState, Parcelable {
        /**
         * Order matters here. The three booleans come first, then viewedOfferId and
         * currentLocation, then the markers, details and snackbar. showStaticMap and
         * hideBackButton come last, and any change on one side must keep this order on the other.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(OfferUIState::class.java.classLoader),
            ArrayList<MapMarkerData>().apply {
                // Markers are read inline through MapMarkerData's creator, matching the direct
                // writeToParcel calls in the writer.
                repeat(parcel.readInt()) { add(parcelableCreator<MapMarkerData>().createFromParcel(parcel)) }
            },
            ArrayList<OfferDetail>().apply {
                // Each detail is read through OfferDetail's companion creator, which parses its
                // nested summary, orders and route.
                repeat(parcel.readInt()) { add(OfferDetail.createFromParcel(parcel)) }
            },
            parcel.readParcelable<MviMessage<SnackbarData>>(OfferUIState::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (expansionEnabled) 1 else 0)
            parcel.writeInt(if (disableAutoExpiration) 1 else 0)
            parcel.writeString(viewedOfferId)
            // currentLocation may be null; writeParcelable then writes a null marker, which
            // readParcelable turns back into null.
            parcel.writeParcelable(currentLocation, flags)
            parcel.writeInt(mapMarkerList.size)
            mapMarkerList.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(offerDetails.size)
            offerDetails.forEach { it.writeToParcel(parcel, flags) }
            // showSnackbar has a non-null type, so the reader's !! holds as long as this write
            // stays in place. Its class name is stored and resolved with this class's loader.
            parcel.writeParcelable(showSnackbar, flags)
            parcel.writeInt(if (showStaticMap) 1 else 0)
            parcel.writeInt(if (hideBackButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OfferUIState> {
            override fun createFromParcel(parcel: Parcel): OfferUIState {
                return OfferUIState(parcel)
            }

            override fun newArray(size: Int): Array<OfferUIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One order card within an offer. items groups DeliveryItem lists under string keys, and
     * sgoItemCountMap is an optional map from strings to counts. isCardExpandable defaults to
     * true.
     */
    data class OfferOrderDetails(
        val orderIcon: Int,
        @StringRes val orderTitle: Int,
        val restaurantName: String,
        val itemCountLabel: String? = null,
        val tags: List<TagMeta>,
        val items: Map<String, List<DeliveryItem>> = HashMap(),
        val snpItems: List<ShopAndPayItem> = listOf(),
        val isSgo: Boolean = false,
        val sgoDinerNames: String? = null,
        val sgoItemCountMap: Map<String, Int>? = null,
        val showNoDimensDisclaimer: Boolean = false,
        val missingItemsDataDisclaimer: String? = null,
        val isCardExpandable: Boolean = true
    ) : Parcelable {
        /**
         * Reads in write order: icon, title, restaurantName, the optional itemCountLabel, tags,
         * the items map and snpItems. After those come isSgo, sgoDinerNames, the optional count
         * map and the last three display fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            ArrayList<TagMeta>().apply {
                repeat(parcel.readInt()) { add(TagMeta.createFromParcel(parcel)) }
            },
            LinkedHashMap<String, List<DeliveryItem>>().apply {
                // Items map layout: the entry count, then for each entry its key, its list size
                // and that many DeliveryItem parcelables. The LinkedHashMap keeps entries in the
                // order they were written.
                repeat(parcel.readInt()) {
                    // A key read back as null falls back to the empty string, which is also the
                    // key the sample data uses.
                    val key = parcel.readString() ?: ""
                    val items = mutableListOf<DeliveryItem>()
                    repeat(parcel.readInt()) {
                        items.add(
                            parcel.readParcelable<DeliveryItem>(OfferOrderDetails::class.java.classLoader)!!
                        )
                    }
                    put(key, items)
                }
            },
            ArrayList<ShopAndPayItem>().apply {
                // ShopAndPayItem entries carry their class names, so each one is read with
                // readParcelable and asserted non-null.
                repeat(parcel.readInt()) {
                    add(
                        parcel.readParcelable<ShopAndPayItem>(OfferOrderDetails::class.java.classLoader)!!
                    )
                }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                LinkedHashMap<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        // Keys are asserted non-null because the writer stores keys only from a
                        // Map<String, Int>.
                        put(parcel.readString()!!, parcel.readInt())
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(orderIcon)
            parcel.writeInt(orderTitle)
            parcel.writeString(restaurantName)
            parcel.writeString(itemCountLabel)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(items.size)
            // Example: an items map of "" to [a, b] writes 1, then "", then 2, then a and b, each
            // with its class header.
            items.forEach{ (key, values) ->
                parcel.writeString(key)
                parcel.writeInt(values.size)
                values.forEach {
                    parcel.writeParcelable(it,flags)
                }
            }
            parcel.writeInt(snpItems.size)
            snpItems.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(if (isSgo) 1 else 0)
            parcel.writeString(sgoDinerNames)
            // A null map writes a single 0, while a map of "X" to 2 writes 1, 1, "X", 2.
            if (sgoItemCountMap == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sgoItemCountMap.size)
                sgoItemCountMap.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeInt(value)
                }
            }
            // The last three fields sit after the optional map, so the reader must have consumed
            // the whole map before it reads them.
            parcel.writeInt(if (showNoDimensDisclaimer) 1 else 0)
            parcel.writeString(missingItemsDataDisclaimer)
            parcel.writeInt(if (isCardExpandable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferOrderDetails> = object : Parcelable.Creator<OfferOrderDetails> {
                override fun createFromParcel(parcel: Parcel): OfferOrderDetails {
                    return OfferOrderDetails(parcel)
                }

                override fun newArray(size: Int): Array<OfferOrderDetails?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Sample order with four top-level DeliveryItems under the empty-string key. Each item
             * holds one sub-item whose parentItemId points back to it, added to subItems after
             * construction.
             */
            fun buildTestData(): OfferOrderDetails {
                return OfferOrderDetails(
                    orderIcon = R.drawable.fork_knife_solid_background,
                    orderTitle = R.string.offer_v2_title_order,
                    restaurantName = "Combination Pizza Hut and Taco Bell",
                    itemCountLabel = "6 items",
                    tags = listOf(
                        TagMeta(iconRes = R.drawable.offer_icon_contact_free, text = "Contact free"),
                        TagMeta(iconRes = R.drawable.offer_icon_amazon_key, text = "Amazon key"),
                        TagMeta(iconRes = R.drawable.offer_icon_driver_card, text = "Driver card"),
                    ),
                    items = mapOf(
                        "" to listOf(
                            DeliveryItem(id = 0, deliveryId = "delivery_id", parentItemId = null, description = "Chicken Chalupa Supreme Combo", quantity = 3, totalItems = 3, tags = null, dinerName = null, dinerUuid = null).also { item ->
                                item.subItems.add(
                                    DeliveryItem(id = 1, deliveryId = "delivery_id", parentItemId = 0, description = "Chewy fried chalupa bread filled with seasoned chicken, sour cream, crispy lettuce, three-cheese blend and ripe tomatoes.", quantity = 0, totalItems = 0, tags = null, dinerName = null, dinerUuid = null)
                                )
                            },
                            DeliveryItem(id = 2, deliveryId = "delivery_id", parentItemId = null, description = "Cheesy Fiesta Potatoes", quantity = 1, totalItems = 1, tags = null, dinerName = null, dinerUuid = null).also { item ->
                                item.subItems.add(
                                    DeliveryItem(id = 3, deliveryId = "delivery_id", parentItemId = 2, description = "Crispy potato bites topped with reduced-fat sour cream and nacho cheese sauce.", quantity = 0, totalItems = 0, tags = null, dinerName = null, dinerUuid = null)
                                )
                            },
                            DeliveryItem(id = 4, deliveryId = "delivery_id", parentItemId = null, description = "Mountain Dew Baja Blast", quantity = 1, totalItems = 1, tags = null, dinerName = null, dinerUuid = null).also { item ->
                                item.subItems.add(
                                    DeliveryItem(id = 5, deliveryId = "delivery_id", parentItemId = 4, description = "Medium MTN DEW Baja Blast", quantity = 0, totalItems = 0, tags = null, dinerName = null, dinerUuid = null)
                                )
                            },
                            DeliveryItem(id = 6, deliveryId = "delivery_id", parentItemId = null, description = "Coffee", quantity = 1, totalItems = 1, tags = null, dinerName = null, dinerUuid = null).also { item ->
                                item.subItems.add(
                                    DeliveryItem(id = 7, deliveryId = "delivery_id", parentItemId = 6, description = "1 cream 1 sugar", quantity = 0, totalItems = 0, tags = null, dinerName = null, dinerUuid = null)
                                )
                            },
                        ),
                    )
                )
            }
        }
    }

    /**
     * One summary metric. In the sample data unit holds the figure, such as "4.2", and measure
     * holds its label, such as "miles". type says which metric it is, and detail is optional extra
     * text such as "8 units".
     */
    data class DeliveryMeta(val unit: String, val measure: String, val type: Type, val detail: String? = null): Parcelable {
        /**
         * type is restored with valueOf on the stored name, so a name not found in Type throws
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            Type.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(unit)
            parcel.writeString(measure)
            parcel.writeString(type.name)
            parcel.writeString(detail)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Metric kinds, written to the parcel by name, so renaming a constant changes which names
         * valueOf accepts.
         */
        enum class Type {
            Miles,
            Items,
            Count,
            Minutes,
            PerMile,
            ;
        }

        companion object CREATOR : Parcelable.Creator<DeliveryMeta> {
            override fun createFromParcel(parcel: Parcel): DeliveryMeta {
                return DeliveryMeta(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Values carried inside the MviMessage held by OfferState.action.
     */
    enum class OfferActions {
        EXIT,
        TIMER_ENDED,
        ;
    }

    /**
     * Top-level creator. Reading starts with the UI state, so the UI state's layout must come
     * first in the parcel and the action last.
     */
    companion object CREATOR : Parcelable.Creator<OfferState> {
        override fun createFromParcel(parcel: Parcel): OfferState {
            return OfferState(parcel)
        }

        override fun newArray(size: Int): Array<OfferState?> {
            return arrayOfNulls(size)
        }
    }
}
