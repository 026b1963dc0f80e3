package com.alvotia.internal

data class ConfigSnapshot(
    val appId: String?,
    val tags: ArrayList<String>,
    val region: String?,
    val level: ItemGroup<Int>?,
    val token: String?,
    val flags: ArrayList<String>,
    val version: Int?,
    val sessionId: String?,
    val deviceId: String?,
    val hosts: ArrayList<String>,
    val debugEnabled: Boolean?,
    val sandboxEnabled: Boolean?
)
