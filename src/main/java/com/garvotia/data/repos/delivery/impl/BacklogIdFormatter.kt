/*
 * Maps a backlog task to its id wrapped in single quotes.
 */
package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog

object BacklogIdFormatter: (Backlog) -> CharSequence {

    override fun invoke(task: Backlog) = "'${task.id}'"

}
