/*
 * Abstract binding for the feedback_success layout, exposing one text view and holding a
 * FeedBackViewModel. A subclass supplies the view and implements setViewModel. The static inflate
 * overloads inflate that layout through DataBindingUtil, optionally into a parent, and the bind
 * overloads wrap a view already inflated from it, each using the default DataBindingComponent when
 * none is passed.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.feedback.FeedBackViewModel;

public abstract class FeedbackSuccessBinding extends ViewDataBinding {

    // views
    public final com.brinora.helpers.CustomTextView textView1;
    // variables
    protected FeedBackViewModel mViewModel;

    protected FeedbackSuccessBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brinora.helpers.CustomTextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
    }
    public abstract void setViewModel(FeedBackViewModel ViewModel);
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    public static FeedbackSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            return (FeedbackSuccessBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback_success, root, attachToRoot, bindingComponent);
    }

    public static FeedbackSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackSuccessBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent; the caller attaches the returned root.
    return (FeedbackSuccessBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback_success, null, false, bindingComponent);
    }

    public static FeedbackSuccessBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackSuccessBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Casts the result, so the view must come from feedback_success.
        return (FeedbackSuccessBinding)bind(bindingComponent, view, R.layout.feedback_success);
    }

}
