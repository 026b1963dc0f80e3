/*
 * Shows delivery items in a RecyclerView and picks one of two row layouts for each row. The
 * constructor turns the raw items into a FutureDeliveryItemListViewModel, which then supplies the
 * row count, each row's view model and, through isCombo, the row type. onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder hands the row its view model.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.data.entities.DeliveryItem;
import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhListDeliveryItemBinding;
import com.garvotia.driver.databinding.SlhListDeliveryItemComboBinding;
import com.garvotia.driver.tasks.ComboDeliveryItemViewHolder;
import com.garvotia.driver.tasks.DeliveryItemViewHolder;
import com.garvotia.driver.tasks.SingleDeliveryItemViewHolder;

import java.util.ArrayList;

public class FutureDeliveryItemListAdapter extends RecyclerView.Adapter<DeliveryItemViewHolder> {


  /**
   * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the two values
   * must stay distinct.
   */
  private static final int TYPE_SINGLE_ITEM = 0;
  private static final int TYPE_COMBO_ITEM = 1;

  private FutureDeliveryItemListViewModel viewModel;
  private LayoutInflater inflater;

  public FutureDeliveryItemListAdapter(Resources resources, ArrayList<DeliveryItem> deliveryItemList) {
    viewModel = new FutureDeliveryItemListViewModel(resources, deliveryItemList);
  }

  @Override
  public int getItemCount() {
    return viewModel.getSize();
  }

  @Override
  public int getItemViewType(int position) {
    return viewModel.getDeliveryItemViewModel(position).isCombo() ? TYPE_COMBO_ITEM : TYPE_SINGLE_ITEM;
  }

  @Override
  public void onBindViewHolder(DeliveryItemViewHolder holder, final int position) {
    holder.setViewModel(viewModel.getDeliveryItemViewModel(position));
  }

  @Override
  public DeliveryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // The inflater is taken from the first parent seen and reused for every later row.
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }

    switch (viewType) {
      case TYPE_SINGLE_ITEM: {
        SlhListDeliveryItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_delivery_item, parent, false);
        return new SingleDeliveryItemViewHolder(itemBinding);
      }
      case TYPE_COMBO_ITEM: {
        SlhListDeliveryItemComboBinding comboBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_delivery_item_combo, parent, false);
        // Unlike the single-item holder, the combo holder also receives the parent's Context.
        return new ComboDeliveryItemViewHolder(parent.getContext(), comboBinding);
      }
      default:
        // Reached only if a view type other than the two constants ever reaches this method.
        throw new IllegalArgumentException("Unknown cell type: " + viewType);
    }
  }
}
