/*
 * Base holder for parent rows of an expandable list; each subclass implements bind to show one
 * ScheduleDayViewModel in the non-null item view.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public abstract class BindableParentViewHolder extends ParentViewHolder {
    public BindableParentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(ScheduleDayViewModel item);
}
