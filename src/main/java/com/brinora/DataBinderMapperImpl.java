/*
 * Maps Android layout resource ids to the data binding classes for 35 layouts and translates
 * between binding tag strings, layout ids and binding variable names. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 35.
 * getDataBinder then switches on that number and checks the root view's tag before constructing
 * the matching BindingImpl. getLayoutId runs the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup. All three tables are static and filled once in static initializers, and
 * this class only reads them afterwards.
 */
package com.brinora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.databinding.ActivateAccountLayoutBindingImpl;
import com.brinora.databinding.ActivityIntermediatepopupBindingImpl;
import com.brinora.databinding.ActivityLogViaOtpBindingImpl;
import com.brinora.databinding.ActivitySendsmsBindingImpl;
import com.brinora.databinding.ActivityServiceBindingImpl;
import com.brinora.databinding.AssistedItemBindingImpl;
import com.brinora.databinding.AssistedServiceBindingImpl;
import com.brinora.databinding.ChangePasswordLayoutBindingImpl;
import com.brinora.databinding.ConnectionTimeoutNewBindingImpl;
import com.brinora.databinding.DashAdapterLoadingBindingImpl;
import com.brinora.databinding.DashboardListItemBindingImpl;
import com.brinora.databinding.DummuyLayoutBindingImpl;
import com.brinora.databinding.FeedbackActivityBindingImpl;
import com.brinora.databinding.FeedbackBindingImpl;
import com.brinora.databinding.FeedbackSuccessBindingImpl;
import com.brinora.databinding.FragmentCommonBrandsBindingImpl;
import com.brinora.databinding.FragmentDashboardBindingImpl;
import com.brinora.databinding.FragmentServicesKnowmoreBindingImpl;
import com.brinora.databinding.ListItemAssitedBindingImpl;
import com.brinora.databinding.ListItemDayZeroBindingImpl;
import com.brinora.databinding.ListItemDiscoverBindingImpl;
import com.brinora.databinding.ListItemHotlineBindingImpl;
import com.brinora.databinding.ListItemPcsBindingImpl;
import com.brinora.databinding.ListItemQuickDataBindingImpl;
import com.brinora.databinding.ListItemRenewalPushBindingImpl;
import com.brinora.databinding.ListItemWeddingServiceBindingImpl;
import com.brinora.databinding.MenuLayoutBindingImpl;
import com.brinora.databinding.MvvmActivityIntermediateBindingImpl;
import com.brinora.databinding.MvvmActivitySettingsBindingImpl;
import com.brinora.databinding.MvvmDailyMatchesBindingImpl;
import com.brinora.databinding.MvvmHelpSettingsBindingImpl;
import com.brinora.databinding.MvvmNotificationSettingsBindingImpl;
import com.brinora.databinding.MyToolbarBindingImpl;
import com.brinora.databinding.QuickTourMainBindingImpl;
import com.brinora.databinding.RateAppExperienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, and the overridden methods below are its only entry
 * points. It keeps no instance state, so separate instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout, used only as switch labels in getDataBinder. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "no
   * layout of this module". Every value must stay unique and positive. Adding a layout means
   * adding a constant here, an entry in the lookup below, a case in the switch and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVATEACCOUNTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYINTERMEDIATEPOPUP = 2;

  private static final int LAYOUT_ACTIVITYLOGVIAOTP = 3;

  private static final int LAYOUT_ACTIVITYSENDSMS = 4;

  private static final int LAYOUT_ACTIVITYSERVICE = 5;

  private static final int LAYOUT_ASSISTEDITEM = 6;

  private static final int LAYOUT_ASSISTEDSERVICE = 7;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 8;

  private static final int LAYOUT_CONNECTIONTIMEOUTNEW = 9;

  private static final int LAYOUT_DASHADAPTERLOADING = 10;

  private static final int LAYOUT_DASHBOARDLISTITEM = 11;

  private static final int LAYOUT_DUMMUYLAYOUT = 12;

  private static final int LAYOUT_FEEDBACK = 13;

  private static final int LAYOUT_FEEDBACKACTIVITY = 14;

  private static final int LAYOUT_FEEDBACKSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTCOMMONBRANDS = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 17;

  private static final int LAYOUT_FRAGMENTSERVICESKNOWMORE = 18;

  private static final int LAYOUT_LISTITEMASSITED = 19;

  private static final int LAYOUT_LISTITEMDAYZERO = 20;

  private static final int LAYOUT_LISTITEMDISCOVER = 21;

  private static final int LAYOUT_LISTITEMHOTLINE = 22;

  private static final int LAYOUT_LISTITEMPCS = 23;

  private static final int LAYOUT_LISTITEMQUICKDATA = 24;

  private static final int LAYOUT_LISTITEMRENEWALPUSH = 25;

  private static final int LAYOUT_LISTITEMWEDDINGSERVICE = 26;

  private static final int LAYOUT_MENULAYOUT = 27;

  private static final int LAYOUT_MVVMACTIVITYINTERMEDIATE = 28;

  private static final int LAYOUT_MVVMACTIVITYSETTINGS = 29;

  private static final int LAYOUT_MVVMDAILYMATCHES = 30;

  private static final int LAYOUT_MVVMHELPSETTINGS = 31;

  private static final int LAYOUT_MVVMNOTIFICATIONSETTINGS = 32;

  private static final int LAYOUT_MYTOOLBAR = 33;

  private static final int LAYOUT_QUICKTOURMAIN = 34;

  /**
   * Highest local number; it equals the count of layouts and the starting capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_RATEAPPEXPERIENCE = 35;

  /**
   * Keyed by the R.layout resource id, with the local number above as the value. The capacity is
   * only a starting size, so an extra entry would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled when the class is initialized, before any getDataBinder call can read it. A resource
    // id put twice would keep only the last local number, so each R.layout value appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.activate_account_layout, LAYOUT_ACTIVATEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.activity_intermediatepopup, LAYOUT_ACTIVITYINTERMEDIATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.activity_log_via_otp, LAYOUT_ACTIVITYLOGVIAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.activity_sendsms, LAYOUT_ACTIVITYSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.assisted_item, LAYOUT_ASSISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.assisted_service, LAYOUT_ASSISTEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.connection_timeout_new, LAYOUT_CONNECTIONTIMEOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.dash_adapter_loading, LAYOUT_DASHADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.dashboard_list_item, LAYOUT_DASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.dummuy_layout, LAYOUT_DUMMUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.feedback_success, LAYOUT_FEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.fragment_common_brands, LAYOUT_FRAGMENTCOMMONBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.fragment_services_knowmore, LAYOUT_FRAGMENTSERVICESKNOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_assited, LAYOUT_LISTITEMASSITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_day_zero, LAYOUT_LISTITEMDAYZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_discover, LAYOUT_LISTITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_hotline, LAYOUT_LISTITEMHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_pcs, LAYOUT_LISTITEMPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_quick_data, LAYOUT_LISTITEMQUICKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_renewal_push, LAYOUT_LISTITEMRENEWALPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.list_item_wedding_service, LAYOUT_LISTITEMWEDDINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.mvvm_activity_intermediate, LAYOUT_MVVMACTIVITYINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.mvvm_activity_settings, LAYOUT_MVVMACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.mvvm_daily_matches, LAYOUT_MVVMDAILYMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.mvvm_help_settings, LAYOUT_MVVMHELPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.mvvm_notification_settings, LAYOUT_MVVMNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.my_toolbar, LAYOUT_MYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.quick_tour_main, LAYOUT_QUICKTOURMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinora.R.layout.rate_app_experience, LAYOUT_RATEAPPEXPERIENCE);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.feedback looks up to 13 and
   * the switch reaches LAYOUT_FEEDBACK, so a root tagged "layout/feedback_0" yields a new
   * FeedbackBindingImpl. An R.layout id that is not in the table gives 0, and the method returns
   * null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is a hard failure rather than a null
      // return, so the caller sees the problem at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag received. A view inflated from another layout is therefore
      // never wrapped in the wrong binding class. No case falls through, because every branch
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVATEACCOUNTLAYOUT: {
          if ("layout/activate_account_layout_0".equals(tag)) {
            // The component is handed unchanged to the binding constructor; this method neither
            // reads nor checks it.
            return new ActivateAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERMEDIATEPOPUP: {
          if ("layout/activity_intermediatepopup_0".equals(tag)) {
            return new ActivityIntermediatepopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intermediatepopup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGVIAOTP: {
          if ("layout/activity_log_via_otp_0".equals(tag)) {
            return new ActivityLogViaOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_via_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDSMS: {
          if ("layout/activity_sendsms_0".equals(tag)) {
            return new ActivitySendsmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendsms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTEDITEM: {
          if ("layout/assisted_item_0".equals(tag)) {
            return new AssistedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assisted_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTEDSERVICE: {
          if ("layout/assisted_service_0".equals(tag)) {
            return new AssistedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assisted_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONTIMEOUTNEW: {
          if ("layout/connection_timeout_new_0".equals(tag)) {
            return new ConnectionTimeoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_timeout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHADAPTERLOADING: {
          if ("layout/dash_adapter_loading_0".equals(tag)) {
            return new DashAdapterLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dash_adapter_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLISTITEM: {
          if ("layout/dashboard_list_item_0".equals(tag)) {
            return new DashboardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMUYLAYOUT: {
          if ("layout/dummuy_layout_0".equals(tag)) {
            return new DummuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummuy_layout is invalid. Received: " + tag);
        }
        // Tags are compared whole, so "layout/feedback_0" matches only this case and
        // "layout/feedback_activity_0" only the next one, even though one name starts with the
        // other.
        case  LAYOUT_FEEDBACK: {
          if ("layout/feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKSUCCESS: {
          if ("layout/feedback_success_0".equals(tag)) {
            return new FeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONBRANDS: {
          if ("layout/fragment_common_brands_0".equals(tag)) {
            return new FragmentCommonBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICESKNOWMORE: {
          if ("layout/fragment_services_knowmore_0".equals(tag)) {
            return new FragmentServicesKnowmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services_knowmore is invalid. Received: " + tag);
        }
        // Tag and resource names must match letter for letter as written here. Renaming the layout
        // file without changing this string, the R.layout entry and InnerLayoutIdLookup would make
        // this case throw.
        case  LAYOUT_LISTITEMASSITED: {
          if ("layout/list_item_assited_0".equals(tag)) {
            return new ListItemAssitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_assited is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDAYZERO: {
          if ("layout/list_item_day_zero_0".equals(tag)) {
            return new ListItemDayZeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_day_zero is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOVER: {
          if ("layout/list_item_discover_0".equals(tag)) {
            return new ListItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOTLINE: {
          if ("layout/list_item_hotline_0".equals(tag)) {
            return new ListItemHotlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hotline is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPCS: {
          if ("layout/list_item_pcs_0".equals(tag)) {
            return new ListItemPcsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pcs is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUICKDATA: {
          if ("layout/list_item_quick_data_0".equals(tag)) {
            return new ListItemQuickDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quick_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRENEWALPUSH: {
          if ("layout/list_item_renewal_push_0".equals(tag)) {
            return new ListItemRenewalPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_renewal_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWEDDINGSERVICE: {
          if ("layout/list_item_wedding_service_0".equals(tag)) {
            return new ListItemWeddingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wedding_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULAYOUT: {
          if ("layout/menu_layout_0".equals(tag)) {
            return new MenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMACTIVITYINTERMEDIATE: {
          if ("layout/mvvm_activity_intermediate_0".equals(tag)) {
            return new MvvmActivityIntermediateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_activity_intermediate is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMACTIVITYSETTINGS: {
          if ("layout/mvvm_activity_settings_0".equals(tag)) {
            return new MvvmActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMDAILYMATCHES: {
          if ("layout/mvvm_daily_matches_0".equals(tag)) {
            return new MvvmDailyMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_daily_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMHELPSETTINGS: {
          if ("layout/mvvm_help_settings_0".equals(tag)) {
            return new MvvmHelpSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_help_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMNOTIFICATIONSETTINGS: {
          if ("layout/mvvm_notification_settings_0".equals(tag)) {
            return new MvvmNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTOOLBAR: {
          if ("layout/my_toolbar_0".equals(tag)) {
            return new MyToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKTOURMAIN: {
          if ("layout/quick_tour_main_0".equals(tag)) {
            return new QuickTourMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_tour_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEAPPEXPERIENCE: {
          if ("layout/rate_app_experience_0".equals(tag)) {
            return new RateAppExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_experience is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // from 1 to 35 has a case above that returns or throws.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null before
   * any lookup. For a known layout it only checks that the first view carries a tag and throws if
   * it does not. No layout here has a multi-root case, so every path that does not throw ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id. Null and unknown tags both give 0. For example,
   * "layout/my_toolbar_0" yields R.layout.my_toolbar, while "layout/my_toolbar_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when it is present, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding id, or null for any id outside 0 to 9, because
   * SparseArray.get returns null for absent keys. For example, 8 gives "viewModel" and 3 gives
   * "viewmodel". The two names differ only in case and are separate entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one mapper this one depends on, an instance of the androidx base adapters mapper, in
   * a list sized for exactly that entry. A fresh list and mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding variable id to its name, read by convertBrIdToString. Id 0 maps to
   * "_all", and ids 1 to 9 map to names such as "listener" and "model".
   */
  static class InnerBrLookup {
    /**
     * Because this is a static field of a nested class, it is filled on first access from
     * convertBrIdToString, not when the outer class loads. The integer keys stay unboxed in a
     * SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "smsViewModel");
      sKeys.put(2, "defContent");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "availMobCunt");
      sKeys.put(5, "smsCountLeft");
      sKeys.put(6, "smsContent");
      sKeys.put(7, "listener");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "model");
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag string a case above
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   * The two tables must list the same 35 layouts, or getLayoutId and getDataBinder disagree about
   * which layouts exist.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Filled on the first getLayoutId call that reads sKeys. Keys must stay unique, because a
      // repeated put would replace the earlier R.layout id.
      sKeys.put("layout/activate_account_layout_0", com.brinora.R.layout.activate_account_layout);
      sKeys.put("layout/activity_intermediatepopup_0", com.brinora.R.layout.activity_intermediatepopup);
      sKeys.put("layout/activity_log_via_otp_0", com.brinora.R.layout.activity_log_via_otp);
      sKeys.put("layout/activity_sendsms_0", com.brinora.R.layout.activity_sendsms);
      sKeys.put("layout/activity_service_0", com.brinora.R.layout.activity_service);
      sKeys.put("layout/assisted_item_0", com.brinora.R.layout.assisted_item);
      sKeys.put("layout/assisted_service_0", com.brinora.R.layout.assisted_service);
      sKeys.put("layout/change_password_layout_0", com.brinora.R.layout.change_password_layout);
      sKeys.put("layout/connection_timeout_new_0", com.brinora.R.layout.connection_timeout_new);
      sKeys.put("layout/dash_adapter_loading_0", com.brinora.R.layout.dash_adapter_loading);
      sKeys.put("layout/dashboard_list_item_0", com.brinora.R.layout.dashboard_list_item);
      sKeys.put("layout/dummuy_layout_0", com.brinora.R.layout.dummuy_layout);
      sKeys.put("layout/feedback_0", com.brinora.R.layout.feedback);
      sKeys.put("layout/feedback_activity_0", com.brinora.R.layout.feedback_activity);
      sKeys.put("layout/feedback_success_0", com.brinora.R.layout.feedback_success);
      sKeys.put("layout/fragment_common_brands_0", com.brinora.R.layout.fragment_common_brands);
      sKeys.put("layout/fragment_dashboard_0", com.brinora.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_services_knowmore_0", com.brinora.R.layout.fragment_services_knowmore);
      sKeys.put("layout/list_item_assited_0", com.brinora.R.layout.list_item_assited);
      sKeys.put("layout/list_item_day_zero_0", com.brinora.R.layout.list_item_day_zero);
      sKeys.put("layout/list_item_discover_0", com.brinora.R.layout.list_item_discover);
      sKeys.put("layout/list_item_hotline_0", com.brinora.R.layout.list_item_hotline);
      sKeys.put("layout/list_item_pcs_0", com.brinora.R.layout.list_item_pcs);
      sKeys.put("layout/list_item_quick_data_0", com.brinora.R.layout.list_item_quick_data);
      sKeys.put("layout/list_item_renewal_push_0", com.brinora.R.layout.list_item_renewal_push);
      sKeys.put("layout/list_item_wedding_service_0", com.brinora.R.layout.list_item_wedding_service);
      sKeys.put("layout/menu_layout_0", com.brinora.R.layout.menu_layout);
      sKeys.put("layout/mvvm_activity_intermediate_0", com.brinora.R.layout.mvvm_activity_intermediate);
      sKeys.put("layout/mvvm_activity_settings_0", com.brinora.R.layout.mvvm_activity_settings);
      sKeys.put("layout/mvvm_daily_matches_0", com.brinora.R.layout.mvvm_daily_matches);
      sKeys.put("layout/mvvm_help_settings_0", com.brinora.R.layout.mvvm_help_settings);
      sKeys.put("layout/mvvm_notification_settings_0", com.brinora.R.layout.mvvm_notification_settings);
      sKeys.put("layout/my_toolbar_0", com.brinora.R.layout.my_toolbar);
      sKeys.put("layout/quick_tour_main_0", com.brinora.R.layout.quick_tour_main);
      sKeys.put("layout/rate_app_experience_0", com.brinora.R.layout.rate_app_experience);
    }

    /**
     * As with InnerBrLookup, no instances are made; getLayoutId reads sKeys directly.
     */
    private InnerLayoutIdLookup() {}
  }
}
