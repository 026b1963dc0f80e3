package com.alvotia.internal

internal class AssignStringAction(val value: String?) : Function1<FlagHolder, Unit> {
    override fun invoke(flagsObj: FlagHolder) {
        flagsObj.stringValue = value
    }

}
