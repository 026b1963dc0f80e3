/*
 * Describes one delivery task as an immutable data holder filled from JSON, where each
 * @SerializedName annotation binds a snake_case key to a differently named property. It has no
 * behaviour of its own. Nested values reuse the API task model types, while the dropoff pin
 * details use a type from this same debug package.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import com.google.gson.annotations.SerializedName
import com.garvotia.api.tasks.model.response.nested.DeliveryItem
import com.garvotia.api.tasks.model.response.nested.Diner
import com.garvotia.api.tasks.model.response.nested.HandoffOptions
import com.garvotia.api.tasks.model.response.nested.Location
import com.garvotia.api.tasks.model.response.nested.Times
import com.garvotia.api.tasks.model.response.nested.Tip
import com.garvotia.api.tasks.model.response.nested.UncontractedTimes

data class DebugDelivery(
        val id: String,
        val name: String?,
        val phone: String?,
        @SerializedName("display_order_number")
        val orderNumber: String,
        @SerializedName("task_status")
        val status: String,
        @SerializedName("confirmation_code")
        val confirmationCode: String,
        @SerializedName("large_order")
        val isLargeOrder: Boolean,
        @SerializedName("catering_order")
        val isCateringOrder: Boolean,
        @SerializedName("has_alcohol")
        val hasAlcohol: Boolean,
        @SerializedName("has_non_alcohol")
        val hasNonAlcohol: Boolean,
        @SerializedName("just_in_time")
        val isJit: Boolean,
        @SerializedName("curb_flow")
        val isCurbFlow: Boolean,
        @SerializedName("virtual_merchant")
        val isVirtualMerchant: Boolean,
        @SerializedName("total_items")
        val totalItems: Int,
        @SerializedName("total_alcohol")
        val totalAlcohol: Int,
        @SerializedName("total_drinks")
        val totalDrinks: Int,
        @SerializedName("handoff_mode")
        val handOffMode: String,
        @SerializedName("handoff_options")
        val handoffOptions: HandoffOptions?,
        @SerializedName("setup_instructions")
        val setupInstructions: String?,
        @SerializedName("alternate_name")
        val alternateName: String?,
        @SerializedName("alternate_phone")
        val alternatePhone: String?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("uncontracted_order_type")
        val uncontractedOrderType: String?,
        val times: Times,
        val tip: Tip,
        @SerializedName("uncontracted_times")
        val uncontractedTimes: UncontractedTimes?,
        @SerializedName("delivery_items")
        val items: List<DeliveryItem>,
        @SerializedName("diners")
        val diners: Map<String, Diner>?,
        @SerializedName("scheduled_group_order")
        val isScheduledGroupOrder: Boolean,
        @SerializedName("order_type")
        val orderType: String?,
        @SerializedName("order_merchant_id")
        val orderMerchantId: String?,
        @SerializedName("amazon_key_enabled")
        val amazonKeyEnabled: Boolean,
        @SerializedName("payment_methods")
        val merchantDetails: List<String>?,
        val pickup: Location,
        val dropoff: Location,
        @SerializedName("dropoff_pin_details")
        val dropoffPinDetails: DebugDropoffPinDetails?
)
