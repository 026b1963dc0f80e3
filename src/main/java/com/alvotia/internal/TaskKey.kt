package com.alvotia.internal

// The kind of task handed to EventDispatcher.dispatch (SendEventTask2 sends EVENT).
enum class TaskKey {
    EVENT,
}
