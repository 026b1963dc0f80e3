package com.alvotia.internal

// The kind of task handed to EventDispatcher.dispatch (SendEventTask2 sends EVENT, the account id tasks DEFAULT).
enum class TaskKey {
    EVENT,
    DEFAULT,
}
