package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object Gd : Lambda<List<ValueEnum>>(0), Function0<List<ValueEnum>> {
    override fun invoke(): List<ValueEnum> {
        val valueEnum = arrayOf<ValueEnum>(
            StaticNameProvider.INSTANCE,
            AppVersionInfo.INSTANCE,
            TypedKeyProvider.INSTANCE,
            DeviceTokenSource.INSTANCE,
            NameStringSingleton.INSTANCE,
            SystemInfoProvider.INSTANCE,
            AuxiliarySignal.INSTANCE,
            ExtraSignal.INSTANCE,
            EmptyRecord.INSTANCE,
            FirstSignal.INSTANCE,
            SettingSignal.INSTANCE,
            EmptyStringDefault.INSTANCE,
            StringResourceKeys.INSTANCE,
            PlatformInfo.INSTANCE,
            DefaultLabels.INSTANCE,
            VisitSignal.INSTANCE,
            SecondaryStringSingleton.INSTANCE
        )
        return listOf(*valueEnum)
    }
}
