/*
 * Adapts the fragment to DialogHelper.DialCallback, so that onCall runs either onDialFirst or
 * onDialSecond with the stored backlog list.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.data.entities.Backlog
import com.garvotia.driver.helpers.DialogHelper

/**
 * The order of the constructor arguments selects which callback runs.
 */
class DropoffTaskDetailsFragmentDialCallback private constructor(
    private val classId: Int,
    private val fragment: DropoffTaskDetailsFragment,
    private val list: List<Backlog>
) : DialogHelper.DialCallback {

    /**
     * Passing the fragment first sets classId 0, so onCall runs onDialFirst.
     */
    constructor(fragment: DropoffTaskDetailsFragment, list: List<Backlog>) : this(
        0,
        fragment,
        list
    )

    /**
     * Passing the list first sets classId 1, which gives onDialSecond.
     */
    constructor(list: List<Backlog>, fragment: DropoffTaskDetailsFragment) : this(
        1,
        fragment,
        list
    )

    override fun onCall() {
        when (classId) {
            0 -> fragment.onDialFirst(list)
            else -> fragment.onDialSecond(list)
        }
    }
}
