/*
 * Contract for showing an error message in a banner and hiding it again.
 */
package com.garvotia.driver.views

interface BannerViewController {

    fun displayBanner(errorMessage: String)

    fun dismissBanner()
}
