/*
 * Hosts the account section of the Neon navigation shell. It gives the base activity the account
 * navigation graph and its root destination. It sends drawer selections and the profile shortcut
 * to destinations in that graph, logging the profile click first. Permission results go to the
 * base class first and then to PermissionsHelper.
 */
package com.garvotia.driver.neon.account

import com.garvotia.driver.R
import com.garvotia.driver.analytics.NavigationAnalyticsHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.neon.NeonInterimNavActivity
import javax.inject.Inject

class AccountActivity : NeonInterimNavActivity() {

    @Inject
    lateinit var navigationAnalyticsHelper: NavigationAnalyticsHelper

    override fun getNavigationSchemaResId() = R.navigation.account_navigation
    override fun getRootNavigationResId() = R.id.navigation_account

    override fun onNavigationDrawerItemSelected(itemTitle: String?) {
        // A null title does nothing. Only the account title is handled here, and it returns to the
        // account root; any other title goes to the base implementation.
        itemTitle?.let {
            if (it == getString(R.string.screen_title_account)) {
                navController.navigate(R.id.navigation_account)
            } else {
                super.onNavigationDrawerItemSelected(itemTitle)
            }
        }
    }

    override fun onShowProfile() {
        navigationAnalyticsHelper.logNeonViewPersonalInfoClick()
        drawer.closeDrawer()
        navController.navigate(R.id.action_personal_info)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsHelper.routePermissionResults(this, requestCode, permissions, grantResults)
    }
}
