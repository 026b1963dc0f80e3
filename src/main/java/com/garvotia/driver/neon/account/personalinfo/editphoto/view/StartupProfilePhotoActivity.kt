/*
 * Shows the profile-photo layout under a toolbar titled with the add-profile-photo string, using
 * the hide-back-icon asset.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view

import android.os.Bundle
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R

class StartupProfilePhotoActivity : GHActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_photo)
        initToolbar(
            getString(R.string.add_profile_photo),
            true,
            ASSET_HIDE_BACK_ICON
        )
    }

}
