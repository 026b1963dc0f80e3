/*
 * Presents a single dropoff order row in a RecyclerView and reports taps on it to an
 * OrderClickListener. getItemCount is fixed at 1, and the row always receives the same
 * DeliveryOrderListItemViewModel whatever its position. A tap reads the waypoint and delivery ids
 * back from the binding's view model and asks the listener to show the meal checklist.
 */
package com.garvotia.driver.tasks.future;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhFragmentDropoffOrderListItemBinding;
import com.garvotia.driver.tasks.DeliveryOrderListItemViewModel;

public class FutureDeliveryOrderListAdapter extends RecyclerView.Adapter<FutureDeliveryOrderListAdapter.ViewHolder> {


  private DeliveryOrderListItemViewModel mViewModel;
  private LayoutInflater mInflater;
  private OrderClickListener mListener;

  public FutureDeliveryOrderListAdapter(DeliveryOrderListItemViewModel viewModel, OrderClickListener listener) {

    this.mViewModel = viewModel;
    this.mListener = listener;
  }


  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.mBinding.setViewModel(mViewModel);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (mInflater == null) {
      mInflater = LayoutInflater.from(parent.getContext());
    }
    SlhFragmentDropoffOrderListItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.slh_fragment_dropoff_order_list_item, parent, false);
    return new ViewHolder(itemBinding);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private SlhFragmentDropoffOrderListItemBinding mBinding;

    public ViewHolder(SlhFragmentDropoffOrderListItemBinding binding) {
      super(binding.getRoot());

      View view = binding.getRoot();
      mBinding = binding;
      // The listener is attached once per holder. It reads the view model from the binding at
      // click time, so it reports whatever was last bound.
      view.setOnClickListener(FutureDeliveryOrderListAdapter.ViewHolder.this::onRowClick);
    }

    private void onRowClick(View view) {
      // Sends the fixed order id "-1", with the flags marking this as a future-meal checklist
      // rather than an order checklist.
      mListener.onShowMealChecklist(
        mBinding.getViewModel().getWaypointId(),
        mBinding.getViewModel().getDeliveryId(),
        "-1",
        false,
        true
      );
    }
  }

  /**
   * Supplied by the adapter's owner and invoked from the row's click handler, which Android runs
   * on the UI thread.
   */
  public interface OrderClickListener {
    void onShowMealChecklist(String waypointId, String deliveryId, String orderId, boolean isOrderChecklist, boolean isFutureMealChecklist);
  }
}
