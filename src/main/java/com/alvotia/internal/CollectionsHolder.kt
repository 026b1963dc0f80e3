package com.alvotia.internal

data class CollectionsHolder(
    val items: ArrayList<SensorEntry>,
    val index: HashMap<Int, Int>?,
)
