/*
 * Abstract binding for the feedback_activity layout, exposing its main LinearLayout, the
 * connection-timeout view and the loginfragment FrameLayout as final fields, and holding a
 * RateusViewModel. The subclass supplies the views through the constructor and implements
 * setViewModel. All static inflate and bind overloads resolve to DataBindingUtil with that layout,
 * substituting the default DataBindingComponent when none is passed.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.rateus.RateusViewModel;

public abstract class FeedbackActivityBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout cmMainLayout;
    public final android.view.View connectionTimeoutId;
    public final android.widget.FrameLayout loginfragment;
    // variables
    protected RateusViewModel mViewModel;

    protected FeedbackActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cmMainLayout, android.view.View connectionTimeoutId, android.widget.FrameLayout loginfragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmMainLayout = cmMainLayout;
        this.connectionTimeoutId = connectionTimeoutId;
        this.loginfragment = loginfragment;
    }
    public abstract void setViewModel(RateusViewModel ViewModel);
    /**
     * Returns the last view model set, or null if none has been.
     */
    public RateusViewModel getViewModel() {
        return mViewModel;
    }

    public static FeedbackActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated view is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            return (FeedbackActivityBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback_activity, root, attachToRoot, bindingComponent);
    }

    public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackActivityBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    // Passes no parent, so the inflater applies no parent layout params and the caller must attach
    // the view.
    return (FeedbackActivityBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback_activity, null, false, bindingComponent);
    }

    public static FeedbackActivityBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackActivityBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (FeedbackActivityBinding)bind(bindingComponent, view, R.layout.feedback_activity);
    }

}
