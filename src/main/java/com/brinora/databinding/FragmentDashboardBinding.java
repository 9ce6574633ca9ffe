/*
 * Declares the typed view fields and the view model slot for the dashboard fragment layout, plus
 * static factories that inflate or attach that layout and return its binding. A concrete subclass
 * fills the final fields through the protected constructor and decides what setting the view model
 * does. Every overload without a component argument forwards to one that uses DataBindingUtil's
 * default component. The result is cast to this type for R.layout.fragment_dashboard.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.viewmodel.dashboard.DashboardViewmodel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setViewmodel. getViewmodel returns it, and it is null until a
     * value is set.
     */
    protected DashboardViewmodel mViewmodel;
    @NonNull
    public final ConnectionTimeoutNewBinding connectionLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters after _localFieldCount follow alphabetical field order. The concrete subclass
     * must pass its views in exactly this order.
     */
    protected FragmentDashboardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConnectionTimeoutNewBinding connectionLayout
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionLayout = connectionLayout;
        // Registering the include as a contained binding makes it this binding's child, so its
        // rebind requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.connectionLayout);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    public abstract void setViewmodel(@Nullable DashboardViewmodel Viewmodel);
    @Nullable
    public DashboardViewmodel getViewmodel() {
        return mViewmodel;
    }


    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters, and the returned root
        // view is not added to it.
        return (FragmentDashboardBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached and gets no layout parameters from
        // a container.
        return (FragmentDashboardBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from R.layout.fragment_dashboard. The cast assumes the returned
        // binding is of this type.
        return (FragmentDashboardBinding)bind(bindingComponent, view, R.layout.fragment_dashboard);
    }
}
