/*
 * Navigation commands the alcohol-failure model can emit; CLOSE is the only one.
 */
package com.garvotia.driver.tasks.alcohol.failure.model

enum class NavAction {
    CLOSE
}
