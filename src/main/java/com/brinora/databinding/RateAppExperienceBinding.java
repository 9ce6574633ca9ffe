/*
 * Abstract base for the rate_app_experience layout, exposing its views as final fields and a
 * protected view model. The subclass constructor supplies every view and implements setViewModel.
 * The inflate overloads and bind obtain an instance through DataBindingUtil using this layout id,
 * and the short overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.rateus.RateusViewModel;

public abstract class RateAppExperienceBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor from the views the subclass pulls out
     * of the inflated layout.
     */
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final CustomButton ratingSubmit;
    @NonNull
    public final CustomTextView ratingTxt;
    @NonNull
    public final CustomTextView tvLater;
    @NonNull
    public final CustomTextView tvShareFeedback;
    // variables
    protected RateusViewModel mViewModel;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    protected RateAppExperienceBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView customTextView
        , ImageView imageView2
        , RatingBar ratingBar
        , CustomButton ratingSubmit
        , CustomTextView ratingTxt
        , CustomTextView tvLater
        , CustomTextView tvShareFeedback
        , View view3
        , View view4
        ) {
        // _localFieldCount tells the base how many observable fields the subclass watches. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.customTextView = customTextView;
        this.imageView2 = imageView2;
        this.ratingBar = ratingBar;
        this.ratingSubmit = ratingSubmit;
        this.ratingTxt = ratingTxt;
        this.tvLater = tvLater;
        this.tvShareFeedback = tvShareFeedback;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * This method is abstract so that the subclass can mark itself dirty and request a rebind
     * along with storing the model.
     */
    public abstract void setViewModel(@Nullable RateusViewModel ViewModel);

    @Nullable
    public RateusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because this layout id produces this binding type. root and attachToRoot
        // follow LayoutInflater's rules.
        return (RateAppExperienceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rate_app_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // This overload passes a null parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a view tree.
        return (RateAppExperienceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rate_app_experience, null, false, bindingComponent);
    }
    @NonNull
    public static RateAppExperienceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateAppExperienceBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from rate_app_experience instead of inflating a new one.
        return (RateAppExperienceBinding)bind(bindingComponent, view, R.layout.rate_app_experience);
    }
}
