package com.garvotia.driver.settings.editphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentEditPhoneSuccessBinding;
import com.garvotia.driver.views.EvilSpinnerButton;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The last step of the phone edit: shows the new number and, on done, ends the edit through the navigation controller.
 */
public class EditPhoneSuccessFragment extends DaggerFragment {

    public static EditPhoneSuccessFragment newInstance(EditPhoneData data) {
        EditPhoneSuccessFragment fragment = new EditPhoneSuccessFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public EditPhoneSuccessViewModel viewModel;

    @BindView(R.id.done_button)
    public EvilSpinnerButton doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditPhoneData data = getArguments().getParcelable("data");
        viewModel.init(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_phone_success, container, false);
        ButterKnife.bind(this, view);
        FragmentEditPhoneSuccessBinding.bind(view).setViewModel(viewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doneButton.setText(getString(R.string.done));
        doneButton.setOnClickListener(v -> viewModel.onDoneClicked());
    }
}
