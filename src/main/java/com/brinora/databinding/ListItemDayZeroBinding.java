/*
 * Declares the binding for R.layout.list_item_day_zero, which exposes two CustomTextView fields
 * for a title and a description, with static factories that inflate that layout or attach to an
 * existing view. No binding variables are declared. Each factory overload without a component
 * argument forwards to DataBindingUtil's default component and casts the result to this type.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class ListItemDayZeroBinding extends ViewDataBinding {
    /**
     * Both text fields are final and set once by the constructor from views in the inflated
     * layout.
     */
    @NonNull
    public final CustomTextView newRegDesc;
    @NonNull
    public final CustomTextView newRegTitle;

    /**
     * The description view comes before the title view because parameters follow alphabetical
     * field order. A subclass must pass its views in this order.
     */
    protected ListItemDayZeroBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView newRegDesc
        , CustomTextView newRegTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newRegDesc = newRegDesc;
        this.newRegTitle = newRegTitle;
    }



    @NonNull
    public static ListItemDayZeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDayZeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ListItemDayZeroBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_day_zero, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDayZeroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDayZeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back detached with no container layout
        // parameters.
        return (ListItemDayZeroBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_day_zero, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemDayZeroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDayZeroBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from list_item_day_zero, and the cast assumes the returned binding is
        // this type.
        return (ListItemDayZeroBinding)bind(bindingComponent, view, R.layout.list_item_day_zero);
    }
}
