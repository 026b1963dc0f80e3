package com.garvotia.driver.di.module;

import com.garvotia.driver.help.cancellation.view.CancelationReasonSubmitDescriptionFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancelationReasonSubmitDescriptionFragment {
  private ProblemModule_BindCancelationReasonSubmitDescriptionFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory builder);

  public interface CancelationReasonSubmitDescriptionFragmentSubcomponent extends AndroidInjector<CancelationReasonSubmitDescriptionFragment> {
    @Override
    void inject(CancelationReasonSubmitDescriptionFragment instance);

    interface Factory extends AndroidInjector.Factory<CancelationReasonSubmitDescriptionFragment> {
      @Override
      AndroidInjector<CancelationReasonSubmitDescriptionFragment> create(CancelationReasonSubmitDescriptionFragment instance);
    }
  }
}
