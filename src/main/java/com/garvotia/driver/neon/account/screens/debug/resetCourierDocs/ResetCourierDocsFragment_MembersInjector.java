/*
 * Supplies a ResetCourierDocsFragment with a ResetCourierDocsModel by writing its
 * resetCourierDocsModel field. injectMembers takes the model from the stored provider on each call
 * and hands it to the static injectResetCourierDocsModel, which does the assignment, so the
 * fragment must exist before injection.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResetCourierDocsFragment_MembersInjector implements MembersInjector<ResetCourierDocsFragment> {
  private final Provider<ResetCourierDocsModel> resetCourierDocsModelProvider;

  public ResetCourierDocsFragment_MembersInjector(
      Provider<ResetCourierDocsModel> resetCourierDocsModelProvider) {
    this.resetCourierDocsModelProvider = resetCourierDocsModelProvider;
  }

  public static MembersInjector<ResetCourierDocsFragment> create(
      Provider<ResetCourierDocsModel> resetCourierDocsModelProvider) {
    return new ResetCourierDocsFragment_MembersInjector(resetCourierDocsModelProvider);
  }

  @Override
  public void injectMembers(ResetCourierDocsFragment instance) {
    // Calling this again asks the provider anew and overwrites the field with whatever it returns.
    injectResetCourierDocsModel(instance, resetCourierDocsModelProvider.get());
  }

  public static void injectResetCourierDocsModel(ResetCourierDocsFragment instance,
      ResetCourierDocsModel resetCourierDocsModel) {
    // The field must be visible within this package for this write to compile.
    instance.resetCourierDocsModel = resetCourierDocsModel;
  }
}
