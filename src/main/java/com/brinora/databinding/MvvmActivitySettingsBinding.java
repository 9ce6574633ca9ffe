/*
 * An abstract binding for the settings screen. It holds typed references to six text views, a
 * ConstraintLayout and an included toolbar binding, plus the SettingsViewModel. setViewModel and
 * the rebinding logic are left to a concrete subclass, which DataBindingUtil creates for
 * R.layout.mvvm_activity_settings. Every static inflate and bind overload resolves to that layout,
 * and the shorter forms fill in the default DataBindingComponent.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blockedProfileLayout;
    @NonNull
    public final android.widget.TextView changePwdLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView deleteProfileLayout;
    @NonNull
    public final android.widget.TextView logoutLayout;
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvActivateDeactivate;
    @NonNull
    public final android.widget.TextView tvIgnoredProfile;
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set.
     */
    protected SettingsViewModel mViewModel;

    protected MvvmActivitySettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blockedProfileLayout
        , android.widget.TextView changePwdLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView deleteProfileLayout
        , android.widget.TextView logoutLayout
        , MyToolbarBinding toolbar
        , android.widget.TextView tvActivateDeactivate
        , android.widget.TextView tvIgnoredProfile
    ) {
        // The subclass passes the number of observable slots it registers, which sizes the
        // registration table.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedProfileLayout = blockedProfileLayout;
        this.changePwdLayout = changePwdLayout;
        this.constraintLayout = constraintLayout;
        this.deleteProfileLayout = deleteProfileLayout;
        this.logoutLayout = logoutLayout;
        this.toolbar = toolbar;
        // Marks the toolbar as a child of this binding so that rebind requests from the toolbar
        // are routed through this one.
        setContainedBinding(this.toolbar);
        this.tvActivateDeactivate = tvActivateDeactivate;
        this.tvIgnoredProfile = tvIgnoredProfile;
    }
    /**
     * The implementation stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding mapper returning this binding type for
        // R.layout.mvvm_activity_settings.
        return (MvvmActivitySettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MvvmActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (MvvmActivitySettingsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_activity_settings, null, false, bindingComponent);
    }
    @NonNull
    public static MvvmActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view, which must come from R.layout.mvvm_activity_settings for
        // the cast to hold.
        return (MvvmActivitySettingsBinding)bind(bindingComponent, view, R.layout.mvvm_activity_settings);
    }
}
