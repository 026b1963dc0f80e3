package com.alvotia.internal

// Written from its only caller, CollectorList (the list of PlatformFlags entries); nothing reads its values, so it
// answers off with no flags.
object FlagsSupplier : PlatformFlags() {
    override fun isEnabled(): Boolean = false

    override fun getLevel(): Int = 0
}
