package com.alvotia.internal

internal class SetMapAction(val map: LinkedHashMap<Any, Any>) : Function1<ConfigBuilder, Unit> {
    override fun invoke(builder: ConfigBuilder) { builder.attributes = map }
}
