/*
 * Enumerates two bound kinds, closed and open, with no behavior.
 */
package com.garvotia.driver.model

enum class BoundType {
    CLOSED, OPEN
}
