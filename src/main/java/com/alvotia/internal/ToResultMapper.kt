package com.alvotia.internal

object ToResultMapper : (SdkSettings) -> Any? {
    override fun invoke(p1: SdkSettings): Any? {
        return JsonKeys4.toJson(p1)
    }
}
