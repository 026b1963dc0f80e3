package com.alvotia

interface Callback<T> {
    fun onCompleted(result: T?)
}
