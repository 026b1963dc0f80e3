/*
 * Presents a CourseService as ICourseService. get() resolves the concrete service, and the static
 * helper then calls the stored GHModule's instance method with it and rejects null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.course.CourseService;
import com.garvotia.services.domain.course.ICourseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideCourseServiceFactory implements Factory<ICourseService> {
  /**
   * Stored for the instance call in the helper, and never replaced after construction.
   */
  private final GHModule module;

  private final Provider<CourseService> courseServiceProvider;

  public GHModule_ProvideCourseServiceFactory(GHModule module,
      Provider<CourseService> courseServiceProvider) {
    this.module = module;
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public ICourseService get() {
    // Both the provider lookup and the module call repeat on every invocation.
    return provideCourseService(module, courseServiceProvider.get());
  }

  public static GHModule_ProvideCourseServiceFactory create(GHModule module,
      Provider<CourseService> courseServiceProvider) {
    return new GHModule_ProvideCourseServiceFactory(module, courseServiceProvider);
  }

  public static ICourseService provideCourseService(GHModule instance,
      CourseService courseService) {
    ICourseService service = instance.provideCourseService(courseService);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
