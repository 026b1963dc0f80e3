/*
 * Two-valued enum telling whether a bound is closed or open.
 */
package com.garvotia.api.tasks.model.response.nested

enum class BoundType {
  CLOSED, OPEN
}
