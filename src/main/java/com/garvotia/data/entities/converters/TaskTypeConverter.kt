/*
 * Stores a task type as its constant name in a text column, and a NULL column reads back as null.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.Task
import kotlin.reflect.KClass

class TaskTypeConverter : IConverter<Task.TaskType, String> {

    override fun fromCursor(cursor: Cursor, index: Int): Task.TaskType? {
        val string = cursor.getString(index)
        return string?.let { retrieve(it) }
    }

    override fun handlesType(): KClass<Task.TaskType> {
        return Task.TaskType::class
    }

    override fun store(source: Task.TaskType?): String {
        return source!!.name
    }

    override fun retrieve(stored: String?): Task.TaskType {
        // A null argument or an unknown name throws here, not null.
        return Task.TaskType.valueOf(stored!!)
    }
}
