package com.alvotia.internal

internal object GroupValueParser : (MatchResult) -> SensorFlag {
    override fun invoke(
        matchResult: MatchResult
    ): SensorFlag = matchResult.groupValues.let { values ->
        SensorFlag(
            name = values[1],
            value = values[2].isNotEmpty()
        )
    }
}
