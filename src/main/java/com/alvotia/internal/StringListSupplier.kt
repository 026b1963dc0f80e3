package com.alvotia.internal

internal object StringListSupplier : () -> List<String> {
    override fun invoke() = listOf(
        StringResources.firstListedString.value, StringResources.secondListedString.value,
        StringResources.thirdListedString.value, StringResources.fourthListedString.value,
        StringResources.fifthListedString.value, StringResources.sixthListedString.value,
        StringResources.seventhListedString.value, StringResources.eighthListedString.value,
        StringResources.ninthListedString.value, StringResources.tenthListedString.value,
        StringResources.eleventhListedString.value, StringResources.twelfthListedString.value,
        StringResources.thirteenthListedString.value, StringResources.fourteenthListedString.value,
        StringResources.fifteenthListedString.value, StringResources.sixteenthListedString.value,
        StringResources.seventeenthListedString.value, StringResources.eighteenthListedString.value,
        StringResources.nineteenthListedString.value, StringResources.twentiethListedString.value,
        StringResources.twentyFirstListedString.value)
}
