/*
 * Shows a single-row RecyclerView list bound to the one DeliveryOrderListItemViewModel supplied at
 * construction. Every holder is bound to that same view model. Tapping the row reads the waypoint
 * id, delivery id and future flag from the bound view model and passes them to the
 * DeliveryOrderClickListener to open the meal checklist.
 */
package com.garvotia.driver.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhFragmentDropoffOrderListItemBinding;

public class DeliveryOrderListAdapter extends RecyclerView.Adapter<DeliveryOrderListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private DeliveryOrderListItemViewModel mViewModel;
    private DeliveryOrderClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private SlhFragmentDropoffOrderListItemBinding mBinding;

        public ViewHolder(SlhFragmentDropoffOrderListItemBinding binding) {
            super(binding.getRoot());

            View root = binding.getRoot();
            mBinding = binding;

            // The click reads its values from the binding at tap time, so it always uses whichever
            // view model is bound then.
            root.setOnClickListener((view -> onItemClick(view)));
        }

        private void onItemClick(View view) {
            // Passes "-1" as the meal category id and always opens the checklist as editable.
            mListener.onShowMealChecklist(mBinding.getViewModel().getWaypointId(),
                    mBinding.getViewModel().getDeliveryId(), "-1",
                    mBinding.getViewModel().isFuture(), true);
        }
    }

    public interface DeliveryOrderClickListener {
        void onShowMealChecklist(String dropoffWaypointId, String deliveryId, String mealCategoryId, boolean isFuture, boolean isEditable);
    }

    public DeliveryOrderListAdapter(DeliveryOrderListItemViewModel viewModel, DeliveryOrderClickListener listener) {
        mViewModel = viewModel;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setViewModel(mViewModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for later
        // holders.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        SlhFragmentDropoffOrderListItemBinding binding = DataBindingUtil
                .inflate(mInflater, R.layout.slh_fragment_dropoff_order_list_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row, since the adapter holds a single view model and no list
        // of items.
        return 1;
    }
}
