package com.garvotia.android.platform.api.request

/**
 * Class for modeling credentials to connect a third party account.
 */
sealed class ThirdPartyAccountCredential : ThirdPartyAccountCredentialPathParameter
