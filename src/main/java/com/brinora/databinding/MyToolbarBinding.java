package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;

/**
 * Binding for R.layout.my_toolbar, the toolbar that six screens include. It exposes no views or
 * variables of its own.
 */
public abstract class MyToolbarBinding extends ViewDataBinding {

    protected MyToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The overloads without a component pass the default one, so every path ends in a
     * four-argument or component form.
     */
    public static MyToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            return (MyToolbarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.my_toolbar, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    public static MyToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyToolbarBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    return (MyToolbarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.my_toolbar, null, false, bindingComponent);
    }

    public static MyToolbarBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here ties the result to my_toolbar before it is cast to this type.
     */
    public static MyToolbarBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (MyToolbarBinding)bind(bindingComponent, view, R.layout.my_toolbar);
    }

}
