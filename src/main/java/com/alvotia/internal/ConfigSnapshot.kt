/*
 * Holds twelve config values as vals. Nine of them are exposed to Java as fields through
 * @JvmField, while token, version and hosts keep getters. The ArrayLists stay mutable, and copy()
 * shares the same list instances.
 */
package com.alvotia.internal

data class ConfigSnapshot(
    @JvmField val appId: String?,
    @JvmField val tags: ArrayList<String>,
    @JvmField val region: String?,
    @JvmField val level: ItemGroup?,
    val token: String?,
    @JvmField val flags: ArrayList<String>,
    val version: Int?,
    @JvmField val sessionId: String?,
    @JvmField val deviceId: String?,
    val hosts: ArrayList<String>,
    @JvmField val debugEnabled: Boolean?,
    @JvmField val sandboxEnabled: Boolean?
)
