/*
 * A list of future tasks that sorts itself in place by pickup time or by dropoff time. Both sort
 * methods share one comparison, which re-parses each entry's time strings every time it compares
 * two entries.
 */
package com.garvotia.driver.tasks.network

class FutureList : ArrayList<FutureInfo>() {

    /**
     * Orders two entries by the chosen time. When the times are equal, a pickup is placed before a
     * non-pickup. For example, two entries at the same instant, where only the second is a pickup,
     * give 1, so the pickup moves ahead.
     */
    private fun compareValues(info: FutureInfo, other: FutureInfo, byPickup: Boolean): Int {
        //If it's before, return -1
        //If it's after, return 1
        //If they are equal, pickups come first

        val infoTime = if (byPickup) info.getPickupDateTime() else info.getDropoffDateTime()
        val otherTime = if (byPickup) other.getPickupDateTime() else other.getDropoffDateTime()
        // Uses DateTime equality, so any result other than a tie falls through to the isBefore
        // check.
        return if (infoTime == otherTime) {
            if (info.isPickup) {
                if (other.isPickup) 0
                else -1
            } else if (other.isPickup) 1
            else 0

        } else if (infoTime.isBefore(otherTime)) {
            -1
        } else
            1
    }

    fun addByValues(taskId: Long, pickupDateString: String, deliveryDateString: String, isPickup: Boolean)
    {
        this.add(FutureInfo(taskId, pickupDateString, deliveryDateString, isPickup))
    }

    fun sortByPickupDateTime() {
        this.sortWith( object : Comparator<FutureInfo> {

            override fun compare(a: FutureInfo?, b:FutureInfo?): Int {
                // Treats a null entry as equal to the other entry, so a null never moves relative
                // to its neighbour.
                if (a == null || b == null)
                {
                    return 0
                }

                return this@FutureList.compareValues(a, b, true)
            }
        })
    }

    /**
     * Same tie rule as the pickup sort, but it compares the delivery strings.
     */
    fun sortByDropoffDateTime() {
        this.sortWith( object : Comparator<FutureInfo> {

            override fun compare(a: FutureInfo?, b:FutureInfo?): Int {
                if (a == null || b == null)
                {
                    return 0
                }

                return this@FutureList.compareValues(a, b, false)
            }
        })
    }
}
