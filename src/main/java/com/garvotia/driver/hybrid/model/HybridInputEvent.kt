/*
 * Maps each incoming hybrid event to the wire name held in eventName. The wire names mix
 * run-together lowercase, hyphenated and underscored spellings, so each must be matched exactly.
 */
package com.garvotia.driver.hybrid.model

enum class HybridInputEvent(
    val eventName: String
) {
    ON_INIT("oninit"),
    REFRESH_CREDENTIALS("refreshcredentials"),
    NEEDS_CREDENTIALS("needscredentials"),
    SET_TITLE("settitle"),
    NAVIGATE("navigate"),
    NATIVE_NAVIGATE("native-navigate"),
    /**
     * The constant name differs from its wire string set-top-right-button.
     */
    SET_OPTIONS_MENU_ITEM("set-top-right-button"),

    POP_TO_ROOT("pop-to-root"),

    UNKNOWN(""),

    CALL_CARE("call_care"),

    HELP_COMPLETE("help_complete"),

    ORDER_REASSIGNED("order_reassigned"),

    PROCEED_THROUGH_RECEIPT("proceed_through_receipt"),

    LOGOUT("logout"),

    APPLICANT_LOGOUT("applicant_logout"),

    COURIER_CREATED("courier_created"),

    OPEN_URL("openurl"),

    CLOSE_HYBRID_WINDOW("closehybridwindow"),

    EARNINGS_HISTORY_DOWNLOAD("earnings_history_download"),

    OPEN_EXTERNAL_BROWSER("openexternalbrowser")
}
