package com.alvotia.internal

data class ListPair<T1 : ArrayList<*>, T2 : ArrayList<*>?>(val first: T1, val second: T2)
