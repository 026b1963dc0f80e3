/*
 * Holds one editable block row: bind hands a BlockViewModel to the data binding, and two sub-views
 * are looked up once at construction and exposed through getters.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.ListItemEditBlockBinding;

public class EditBlockViewHolder extends BindableChildViewHolder {
    private ListItemEditBlockBinding mBinding;
    private View mIconTouchArea;
    private View mErrorClickArea;

    public EditBlockViewHolder(ListItemEditBlockBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
        // Each view is found once by id. findViewById returns null if the layout lacks that id,
        // and the matching getter then returns null.
        mIconTouchArea = binding.getRoot().findViewById(R.id.edit_block_layout);
        mErrorClickArea = binding.getRoot().findViewById(R.id.error_click_text);
    }

    @Override
    public void bind(BlockViewModel item) {
        mBinding.setBlockViewModel(item);
    }

    public View getIconTouchView() {
        return mIconTouchArea;
    }

    public View getNetworkErrorClickView() {
        return mErrorClickArea;
    }
}
