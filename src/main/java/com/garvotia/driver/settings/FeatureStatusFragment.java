package com.garvotia.driver.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garvotia.driver.R;

import dagger.android.support.DaggerFragment;

/**
 * Lists the known driver features with their toggle status, one row per toggle the repository holds.
 */
public class FeatureStatusFragment extends DaggerFragment {

    public RecyclerView list;

    public FeatureStatusViewModel viewModel;

    public abstract class Module {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_feature_status, container, false);
        // Sets list through FeatureStatusFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(viewModel.createAdapter());
    }
}
