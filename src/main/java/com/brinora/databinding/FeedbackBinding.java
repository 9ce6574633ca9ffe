/*
 * Abstract binding for the feedback layout, exposing the connection-timeout view, the description
 * field, the submit button and a text view, and holding a FeedBackViewModel. The subclass passes
 * the mapped views to the constructor and implements setViewModel, whose value its click listeners
 * read when they fire. All static inflate and bind overloads end in DataBindingUtil with the
 * feedback layout, using the default DataBindingComponent when none is given.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.feedback.FeedBackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel; the subclass reads it at click time, so while
     * it is null clicks do nothing.
     */
    protected FeedBackViewModel mViewModel;

    public final View connectionTimeoutId;
    public final CustomEditText feedbackdesc;
    public final CustomButton feedbacksubmit;
    public final CustomTextView textView1;

    protected FeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View connectionTimeoutId, CustomEditText feedbackdesc, CustomButton feedbacksubmit,
        CustomTextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionTimeoutId = connectionTimeoutId;
        this.feedbackdesc = feedbackdesc;
        this.feedbacksubmit = feedbacksubmit;
        this.textView1 = textView1;
    }
    public abstract void setViewModel(FeedBackViewModel ViewModel);
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            // attachToRoot decides whether the inflated view is added to root; root still supplies
            // layout params either way.
            return (FeedbackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    // With a null parent the inflater drops the root's XML layout params, so the caller sets them
    // when attaching.
    return (FeedbackBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.feedback, null, false, bindingComponent);
    }

    public static FeedbackBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast requires the view to come from the feedback layout.
        return (FeedbackBinding)bind(bindingComponent, view, R.layout.feedback);
    }

}
