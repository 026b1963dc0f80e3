/*
 * Two course states that Gson maps from the response's status field by constant name.
 */
package com.garvotia.api.course.models

enum class CourseStatus {
    COMPLETED, IN_PROGRESS
}
