package com.alvotia.internal

import java.io.IOException

internal class SignatureDiffCollector(private val resolver: StorageAccess, constants: SdkConstants) {
    @Throws(IOException::class)
    fun collectDiffs(): ArrayList<StringTriple> {
        val list = ArrayList<StringTriple>()
        var triple: StringTriple?
        for (requestRecord in SdkConstants.buildRequests()) {
            triple = null
            val strArr: Array<String>? = requestRecord.items?.toTypedArray()
            val strArr2: Array<String>? = requestRecord.ids?.toTypedArray()
            val str: String? = null
            val strK: String? = this.resolver.resolve(strArr, str)
            val strK2: String? = this.resolver.resolve(strArr2, requestRecord.tags?.toTypedArray())
            if (!(strK == strK2)) {
                triple = StringTriple(requestRecord.name, strK, strK2)
            }
            if (triple != null) {
                list.add(triple)
            }
        }
        return list
    }
}
