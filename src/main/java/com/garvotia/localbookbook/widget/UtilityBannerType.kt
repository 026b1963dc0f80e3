/*
 * Banner type enum whose explicit values, 0 to 2, are what fromInt matches against the XML integer
 * attribute.
 */
package com.garvotia.localbookbook.widget

public enum class UtilityBannerType(public val value: Int) {
    ERROR(0),
    SUCCESS(1),
    INFO(2);

    public companion object {
        private val VALUES: Array<UtilityBannerType> = values()

        public fun fromInt(value: Int): UtilityBannerType? {
            for (type: UtilityBannerType in VALUES) {
                if (type.value == value) {
                    return type
                }
            }
            // UtilityBanner turns this null into DEFAULT_TYPE.
            return null
        }
    }
}
