/*
 * Fragment that shows a delivery's restaurant view through data binding. newInstance stores the
 * delivery id in the arguments, onCreate reads it back, and onCreateView inflates the layout,
 * initialises futureRestaurantFragmentViewModel with that id and binds it. The view model field is
 * never assigned in this class, so it has to be set before onCreateView runs. The nested module
 * declares an Android injector for the fragment.
 */
package com.garvotia.driver.tasks.future;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentFutureRestaurantBinding;

import dagger.android.ContributesAndroidInjector;

public class FutureRestaurantFragment extends GHDaggerFragment {

    private static final String DELIVERY_ID = "deliveryId";

    /**
     * Public so that it can be set from outside; onCreateView calls init on it.
     */
    public FutureRestaurantFragmentViewModel futureRestaurantFragmentViewModel;
    private String deliveryId;

    public FutureRestaurantFragment() {}

    /**
     * Build a new {@link FutureRestaurantFragment}.
     * @param deliveryId the unique identifier for the delivery.
     * @return the new {@link FutureRestaurantFragment}.
     */
    public static FutureRestaurantFragment newInstance(String deliveryId) {
        final FutureRestaurantFragment fragment = new FutureRestaurantFragment();
        Bundle args = new Bundle();
        args.putString(DELIVERY_ID, deliveryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments deliveryId stays null, and that null is what onCreateView passes to
        // init.
        if (getArguments() != null) {
            deliveryId = getArguments().getString(DELIVERY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFutureRestaurantBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_future_restaurant, container, false);

        // Initialised before binding, so the layout sees data for this delivery from the first
        // bind.
        futureRestaurantFragmentViewModel.init(deliveryId);

        mBinding.setViewModel(futureRestaurantFragmentViewModel);
        return mBinding.getRoot();
    }

    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract FutureRestaurantFragment contributeInjector();
    }
}
