/*
 * Abstract binding for the fragment_common_brands layout, exposing its get-in-touch button, brand
 * logo and splash images, three ConstraintLayout sections and four text views, and holding a
 * PersonalizedMatchViewModel. The constructor stores the views the subclass maps, in the order of
 * its parameters. setViewModel is left to the subclass, and getViewModel returns whatever it
 * stored. Each static inflate overload resolves to DataBindingUtil.inflate with this layout, and
 * each bind overload wraps a view already inflated from it, substituting the default
 * DataBindingComponent whenever the caller passes none.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.personalizedmatch.PersonalizedMatchViewModel;

public abstract class FragmentCommonBrandsBinding extends ViewDataBinding {

    // views
    public final com.brinora.helpers.CustomButton btnGetTouch;
    public final android.widget.ImageView ivBrandLogo;
    public final android.widget.ImageView ivBrandSplash;
    public final androidx.constraintlayout.widget.ConstraintLayout layCommonBrands;
    public final androidx.constraintlayout.widget.ConstraintLayout layContact;
    public final androidx.constraintlayout.widget.ConstraintLayout layInterestSent;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvKnowMore;
    public final android.widget.TextView tvThankHead1;
    public final android.widget.TextView tvThankHead2;
    // variables
    protected PersonalizedMatchViewModel mViewModel;

    /**
     * Views are stored exactly as passed; a subclass that swaps two arguments of the same type,
     * such as the three ConstraintLayouts or the four TextViews, still compiles but fills the
     * wrong fields.
     */
    protected FragmentCommonBrandsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brinora.helpers.CustomButton btnGetTouch, android.widget.ImageView ivBrandLogo,
        android.widget.ImageView ivBrandSplash, androidx.constraintlayout.widget.ConstraintLayout layCommonBrands,
        androidx.constraintlayout.widget.ConstraintLayout layContact,
        androidx.constraintlayout.widget.ConstraintLayout layInterestSent,
        android.widget.TextView tvContent, android.widget.TextView tvKnowMore,
        android.widget.TextView tvThankHead1, android.widget.TextView tvThankHead2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetTouch = btnGetTouch;
        this.ivBrandLogo = ivBrandLogo;
        this.ivBrandSplash = ivBrandSplash;
        this.layCommonBrands = layCommonBrands;
        this.layContact = layContact;
        this.layInterestSent = layInterestSent;
        this.tvContent = tvContent;
        this.tvKnowMore = tvKnowMore;
        this.tvThankHead1 = tvThankHead1;
        this.tvThankHead2 = tvThankHead2;
    }
    public abstract void setViewModel(PersonalizedMatchViewModel ViewModel);
    public PersonalizedMatchViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
            // The cast requires the inflated layout to produce a FragmentCommonBrandsBinding.
            return (FragmentCommonBrandsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_common_brands, root, attachToRoot, bindingComponent);
    }

    public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater,
            androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return (FragmentCommonBrandsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_common_brands, null, false, bindingComponent);
    }

    public static FragmentCommonBrandsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonBrandsBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view, so that view must have been inflated from
        // fragment_common_brands.
        return (FragmentCommonBrandsBinding)bind(bindingComponent, view, R.layout.fragment_common_brands);
    }

}
