/*
 * RecyclerView adapter that shows the item view models of a FuturePickupOrderListViewModel, one
 * data-bound row per item. Rows are inflated in onCreateViewHolder and bound in onBindViewHolder.
 * Each row's click handler reads whichever item view model is bound at that moment to decide which
 * listener method to call. The count and the items are read straight from the view model, so
 * changes to its list reach the screen only when the adapter is told.
 */
package com.garvotia.driver.tasks.future;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.FragmentFuturePickupOrderListItemBinding;

public class FuturePickupOrderListAdapter extends RecyclerView.Adapter<FuturePickupOrderListAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FragmentFuturePickupOrderListItemBinding mBinding;

        public ViewHolder(FragmentFuturePickupOrderListItemBinding binding) {
            super(binding.getRoot());
            View mView = binding.getRoot();
            mBinding = binding;
            // The item is read at click time, so a recycled holder acts for its current row. If
            // getIsSGO is true it opens the meal checklist with mode "-1" and both flags true;
            // otherwise it asks for food details by delivery id.
            mView.setOnClickListener(view -> {
                if (mBinding.getViewModel().getIsSGO()) {
                    mListener.onShowFutureMealChecklist(
                            mBinding.getViewModel().getWaypointId(),
                            mBinding.getViewModel().getDeliveryId(),
                            "-1",
                            true,
                            true);
                } else {
                    mListener.onFutureGetFoodDetails(mBinding.getViewModel().getDeliveryId());
                }
            });
        }
    }

    private FuturePickupOrderListViewModel mViewModel;
    private FutureOrderClickListener mListener;

    /**
     * Implemented by the host to handle row taps.
     */
    public interface FutureOrderClickListener {
        void onFutureGetFoodDetails(String deliveryId);
        void onShowFutureMealChecklist(@NonNull String waypointId, @NonNull String deliveryId, @NonNull String mode, boolean showDonePrompt, boolean fromBanner);
    }

    public FuturePickupOrderListAdapter(@NonNull FuturePickupOrderListViewModel viewModel, @NonNull FutureOrderClickListener listener) {
        mViewModel = viewModel;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mBinding.setViewModel(mViewModel.getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for later rows.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        FragmentFuturePickupOrderListItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_future_pickup_order_list_item, parent, false);
        return new ViewHolder(binding);
    }
}
