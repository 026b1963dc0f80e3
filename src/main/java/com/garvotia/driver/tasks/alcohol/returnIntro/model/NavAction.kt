/*
 * The single navigation target the return intro model emits: starting the return.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.model

enum class NavAction {
    INITIATE_RETURN

}
