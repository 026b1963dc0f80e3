package com.garvotia.data.entities

data class UnavailableItem(val id : Long,
                           val itemName: String,
                           val itemDescription: String,
                           val unavailableReason: String,
                           val deliveryId: String,
                           val hasSentEvent: Boolean) {
    /**
     * Name alone, or "name -- description" when description is non-empty, e.g. "Soup -- Large".
     */
    fun toMessage() : String {
        var message  = itemName
        if (itemDescription.isNotEmpty()) {
            message += " -- %s".format(itemDescription)
        }
        return message
    }
}
