/*
 * Wraps each delivery entity in a DeliveryItemViewModel, keeps them in input order, and serves
 * them by position to the list adapter, along with the count and a checked-state toggle.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import com.garvotia.data.entities.DeliveryItem;
import com.garvotia.driver.tasks.DeliveryItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FutureDeliveryItemListViewModel {

  private ArrayList<DeliveryItemViewModel> viewModelList = new ArrayList<>();


  public FutureDeliveryItemListViewModel(Resources resources, List<DeliveryItem> deliveryItems) {
    // Populate this with DeliveryItemViewModel built from input list
    for (DeliveryItem item : deliveryItems) {
      // Each entity is first converted into the driver-side DeliveryItem model and then wrapped.
      // The list is built once, so later changes to the input list are not seen here.
      DeliveryItemViewModel viewModel = new DeliveryItemViewModel(resources, new com.garvotia.driver.model.DeliveryItem(item), false);
      viewModelList.add(viewModel);
    }
  }

  public DeliveryItemViewModel getDeliveryItemViewModel(int position) {
    return viewModelList.get(position);
  }

  public int getSize() {
    return viewModelList.size();
  }

  /**
   * Flips one row's checked state, e.g. false becomes true. A position outside 0..getSize()-1
   * throws IndexOutOfBoundsException.
   */
  public void onItemClick(int position) {
    viewModelList.get(position).setIsChecked(!viewModelList.get(position).getIsChecked());
  }
}
