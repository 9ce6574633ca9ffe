/*
 * Defines the binding type for the PCS row layout. It exposes the card container, a description
 * text, an edit field and an image as public final fields, and it holds the PCSModel and
 * DashListenerNew that a subclass uses for binding and for button clicks. Each static factory
 * resolves to R.layout.list_item_pcs through DataBindingUtil, using the default component when
 * none is passed.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.data.model.PCSModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListenerNew;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemPcsBinding extends ViewDataBinding {
  /**
   * In the subclass this card is slot 0 of the mapped views, the row's root.
   */
  @NonNull
  public final MaterialCardView pcsContainer;

  @NonNull
  public final CustomTextView pcsDec;

  /**
   * The subclass reads this field's current text when the row's button is clicked, so user edits
   * made after binding are what it sends.
   */
  @NonNull
  public final EditText pcsEdit;

  @NonNull
  public final ImageView pcsImg;

  /**
   * The subclass sets this field and re-reads it on each bind pass and each click.
   */
  protected PCSModel mModel;

  /**
   * Read at click time, not on bind. A null value makes clicks do nothing.
   */
  protected DashListenerNew mListener;

  protected ListItemPcsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull MaterialCardView pcsContainer, @NonNull CustomTextView pcsDec,
      @NonNull EditText pcsEdit, @NonNull ImageView pcsImg) {
    super(bindingComponent, root, localFieldCount);
    this.pcsContainer = pcsContainer;
    this.pcsDec = pcsDec;
    this.pcsEdit = pcsEdit;
    this.pcsImg = pcsImg;
  }

  public abstract void setModel(@Nullable PCSModel model);

  @Nullable
  public PCSModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable DashListenerNew listener);

  @Nullable
  public DashListenerNew getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemPcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which is the usual form for
   * adapter rows.
   */
  @NonNull
  public static ListItemPcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemPcsBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_pcs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML root's layout params are left unresolved.
   */
  @NonNull
  public static ListItemPcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ListItemPcsBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_pcs, null, false, component);
  }

  public static ListItemPcsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from list_item_pcs for the cast to this type to hold.
   */
  public static ListItemPcsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ListItemPcsBinding)bind(component, view, R.layout.list_item_pcs);
  }
}
