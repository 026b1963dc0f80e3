/*
 * Builds CourseService for Dagger from one CourseApi provider, which is stored at construction and
 * resolved only inside get().
 */
package com.garvotia.services.domain.course;

import com.garvotia.api.course.CourseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseService_Factory implements Factory<CourseService> {
  private final Provider<CourseApi> courseApiProvider;

  public CourseService_Factory(Provider<CourseApi> courseApiProvider) {
    this.courseApiProvider = courseApiProvider;
  }

  @Override
  public CourseService get() {
    return newInstance(courseApiProvider.get());
  }

  public static CourseService_Factory create(Provider<CourseApi> courseApiProvider) {
    return new CourseService_Factory(courseApiProvider);
  }

  /**
   * Builds the service directly from a CourseApi the caller already has, with no provider
   * involved.
   */
  public static CourseService newInstance(CourseApi courseApi) {
    return new CourseService(courseApi);
  }
}
