/*
 * Contract for loading an incomplete course by its identifier, suspending until finished.
 */
package com.garvotia.services.domain.course

import com.garvotia.api.course.models.IncompleteCourseResponse

interface ICourseService {
    suspend fun getIncompleteCourse(courseId: String): IncompleteCourseResponse
}
