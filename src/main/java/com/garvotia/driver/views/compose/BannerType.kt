/*
 * Names the three banner kinds a BannerData can carry.
 */
package com.garvotia.driver.views.compose

enum class BannerType {
    ERROR,
    SUCCESS,
    INFO
}
