package com.alvotia.internal

// The listener a SessionController calls once it has stopped (setListener)
interface Callback2 : () -> Unit
