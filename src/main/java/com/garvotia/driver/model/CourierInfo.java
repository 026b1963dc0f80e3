/*
 * Gson-mapped courier info pairing a clock-in restriction end time, kept as a raw string, with a
 * payment rate.
 */
package com.garvotia.driver.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.driver.pay.model.v2.PaymentRate;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class CourierInfo {
  @SerializedName("clock_in_restriction_end")
  private String nextClockInTime;

  @SerializedName("payment_rate")
  private PaymentRate paymentRate;

  public CourierInfo(PaymentRate paymentRate) {
    this.paymentRate = paymentRate;
  }

  /**
   * Parses the stored string with Joda's DateTime constructor; a null or empty value yields the
   * epoch instant, DateTime(0L), instead of null.
   */
  public DateTime getNextClockInTime() {
    if (StringUtils.isNotEmpty(nextClockInTime)) {
      return new DateTime(nextClockInTime);
    }
    return new DateTime(0L);
  }

  public PaymentRate getPaymentRate() {
    return paymentRate;
  }

  /**
   * Checks only for null, so an empty string reports true while getNextClockInTime returns the
   * epoch.
   */
  public boolean hasNextClockInTime() {
    return nextClockInTime != null;
  }
}
