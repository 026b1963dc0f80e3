/*
 * Fills the viewModel field of an already created CancelationReasonSubmitDescriptionFragment,
 * acting as a Dagger MembersInjector. It holds one provider for the model. injectMembers pulls a
 * value from it and writes it through the static injectViewModel.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionModel;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Assigns the field directly, so the fragment's viewModel must be visible to this package. Any
   * value already there is overwritten.
   */
  public static void injectViewModel(CancelationReasonSubmitDescriptionFragment instance,
      CancelationReasonSubmitDescriptionModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Must be given an existing fragment. Each call asks the provider again, so injecting twice
   * replaces the model with whatever the provider returns then.
   */
  @Override
  public void injectMembers(CancelationReasonSubmitDescriptionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
