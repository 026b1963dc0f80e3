/*
 * Declares the CashoutErrorActions enum type, whose body lists no constants.
 */
package com.garvotia.driver.pay.version3.model.enums

enum class CashoutErrorActions
