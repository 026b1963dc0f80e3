/*
 * Models a delivery line item that nests further items of the same type, built either from a
 * data-layer entity through the secondary constructor or from JSON through the Gson field names,
 * and passed between Android components as a Parcelable. Sub items are split by tag: direct
 * children tagged COMBO_ITEM are combo parts, and the rest are modifiers whose names are joined
 * recursively into readable descriptions. Parcel writing and reading use one shared field order,
 * with a count before the sub items and a 0/1 flag before the optional sizing.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.StringUtils
import java.util.Locale

/**
 * isChecked, deliveryItemId and dinerName carry no SerializedName, so Gson matches them by their
 * property names.
 */
data class DeliveryItem(
        @field:SerializedName("item_description")
        val name: String,
        @field:SerializedName("quantity")
        val quantity: Int = 0,
        @field:SerializedName("diner_id")
        val dinerUuid: String? = null,
        @field:SerializedName("total_items")
        var totalItems: Int = 0,
        @field:SerializedName("sub_items")
        var subItems: ArrayList<DeliveryItem> = arrayListOf(),
        @field:SerializedName("tags")
        var tags: ArrayList<String> = arrayListOf(),
        @field:SerializedName("sizing")
        var itemSize: ItemSize? = null,
        var isChecked: Boolean = false,
        val deliveryItemId: Long = 0,
        val dinerName: String? = null
) : Parcelable {

    // Builds the model from the data-layer entity, converting sub items recursively
    constructor(deliveryItem: com.garvotia.data.entities.DeliveryItem) : this(name = deliveryItem.description,
            quantity = deliveryItem.quantity,
            dinerUuid = deliveryItem.dinerUuid,
            totalItems = deliveryItem.totalItems,
            dinerName = deliveryItem.dinerName,
            deliveryItemId = deliveryItem.id) {

        // Replaces the default list, converting each entity sub item with this same constructor,
        // so the nesting depth matches the entity's.
        subItems = ArrayList(deliveryItem.subItems.size)
        deliveryItem.subItems.forEach {
            subItems.add(DeliveryItem(it))
        }
        tags = buildTags(deliveryItem.tags)
        itemSize = buildItemSize(deliveryItem)
    }

    private fun buildItemSize(deliveryItem: com.garvotia.data.entities.DeliveryItem): ItemSize {
        // The unit string is uppercased with Locale.ROOT and passed to valueOf, so any text other
        // than pounds, feet or inches throws IllegalArgumentException. A null unit stays null, but
        // the bounds are still copied, and a non-null ItemSize is always returned.
        val weightUnit = WeightDimension(unit = deliveryItem.weightUnit?.let { DimensionUnit.valueOf(it.uppercase(Locale.ROOT)) },
                weightRange = Range(lowerBound = deliveryItem.weightLowerBound, upperBound = deliveryItem.weightUpperBound))
        val sizeUnit = SizeDimension(unit = deliveryItem.sizeUnit?.let { DimensionUnit.valueOf(it.uppercase(Locale.ROOT)) },
                maxRange = Range(lowerBound = deliveryItem.sizeLowerBound, upperBound = deliveryItem.sizeUpperBound))
        return ItemSize(weightUnit, sizeUnit)
    }

    fun addSingleSubItem(newItem: DeliveryItem) {
        subItems.add(newItem)
    }

    /**
     * Unlike addSingleSubItem, which appends, this discards every existing sub item first.
     */
    fun addSubItems(deliveryItems: List<DeliveryItem>) {
        subItems.clear()
        subItems.addAll(deliveryItems)
    }

    fun buildTags(tags: String?): ArrayList<String> {
        return if (tags.isNullOrEmpty()) {
            arrayListOf()
        } else {
            // All spaces are removed before splitting, so "combo, hot" becomes ["combo", "hot"],
            // and "a,,b" keeps an empty tag between them.
            tags.replace(" ", "").split(",").toCollection(ArrayList())
        }
    }

    /**
     * Looks only at direct children, so combo items nested deeper are not returned.
     */
    fun getComboSubItems(): List<DeliveryItem> {
        val comboSubItems = ArrayList<DeliveryItem>()
        for (item in subItems) {
            if (item.isComboItem) {
                comboSubItems.add(item)
            }
        }
        return comboSubItems
    }

    /**
     * Returns the description for this delivery item.
     */
    fun getDescription(): String {
        val sb = StringBuilder()
        // Top-level modifiers are comma-separated, and each one's nested description goes in
        // parentheses. For example, "Cheese" with modifier "Extra" plus "Bacon" gives "Cheese
        // (Extra), Bacon".
        for (item in getModifierSubItems()) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(item.name)
            val subItemDescription = item.subItemDescription
            if (StringUtils.isNotEmpty(subItemDescription)) {
                sb.append(" (").append(subItemDescription).append(")")
            }
        }
        return sb.toString()
    }

    /**
     * Returns a list of delivery items that are linked to this delivery item that are not
     * combo items.
     *
     * @return a list of delivery items
     */
    fun getModifierSubItems(): List<DeliveryItem> {
        // Despite the variable name, this collects direct children without a COMBO_ITEM tag.
        val comboSubItems = ArrayList<DeliveryItem>()
        for (item in subItems) {
            if (!item.isComboItem) {
                comboSubItems.add(item)
            }
        }
        return comboSubItems
    }

    /**
     * Returns a string for the detailed (sub item) description of the delivery item.
     *
     * @return a subitem description string
     */
    val subItemDescription: String
        get() {
            val sb = StringBuilder()
            // Unlike getDescription, nested levels are flattened with commas and no parentheses,
            // so the example above gives "Cheese, Extra, Bacon".
            for (item in getModifierSubItems()) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append(item.name)
                val subItemDescription = item.subItemDescription
                if (StringUtils.isNotEmpty(subItemDescription)) {
                    sb.append(", ")
                    sb.append(subItemDescription)
                }
            }
            return sb.toString()
        }

    /**
     * Joins with bare commas, so for tags without spaces buildTags on this string gives back the
     * same list.
     */
    fun getTagString(): String {
        var tagString = ""
        for (tag in tags) {
            if (tagString.isNotEmpty()) {
                tagString += ","
            }
            tagString += tag
        }
        return tagString
    }

    fun isCombo(): Boolean {
        for (tag in tags) {
            // Requires an exact, case-insensitive match, so a COMBO_ITEM tag does not make the
            // item a combo.
            if (tag.equals("COMBO", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    val isComboItem: Boolean
        get() {
            for (tag in tags) {
                if (tag.equals("COMBO_ITEM", ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeString(dinerUuid)
        dest.writeInt(totalItems)
        // The count goes first so createFromParcel knows how many nested items to read, and each
        // sub item writes itself recursively into the same parcel.
        dest.writeInt(subItems.size)
        subItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeStringList(tags)
        // The flag tells the reader whether ItemSize data follows; without it, a null sizing would
        // shift every later field.
        if (itemSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemSize?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeLong(deliveryItemId)
        dest.writeString(dinerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryItem> = object : Parcelable.Creator<DeliveryItem> {
            // Arguments are read in exactly the order writeToParcel writes them. The !! on name
            // and tags relies on the writer having stored non-null values.
            override fun createFromParcel(source: Parcel): DeliveryItem = DeliveryItem(
                    name = source.readString()!!,
                    quantity = source.readInt(),
                    dinerUuid = source.readString(),
                    totalItems = source.readInt(),
                    subItems = ArrayList<DeliveryItem>().apply {
                        // Reads the count written before the sub items, then parses that many
                        // through this same CREATOR, recursing into deeper levels.
                        val count = source.readInt()
                        repeat(count) {
                            add(DeliveryItem.CREATOR.createFromParcel(source))
                        }
                    },
                    tags = source.createStringArrayList()!!,
                    itemSize = if (source.readInt() == 0) {
                        null
                    } else {
                        ItemSize.CREATOR.createFromParcel(source)
                    },
                    isChecked = source.readInt() != 0,
                    deliveryItemId = source.readLong(),
                    dinerName = source.readString()
            )

            override fun newArray(size: Int): Array<DeliveryItem?> = arrayOfNulls(size)
        }
    }
}
