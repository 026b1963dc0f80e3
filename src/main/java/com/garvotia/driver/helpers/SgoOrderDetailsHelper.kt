package com.garvotia.driver.helpers

import com.garvotia.data.entities.DeliveryItem

/**
 * Place for SGO specific utility functions
 */
class SgoOrderDetailsHelper {

    companion object {

        /**
         * Joins the diner names of the first item of each list in the given map.
         * Entries whose first item has no diner name are skipped.
         */
        fun getSgoDinerNames(deliveryItemMap: Map<String, List<DeliveryItem>>): String {
            var dinerNameString = ""
            for ((_, value) in deliveryItemMap) {
                // Every list must be non-empty, because first() throws on an empty one. Only the
                // first item's diner name is used for each key.
                val dinerName = value.first().dinerName
                if (dinerName != null) {
                    // Commas go only between names, e.g. "Ann, Bo". An empty map, or one with no
                    // names, gives "".
                    if (dinerNameString.isNotEmpty()) {
                        dinerNameString += ", "
                    }
                    dinerNameString += dinerName
                }
            }
            return dinerNameString
        }

        /**
         * SGO specific. Returns a map from each key to the total item quantity of its list.
         */
        fun getSgoItemCountMap(deliveryItemMap: Map<String, List<DeliveryItem>>): Map<String, Int> {
            // This is a HashMap, so the keys of the result are not kept in input order.
            val sgoItemCountMap = HashMap<String, Int>()
            for ((key, value) in deliveryItemMap) {
                var count = 0
                value.forEach {
                    count += it.quantity
                }
                // An empty list maps to 0.
                sgoItemCountMap[key] = count
            }
            return sgoItemCountMap
        }
    }

}
