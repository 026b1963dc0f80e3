/*
 * An order line item that converts between three forms: a content-provider row, an Android Parcel,
 * and an in-memory value with hand-written toString, equals and hashCode. toContentValues writes
 * 19 of the 35 properties, and fromCursor reads those same columns back while filling every other
 * property with null, false, 0 or an empty collection, so a trip through the provider drops the
 * weights, substitutions and validation list. writeToParcel and Creator.createFromParcel carry
 * every property and must keep one shared field order. The nested enums are not used as property
 * types here: itemState, gtinSource, substitutionPreference and measurementType are plain strings.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ShopAndPayItem.Columns

import java.util.ArrayList

/**
 * Creator passes its reads to this constructor by position, so adding, removing or reordering a
 * parameter has to be mirrored in createFromParcel, writeToParcel, equals, hashCode and toString,
 * which are all written by hand and replace the data-class versions.
 */
data class ShopAndPayItem(
    val id: String,
    val sequence: Int,
    val orderMerchantId: String,
    val menuItemId: String,
    val merchantId: String,
    val name: String,
    val totalQuantity: Int,
    val foundQuantity: Int,
    val removedQuantity: Int,
    val cost: Int,
    val gtin: String?,
    val possibleGtins: String?,
    @Deprecated("Deprecated - Use validation list instead")
    val validateGtin: Boolean,
    val photoUrl: String?,
    val locationWithinStore: String?,
    val categoryL1: String?,
    val displayedHeader: String,
    val tags: String?,
    val updatedTime: String?,
    val createdTime: String?,
    val itemState: String,
    val foundGtin: String?,
    val gtinSource: String?,
    val substitutionPreference: String?,
    val substitutionMenuItemId: String?,
    val originalShopItem: OriginalShopItem?,
    val weight: Double?,
    val requestedWeight: Double?,
    val price: Int,
    val measurementUnit: String?,
    val measurementType: String?,
    val minEstWeight: Double?,
    val maxEstWeight: Double?,
    val validationList: Map<String, Boolean>,
    val substitutionItems: List<ShopAndPaySubstitutionItem>
) : Parcelable, GHEntityOutput {

    /**
     * Only the columns named in the provider contract are written; possibleGtins, validateGtin,
     * foundGtin, the weight and measurement fields, price, originalShopItem, validationList and
     * substitutionItems are left out. Nullable strings such as gtin or tags are put with a null
     * value when absent, so the key is still present.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.SEQUENCE, sequence)
        put(Columns.ORDER_MERCHANT_ID, orderMerchantId)
        put(Columns.MENU_ITEM_ID, menuItemId)
        put(Columns.MERCHANT_ID, merchantId)
        put(Columns.NAME, name)
        put(Columns.TOTAL_QUANTITY, totalQuantity)
        put(Columns.FOUND_QUANTITY, foundQuantity)
        put(Columns.REMOVED_QUANTITY, removedQuantity)
        put(Columns.COST, cost)
        put(Columns.GTIN, gtin)
        put(Columns.PHOTO_URL, photoUrl)
        put(Columns.LOCATION_WITHIN_STORE, locationWithinStore)
        put(Columns.CATEGORY_L1, categoryL1)
        put(Columns.DISPLAYED_HEADER, displayedHeader)
        put(Columns.TAGS, tags)
        put(Columns.UPDATED_TIME, updatedTime)
        put(Columns.CREATED_TIME, createdTime)
        put(Columns.ITEM_STATE, itemState)
    }

    /**
     * LIVE is the only constant; the tags property itself is a nullable string and is not parsed
     * here.
     */
    enum class ShopAndPayItemTags {
        LIVE
    }

    enum class ContactMethod {
        PHONE, TEXT
    }

    /**
     * These state names are not checked against itemState anywhere in this class, so any string is
     * accepted there.
     */
    enum class ShopOrderItemStates {
        IN_PROGRESS,
        FOUND,
        SUBSTITUTION_IN_PROGRESS,
        CONTACTED_DINER,
        REPLACED_KNOWN,
        REPLACED_UNKNOWN,
        SUBSTITUTION,
        REMOVED,
        SUBSTITUTION_REMOVED
    }

    enum class SubstitutionPreference {
        NO_PREFERENCE, SUBSTITUTION, CANCEL, REFUND, CONTACT
    }

    enum class GTINSource {
        MANUAL, SCANNED, NOT_VALIDATED, NONE
    }

    enum class MeasurementType {
        QUANTITY,
        COUNTABLE_WEIGHT,
        NON_COUNTABLE_WEIGHT
    }

    /**
     * The companion object is the GHEntityInput factory, so callers turn a cursor row into an item
     * through ShopAndPayItem.fromCursor.
     */
    companion object : GHEntityInput<ShopAndPayItem> {
        // The members the contract has no column for come back empty.
        override fun fromCursor(cursor: Cursor): ShopAndPayItem {
            // The cursor is wrapped together with the table name before any column is read.
            val c = MappingCursor(cursor, "shop_and_pay_items")
            // Non-null properties use getColumn and nullable ones use getColumnNullable, matching
            // the property types. price is the one non-null number with no column, so it falls
            // back to 0 rather than null. For example, a row with TAGS null and GTIN "x" yields
            // tags = null, gtin = "x" and price = 0.
            return ShopAndPayItem(
                id = c.getColumn(Columns.ID),
                sequence = c.getColumn(Columns.SEQUENCE),
                orderMerchantId = c.getColumn(Columns.ORDER_MERCHANT_ID),
                menuItemId = c.getColumn(Columns.MENU_ITEM_ID),
                merchantId = c.getColumn(Columns.MERCHANT_ID),
                name = c.getColumn(Columns.NAME),
                totalQuantity = c.getColumn(Columns.TOTAL_QUANTITY),
                foundQuantity = c.getColumn(Columns.FOUND_QUANTITY),
                removedQuantity = c.getColumn(Columns.REMOVED_QUANTITY),
                cost = c.getColumn(Columns.COST),
                gtin = c.getColumnNullable(Columns.GTIN),
                possibleGtins = null,
                validateGtin = false,
                photoUrl = c.getColumnNullable(Columns.PHOTO_URL),
                locationWithinStore = c.getColumnNullable(Columns.LOCATION_WITHIN_STORE),
                categoryL1 = c.getColumnNullable(Columns.CATEGORY_L1),
                displayedHeader = c.getColumn(Columns.DISPLAYED_HEADER),
                tags = c.getColumnNullable(Columns.TAGS),
                updatedTime = c.getColumnNullable(Columns.UPDATED_TIME),
                createdTime = c.getColumnNullable(Columns.CREATED_TIME),
                itemState = c.getColumn(Columns.ITEM_STATE),
                foundGtin = null,
                gtinSource = null,
                substitutionPreference = null,
                substitutionMenuItemId = null,
                originalShopItem = null,
                weight = null,
                requestedWeight = null,
                price = 0,
                measurementUnit = null,
                measurementType = null,
                minEstWeight = null,
                maxEstWeight = null,
                validationList = emptyMap(),
                substitutionItems = emptyList()
            )
        }

        const val SHOULD_VALIDATE_QUANTITY = "should_validate_quantity"
        const val SHOULD_VALIDATE_WEIGHT = "should_validate_weight"
        const val SHOULD_VALIDATE_GTIN = "should_validate_gtin"
        @JvmField
        val CREATOR: Parcelable.Creator<ShopAndPayItem> = ShopAndPayItem.Creator()
    }

    class Creator : Parcelable.Creator<ShopAndPayItem> {
        /**
         * Reads must follow writeToParcel's order exactly, because a Parcel has no field names and
         * one misplaced read shifts every later value. The !! calls are on properties declared
         * non-null, and they throw if a null string arrives in one of those positions. Booleans
         * come back as an int where any non-zero value is true. Each nullable Double or
         * originalShopItem is read as a flag followed by a value only when the flag is non-zero.
         * The map is read as a count followed by that many key and flag pairs: written as 2, "a",
         * 1, "b", 0, it becomes {a=true, b=false}. Substitution items are read as a count followed
         * by each item inline through its own CREATOR.
         */
        override fun createFromParcel(source: Parcel): ShopAndPayItem = ShopAndPayItem(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else OriginalShopItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            (0 until source.readInt())
                .associate { source.readString()!! to (source.readInt() != 0) } ,
            ArrayList<ShopAndPaySubstitutionItem>()
                .apply { (0 until source.readInt()).forEach { add(ShopAndPaySubstitutionItem.CREATOR.createFromParcel(source)) } }
        )

        /**
         * arrayOfNulls returns an array of the requested size with every slot null, as
         * Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ShopAndPayItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The write order here defines the layout that createFromParcel reads. Non-null strings and
     * ints are written directly, and writeString also accepts null for the nullable strings, so
     * those need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(sequence)
        writeString(orderMerchantId)
        writeString(menuItemId)
        writeString(merchantId)
        writeString(name)
        writeInt(totalQuantity)
        writeInt(foundQuantity)
        writeInt(removedQuantity)
        writeInt(cost)
        writeString(gtin)
        writeString(possibleGtins)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        writeInt((if (validateGtin) 1 else 0))
        writeString(photoUrl)
        writeString(locationWithinStore)
        writeString(categoryL1)
        writeString(displayedHeader)
        writeString(tags)
        writeString(updatedTime)
        writeString(createdTime)
        writeString(itemState)
        writeString(foundGtin)
        writeString(gtinSource)
        writeString(substitutionPreference)
        writeString(substitutionMenuItemId)
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        if (originalShopItem == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested item is written inline without a class name, so the reader must call
            // OriginalShopItem.CREATOR directly instead of a generic readParcelable.
            originalShopItem.writeToParcel(this, flags)
        }
        if (weight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(weight)
        }
        if (requestedWeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(requestedWeight)
        }
        // price is a plain Int with no presence flag, unlike the surrounding weight values.
        writeInt(price)
        writeString(measurementUnit)
        writeString(measurementType)
        if (minEstWeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(minEstWeight)
        }
        if (maxEstWeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxEstWeight)
        }
        // The map size is written first so the reader knows how many key and flag pairs follow.
        // Entries go out in the map's own iteration order.
        validationList.let { map ->
            writeInt(map.size)
            map.entries.forEach {
                writeString(it.key)
                writeInt(if (it.value) 1 else 0)
            }
        }
        // Each item writes itself inline after the count, with the same flags passed through.
        writeInt(substitutionItems.size)
        substitutionItems.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Lists every constructor property in declaration order, in the same format a generated
     * data-class toString would produce, so a new property must be added here by hand.
     */
    override fun toString(): String =
        "ShopAndPayItem(id=$id, sequence=$sequence, orderMerchantId=$orderMerchantId, menuItemId=$menuItemId, merchantId=$merchantId, name=$name, totalQuantity=$totalQuantity, foundQuantity=$foundQuantity, removedQuantity=$removedQuantity, cost=$cost, gtin=$gtin, possibleGtins=$possibleGtins, validateGtin=$validateGtin, photoUrl=$photoUrl, locationWithinStore=$locationWithinStore, categoryL1=$categoryL1, displayedHeader=$displayedHeader, tags=$tags, updatedTime=$updatedTime, createdTime=$createdTime, itemState=$itemState, foundGtin=$foundGtin, gtinSource=$gtinSource, substitutionPreference=$substitutionPreference, substitutionMenuItemId=$substitutionMenuItemId, originalShopItem=$originalShopItem, weight=$weight, requestedWeight=$requestedWeight, price=$price, measurementUnit=$measurementUnit, measurementType=$measurementType, minEstWeight=$minEstWeight, maxEstWeight=$maxEstWeight, validationList=$validationList, substitutionItems=$substitutionItems)"

    /**
     * Returns 0, declaring that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Two items are equal only when every one of the 35 properties matches. The check returns
     * early at the first difference, after the identity and type checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShopAndPayItem) return false

        if (id != other.id) return false
        if (sequence != other.sequence) return false
        if (orderMerchantId != other.orderMerchantId) return false
        if (menuItemId != other.menuItemId) return false
        if (merchantId != other.merchantId) return false
        if (name != other.name) return false
        if (totalQuantity != other.totalQuantity) return false
        if (foundQuantity != other.foundQuantity) return false
        if (removedQuantity != other.removedQuantity) return false
        if (cost != other.cost) return false
        if (gtin != other.gtin) return false
        if (possibleGtins != other.possibleGtins) return false
        if (validateGtin != other.validateGtin) return false
        if (photoUrl != other.photoUrl) return false
        if (locationWithinStore != other.locationWithinStore) return false
        if (categoryL1 != other.categoryL1) return false
        if (displayedHeader != other.displayedHeader) return false
        if (tags != other.tags) return false
        if (updatedTime != other.updatedTime) return false
        if (createdTime != other.createdTime) return false
        if (itemState != other.itemState) return false
        if (foundGtin != other.foundGtin) return false
        if (gtinSource != other.gtinSource) return false
        if (substitutionPreference != other.substitutionPreference) return false
        if (substitutionMenuItemId != other.substitutionMenuItemId) return false
        if (originalShopItem != other.originalShopItem) return false
        // Casting to Any? makes Kotlin compare with Double.equals instead of IEEE comparison. As a
        // result, NaN equals NaN and 0.0 differs from -0.0, which agrees with the Double.hashCode
        // used in hashCode.
        if (weight as Any? != other.weight as Any?) return false
        if (requestedWeight as Any? != other.requestedWeight as Any?) return false
        if (price != other.price) return false
        if (measurementUnit != other.measurementUnit) return false
        if (measurementType != other.measurementType) return false
        if (minEstWeight as Any? != other.minEstWeight as Any?) return false
        if (maxEstWeight as Any? != other.maxEstWeight as Any?) return false
        if (validationList != other.validationList) return false
        if (substitutionItems != other.substitutionItems) return false

        return true
    }

    /**
     * Combines the same properties that equals checks, in the same order, so equal items always
     * hash alike. Each step multiplies the running value by 31 and adds the next property's hash,
     * and overflow wraps silently in Int arithmetic. Int properties are added as their own value,
     * and a null property adds 0. For example, if id hashes to 10 and sequence is 2, result is 31
     * * 10 + 2 = 312 before orderMerchantId is mixed in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sequence
        result = 31 * result + orderMerchantId.hashCode()
        result = 31 * result + menuItemId.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + totalQuantity
        result = 31 * result + foundQuantity
        result = 31 * result + removedQuantity
        result = 31 * result + cost
        result = 31 * result + (gtin?.hashCode() ?: 0)
        result = 31 * result + (possibleGtins?.hashCode() ?: 0)
        result = 31 * result + validateGtin.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (locationWithinStore?.hashCode() ?: 0)
        result = 31 * result + (categoryL1?.hashCode() ?: 0)
        result = 31 * result + displayedHeader.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + itemState.hashCode()
        result = 31 * result + (foundGtin?.hashCode() ?: 0)
        result = 31 * result + (gtinSource?.hashCode() ?: 0)
        result = 31 * result + (substitutionPreference?.hashCode() ?: 0)
        result = 31 * result + (substitutionMenuItemId?.hashCode() ?: 0)
        result = 31 * result + (originalShopItem?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (requestedWeight?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + (measurementUnit?.hashCode() ?: 0)
        result = 31 * result + (measurementType?.hashCode() ?: 0)
        result = 31 * result + (minEstWeight?.hashCode() ?: 0)
        result = 31 * result + (maxEstWeight?.hashCode() ?: 0)
        // The map and list hashes depend on their contents, so equal contents give equal hashes
        // regardless of which collection instance holds them.
        result = 31 * result + validationList.hashCode()
        result = 31 * result + substitutionItems.hashCode()
        return result
    }
}
