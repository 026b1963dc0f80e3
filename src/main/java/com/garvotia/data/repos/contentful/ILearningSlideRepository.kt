/*
 * Declares the String-keyed LearningSlide repository contract with no extra members.
 */
package com.garvotia.data.repos.contentful

import com.garvotia.data.entities.LearningSlide
import com.garvotia.data.repos.base.IBaseRepository

interface ILearningSlideRepository : IBaseRepository<LearningSlide, String>
