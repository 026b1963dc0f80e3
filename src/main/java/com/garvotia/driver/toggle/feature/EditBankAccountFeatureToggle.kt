/*
 * Declares the edit_bank_account toggle on top of FeatureToggle. It passes the repository and
 * filter straight through and answers true to dynamicallyInflateToggles.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "edit_bank_account")
open class EditBankAccountFeatureToggle(repository: IToggleRepository,
                                        filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }
}
