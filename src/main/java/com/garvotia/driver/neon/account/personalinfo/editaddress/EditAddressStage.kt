/*
 * Enumerates the address-edit stages: editing, state picking, pending, two success kinds, failure
 * and abort.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress

enum class EditAddressStage {
    EDIT, SHOW_STATE_PICKER, PENDING, SUCCESS, SUCCESSFUL_VERIFICATION, FAILURE, ABORT
}
