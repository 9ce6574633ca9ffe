/*
 * Abstract binding for the dummuy_layout resource, exposing no views or variables beyond the root.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout and fills in the default
 * DataBindingComponent when none is given. The bind overloads wrap a view already inflated from
 * it, and the concrete subclass does the view mapping.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class DummuyLayoutBinding extends ViewDataBinding {

    protected DummuyLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DummuyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Substitutes whatever component DataBindingUtil holds as its default, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DummuyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            return (DummuyLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dummuy_layout, root, attachToRoot, bindingComponent);
    }

    public static DummuyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DummuyLayoutBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (DummuyLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dummuy_layout, null, false, bindingComponent);
    }

    public static DummuyLayoutBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DummuyLayoutBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in should come from dummuy_layout.
        return (DummuyLayoutBinding)bind(bindingComponent, view, R.layout.dummuy_layout);
    }

}
