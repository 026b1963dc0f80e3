package com.alvotia.internal

data class ResultBundle(
    val hosts: ArrayList<String?>?,
    val paths: ArrayList<String?>?,
    val mountPoints: ArrayList<String?>?,
    val isAccessible: Boolean?,
    val flags: ArrayList<String?>,
    val properties: List<SystemProperty>?,
    val readableProps: List<String?>?,
    val writableProps: List<String?>?,
    val isEngineering: Boolean?,
    val keywords: List<String>?
)
