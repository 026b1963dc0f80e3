package com.garvotia.driver.onboarding

import javax.inject.Inject

/**
 * What the applicant entered before the account exists: the password (kept to sign in once the
 * account is made), the chosen identity document and the captured images. One instance is shared
 * by the onboarding screens of an activity.
 */
class PreAccountCreationData @Inject constructor() {
    var password: String? = null
    var selectedDocumentType: String? = null
    var encodedIdentityFrontBytes: ByteArray? = null
    var encodedIdentityBackBytes: ByteArray? = null
    var encodedBiometricSelfieBytes: ByteArray? = null
    var pdf417BarcodeData: String? = null

    val isPasswordSet: Boolean
        get() = password != null

    /** A passport has one side; every other document needs its back as well. */
    val isIdentityPhotosValid: Boolean
        get() = encodedIdentityFrontBytes != null && encodedBiometricSelfieBytes != null &&
            (selectedDocumentType == "PASSPORT" || encodedIdentityBackBytes != null)

    fun clearIdentityData() {
        selectedDocumentType = null
        encodedIdentityFrontBytes = null
        encodedIdentityBackBytes = null
        encodedBiometricSelfieBytes = null
        pdf417BarcodeData = null
    }

    fun clearData() {
        password = null
        clearIdentityData()
    }
}
