/*
 * Declares the binding for R.layout.list_item_assited, whose only view is one ImageView, with
 * static factories that inflate the layout or attach to an existing view. No binding variables are
 * declared. Each overload without a component argument forwards to DataBindingUtil's default
 * component, and the result is cast to this type.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class ListItemAssitedBinding extends ViewDataBinding {
    /**
     * The single image view, which the concrete binding takes from slot 0, the root.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount is the number of observed fields; the concrete binding passes 0.
     */
    protected ListItemAssitedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }



    @NonNull
    public static ListItemAssitedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAssitedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and does not receive the
        // view.
        return (ListItemAssitedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_assited, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAssitedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAssitedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back detached.
        return (ListItemAssitedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_assited, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemAssitedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAssitedBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from list_item_assited, and the cast assumes the returned binding is
        // this type.
        return (ListItemAssitedBinding)bind(bindingComponent, view, R.layout.list_item_assited);
    }
}
