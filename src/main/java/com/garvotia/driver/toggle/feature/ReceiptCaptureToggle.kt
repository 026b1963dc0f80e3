/*
 * Layers a process-wide kill switch over the base toggle. The companion flag is shared by every
 * instance and is ANDed with the inherited result. The class also exposes an integer item limit
 * read from toggle metadata.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "ott_receipt_capture_2")
open class ReceiptCaptureToggle(
    repository: IToggleRepository,
    filter: DefaultFeatureFilter
) : FeatureToggle(repository, filter) {

    override fun featureIsOn(): Boolean = super.featureIsOn() && !isReceiptUploadingDisabled

    val maxReceiptItems: Int
        get() {
            return try {
                // If the key is missing, the default string "5" is used. A non-integer value such
                // as "abc" throws, and the catch also returns 5.
                getMetaDataValue(KEY_MAX_RECEIPT_ITEMS, DEFAULT_MAX_RECEIPT_ITEMS).toInt()
            } catch (e: NumberFormatException) {
                e.message
                DEFAULT_MAX_RECEIPT_ITEMS.toInt()
            }
        }

    override fun dynamicallyInflateToggles() = true

    companion object {
        const val KEY_MAX_RECEIPT_ITEMS = "max_receipt_items"
        const val DEFAULT_MAX_RECEIPT_ITEMS = "5"

        private var isReceiptUploadingDisabled = false

        @JvmStatic
        fun setReceiptUploadingDisabled(isDisabled: Boolean) {
            isReceiptUploadingDisabled = isDisabled
        }
    }
}
