package com.garvotia.hybrid

enum class HybridCoreEventType(val eventName: String) {
    ON_INIT("oninit"),
    NEEDS_CREDENTIALS("needscredentials"),
    SET_CREDENTIALS("setcredentials"),
    SET_TITLE("settitle"),
    NAVIGATE("navigate"),
    NATIVE_NAVIGATE("native-navigate"),
    SET_OPTIONS_MENU_ITEM("set-top-right-button"),
    POP_TO_ROOT("pop-to-root"),
    OPTIONS_MENU_ITEM_CLICKED("top-right-button-clicked"),
    UNKNOWN("");
}
