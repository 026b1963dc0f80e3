/*
 * Navigation targets the delay form model can emit to its view.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.model

enum class NavAction {
    SHOW_SUBMIT_FORM
}
