/*
 * Sign-up screen stages, including distinct kinds of account-creation failure; SignUpState parcels
 * a stage by its name.
 */
package com.garvotia.driver.onboarding.screens.signup.model

enum class SignUpStage{
    NONE,
    INIT_COMPLETED,
    EDIT,
    ERROR_ACCOUNT_CREATION,
    ERROR_ACCOUNT_CREATION_SERVER_SIDE_VALIDATION,
    ERROR_ACCOUNT_CREDENTIALS_COMPROMISED,
    ERROR_ACCOUNT_CREATION_EXISTING_ACCOUNT,
    ACCOUNT_CREATION_NETWORK_ERROR
}
