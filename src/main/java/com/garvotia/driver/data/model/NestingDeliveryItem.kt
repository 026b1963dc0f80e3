package com.garvotia.driver.data.model

import com.garvotia.data.entities.DeliveryItem
import org.apache.commons.lang3.StringUtils

/**
 *  Essentially a wrapper class to DeliveryItem, but allows building a tree-like structure
 */
data class NestingDeliveryItem(val deliveryItem: DeliveryItem) {
    private val nestedList:ArrayList<NestingDeliveryItem>

    init {
        nestedList = ArrayList()
        // Sub-items already on the DeliveryItem are wrapped recursively here; children attached
        // later by buildNestedList are appended after them.
        if(deliveryItem.subItems.isNotEmpty()){
            for(subItem: DeliveryItem in deliveryItem.subItems){
                addChild(NestingDeliveryItem(subItem))
            }
        }
    }
    private fun addChild(nestingDeliveryItem: NestingDeliveryItem){
        nestedList.add(nestingDeliveryItem)
    }

    fun childCount():Int = this.nestedList.size
    val comboChildren:ArrayList<NestingDeliveryItem>
        get() {
            // A new list is built on each access, so adding to it does not change this item's
            // children.
            val returnList = ArrayList<NestingDeliveryItem>()
            for (nestingItem: NestingDeliveryItem in this.nestedList) {
                if (nestingItem.deliveryItem.isCombo)
                    returnList.add(nestingItem)
            }

            return returnList
        }
    private val nonComboChildren:ArrayList<NestingDeliveryItem>
        get() {
            val returnList = ArrayList<NestingDeliveryItem>()
            for (nestingItem: NestingDeliveryItem in this.nestedList) {
                // Combo items are excluded here as well as combos, so they never appear in
                // detailed or sub-item descriptions.
                if (!nestingItem.deliveryItem.isCombo && !nestingItem.deliveryItem.isComboItem)
                    returnList.add(nestingItem)
            }

            return returnList
        }

    /**
     * Best for top views and listing items at top level.
     * Shows combo groups as one item, not individual items
     */
    val descriptionWithComboItems:String
        get() {
            val returnString = StringBuilder()

            // Combos are included at this level. Each child is followed by its detailed
            // description, e.g. "Burger (Cheese, Bacon), Fries".
            for(item in this.nestedList){
                if(returnString.isNotEmpty()) returnString.append(", ")
                returnString.append(item.deliveryItem.description)

                // handle sub items
                val subString = item.detailedDescription
                if(subString.isNotEmpty()) returnString.append(" ($subString)")
            }

            return returnString.toString()
        }

    /**
     * Best for listing applying items to.
     * Shows combo groups as individual items, not one item
     */
    val detailedDescription:String
        get() {
            val returnString = StringBuilder()

            // Only children that are neither combos nor combo items are listed.
            for(item in this.nonComboChildren){
                if(returnString.isNotEmpty()) returnString.append(", ")
                returnString.append(item.deliveryItem.description)

                // handle sub items
                val subString = item.subItemDescription
                if(StringUtils.isNotEmpty(subString)) returnString.append(" ($subString)")
            }

            return returnString.toString()
        }

    internal val subItemDescription:String
        get() {
            val returnString = StringBuilder()

            for(item in this.nonComboChildren){
                if(returnString.isNotEmpty()) returnString.append(", ")
                returnString.append(item.deliveryItem.description)

                // handle sub items
                val subString = item.subItemDescription
                // Deeper levels are flattened with commas instead of nested parentheses, e.g.
                // "Cheese, Bacon, Extra Bacon".
                if(StringUtils.isNotEmpty(subString)) returnString.append(", $subString")
            }

            return returnString.toString()
        }

    companion object {

        /**
         * Pass in a list of ALL items in a delivery info. Returns a structured list that is built
         * based on potential nesting item subtypes. Handles no nesting at all, top-level nesting
         * and deeper nesting.
         * Algorithm:
         *  - Split items into two groups:
         *      - Those that have no parent ID
         *      - Those that have a parent ID
         *  - Go through items with no parent ID and add them to the return list.
         *  - Repeatedly go through items with parent ID and for each one:
         *      - Search already placed items for matching ID and add to the correct parent item wrapper
         *
         * @param inputList all items from raw delivery list. Mix of top level and nested items
         * @return List of NestingDeliveryItem objects that can have nesting
         */
        @JvmStatic
        fun buildNestedList(inputList: ArrayList<DeliveryItem>): ArrayList<NestingDeliveryItem> {
            val nestedWrapperList = ArrayList<NestingDeliveryItem>()
            val childItems = ArrayList<DeliveryItem>()
            val searchItems = ArrayList<NestingDeliveryItem>()

            for (item in inputList) {
                if (item.parentItemId == null) {
                    val nested = NestingDeliveryItem(item)
                    // Only top-level items go into the result; searchItems holds every wrapper
                    // placed so far, at any depth.
                    nestedWrapperList.add(nested)
                    searchItems.add(nested)
                } else {
                    childItems.add(item)
                }
            }

            // Each pass attaches only children whose parent was placed in an earlier pass, so one
            // pass resolves one nesting level. A child listed before its parent is still placed.
            while (childItems.isNotEmpty()) {
                val itemsToRemove = ArrayList<DeliveryItem>()
                val itemsToAdd = ArrayList<NestingDeliveryItem>()

                for (item in childItems) {
                    for (wrapper in searchItems) {
                        val wrapperId = wrapper.deliveryItem.id
                        // A child is attached to every placed wrapper whose id matches its
                        // parentItem.
                        if (item.parentItemId != null && wrapperId == item.parentItemId) {
                            val nested = NestingDeliveryItem(item)
                            wrapper.addChild(nested)
                            itemsToAdd.add(nested)
                            itemsToRemove.add(item)
                        }
                    }
                }

                // remaining items reference parents that are not in the list
                if (itemsToRemove.isEmpty()) break

                for (remove in itemsToRemove) {
                    // Removal happens after the loop because childItems cannot be changed while it
                    // is being iterated.
                    childItems.remove(remove)
                }
                for (add in itemsToAdd) {
                    // Newly placed children become possible parents for the next pass.
                    searchItems.add(add)
                }
            }

            return nestedWrapperList
        }

        /**
         * Pass in a list of ALL items in a delivery info. Returns a structured list of legacy
         * DeliveryItem objects, built the same way as [buildNestedList], with nested items
         * attached to their parents as sub-items.
         *
         * @param inputList all items from raw delivery list. Mix of top level and nested items
         * @return List of legacy DeliveryItem objects that can have nesting
         */
        @JvmStatic
        fun buildLegacyDeliveryItemList(inputList: ArrayList<DeliveryItem>): ArrayList<com.garvotia.driver.model.DeliveryItem> {
            val legacyWrapperList = ArrayList<com.garvotia.driver.model.DeliveryItem>()
            val childItems = ArrayList<DeliveryItem>()
            val searchItems = ArrayList<com.garvotia.driver.model.DeliveryItem>()

            for (item in inputList) {
                if (item.parentItemId == null) {
                    val nested = com.garvotia.driver.model.DeliveryItem(item)
                    legacyWrapperList.add(nested)
                    searchItems.add(nested)
                } else {
                    childItems.add(item)
                }
            }

            // Works like buildNestedList but builds legacy DeliveryItem objects, matching parents
            // by deliveryItemId.
            while (childItems.isNotEmpty()) {
                val itemsToRemove = ArrayList<DeliveryItem>()
                val itemsToAdd = ArrayList<com.garvotia.driver.model.DeliveryItem>()

                for (child in childItems) {
                    for (parent in searchItems) {

                        val wrapperId = parent.deliveryItemId
                        if (child.parentItemId != null && wrapperId == child.parentItemId) {
                            val nested = com.garvotia.driver.model.DeliveryItem(child)
                            parent.addSingleSubItem(nested)
                            itemsToAdd.add(nested)
                            itemsToRemove.add(child)
                        }
                    }
                }

                // remaining items reference parents that are not in the list
                if (itemsToRemove.isEmpty()) break

                for (remove in itemsToRemove) {
                    childItems.remove(remove)
                }
                for (add in itemsToAdd) {
                    searchItems.add(add)
                }
            }

            return legacyWrapperList
        }
    }
}
