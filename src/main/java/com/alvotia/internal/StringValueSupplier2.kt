package com.alvotia.internal

internal object StringValueSupplier2 : () -> Any? by ({ LazyRegistry.storageCollectorName.value as String })
