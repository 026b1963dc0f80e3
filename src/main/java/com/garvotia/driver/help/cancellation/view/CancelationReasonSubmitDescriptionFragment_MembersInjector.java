/*
 * Fills the viewModel field of a CancelationReasonSubmitDescriptionFragment with a model taken
 * from a provider, so Dagger can set up a fragment whose instance it did not construct.
 */
package com.garvotia.driver.help.cancellation.view;

import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancelationReasonSubmitDescriptionFragment_MembersInjector implements MembersInjector<CancelationReasonSubmitDescriptionFragment> {
  private final Provider<CancelationReasonSubmitDescriptionModel> viewModelProvider;

  public CancelationReasonSubmitDescriptionFragment_MembersInjector(
      Provider<CancelationReasonSubmitDescriptionModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CancelationReasonSubmitDescriptionFragment> create(
      Provider<CancelationReasonSubmitDescriptionModel> viewModelProvider) {
    return new CancelationReasonSubmitDescriptionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CancelationReasonSubmitDescriptionFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces the earlier
    // model with whatever the provider now returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CancelationReasonSubmitDescriptionFragment instance, CancelationReasonSubmitDescriptionModel viewModel) {
    // This is a direct field write, so viewModel must be visible from this package. A null
    // instance throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
