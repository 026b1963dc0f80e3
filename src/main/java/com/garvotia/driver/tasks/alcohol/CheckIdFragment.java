/*
 * Shows three buttons for an ID check and reports the answer to the hosting activity through
 * ValidateAgeListener. onCreateView inflates the data-bound layout, attaches the injected view
 * model and binds the buttons. onResume then takes the activity as the listener and wires the
 * clicks, so no click reaches a listener before the fragment has resumed.
 */
package com.garvotia.driver.tasks.alcohol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentAlcoholCheckIdBinding;

public class CheckIdFragment extends GHDaggerFragment {

  public static final String SCREEN_TAG = "CheckIDFragment";

  @BindView(R.id.yes_button)
  public TextView yesButton;

  @BindView(R.id.no_button)
  public TextView noButton;

  @BindView(R.id.cancel_button)
  public TextView cancelButton;

  private ValidateAgeListener ageListener;
  public CheckIdViewModel viewModel;
  public FragmentAlcoholCheckIdBinding binding;

  /**
   * Yes reports onCheckId(true) and no reports onCheckId(false). Cancel goes to onCheckIdCancel
   * instead, with no boolean.
   */
  public interface ValidateAgeListener {
    void onCheckId(boolean isOfAge);

    void onCheckIdCancel();
  }

  public static Fragment newInstance() {
    return new CheckIdFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // viewModel must already be injected at this point, or the binding receives null.
    FragmentAlcoholCheckIdBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alcohol_check_id, container, false);
    binding.setViewModel(viewModel);
    View view = binding.getRoot();
    // Binds yesButton, noButton and cancelButton from the inflated root; they stay null until this
    // runs.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The hosting activity is expected to handle the age check result
    ageListener = (ValidateAgeListener)getActivity();

    // The listeners are set again on every resume, replacing the previous ones.
    yesButton.setOnClickListener(this::onYesClicked);
    noButton.setOnClickListener(this::onNoClicked);
    cancelButton.setOnClickListener(this::onCancelClicked);
  }

  void onCancelClicked(final View view) {
    ageListener.onCheckIdCancel();
  }

  void onYesClicked(final View view) {
    ageListener.onCheckId(true);
  }

  void onNoClicked(final View view) {
    ageListener.onCheckId(false);
  }

  @SuppressWarnings("unused")
  public abstract class Module {
    public abstract CheckIdFragment contributeInjector();
  }
}
