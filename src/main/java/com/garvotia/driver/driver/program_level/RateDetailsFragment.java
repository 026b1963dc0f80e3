package com.garvotia.driver.driver.program_level;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentProgramLevelRateDetailsBinding;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.CourierScore;

/**
 * Details of one program level rate (acceptance, attendance or drop) for the cached courier score:
 * the courier's rate and what each tier requires. The rate type comes in the arguments that
 * getArguments builds.
 */
public class RateDetailsFragment extends GHDaggerFragment {

    private static final String RATE_TYPE = "rate_type";

    public Resources mResources;

    public DriverCache mDriverCache;

    @BindView(R.id.premier_rate)
    public TextView premierRate;
    @BindView(R.id.pro_rate)
    public TextView proRate;
    @BindView(R.id.partner_rate)
    public TextView partnerRate;

    private RateDetailsViewModel mViewModel;

    public static Bundle getArguments(RateDetailsViewModel.Type type) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(RATE_TYPE, type);
        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourierScore courierScore = mDriverCache.getCourierScore();
        switch ((RateDetailsViewModel.Type) requireArguments().getSerializable(RATE_TYPE)) {
            case Attendance:
                mViewModel = new AttendanceRateViewModel(mResources, courierScore);
                break;
            case Drop:
                mViewModel = new DropRateViewModel(mResources, courierScore);
                break;
            default:
                mViewModel = new AcceptanceRateViewModel(mResources, courierScore);
        }

        FragmentProgramLevelRateDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_level_rate_details, container, false);
        binding.setViewModel(mViewModel);
        View result = binding.getRoot();

        ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel.updateVisuals();

        // Only the rows of the tiers the score holds are shown, and only those are formatted.
        Context context = getContext();
        if (mViewModel.getPremierVisible()) {
            premierRate.setText(mViewModel.getFormattedPremierRateText(context));
        }
        if (mViewModel.getProVisible()) {
            proRate.setText(mViewModel.getFormattedProRateText(context));
        }
        if (mViewModel.getPartnerVisible()) {
            partnerRate.setText(mViewModel.getFormattedPartnerRateText(context));
        }
    }
}
