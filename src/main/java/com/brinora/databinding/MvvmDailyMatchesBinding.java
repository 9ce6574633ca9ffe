/*
 * An abstract binding for the daily matches layout. It keeps typed references to a swipe card
 * stack, two progress bars, layout containers, several plain View placeholders, two custom text
 * views and the included toolbar binding, plus a DailyMatchesViewModel. setViewModel is left for a
 * concrete subclass. All static inflate and bind overloads target R.layout.mvvm_daily_matches, and
 * the shorter forms use the default DataBindingComponent.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel;

public abstract class MvvmDailyMatchesBinding extends ViewDataBinding {
    @NonNull
    public final com.lorentzos.flingswipe.SwipeFlingAdapterView cardStack;
    @NonNull
    public final android.widget.ProgressBar circularProgressBar;
    @NonNull
    public final android.view.View connectionTimeoutId;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ProgressBar dailyProgress;
    @NonNull
    public final android.widget.RelativeLayout layDailyMatch;
    @NonNull
    public final android.widget.FrameLayout loginfragment;
    @NonNull
    public final android.view.View nomatchesId;
    @NonNull
    public final android.view.View nomatchesLast;
    @NonNull
    public final android.view.View paymentPromo;
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvDailyDesc;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvDailyProgress;
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    protected DailyMatchesViewModel mViewModel;

    protected MvvmDailyMatchesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lorentzos.flingswipe.SwipeFlingAdapterView cardStack
        , android.widget.ProgressBar circularProgressBar
        , android.view.View connectionTimeoutId
        , android.widget.RelativeLayout container
        , android.widget.ProgressBar dailyProgress
        , android.widget.RelativeLayout layDailyMatch
        , android.widget.FrameLayout loginfragment
        , android.view.View nomatchesId
        , android.view.View nomatchesLast
        , android.view.View paymentPromo
        , MyToolbarBinding toolbar
        , com.brinora.helpers.CustomTextView tvDailyDesc
        , com.brinora.helpers.CustomTextView tvDailyProgress
    ) {
        // The subclass's local field count sizes the table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStack = cardStack;
        this.circularProgressBar = circularProgressBar;
        this.connectionTimeoutId = connectionTimeoutId;
        this.container = container;
        this.dailyProgress = dailyProgress;
        this.layDailyMatch = layDailyMatch;
        this.loginfragment = loginfragment;
        this.nomatchesId = nomatchesId;
        this.nomatchesLast = nomatchesLast;
        this.paymentPromo = paymentPromo;
        this.toolbar = toolbar;
        // Links the toolbar as a child so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvDailyDesc = tvDailyDesc;
        this.tvDailyProgress = tvDailyProgress;
    }
    /**
     * The concrete subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DailyMatchesViewModel viewModel);
    @Nullable
    public DailyMatchesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding mapper producing this type for
        // R.layout.mvvm_daily_matches.
        return (MvvmDailyMatchesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_daily_matches, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for attaching getRoot().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false means the root is returned detached.
        return (MvvmDailyMatchesBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_daily_matches, null, false, bindingComponent);
    }
    @NonNull
    public static MvvmDailyMatchesBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MvvmDailyMatchesBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.mvvm_daily_matches for the cast to
        // succeed.
        return (MvvmDailyMatchesBinding)bind(bindingComponent, view, R.layout.mvvm_daily_matches);
    }
}
