package com.alvotia.internal

internal class SetNameAction2(val name: String) : Function1<ConfigBuilder, Unit> {
    override fun invoke(builder: ConfigBuilder) { builder.name = name }
}
