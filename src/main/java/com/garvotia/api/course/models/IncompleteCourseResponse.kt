/*
 * Gson-parsed course response: nullable courier and course ids, a non-null course link and a
 * CourseStatus.
 */
package com.garvotia.api.course.models

import com.google.gson.annotations.SerializedName

class IncompleteCourseResponse(
    @SerializedName("courier_id") val courierId: String?,
    @SerializedName("course_id") val courseId: String?,
    @SerializedName("course_link") val courseLink: String,
    val status: CourseStatus
)
