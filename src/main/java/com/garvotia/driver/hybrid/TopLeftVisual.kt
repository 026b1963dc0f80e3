/*
 * Two-constant enum, ARROW and X, carrying no data beyond each constant.
 */
package com.garvotia.driver.hybrid

enum class TopLeftVisual {
    ARROW,
    X
}
