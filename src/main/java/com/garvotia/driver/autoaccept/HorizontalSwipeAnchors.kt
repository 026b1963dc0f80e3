package com.garvotia.driver.autoaccept

/**
 * Possible anchor locations for swiping the offer card horizontally.
 */
private enum class HorizontalSwipeAnchors { OFFSCREEN, DEFAULT }
