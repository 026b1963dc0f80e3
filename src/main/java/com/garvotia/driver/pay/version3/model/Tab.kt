/*
 * Names the two tab choices, Stats and Analysis.
 */
package com.garvotia.driver.pay.version3.model

enum class Tab {
    Stats, Analysis
}
