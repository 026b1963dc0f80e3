/*
 * Shows a list of orders, passed in as Reassign parcelables, and lets the user pick the one they
 * can't deliver. newInstance stores the list in the fragment arguments, and onCreateView only
 * looks up the three views. onResume reads the list back, sets the texts, attaches a
 * ReassignAdapter and installs both click handlers. Tapping a row replaces this fragment in
 * R.id.fragment_container with ProblemReasonsFragment for that order and pushes the change on the
 * back stack. The dismiss button finishes the host activity.
 */
package com.garvotia.driver.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

import dagger.android.ContributesAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProblemDinerFragment extends GHDaggerFragment {

  /**
   * onResume and both click handlers call this helper, so it must be injected before the fragment
   * resumes.
   */
  @Inject
  public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper;

  private ListView mListView;
  private TextView mTitleMessage;
  private TextView mDismissButton;

  /**
   * Stores the list under ReassignCodes.REASSIGN_LIST, the same key onResume reads it back with.
   * Because it travels in the arguments, the list is still there if the fragment is recreated.
   */
  public static Fragment newInstance(ArrayList<Reassign> orders) {
    Fragment problemDinerFragment = new ProblemDinerFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList(ReassignCodes.REASSIGN_LIST, orders);
    problemDinerFragment.setArguments(arguments);
    return problemDinerFragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View result = inflater.inflate(R.layout.fragment_problem_list, container, false);
    mListView = (ListView) result.findViewById(R.id.list_view);
    mTitleMessage = (TextView) result.findViewById(R.id.message);
    mDismissButton = (TextView) result.findViewById(R.id.button_dismiss);
    return result;
  }

  @Override
  public void onResume() {
    super.onResume();

    // These arguments come from newInstance. Without them getArguments() returns null and the next
    // line throws.
    Bundle arguments = getArguments();
    ArrayList<Reassign> reassignList = arguments.getParcelableArrayList(ReassignCodes.REASSIGN_LIST);

    mTitleMessage.setText(getString(R.string.problem_title_cant_deliver_which));
    mDismissButton.setText(getString(R.string.problem_title_nevermind));
    // A new adapter and new listeners are built on every resume, so coming back from the back
    // stack rebuilds the list from the same arguments.
    ReassignAdapter reassignAdapter = new ReassignAdapter(reassignList);
    mListView.setAdapter(reassignAdapter);
    theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Choose Order");

    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Show the problem reasons for the selected order
        Reassign reassign = (Reassign) view.getTag();
        // The order is taken from the row view's tag, set in ReassignAdapter.getView, not from the
        // position. Every bound row therefore has to carry its Reassign as its tag.
        theresAProblemAnalyticsHelper.logProblemCantDeliverOneDiner();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment problemFragment = ProblemReasonsFragment.newInstance(reassign);
        transaction.replace(R.id.fragment_container, problemFragment, null);
        // Adding to the back stack makes Back return to this order list instead of leaving the
        // screen.
        transaction.addToBackStack("There's A Problem - Can't Deliver");
        transaction.commit();
      }
    });

    mDismissButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind();
        // Finishes without calling setResult, unlike closeAndCallCare in ProblemReasonsFragment.
        getActivity().finish();
      }
    });
  }

  /**
   * Keeps a reference to the given list without copying it. A null list makes getCount throw as
   * soon as the ListView asks for it.
   */
  public class ReassignAdapter extends BaseAdapter {

    private final List<Reassign> mData;

    public ReassignAdapter(ArrayList<Reassign> reassignList) {
      mData = reassignList;
    }

    @Override
    public int getCount() {
      return mData.size();
    }

    @Override
    public Reassign getItem(int position) {
      return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Every row reports id 0. The click handler reads the row's tag instead of the id, so this
      // doesn't affect which order is chosen.
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      View view;
      // A recycled row is reused as it is. Its text and tag are overwritten below, so it never
      // keeps a previous order.
      if (convertView != null) {
        view = convertView;
      } else {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_problem, parent, false);
      }

      Reassign reassign = getItem(position);

      TextView textView = (TextView) view.findViewById(android.R.id.text1);
      textView.setText(reassign.getOrderName());
      view.setTag(reassign);

      return view;
    }
  }

  /**
   * Lets dagger.android create an injector for this fragment. The matching subcomponent and map
   * binding are declared in ProblemDinerFragment_Module_ContributeInjector.
   */
  @dagger.Module
  public abstract class Module {

    @ContributesAndroidInjector
    public abstract ProblemDinerFragment contributeInjector();
  }
}
