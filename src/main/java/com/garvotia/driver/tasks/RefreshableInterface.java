/*
 * Contract for refreshing content and tracking whether it is dirty.
 */
package com.garvotia.driver.tasks;

public interface RefreshableInterface {
  void cancelRefresh();

  void refresh();

  void setDirty();

  void clearDirty();
}
