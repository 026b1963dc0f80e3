package com.garvotia.driver.tasks.alcohol;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garvotia.driver.R;

/**
 * Tells the courier that the diner can't take the alcohol and that it goes back to the restaurant,
 * with ok and cancel buttons reported to the hosting activity through Under21Listener.
 */
public class Under21Fragment extends Fragment {

  private static final String ARG_RESTAURANT_NAME = "restaurant_name";

  public View cancelView;
  public View okView;
  public TextView titleText;
  public TextView returnAlcoholText;
  public String returnAlcoholHtml;

  private Under21Listener listener;

  public interface Under21Listener {
    void onUnder21Cancel();

    void onUnder21Okay();
  }

  public static Fragment newInstance(String restaurantName) {
    Under21Fragment fragment = new Under21Fragment();
    Bundle args = new Bundle();
    args.putString(ARG_RESTAURANT_NAME, restaurantName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_under_21, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The return instruction names the restaurant the alcohol goes back to. The cast throws
   * ClassCastException if the host activity does not implement Under21Listener.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listener = (Under21Listener) getActivity();
    returnAlcoholText.setText(Html.fromHtml(String.format(returnAlcoholHtml, requireArguments().getString(ARG_RESTAURANT_NAME)), Html.FROM_HTML_MODE_LEGACY));
    cancelView.setOnClickListener(v -> listener.onUnder21Cancel());
    okView.setOnClickListener(v -> listener.onUnder21Okay());
  }
}
