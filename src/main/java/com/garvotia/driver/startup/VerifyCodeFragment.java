package com.garvotia.driver.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.driver.databinding.FragmentVerifyCodeBinding;
import com.garvotia.driver.model.Authentication;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The reset flow's code step (fragment_verify_code): the driver types the code that
 * RequestCodeFragment had sent, VerifyCodeViewModel exchanges it, and the host activity
 * (VerifyCodeListener) moves on to ResetPasswordFragment or back to sign in.
 */
public class VerifyCodeFragment extends DaggerFragment {

    public static final String TAG = VerifyCodeFragment.class.getCanonicalName();

    private static final String ARG_AUTH = "auth";

    @Inject public VerifyCodeViewModel mViewModel;

    public static VerifyCodeFragment newInstance(Authentication auth) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVerifyCodeBinding binding = FragmentVerifyCodeBinding.inflate(inflater, container, false);
        mViewModel.initialize((VerifyCodeViewModel.VerifyCodeListener) getActivity(), requireArguments().getParcelable(ARG_AUTH));
        binding.setCodeViewModel(mViewModel);
        binding.btnNext.setOnClickListener(v -> mViewModel.onClickNext(v, binding.verificationCode.getText().toString()));
        binding.btnGoBack.setOnClickListener(mViewModel::onClickGoBack);
        return binding.getRoot();
    }
}
