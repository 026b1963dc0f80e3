/*
 * Opened from ProblemDinerFragment for one Reassign order, it lists seven fixed reasons and acts
 * on the one chosen. onResume reads the order from the arguments, sets the texts, and connects an
 * ArrayAdapter over buildListEntries to the listener from getClickListenerWithReassign. The first
 * four reasons log an event and push ProblemConfirmationFragment for the order onto the back
 * stack. The last three log an event and close the activity with
 * ResultCodes.RESULT_REASSIGN_CALL_CARE. Dismiss logs and finishes without a result.
 */
package com.garvotia.driver.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.model.Reassign;
import com.garvotia.driver.tasks.ProblemConfirmationFragment;
import com.garvotia.driver.tasks.ResultCodes;

import dagger.android.ContributesAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProblemReasonsFragment extends GHDaggerFragment {

  @Inject
  public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

  private ListView listView;
  private TextView titleMessage;
  private TextView dismissButton;

  /**
   * Lets dagger.android create this fragment's injector. The matching subcomponent is declared in
   * ProblemReasonsFragment_Module_ContributeInjector.
   */
  @dagger.Module
  public abstract class Module {

    @ContributesAndroidInjector
    public abstract ProblemReasonsFragment contributeInjector();
  }

  /**
   * Stores the order under ReassignCodes.REASSIGN_ORDER. onResume reads it back with the same key,
   * so the two must stay the same.
   */
  public static Fragment newInstance(Reassign data) {
    Fragment problemReasonsFragment = new ProblemReasonsFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable(ReassignCodes.REASSIGN_ORDER, data);
    problemReasonsFragment.setArguments(arguments);
    return problemReasonsFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.fragment_problem_list, container, false);
    listView = result.findViewById(R.id.list_view);
    titleMessage = result.findViewById(R.id.message);
    dismissButton = result.findViewById(R.id.button_dismiss);
    return result;
  }

  @Override
  public void onResume() {
    super.onResume();

    Bundle arguments = getArguments();
    // These arguments come from newInstance. The order read here is handed unchanged to every
    // analytics call and to ProblemConfirmationFragment.
    final Reassign reassign = arguments.getParcelable(ReassignCodes.REASSIGN_ORDER);

    theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver");
    titleMessage.setText(getString(R.string.problem_title_cant_deliver_reasons));
    dismissButton.setText(getString(R.string.problem_title_nevermind));

    // The three-argument ArrayAdapter constructor requires the root of R.layout.list_item_problem
    // to be a TextView. ProblemDinerFragment reads the same layout's text through
    // android.R.id.text1.
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.list_item_problem, buildListEntries());

    listView.setAdapter(arrayAdapter);
    listView.setOnItemClickListener(getClickListenerWithReassign(reassign));
    dismissButton.setOnClickListener(view -> onDismissClicked(view));

  }

  /**
   * The list order here is what the switch in getClickListenerWithReassign relies on. For example,
   * putting a new reason first would shift "too far" to position 1, so tapping it would log the
   * equipment event. An eighth entry added at the end would match no case, and tapping it would do
   * nothing.
   */
  private List<String> buildListEntries() {
    List<String> items = new ArrayList<>();

    items.add(getString(R.string.problem_reason_too_far));
    items.add(getString(R.string.problem_reason_equipment));
    items.add(getString(R.string.problem_reason_too_low));
    items.add(getString(R.string.problem_reason_too_many));
    items.add(getString(R.string.problem_reason_vehicle));
    items.add(getString(R.string.problem_reason_block));
    items.add(getString(R.string.problem_reason_something_else));

    return items;
  }

  /**
   * Logs the same nevermind event as ProblemDinerFragment's dismiss button and finishes without
   * setting a result.
   */
  private void onDismissClicked(View view) {
    theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind();
    getActivity().finish();
  }

  /**
   * The returned listener keeps the reassign passed in, so every tap reports and forwards the
   * order read in that onResume.
   */
  private AdapterView.OnItemClickListener getClickListenerWithReassign(Reassign reassign) {
    // Positions follow the order of buildListEntries()
    return (adapterView, view, position, id) -> {
      // Positions 0 to 3 (too far, equipment, too low, too many) go on to the confirmation screen.
      // Positions 4 to 6 (vehicle, block, something else) close the activity with the call-care
      // result. Any other position matches no case.
      switch (position) {
        case 0:
          theresAProblemAnalyticsHelper.logProblemCantDeliverTooFar(reassign);
          showReassignmentConfirmation(reassign);
          break;
        case 1:
          theresAProblemAnalyticsHelper.logProblemCantDeliverEquipment(reassign);
          showReassignmentConfirmation(reassign);
          break;
        case 2:
          theresAProblemAnalyticsHelper.logProblemCantDeliverLowDollarOffer(reassign);
          showReassignmentConfirmation(reassign);
          break;
        case 3:
          theresAProblemAnalyticsHelper.logProblemCantDeliverTooMany(reassign);
          showReassignmentConfirmation(reassign);
          break;
        case 4:
          theresAProblemAnalyticsHelper.logProblemCantDeliverVehicle(reassign);
          closeAndCallCare();
          break;
        case 5:
          theresAProblemAnalyticsHelper.logProblemCantDeliverBlockEnded(reassign);
          closeAndCallCare();
          break;
        case 6:
          theresAProblemAnalyticsHelper.logProblemCantDeliverSomethingElse(reassign);
          closeAndCallCare();
          break;
      }
    };
  }

  /**
   * Replaces this fragment and adds the change to the back stack, so Back from the confirmation
   * screen returns to this reasons list.
   */
  public void showReassignmentConfirmation(Reassign reassign) {
    FragmentManager fragmentManager = getFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Fragment problemFragment = ProblemConfirmationFragment.newInstance(reassign);
    transaction.replace(R.id.fragment_container, problemFragment);
    transaction.addToBackStack("There's A Problem - Can't Deliver Validation");
    transaction.commit();
  }

  public void closeAndCallCare() {
    // setResult has to run before finish for the calling activity to receive
    // RESULT_REASSIGN_CALL_CARE.
    getActivity().setResult(ResultCodes.RESULT_REASSIGN_CALL_CARE);
    getActivity().finish();
  }
}
