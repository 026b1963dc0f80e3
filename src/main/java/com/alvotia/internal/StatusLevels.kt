package com.alvotia.internal

// Written from its caller (IntEventSink.sendState, which passes the telephony call state 0, 1 or 2):
// the IndexedConstants entry whose index is the code, as DefaultProviderList lists them; none for another code.
internal object StatusLevels {
    @JvmStatic
    fun fromCode(code: Int): IndexedConstants? = DefaultProviderList().firstOrNull { it.index == code }
}
