/*
 * Bundle keys shared by this package's fragments: REASSIGN_LIST carries the order list and
 * REASSIGN_ORDER the single chosen order.
 */
package com.garvotia.driver.help;

public class ReassignCodes {

  public static final String REASSIGN_LIST = "ReassignList";
  public static final String REASSIGN_ORDER = "Reassign";

  public static final String WAYPOINT_ID = "waypoint_id";
}
