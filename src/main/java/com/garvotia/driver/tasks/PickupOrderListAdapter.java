/*
 * Shows one row per pickup order from PickupOrderListViewModel and routes a tap on a row to one of
 * three destinations, based on that row's item view model. The list view model supplies the count
 * and the item for each position. Each ViewHolder keeps its data binding and reads the currently
 * bound item at click time, so recycled holders act on their current row. The meal checklist and
 * food details go through PickupOrderClickListener, while orders not yet placed go through
 * PlaceOrderNavigationController.
 */
package com.garvotia.driver.tasks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhFragmentPickupOrderListItemBinding;

public class PickupOrderListAdapter extends RecyclerView.Adapter<PickupOrderListAdapter.ViewHolder> {

    private PickupOrderListViewModel mViewModel;

    private PickupOrderClickListener pickupOrderClickListener;
    private PlaceOrderNavigationController placeOrderNavigationController;
    private LayoutInflater mInflater;

    public interface PickupOrderClickListener {
        void onGetFoodDetails(String waypointId);
        void onShowMealChecklist(String waypointId, String deliveryId, String checklistId, boolean isEditable, boolean isOrderPlaced);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SlhFragmentPickupOrderListItemBinding mBinding;

        public ViewHolder(SlhFragmentPickupOrderListItemBinding binding) {
            super(binding.getRoot());

            View view = binding.getRoot();
            // The cast requires the row's context to be an Activity that hosts the main nav host
            // fragment; the controller is looked up once per holder, not once per click.
            NavController controller = Navigation.findNavController((Activity) view.getContext(), R.id.nav_host_fragment_content_main);
            this.mBinding = binding;
            view.setOnClickListener(view1 -> onItemClick(controller, view1));
        }

        /**
         * SGO rows open the meal checklist with checklist id "-1", not editable and not placed.
         * Otherwise, rows with a placed order open food details, and the rest open the place-order
         * flow for their delivery.
         */
        private void onItemClick(NavController controller, View v) {

            if (mBinding.getViewModel().getIsSgo()) {
                pickupOrderClickListener.onShowMealChecklist(mBinding.getViewModel().getWaypointId(), mBinding.getViewModel().getDeliveryId(), "-1", false, false);
            }
            else if(mBinding.getViewModel().hasPlacedOrder()) {
                pickupOrderClickListener.onGetFoodDetails(mBinding.getViewModel().getWaypointId());
            } else {
                placeOrderNavigationController.showPlaceOrder(controller, mBinding.getViewModel().getDeliveryId());
            }
        }
    }

    public PickupOrderListAdapter(@NonNull PickupOrderListViewModel pickupOrderListViewModel,
                                  @NonNull PickupOrderClickListener pickupOrderClickListener,
                                  @NonNull PlaceOrderNavigationController placeOrderNavigationController) {
        mViewModel = pickupOrderListViewModel;
        this.pickupOrderClickListener = pickupOrderClickListener;
        this.placeOrderNavigationController = placeOrderNavigationController;
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setViewModel(mViewModel.getItem(position));
    }

    @Override
    public PickupOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for later rows.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        SlhFragmentPickupOrderListItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.slh_fragment_pickup_order_list_item, parent, false);
        return new ViewHolder(binding);
    }
}
