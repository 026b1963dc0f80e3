/*
 * Declares the two view references and the task-list state variable for fragment_home_task_list,
 * plus the static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_task_list,
 * and casts the result to this type. setState is abstract so the implementing class can mark the
 * state dirty; getState only returns the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.home.taskList.HomeTaskListStates;

public abstract class FragmentHomeTaskListBinding extends ViewDataBinding {

    /**
     * Stores the empty-list view and the recycler; _localFieldCount is passed to the base class
     * unchanged.
     */
    public FragmentHomeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyTasksView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTasksView = emptyTasksView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final LinearLayout emptyTasksView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeTaskListStates.TaskListState mState;

    public abstract void setState(@Nullable HomeTaskListStates.TaskListState state);

    @Nullable
    public HomeTaskListStates.TaskListState getState() {
        return mState;
    }

    @NonNull
    public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the explicit component along with this layout's resource id.
        return (FragmentHomeTaskListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_task_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentHomeTaskListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_task_list, null, false, component);
    }
    public static FragmentHomeTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home_task_list layout for the cast to hold.
        return (FragmentHomeTaskListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_task_list);
    }
}
