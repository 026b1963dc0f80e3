package com.alvotia.internal

internal class FeatureEnabledSupplier(
    private val config: FusedLocationSource
) : () -> Boolean {

    override fun invoke(): Boolean {
        val enabled = config.remoteConfig.enabledFlag.value
        val optionEnabled = config.localConfig.jsonRef.get().optBoolean(FusedLocationSource.PERMISSION_KEY, true)

        return enabled && optionEnabled
    }
}
