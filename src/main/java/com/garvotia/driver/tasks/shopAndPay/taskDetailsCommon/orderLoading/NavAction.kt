/*
 * Lists the two navigation outcomes that a loading-screen state can ask the fragment to carry out.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

enum class NavAction {
    NEXT_SNP_TASK, CALL_CARE
}
