/*
 * Routes a list of Backlog entries to one of seven DropoffTaskDetailsModel methods, chosen by the
 * classId fixed at construction, and returns whatever that method returns.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

// Passes the task list to the model callback selected by classId.
internal class DropoffTaskDetailsModelLambda1(private val model: DropoffTaskDetailsModel, private val classId: Int) :
    Function1<List<Backlog>, Any?> {
    override fun invoke(list: List<Backlog>): Any? {
        // Codes 0 to 5 map to invokeSuspendLambda3, 4, 5, 6, 0 and 1 in that order; any other
        // value, negative ones included, falls through to invokeSuspendLambda2, so classId 9
        // behaves like 6.
        return if (classId != 0) {
            if (classId != 1) {
                if (classId != 2) {
                    if (classId != 3) {
                        if (classId != 4) {
                            if (classId != 5) {
                                model.invokeSuspendLambda2(list)
                            } else {
                                model.invokeSuspendLambda1(list)
                            }
                        } else {
                            model.invokeSuspendLambda0(list)
                        }
                    } else {
                        model.invokeSuspendLambda6(list)
                    }
                } else {
                    model.invokeSuspendLambda5(list)
                }
            } else {
                model.invokeSuspendLambda4(list)
            }
        } else {
            model.invokeSuspendLambda3(list)
        }
    }

}
