/*
 * Holds a trip request controller and the driver's properties. Of these, only the properties are
 * read here, to tell whether the driver is an employee.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.network.TripRequestController;

import java.util.List;

public class TripOfferViewModel {

  private TripRequestController tripsController;

  private DriverProperties driverProperties;

  public TripOfferViewModel(TripRequestController tripsController, DriverProperties driverProperties) {
    this.tripsController = tripsController;
    this.driverProperties = driverProperties;
  }

  /**
   * Returns false when driverProperties is null, instead of throwing.
   */
  public boolean isCourierEmployee() {
    return driverProperties != null && driverProperties.isEmployee();
  }


  /**
   * Callback pair for loading offers: a list of OfferDetails on success, or the Throwable on
   * failure.
   */
  public interface TripOffersCallbacks {
    public void onTripOffers(List<OfferDetails> tripOffer);

    public void onTripOffersFail(Throwable error);
  }

}
