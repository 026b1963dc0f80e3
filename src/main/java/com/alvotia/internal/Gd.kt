package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object Gd : Lambda<List<ValueEnum>>(0), Function0<List<ValueEnum>> {
    override fun invoke(): List<ValueEnum> {
        val valueEnum = arrayOf<ValueEnum>(
            StaticNameProvider,
            AppVersionInfo,
            TypedKeyProvider,
            DeviceTokenSource,
            NameStringSingleton,
            SystemInfoProvider,
            SensorSignal,
            StatusSignal,
            EmptyRecord,
            FirstSignal,
            SettingSignal,
            EmptyStringDefault,
            StringResourceKeys,
            PlatformInfo,
            DefaultLabels,
            VisitSignal,
            TextStringSingleton
        )
        return listOf(*valueEnum)
    }
}
