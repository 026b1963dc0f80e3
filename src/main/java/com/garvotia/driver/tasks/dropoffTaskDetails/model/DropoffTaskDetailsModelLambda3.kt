/*
 * Turns a two-argument model callback into a one-argument function: the argument captured at
 * construction is paired with the value passed to invoke, and classId picks which
 * DropoffTaskDetailsModel method, or the mark-arrived error handler, receives the pair.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent

// Passes the captured argument and the callback value to the model callback selected by classId.
internal class DropoffTaskDetailsModelLambda3(private val model: DropoffTaskDetailsModel, private val arg: Any?, private val classId: Int) :
    Function1<Any?, Any?> {

    /**
     * Takes the list first and places it in the primary constructor's arg slot.
     */
    constructor(list: List<Backlog>, model: DropoffTaskDetailsModel, classId: Int) : this(model, list, classId)

    /**
     * The generic casts check only that an object is a List, not its element type; an object of
     * the wrong class throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> model.pairLambda0(arg as List<Backlog>, value as List<Backlog>)
            // Only case 1 expects an Exception as the value, and it goes to the error handler
            // rather than a model method.
            1 -> DropoffTaskDetailsModelHandleMarkArrived1.onMarkArrivedError(model, arg as List<Backlog>, value as Exception)
            2 -> model.pairLambda2(arg as List<Backlog>, value as List<Backlog>)
            3 -> model.pairLambda3(arg as List<Backlog>, value as List<Backlog>)
            4 -> model.pairLambda4(arg as List<Backlog>, value as List<Backlog>)
            5 -> model.pairLambda5(arg as List<Backlog>, value as List<Backlog>)
            // Case 6 takes a String value instead of a list.
            6 -> model.pairLambda6(arg as List<Backlog>, value as String)
            7 -> model.pairLambda7(arg as List<Backlog>, value as List<Backlog>)
            else -> { model.pairLambda8((arg as DropoffTaskDetailsIntent), value as List<Backlog>) }
        }
    }

}
