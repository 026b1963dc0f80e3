/*
 * Shows one page of the schedule walkthrough. Each instance carries its page position in its
 * arguments and gets its view model through Dagger injection. It shows that view model through a
 * data-bound layout. The position is pushed into the view model each time the page resumes, which
 * loads that page's text.
 */
package com.garvotia.driver.scheduling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentScheduleWalkthroughPageBinding;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.DaggerFragment;

public class ScheduleWalkthroughPageFragment extends DaggerFragment {
    /**
     * Injection fills this before onCreateView, which hands it to the layout binding; it is
     * package-private so the members injector can assign it.
     */
    ScheduleWalkthroughPageFragmentViewModel mViewModel;
    public static final String WALKTHROUGH_POSITION = "WalkthroughPosition";

    /**
     * Use this instead of the constructor so the position survives fragment recreation, since the
     * framework restores arguments but not fields.
     */
    public static Fragment newInstance(int position) {
        Fragment fragment = new ScheduleWalkthroughPageFragment();
        Bundle args = new Bundle();
        args.putInt(WALKTHROUGH_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

   /*
    * ==============================================================
    * DI Classes
    * ==============================================================
    */
    @dagger.Module
    public abstract class Module {
        /**
         * Marks this fragment type for Android injection;
         * ScheduleWalkthroughPageFragment_Module_ContributeInjector holds the resulting
         * subcomponent binding.
         */
        @ContributesAndroidInjector
        public abstract ScheduleWalkthroughPageFragment contributeInjector();
    }

    /*
     * ==============================================================
     * Lifecycle
     * ==============================================================
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        FragmentScheduleWalkthroughPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_walkthrough_page, container, false, null);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the page sets the position and reloads the
        // text again.
        int position = getArguments().getInt(WALKTHROUGH_POSITION);
        mViewModel.setPosition(position);
    }
}
