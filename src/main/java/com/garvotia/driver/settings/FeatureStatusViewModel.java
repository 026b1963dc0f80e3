/*
 * Turns the toggles from IToggleRepository into a FeatureStatusListAdapter for the feature status
 * screen. The repository and Resources arrive through the constructor, and createAdapter combines
 * them.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.model.Feature;

import java.util.ArrayList;
import java.util.List;

public class FeatureStatusViewModel {
  private static List<Feature> unknownFeatureList = new ArrayList<>();

  private final IToggleRepository toggleRepository;
  private Resources resources;

  public FeatureStatusViewModel(Resources resources, IToggleRepository toggleRepository) {
    this.resources = resources;
    this.toggleRepository = toggleRepository;
  }

  /**
   * Create an adapter for Known Driver Feature Status items.
   *
   * @return The Adapter.
   */
  public FeatureStatusListAdapter createAdapter() {
    // Each call builds a new adapter from the current getAll result. The adapter copies that list,
    // so later repository changes only show up in an adapter created after them.
    return new FeatureStatusListAdapter(resources, toggleRepository.getAll());
  }
}
