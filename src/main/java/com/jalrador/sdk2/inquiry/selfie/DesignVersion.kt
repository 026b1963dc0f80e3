package com.jalrador.sdk2.inquiry.selfie

/** The selfie screens' design: V1 is the redesign the selfie_redesign_mobile_sdk flag turns on. */
enum class DesignVersion {
    V0,
    V1,
}
