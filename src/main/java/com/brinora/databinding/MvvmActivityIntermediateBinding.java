/*
 * Declares the binding type for the intermediate screen's layout: it holds eight view references
 * from that layout and a protected slot for an IntermediateViewModel. Subclasses supply
 * setViewModel. The static inflate and bind overloads build or attach an instance through
 * DataBindingUtil for R.layout.mvvm_activity_intermediate and cast the result to this type. The
 * overloads that take no component pass the default component instead.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

/**
 * Callers use the public final view fields directly. These are assigned once in the constructor
 * and are marked non-null.
 */
public abstract class MvvmActivityIntermediateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutInner;
    @NonNull
    public final ImageView interClose;
    @NonNull
    public final CustomButton interCta;
    @NonNull
    public final CustomTextView interDesc;
    @NonNull
    public final CustomEditText interEdit;
    @NonNull
    public final ImageView interIcon;
    @NonNull
    public final CustomTextView interPaymentContent;
    @NonNull
    public final CustomTextView interPaymentDoorstep;
    /**
     * Holds the view model for subclasses. It is assigned only through a subclass's setViewModel,
     * so it is null until that call.
     */
    protected IntermediateViewModel mViewModel;

    /**
     * The view arguments are stored as given, in parameter order. localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected MvvmActivityIntermediateBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, int localFieldCount,
                                              ConstraintLayout constraintLayoutInner, ImageView interClose,
                                              CustomButton interCta, CustomTextView interDesc,
                                              CustomEditText interEdit, ImageView interIcon,
                                              CustomTextView interPaymentContent,
                                              CustomTextView interPaymentDoorstep) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayoutInner = constraintLayoutInner;
        this.interClose = interClose;
        this.interCta = interCta;
        this.interDesc = interDesc;
        this.interEdit = interEdit;
        this.interIcon = interIcon;
        this.interPaymentContent = interPaymentContent;
        this.interPaymentDoorstep = interPaymentDoorstep;
    }

    /**
     * Each concrete subclass decides how storing the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable IntermediateViewModel viewModel);

    @Nullable
    public IntermediateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvvmActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout into root when attachToRoot is true; otherwise root is used only as
        // the parent for layout parameters. The cast succeeds only if DataBindingUtil returns this
        // binding type for the layout.
        return (MvvmActivityIntermediateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mvvm_activity_intermediate,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MvvmActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvvmActivityIntermediateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root view to a parent itself.
        return (MvvmActivityIntermediateBinding)androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.mvvm_activity_intermediate, null, false, bindingComponent);
    }

    @NonNull
    public static MvvmActivityIntermediateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvvmActivityIntermediateBinding bind(@NonNull View view,
                                                       @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from R.layout.mvvm_activity_intermediate, using
        // the given component, and casts the result to this type.
        return (MvvmActivityIntermediateBinding)bind(bindingComponent, view, R.layout.mvvm_activity_intermediate);
    }
}
