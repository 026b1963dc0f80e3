/*
 * Defines the schema and URI layout behind a content provider: each nested object describes one
 * SQLite table by its name, its columns, its key column, whether that key is generated, and which
 * of two stores holds it. The abstract base derives everything else from those facts on demand:
 * the table's content URI, per-row URIs, a sync URI, cursor MIME types, and a column projection
 * that prefixes each column with its table name. A provider or query can therefore treat any table
 * through the same members. The constructor is private, so every table contract is one of the
 * objects nested here; each inherits the REPLACE conflict strategy and the MAIN store unless it
 * overrides them. Many objects also carry const copies of their table name and key flag, plus
 * extra paths and URI builders for joined or custom queries under the same authority.
 */
package com.garvotia.data.provider

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.garvotia.data.entities.Delivery

/**
 * Subclasses supply only TABLE, PRIMARY_KEY_COLUMN, COLUMNS and PRIMARY_KEY_AUTO_GEN. The URIs,
 * MIME types, projections and entity check are getters or functions computed from those on each
 * access, so changing TABLE or COLUMNS updates them with no further edits. The private constructor
 * limits subclasses to the objects declared inside this class.
 */
abstract class ProviderContract private constructor() {
    /**
     * Names the store a table belongs to; the DB_STORE property picks one, defaulting to MAIN.
     * Drivers, RegionBoundaries and GracePeriodDetails are the objects in this class that pick
     * ACCOUNTS.
     */
    enum class DbStore {
        MAIN,
        ACCOUNTS
    }

    /**
     * Constants here are reachable by simple name from every nested object, which is why the
     * objects below can call BASE_URI.buildUpon() without qualification.
     */
    companion object {
        /**
         * Authority shared by every URI built in this class; BASE_URI and all table, join and
         * helper URIs start from it, so changing it moves all of them together.
         */
        const val AUTHORITY = "com.garvotia.data"
        /**
         * Segment that BASE_SYNC_URI appends after a table's path, giving for example
         * BASE_URI/offers/sync for Offers.
         */
        const val SYNC_PATH = "sync"
        /**
         * Two database file names kept as constants next to the two DbStore values; this class
         * itself does not map an enum value to a file name.
         */
        const val DATABASE_NAME = "Driver.db"
        const val ACCOUNT_DB_NAME = "Account.db"
        /**
         * Parsed once. Every derived URI calls buildUpon on it, and Uri is immutable, so the
         * appendPath calls below build new URIs and never alter BASE_URI.
         */
        val BASE_URI = Uri.parse("content://$AUTHORITY")

        /**
         * The platform's MIME prefixes for a cursor over many rows (dir) and over a single row
         * (item); getType joins one of them to the table name.
         */
        private const val LIST_PREFIX = "vnd.android.cursor.dir"
        private const val ITEM_PREFIX = "vnd.android.cursor.item"
    }

    /**
     * Conflict algorithm exposed for each table. With SQLiteDatabase.CONFLICT_REPLACE, a write
     * that breaks a uniqueness constraint deletes the existing conflicting row and then inserts
     * the new one instead of failing. No object in this class overrides it.
     */
    open val CONFLICT_STRATEGY = SQLiteDatabase.CONFLICT_REPLACE

    /**
     * A getter rather than a stored value, returning MAIN for every table that does not override
     * it; the three overriding objects replace it with a stored ACCOUNTS value.
     */
    open val DB_STORE get() = DbStore.MAIN

    /**
     * SQL table name; it is also the default URI path, the subtype in getType and the prefix of
     * every qualifier and alias in TABLE_PROJECTION.
     */
    abstract val TABLE: String

    /**
     * Column that keys the table's rows. Many objects use "_id", but others use a timestamp, a
     * delivery id, an offer id, a name, a region id or a start date, so code working across tables
     * should read this property rather than assume "_id".
     */
    abstract val PRIMARY_KEY_COLUMN: String

    /**
     * Full column list. Its order sets the order of TABLE_PROJECTION, and isEntity requires a
     * ContentValues to hold exactly these keys, no more and no fewer. A constant added to an
     * object's Columns but not to this list is left out of both.
     */
    abstract val COLUMNS: List<String>

    /**
     * Whether the key value is generated rather than supplied; every object sets it, most of them
     * from their own AUTO_GEN constant.
     */
    abstract val PRIMARY_KEY_AUTO_GEN: Boolean

    /**
     * Defaults to TABLE, and no object here overrides it, so each table's URI path equals its
     * table name.
     */
    open val URI_PATH get() = TABLE

    /**
     * Rebuilt on every access from BASE_URI plus URI_PATH; for Tasks this yields BASE_URI/tasks.
     * Because it reads the overridable URI_PATH, an override there would carry into
     * getContentUriWithId and BASE_SYNC_URI as well.
     */
    open val CONTENT_URI: Uri
        get() = BASE_URI.buildUpon().appendPath(URI_PATH).build()

    /**
     * Appends the id's toString() as one extra segment: Deliveries with 42L gives
     * BASE_URI/deliveries/42, and a String id "abc" gives BASE_URI/deliveries/abc.
     * Uri.Builder.appendPath encodes the segment, so an id containing a slash stays a single
     * segment. getIdFromUri reads this segment back.
     */
    open fun <T : Any> getContentUriWithId(id: T): Uri = CONTENT_URI.buildUpon()
        .appendPath(id.toString())
        .build()

    /**
     * CONTENT_URI with the sync segment after the table path, for example BASE_URI/geofences/sync.
     * It is not open, and as a getter it follows any change to CONTENT_URI.
     */
    val BASE_SYNC_URI: Uri
        get() = CONTENT_URI.buildUpon()
            .appendPath(SYNC_PATH)
            .build()

    /**
     * Builds a cursor MIME type from the table name: for Drivers, getType(true) gives
     * vnd.android.cursor.item/drivers and getType(false) gives vnd.android.cursor.dir/drivers. The
     * subtype comes from TABLE, not from URI_PATH.
     */
    fun getType(isItem: Boolean): String {
        var prefix = if (isItem) ITEM_PREFIX else LIST_PREFIX
        return "$prefix/$TABLE"
    }

    /**
     * Qualifies and aliases each column as table.column AS table_column, in COLUMNS order. For
     * Availabilities this gives availability.timestamp AS availability_timestamp and
     * availability.status AS availability_status; a "_id" key becomes, for example, drivers._id AS
     * drivers__id, with two underscores. The table prefix keeps same-named columns, such as city
     * in both Drivers and Locations, apart when both appear in one joined result.
     */
    open val TABLE_PROJECTION: Array<String>
        get() = COLUMNS.map { "$TABLE.$it AS ${TABLE}_$it" }.toTypedArray()

    /**
     * Joins TABLE_PROJECTION with ", " for a SELECT list. When outputTableName is given, each
     * "table." qualifier is rewritten to that name, while the aliases keep the real table name
     * because they use an underscore, not a dot. For Arrivals with "a", "arrivals.geofence_id AS
     * arrivals_geofence_id" becomes "a.geofence_id AS arrivals_geofence_id", so the same aliased
     * column set can be read from a table given another name in a join.
     */
    fun getTableSelection(outputTableName: String? = null): String {
        return if (outputTableName != null) {
            TABLE_PROJECTION.joinToString(", ").replace(TABLE + ".", outputTableName + ".")
        } else {
            TABLE_PROJECTION.joinToString(", ")
        }
    }

    /**
     * True only when the values hold every column of COLUMNS and nothing else: the size comparison
     * rejects extra keys, and the all() check rejects missing ones. For Availabilities,
     * {timestamp, status} passes, {timestamp} fails, and {timestamp, status, x} fails on size. A
     * key present with a null value still counts. The key column is included too, so for tables
     * with PRIMARY_KEY_AUTO_GEN set, values that leave out the key are not an entity.
     */
    fun isEntity(contentValues: ContentValues): Boolean {
        return (contentValues.size() == COLUMNS.size)
                && (COLUMNS.all(contentValues::containsKey))
    }

    /**
     * Reads the last path segment, which for a URI from getContentUriWithId is the id it appended.
     * A URI with no path segments has a null last segment and throws a NullPointerException at the
     * !!. Being inline with a reified type, it can only be called from Kotlin.
     */
    inline fun <reified T> getIdFromUri(uri: Uri): T {
        return uri.lastPathSegment!! as T
    }


    /**
     * Stored in ACCOUNTS rather than MAIN. Its "_id" key is supplied, not generated, since
     * PRIMARY_KEY_AUTO_GEN is false.
     */
    object Drivers : ProviderContract() {
        /**
         * Replaces the MAIN default with a stored value, so anything that chooses a database
         * through DB_STORE sends this table to ACCOUNTS.
         */
        override val DB_STORE = DbStore.ACCOUNTS
        override val TABLE = "drivers"
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN = false
        /**
         * A constant added to Columns must also be added here, or it is missing from
         * TABLE_PROJECTION and makes isEntity reject values that contain it.
         */
        override val COLUMNS = listOf(
            Columns.ID, Columns.FIRST_NAME, Columns.LAST_NAME, Columns.CHOSEN_NAME, Columns.PHONE,
            Columns.PHONE_TYPE, Columns.DELIVERY_METHOD, Columns.PHOTO_URL, Columns.ADDRESS_1, Columns.ADDRESS_2,
            Columns.CITY, Columns.STATE, Columns.ZIP, Columns.EMAIL, Columns.CLOCKED_IN, Columns.DPS_PAYMENT_TOGGLE,
            Columns.TERMS_OF_USE_DATE, Columns.TERMS_OF_USE_VERSION, Columns.TIME_ZONE_ID, Columns.REGION_ID,
            Columns.TIER_ID, Columns.LIFECYCLE_STATUS, Columns.CREATED, Columns.EMPLOYER_ID,
            Columns.EMPLOYER_NAME, Columns.LAST_REGION_BOUNDARIES_SYNC, Columns.LAST_ADDRESS_UPDATE,
            Columns.IS_NEW_DRIVER, Columns.E_TAX_FORM_OPT_IN, Columns.CLOCK_IN_TIME, Columns.LOCATION_PATCHES,
            Columns.NEXT_CLOCK_IN_TIMESTAMP, Columns.CLOCK_IN_TOGGLE_IN_PROGRESS, Columns.MAX_DROPOFF_DISTANCE,
            Columns.TIER_NAME, Columns.AUTO_ACCEPT_OFFERS_ENABLED, Columns.LEARNING_HUB_URL, Columns.GROCERY_DELIVERY_ELIGIBLE
        )

        /**
         * Compile-time copies of TABLE and PRIMARY_KEY_AUTO_GEN, usable where a constant
         * expression is required, such as annotation arguments. Here TABLE is a separate literal,
         * so a rename must change both TABLE and TABLE_NAME.
         */
        const val TABLE_NAME = "drivers"
        const val AUTO_GEN = false

        /**
         * Returns the same value as CONTENT_URI, exposed to Java as a static getter on Drivers so
         * callers need not go through INSTANCE.
         */
        @JvmStatic
        val contentUri: Uri get() = CONTENT_URI

        /**
         * Column names used both in SQL and as ContentValues keys. ID is "_id", the column name
         * Android's CursorAdapter requires.
         */
        object Columns {
            const val ID = "_id"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
            const val CHOSEN_NAME = "chosen_name"
            const val PHONE = "phone"
            const val PHONE_TYPE = "phone_type"
            const val DELIVERY_METHOD = "delivery_method"
            const val PHOTO_URL = "photo_url"
            const val ADDRESS_1 = "address_1"
            const val ADDRESS_2 = "address_2"
            const val CITY = "city"
            const val STATE = "state"
            const val ZIP = "zip"
            const val EMAIL = "email"
            const val CLOCKED_IN = "clocked_in"
            const val DPS_PAYMENT_TOGGLE = "dps_payment_toggle"
            const val TERMS_OF_USE_DATE = "terms_of_use_date"
            const val TERMS_OF_USE_VERSION = "terms_of_use_version"
            const val TIME_ZONE_ID = "time_zone_id"
            const val REGION_ID = "region_id"
            const val TIER_ID = "tier_id"
            const val LIFECYCLE_STATUS = "lifecycle_status"
            const val CREATED = "created"
            const val EMPLOYER_ID = "employer_id"
            const val EMPLOYER_NAME = "employer_name"
            const val LAST_REGION_BOUNDARIES_SYNC = "last_region_boundaries_sync"
            const val LAST_ADDRESS_UPDATE = "last_address_update"
            const val IS_NEW_DRIVER = "is_new_driver"
            const val E_TAX_FORM_OPT_IN = "e_tax_form_opt_in"
            const val CLOCK_IN_TIME = "clock_in_time"
            const val LOCATION_PATCHES = "location_patches"
            const val NEXT_CLOCK_IN_TIMESTAMP = "next_clock_in_timestamp"
            const val CLOCK_IN_TOGGLE_IN_PROGRESS = "clock_in_toggle_in_progress"
            const val MAX_DROPOFF_DISTANCE = "max_dropoff_distance"
            const val TIER_NAME = "tier_name"
            const val AUTO_ACCEPT_OFFERS_ENABLED = "auto_accept_offers_enabled"
            const val LEARNING_HUB_URL = "learning_hub_url"
            const val GROCERY_DELIVERY_ELIGIBLE = "grocery_delivery_eligible"
        }
    }

    /**
     * Its key column is "id", not "_id", so the projection alias is geofences_id. The camel-case
     * column strings appear verbatim in SQL and ContentValues keys.
     */
    object Geofences : ProviderContract() {
        override val TABLE = "geofences"
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN = false
        override val COLUMNS = listOf(Columns.ID, Columns.CREATE_TIMESTAMP, Columns.RADIUS, Columns.DWELL_TIME)

        const val TABLE_NAME = "geofences"
        const val AUTO_GEN = false

        object Columns {
            const val ID = "id"
            const val CREATE_TIMESTAMP = "createTimestamp"
            const val RADIUS = "radius"
            const val DWELL_TIME = "dwellTime"
        }
    }

    /**
     * Keyed by the geofence_id column rather than an id column of its own; PRIMARY_KEY_COLUMN
     * reflects that, so generic code using it works unchanged.
     */
    object Arrivals : ProviderContract() {
        override val TABLE = "arrivals"
        override val PRIMARY_KEY_COLUMN = Columns.GEOFENCE_ID
        override val PRIMARY_KEY_AUTO_GEN = false
        override val COLUMNS = listOf(Columns.GEOFENCE_ID, Columns.DWELL_TIMESTAMP, Columns.ENTER_TIMESTAMP)

        const val TABLE_NAME = "arrivals"
        const val AUTO_GEN = false

        object Columns {
            const val GEOFENCE_ID = "geofence_id"
            const val DWELL_TIMESTAMP = "dwellTimestamp"
            const val ENTER_TIMESTAMP = "enterTimestamp"
        }
    }

    /**
     * Besides its CONTENT_URI, Offers exposes two URIs that sit directly under BASE_URI, one for
     * counts and one for joined offer data; neither lies under the offers path.
     */
    object Offers : ProviderContract() {
        override val TABLE = "offers"
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID, Columns.DELIVERY_ID, Columns.EXPIRATION_TIME, Columns.QUOTE_TOTAL,
            Columns.QUOTE_CURRENCY, Columns.TIP_TOTAL, Columns.TIP_CURRENCY, Columns.INCREMENTAL_QUOTE_TOTAL,
            Columns.INCREMENTAL_QUOTE_CURRENCY, Columns.INCREMENTAL_TIP, Columns.INCREMENTAL_TIP_CURRENCY,
            Columns.EN_ROUTE_BUNDLE, Columns.IS_FUTURE, Columns.TOTAL_DISTANCE, Columns.INCREMENTAL_DISTANCE,
            Columns.TOTAL_TIME, Columns.INCREMENTAL_TIME
        )

        const val TABLE_NAME = "offers"
        const val AUTO_GEN = false

        @JvmField
        val OFFER_COUNT_URI = BASE_URI.buildUpon().appendPath(OFFER_COUNT_PATH).build()
        val OFFER_RELATIONAL_DATA_URI = BASE_URI.buildUpon().appendPath(OFFER_RELATIONAL_PATH).build()

        const val OFFER_RELATIONAL_PATH = "offer_relational_data"
        const val OFFER_COUNT_PATH = "offer_counts"

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val EXPIRATION_TIME = "expiration_time"
            const val QUOTE_TOTAL = "quote_total"
            const val QUOTE_CURRENCY = "quote_currency"
            const val TIP_TOTAL = "tip_total"
            const val TIP_CURRENCY = "tip_currency"
            const val INCREMENTAL_QUOTE_TOTAL = "incremental_quote_total"
            const val INCREMENTAL_QUOTE_CURRENCY = "incremental_quote_currency"
            const val INCREMENTAL_TIP = "incremental_tip"
            const val INCREMENTAL_TIP_CURRENCY = "incremental_tip_currency"
            const val EN_ROUTE_BUNDLE = "en_route_bundle"
            const val IS_FUTURE = "is_future"
            const val TOTAL_DISTANCE = "total_distance"
            const val INCREMENTAL_DISTANCE = "incremental_distance"
            const val TOTAL_TIME = "total_time"
            const val INCREMENTAL_TIME = "incremental_time"
        }
    }

    /**
     * Rows carry location_id, delivery_id and offer_id values next to a type column and an
     * incremental flag; TaskType lists the three kinds PICKUP, DROPOFF and RETURN.
     */
    object Tasks : ProviderContract() {
        override val TABLE = "tasks"
        override val PRIMARY_KEY_COLUMN: String = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN: Boolean = false
        override val COLUMNS: List<String> =
            listOf(
                Columns.ID,
                Columns.LOCATION_ID,
                Columns.DELIVERY_ID,
                Columns.OFFER_ID,
                Columns.TYPE,
                Columns.IS_INCREMENTAL_TASK
            )

        const val TABLE_NAME = "tasks"
        const val AUTO_GEN = false

        enum class TaskType {
            PICKUP,
            DROPOFF,
            RETURN
        }

        object Columns {
            const val ID = "_id"
            const val LOCATION_ID = "location_id"
            const val DELIVERY_ID = "delivery_id"
            const val OFFER_ID = "offer_id"
            const val TYPE = "type"
            const val IS_INCREMENTAL_TASK = "is_incremental_task"
        }
    }

    /**
     * Shares column strings such as city, state, zip and phone with Drivers; in a joined query the
     * TABLE_PROJECTION aliases, for example locations_city against drivers_city, keep them apart.
     */
    object Locations : ProviderContract() {
        override val TABLE: String = "locations"
        override val PRIMARY_KEY_COLUMN: String = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN: Boolean = false
        override val COLUMNS: List<String> =
            listOf(
                Columns.ID,
                Columns.DELIVERY_ID,
                Columns.NAME,
                Columns.COMPANY_NAME,
                Columns.ADDRESS1,
                Columns.ADDRESS2,
                Columns.CITY,
                Columns.STATE,
                Columns.ZIP,
                Columns.CROSS_STREET,
                Columns.PHONE,
                Columns.NOTES,
                Columns.LATITUDE,
                Columns.LONGITUDE,
                Columns.GEOFENNCE_RADIUS_METERS,
                Columns.IS_PHONE_SUPPRESSED,
                Columns.IS_FUTURE
            )

        const val TABLE_NAME = "locations"
        const val AUTO_GEN = false

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val NAME = "name"
            const val COMPANY_NAME = "company_name"
            const val ADDRESS1 = "address1"
            const val ADDRESS2 = "address2"
            const val CITY = "city"
            const val STATE = "state"
            const val ZIP = "zip"
            const val CROSS_STREET = "cross_street"
            const val PHONE = "phone"
            const val NOTES = "notes"
            const val LATITUDE = "latitude"
            const val LONGITUDE = "longitude"
            const val GEOFENNCE_RADIUS_METERS = "geofence_radius_meters"
            const val IS_PHONE_SUPPRESSED = "is_phone_suppressed"
            const val IS_FUTURE = "is_future"
        }
    }

    /**
     * The only object here that supplies TABLE, PRIMARY_KEY_COLUMN and PRIMARY_KEY_AUTO_GEN
     * through getters instead of stored values; the getters return constants, so behaviour matches
     * the stored overrides elsewhere.
     */
    object DeliveryItems : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN: Boolean
            get() = false
        override val PRIMARY_KEY_COLUMN: String
            get() = Columns.ID
        override val TABLE: String
            get() = "delivery_items"
        override val COLUMNS: List<String> =
            listOf(
                Columns.ID,
                Columns.DELIVERY_ID,
                Columns.PARENT_ITEM,
                Columns.DESCRIPTION,
                Columns.QUANTITY,
                Columns.TOTAL_ITEMS,
                Columns.TAGS,
                Columns.DINER_NAME,
                Columns.DINER_UUID
            )

        const val TABLE_NAME = "delivery_items"
        const val AUTO_GEN = false

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val PARENT_ITEM = "parent_item"
            const val DESCRIPTION = "description"
            const val QUANTITY = "quantity"
            const val TOTAL_ITEMS = "total_items"
            const val TAGS = "tags"
            const val DINER_NAME = "diner_name"
            const val DINER_UUID = "diner_uuid"
        }
    }

    /**
     * Besides its table, Deliveries defines several query URIs directly under BASE_URI, each
     * ending in one id or name segment. Their path strings are plain vals, not consts, so each
     * must stay declared above any URI val whose initializer reads it.
     */
    object Deliveries : ProviderContract() {
        override val TABLE: String = "deliveries"
        override val PRIMARY_KEY_COLUMN: String = Columns.ID
        override val PRIMARY_KEY_AUTO_GEN: Boolean = false
        /**
         * The trailing comma after ORDER_MERCHANT_ID is allowed in Kotlin and adds no element.
         */
        override val COLUMNS: List<String> =
            listOf(
                Columns.ID, Columns.OFFER_ID, Columns.CONFIRMATION_CODE,
                Columns.STATUS, Columns.ESTIMATED_DROP_OFF, Columns.ESTIMATED_PICK_UP, Columns.ORDER_TIME,
                Columns.PREFERRED_DROP_OFF_TIME, Columns.FOOD_READY_TIME, Columns.IS_CATERING_ORDER,
                Columns.IS_JUST_IN_TIME_ORDER, Columns.IS_LARGE_ORDER, Columns.IS_ORDER_WITH_ALCOHOL,
                Columns.IS_ORDER_WITH_NON_ALCOHOL_ITEMS, Columns.TIP_AMOUNT, Columns.TIP_CURRENCY,
                Columns.TOTAL_ITEMS, Columns.TOTAL_DRINKS, Columns.TOTAL_ALCOHOLIC_DRINKS, Columns.SETUP_INSTRUCTIONS,
                Columns.ALTERNATE_NAME, Columns.ALTERNATE_PHONE, Columns.BRAND_NAME, Columns.UNCONTRACTED_ORDER_TYPE,
                Columns.UNCONTRACTED_ORDER_PLACED_TIME, Columns.UNCONTRACTED_ORDER_PAID_FOR_TIME,
                Columns.IS_CONTACTLESS, Columns.CONTACTLESS_DROPOFF_LOCATION, Columns.CONTACTLESS_CONTACT_METHOD,
                Columns.TIMES_INITIAL_ESTIMATED_CONTENTS_PREP_COMPLETE,
                Columns.TIMES_ESTIMATED_CONTENTS_PREP_COMPLETE,
                Columns.TIMES_INITIAL_ESTIMATED_PICKUP,
                Columns.TIMES_ESTIMATED_PICKUP,
                Columns.TIMES_INITIAL_ESTIMATED_DROPOFF,
                Columns.TIMES_ESTIMATED_DROPOFF,
                Columns.TIMES_INITIAL_ESTIMATED_PICKUP_ARRIVAL,
                Columns.TIMES_ESTIMATED_PICKUP_ARRIVAL,
                Columns.TIMES_INITIAL_ESTIMATED_DROPOFF_ARRIVAL,
                Columns.TIMES_ESTIMATED_DROPOFF_ARRIVAL,
                Columns.TIMES_PREFERRED_PICKUP_TIME,
                Columns.TIMES_PREFERRED_DROPOFF_TIME,
                Columns.TIMES_ORDER_TIME,
                Columns.TIMES_ACTUAL_PICKUP,
                Columns.TIMES_ACTUAL_DROPOFF,
                Columns.TIMES_ACTUAL_PICKUP_ARRIVAL,
                Columns.TIMES_ACTUAL_DROPOFF_ARRIVAL,
                Columns.TIMES_ACTUAL_CONTENTS_PREP_COMPLETE,
                Columns.DISPLAY_ORDER_NUMBER,
                Columns.IS_CURB_FLOW,
                Columns.IS_VIRTUAL_RESTAURANT,
                Columns.ALCOHOL_DELIVERY_STATUS,
                Columns.STORAGE_TYPE,
                Columns.TIMES_RETURN_INITIATED,
                Columns.TIMES_RETURN_ARRIVED,
                Columns.TIMES_RETURN_COMPLETE,
                Columns.IS_SCHEDULED_GROUP_ORDER,
                Columns.ORDER_TYPE,
                Columns.ORDER_MERCHANT_ID,
            )

        const val TABLE_NAME = "deliveries"
        const val AUTO_GEN = false

        /**
         * Appends the number as a segment: 17 gives BASE_URI/delivery_relational_data/17.
         */
        fun buildRelationalDataUri(uri: Long): Uri =
            RELATIONAL_DATA_URI.buildUpon().appendPath(uri.toString()).build()

        /**
         * A plain val read by the RELATIONAL_DATA_URI initializer below, so it must stay declared
         * above it.
         */
        val RELATIONAL_DATA_PATH = "delivery_relational_data"
        @JvmField
        val RELATIONAL_DATA_URI = BASE_URI.buildUpon().appendPath(RELATIONAL_DATA_PATH).build()

        /**
         * Plain val read by ACTIVE_TASK_URI on the next line; the same ordering rule applies to
         * the other path vals in this object.
         */
        val ACTIVE_TASK_PATH = "active_tasks"
        val ACTIVE_TASK_URI = BASE_URI.buildUpon().appendPath(ACTIVE_TASK_PATH).build()

        val RELATIONAL_DELIVERY_PATH = "relational_deliveries"
        /**
         * Private, so callers reach it only through getRelationalDeliveryUri with a storage type.
         */
        private val RELATIONAL_DELIVERY_URI = BASE_URI.buildUpon().appendPath(RELATIONAL_DELIVERY_PATH).build()

        /**
         * Uses the enum constant's name as the last segment, so renaming a Delivery.StorageType
         * constant changes the URI built for it.
         */
        fun getRelationalDeliveryUri(storageType: Delivery.StorageType): Uri {
            return RELATIONAL_DELIVERY_URI.buildUpon()
                .appendPath(storageType.name)
                .build()
        }

        /**
         * Builds BASE_URI/active_tasks/<id>; the id goes in as given, with appendPath encoding any
         * reserved characters.
         */
        fun getActiveTaskFetchUri(id: String): Uri {
            return ACTIVE_TASK_URI.buildUpon()
                .appendPath(id)
                .build()
        }

        val BUNDLED_TASK_PATH = "bundled_tasks"
        /**
         * Private like RELATIONAL_DELIVERY_URI; getBundledTaskUri turns a delivery id "D1" into
         * BASE_URI/bundled_tasks/D1.
         */
        private val BUNDLED_TASK_URI = BASE_URI.buildUpon().appendPath(BUNDLED_TASK_PATH).build()
        fun getBundledTaskUri(deliveryId: String): Uri {
            return BUNDLED_TASK_URI.buildUpon()
                .appendPath(deliveryId)
                .build()
        }

        val MERGED_DELIVERIES_UPDATE_PATH = "merged_deliveries_update"

        /**
         * Unlike the helpers above, it starts from BASE_URI on each call instead of a cached URI;
         * the result, for example BASE_URI/merged_deliveries_update/D1, has the same shape.
         */
        fun getMergedDeliveriesUpdateUri(deliveryId: String): Uri {
            return BASE_URI.buildUpon()
                .appendPath(MERGED_DELIVERIES_UPDATE_PATH)
                .appendPath(deliveryId)
                .build()
        }

        val DELIVERY_BY_ID_PATH = "delivery_by_id_path"

        /**
         * Uses its own path rather than getContentUriWithId, so it yields
         * BASE_URI/delivery_by_id_path/<id>, not BASE_URI/deliveries/<id>; code matching on path
         * sees these as different URIs.
         */
        fun getDeliveryByIdUri(deliveryId: String): Uri {
            return BASE_URI.buildUpon()
                .appendPath(DELIVERY_BY_ID_PATH)
                .appendPath(deliveryId)
                .build()
        }

        val DELIVERIES_BY_OFFER_ID_PATH = "deliveries_by_offer_id_path"

        /**
         * The offer id goes in the last segment: offer "O7" gives
         * BASE_URI/deliveries_by_offer_id_path/O7.
         */
        fun getDeliveriesByOfferIdUri(offerId: String): Uri {
            return BASE_URI.buildUpon()
                .appendPath(DELIVERIES_BY_OFFER_ID_PATH)
                .appendPath(offerId)
                .build()
        }

        /**
         * Some constant names differ from the strings they hold, for example
         * IS_SCHEDULED_GROUP_ORDER is stored as scheduled_group_order, so SQL and ContentValues
         * must use the constant and not a name derived from it.
         */
        object Columns {
            const val ID = "_id"
            const val OFFER_ID = "offer_id"
            const val CONFIRMATION_CODE = "confirmation_code"
            const val STATUS = "status"
            const val ESTIMATED_DROP_OFF = "estimated_drop_off"
            const val ESTIMATED_PICK_UP = "estimated_pick_up"
            const val ORDER_TIME = "order_time"
            const val PREFERRED_DROP_OFF_TIME = "preferred_drop_off_time"
            const val FOOD_READY_TIME = "food_ready_time"
            const val IS_CATERING_ORDER = "is_catering_order"
            const val IS_JUST_IN_TIME_ORDER = "is_just_in_time_order"
            const val IS_LARGE_ORDER = "is_large_order"
            const val IS_ORDER_WITH_ALCOHOL = "is_order_with_alcohol"
            const val IS_ORDER_WITH_NON_ALCOHOL_ITEMS = "is_order_with_non_alcohol_items"
            const val TIP_AMOUNT = "tip_amount"
            const val TIP_CURRENCY = "tip_currency"
            const val TOTAL_ITEMS = "total_items"
            const val TOTAL_DRINKS = "total_drinks"
            const val TOTAL_ALCOHOLIC_DRINKS = "total_alcoholic_drinks"
            const val SETUP_INSTRUCTIONS = "setup_instructions"
            const val ALTERNATE_NAME = "alternate_name"
            const val ALTERNATE_PHONE = "alternate_phone"
            const val BRAND_NAME = "brand_name"
            const val UNCONTRACTED_ORDER_TYPE = "uncontracted_order_type"
            const val UNCONTRACTED_ORDER_PLACED_TIME = "unccontracted_order_placed_time"
            const val UNCONTRACTED_ORDER_PAID_FOR_TIME = "uncontracted_order_paid_for_time"
            const val IS_CONTACTLESS = "is_contactless"
            const val CONTACTLESS_DROPOFF_LOCATION = "contactless_dropoff_location"
            const val CONTACTLESS_CONTACT_METHOD = "contactless_contact_method"
            const val TIMES_INITIAL_ESTIMATED_CONTENTS_PREP_COMPLETE =
                "times_initial_estimated_contents_prep_complete"
            const val TIMES_ESTIMATED_CONTENTS_PREP_COMPLETE = "times_estimated_contents_prep_complete"
            const val TIMES_INITIAL_ESTIMATED_PICKUP = "times_initial_estimated_pickup"
            const val TIMES_ESTIMATED_PICKUP = "times_estimated_pickup"
            const val TIMES_INITIAL_ESTIMATED_DROPOFF = "times_initial_estimated_dropoff"
            const val TIMES_ESTIMATED_DROPOFF = "times_estimated_dropoff"
            const val TIMES_INITIAL_ESTIMATED_PICKUP_ARRIVAL = "times_initial_estimated_pickup_arrival"
            const val TIMES_ESTIMATED_PICKUP_ARRIVAL = "times_estimated_pickup_arrival"
            const val TIMES_INITIAL_ESTIMATED_DROPOFF_ARRIVAL = "times_initial_estimated_dropoff_arrival"
            const val TIMES_ESTIMATED_DROPOFF_ARRIVAL = "times_estimated_dropoff_arrival"
            const val TIMES_PREFERRED_PICKUP_TIME = "times_preferred_pickup_time"
            const val TIMES_PREFERRED_DROPOFF_TIME = "times_preferred_dropoff_time"
            const val TIMES_ORDER_TIME = "times_order_time"
            const val TIMES_ACTUAL_PICKUP = "times_actual_pickup"
            const val TIMES_ACTUAL_DROPOFF = "times_actual_dropoff"
            const val TIMES_ACTUAL_PICKUP_ARRIVAL = "times_actual_pickup_arrival"
            const val TIMES_ACTUAL_DROPOFF_ARRIVAL = "times_actual_dropoff_arrival"
            const val TIMES_ACTUAL_CONTENTS_PREP_COMPLETE = "times_actual_contents_prep_complete"
            const val DISPLAY_ORDER_NUMBER = "display_order_number"
            const val IS_CURB_FLOW = "is_curb_flow"
            const val IS_VIRTUAL_RESTAURANT = "is_virtual_restaurant"
            const val ALCOHOL_DELIVERY_STATUS = "alcohol_delivery_status"
            const val STORAGE_TYPE = "storage_type"
            const val TIMES_RETURN_INITIATED = "times_return_initiated"
            const val TIMES_RETURN_ARRIVED = "times_return_arrived"
            const val TIMES_RETURN_COMPLETE = "times_return_complete"
            const val IS_SCHEDULED_GROUP_ORDER = "scheduled_group_order"
            const val ORDER_TYPE = "order_type"
            const val ORDER_MERCHANT_ID = "order_merchant_id"
        }

        /**
         * Each status carries an explicit value separate from its ordinal. CANCELLED is declared
         * last, so its ordinal is 10 while its value is -1. Adding or reordering constants changes
         * ordinals but leaves the values as written, so numeric conversion is stable only through
         * value.
         */
        enum class DeliveryStatus(val value: Int) {
            NOT_STARTED(0),
            PICKUP_NOT_ARRIVED(1),
            PICKUP_ARRIVED(2),
            PICKED_UP(3),
            IN_TRANSIT(4),
            DROPOFF_ARRIVED(5),
            DROPPED_OFF(6),
            RETURN_IN_TRANSIT(7),
            RETURN_ARRIVED(8),
            RETURNED(9),
            CANCELLED(-1),
        }
    }

    /**
     * From here on, each object sets TABLE and PRIMARY_KEY_AUTO_GEN from its own TABLE_NAME and
     * AUTO_GEN constants, so the table name is written once. Some of these overrides read
     * constants declared below them, which works because const values are inlined at compile time.
     */
    object PayDays : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "pay_days"
        const val AUTO_GEN = false
        /**
         * TRUE_UP_AMOUNT is stored as true_up, the same string PayPeriods uses for its column of
         * that name.
         */
        override val COLUMNS = listOf(
            Columns.ID, Columns.PAY_PERIOD_ID, Columns.AMOUNT, Columns.DELIVERY_QUOTE,
            Columns.DELIVERY_TIP, Columns.DELIVERY_COUNT, Columns.OFFER_COUNT, Columns.TRUE_UP_AMOUNT,
            Columns.SCHEDULED_MINUTES, Columns.ADJUSTED_AMOUNT, Columns.ACCEPTANCE_RATE, Columns.BONUS_AMOUNT
        )

        object Columns {
            const val ID = "_id"
            const val PAY_PERIOD_ID = "pay_period_id"
            const val AMOUNT = "amount"
            const val DELIVERY_QUOTE = "delivery_quote"
            const val DELIVERY_TIP = "delivery_tip"
            const val DELIVERY_COUNT = "delivery_count"
            const val OFFER_COUNT = "offer_count"
            const val TRUE_UP_AMOUNT = "true_up"
            const val SCHEDULED_MINUTES = "scheduled_minutes"
            const val ADJUSTED_AMOUNT = "adjusted_amount"
            const val ACCEPTANCE_RATE = "acceptance_rate"
            const val BONUS_AMOUNT = "bonus_amount"
        }
    }

    /**
     * Pay offer rows with a pay_day_id column; the object also offers a join URI outside its own
     * table path.
     */
    object PayOffers : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "pay_offers"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID, Columns.PAY_DAY_ID, Columns.DATETIME, Columns.TYPE,
            Columns.AMOUNT, Columns.STATUS, Columns.SECONDARY_INFO,
            Columns.DISBURSEMENT_TYPE,
            Columns.DISBURSED_AMOUNT,
            Columns.FEE_AMOUNT,
            Columns.NOMINAL_AMOUNT,
            Columns.ENGAGED_MINUTES,
            Columns.LEGISLATIVE_GROUP,
            Columns.ACCRUED_ELIGIBLE_EARNINGS_AMOUNT,
            Columns.EARNINGS_BEYOND_NOMINAL_AMOUNT,
            Columns.ADJUSTMENT_TYPE,
            Columns.FAQ_LEGISLATION_URL,
            Columns.DISBURSEMENT_TRANSFER_METHOD
        )

        @JvmStatic
        val JOIN_URI: Uri = BASE_URI.buildUpon().appendPath(ACTIVITY_JOIN_PATH).build()

        object Columns {
            const val ID = "_id"
            const val PAY_DAY_ID = "pay_day_id"
            const val DATETIME = "datetime"
            const val TYPE = "type"
            const val AMOUNT = "amount"
            const val STATUS = "status"
            const val SECONDARY_INFO = "secondary_info"
            const val DISBURSEMENT_TYPE = "disbursement_type"
            const val DISBURSED_AMOUNT = "disbursed_amount"
            const val FEE_AMOUNT = "fee_amount"
            const val NOMINAL_AMOUNT = "nominal_amount"
            const val ENGAGED_MINUTES = "engaged_minutes"
            const val LEGISLATIVE_GROUP = "legislative_group"
            const val ACCRUED_ELIGIBLE_EARNINGS_AMOUNT = "accrued_eligible_earnings_amount"
            const val EARNINGS_BEYOND_NOMINAL_AMOUNT = "earnings_beyond_nominal_amount"
            const val ADJUSTMENT_TYPE = "adjustment_type"
            const val FAQ_LEGISLATION_URL = "faq_legislation_url"
            const val DISBURSEMENT_TRANSFER_METHOD = "disbursement_transfer_method"
        }

        const val ACTIVITY_JOIN_PATH = "pay_details"
    }

    /**
     * Keyed by _id with a pay_offer_id column; the engagement_details_* and pay_details_* columns
     * hold flattened values side by side, each aliased as pay_deliveries_<column> in
     * TABLE_PROJECTION.
     */
    object PayDeliveries : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "pay_deliveries"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID, Columns.PAY_OFFER_ID, Columns.TYPE, Columns.AMOUNT,
            Columns.DATETIME, Columns.COMPLETED, Columns.STATUS, Columns.DELIVERY_RATE,
            Columns.DISTANCE_RATE, Columns.DISTANCE_QUANTITY, Columns.DISTANCE_TOTAL, Columns.BONUS,
            Columns.QUOTE, Columns.TIP, Columns.RESTAURANT, Columns.CANCELED_DATETIME,
            Columns.RETURN,
            Columns.CANCELLATION_SOURCE,
            Columns.DELIVERY_PAY_EXCLUDING_TIP_AMOUNT,
            Columns.ENGAGEMENT_DETAILS_ESTIMATED_TIME,
            Columns.ENGAGEMENT_DETAILS_ESTIMATED_MILES,
            Columns.ENGAGEMENT_DETAILS_ACTUAL_TIME,
            Columns.ENGAGEMENT_DETAILS_ACTUAL_MILES,
            Columns.ENGAGEMENT_DETAILS_COMPLETION_PERCENTAGE,
            Columns.ENGAGEMENT_DETAILS_TIMESTAMP_BEGIN,
            Columns.ENGAGEMENT_DETAILS_TIMESTAMP_END,
            Columns.ENGAGEMENT_DETAILS_ROUTE_JSON,
            Columns.PAY_DETAILS_AMOUNT,
            Columns.PAY_DETAILS_SECTIONS,
            Columns.DISPLAY_CANCELLATION_SOURCE,
            Columns.DISPLAY_PAY_AND_TIP_BREAKDOWN
        )

        object Columns {
            const val ID = "_id"
            const val PAY_OFFER_ID = "pay_offer_id"
            const val TYPE = "type"
            const val AMOUNT = "amount"
            const val DATETIME = "datetime"
            const val COMPLETED = "completed"
            const val STATUS = "status"
            const val DELIVERY_RATE = "delivery_rate"
            const val DISTANCE_RATE = "distance_rate"
            const val DISTANCE_QUANTITY = "distance_quantity"
            const val DISTANCE_TOTAL = "distance_total"
            const val BONUS = "bonus"
            const val QUOTE = "quote"
            const val TIP = "tip"
            const val RESTAURANT = "restaurant"
            const val CANCELED_DATETIME = "cancelled_data_time"
            const val RETURN = "return"
            const val CANCELLATION_SOURCE = "cancellation_source"
            const val DELIVERY_PAY_EXCLUDING_TIP_AMOUNT = "delivery_pay_excluding_tip_amount"
            const val ENGAGEMENT_DETAILS_ESTIMATED_TIME = "engagement_details_estimated_time"
            const val ENGAGEMENT_DETAILS_ESTIMATED_MILES = "engagement_details_estimated_miles"
            const val ENGAGEMENT_DETAILS_ACTUAL_TIME = "engagement_details_actual_time"
            const val ENGAGEMENT_DETAILS_ACTUAL_MILES = "engagement_details_actual_miles"
            const val ENGAGEMENT_DETAILS_COMPLETION_PERCENTAGE = "engagement_details_completion_percentage"
            const val ENGAGEMENT_DETAILS_TIMESTAMP_BEGIN = "engagement_details_timestamp_begin"
            const val ENGAGEMENT_DETAILS_TIMESTAMP_END = "engagement_details_timestamp_end"
            const val ENGAGEMENT_DETAILS_ROUTE_JSON = "engagement_details_route_json"
            const val PAY_DETAILS_AMOUNT = "pay_details_amount"
            const val PAY_DETAILS_SECTIONS = "pay_details_sections"
            const val DISPLAY_CANCELLATION_SOURCE = "display_cancellation_source"
            const val DISPLAY_PAY_AND_TIP_BREAKDOWN = "display_pay_and_tip_breakdown"
        }
    }

    /**
     * Keyed by start_date rather than an id; the helpers below put a period's start date, as a
     * Long, in the last URI segment.
     */
    object PayPeriods : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.START_DATE
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "pay_periods"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.START_DATE,
            Columns.END_DATE,
            Columns.AMOUNT,
            Columns.DELIVERY_QUOTE,
            Columns.DELIVERY_TIP,
            Columns.DELIVERY_COUNT,
            Columns.OFFER_COUNT,
            Columns.TRUE_UP_AMOUNT,
            Columns.SCHEDULED_MINUTES,
            Columns.ADJUSTED_AMOUNT,
            Columns.BONUS_AMOUNT,
            Columns.ENGAGED_MINUTES,
            Columns.QUARTERLY_ENGAGED_MINUTES,
            Columns.WEEKLY_AVERAGE_ENGAGED_MINUTES,
            Columns.QUARTER_START,
            Columns.ENGAGED_HOURS,
            Columns.HEALTHCARE_SUBSIDY_ELIBILITY_STATUS,
            Columns.HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_STATUS
        )

        object Columns {
            const val START_DATE = "start_date"
            const val END_DATE = "end_date"
            const val AMOUNT = "amount"
            const val DELIVERY_QUOTE = "delivery_quote"
            const val DELIVERY_TIP = "delivery_tip"
            const val DELIVERY_COUNT = "delivery_count"
            const val OFFER_COUNT = "offer_count"
            const val TRUE_UP_AMOUNT = "true_up"
            const val SCHEDULED_MINUTES = "scheduled_minutes"
            const val ADJUSTED_AMOUNT = "adjusted_amount"
            const val BONUS_AMOUNT = "bonus_amount"
            const val ENGAGED_MINUTES = "engaged_minutes"
            const val QUARTERLY_ENGAGED_MINUTES = "quarterly_engaged_minutes"
            const val WEEKLY_AVERAGE_ENGAGED_MINUTES = "weekly_avg_engaged_minutes"
            const val QUARTER_START = "quarter_start"
            const val ENGAGED_HOURS = "total_engaged_hours"
            const val HEALTHCARE_SUBSIDY_ELIBILITY_STATUS = "subsidy_eligibility_status"
            const val HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_STATUS = "subsidy_proof_of_insurance_status"
        }

        /**
         * The date is written with Long.toString, so a start date of 5 gives
         * BASE_URI/pay_period_insert/5.
         */
        fun getInsertUri(startDate: Long): Uri = insertUri.buildUpon().appendPath(startDate.toString()).build()

        /**
         * Same date segment under full_pay_periods, for example BASE_URI/full_pay_periods/5. Both
         * base URIs are private vals, so callers go through these two functions.
         */
        fun getFullJoinNotificationUri(startDate: Long): Uri =
            fullJoinPathUri.buildUpon().appendPath(startDate.toString()).build()

        /**
         * These read const paths declared below, which is valid because consts are inlined; the
         * functions above run only after the object has finished initializing these vals.
         */
        private val insertUri: Uri = BASE_URI.buildUpon().appendPath(BULK_INSERT_PATH).build()
        private val fullJoinPathUri: Uri = BASE_URI.buildUpon().appendPath(FULL_JOIN_PATH).build()

        const val FULL_JOIN_PATH = "full_pay_periods"
        const val BULK_INSERT_PATH = "pay_period_insert"
    }

    /**
     * AUTO_GEN is true here, unlike GoalsWithProgress below. isEntity still counts _id, so values
     * without it are not treated as a full Goals row.
     */
    object Goals : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "goals"
        const val AUTO_GEN = true
        override val COLUMNS =
            listOf(Columns.ID, Columns.BONUS_ID, Columns.TEXT, Columns.PROGRESS)

        object Columns {
            const val ID = "_id"
            const val BONUS_ID = "bonus_id"
            const val TEXT = "text"
            const val PROGRESS = "progress"
        }
    }

    /**
     * LIMIT is stored as bonus_limit rather than limit; an unquoted column called limit would
     * clash with the LIMIT keyword in SQL. Bonuses likewise stores its LIMIT as limit_count.
     */
    object GoalsWithProgress : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "goals_with_progress"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.OFFER_ID,
                Columns.TYPE,
                Columns.COMPLETED_TIME,
                Columns.REWARD_TYPE,
                Columns.REWARD_AMOUNT,
                Columns.DELIVERIES_REQUIRED,
                Columns.DELIVERIES_COMPLETED,
                Columns.EFFECTIVE_DATE,
                Columns.EXPIRY_DATE,
                Columns.EARNED,
                Columns.TITLE,
                Columns.LIMIT
            )

        object Columns {
            const val ID = "_id"
            const val OFFER_ID = "offer_id"
            const val TYPE = "type"
            const val COMPLETED_TIME = "completed_time"
            const val REWARD_TYPE = "reward_type"
            const val REWARD_AMOUNT = "reward_amount"
            const val DELIVERIES_REQUIRED = "deliveries_required"
            const val DELIVERIES_COMPLETED = "deliveries_completed"
            const val EFFECTIVE_DATE = "effective_date"
            const val EXPIRY_DATE = "expiry_date"
            const val EARNED = "earned"
            const val TITLE = "title"
            const val LIMIT = "bonus_limit"
        }
    }

    /**
     * BONUS_JOIN_URI is BASE_URI/joined_bonuses, a path beside this table's CONTENT_URI, not under
     * it; it reads BONUS_JOIN_PATH, declared below, through const inlining.
     */
    object IncompleteBonuses : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "incomplete_bonuses"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID, Columns.PAY_PERIOD_ID, Columns.TITLE, Columns.EFFECTIVE_DATE,
                Columns.EXPIRY_DATE
            )

        val BONUS_JOIN_URI: Uri = BASE_URI.buildUpon().appendPath(BONUS_JOIN_PATH).build()

        object Columns {
            const val ID = "_id"
            const val PAY_PERIOD_ID = "pay_period_id"
            const val TITLE = "title"
            const val EFFECTIVE_DATE = "effective_date"
            const val EXPIRY_DATE = "expiry_date"
        }

        const val BONUS_JOIN_PATH = "joined_bonuses"
    }

    object Bonuses: ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "bonuses"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.TIMING,
                Columns.EFFECTIVE_DATE,
                Columns.EXPIRY_DATE,
                Columns.REQUIRED_DELIVERIES,
                Columns.COMPLETED_DELIVERIES,
                Columns.PROGRESS_TEXT,
                Columns.EARNED,
                Columns.IN_PROGRESS,
                Columns.LIMIT,
                Columns.REWARD_TITLE,
                Columns.TASK_TITLE,
                Columns.TIMING_TEXT,
                Columns.TERMS_TEXT,
                Columns.SIGNATURE,
                Columns.MISSED_ORDERS,
                Columns.AMOUNT,
                Columns.ORDINAL,
                Columns.COMPLETED_TIME,
                Columns.TIMEZONE,
                Columns.TIMES_EARNED,
                Columns.DURATION_TEXT,
                Columns.REPEATABILITY_TEXT,
                Columns.REWARD_IN_PENNIES,
            )

        object Columns {
            const val ID = "_id"
            const val TIMING = "timing"
            const val EFFECTIVE_DATE = "effective_date"
            const val EXPIRY_DATE = "expiry_date"
            const val REQUIRED_DELIVERIES = "required_deliveries"
            const val COMPLETED_DELIVERIES = "completed_deliveries"
            const val PROGRESS_TEXT = "progress_text"
            const val EARNED = "earned"
            const val IN_PROGRESS = "in_progress"
            // Stored as limit_count, so generated SQL never has to quote a column named limit.
            const val LIMIT = "limit_count"
            const val REWARD_TITLE = "reward_title"
            const val TASK_TITLE = "task_title"
            const val TIMING_TEXT = "timing_text"
            const val TERMS_TEXT = "terms_text"
            const val SIGNATURE = "signature"
            const val MISSED_ORDERS = "missed_orders"
            const val AMOUNT = "amount"
            const val ORDINAL = "ordinal"
            const val COMPLETED_TIME = "completed_time"
            const val TIMEZONE = "timezone"
            const val TIMES_EARNED = "times_earned"
            const val DURATION_TEXT = "duration_text"
            const val REPEATABILITY_TEXT = "repeatability_text"
            const val REWARD_IN_PENNIES = "reward_in_pennies"
        }
    }

    /**
     * Three columns keyed by _id with a supplied key; TABLE_PROJECTION aliases them as
     * bonus_summaries_<column>.
     */
    object BonusSummaries : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "bonus_summaries"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.UPCOMING_BONUSES,
                Columns.EARNED_BONUSES
            )

        object Columns {
            const val ID = "_id"
            const val UPCOMING_BONUSES = "upcoming_bonuses"
            const val EARNED_BONUSES = "earned_bonuses"
        }
    }

    /**
     * Keyed by timestamp, so each position row is identified by its time. The
     * IS_FROM_MOCK_PROVIDER constant holds the string mock_provider.
     */
    object Positions : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.TIMESTAMP
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "positions"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.TIMESTAMP, Columns.LATITUDE, Columns.LONGITUDE, Columns.BEARING,
            Columns.SPEED, Columns.ACCURACY, Columns.VERTICAL_ACCURACY, Columns.ALTITUDE,
            Columns.IS_FROM_MOCK_PROVIDER
        )

        object Columns {
            const val TIMESTAMP = "timestamp"
            const val LATITUDE = "latitude"
            const val LONGITUDE = "longitude"
            const val BEARING = "bearing"
            const val SPEED = "speed"
            const val ACCURACY = "accuracy"
            const val VERTICAL_ACCURACY = "vertical_accuracy"
            const val ALTITUDE = "altitude"
            const val IS_FROM_MOCK_PROVIDER = "mock_provider"
        }
    }

    /**
     * Its key is generated (AUTO_GEN true), unlike the Backlogs table below; rows pair an offer_id
     * and task_id with a sort_order.
     */
    object OfferBacklogs : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "offer_backlog"
        const val AUTO_GEN = true
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.OFFER_ID,
                Columns.TASK_ID,
                Columns.SORT_ORDER,
                Columns.IS_INCREMENTAL_TASK
            )

        object Columns {
            const val ID = "_id"
            const val OFFER_ID = "offer_id"
            const val TASK_ID = "task_id"
            const val SORT_ORDER = "sort_order"
            const val IS_INCREMENTAL_TASK = "is_incremental_task"
        }
    }

    /**
     * Like OfferBacklogs, its key is generated; rows hold a task_id and a sort_order and no offer
     * id.
     */
    object FutureBacklogs : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "future_backlog"
        const val AUTO_GEN = true
        override val COLUMNS = listOf(Columns.ID, Columns.TASK_ID, Columns.SORT_ORDER)

        object Columns {
            const val ID = "_id"
            const val TASK_ID = "task_id"
            const val SORT_ORDER = "sort_order"
        }
    }

    /**
     * Backlog rows with a supplied _id; alongside its stored Columns it keeps one name outside
     * them in Transient.
     */
    object Backlogs : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "backlog"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID, Columns.OFFER_ID, Columns.DELIVERY_ID,
            Columns.TYPE, Columns.LOCATION_ID, Columns.SEQUENCE
        )

        object Columns {
            const val ID = "_id"
            const val OFFER_ID = "offer_id"
            const val DELIVERY_ID = "delivery_id"
            const val TYPE = "type"
            const val LOCATION_ID = "location_id"
            const val SEQUENCE = "sequence"
        }

        /**
         * DELIVERY_COUNT is not in COLUMNS, so it gets no TABLE_PROJECTION entry, and a
         * ContentValues containing it fails isEntity on size; it is kept apart from the stored
         * column names.
         */
        object Transient {
            const val DELIVERY_COUNT = "delivery_count"
        }
    }

    /**
     * Two columns keyed by timestamp; its projection is availability.timestamp AS
     * availability_timestamp and availability.status AS availability_status.
     */
    object Availabilities : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.TIMESTAMP
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "availability"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.TIMESTAMP, Columns.STATUS)

        object Columns {
            const val TIMESTAMP = "timestamp"
            const val STATUS = "status"
        }
    }

    /**
     * Keyed by timestamp with one is_future flag column.
     */
    object LocationPatches : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.TIMESTAMP
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "location_patches"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.TIMESTAMP, Columns.IS_FUTURE)

        object Columns {
            const val TIMESTAMP = "timestamp"
            const val IS_FUTURE = "is_future"
        }
    }

    /**
     * Keyed by leaving_at. ArrivalEstimates uses the same leaving_at and delivered_at strings,
     * which the table prefix in TABLE_PROJECTION keeps distinct in a join.
     */
    object InstantDeliveries : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.LEAVING_AT
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "instant_deliveries"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.LEAVING_AT, Columns.DELIVERED_AT)

        object Columns {
            const val LEAVING_AT = "leaving_at"
            const val DELIVERED_AT = "delivered_at"
        }
    }

    /**
     * One of the tables with a generated key (AUTO_GEN true); rows pair a delivery_id with an
     * order_placed_time.
     */
    object OTTDeliveries : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "ott_deliveries"
        const val AUTO_GEN = true
        override val COLUMNS = listOf(Columns.ID, Columns.DELIVERY_ID, Columns.ORDER_PLACED_TIME)

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val ORDER_PLACED_TIME = "order_placed_time"
        }
    }

    /**
     * Keyed by offer_id rather than an id column of its own, so getContentUriWithId appends an
     * offer id for this table.
     */
    object OfferAcknowledgements : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.OFFER_ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "offer_acknowledgements"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.OFFER_ID, Columns.IS_FUTURE_OFFER, Columns.TIMESTAMP)

        object Columns {
            const val OFFER_ID = "offer_id"
            const val IS_FUTURE_OFFER = "is_future_offer"
            const val TIMESTAMP = "timestamp"
        }
    }

    /**
     * Another ACCOUNTS table. DB_STORE is overridden after COLUMNS here, which has no effect on
     * the result, since each override stands on its own.
     */
    object RegionBoundaries : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "region_boundaries"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.ID, Columns.BOUNDARIES, Columns.DRIVER_ID, Columns.REGION_IS_ACTIVE, Columns.MARKET_HOURS)
        override val DB_STORE = DbStore.ACCOUNTS

        object Columns {
            const val ID = "_id"
            const val BOUNDARIES = "boundaries"
            const val DRIVER_ID = "driver_id"
            const val REGION_IS_ACTIVE = "region_is_active"
            const val MARKET_HOURS = "market_hours"
        }
    }

    /**
     * Keyed by delivery_id, so getContentUriWithId appends a delivery id, for example
     * BASE_URI/arrival_estimates/D1.
     */
    object ArrivalEstimates : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.DELIVERY_ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "arrival_estimates"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.DELIVERY_ID,
            Columns.MIN_PICKUP_ARRIVAL_TIME,
            Columns.MIN_DROP_OFF_ARRIVAL_TIME,
            Columns.LEAVING_AT,
            Columns.DELIVERED_AT
        )

        object Columns {
            const val DELIVERY_ID = "delivery_id"
            const val MIN_PICKUP_ARRIVAL_TIME = "min_pickup_arrival_time"
            const val MIN_DROP_OFF_ARRIVAL_TIME = "min_drop_off_arrival_time"
            const val LEAVING_AT = "leaving_at"
            const val DELIVERED_AT = "delivered_at"
        }
    }

    /**
     * Keyed by delivery_id with a single type column.
     */
    object PnpOrderType : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.DELIVERY_ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "pnp_order_type"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.DELIVERY_ID, Columns.TYPE)

        object Columns {
            const val DELIVERY_ID = "delivery_id"
            const val TYPE = "type"
        }
    }

    /**
     * Another ACCOUNTS table, keyed by region_id rather than _id.
     */
    object GracePeriodDetails : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.REGION_ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "grace_period_details"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.REGION_ID,
                Columns.GRACE_PERIOD_DAYS,
                Columns.REQUIRED_START_DATE,
                Columns.PNP_IS_ENABLED
            )
        override val DB_STORE = DbStore.ACCOUNTS

        object Columns {
            const val REGION_ID = "region_id"
            const val GRACE_PERIOD_DAYS = "grace_period_days"
            const val REQUIRED_START_DATE = "required_start_date"
            const val PNP_IS_ENABLED = "pnp_is_enabled"
        }
    }

    /**
     * The table string covid_display_banners differs in word order from the object name, so SQL
     * should use TABLE or TABLE_NAME. Rows are keyed by dismissed_at.
     */
    object CovidBannerDisplays : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.DISMISSED_AT
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "covid_display_banners"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(Columns.DISMISSED_AT, Columns.SEVERITY)

        object Columns {
            const val DISMISSED_AT = "dismissed_at"
            const val SEVERITY = "severity"
        }
    }

    object FullscreenMessages : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "fullscreen_messages"
        const val AUTO_GEN = false
        /**
         * COLUMNS lists HIDE_TITLE and SUB_HEADER later than Columns declares them;
         * TABLE_PROJECTION follows COLUMNS order, not declaration order.
         */
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.TITLE,
                Columns.THUMBNAIL_URL,
                Columns.IMAGE_URL,
                Columns.IMAGE_WIDTH,
                Columns.IMAGE_HEIGHT,
                Columns.MESSAGE,
                Columns.PRIMARY_CTA_LABEL,
                Columns.PRIMARY_CTA,
                Columns.PRIMARY_CTA_WEB_LINK,
                Columns.SECONDARY_CTA_LABEL,
                Columns.SECONDARY_CTA,
                Columns.SECONDARY_CTA_WEB_LINK,
                Columns.DISPLAY_EVENT,
                Columns.PARENT,
                Columns.SEQUENCE,
                Columns.PRIORITY,
                Columns.HAS_BEEN_SEEN,
                Columns.SAVED_AT,
                Columns.HIDE_TITLE,
                Columns.SUB_HEADER,
                Columns.TERTIARY_CTA,
                Columns.TERTIARY_CTA_LABEL,
                Columns.TERTIARY_CTA_WEB_LINK,
                Columns.DISPLAY_TYPE,
                Columns.BRAZE_CARD_ID,
                Columns.BRAZE_CAMPAIGN_NAME
            )

        object Columns {
            const val ID = "_id"
            const val TITLE = "title"
            const val HIDE_TITLE = "hide_title"
            const val THUMBNAIL_URL = "thumbnail_url"
            const val IMAGE_URL = "image_url"
            const val IMAGE_WIDTH = "image_width"
            const val IMAGE_HEIGHT = "image_height"
            const val MESSAGE = "message"
            const val SUB_HEADER = "sub_header"
            const val PRIMARY_CTA_LABEL = "primary_cta_label"
            const val PRIMARY_CTA = "primary_cta"
            const val PRIMARY_CTA_WEB_LINK = "primary_cta_weblink"
            const val SECONDARY_CTA_LABEL = "secondary_cta_label"
            const val SECONDARY_CTA = "secondary_cta"
            const val SECONDARY_CTA_WEB_LINK = "secondary_cta_weblink"
            const val TERTIARY_CTA = "tertiary_cta"
            const val TERTIARY_CTA_LABEL = "tertiary_cta_label"
            const val TERTIARY_CTA_WEB_LINK = "tertiary_cta_web_link"
            const val DISPLAY_EVENT = "display_event"
            const val PARENT = "parent_slide"
            const val SEQUENCE = "sequence"
            const val PRIORITY = "priority"
            const val DISPLAY_TYPE = "display_type"
            const val HAS_BEEN_SEEN = "has_been_seen"
            const val SAVED_AT = "saved_at"
            const val BRAZE_CARD_ID = "braze_card_id"
            const val BRAZE_CAMPAIGN_NAME = "braze_campaign_name"
        }

        /**
         * A plain val read by UNREAD_COUNT_URI on the next line, so it must stay declared above
         * it; the URI is BASE_URI/unread_messages.
         */
        val UNREAD_COUNT_PATH = "unread_messages"
        val UNREAD_COUNT_URI = BASE_URI.buildUpon().appendPath(UNREAD_COUNT_PATH).build()
    }

    /**
     * Keyed by the name column rather than an id. INDEX holds the string sequence.
     */
    object HealthcareSubsidyLevels : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.NAME
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "subsidies"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.NAME,
                Columns.RATE,
                Columns.REQUIRED_ENGAGED_HOURS,
                Columns.REQUIRED_WEEKLY_AVERAGE_ENGAGED_HOURS,
                Columns.REMAINING_ENGAGED_HOURS_NEEDED,
                Columns.PERCENT_QUALIFIED,
                Columns.IS_QUALIFIED,
                Columns.INDEX
            )

        object Columns {
            const val NAME = "name"
            const val RATE = "rate"
            const val REQUIRED_ENGAGED_HOURS = "req_engaged_hours"
            const val REQUIRED_WEEKLY_AVERAGE_ENGAGED_HOURS = "req_weekly_avg_engaged_hours"
            const val REMAINING_ENGAGED_HOURS_NEEDED = "remaining_engaged_hours_needed"
            const val PERCENT_QUALIFIED = "percent_qualified"
            const val IS_QUALIFIED = "is_qualified"
            const val INDEX = "sequence"
        }

        const val PROP22_PATH = "prop_22_data"
        /**
         * BASE_URI/prop_22_data, built from the const path just above.
         */
        val PROP22_URI = BASE_URI.buildUpon().appendPath(PROP22_PATH).build()
    }

    /**
     * Key generated (AUTO_GEN true); the STATE constant holds the column string current_state.
     */
    object ContentfulStates : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(Columns.ID, Columns.STATE)

        const val TABLE_NAME = "contentful_states"
        const val AUTO_GEN = true

        object Columns {
            const val ID = "_id"
            const val STATE = "current_state"
        }
    }

    /**
     * Another table with a generated key; rows tie an item name, description and reason to a
     * delivery_id, with a has_sent_event flag.
     */
    object UnavailableItems : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.ID, Columns.DELIVERY_ID, Columns.ITEM_NAME,
            Columns.ITEM_DESCRIPTION, Columns.UNAVAILABLE_REASON, Columns.HAS_SENT_EVENT
        )

        const val TABLE_NAME = "unavailable_items"
        const val AUTO_GEN = true

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val ITEM_NAME = "item_name"
            const val ITEM_DESCRIPTION = "item_description"
            const val UNAVAILABLE_REASON = "unavailable_reason"
            const val HAS_SENT_EVENT = "has_sent_event"
        }
    }

    /**
     * Keyed by the key column, not _id. getContentUriWithId on an ETAG_KEY constant appends its
     * toString(), which for an enum is its name, giving for example
     * BASE_URI/etags/PREFERRED_SCHEDULING.
     */
    object Etags : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.KEY
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.KEY,
            Columns.TAG,
        )

        enum class ETAG_KEY {
            PREFERRED_SCHEDULING,
            AVAILABLE_SCHEDULING,
        }

        const val TABLE_NAME = "etags"
        const val AUTO_GEN = false

        object Columns {
            const val KEY = "key"
            const val TAG = "tag"
        }
    }

    /**
     * Keyed by start_time, so getContentUriWithId appends a start time for this table.
     */
    object ScheduleTimeSlots : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.START_TIME
        override val TABLE = TABLE_NAME
        override val COLUMNS =
            listOf(Columns.START_TIME, Columns.END_TIME, Columns.BUSINESS_DAY, Columns.IS_SELECTED, Columns.IS_AVAILABLE)

        const val TABLE_NAME = "schedule_time_slots"
        const val AUTO_GEN = false

        object Columns {
            const val START_TIME = "start_time"
            const val END_TIME = "end_time"
            const val BUSINESS_DAY = "business_day"
            const val IS_SELECTED = "is_selected"
            const val IS_AVAILABLE = "is_available"
        }
    }

    /**
     * Apart from _id, its column strings are upper case, so aliases come out as, for example,
     * onboarding_applicants_EMAIL. ContentValues keys are case-sensitive, so isEntity's
     * containsKey checks need this exact case.
     */
    object OnboardingApplicants : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.ID, Columns.APPLICANT_UUID, Columns.FUNNEL_ID, Columns.FUNNEL_TITLE, Columns.LEGAL_FIRST_NAME,
            Columns.LEGAL_LAST_NAME, Columns.CHOSEN_NAME, Columns.EMAIL, Columns.PHONE_NUMBER,
            Columns.HAS_SECURITY_ACCOUNT, Columns.HAS_APPLICANT_CLAIM, Columns.HAS_VERIFIED_EMAIL, Columns.HAS_VERIFIED_PHONE_NUMBER,
            Columns.UTM_DATA_QUERY, Columns.DATE_MODIFIED, Columns.HAS_APPLICANT_V2_CLAIM
        )

        const val TABLE_NAME = "onboarding_applicants"
        const val AUTO_GEN = true

        object Columns {
            const val ID = "_id"
            const val APPLICANT_UUID = "APPLICANT_UUID"
            const val FUNNEL_ID = "FUNNEL_ID"
            const val FUNNEL_TITLE = "FUNNEL_TITLE"
            const val LEGAL_FIRST_NAME = "LEGAL_FIRST_NAME"
            const val LEGAL_LAST_NAME = "LEGAL_LAST_NAME"
            const val CHOSEN_NAME = "CHOSEN_NAME"
            const val EMAIL = "EMAIL"
            const val PHONE_NUMBER = "PHONE_NUMBER"
            const val HAS_SECURITY_ACCOUNT = "HAS_SECURITY_ACCOUNT"
            const val HAS_APPLICANT_CLAIM = "HAS_APPLICANT_CLAIM"
            const val HAS_VERIFIED_EMAIL = "HAS_VERIFIED_EMAIL"
            const val HAS_VERIFIED_PHONE_NUMBER = "HAS_VERIFIED_PHONE_NUMBER"
            const val UTM_DATA_QUERY = "UTM_DATA_QUERY"
            const val DATE_MODIFIED = "DATE_MODIFIED"
            const val HAS_APPLICANT_V2_CLAIM = "HAS_APPLICANT_V2_CLAIM"
        }
    }

    /**
     * The table string is pause. Column strings other than _id are upper case, as in
     * OnboardingApplicants.
     */
    object OffersPause : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "pause"
        const val AUTO_GEN = false

        override val COLUMNS =
            listOf(
                Columns.ID, Columns.EFFECTIVE_TIME, Columns.EXPIRY_TIME, Columns.PAUSE_STATE,
                Columns.PAUSE_TYPE, Columns.ELIGIBLE, Columns.ELIGIBLE_AT, Columns.NOT_ELIGIBLE_REASON
            )

        object Columns {
            const val ID = "_id"
            const val EFFECTIVE_TIME = "EFFECTIVE_TIME"
            const val EXPIRY_TIME = "EXPIRY_TIME"
            const val PAUSE_STATE = "PAUSE_STATE"
            const val PAUSE_TYPE = "PAUSE_TYPE"
            const val ELIGIBLE = "ELIGIBLE"
            const val ELIGIBLE_AT = "ELIGIBLE_AT"
            const val NOT_ELIGIBLE_REASON = "NOT_ELIGIBLE_REASON"
        }

        /**
         * Only a path string; no URI is built from it in this object.
         */
        val OFFERS_PAUSE_PATH = "offers_pause"
    }

    /**
     * Key generated (AUTO_GEN true); column strings other than _id are upper case.
     */
    object ClockInRestrictions : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "clock_in_restrictions"
        const val AUTO_GEN = true

        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.RESTRICTION_TYPE,
                Columns.NUM_OF_VIOLATIONS,
                Columns.CLOCK_IN_RESTRICTION_END,
                Columns.GENERIC_TITLE,
                Columns.GENERIC_DESCRIPTION,
                Columns.SOFT_RESTRICTION,
                Columns.COURSE_ID
            )

        object Columns {
            const val ID = "_id"
            const val RESTRICTION_TYPE = "RESTRICTION_TYPE"
            const val NUM_OF_VIOLATIONS = "NUM_OF_VIOLATIONS"
            const val CLOCK_IN_RESTRICTION_END = "CLOCK_IN_RESTRICTION_END"
            const val GENERIC_TITLE = "GENERIC_TITLE"
            const val GENERIC_DESCRIPTION = "GENERIC_DESCRIPTION"
            const val SOFT_RESTRICTION = "SOFT_RESTRICTION"
            const val COURSE_ID = "COURSE_ID"
        }
    }

    object HeatMapData : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "heat_map_data"
        const val AUTO_GEN = false

        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.GEO_HEATMAP_STRING
            )

        object Columns {
            const val ID = "_id"
            const val GEO_HEATMAP_STRING = "geo_heatmap_string"
        }

        /**
         * Only a path string; no URI is built from it in this object.
         */
        val HEAT_MAP_PATH = "heat_map"
    }

    /**
     * Three columns, an _id key with value and expires columns; the key is supplied, not
     * generated.
     */
    object HyperwalletTokens : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        override val COLUMNS = listOf(Columns.ID, Columns.VALUE, Columns.EXPIRES)

        const val TABLE_NAME = "hyperwallet_tokens"
        const val AUTO_GEN = false

        object Columns {
            const val ID = "_id"
            const val VALUE = "value"
            const val EXPIRES = "expires"
        }
    }

    /**
     * The YEAR constant holds "_id", so the tax year is the row key and PRIMARY_KEY_COLUMN, and
     * its projection alias is tax_information__id.
     */
    object TaxInformation : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN: String = Columns.YEAR
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "tax_information"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.YEAR, Columns.TAX_YEAR_STATE, Columns.MIN_EARNINGS, Columns.FORM_AVAILABLE_DATE,
                Columns.IS_DEFAULT, Columns.TOTAL_EARNINGS, Columns.EFFECTIVE_DATE, Columns.EMAIL_OPT_IN,
                Columns.IS_TAX_ELIGIBLE, Columns.TAX_FORM_STATE
            )

        object Columns {
            const val YEAR = "_id"
            const val TAX_YEAR_STATE = "tax_year_state"
            const val MIN_EARNINGS = "min_earnings"
            const val FORM_AVAILABLE_DATE = "form_available_date"
            const val IS_DEFAULT = "is_default"
            const val TOTAL_EARNINGS = "total_earnings"
            const val EFFECTIVE_DATE = "effective_date"
            const val EMAIL_OPT_IN = "email_opt_in"
            const val IS_TAX_ELIGIBLE = "is_tax_eligible"
            const val TAX_FORM_STATE = "tax_form_state"
        }
    }

    object ShopAndPayOrder : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "shop_and_pay_orders"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.DELIVERY_ID,
                Columns.COMPLETED_TIME,
                Columns.STATE,
                Columns.TRANSIENT_ORDER_STATE
            )

        object Columns {
            const val ID = "_id"
            const val DELIVERY_ID = "delivery_id"
            const val COMPLETED_TIME = "completed_time"
            const val STATE = "state"
            const val TRANSIENT_ORDER_STATE = "transient_order_state"
        }

        /**
         * Plain vals read by the URI initializers right below, so they must stay declared above
         * them.
         */
        val SHOP_AND_PAY_ORDER_PATH = "shop_and_pay_order"
        val SHOP_AND_PAY_STATE_CHANGE_PATH = "shop_and_pay_order_state_change"
        val SHOP_AND_PAY_ORDER_URI = BASE_URI.buildUpon().appendPath(SHOP_AND_PAY_ORDER_PATH).build()
        @JvmField
        val SHOP_AND_PAY_STATE_CHANGE_URI = BASE_URI.buildUpon().appendPath(SHOP_AND_PAY_STATE_CHANGE_PATH).build()

        /**
         * Appends the id to the order URI: "42" gives BASE_URI/shop_and_pay_order/42.
         */
        fun getShopAndPayOrderFetchUri(id: String): Uri =
            SHOP_AND_PAY_ORDER_URI
                .buildUpon()
                .appendPath(id)
                .build()
    }

    object ShopAndPayItem : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE: String = TABLE_NAME
        const val TABLE_NAME = "shop_and_pay_items"
        const val AUTO_GEN = false
        override val COLUMNS =
            listOf(
                Columns.ID,
                Columns.SEQUENCE,
                Columns.ORDER_MERCHANT_ID,
                Columns.MENU_ITEM_ID,
                Columns.MERCHANT_ID,
                Columns.NAME,
                Columns.TOTAL_QUANTITY,
                Columns.FOUND_QUANTITY,
                Columns.REMOVED_QUANTITY,
                Columns.COST,
                Columns.GTIN,
                Columns.PHOTO_URL,
                Columns.LOCATION_WITHIN_STORE,
                Columns.CATEGORY_L1,
                Columns.DISPLAYED_HEADER,
                Columns.TAGS,
                Columns.UPDATED_TIME,
                Columns.CREATED_TIME,
                Columns.ITEM_STATE,
            )

        object Columns {
            const val ID = "_id"
            const val SEQUENCE = "sequence"
            const val ORDER_MERCHANT_ID = "order_merchant_id"
            const val MENU_ITEM_ID = "menu_item_id"
            const val MERCHANT_ID = "merchant_id"
            const val NAME = "name"
            const val TOTAL_QUANTITY = "total_quantity"
            const val FOUND_QUANTITY = "found_quantity"
            const val REMOVED_QUANTITY = "removed_quantity"
            const val COST = "cost"
            const val GTIN = "gtin"
            const val PHOTO_URL = "photo_url"
            const val LOCATION_WITHIN_STORE = "location_within_store"
            const val CATEGORY_L1 = "category_l1"
            const val DISPLAYED_HEADER = "displayed_header"
            const val TAGS = "tags"
            const val UPDATED_TIME = "updated_time"
            const val CREATED_TIME = "created_time"
            const val ITEM_STATE = "item_state"
        }

        /**
         * Plain val read by SHOP_AND_PAY_ITEM_URI on the next line, so the two must keep this
         * order.
         */
        val SHOP_AND_PAY_ITEM_PATH = "shop_and_pay_item"
        val SHOP_AND_PAY_ITEM_URI = BASE_URI.buildUpon().appendPath(SHOP_AND_PAY_ITEM_PATH).build()

        /**
         * Appends the id to the item URI: "7" gives BASE_URI/shop_and_pay_item/7.
         */
        fun getShopAndPayItemFetchUri(id: String): Uri =
            SHOP_AND_PAY_ITEM_URI
                .buildUpon()
                .appendPath(id)
                .build()
    }

    /**
     * Keyed by _id, with key, tag and meta_data as ordinary columns.
     */
    object Toggles : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.ID,
            Columns.KEY,
            Columns.TAG,
            Columns.META_DATA
        )

        const val TABLE_NAME = "toggles"
        const val AUTO_GEN = false

        object Columns {
            const val ID = "_id"
            const val KEY = "key"
            const val TAG = "tag"
            const val META_DATA = "meta_data"
        }
    }


    /**
     * Keyed by the key column; the IS_SYNCHRONIZED constant holds the column string synchronized.
     */
    object SynchronizedValues: ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.KEY
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.KEY,
            Columns.VALUE,
            Columns.IS_SYNCHRONIZED
        )

        const val TABLE_NAME = "synchronized_values"
        const val AUTO_GEN = false
        object Columns {
            const val KEY = "key"
            const val VALUE = "value"
            const val IS_SYNCHRONIZED = "synchronized"
        }
    }

    /**
     * Keyed by delivery_id, so getContentUriWithId appends a delivery id for this table.
     */
    object DinerIdentities : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.DELIVERY_ID
        override val TABLE = TABLE_NAME
        override val COLUMNS = listOf(
            Columns.DELIVERY_ID,
            Columns.DATE_OF_BIRTH,
            Columns.METHOD,
            Columns.TIMESTAMP,
            Columns.ENCODED_DATA,
            Columns.STATUS,
            Columns.RETRIES
        )

        const val TABLE_NAME = "diner_identities"
        const val AUTO_GEN = false

        object Columns {
            const val DELIVERY_ID = "delivery_id"
            const val DATE_OF_BIRTH = "date_of_birth"
            const val METHOD = "method"
            const val TIMESTAMP = "timestamp"
            const val ENCODED_DATA = "encoded_data"
            const val STATUS = "status"
            const val RETRIES = "retries"
        }
    }

    /**
     * Keyed by card_id rather than _id, with AUTO_GEN true.
     */
    object DriverCard : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.CARD_ID
        override val TABLE: String = TABLE_NAME
        override val COLUMNS =
            listOf(
                Columns.CARD_ID, Columns.VENDOR, Columns.CREATED_DATE, Columns.UPDATED_DATE,
                Columns.EXPIRATION_DATE, Columns.CARD_DISPLAY_NAME, Columns.CARD_STATE
            )

        const val TABLE_NAME = "driver_card"
        const val AUTO_GEN = true

        object Columns {
            const val CARD_ID = "card_id"
            const val VENDOR = "vendor"
            const val CREATED_DATE = "created_date"
            const val UPDATED_DATE = "updated_date"
            const val EXPIRATION_DATE = "expiration_date"
            const val CARD_DISPLAY_NAME = "card_display_name"
            const val CARD_STATE = "card_state"
        }
    }

    object LearningPaths : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "learning_paths"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID, Columns.TITLE
        )

        object Columns {
            const val ID = "_id"
            const val TITLE = "title"
        }

        const val FULL_JOIN_PATH = "learning_paths_full_join"
        /**
         * BASE_URI/learning_paths_full_join; getFullJoinUri appends an id, so "p1" gives
         * BASE_URI/learning_paths_full_join/p1.
         */
        val FULL_JOIN_URI = BASE_URI.buildUpon().appendPath(FULL_JOIN_PATH).build()

        fun getFullJoinUri(id: String): Uri = FULL_JOIN_URI.buildUpon().appendPath(id).build()
    }

    /**
     * Rows carry a learning_path_id column next to their own _id and title.
     */
    object LearningSections : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "learning_sections"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID,
            Columns.PATH_ID,
            Columns.TITLE
        )

        object Columns {
            const val ID = "_id"
            const val PATH_ID = "learning_path_id"
            const val TITLE = "title"
        }
    }

    /**
     * Rows carry a learning_section_id column next to their own _id, title and lesson.
     */
    object LearningSlides : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "learning_slides"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID,
            Columns.SECTION_ID,
            Columns.TITLE,
            Columns.LESSON
        )

        object Columns {
            const val ID = "_id"
            const val SECTION_ID = "learning_section_id"
            const val TITLE = "title"
            const val LESSON = "lesson"
        }
    }

    /**
     * Three columns keyed by _id; TABLE_PROJECTION gives, for example,
     * notification_categories.is_enabled AS notification_categories_is_enabled.
     */
    object NotificationCategories : ProviderContract() {
        override val PRIMARY_KEY_AUTO_GEN = AUTO_GEN
        override val PRIMARY_KEY_COLUMN = Columns.ID
        override val TABLE = TABLE_NAME
        const val TABLE_NAME = "notification_categories"
        const val AUTO_GEN = false
        override val COLUMNS = listOf(
            Columns.ID,
            Columns.DESCRIPTION,
            Columns.IS_ENABLED
        )

        object Columns {
            const val ID = "_id"
            const val DESCRIPTION = "description"
            const val IS_ENABLED = "is_enabled"
        }
    }
}
