/*
 * Base holder for child rows of an expandable list; each subclass fills its views from one
 * BlockViewModel in bind.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public abstract class BindableChildViewHolder extends ChildViewHolder {
    public BindableChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BlockViewModel item);
}
