/*
 * Shows a fixed list of Toggle entries in a RecyclerView. The constructor copies the given toggles
 * into the adapter's own list. onCreateViewHolder inflates the list_item_known_feature layout into
 * a KnownFeatureVH, and onBindViewHolder passes the toggle at each position to that holder. The
 * holder then writes the toggle's name and metadata into four text views. It reads text colour
 * from the adapter's Resources, which is why the holder is an inner, non-static class.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.data.entities.Toggle;
import com.garvotia.driver.R;

import java.util.ArrayList;
import java.util.List;

public class FeatureStatusListAdapter extends RecyclerView.Adapter {
  /**
   * The adapter's own copy, so later changes to the caller's list do not change what is shown.
   */
  private final ArrayList<Object> toggleList = new ArrayList<>();
  private LayoutInflater layoutInflater;
  private final Resources resources;

  public FeatureStatusListAdapter(Resources resources, List<Toggle> toggleList) {
    this.resources = resources;
    this.toggleList.clear();
    this.toggleList.addAll(toggleList);
  }

  @Override
  public int getItemCount() {
    return toggleList.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only KnownFeatureVH holders are filled; onCreateViewHolder creates no other kind, so the
    // check always passes here.
    if (holder instanceof KnownFeatureVH) {
      ((KnownFeatureVH) holder).setFeatureData((Toggle) toggleList.get(position));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Created from the first parent's context and reused for every later row.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }

    // Passing false for attachToRoot leaves the RecyclerView to add the row itself.
    View view = layoutInflater.inflate(R.layout.list_item_known_feature, parent, false);
    return new KnownFeatureVH(view);
  }

  public class KnownFeatureVH extends RecyclerView.ViewHolder {
    TextView friendlyNameView, nameView, metadataView, enabledView;

    public KnownFeatureVH(View itemView) {
      super(itemView);
      friendlyNameView = itemView.findViewById(R.id.friendly_name);
      nameView = itemView.findViewById(R.id.name);
      metadataView = itemView.findViewById(R.id.metadata);
      enabledView = itemView.findViewById(R.id.enabled);
    }

    /**
     * For a toggle whose name is n and whose metadata is m, the four views show n, "Name: n",
     * "Metadata: m" and "On" in the success colour.
     */
    public void setFeatureData(Toggle toggle) {
      friendlyNameView.setText(toggle.getName());
      nameView.setText("Name: "  + toggle.getName());
      metadataView.setText("Metadata: " + toggle.getMetaData());
      enabledView.setText("On");
      enabledView.setTextColor(resources.getColor(R.color.cookbook_success_normal));
    }
  }
}
