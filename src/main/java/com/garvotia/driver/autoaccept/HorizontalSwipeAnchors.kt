package com.garvotia.driver.autoaccept

/**
 * Possible anchor locations for swiping the offer card horizontally.
 */
enum class HorizontalSwipeAnchors { OFFSCREEN, DEFAULT }
