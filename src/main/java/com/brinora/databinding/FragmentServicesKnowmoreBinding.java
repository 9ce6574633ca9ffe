/*
 * Declares typed fields for the seventeen views of the services know-more layout, a view model
 * slot, and static factories that inflate or attach R.layout.fragment_services_knowmore and return
 * its binding. The concrete subclass passes every view through the protected constructor and wires
 * the button to the view model. Each factory overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public abstract class FragmentServicesKnowmoreBinding extends ViewDataBinding {
    /**
     * Last view model given to setViewModel, read by getViewModel and by the subclass's click
     * handler when a click occurs.
     */
    protected PersonalizedMatchViewModel mViewModel;
    @NonNull
    public final CustomButton btnGetTouch;
    @NonNull
    public final ImageView ivChild1;
    @NonNull
    public final ImageView ivChild2;
    @NonNull
    public final ImageView ivChild3;
    @NonNull
    public final ImageView ivChild4;
    @NonNull
    public final ImageView ivImageLine;
    @NonNull
    public final ConstraintLayout layHead;
    @NonNull
    public final TextView tvChildDesc1;
    @NonNull
    public final TextView tvChildDesc2;
    @NonNull
    public final TextView tvChildDesc3;
    @NonNull
    public final TextView tvChildDesc4;
    @NonNull
    public final TextView tvChildHead1;
    @NonNull
    public final TextView tvChildHead2;
    @NonNull
    public final TextView tvChildHead3;
    @NonNull
    public final TextView tvChildHead4;
    @NonNull
    public final TextView tvHead1;
    @NonNull
    public final TextView tvHead2;

    /**
     * Parameters after _localFieldCount are in alphabetical field order, not layout order. The
     * subclass must pass views in exactly this sequence, because a swap silently assigns the wrong
     * view to a field of the same type.
     */
    protected FragmentServicesKnowmoreBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnGetTouch
        , ImageView ivChild1
        , ImageView ivChild2
        , ImageView ivChild3
        , ImageView ivChild4
        , ImageView ivImageLine
        , ConstraintLayout layHead
        , TextView tvChildDesc1
        , TextView tvChildDesc2
        , TextView tvChildDesc3
        , TextView tvChildDesc4
        , TextView tvChildHead1
        , TextView tvChildHead2
        , TextView tvChildHead3
        , TextView tvChildHead4
        , TextView tvHead1
        , TextView tvHead2
    ) {
        // _localFieldCount sets how many observable fields the subclass tracks; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetTouch = btnGetTouch;
        this.ivChild1 = ivChild1;
        this.ivChild2 = ivChild2;
        this.ivChild3 = ivChild3;
        this.ivChild4 = ivChild4;
        this.ivImageLine = ivImageLine;
        this.layHead = layHead;
        this.tvChildDesc1 = tvChildDesc1;
        this.tvChildDesc2 = tvChildDesc2;
        this.tvChildDesc3 = tvChildDesc3;
        this.tvChildDesc4 = tvChildDesc4;
        this.tvChildHead1 = tvChildHead1;
        this.tvChildHead2 = tvChildHead2;
        this.tvChildHead3 = tvChildHead3;
        this.tvChildHead4 = tvChildHead4;
        this.tvHead1 = tvHead1;
        this.tvHead2 = tvHead2;
    }

    public abstract void setViewModel(@Nullable PersonalizedMatchViewModel ViewModel);
    @Nullable
    public PersonalizedMatchViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentServicesKnowmoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServicesKnowmoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return (FragmentServicesKnowmoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_services_knowmore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentServicesKnowmoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServicesKnowmoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root view is detached and has no container layout
        // parameters.
        return (FragmentServicesKnowmoreBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_services_knowmore, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentServicesKnowmoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServicesKnowmoreBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the know-more layout, and the cast assumes the binding returned
        // is of this type.
        return (FragmentServicesKnowmoreBinding)bind(bindingComponent, view, R.layout.fragment_services_knowmore);
    }
}
