package com.brinora.ui.fragments;

import static com.brinora.data.model.ViewProfileModelNew.fetchValue;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.MyBounceInterpolator;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.ChatScreen;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.EditEmail;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.GalleryActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.HoroscopeGeneration;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.SelfProfileGallery;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

// Shows the full profile of another member.
public class ViewProfileFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
	/**
	 * These static fields are shared by every instance and outlive any single fragment.
	 * tempAllisData and isSimiarClick work as a pair: the list is captured once, on the first
	 * similar-profile click, and is kept until something else clears the flag.
	 */
	public static ArrayList<SearchResultsModel.PROFILE> tempAllisData = new ArrayList<>();
	public static boolean isSimiarClick = false;
	private static boolean ISSTRICTFILTER = false;
	private static Handler handler = null;
	private static String CURRENTMSGID = "";
	public static boolean vpBtnDblCliFlag = false;
	private static String RequestName = "";
	private View similarprofileview = null;
	private LayoutInflater minflate = null;
	private Rect scrollBounds = null;
	private boolean mIsTheTitleVisible = false;
	private Context context = null;
	private List<String> profileImages = null;
	private List<String> underValidImages = null;
	private ArrayList<String> listOfImages = null;
	private int selectedPosition = 0;
	private ArrayList<String> underValidationlistOfImages = null;
	private ShortlistSendinterestDialog.Listener listener = null;
	private ProgressBar progressTotal = null;
	private boolean isBackPressed = false;
	private boolean isMenuVisible = true;
	private CustomTextView moreabtme_title = null, moreabtme_edit = null, basicdetails_edit = null, religiousdetails_edit = null, professionalinfo_edit = null, location_edit = null, memberfamilyinfo_edit = null, aboutmyfamily_edit = null,
			habits_edit = null, memberlifestyle_edit = null, aboutmypartner_edit = null, partnerbasicdetail_edit = null, partnerreligious_edit = null, partnerprofessional_edit = null, partnerlocation_edit = null, partnerhabits_edit = null,
			aboutmyfamily = null, similarprofilename = null, similarageandstate = null, aboutmypartnerdescription = null, tvManagePhotoAdd = null, txt_Professional_Req = null,
			txt_Family_Req = null, memberfamilyinfo_title = null, professionalinfo_title = null, contactdetails_edit = null, prevprofile = null, nextprofile = null, aboutmyfamily_title = null, aboutmypartner_title = null;
	private LinearLayout similarProfilePager = null, viewprofileblocked = null;
	private LinearLayout vp_communication = null;
	private LinearLayout vp_entire_profile_info = null;
	private LinearLayout vp_intermediate_commu_tab = null;
	private LinearLayout vp_self_comm = null;
	private LinearLayout layVpSticky_send = null;
	private RelativeLayout connection_timeout_id = null, rlAssistedTag = null;
	private TextView shortlist = null, vp_phone = null, horoscope = null, error_desc_vp = null;
	private TextView sendpersonalmessage = null, tvEditNumber = null, tvEditEmail = null, tvAddHoroscope = null, tvViewHoroscope = null;
	private ImageView premiumtag_photoadded = null;
	private CustomTextView oppProfileName = null;
	private CustomTextView oppProfileMatriId = null;
	private CustomTextView photocount = null;
	private CustomTextView communicationtext = null;
	private CustomButton vp_no_comm_button_intermediate = null;
	private CustomTextView interestedin_sticky = null;
	private CustomTextView lastOnLine = null;
	private CustomTextView tvViewParentContact = null;
	private CustomTextView tvProfileDesc = null;
	private CustomTextView txt_more_conversation = null;
	private String vp_reminderstatus = "", fullimagepath1 = "", popup_image = "";
	private String vp_interest_send = null;
	private FragmentManager fm = null;
	private String msgids = "", oppositeMatriId = "", maskedOppMatriId = "";
	private LinearLayout vp_comm_btn = null, vp_comm_btn_right = null;
	private ImageView profileimage = null, ivPromoUserImg = null, ivNoPhoto = null;
	private TextView vp_comm_text = null, vp_comm_text_right = null, ignore_block_desc = null;
	private TextView tvPromoVpTitle = null, tvPromoVpContent = null;
	private TextView tvReqAdd = null;
	private CustomButton btnPromoPay = null;
	private CustomButton upgradetopaidmember = null, vp_goback_ignore_block_text = null;
	private TableLayout basicdeatils_layout = null;
	private TableLayout religiousinfo_layout = null;
	private TableLayout professionalinfo_layout = null;
	private TableLayout locationinfo_layout = null;
	private TableLayout habits_layout = null;
	private TableLayout memberfamilyinfo_layout = null;
	private TableLayout memberlifestyle_layout = null;
	private TableLayout partnerbasicdetail_layout = null;
	private TableLayout partnerreligious_layout = null;
	private TableLayout partnerprofessional_layout = null;
	private TableLayout partnerlocation_layout = null;
	private TableLayout partnerhabits_layout = null;
	private TableLayout tlContactDynamicinfo = null;
	private View photoaddedlayout = null;
	private View vp_comm_happened = null;
	private View vp_communication_bottomsection = null;
	private View vp_bottom_uppaid_offer = null;
	private View ignore_block = null;
	private View profileCompleteInfo = null;
	private View vp_payment_promo = null;
	private View viewprofile_add_details = null;
	private LinearLayout moreaboutme_dynamic = null;
	private LinearLayout basicdetails_dynamic = null;
	private LinearLayout religiousinfo_dynamic = null;
	private LinearLayout professionalinfo_dynamic = null;
	private LinearLayout locationinfo_dynamic = null;
	private LinearLayout memberfamilyinfo_dynamic = null;
	private LinearLayout aboutmyfamilylayout_dynamic = null;
	private LinearLayout habits_dynamic = null;
	private LinearLayout memberlifestyle_dynamic = null;
	private LinearLayout aboutmypartner_dynamic = null;
	private LinearLayout partnerbasicdetail_dynamic = null;
	private LinearLayout partnerreligious_dynamic = null;
	private LinearLayout partnerprofessional_dynamic = null;
	private LinearLayout partnerlocation_dynamic = null;
	private LinearLayout partnerhabits_dynamic = null;
	private LinearLayout similarmatcheslayout = null;
	private LinearLayout layVpSticky = null, llcontactinfo = null;
	private FrameLayout flNoPhoto = null;
	private NestedScrollView viewProfileScrollView = null;
	private View view = null;
	private Activity mActivity;
	private Bundle bundle;
	private Toolbar toolbar;
	private AppBarLayout appbarLayout;
	private CustomTextView description;
	private boolean showstickybanner = true;
	private Bundle bundleArgs = null;
	private ArrayList<String> nameValuePairs = null;
	private String vp_imageurl = null, images_vp = null, images_popup = null, finalimage = null, fullimagepath = null, is24hrs = null;
	private String viewprofile_key = "", viewprofile_value = "";
	private String[] profileimage_popup = null, profileimage_vp = null;
	private String reqSent_content = "";
	private String imagescaleType = "";
	private ProgressDialog progress = null;
	private String fabAction = "";
	private String oppsitemebername = "";

	private Typeface robotoLight;
	private CustomButton btnReqAdd;
	private CustomTextView interestedin_sticky_send;
	private ImageButton send_no_interest_btn_send;
	private ImageButton send_yes_interest_btn_send;
	private CustomButton vp_continue_ignore_block_text, btnAssistedCall;
	private CustomButton tvReqHoroscope;
	private ImageView ivContentPopup;
	private RelativeLayout ivContentPhotoLayout;
	private ImageView ivContentPhoto;
	private TextView ivContentName;
	private TextView ivContentMatriId;
	private int logo;
	private String title;
	private ImageButton send_no_interest_btn, send_yes_interest_btn;
	private CustomTextView moreAboutMe;
	private CustomButton btnContactDetUpgrade;
	private CoordinatorLayout layViewProf;
	private RelativeLayout rlPartnerPref;
	private CustomTextView partnerpref_title;
	private CustomTextView txtAddCommHistory;
	private CustomTextView txtManageStrictFilter;
	private String mPhotoRequest = "";
	private String callFrom;
	private String from;
	private Dialog dlg;
	private ArrayList<StrictData> strictDataArrayList;
	private ValueAnimator animator;
	private Call<ViewProfileModelNew> vpApiCallNew;
	private SearchResultsModel.PROFILE oppPersonInfo;
	private ViewProfileModelNew vpModelNew;
	private int requestFor;
	private String flagFrom = "";
	private String sApiResult;
	private TextView label;
	private ViewPager viewPager;
	/**
	 * The service client is built when the instance is constructed, before onAttach. It is
	 * therefore already usable from newInstance.
	 */
	private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
	/**
	 * This holds the fragment itself, so API callbacks can be routed back through the
	 * ApiRequestListener interface.
	 */
	private ApiRequestListener mListener = this;
	private List<Call> mCallList = new ArrayList<>();

	/**
	 * The profile request starts here, on the new instance, before the fragment is attached. It
	 * uses the context passed in, not the one from onAttach. user must be non-null, because its
	 * fields are read directly.
	 */
	public static ViewProfileFragment newInstance(SearchResultsModel.PROFILE user, int selectedPosition, ViewPager viewPager, Context context) {
		ViewProfileFragment viewProfileFragment = new ViewProfileFragment();
		viewProfileFragment.callViewProfileService(user, user.MATRIID, user.MASKEDMATRIID, selectedPosition, viewPager, context, user.THUMBNAME);
		return viewProfileFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must be an Activity, or this cast throws. onCreate depends on mActivity being
		// set here, because onAttach always runs before onCreate.
		mActivity = (Activity) context;
		// page load timer
		TimeElapseUtils.getInstance(ViewProfileFragment.this.context).trackStart(getString(com.brinora.R.string.name_page_load) ,
				new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(com.brinora.R.string.category_View_Profile),
				getString(com.brinora.R.string.name_page_load), getString(com.brinora.R.string.category_View_Profile)) );

		// The context field is assigned only at this point. Any code above this line still sees
		// the value from before this attach.
		ViewProfileFragment.this.context = context;
		// The fragment registers itself on the host, so either host activity can call back into
		// it. Any other host gets no such link.
		if (ViewProfileFragment.this.context instanceof ViewProfileActivity) {
			((ViewProfileActivity) ViewProfileFragment.this.context).viewProfileFragment = this;
		} else if (ViewProfileFragment.this.context instanceof DailymatchesMainActivity) {
			((DailymatchesMainActivity) ViewProfileFragment.this.context).viewProfileFragment = this;
		}
	}

	/**
	 * This wires a click handler onto one similar-profile row. The click opens a fresh
	 * ViewProfileActivity for that member instead of reusing this fragment.
	 */
	private void selectedSimilarProfile(final String matriid, final String name, final String height, final View similarprofileview, final String maskedOppMatriId) {
		similarprofileview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try {
					// Without a network connection, the click only shows a toast. No analytics are
					// sent and nothing is launched.
					if (CommonUtilities.getInstance().isNetAvailable(ViewProfileFragment.this.context)) {
						// GA for similar Profiles

						if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {

							GAAnalyticsOperations
									.getInstance()
									.sendAnalyticsEvent(
											ViewProfileFragment.this.context,
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.nearby_viewprofile),
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.action_click),
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.label_Similar_Profile), 1L);
							GAAnalyticsOperations.getInstance().sendScreenData(
									ViewProfileFragment.this.context.getResources().getString(
											com.brinora.R.string.nearby_viewprofile), ViewProfileFragment.this.context);

						} else {
							GAAnalyticsOperations
									.getInstance()
									.sendAnalyticsEvent(
											ViewProfileFragment.this.context,
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.category_View_Profile),
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.action_click),
											ViewProfileFragment.this.context.getResources().getString(
													com.brinora.R.string.label_Similar_Profile), 1L);
							GAAnalyticsOperations.getInstance().sendScreenData(
									ViewProfileFragment.this.context.getResources().getString(
											com.brinora.R.string.category_View_Profile), ViewProfileFragment.this.context);
						}

						// Only the first similar-profile click copies the current result list.
						// Later clicks, including ones from the newly opened profiles, keep that
						// first snapshot. The snapshot is a new ArrayList, so later changes to
						// Constants.alllistdata do not alter it.
						if (!isSimiarClick) {
							isSimiarClick = true;
							tempAllisData = new ArrayList<>(Constants.alllistdata);
						}

						Intent intent = new Intent(ViewProfileFragment.this.context, ViewProfileActivity.class);
						intent.putExtra("matriId", matriid);
						intent.putExtra("maskedMatriId",maskedOppMatriId);
					    intent.putExtra("UserName",name);
						// The new screen is told it came from "searchbyid", whatever flow led to
						// this profile.
						intent.putExtra("from", "searchbyid");
						startActivity(intent);
					} else {
						CommonUtilities.getInstance().displayToastMessage(ViewProfileFragment.this.context.getResources().getString(com.brinora.R.string.network_msg),
								ViewProfileFragment.this.context);
					}
				} catch (Exception e) {
					// Any exception from the click is caught and dropped, so a failed click does
					// nothing visible.
					e.getMessage();
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		from = mActivity.getIntent().getStringExtra("from");
		// callFrom is overwritten only when the extra is present. Otherwise it keeps its previous
		// value, which starts as null.
		if (mActivity.getIntent().getStringExtra("callFrom") != null) {
			callFrom = mActivity.getIntent().getStringExtra("callFrom");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated view is cached, so the same hierarchy is reused if the view is created
		// again. The inflater and container from a later call are then ignored.
		if (view == null) {
			view = inflater.inflate(com.brinora.R.layout.viewprofiledesign, container, false);
		}

		fabAction = ((Activity) context).getIntent().getStringExtra("fabAction");
		// fabAction is optional. The null check comes before the switch because switching on a
		// null String throws. Values other than the two listed trigger nothing.
		if (fabAction != null) {
			switch (fabAction) {
				case "parent_contact":
					GetProfileDetails(2058, com.brinora.R.drawable.abt_fam, context.getResources().getString(com.brinora.R.string.vp_family_title));
					break;
				case "star":
					GetProfileDetails(2055, com.brinora.R.drawable.religious, context.getResources().getString(com.brinora.R.string.vp_religious_title));
					break;
				default:
			}
		}
		ivContentPopup = (ImageView) view.findViewById(com.brinora.R.id.ivContentPopup);
		// SRC_ATOP tints only the icon's opaque pixels white, so its shape is kept.
		ivContentPopup.setColorFilter(ContextCompat.getColor(context, com.brinora.R.color.white), PorterDuff.Mode.SRC_ATOP);
		ivContentPopup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String smsLeft = "";
				String smsStatus = "";
				// This handler assumes vpModelNew and its MEMBERINFO are already loaded. A click
				// before the profile response arrives would fail on these reads. The SMS values
				// stay as empty strings when the response has no SMSFLAG.
				if (vpModelNew.SMSFLAG != null) {
					smsLeft = vpModelNew.SMSFLAG.SMSLEFT;
					smsStatus = vpModelNew.SMSFLAG.STATUS;
				}
				// The masked id is refreshed from the loaded model on every click. This replaces
				// whatever value an earlier call left in the field.
				maskedOppMatriId = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
				// The tag is never null. A missing image path is stored as an empty string, so
				// readers of the tag need no null check.
				ivContentPopup.setTag(fullimagepath != null ? fullimagepath : "");
				CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId,
				mPhotoRequest, oppProfileName.getText().toString());
				// The popup receives a different source label for the nearby-matches flow,
				// "nearby_vp" instead of "VP". The other arguments are identical.
				if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
					CommonServiceCodes.getInstance().showContentPopUp(ViewProfileFragment.this.listener, ivContentPopup, ViewProfileFragment.this.context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "nearby_vp", "View Profile", smsLeft, smsStatus, isMenuVisible);
				} else {
					CommonServiceCodes.getInstance().showContentPopUp(ViewProfileFragment.this.listener, ivContentPopup, ViewProfileFragment.this.context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "VP", "View Profile", smsLeft, smsStatus, isMenuVisible);
				}

			}
		});
		return view;
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An exception from any branch, such as a result with no extras, is printed and that
        // result is dropped.
        try {
            switch (requestCode) {
                case 100:
                    // -1 is Activity.RESULT_OK. A cancelled result leaves the page as it is.
                    if (resultCode == -1) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The progress bar is shown before the adapter reloads its
                                    // pages.
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    break;
                case 9001:
                    if (resultCode == -1) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                    // Static, so the strict-filter state outlives this instance
                                    // until onDestroy resets it.
                                    ISSTRICTFILTER = true;
                                }
                            });
                        }
                    }
                    break;
                case 222:
                    if (resultCode == -1) {
                        boolean isSuccess = data.getBooleanExtra("sentStatus", false);
                        if (isSuccess) {
                            // A profile with no SMS flag gets one, so the sent status can still be
                            // stored.
                            if (vpModelNew.SMSFLAG == null)
                                vpModelNew.SMSFLAG = new ViewProfileModelNew.SMSFLAG();
                            vpModelNew.SMSFLAG.STATUS = "1";
                        }
                    }
                    break;

                case 1:
                    // Runs only when the shown profile is the logged-in member's own, since only
                    // then are the horoscope buttons swapped.
                    if (resultCode == -1 && Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                        boolean isHoroGenerated = data.getBooleanExtra("horoGeneratedFlag",false);
                        if(isHoroGenerated){
                            tvAddHoroscope.setVisibility(View.GONE);
                            tvViewHoroscope.setVisibility(View.VISIBLE);
                        }
                        else{
                            tvAddHoroscope.setVisibility(View.VISIBLE);
                            tvViewHoroscope.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 223:
                    if (resultCode == -1) {
                        editProfileUpdate(data);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    private void callViewprofileApi() {
        // A zero delay still defers the body to a later pass of this thread's message queue, so it
        // runs after the current callback returns. The literal 00 is octal zero.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null or empty id never reaches the server. The page shows the unavailable
                    // message instead.
                    if (oppositeMatriId != null && !oppositeMatriId.isEmpty()) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            progressTotal.setVisibility(View.VISIBLE);
                            progressTotal.bringToFront();

                            // The list holds bare strings with no keys, so only their order ties
                            // each value to its parameter. Keep the order when adding or removing
                            // entries.
                            nameValuePairs = new ArrayList<>();
                            nameValuePairs.add(Constants.MATRIID);
                            nameValuePairs.add(oppositeMatriId);
                            nameValuePairs.add(Constants.USER_GENDER);
                            nameValuePairs.add(Constants.SESSPAIDSTATUS);
                            nameValuePairs.add("0");
                            nameValuePairs.add(Constants.COMMUNITYID);
                            // Service code 6 selects the URL, builds the parameters and tags the
                            // queued call. Keep all three uses the same.
                            vpApiCallNew = RetroApiCall.getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 6));
                            mCallList.add(vpApiCallNew);
                            RetrofitConnect.getInstance().AddToEnqueue(vpApiCallNew, mListener, 6);
                        } else {
                            // When offline, the error panel replaces the profile layout and no
                            // request is queued.
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            viewprofileblocked.setVisibility(View.GONE);
                            layViewProf.setVisibility(View.GONE);
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            return;
                        }
                    } else {
                        progressTotal.setVisibility(View.GONE);
                        viewprofileblocked.setVisibility(View.VISIBLE);
                        photoaddedlayout.setVisibility(View.GONE);
                        viewProfileScrollView.setVisibility(View.GONE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        error_desc_vp.setText("This profile is deleted or currently unavailable.");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 00);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            // Skipped before context is set and on the member's own profile.
            if (isVisibleToUser && context != null && !Constants.isSelfProfile) {
                //Call Mark as viewd  Service
                CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36)
                        , context, oppositeMatriId, selectedPosition, 2, ""
                        , false, "", "View Profile - ");
                // The viewed mark is recorded locally at once, without waiting for the service.
                // get throws when selectedPosition is outside the list, and the catch below
                // absorbs it.
                Constants.alllistdata.get(selectedPosition).MARKASVIEWED = "1";
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the profile layout that the offline path hides, so it is visible on return.
        if (view != null) {view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Constants.isSelfProfile && !mIsTheTitleVisible) {
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            } else if (vpModelNew != null && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null) {
                if (!mIsTheTitleVisible) {
                    setToolbarBarTittle(toolbar);
                }
            }
            // Global flags are applied only when this page shows the list item last selected. The
            // shortlist and interest flags are cleared once applied, so a later resume does not
            // repeat them.
            if (Constants.isShortlistHapp && selectedPosition == Constants.selected_list_item_position) {
                Constants.isShortlistHapp = false;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                shortlist.setText("Shortlisted");
                isMenuVisible = false;
                isMenuVisible = false;
                ivContentPopup.setVisibility(View.VISIBLE);
                if (vpModelNew != null)
                    vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
            }
            if (Constants.isSendintHapp && selectedPosition == Constants.selected_list_item_position) {
                Constants.isSendintHapp = false;
                // Only unpaid members lose the right-hand communication button. Paid members keep
                // it.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                    // For gender "2" the template's "her" becomes "him", otherwise "him" becomes
                    // "her", so one string serves both.
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                    } else {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("him", "her");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                    if (vpModelNew != null)
                        vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";

                } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her", "him");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                }
            }
            if (Constants.isSendmessageHapp && selectedPosition == Constants.selected_list_item_position) {
                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                }
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText("Send Mail");
                sendpersonalmessage.setVisibility(View.GONE);
                if (!Constants.isSelfProfile) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                }
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                // Unlike the interest case, this one turns the sticky banner off and scrolls the
                // page back to the top.
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }
            // The size checks keep the get below inside a shorter list.
            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                if (Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                    shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                    shortlist.setText("Shortlisted");
                }
            }
            // A UUID without hyphens is 32 hex characters, so taking the first 10 never fails. A
            // new id is made on every resume.
            Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkViewprofile))) {

                // The referrer changes only when arriving from another module, so resuming this
                // screen keeps the earlier referrer.
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkViewprofile);

            }
            if (Constants.trkUniqId.isEmpty()) {
                Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            }
            if(minflate == null)
            {
                minflate = LayoutInflater.from(context);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    //ON destroy view
    @SuppressLint("NewApi")
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The fragment can outlive its view, so image data is dropped here rather than waiting
            // for onDestroy.
            profileimage_vp = null;
            finalimage = null;
            fullimagepath = null;
            nextprofile = null;
        } catch (Exception e) {e.printStackTrace();}
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            ((Activity) context).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);

            // The handler is static and shared by every instance. Passing null removes all of its
            // pending callbacks and messages.
            handler.removeCallbacksAndMessages(null);

            vpModelNew = null;

            CommonUtilities.getInstance().unbindDrawables(layViewProf);
            layViewProf.destroyDrawingCache();
            photoaddedlayout.destroyDrawingCache();
            vp_comm_happened.destroyDrawingCache();
            ignore_block.destroyDrawingCache();
            vp_communication_bottomsection.destroyDrawingCache();

            profileimage.destroyDrawingCache();
            ivNoPhoto.destroyDrawingCache();

            premiumtag_photoadded.destroyDrawingCache();

            premiumtag_photoadded.setImageDrawable(null);

            profileimage.setImageDrawable(null);

            ISSTRICTFILTER = false;

            System.gc();
            Runtime.getRuntime().gc();
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Binds every view, wires the listeners, sets up the header from oppPersonInfo, and then
     * starts the profile request. view, oppPersonInfo, mActivity and context must already be set.
     * A null in any of them throws, and the catch at the end then skips all remaining setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        try
        {
            scrollBounds = new Rect();
            listOfImages = new ArrayList<String>();
            underValidationlistOfImages = new ArrayList<String>();
            handler = new Handler();
            // The fragment manager is fetched only once and reused if this method runs again.
            if (fm == null)
            {
                fm = getActivity().getSupportFragmentManager();
            }

            toolbar = (Toolbar)view.findViewById(R.id.toolbar);
            appbarLayout = (AppBarLayout)view.findViewById(R.id.appbar);
            // Registers this fragment as the app bar's listener, using the interface it
            // implements.
            appbarLayout.addOnOffsetChangedListener(this);
            if(getActivity() != null){
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(oppPersonInfo.MASKEDMATRIID != null ? oppPersonInfo.MASKEDMATRIID : "");
            }

            // The toolbar's up arrow follows the same path as a system back press on the hosting
            // activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.onBackPressed();
                }
            });

            //ui initializing
            connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
            // Hidden at start. Taps on it go to onClick.
            connection_timeout_id.setVisibility(View.GONE);
            connection_timeout_id.setOnClickListener(this);
            error_desc_vp = (TextView) view.findViewById(R.id.error_desc_vp);
            progressTotal = (ProgressBar) view.findViewById(R.id.progress_total);
            viewprofileblocked = (LinearLayout) view.findViewById(R.id.viewprofileblocked);
            vp_communication_bottomsection = (View) view.findViewById(R.id.vp_communication_bottom_section);
            viewProfileScrollView = (NestedScrollView) view.findViewById(R.id.viewProfileScrollView);
            // Asks the scroll view's parents not to intercept its touch events.
            viewProfileScrollView.requestDisallowInterceptTouchEvent(true);

            moreabtme_title = (CustomTextView) view.findViewById(R.id.moreabtme_title);
            moreabtme_edit = (CustomTextView) view.findViewById(R.id.moreabtme_edit);
            basicdetails_edit = (CustomTextView) view.findViewById(R.id.basicdetails_edit);
            religiousdetails_edit = (CustomTextView) view.findViewById(R.id.religiousdetails_edit);
            contactdetails_edit = (CustomTextView) view.findViewById(R.id.tvContactDetailsEdit);
            professionalinfo_edit = (CustomTextView) view.findViewById(R.id.professionalinfo_edit);
            location_edit = (CustomTextView) view.findViewById(R.id.location_edit);
            memberfamilyinfo_edit = (CustomTextView) view.findViewById(R.id.memberfamilyinfo_edit);
            aboutmyfamily_edit = (CustomTextView) view.findViewById(R.id.aboutmyfamily_edit);
            aboutmyfamily_title = (CustomTextView) view.findViewById(R.id.aboutmyfamily_title);
            habits_edit = (CustomTextView) view.findViewById(R.id.habits_edit);
            memberlifestyle_edit = (CustomTextView) view.findViewById(R.id.memberlifestyle_edit);
            aboutmypartner_edit = (CustomTextView) view.findViewById(R.id.aboutmypartner_edit);
            partnerbasicdetail_edit = (CustomTextView) view.findViewById(R.id.partnerbasicdetail_edit);
            partnerreligious_edit = (CustomTextView) view.findViewById(R.id.partnerreligious_edit);
            partnerprofessional_edit = (CustomTextView) view.findViewById(R.id.partnerprofessional_edit);
            partnerlocation_edit = (CustomTextView) view.findViewById(R.id.partnerlocation_edit);
            partnerhabits_edit = (CustomTextView) view.findViewById(R.id.partnerhabits_edit);

            moreAboutMe = (CustomTextView) view.findViewById(R.id.moreabtme_description);
            aboutmypartnerdescription = (CustomTextView) view.findViewById(R.id.aboutmypartnerdescription);
            basicdeatils_layout = (TableLayout) view.findViewById(R.id.basicdetail_dynamicinfo);
            religiousinfo_layout = (TableLayout) view.findViewById(R.id.religious_dynamicinfo);
            tlContactDynamicinfo = (TableLayout) view.findViewById(R.id.tlContactDynamicinfo);
            professionalinfo_layout = (TableLayout) view.findViewById(R.id.professionalinfo_dynamicinfo);
            locationinfo_layout = (TableLayout) view.findViewById(R.id.location_dynamicinfo);
            habits_layout = (TableLayout) view.findViewById(R.id.habits_dynamicinfo);
            memberfamilyinfo_layout = (TableLayout) view.findViewById(R.id.memberfamilyinfo_dynamicinfo);
            memberlifestyle_layout = (TableLayout) view.findViewById(R.id.memberlifestyle_dynamicinfo);
            aboutmyfamily = (CustomTextView) view.findViewById(R.id.aboutmyfamilydescription);

            partnerbasicdetail_layout = (TableLayout) view.findViewById(R.id.partnerbasicdetail_dynamicinfo);
            partnerreligious_layout = (TableLayout) view.findViewById(R.id.partnerreligious_dynamicinfo);
            partnerprofessional_layout = (TableLayout) view.findViewById(R.id.partnerprofessional_dynamicinfo);
            partnerlocation_layout = (TableLayout) view.findViewById(R.id.partnerlocation_dynamicinfo);
            partnerhabits_layout = (TableLayout) view.findViewById(R.id.partnerhabits_dynamicinfo);
            vp_entire_profile_info = (LinearLayout) view.findViewById(R.id.vp_entire_profile_info);

            moreaboutme_dynamic = (LinearLayout) view.findViewById(R.id.moreaboutme);
            basicdetails_dynamic = (LinearLayout) view.findViewById(R.id.basicdetails);
            religiousinfo_dynamic = (LinearLayout) view.findViewById(R.id.religiousinfo);
            llcontactinfo = (LinearLayout) view.findViewById(R.id.llcontactinfo);
            professionalinfo_dynamic = (LinearLayout) view.findViewById(R.id.professionalinfo);
            locationinfo_dynamic = (LinearLayout) view.findViewById(R.id.locationinfo);
            memberfamilyinfo_dynamic = (LinearLayout) view.findViewById(R.id.memberfamilyinfo);
            aboutmyfamilylayout_dynamic = (LinearLayout) view.findViewById(R.id.aboutmyfamilylayout);
            habits_dynamic = (LinearLayout) view.findViewById(R.id.habits);
            memberlifestyle_dynamic = (LinearLayout) view.findViewById(R.id.memberlifestyle);
            aboutmypartner_dynamic = (LinearLayout) view.findViewById(R.id.aboutmypartner);
            partnerbasicdetail_dynamic = (LinearLayout) view.findViewById(R.id.partnerbasicdetail);
            partnerreligious_dynamic = (LinearLayout) view.findViewById(R.id.partnerreligious);
            partnerprofessional_dynamic = (LinearLayout) view.findViewById(R.id.partnerprofessional);
            partnerlocation_dynamic = (LinearLayout) view.findViewById(R.id.partnerlocation);
            partnerhabits_dynamic = (LinearLayout) view.findViewById(R.id.partnerhabits);
            similarProfilePager = (LinearLayout) view.findViewById(R.id.similarmatches);
            similarmatcheslayout = (LinearLayout) view.findViewById(R.id.similarmatcheslayout);
            vp_intermediate_commu_tab = (LinearLayout) view.findViewById(R.id.vp_intermediate_commu_tab);
            vp_bottom_uppaid_offer = view.findViewById(R.id.vp_bottom_uppaid_offer);
            layViewProf = (CoordinatorLayout) view.findViewById(R.id.layViewProf);

            vp_payment_promo = (View) view.findViewById(R.id.vp_payment_promo);
            ivPromoUserImg = (ImageView) vp_payment_promo.findViewById(R.id.ivPromoUserImg);
            tvPromoVpTitle = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpTitle);
            tvPromoVpContent = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpContent);
            btnPromoPay = (CustomButton) vp_payment_promo.findViewById(R.id.btnPromoPay);
            vp_bottom_uppaid_offer = view.findViewById(R.id.vp_bottom_uppaid_offer);
            upgradetopaidmember = (CustomButton) vp_bottom_uppaid_offer.findViewById(R.id.upgradetopaidmember);
            upgradetopaidmember.setOnClickListener(this);
            vp_bottom_uppaid_offer.setOnClickListener(this);
            shortlist = (TextView) view.findViewById(R.id.shortlist);
            vp_phone = (TextView) view.findViewById(R.id.vp_phone);
            horoscope = (TextView) view.findViewById(R.id.horoscope);
            sendpersonalmessage = (TextView) view.findViewById(R.id.sendpersonalmessage);
            aboutmypartner_title = (CustomTextView) view.findViewById(R.id.aboutmypartner_title);
            aboutmypartner_title.setOnClickListener(this);
            layVpSticky_send = (LinearLayout) view.findViewById(R.id.layVpSticky_send);

            vp_comm_happened = view.findViewById(R.id.vp_comm_happened);
            viewprofile_add_details = view.findViewById(R.id.viewprofile_add_details);
            tvReqAdd = (TextView) viewprofile_add_details.findViewById(R.id.tvReqAdd);
            txtAddCommHistory = (CustomTextView) viewprofile_add_details.findViewById(R.id.txtAddCommHistory);
            btnReqAdd = (CustomButton) viewprofile_add_details.findViewById(R.id.btnReqAdd);
            vp_comm_happened.setVisibility(View.GONE);
            communicationtext = (CustomTextView) vp_comm_happened.findViewById(R.id.communicationtext);
            txt_more_conversation = (CustomTextView) vp_comm_happened.findViewById(R.id.txt_more_conversation);
            vp_comm_text = (CustomTextView) vp_comm_happened.findViewById(R.id.vp_comm_text);
            vp_comm_text_right = (CustomTextView) vp_comm_happened.findViewById(R.id.vp_comm_text_right);
            vp_no_comm_button_intermediate = (CustomButton) vp_intermediate_commu_tab.findViewById(R.id.send_interest_text_intermediate);
            send_no_interest_btn = (ImageButton) vp_communication_bottomsection.findViewById(R.id.send_no_interest_btn);
            send_yes_interest_btn = (ImageButton) vp_communication_bottomsection.findViewById(R.id.send_yes_interest_btn);
            send_no_interest_btn_send = (ImageButton) layVpSticky_send.findViewById(R.id.send_no_interest_btn_send);
            send_yes_interest_btn_send = (ImageButton) layVpSticky_send.findViewById(R.id.send_yes_interest_btn_send);
            interestedin_sticky = (CustomTextView) vp_communication_bottomsection.findViewById(R.id.interestedin_sticky);
            interestedin_sticky_send = (CustomTextView) layVpSticky_send.findViewById(R.id.interestedin_sticky_send);

            vp_comm_btn = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn);
            vp_comm_btn_right = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn_right);
            vp_communication = (LinearLayout) view.findViewById(R.id.vp_communication);
            vp_self_comm = (LinearLayout) view.findViewById(R.id.vp_self_comm);

            tvEditEmail = (TextView) view.findViewById(R.id.tvEditEmail);
            tvEditNumber = (TextView) view.findViewById(R.id.tvEditNumber);
            tvAddHoroscope = (TextView) view.findViewById(R.id.tvAddHoroscope);
            tvViewHoroscope = (TextView) view.findViewById(R.id.tvViewHoroscope);
            tvReqHoroscope = (CustomButton) view.findViewById(R.id.tvReqHoroscope);
            btnContactDetUpgrade = (CustomButton) view.findViewById(R.id.btnContactDetUpgrade);
            // Looked up here, but it gets no listener in this method.
            profileCompleteInfo =  view.findViewById(R.id.profileCompleteInfo);
            
            vp_no_comm_button_intermediate.setOnClickListener(this);
            vp_comm_btn.setOnClickListener(this);
            vp_comm_btn_right.setOnClickListener(this);
            photocount = (CustomTextView) view.findViewById(R.id.photocount);
            tvManagePhotoAdd = (CustomTextView) view.findViewById(R.id.tvManagePhotoAdd);
            txt_Professional_Req = (CustomTextView) view.findViewById(R.id.txt_Professional_Req);
            txt_Family_Req = (CustomTextView) view.findViewById(R.id.txt_Family_Req);
            memberfamilyinfo_title = (CustomTextView) view.findViewById(R.id.memberfamilyinfo_title);
            professionalinfo_title = (CustomTextView) view.findViewById(R.id.professionalinfo_title);

            photoaddedlayout = view.findViewById(R.id.photoadded);
            profileimage = (ImageView) photoaddedlayout.findViewById(R.id.profileimage);
            ivNoPhoto = (ImageView) photoaddedlayout.findViewById(R.id.ivNoPhoto);
            flNoPhoto = (FrameLayout) photoaddedlayout.findViewById(R.id.flNoPhoto);
            rlAssistedTag = (RelativeLayout) view.findViewById(R.id.rlAssistedTag);
            btnAssistedCall = (CustomButton) view.findViewById(R.id.btnAssistedCall);
            prevprofile = (CustomTextView) view.findViewById(R.id.prevprofile);
            nextprofile = (CustomTextView) view.findViewById(R.id.nextprofile);

            rlPartnerPref = (RelativeLayout) view.findViewById(R.id.rlPartnerPref);
            partnerpref_title = (CustomTextView) view.findViewById(R.id.partnerpref_title);
            txtManageStrictFilter = (CustomTextView) view.findViewById(R.id.txtManageStrictFilter);
            
            layVpSticky = (LinearLayout) vp_communication_bottomsection.findViewById(R.id.layVpSticky);

             // Captures the scroll view's bounds once. They are not recomputed here when the
             // layout changes.
             viewProfileScrollView.getHitRect(scrollBounds);

            prevprofile.setOnClickListener(this);
            nextprofile.setOnClickListener(this);
            // Previous and next get click listeners but start out not clickable. Only their
            // visibility is decided later in this method.
            prevprofile.setClickable(false);
            nextprofile.setClickable(false);
            premiumtag_photoadded = (ImageView) photoaddedlayout.findViewById(R.id.premiumtag);
            horoscope.setOnClickListener(this);
            sendpersonalmessage.setOnClickListener(this);
            shortlist.setOnClickListener(this);
            vp_phone.setOnClickListener(this);
            layViewProf.setOnClickListener(this);
            tvManagePhotoAdd.setOnClickListener(this);
            txt_Professional_Req.setOnClickListener(this);
            txt_Family_Req.setOnClickListener(this);
            profileimage.setOnClickListener(this);
            ivNoPhoto.setOnClickListener(this);
            // The photo has a listener but starts out not clickable.
            profileimage.setClickable(false);
            vp_comm_happened.setVisibility(View.GONE);
            btnReqAdd.setOnClickListener(this);
            txtAddCommHistory.setOnClickListener(this);
            txt_more_conversation.setOnClickListener(this);
            moreabtme_title.setOnClickListener(this);
            aboutmyfamily_title.setOnClickListener(this);

            // When fabAction is "parent_contact", the whole profile layout is hidden. Any other
            // value, including null, shows it.
            if(fabAction != null && fabAction.equalsIgnoreCase("parent_contact")){
                view.findViewById(R.id.layViewProf).setVisibility(View.GONE);
            }
            else {
                view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);
            }

            // The communication block, the self block and the profile body all start hidden. This
            // method never shows them.
            vp_communication.setVisibility(View.GONE);
            vp_self_comm.setVisibility(View.GONE);
            vp_entire_profile_info.setVisibility(View.GONE);
            ignore_block = view.findViewById(R.id.ignore_block1);
            ignore_block_desc = (TextView) ignore_block.findViewById(R.id.ignore_block_desc);
            vp_goback_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_goback_ignore_block_text);
            vp_continue_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_continue_ignore_block_text);
            vp_goback_ignore_block_text.setOnClickListener(this);
            vp_continue_ignore_block_text.setOnClickListener(this);

            //Edit options.
            moreabtme_edit.setOnClickListener(this);
            basicdetails_edit.setOnClickListener(this);
            religiousdetails_edit.setOnClickListener(this);
            professionalinfo_edit.setOnClickListener(this);
            location_edit.setOnClickListener(this);
            memberfamilyinfo_edit.setOnClickListener(this);
            aboutmyfamily_edit.setOnClickListener(this);
            habits_edit.setOnClickListener(this);
            memberlifestyle_edit.setOnClickListener(this);
            aboutmypartner_edit.setOnClickListener(this);
            partnerbasicdetail_edit.setOnClickListener(this);
            partnerreligious_edit.setOnClickListener(this);
            partnerprofessional_edit.setOnClickListener(this);
            partnerlocation_edit.setOnClickListener(this);
            partnerhabits_edit.setOnClickListener(this);
            tvEditEmail.setOnClickListener(this);
            tvEditNumber.setOnClickListener(this);

            //horoscope
            tvAddHoroscope.setOnClickListener(this);
            tvViewHoroscope.setOnClickListener(this);
            tvReqHoroscope.setOnClickListener(this);
            btnContactDetUpgrade.setOnClickListener(this);

            // button
            btnAssistedCall.setOnClickListener(this);
            send_no_interest_btn.setOnClickListener(this);
            send_yes_interest_btn.setOnClickListener(this);
            send_no_interest_btn_send.setOnClickListener(this);
            send_yes_interest_btn_send.setOnClickListener(this);
            txtManageStrictFilter.setOnClickListener(this);

            oppProfileName = (CustomTextView) photoaddedlayout.findViewById(R.id.profilename);
            oppProfileMatriId = (CustomTextView) photoaddedlayout.findViewById(R.id.profilematriid);

            //View popup or view profile
            ivContentPhotoLayout = (RelativeLayout) view.findViewById(R.id.ivContentPhotoLayout);
            ivContentPhoto = (ImageView) view.findViewById(R.id.ivContentPhoto);
            ivContentName = (TextView) view.findViewById(R.id.ivContentName);
            ivContentMatriId = (TextView) view.findViewById(R.id.ivContentMatriId);

            oppProfileName.setOnClickListener(this);

            ivContentPhotoLayout.setVisibility(View.GONE);
            // Square photo area: height equals the screen width
            photoaddedlayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels));

            imagescaleType = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, getString(R.string.imagescaletype));
            // A stored value of "1" crops the photo to fill the square. Any other value, or no
            // stored value, fits the whole photo inside the square, which may leave bars.
            if (imagescaleType != null && (imagescaleType.equalsIgnoreCase("1"))) {
                profileimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                profileimage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            // Fills the popup name only when a non-empty name exists. The branches below then set
            // it again.
            if (oppPersonInfo.NAME != null && !oppPersonInfo.NAME.isEmpty()) {
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }


            // Zero weight with wrap-content width makes the name take only its text width instead
            // of sharing the row by weight.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 0;
            oppProfileName.setLayoutParams(params);
            oppProfileName.setGravity(Gravity.CENTER_VERTICAL);

            // The unlock icon appears only for a non-empty name when ISMASK is anything other than
            // "0". Otherwise the icon is cleared. Both branches set the same name text.
            if (oppPersonInfo.NAME != null && !oppPersonInfo.NAME.isEmpty() && oppPersonInfo.ISMASK != null && (!oppPersonInfo.ISMASK.equalsIgnoreCase("0"))) {
                oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }
            else
            {
                oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
                ivContentName.setText(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim());
            }

            // A masked profile shows MASKEDMATRIID in both the header and the popup. A null ISMASK
            // or "0" shows MATRIID.
            if (oppPersonInfo.ISMASK != null && !oppPersonInfo.ISMASK.equalsIgnoreCase("0")) {

                oppProfileMatriId.setText("" + oppPersonInfo.MASKEDMATRIID);
                ivContentMatriId.setText("" + oppPersonInfo.MASKEDMATRIID);
            }
            else
            {
                oppProfileMatriId.setText("" + oppPersonInfo.MATRIID);
                ivContentMatriId.setText("" + oppPersonInfo.MATRIID);
            }
            // Placeholder image for the popup until a real photo is set.
            ivContentPhoto.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
            ivContentPopup.setScaleType(ImageView.ScaleType.FIT_END);

            // A profile opened by id from "searchbyid" or "DailyMatches" with a non-empty matriId
            // extra hides both arrows, so no list stepping is offered from here.
            if ((ViewProfileActivity.from.equalsIgnoreCase("searchbyid") || ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) && mActivity.getIntent().getStringExtra("matriId") != null && mActivity.getIntent().getStringExtra("matriId").length() != 0) {
                prevprofile.setVisibility(View.INVISIBLE);
                nextprofile.setVisibility(View.INVISIBLE);
            }

            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                // Because && binds tighter than ||, arrows are decided when: the source is neither
                // "searchbyid" nor "DailyMatches"; or it is "searchbyid" with pushMsgType "58"; or
                // it is "communication". A "communication" source qualifies even without a
                // pushMsgType extra.
                if ((!ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && !ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) || (ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && mActivity.getIntent().getStringExtra("pushMsgType") != null && mActivity.getIntent().getStringExtra("pushMsgType").equalsIgnoreCase("58") || ViewProfileActivity.from.equalsIgnoreCase("communication"))) {

                    // A single-item list has nowhere to step, so both arrows are hidden.
                    if (Constants.alllistdata.size() == 1) {
                        prevprofile.setVisibility(View.INVISIBLE);
                        nextprofile.setVisibility(View.INVISIBLE);
                    } else if (Constants.alllistdata.size() > 1) {
                        // The first item hides previous and the last item hides next. For example,
                        // with 5 items, position 0 shows only next, position 4 shows only
                        // previous, and positions 1 to 3 show both.
                        if (selectedPosition == 0) {
                            prevprofile.setVisibility(View.INVISIBLE);
                            nextprofile.setVisibility(View.VISIBLE);
                        } else if (selectedPosition == (Constants.alllistdata.size() - 1)) {
                            nextprofile.setVisibility(View.INVISIBLE);
                            prevprofile.setVisibility(View.VISIBLE);
                        } else {
                            nextprofile.setVisibility(View.VISIBLE);
                            prevprofile.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            // The root view must be able to take focus in touch mode, or it gets no key events and
            // the back listener below never fires.
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Records the back press without consuming it. Returning false lets normal
                    // back handling go on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBackPressed = true;
                    }
                    return false;
                }
            });

            // Starts the profile request only after every view above has been looked up and wired.
            callViewprofileApi();
            // The page listener is attached only if a pager is already set. This method never
            // assigns one.
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Marks an unread received message as read once its page is shown
                        if (Constants.alllistdata != null && Constants.alllistdata.size() > position && (Constants.alllistdata.get(position).MSGSENTREC.equalsIgnoreCase("MsgRec") && Constants.alllistdata.get(position).STATUS.equalsIgnoreCase("0")) && !CURRENTMSGID.trim().equalsIgnoreCase(Constants.alllistdata.get(position).MSGID.trim())) {
                            // Stored before the network check, so the id counts as handled even
                            // when no request goes out.
                            CURRENTMSGID = Constants.alllistdata.get(position).MSGID;
                            // With no network, nothing is sent and nothing is queued for later.
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                try {
                                    // The list is passed as-is with request code 308, so keep this
                                    // order: own id, opposite id, message id, then the type.
                                    nameValuePairs = new ArrayList<>();
                                    nameValuePairs.add(Constants.MATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).OPPOSITEMATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).MSGID);
                                    // Only MSG_TYPE "2" or "1" adds a fourth value. Any other type
                                    // sends just three.
                                    if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("2")) {
                                        nameValuePairs.add("2");
                                    } else if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("1")) {
                                        nameValuePairs.add("1");
                                    }

                                    // The same code, 308, selects the URL, the parameter encoding,
                                    // and the tag the response comes back with.
                                    Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 308));
                                    // The call is kept in mCallList together with this fragment's
                                    // other calls.
                                    mCallList.add(call);
                                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 308);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        }
        catch (Exception ee)
        {
            ee.printStackTrace();
        }


    }

	/**
	 * This only stores the arguments in fields. The layout builder and the click handlers read
	 * them later, so it must run before the layout is constructed.
	 */
	private void callViewProfileService(SearchResultsModel.PROFILE oppPersonInfo, String oppositeMatriId,String maskedOppMatriId, int selectedPosition, ViewPager viewPager, Context context, String fromClass) {
		this.oppPersonInfo = oppPersonInfo;
		this.oppositeMatriId = oppositeMatriId;
		this.maskedOppMatriId = maskedOppMatriId;
		this.context = context;
		this.selectedPosition = selectedPosition;
		this.viewPager = viewPager;
	}

	/**
	 * Constructs view profile layout.
	 *
	 * @param membersInfo the members info
	 * @param tbLayout    the viewTemplate
	 * @param about_me    the layout made visible once a row is added
	 */
	private void constructviewprofilelayout(LinkedTreeMap membersInfo, TableLayout tbLayout, LinearLayout about_me) {
		// The font is loaded from assets on every call. context must already be set by
		// callViewProfileService, or this line fails.
		robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.otf");
		for (Object o : membersInfo.keySet()) {
			try {
				String keyName = (String) o;
				// Each entry is a map in which "1" is the label, "2" the value and "4" the request
				// id. A null entry gives empty strings, so no row is built for it.
				viewprofile_key = membersInfo.get(keyName) == null ? "" : (String) ((LinkedTreeMap) membersInfo.get(keyName)).get("1");
				viewprofile_value = membersInfo.get(keyName) == null ? "" : (String) ((LinkedTreeMap) membersInfo.get(keyName)).get("2");

				// NETWORTH is shown only for community ids "74" and "76". Blanking both key and
				// value makes the row check further down skip the entry.
				if (keyName.equalsIgnoreCase("NETWORTH") && !Constants.COMMUNITYID.equalsIgnoreCase("74") && !Constants.COMMUNITYID.equalsIgnoreCase("76")) {
					viewprofile_value = "";
					viewprofile_key = "";
				}
				// An ABOUT_FAMILY entry labelled "About Family" is dropped from this table.
				if (keyName.equalsIgnoreCase("ABOUT_FAMILY") && viewprofile_key.equalsIgnoreCase("About Family")) {
					viewprofile_value = "";
					viewprofile_key = "";
				}

				// Private family info that has not been requested ("0") is shown as a request
				// button next to the section title instead of as a row. The tag "<request
				// id>,<label>" uses the same format as the row tags that the click handler splits
				// on the comma.
				if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
						&& viewprofile_key.equalsIgnoreCase("Member Family Info") && !Constants.isSelfProfile) {
					txt_Family_Req.setVisibility(View.VISIBLE);
					txt_Family_Req.setTag(((LinkedTreeMap) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
					// The 0.1 weight keeps the section title on the same line as the request
					// button.
					memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams
							(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
									0.1f));
					viewprofile_value = "";
					viewprofile_key = "";

				} else if (viewprofile_value.equalsIgnoreCase("1") && viewprofile_key.equalsIgnoreCase("Member Family Info") && !Constants.isSelfProfile) {
					txt_Family_Req.setVisibility(View.VISIBLE);
					txt_Family_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					txt_Family_Req.setTag(((LinkedTreeMap) membersInfo.get(keyName)).get("4"));
					txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
					txt_Family_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
					txt_Family_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
					memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams
							(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
									0.1f));
					viewprofile_value = "";
					viewprofile_key = "";
				}

				if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
						&& viewprofile_key.equalsIgnoreCase("Professional Info") && !Constants.isSelfProfile) {
					// A lock is drawn when ISMASK is non-empty and is either not "0", or is "0"
					// while SESSPAIDSTATUS is "2". Otherwise the button has no end icon.
					if ((vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0 && (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") || (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))))) {
						txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
					} else {
						txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
					txt_Professional_Req.setVisibility(View.VISIBLE);
					txt_Professional_Req.setTag(((LinkedTreeMap) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
					professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams
							(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
									0.1f));
					viewprofile_value = "";
					viewprofile_key = "";
				} else if (viewprofile_value.equalsIgnoreCase("1") && viewprofile_key.equalsIgnoreCase("Professional Info") && !Constants.isSelfProfile) {
					txt_Professional_Req.setVisibility(View.VISIBLE);
					txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					txt_Professional_Req.setTag(((LinkedTreeMap) membersInfo.get(keyName)).get("4"));
					txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
					txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
					txt_Professional_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
					professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams
							(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
									0.1f));
					viewprofile_value = "";
					viewprofile_key = "";
				}

				// When requests are not allowed (REQUESTFLAG "0"), an unrequested "0" value is
				// hidden entirely rather than offered as "Request".
				if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("0") && viewprofile_value.equalsIgnoreCase("0")) {
					viewprofile_value = "";
					viewprofile_key = "";
				}


				// A row is added only when both label and value are non-empty and the label is not
				// "0". Everything blanked above ends here.
				if (viewprofile_value != null && !viewprofile_value.isEmpty() && viewprofile_key != null && !viewprofile_key.isEmpty() && !viewprofile_key.equalsIgnoreCase("0")) {
					label = new TextView(context);
					description = new CustomTextView(context);
					TextView colon = new TextView(context);

					// final row :  "label :  descrption"
					LinearLayout rowLayout = new LinearLayout(context);
					rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					rowLayout.setOrientation(LinearLayout.HORIZONTAL);
					rowLayout.setPadding(3, 3, 3, 3);
					label.setLayoutParams(new TableLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
					description.setLayoutParams(new TableLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

					about_me.setVisibility(View.VISIBLE);
					label.setText(viewprofile_key);
					colon.setText(" : ");
					description.setTag(R.id.descrption_view, keyName);
					// This text is overwritten below for request rows whose entry has more than
					// two fields.
					description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(viewprofile_value).toString()));
					label.setTextColor(ContextCompat.getColor(context, R.color.black));
					colon.setTextColor(ContextCompat.getColor(context, R.color.black));
					description.setTextColor(ContextCompat.getColor(context, R.color.black));


					// A "0" value becomes a blue "Request" link. Its tag "<id>,<label>" is
					// required by the click handler, which reads index 1 after splitting on the
					// comma.
					if (viewprofile_value.equalsIgnoreCase("0") && ((LinkedTreeMap) membersInfo.get(keyName)).size() > 2 && !Constants.isSelfProfile) {
						description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request").toString()));
						description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						description.setTag(R.id.descrption_view, ((LinkedTreeMap) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
						description.setTextColor(ContextCompat.getColor(context, R.color.bluecolor));
					} else if (viewprofile_value.equalsIgnoreCase("1") && ((LinkedTreeMap) membersInfo.get(keyName)).size() > 2 && !Constants.isSelfProfile) {
						description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
						description.setCompoundDrawablePadding(5);
						description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
						description.setTag(R.id.descrption_view, ((LinkedTreeMap) membersInfo.get(keyName)).get("4"));
						description.setTextColor(ContextCompat.getColor(context, R.color.green_1));
					}


					label.setPadding(5, 0, 0, 0);
					description.setPadding(15, 5, 0, 0);
					label.setTypeface(robotoLight);
					description.setTypeface(robotoLight);
					colon.setTypeface(robotoLight);

					rowLayout.addView(label);
					rowLayout.addView(colon);
					rowLayout.addView(description);
					tbLayout.addView(rowLayout);

					setContactDetails();
					// Text longer than 40 characters is collapsed. The full text is kept under
					// orginal_text, and more_less set to true marks the view as currently
					// collapsed.
					if (description.getText().length() > 40) {
						description.setTag(R.id.orginal_text, description.getText());
						CommonUtilities.getInstance().setMoreLessView(context, description, true, 40);
						description.setTag(R.id.more_less, true);
					}


					description.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The description field points at the last row built. Reassigning it
							// to the clicked view makes the handler act on the row that was
							// actually tapped.
							description = (CustomTextView) v;
							if (description.getText().toString().trim().equalsIgnoreCase("Request")) {
								if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_action_vp_ReqNPrivilege), 1L);
								} else {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_action_vp_ReqNPrivilege), 1L);
								}
								// tag holds "<request id>,<label>"
								String[] descriptionValue = description.getTag(R.id.descrption_view).toString().split(",");
								// RequestName is static, so the label of the latest request is
								// shared by all instances of this fragment.
								RequestName = descriptionValue[1];
								SendViewProfileRequests(descriptionValue[0], ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
							} else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CHAT_STATUS")) {
								if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
								} else {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
								}
								// Because ISMASK must already be "0", this reduces to ISMASK "0"
								// with SESSPAIDSTATUS other than "2". Any other case opens the
								// payment offers screen with pack 1.
								if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") && (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") || !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
									gotoChatScreen(getResources().getString(R.string.category_contact_details), getResources().getString(R.string.action_chatnow), getResources().getString(R.string.action_click), true);
								} else {
									context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
								}
							} else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("SEND_MAIL")) {
								if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
								} else {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
								}
								if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") && (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") || !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
									gotoSendmail(true);
								} else {
									context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
								}
							} else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CONTACT_NUMBER")) {
								if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
								} else {
									GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_lebel_vp_send_req), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
								}
								if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") && (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") || !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
									showPhoneNo(v.getId(), true);
								} else {
									context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", 1));
								}
							}
							// toggle between the shortened and the full text
							if (description.getTag(R.id.more_less) != null && description.getTag(R.id.more_less).equals(false)) {
								description.invalidate();
								description.setText(description.getTag(R.id.orginal_text).toString());
								description.setTag(R.id.orginal_text, description.getText());
								CommonUtilities.getInstance().setMoreLessView(context, description, true, 40);
								description.setTag(R.id.more_less, true);
							} else if (description.getTag(R.id.more_less) != null && description.getTag(R.id.more_less).equals(true)) {
								description.invalidate();
								description.setText(description.getTag(R.id.orginal_text).toString());
								description.setTag(R.id.orginal_text, description.getText());
								CommonUtilities.getInstance().setMoreLessView(context, description, false, description.length());
								description.setTag(R.id.more_less, false);
							}


						}
					});
				}
			} catch (Exception e) {
				// A failure on one entry, such as a cast or a missing field, skips only that
				// entry. The remaining keys are still processed.
				e.printStackTrace();
			} finally {
				// The key and value are fields shared across iterations. Clearing them here
				// ensures the next entry never sees values left over from a failed one.
				viewprofile_key = "";
				viewprofile_value = "";
			}
		}
	}

    private void setContactDetails() {
        try {
            // Keys are matched ignoring case. A key not listed here leaves description untouched,
            // and a non-Online chat status keeps its text and changes only the padding.
            if (viewprofile_key.equalsIgnoreCase("Chat Status")) {
                if (viewprofile_value.equalsIgnoreCase("Online")) {
                    description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#6FC36E'>" + viewprofile_value + "</font><font color='#3DBFD9'>" + " | " + "Chat Now" + "</font>"));
                }
                description.setPadding(13, 0, 0, 0);
            } else if (viewprofile_key.equalsIgnoreCase("Send Mail")) {
                // Any paid status other than "1", including an empty one, shows the lock; only "1"
                // gets the blue text colour.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    // Append a lock icon for unpaid members
                    ImageSpan spanlock = new ImageSpan(context, R.drawable.vp_lock, ImageSpan.ALIGN_BASELINE);
                    // Appending a space and U+2008 gives the ImageSpan a last character to draw
                    // over, so the lock follows the text after a gap, even when the text is empty.
                    SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                    sslock.setSpan(spanlock, sslock.length() - 1, sslock.length(), 0);
                    description.setText(sslock);
                    description.setPadding(5, 15, 0, 15);
                } else {
                    description.setTextColor(ContextCompat.getColor(context, R.color.bluecolor));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Contact Number")) {
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    // Insert blurred View Contact Number
                    description.setText("");
                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vp_blur_contact, 0, 0, 0);
                    description.setCompoundDrawablePadding(0);
                    ImageSpan spanlock = new ImageSpan(context, R.drawable.vp_lock, ImageSpan.ALIGN_BASELINE);
                    SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                    sslock.setSpan(spanlock, sslock.length() - 1, sslock.length(), 0);
                    description.setText(sslock);
                    description.setPadding(0, 15, 10, 0);

                } else {
                    description.setTextColor(ContextCompat.getColor(context, R.color.bluecolor));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Relationship Manager Contact")) {
                // Append the whatsapp icon and make the number and icon clickable
                description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                description.setCompoundDrawablePadding(0);
                ImageSpan whatsappbuttone = new ImageSpan(context, R.drawable.ic_whatsapp, ImageSpan.ALIGN_BASELINE);
                SpannableString sslock = new SpannableString(description.getText().toString() + " \u2008");
                sslock.setSpan(whatsappbuttone, sslock.length() - 1, sslock.length(), 1);
                // The WhatsApp span covers only the final icon character, and the call span covers
                // everything before it, so the two ranges never overlap and a tap fires exactly
                // one action.
                sslock.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        // isfrom is null-checked because it is a static on the activity; only
                        // "nearbymatches" switches the analytics category.
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);

                        }
                        CommonUtilities.getInstance().openWhatsApp(context, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY,vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

                    }


                }, sslock.length() - 1, sslock.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sslock.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {

                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_RM_contact), 1L);
                        } else {

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_RM_contact), 1L);
                        }

                        CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

                    }

                    // This keeps the number black and without an underline instead of using the
                    // default link style.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.black));
                        ds.setUnderlineText(false);
                    }
                }, 0, sslock.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                description.setText(sslock);
                // ClickableSpan only receives taps once a LinkMovementMethod is set.
                description.setMovementMethod(LinkMovementMethod.getInstance());
                description.setPadding(10, 0, 10, 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*----------------------------------------------------------------------------------------
    *
    * Functionality: Send view profile request
    *
    *-----------------------------------------------------------------------------------------*/
    private void SendViewProfileRequests(String actionflag, String oppositemembersid) {
        try {
            // The dialog cannot be cancelled by the user; in this method it is dismissed only if
            // building or enqueuing the call throws.
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");
            progress.show();
            // The parameters are positional. getRetroFitParameters maps them for request 2025, so
            // their order and count must stay as they are.
            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(Constants.MATRIID);
            parameters.add(oppositemembersid);
            parameters.add(Constants.COMMUNITYID);
            parameters.add(actionflag);
            parameters.add("Request");
            parameters.add("1");
            parameters.add("6");
            Call<ProfileActionModel> call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(2025),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 2025));
            mCallList.add(call);
            // The response goes to mListener, which is this fragment, tagged with request id 2025.
            // The same id must be used for the URL, the parameters and the enqueue.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2025);
        } catch (Exception e) {
            e.printStackTrace();
            if (progress.isShowing())
                progress.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Most branches check connectivity first and show a toast when offline. Analytics events
        // use the nearby category when ViewProfileActivity.isfrom is "nearbymatches".
        switch (view.getId()) {
            case R.id.vp_phone:
                showPhoneNo(view.getId(),false);
                break;
            case R.id.profilename:
                if(vpModelNew !=null) {
                    // A masked profile (ISMASK other than "0") shows the promo popup and stops
                    // here, without falling through to the break.
                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                        }
                        CommonUtilities.getInstance().showPromoPopup(mActivity, context.getResources().getString(R.string.category_View_Profile));
                        return;
                    }
                }
                break;
            case R.id.profileimage:
            case R.id.ivNoPhoto:
                try {
                    // A tap on the photo of another member's profile does nothing when that
                    // profile is blocked or ignored (BLOCKIGNORE "1" or "2") and not masked
                    // (ISMASK "0"). Nothing is logged, and no progress dialog is cancelled.
                    if (!fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equals(Constants.MATRIID) && (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")||vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))&&vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))
                        return;
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        try {
                            // There are four outcomes. On your own profile with photos, the self
                            // gallery opens at the first image. On your own profile with no
                            // photos, Manage Photos opens. On another profile with photos, the
                            // gallery opens at selectedPosition. On another profile with no
                            // photos, a photo request is sent, but not while the Blocked or
                            // Ignored tab is selected.
                            if (Constants.MATRIID.equalsIgnoreCase(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent imageviewer = new Intent(context, SelfProfileGallery.class);
                                    imageviewer.putExtra("allSelfImages", listOfImages);
                                    imageviewer.putExtra("underValidationImages", underValidationlistOfImages);
                                    imageviewer.putExtra("selecteditem", 0);
                                    context.startActivity(imageviewer);
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);

                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                                    }
                                    Intent viewEditPhotos = new Intent(context, ManagePhotosActivity.class);
                                    startActivity(viewEditPhotos);
                                }
                            } else {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Gallery), 1);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Gallery), 1);
                                    }
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getString(R.string.label_Gallery), context);
                                    Intent intent = new Intent(context, GalleryActivity.class);
                                    intent.putExtra("oppMatriId", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    intent.putExtra("oppPersonName", oppProfileName.getText().toString());
                                    intent.putExtra("shortliststatus", vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS);
                                    intent.putExtra("interest_mail_status", vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS);
                                    intent.putExtra("memberPhoto", popup_image);
                                    intent.putExtra("selectedPosition", selectedPosition);
                                    intent.putExtra("navigatefrom", "viewprofile");
                                    intent.putExtra("isMask", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK);
                                    intent.putExtra("MaskMatriId", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    intent.putExtra("profileCreatedBy", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));
                                    // Operator precedence groups this as (paid AND privilege "3"
                                    // or "4") OR privilege "10". A SPECIAL_PRIV of "10" therefore
                                    // sets isAssited even when PAID_STATUS is not "1".
                                    if ((vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1")) && (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3")) || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                        intent.putExtra("isAssited", true);
                                    } else {
                                        intent.putExtra("isAssited", false);
                                    }
                                    context.startActivity(intent);

                                } else if (!Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) && !Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Req_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_View_Profile), 1);
                                    String memberid = fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                    String type = vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST;
                                    String membername = fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME);
                                    // A photo request is sent only for PHOTOREQUEST values "3",
                                    // "4" and "5", and all three run the same two calls. Any other
                                    // value sends nothing, although the analytics event above has
                                    // already been logged.
                                    if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("3")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("4")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("5")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, memberid, type, membername);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    // This runs after both the online path and the offline toast, so any progress
                    // dialog is closed whichever way the tap went.
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case R.id.basicdetails_edit:

                // Each edit button passes its own section code, icon and title. The member's own
                // sections use 2053 to 2061 and the partner-preference sections use 2062 to 2067.
                GetProfileDetails(2054, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                break;

            case R.id.partnerbasicdetail_edit:
                GetProfileDetails(2063, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                break;


            case R.id.religiousdetails_edit:
                GetProfileDetails(2055, R.drawable.religious, context.getResources().getString(R.string.vp_religious_title));
                break;

            case R.id.partnerreligious_edit:
                GetProfileDetails(2064, R.drawable.religious, context.getResources().getString(R.string.vp_religious_pref_title));
                break;

            case R.id.moreabtme_edit:
                GetProfileDetails(2053, R.drawable.vp_about, moreabtme_title.getText().toString());
                break;

            case R.id.aboutmypartner_edit:
                GetProfileDetails(2062, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmypartner_title));
                break;

            case R.id.aboutmyfamily_edit:
                GetProfileDetails(2059, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmyfamily_title));
                break;

            case R.id.professionalinfo_edit:
                GetProfileDetails(2056, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_title));
                break;

            case R.id.location_edit:
                GetProfileDetails(2057, R.drawable.location, context.getResources().getString(R.string.vp_location_title));
                break;

            case R.id.habits_edit:
                GetProfileDetails(2060, R.drawable.hob, context.getResources().getString(R.string.vp_habits_title));
                break;


            case R.id.partnerlocation_edit:
                GetProfileDetails(2066, R.drawable.location, context.getResources().getString(R.string.vp_location_pref_title));
                break;

            case R.id.partnerprofessional_edit:
                GetProfileDetails(2065, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_pref_title));
                break;

            case R.id.partnerhabits_edit:
                GetProfileDetails(2067, R.drawable.hob, context.getResources().getString(R.string.vp_habit_pref_title));
                break;

            case R.id.memberfamilyinfo_edit:
                GetProfileDetails(2058, R.drawable.abt_fam, context.getResources().getString(R.string.vp_family_title));
                break;


            case R.id.memberlifestyle_edit:
                GetProfileDetails(2061, R.drawable.hob, context.getResources().getString(R.string.vp_lifestyle_title));
                break;

            case R.id.shortlist:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.vp_shortlist)));
                    common_AsyncProgress(view.getId());
                } else {
                    // When offline, the shortlist button is enabled again so the user can tap it
                    // once the connection is back.
                    shortlist.setEnabled(true);
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.sendpersonalmessage:
                gotoSendmail(false);
                break;
            case R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    connection_timeout_id.setVisibility(View.GONE);
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    layViewProf.setVisibility(View.VISIBLE);
                    // On retry after a timeout, the pager's adapter is refreshed if one exists.
                    // Without an adapter, the whole activity is recreated to rebuild the pages.
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                    } else {
                        mActivity.recreate();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.nextprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // ViewPager clamps the requested item to the range of pages, so pressing Next
                    // on the last profile, or Previous on the first, leaves the page unchanged.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    if (ViewProfileActivity.isfrom != null && !ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Next_Profile), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }

                break;
            case R.id.prevprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

                    if (ViewProfileActivity.isfrom != null && !ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Previous_Profile), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.upgradetopaidmember:
            case R.id.btnContactDetUpgrade:
                if (CommonUtilities.getInstance().checkIsNetAvailable(context)) {
                    // ADDON_SEPERATE is cleared before the payment screen opens. The "activity"
                    // extra tells that screen which button was used:
                    // "ViewProfile_Bottom_Upgrade_Strip" here, and "ViewProfile_Upgrade_Button"
                    // for action 5.
                    Constants.ADDON_SEPERATE = false;
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1);
                    }
                    Intent upgrdeIntent = new Intent(context, PaymentOffersActivity.class);
                    upgrdeIntent.putExtra("activity", "ViewProfile_Bottom_Upgrade_Strip");
                    startActivity(upgrdeIntent);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);

                }
                break;
            case R.id.send_yes_interest_btn_send:
            case R.id.send_yes_interest_btn:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // vpBtnDblCliFlag is static, so one tap blocks repeat taps on every
                    // ViewProfileFragment instance. It is set before the request starts, and later
                    // taps return early until something clears it.
                    if (ViewProfileFragment.vpBtnDblCliFlag)
                        return;
                    ViewProfileFragment.vpBtnDblCliFlag = true;
                    /**SESSPAIDSTATUS  check**/
                    if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                        getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                        common_AsyncProgress(view.getId());
                    } else {
                        listener = ViewProfileFragment.this;
                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                        dialog.setListener(listener);
                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.send_interest_text_intermediate:
                listener = ViewProfileFragment.this;
                // Offline taps here show the 600 error text rather than network_msg, and they
                // leave the guard unset.
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (ViewProfileFragment.vpBtnDblCliFlag)
                        return;
                    ViewProfileFragment.vpBtnDblCliFlag = true;
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                    common_AsyncProgress(view.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                }
                break;

            // This case falls through into send_no_interest_btn_send on purpose. The first tap
            // logs its own skip event here and then shares all the skip handling below.
            case R.id.send_no_interest_btn:
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_SkipEI_BOT), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_SkipEI_BOT), 1);
                }
            case R.id.send_no_interest_btn_send:
                // Because of the fall-through, this check keeps the "skip" event limited to taps
                // on send_no_interest_btn_send, so send_no_interest_btn does not log it a second
                // time.
                if (view.getId() == R.id.send_no_interest_btn_send) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.skip), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.skip), 1);
                    }
                }
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Skip), 1);
                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Skip), 1);
                }

                // Skipping hides the communication panels and the sticky send bar and scrolls back
                // to the top. showstickybanner is set to false to record that the banner stays
                // hidden.
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true);

                // The message and the auto-advance to the next profile depend on USER_GENDER: "1"
                // gets the female text and "2" the male text. Any other value shows no message and
                // does not advance.
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_female));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_female), 2000, context);
                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_male1));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_male1), 2000, context);
                }
                // This marks that a daily-match profile was skipped from this screen.
                DailymatchesMainActivity.flag_daily_skip = true;
                // This label is the exact text that vp_comm_btn maps to action 6. Changing the
                // wording here means the button no longer navigates away after a skip.
                vp_comm_text.setText("View other profiles");
                vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Going back from the blocked or ignored notice starts by clearing DeepLinkAvailable.
            // The list housekeeping below runs only when the screen was not opened for a single
            // profile.
            case R.id.vp_goback_ignore_block_text:
                Constants.DeepLinkAvailable = false;
                if (!Constants.isSingleProfile) {
                    // finish() does not return from onClick. For the partner_pref and
                    // parent_contact actions, the list cleanup and back handling below still run.
                    // Only the action == 1 branch returns right away.
                    if (fabAction != null && (fabAction.equalsIgnoreCase("partner_pref") || fabAction.equalsIgnoreCase("parent_contact"))) {
                        mActivity.finish();
                    } else if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                        mActivity.finish();
                        return;
                    }
                    // Profiles blocked or ignored from this screen are removed from the shared
                    // result list only while the Blocked or Ignored tab is selected, and only when
                    // both lists are non-empty. The adapter is then notified so its rows match the
                    // list.
                    if (Constants.blockedIgnoredProfilesFromViewProfile != null && Constants.blockedIgnoredProfilesFromViewProfile.size() > 0 && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                        if (Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) || Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                            Constants.alllistdata.removeAll(Constants.blockedIgnoredProfilesFromViewProfile);
                            Constants.searchProfileAdapter.notifyDataSetChanged();
                        }
                    }
                    if (Constants.searchProfileAdapter != null) {
                        // This keeps the restored position within the list. With 10 items and a
                        // saved position of 12, the adapter is asked for the position of 10. A
                        // saved position of 4 is passed through as 4.
                        if (Constants.lastVisiItmPosListOrGrid >= Constants.alllistdata.size()) {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(Constants.alllistdata.size());
                        } else {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(Constants.lastVisiItmPosListOrGrid);
                        }
                    }
                } else {
                    // isSingleProfile is used once. Resetting it here means the next back press
                    // goes through the list logic again.
                    Constants.isSingleProfile = false;
                }
                // When the screen came from a deep link, the shared list is dropped and push is
                // set to "frompush". The branch below then opens the home screen instead of
                // returning to a list that no longer exists.
                if (Constants.isFromDeepLinking) {
                    Constants.alllistdata = null;
                    ViewProfileActivity.push = "frompush";
                }

                // A null push means normal back navigation. "frompush" finishes this activity and
                // starts HomeScreenActivity in its place.
                if (ViewProfileActivity.push == null) {
                    mActivity.onBackPressed();
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush")) {
                    Intent dashboard = new Intent(context, HomeScreenActivity.class);
                    ((Activity) context).finish();
                    startActivity(dashboard);
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Constants.home != null) {
                    ((Activity) context).finish();
                }
                break;

            case R.id.vp_continue_ignore_block_text:
                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.vp_ignore_block_continue)));
                // BLOCKIGNORE "1" takes the unblock request; any other value takes the un-ignore
                // request. Each passes its own toast text, built from the masked id.
                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("block", UrlGenerator.getRetrofitRequestUrlForPost(35), context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_UnBlock) + " " + maskedOppMatriId, true, "", "View Profile - ");
                } else {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("ignore", UrlGenerator.getRetrofitRequestUrlForPost(34), context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_Remove_Ignore) + " " + maskedOppMatriId + " from Ignored list", true, "", "View Profile - ");
                }
                break;
            case R.id.aboutmyfamily_title:
            case R.id.aboutmypartner_title:
            case R.id.moreabtme_title:
                // Masked profiles block the expandable section titles behind the promo popup;
                // unmasked ones do nothing here.
                if(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                    }
                    CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                    break;
                }
                break;
            case R.id.vp_comm_btn:
                // The action is picked from the button's visible text, so these literals must
                // match, character for character, whatever text is put on vp_comm_text. "View &
                // Reply " with a trailing space maps to 2 (the change-mind dialog). "View & Reply"
                // without it maps to 4 (the view-and-respond dialogs). A label that matches
                // nothing leaves action at -1, so no case runs.
                String currentViewCommunication = vp_comm_text.getText().toString();
                int action=-1;
                if (ViewProfileFragment.vpBtnDblCliFlag)
                    return;
                // The guard is set before the label is looked up. An unmatched label therefore
                // still leaves vpBtnDblCliFlag set. Within this method it is cleared again only by
                // actions 1 and 6.
                ViewProfileFragment.vpBtnDblCliFlag = true;
                // The button's label decides which action runs
                switch (currentViewCommunication){
                    case "Grant":
                          action =0;
                        break;
                    case "View similar matches":
                          action =1;
                        break;
                    case "View & Reply ":
                          action =2;
                        break;
                    case "Send Mail":
                          action =3;
                        break;
                    case "View & Reply":
                          action =4;
                        break;
                    case "Upgrade now":
                          action =5;
                        break;
                    case "View other profiles":
                          action =6;
                        break;
                    case "Accept":
                          action =7;
                        break;
                    case "Send new mail":
                          action =8;
                        break;
                }

               switch (action){
                    case 0:
                        // This runs before the next call, which reads oppositeMatriId,
                        // mPhotoRequest and oppsitemebername for the current position. Grant is
                        // sent as photo action 1; the "Decline " case on the right-hand button
                        // sends 3.
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, this, selectedPosition,"");
                       break;
                    case 1:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Want_To_Contact), 1);
                                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Want_To_Contact), 1);

                                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                            }
                            Intent viewsimilarIntent = new Intent(context, HomeScreenActivity.class);
                            viewsimilarIntent.putExtra("similarMatch", true);
                            // When the launching intent carries action == 1, home starts as a new
                            // cleared task. The shared list is dropped so it is not reused.
                            if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                                viewsimilarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            context.startActivity(viewsimilarIntent);
                            ((Activity) context).finish();
                            // The guard is cleared here because this screen is finishing and the
                            // tap has been handled.
                            ViewProfileFragment.vpBtnDblCliFlag = false;
                            if (mActivity.getIntent().getIntExtra("action", 0) == 1) {
                                Constants.alllistdata = null;
                                ((Activity) context).finish();
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case 2:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            // Actions 2, 3, 4 and 8 read the last conversation. If vpModelNew or
                            // LASTCONVERSATION is null, the tap does nothing beyond setting the
                            // guard.
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Changed_your_mind), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Changed_your_mind), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                listener = ViewProfileFragment.this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_DECLINED);
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("shortlistoperation", "changemind");
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "changemind");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case 3:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Mail), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Mail), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    listener = ViewProfileFragment.this;
                                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                                    getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                    // msgids is replaced only when the last conversation reports
                                    // RESPONSECODE "200". Otherwise it keeps its earlier value,
                                    // which starts as "", and that value is what the mail screen
                                    // receives.
                                    if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200")) {
                                        msgids = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                    }
                                    // Both calls are identical except for the source tag,
                                    // "nearby_vp" or "View_Profile". Analytics downstream tells
                                    // the entry point apart by this tag.
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "nearby_vp", msgids, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "View_Profile", msgids, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    }
                                } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    String contextualTxt = "Become a premium member & contact " + fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, contextualTxt, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case 4:
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Respond_Now), 1);
                                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Respond_Now), 1);
                                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                    }

                                    // Four combinations of paid status and MSG_TYPE decide which
                                    // dialog is shown. Paid with type "1" gets view_respond_paid,
                                    // dated DATE_REPLIED. Paid with type "2" gets
                                    // view_respond_free, dated DATE_RECEIVED. Free with type "2"
                                    // gets view_respond_free. Free with type "1" gets
                                    // view_respond_paid, dated DATE_RECEIVED. Every combination
                                    // also requires INT_READ_STATUS "0" or "1"; anything else
                                    // shows the 600 error toast.
                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                        // This break leaves switch(action), so the remaining
                                        // branches are not evaluated once a dialog has been shown.
                                        break;
                                    } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))){
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond" );
                                        break;
                                    } else if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond" );
                                        break;
                                    }else if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")))) {
                                        listener = ViewProfileFragment.this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                                    }
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                        case 5:
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                Constants.ADDON_SEPERATE = false;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Now), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Upgrade_Now), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                Intent upgrdeIntent = new Intent(context, PaymentOffersActivity.class);
                                upgrdeIntent.putExtra("activity", "ViewProfile_Upgrade_Button");
                                startActivity(upgrdeIntent);
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                            break;
                    case 6:
                        // A deep-link visit drops the shared list before leaving, the same as the
                        // back path does.
                        if(Constants.isFromDeepLinking){
                            Constants.alllistdata = null;
                        }
                        if (vpBtnDblCliFlag) {
                            vpBtnDblCliFlag = false;
                        }
                        // The destination is chosen in this order. Daily Matches just finishes.
                        // Search-by-id after a similar click returns to home: from the dashboard
                        // tab by clearing the top, otherwise as a fresh cleared task. The Searched
                        // Profiles tab just finishes. Everything else opens home.
                        if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                            ((Activity) context).finish();
                        }
                        else if(Constants.selectedTabName !=null && Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.dashboard)) && ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick){
                            // isSimiarClick is static, so it is reset here to keep the next visit
                            // from taking this route again.
                            isSimiarClick =false;
                            Constants.alllistdata = null;
                            Intent home = new Intent(context, HomeScreenActivity.class);
                            context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            ((Activity) context).finish();
                        }else if(ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick){
                            Constants.alllistdata = null;
                            Intent home = new Intent(context, HomeScreenActivity.class);
                            context.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            ((Activity) context).finish();
                        }else if(Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))){
                            ((Activity) context).finish();
                        }else{
                            Intent viewsimilarIntent = new Intent(context, HomeScreenActivity.class);
                            // Coming from action == 1, Daily Matches, or the Blocked or Ignored
                            // tabs, home is started as a fresh cleared task and the shared list is
                            // dropped. In all other cases home is stacked normally.
                            if(mActivity.getIntent().getIntExtra("action",0) ==1||ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")||Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.blockedProfiles))||Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.ignoredProfiles))) {
                                viewsimilarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Constants.alllistdata = null;
                            }
                            context.startActivity(viewsimilarIntent);
                            ((Activity) context).finish();
                        }
                           break;
                   case 7:
                       if (CommonUtilities.getInstance().isNetAvailable(context)) {
                           common_AsyncProgress(view.getId());
                           // The rate popup is requested right after the accept request starts.
                           // The key, "5" and 3000 are passed through to showRatePopup as they
                           // are.
                           CommonUtilities.getInstance().showRatePopup(context, "RATE_EI_ACCPET_COUNT", "5", 3000);
                       } else {
                           CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                       }
                       break;
                   case 8:
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_another_message), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_another_message), 1);
                                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                                }
                                listener = ViewProfileFragment.this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                // Only the part of REPLIED_MESSAGE before the first "&lt" marker,
                                // as split by splitdata, is passed to the dialog as the replied
                                // message.
                                String[] repliedParts = CommonUtilities.getInstance().splitdata(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REPLIED_MESSAGE, "&lt");
                                bundleArgs.putString("repliedmessage", repliedParts[0]);
                                bundleArgs.putString("shortlistoperation", "sendanothermsg");
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendanothermsg");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                       break;
                    default:break;
               }

                break;

            case R.id.vp_comm_btn_right:
                if (ViewProfileFragment.vpBtnDblCliFlag)
                    return;
                ViewProfileFragment.vpBtnDblCliFlag = true;
                String currentViewCommunication_right = vp_comm_text_right.getText().toString();
                int action_right=-1;

                // The right-hand button is also dispatched by its text, and the numbers do not
                // follow the order of the labels. "Send Reminder" is 0. "Decline" with no trailing
                // space is 1 (the decline dialog). "Decline " with a trailing space is 2 (the
                // photo decline action). Removing or adding that space changes which action runs.
                switch (currentViewCommunication_right){
                    case "Decline":
                        action_right =1;
                        break;
                    case "Send Reminder":
                        action_right =0;
                        break;
                    case "Decline ":
                        action_right =2;
                        break;
                }
                switch (action_right){
                    case 0:
                        // Masked profiles (ISMASK other than "0") see the promo popup instead of a
                        // reminder. The break exits the action switch before the reminder check
                        // below.
                        if(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            }
                            CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                            break;
                        }
                        // When vp_reminderstatus is "yes", no reminder is sent. An UndoDialog with
                        // msgval "sendreminderlessthan24hrs" is shown instead.
                        if (vp_reminderstatus.equalsIgnoreCase("yes")) {
                            UndoDialog dialog = new UndoDialog();
                            bundleArgs = new Bundle();
                            bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            bundleArgs.putString("membername", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                            dialog.setArguments(bundleArgs);
                            dialog.show(fm, "sendreminder");
                        } else {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                                getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                common_AsyncProgress(view.getId());
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                            }
                        }
                        break;
                        case 1:
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                if(vpModelNew !=null && vpModelNew.LASTCONVERSATION !=null) {
                                    listener = ViewProfileFragment.this;
                                    ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                    dialog.setListener(listener);
                                    bundleArgs = new Bundle();
                                    bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistmatriidname", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                    bundleArgs.putString("shortlistoperation", "paid_decline_message");
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                    bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1"))
                                        bundleArgs.putString("callFrom", context.getResources().getString(R.string.category_contact_pm));
                                    else
                                        bundleArgs.putString("callFrom", context.getResources().getString(R.string.category_EI));
                                    bundleArgs.putString("fromGA", context.getResources().getString(R.string.category_View_Profile));
                                    dialog.setArguments(bundleArgs);
                                    dialog.show(fm, "vp_declineinterest_ye_no_popup");
                                    // The guard is cleared once the decline dialog is on screen,
                                    // so the buttons respond again whatever the dialog's outcome.
                                    vpBtnDblCliFlag = false;
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                            break;
                    case 2:
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, this, selectedPosition,"");
                        break;
                    default:break;
                }

                break;
            case R.id.txt_more_conversation:
            case R.id.txtAddCommHistory:
                // The header image is the photo path plus the first comma-separated entry of
                // images_vp. For example, "a.jpg,b.jpg" gives PHOTOPATH + "/a.jpg".
                // CommunicationHistory is started with request code 100.
                String imgpath_vp = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + images_vp.split(",")[0];
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_moreconversation), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.lable_moreconversation), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_moreconversation), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.lable_moreconversation), 1);
                }
                bundle = new Bundle();
                bundle.putString("oppMatriID", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundle.putString("maskedOppMatriID", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                bundle.putString("oppName", fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                bundle.putString("oppImage", imgpath_vp);
                bundle.putString("oppPublish", vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                bundle.putString("oppPhoneProtected", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                Intent communicationHistoryIntent = new Intent(context, CommunicationHistory.class);
                communicationHistoryIntent.putExtras(bundle);
                startActivityForResult(communicationHistoryIntent, 100);
                break;

            case R.id.tvReqHoroscope:
                // The horoscope request is sent as type "5". Its reply reads an empty RequestName
                // as a horoscope request.
                SendViewProfileRequests("5",fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                RequestName="";
                break;

            case R.id.txt_Family_Req:
            case R.id.txt_Professional_Req:
                // The request is sent only while the label reads "Request". The view's tag holds
                // "type,name": for example, a tag of "3,Family" sends type "3" and sets
                // RequestName to "Family".
                if(((TextView) view).getText().toString().equalsIgnoreCase("Request")) {
                    String reqIds =view.getTag().toString();
                    String[] separated = reqIds.split(",");
                    RequestName = separated[1]+"";
                    SendViewProfileRequests(separated[0],fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                }
                break;

            case R.id.btnReqAdd:
                gotoAddDetails(tvReqAdd.getTag().toString());
                break;

            case R.id.horoscope:
                // Free members who tap the horoscope on someone else's profile get a promo
                // instead. Its text depends on USER_GENDER and is empty for values other than "1"
                // or "2". Paid members, and anyone on their own profile, load the horoscope when
                // online.
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && !Constants.MATRIID.equalsIgnoreCase(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    String horoscopePromoTxt = Constants.USER_GENDER.equalsIgnoreCase("1") ? "Become a premium member & view her horoscope" : Constants.USER_GENDER.equalsIgnoreCase("2") ? "Become a premium member & view his horoscope" : "";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, horoscopePromoTxt, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.vp_horoscope));
                } else if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),
                            new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                    getString(R.string.name_event_load), getString(R.string.vp_horoscope)));
                    common_AsyncProgress(view.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.tvViewHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_View), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_View), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Horo_View), mActivity);
                    viewHoroscope();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvAddHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_Add), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Horo_Add), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Horo_Add), mActivity);
                    // HoroscopeGeneration is started with request code 1 and CallFrom "2". The
                    // result comes back through onActivityResult.
                    startActivityForResult(new Intent(mActivity, HoroscopeGeneration.class).putExtra("CallFrom", "2"), 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

            case R.id.txtManageStrictFilter:
                // strictPP() runs before strictDataArrayList is put into the bundle.
                // StrictFilterActivity is started with request code 9001.
                strictPP();
                Bundle bundle = new Bundle();
                bundle.putSerializable("strictArrayList", strictDataArrayList);
                Intent strictActivity = new Intent(getActivity(), StrictFilterActivity.class);
                strictActivity.putExtras(bundle);
                startActivityForResult(strictActivity, 9001);
                break;

            case R.id.tvEditNumber:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_MobileNo), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_MobileNo), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Edit_MobileNo), mActivity);
                    // EditMobileno is opened with CallFrom "1".
                    startActivity(new Intent(mActivity, EditMobileno.class).putExtra("CallFrom", "1"));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

            case R.id.tvEditEmail:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_Email), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_Email), 1);
                    }
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Edit_Email), mActivity);
                    startActivity(new Intent(mActivity, EditEmail.class));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.btnAssistedCall:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_Popup_opened), 1);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), context.getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_Popup_opened), 1);
                    }
                    // The assisted-contact popup takes the relationship manager's details from the
                    // member status, together with the masked id and name.
                    CommonUtilities.getInstance().getRmAssistedInfo(context, popup_image, vpModelNew.MEMBERINFO.STATUS.RMNAME, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), context.getResources().getString(R.string.category_View_Profile));
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.vp_managephoto:
            case R.id.tvManagePhotoAdd:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Manage_Photo), 1);
                        }
                            Intent viewEditPhotos = new Intent(context, ManagePhotosActivity.class);
                        startActivity(viewEditPhotos);
                    } else
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    break;
        }

    }

    private void showPreviewViewProfile() {
        try {
            // Timeline after the call: bounce at 200 ms, forward pager animation over 600 ms,
            // reverse over 380 ms starting 650 ms later, then a final check 380 ms after that
            // (about 1230 ms in all). The no-argument Handler posts to the calling thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Animation myAnim = AnimationUtils.loadAnimation(mActivity, R.anim.view_bounce);
                        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 10);
                        myAnim.setInterpolator(interpolator);
                        if(nextprofile!=null && myAnim!=null)
                            nextprofile.startAnimation(myAnim);

                        animatePagerTransition(true, 600);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatePagerTransition(false, 380);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // A fake drag must be ended, or the pager stays in
                                            // that state and ignores normal swipes. The animator
                                            // is stopped before the drag is ended.
                                            if (viewPager.isFakeDragging()) {
                                                animator.end();
                                                viewPager.endFakeDrag();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 380);
                            }
                        }, 650);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes "1", "3" and "5" are handled here. Every other code goes to CommonLanding with the
     * opposite member's id. A null code throws and is caught, so nothing starts.
     */
    private void gotoAddDetails(String what) {
        try {
            if (what.equalsIgnoreCase("1")) {
                Intent intent = new Intent(context, ManagePhotosActivity.class);
                startActivity(intent);
                return;
            }
            if (what.equalsIgnoreCase("3")) {
                // Reuses the phone button's own click handling.
                vp_phone.performClick();
                return;
            }
            if (what.equalsIgnoreCase("5")) {
                Intent intent = new Intent(context, HoroscopeGeneration.class).putExtra("CallFrom", "2");
                startActivity(intent);
                return;
            }
            startActivity(CommonServiceCodes.getInstance().CommonLanding(context,what, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each code updates only its own views and flags; unknown codes do nothing. Any exception is
     * logged and leaves the views as far as they got.
     */
    @Override
    public void returnData(int what, int id) {
        try {
            if (what == 3000) {
                // The shared list entry is updated only when the list is non-empty and the entry
                // at selectedPosition is this profile. An index past the list end throws and lands
                // in the catch, which skips the rest of the branch.
                if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID))
                    Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED = "N";
                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "0";
                // These are static fields, so they keep their values after this fragment is gone.
                Constants.selected_list_item_position = selectedPosition;
                Constants.isCommunicationHappen = true;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                shortlist.setText("Shortlist");
                // Both paths show the popup icon; only the menu flag differs. A null from throws
                // and is caught.
                if (from.equalsIgnoreCase("DailyMatches")) {
                    isMenuVisible = false;
                    ivContentPopup.setVisibility(View.VISIBLE);
                } else {
                    isMenuVisible = true;
                    ivContentPopup.setVisibility(View.VISIBLE);
                }
            } else if (what == 900) {
                // The list entry and the model are reset only for response code "621". A null
                // LASTCONVERSATION throws here and skips the banner and adapter refresh below.
                if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                    if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID))
                        Constants.alllistdata.get(selectedPosition).MSGINT = "0";
                    vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "0";
                    Constants.selected_list_item_position = selectedPosition;
                    Constants.isCommunicationHappen = true;
                    vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                    // Lets the sticky banner show again after the 901 and 905 branches turned it
                    // off.
                    showstickybanner=true;
                }

                // The banner is not shown over the communication-happened panel.
                if (vp_comm_happened.getVisibility()!=View.VISIBLE) {
                    showBottomEIBanner();
                }
                // Refreshes the pager pages so they pick up the flags changed above.
                if (viewPager.getAdapter() != null)
                    viewPager.getAdapter().notifyDataSetChanged();
            } else if (what == 901) {
                // Swaps the action area for the communication-happened panel, turns the sticky
                // banner off and scrolls back to the top.
                vp_comm_happened.setVisibility(View.VISIBLE);
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                vp_comm_text.setText("Send Mail");
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            } else if (what == 902) {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess = true;
                // Both paths show the same message. Only paid status "1" gets "Send Mail"; every
                // other value gets "Upgrade now" with an arrow icon.
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Send Mail");
                } else {
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Upgrade now");
                    vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_arrow_w, 0);
                }
            } else if (what == 903) {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess = true;
                // MSG_TYPE "2" offers "Accept"; any other type offers "View & Reply" and makes the
                // left button visible.
                if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    // replace() changes every occurrence of "her" in the resource text, not just
                    // the first.
                    if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                        communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest));
                    else
                        communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest).replace("her", "his"));
                    vp_comm_text.setText("Accept");
                } else {
                    vp_comm_btn.setVisibility(View.VISIBLE);
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_text.setText("View & Reply ");
                    if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                        communicationtext.setText(context.getResources().getString(R.string.rm_declined_message));
                    else
                        communicationtext.setText(context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                }
            } else if (what == 905) {
                ViewProfileActivity.QuickCheckProcess = true;
                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                // Only USER_GENDER "2" gets the pronoun rewrite; any other value keeps the
                // resource text as is.
                if (Constants.USER_GENDER.equalsIgnoreCase("2"))
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText("Send Mail");
                sendpersonalmessage.setVisibility(View.GONE);

                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                // Same end state as the 901 branch: the panel is shown, the other sections are
                // hidden, the sticky banner is off and the view is at the top.
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            } else if (what == 906) {
                Constants.isInboxActionDone = true;
                // In both paths the right button is hidden and the text becomes clickable through
                // LinkMovementMethod.
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = context.getResources().getString(R.string.rm_replied_paid);
                    if (Constants.USER_GENDER.equalsIgnoreCase("2"))
                        vp_interest_send = context.getResources().getString(R.string.rm_replied).replace("her", "him");
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                } else {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = context.getResources().getString(R.string.rm_replied);
                    if (Constants.USER_GENDER.equalsIgnoreCase("2"))
                        vp_interest_send = context.getResources().getString(R.string.rm_replied).replace("her", "him");
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders vpModelNew into the profile screen. RESPONSECODE "200" fills the page and any other
     * code shows an error panel. The own profile is detected by comparing MATRIID with the session
     * id.
     */
    private void parseViewProfile(Response response) {
        try {
            try {
                // The count is made visible first and hidden again further down when TOTALCOUNT is
                // "0".
                photocount.setVisibility(View.VISIBLE);
                if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                    setToolbarBarTittle(toolbar);
                    // The popup menu is set up only when viewing someone else. isMenuVisible
                    // becomes false for inbox or sentbox entry, the shortlisted tab, an already
                    // shortlisted profile, or the DailyMatches source. The field from must be
                    // non-null here: a null from throws, the outer catch swallows it, and the rest
                    // of the rendering is skipped.
                    if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                        String communicationFrom = ((Activity) context).getIntent().getStringExtra("communicationFrom");

                        if ((((communicationFrom != null) && (communicationFrom.equalsIgnoreCase("INBOX") || communicationFrom.equalsIgnoreCase("SENTBOX")) ||
                                Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.shortlisted))
                                || vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1") || from.equalsIgnoreCase("DailyMatches")))) {
                            ivContentPopup.setVisibility(View.VISIBLE);
                            isMenuVisible = false;
                        } else if ((Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) ||
                                Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles)) ||
                                ViewProfileActivity.from.equalsIgnoreCase("searchbyid")) && ((vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) || (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")))) {

                            ivContentPopup.setVisibility(View.GONE);

                        } else {
                            isMenuVisible = true;
                            ivContentPopup.setVisibility(View.VISIBLE);
                        }

                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Membership tag for paid profiles or SPECIAL_PRIV "10". SPECIAL_PRIV
                            // "0", "2", "5" and "9" each pick a tag drawable, and any other value,
                            // "10" included, gets the blank tag. An unpaid profile with another
                            // SPECIAL_PRIV keeps the image set in the layout.
                            if (vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                int tagrewResourceId;
                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("0"))
                                    tagrewResourceId = R.drawable.vp_gold_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("2"))
                                    tagrewResourceId = R.drawable.vp_platinum_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("5"))
                                    tagrewResourceId = R.drawable.vp_diamond_tag;
                                else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("9"))
                                    tagrewResourceId = R.drawable.vp_premium_tag;
                                else
                                    tagrewResourceId = R.drawable.tag_blank;

                                premiumtag_photoadded.setImageResource(tagrewResourceId);
                                // The assisted tag is shown only for SPECIAL_PRIV "3", "4" or
                                // "10". Because this sits inside the paid check, an unpaid profile
                                // with "3" or "4" never reaches it.
                                if (!vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") && !vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3") && !vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    rlAssistedTag.setVisibility(View.GONE);
                                } else {
                                    rlAssistedTag.setVisibility(View.VISIBLE);
                                    // The RM contact entry is added only when RMDIDNUMBER is
                                    // non-blank after trimming. Otherwise TAG_RMCONTACT keeps
                                    // whatever value the model already had.
                                    if (!vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")) {
                                        // The Relationship Manager entry is written into
                                        // CONTACTDETAILS here, before setContactInfo reads it
                                        // further down. Moving this after that call would drop the
                                        // entry. Example: RMCODECOUNTRY "12" and RMDIDNUMBER
                                        // "3456789" store "+123456789 |" under key "2".
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT = new ArrayMap<>();
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT.put("1", "Relationship Manager Contact");
                                        vpModelNew.MEMBERINFO.CONTACTDETAILS.TAG_RMCONTACT.put("2", "+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER + " |");
                                    }
                                }
                            }

                            // The own-profile branch is chosen by comparing the session MATRIID
                            // with the profile's id, ignoring case. Another member's profile is
                            // rendered only when MEMBERPHOTOINFO.RESPONSECODE is "200"; otherwise
                            // the whole header block is skipped.
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {

                                vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                                images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                                // Own horoscope: AVAILABLE "0" shows add, "1" or "3" shows view. A
                                // HOROSCOPE_FEATURE of "0" then hides both, whatever was set
                                // before.
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0")) {
                                    tvAddHoroscope.setVisibility(View.VISIBLE);
                                    tvViewHoroscope.setVisibility(View.GONE);
                                } else if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")) {
                                    tvAddHoroscope.setVisibility(View.GONE);
                                    tvViewHoroscope.setVisibility(View.VISIBLE);
                                }
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("0")) {
                                    tvAddHoroscope.setVisibility(View.GONE);
                                    tvViewHoroscope.setVisibility(View.GONE);
                                }
                                shortlist.setVisibility(View.GONE);
                                vp_self_comm.setVisibility(View.VISIBLE);
                                vp_communication.setVisibility(View.GONE);
                                oppProfileName.setVisibility(View.GONE);

                                if (!CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim().isEmpty() || CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)) != null) {
                                    // A width of WRAP_CONTENT with weight 0 makes the name take
                                    // only its text width. The unlock drawable on the right then
                                    // sits right after the text.
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    oppProfileName.setLayoutParams(params);
                                    oppProfileName.setGravity(Gravity.CENTER_VERTICAL);
                                    // ISMASK other than "0" means masked: the name gets the unlock
                                    // icon and the masked id is shown. "0" shows no icon and the
                                    // real MATRIID.
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    } else {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    }
                                }

                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                } else {
                                    oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                }

                                // TOTALCOUNT is compared as a string; the text is still set even
                                // when the count is hidden.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    photocount.setVisibility(View.GONE);
                                }
                                photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                // listOfImages collects approved images first and under-validation
                                // images after them. The under-validation ones are also copied
                                // into underValidationlistOfImages. Both lists must already exist;
                                // a NullPointerException here is swallowed and leaves the lists
                                // partly filled.
                                if ((!images_vp.isEmpty() || !vpModelNew.MEMBERPHOTOINFO.PHOTOPATH.isEmpty())) {
                                    try {
                                        images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;
                                        profileimage_popup = images_popup.split(",");
                                        // The popup image is the first THUMBSMALL entry joined to
                                        // PHOTOPATH. Example: "s1.jpg,s2.jpg" gives vp_imageurl +
                                        // "/s1.jpg".
                                        popup_image = vp_imageurl + "/" + profileimage_popup[0].trim();
                                        // The regex removes spaces around the commas. Example:
                                        // THUMBBIG "a.jpg , b.jpg" with PHOTOPATH "p" gives
                                        // "p/a.jpg" and "p/b.jpg".
                                        profileImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.THUMBBIG.split("\\s*,\\s*"));
                                        for (String image : profileImages) {
                                            listOfImages.add(vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + image);
                                        }
                                    } catch (NullPointerException e) {
                                        e.getMessage();
                                    }
                                }
                                if ((!vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450.isEmpty() || !vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.isEmpty())) {
                                    try {
                                        // Under-validation images use their own base path,
                                        // PHOTOPATH_450, not PHOTOPATH. Example: CROP450 "c1.jpg,
                                        // c2.jpg" gives PHOTOPATH_450 + "/c1.jpg" and
                                        // PHOTOPATH_450 + "/c2.jpg".
                                        underValidImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.split("\\s*,\\s*"));
                                        for (String image : underValidImages) {
                                            listOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + "/" + image);
                                            underValidationlistOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + "/" + image);
                                        }
                                    } catch (NullPointerException e) {
                                        e.getMessage();
                                    }
                                }
                                // With no photos, the image view is swapped for the add-photo
                                // frame, chosen by the viewer's gender.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    flNoPhoto.setVisibility(View.VISIBLE);
                                    profileimage.setVisibility(View.GONE);
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_male, R.drawable.vp_add_photo_male, 1, false, false);
                                    } else {
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_female, R.drawable.vp_add_photo_female, 1, false, false);
                                    }
                                }
                                // Choice of main photo. With approved images and no image under
                                // validation, the first THUMBMEDIUM entry is used. As soon as any
                                // image is under validation, the first of those is shown instead,
                                // even if approved images exist.
                                if (listOfImages != null && listOfImages.size() > 0 && underValidationlistOfImages != null && underValidationlistOfImages.size() == 0) {
                                    String profileimagePath = (vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + "/" + images_vp.split(",")[0]);
                                    Glide
                                            .with(context)
                                            .load(profileimagePath)
                                            .centerCrop()
                                            .into(profileimage);

                                } else if (underValidationlistOfImages != null && underValidationlistOfImages.size() > 0) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(underValidationlistOfImages.get(0))
                                            .apply(new RequestOptions()
                                                    .centerCrop()
                                                    .placeholder(R.drawable.no_image))
                                            .into(profileimage);
                                }

                            } else if (vpModelNew.MEMBERPHOTOINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                                // These views are looked up again on every parse.
                                tvProfileDesc = (CustomTextView) photoaddedlayout.findViewById(R.id.tvProfileDesc);

                                if (!CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).isEmpty() || (CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)) != null)) {
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    oppProfileName.setLayoutParams(params);
                                    oppProfileName.setGravity(Gravity.CENTER_VERTICAL);
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unlock, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    } else {
                                        oppProfileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        oppProfileName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                        ivContentName.setText(CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)).trim());
                                    }
                                }

                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    // The header id is changed only when the value is non-empty,
                                    // so an empty id keeps whatever ivContentMatriId already held.
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID.equalsIgnoreCase(""))
                                        ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                } else {
                                    oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    if (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equalsIgnoreCase(""))
                                        ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                }

                                // Summary line. The age comes first, then each non-empty part is
                                // prefixed with ", ". The city appears only when COUNTRYID is
                                // "98", and the country name only when it is not. Example with
                                // COUNTRYID "98": AGE "27 Yrs", HEIGHT "5 Ft 4 In", city "C",
                                // state "S" gives "27 Yrs, 5 Ft 4 In, C, S". With any other id and
                                // country "K" it gives "27 Yrs, 5 Ft 4 In, S, K". An empty AGE
                                // makes the text start with ", ".
                                tvProfileDesc.setText(
                                        (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.AGE).isEmpty() ? "" : ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.AGE))
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT))
                                                + ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID).equalsIgnoreCase("98") && (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY).isEmpty())) ? ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY) : "")
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE))
                                                + (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID).equalsIgnoreCase("98") || ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY))
                                );

                                //PhotoPath and PhotoInformation
                                vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                                images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                                images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;

                                // THUMBMEDIUM must pass hasImageExtension before it is split.
                                // Otherwise the add-photo drawable is set directly and nothing is
                                // fetched.
                                if ((!images_vp.isEmpty() || images_vp != null)
                                        && CommonUtilities.getInstance().hasImageExtension(images_vp)
                                        ) {

                                    profileimage_vp = images_vp.split(",");
                                    // Only the first comma-separated entry is used. Example:
                                    // "m1.jpg,m2.jpg" gives vp_imageurl + "/m1.jpg", which becomes
                                    // fullimagepath1 for both the header and the large image.
                                    finalimage = profileimage_vp[0].trim();
                                    fullimagepath = (vp_imageurl + "/" + finalimage);
                                    profileimage_popup = images_popup.split(",");
                                    popup_image = (vp_imageurl + "/" + profileimage_popup[0].trim());
                                    fullimagepath1 = fullimagepath;
                                    // The real photo is loaded only when PHOTO_SET_STATUS is "1"
                                    // and either PROTECT_PHOTO_SET_STATUS is "0", or it is "1" and
                                    // PRIVACY_PHOTO_STATUS is "1" or PHOTOGRANTREQSENT is "2".
                                    // Every other combination shows the request-photo placeholder
                                    // instead.
                                    if (((vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("0"))) ||
                                            ((vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("1")) && (vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHOTO_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.PHOTOGRANTREQSENT.equalsIgnoreCase("2")))) {
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivContentPhoto, -1, -1, 1, true, false);
                                        // The placeholder follows the viewer's gender: a session
                                        // USER_GENDER of "1" uses the female avatar for the
                                        // profile shown, and any other value the male avatar.
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            Glide.with(context)
                                                    .load(fullimagepath1)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                            try {
                                                                ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }

                                                            // Returning false lets Glide go on and show the
                                                            // error drawable after the failure has been logged.
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            return false;
                                                        }
                                                    })
                                                    .apply(new RequestOptions()
                                                            .centerCrop()
                                                            .placeholder(R.drawable.vp_female_avatar)
                                                            .error(R.drawable.vp_female_avatar))
                                                    .into(profileimage);

                                        } else {
                                            Glide.with(context)
                                                    .load(fullimagepath1)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            try {
                                                                ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }

                                                            return false;

                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            // Only this branch resumes the postponed enter
                                                            // transition, and only once the image is ready.
                                                            // Returning false still lets Glide put the image
                                                            // into profileimage.
                                                            startPostponedEnterTransition();
                                                            return false;
                                                        }
                                                    })
                                                    .apply(new RequestOptions()
                                                            .centerCrop()
                                                            .placeholder(R.drawable.vp_male_avatar)
                                                            .error(R.drawable.vp_male_avatar))
                                                    .into(profileimage);

                                        }
                                    } else {
                                        // Photo hidden by privacy. The photo view is swapped for
                                        // the no-photo frame, using a request-photo drawable
                                        // chosen by the viewer's gender: "1" uses the female one,
                                        // any other value the male one.
                                        flNoPhoto.setVisibility(View.VISIBLE);
                                        profileimage.setVisibility(View.GONE);
                                        int loadDefaultImg;
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            loadDefaultImg = R.drawable.vp_request_photo_female;
                                        } else {
                                            loadDefaultImg = R.drawable.vp_request_photo_male;
                                        }
                                        CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, loadDefaultImg, loadDefaultImg, 1, false, false);
                                    }

                                } else {
                                    // No usable image. A USER_GENDER outside "1" and "2" leaves
                                    // profileimage unchanged.
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        profileimage.setImageResource(R.drawable.add_photo_female);
                                    } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                        profileimage.setImageResource(R.drawable.add_photo_male);
                                    }

                                }
                                // Request-horoscope is shown only when the feature is "1" and
                                // AVAILABLE is "0"; nothing here hides it again.
                                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0"))
                                    tvReqHoroscope.setVisibility(View.VISIBLE);

                                // The contact upgrade button is hidden only for SESSPAIDSTATUS
                                // "1".
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    btnContactDetUpgrade.setVisibility(View.GONE);
                                } else
                                    btnContactDetUpgrade.setVisibility(View.VISIBLE);

                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    photocount.setVisibility(View.GONE);
                                }
                                photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                lastOnLine = (CustomTextView) photoaddedlayout.findViewById(R.id.lastonline);
                                tvViewParentContact = (CustomTextView) photoaddedlayout.findViewById(R.id.tvViewParentContact);
                                if (vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT != null && vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT.equalsIgnoreCase("1")) {
                                    tvViewParentContact.setVisibility(View.VISIBLE);
                                }
                                // The parent-contact link reuses the phone control's click
                                // handler, so both follow the same flow.
                                tvViewParentContact.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        vp_phone.performClick();
                                    }
                                });
                                lastOnLine.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // For a masked profile (ISMASK not "0"), tapping the
                                        // online label sends an analytics event and opens the chat
                                        // promo popup instead of the chat screen. The event action
                                        // is the nearby label when ViewProfileActivity.isfrom is
                                        // "nearbymatches", and the view-profile label otherwise.
                                        if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_Chat_button), 1);
                                            else
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_Chat_button), 1);

                                            CommonUtilities.getInstance().showChatPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                                        } else
                                            gotoChatScreen(getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.action_click), getResources().getString(R.string.Chat_Now), false);
                                    }
                                });
                                // ONLINEFLAG is matched with contains, so any value with a "1" in
                                // it counts as online. Offline example: LAST_LOGIN "2 hours" gives
                                // "Last Online : 2 hours ago".
                                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.contains("1")) {
                                    lastOnLine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat, 0, 0, 0);
                                    lastOnLine.setText("" + vpModelNew.MEMBERINFO.STATUS.LAST_LOGIN);
                                    lastOnLine.setText(" Chat Now");
                                } else {
                                    lastOnLine.setText("Last Online : " + vpModelNew.MEMBERINFO.STATUS.LAST_LOGIN + " ago");
                                }
                            }
                            // Another member's profile that is blocked ("1") or ignored ("2")
                            // shows only the matching remove-from-list prompt and hides the
                            // communication, error and completeness panels.
                            if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))
                                    && ((vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) || (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")))) {

                                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")) {
                                    ignore_block.setVisibility(View.VISIBLE);
                                    ivContentPopup.setVisibility(View.GONE);
                                    isMenuVisible = false;
                                    if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1"))
                                        ignore_block_desc.setText("Remove from block list");
                                    else if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                                        ignore_block_desc.setText("Remove from ignore list");

                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                    profileCompleteInfo.setVisibility(View.GONE);
                                }
                                // This return leaves only the Runnable. For a blocked or ignored
                                // profile it skips every section below, including the
                                // similar-matches cards and the final visibility switch. The code
                                // after runOnUiThread still runs: the preview check, the
                                // strict-filter scroll, the rate popup, the mailer step and the
                                // survey.
                                return;
                            }

                            // The horoscope control needs feature "1" and AVAILABLE "1" or "3".
                            if (((vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                                    (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                            vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")))))

                                horoscope.setVisibility(View.VISIBLE);
                            else
                                horoscope.setVisibility(View.GONE);
                            // SHORTLISTED_STATUS values other than "0" and "1" leave the shortlist
                            // icon unchanged.
                            if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1")) {

                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                                shortlist.setText("Shortlisted");

                            } else if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                            }

                            if (!Constants.isSelfProfile) {
                                // The unpaid offer banner is hidden for a paid session
                                // (SESSPAIDSTATUS "1"), or for a masked profile whose
                                // LASTCONVERSATION has a COMMUNICATIONCOUNT of "0". Otherwise it
                                // is shown.
                                if (((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) && (vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0"))) || Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                    vp_bottom_uppaid_offer.setVisibility(View.GONE);
                                } else {
                                    vp_bottom_uppaid_offer.setVisibility(View.VISIBLE);
                                }
                            }

                            // LASTCONVERSATION codes. "621" and "200" both show the bottom banner
                            // and attach the scroll handling, but only "200" fills the
                            // conversation card. "711" only adjusts the photo-count and add-photo
                            // controls. Any other code, or a null LASTCONVERSATION, leaves these
                            // views as the layout set them.
                            if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {

                                // Under "621" the personal-message control is shown only for a
                                // paid session.
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))
                                    sendpersonalmessage.setVisibility(View.VISIBLE);
                                else
                                    sendpersonalmessage.setVisibility(View.GONE);

                                showBottomEIBanner();
                                onViewprfoileScroll();

                            } else if ((vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200"))) {

                                showBottomEIBanner();
                                onViewprfoileScroll();
                                // Some conversations between members are found here
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                txt_more_conversation.setVisibility(View.VISIBLE);
                                txt_more_conversation.setText("+ More Conversations");


                                // Received item. MSG_TYPE "2" branches use the interest strings
                                // and MSG_TYPE "1" branches use the message strings. Each branch
                                // is picked by INT_READ_STATUS and STATUS, and a combination not
                                // listed leaves the card texts from the layout.
                                if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgRec")) {

                                    // Unread pending interest: both buttons are shown, and the
                                    // read-status call is made once for this message. The read
                                    // pending interest below only shows the right button.
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);

                                        // CURRENTMSGID is static, so all instances of this
                                        // fragment share it. The read call is made at most once
                                        // per message id, and only when this page is the one the
                                        // ViewPager currently shows (getCurrentItem equals
                                        // selectedPosition). Pages that are built but not on
                                        // screen therefore do not mark the message read.
                                        if (viewPager.getCurrentItem() == selectedPosition && !CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                            CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                            unreadToReaddata();
                                        }


                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);


                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.rm_accepted_paid));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                // String.replace swaps every "her" in the resource,
                                                // including inside longer words, so rm_accepted must
                                                // contain "her" only as the pronoun. USER_GENDER "2"
                                                // switches it to "him"; other values keep the
                                                // resource text.
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }

                                            // LinkMovementMethod makes links in the HTML text
                                            // tappable. Branches that use plain resource strings
                                            // do not set it.
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_moreinfo));
                                        vp_comm_text.setText("View & Reply ");

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest));
                                        } else {
                                            // In the declined texts USER_GENDER "1" keeps the
                                            // resource, and any other value replaces "her" with
                                            // "his".
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest).replace("her", "his"));
                                        }
                                        vp_comm_text.setText("Accept");

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_receive_msg));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);

                                        if (viewPager.getCurrentItem() == selectedPosition && !CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                            CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                            unreadToReaddata();
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        communicationtext.setText(context.getResources().getString(R.string.rm_response_pending));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                        txt_more_conversation.setVisibility(View.VISIBLE);
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.rm_replied_paid);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied_paid).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("Send new mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.rm_replied);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("View & Reply ");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        }

                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message));
                                        } else {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                                        }

                                    }

                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgSent")) {

                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        // twoDatesBetweenTime is compared with "lessthan24" and
                                        // "greaterthan24" only. Any other result sets neither the
                                        // text nor the button, though an unpaid session still
                                        // shows the pay promo.
                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {


                                                vp_comm_btn_right.setVisibility(View.GONE);
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            }

                                        } else {

                                            // Unpaid sent interest with no response yet: pay promo
                                            // type 1 is shown before the text. An accepted
                                            // interest further down uses type 2.
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_btn_right.setVisibility(View.GONE);

                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                // After 24 hours the right button is restyled into a
                                                // white-text "Send Reminder" button. The style is
                                                // not reset on other paths, so a reused view keeps
                                                // it.
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));

                                                // The reminder button stays only for an unmasked
                                                // profile (ISMASK "0"), overriding the visibility
                                                // set just above.
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");


                                            }

                                        } else {
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.GONE);

                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));


                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }


                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_accepted_interest));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            showPayPromoEI(2);
                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_moreinfo));
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_moreinfo)));
                                            vp_comm_text.setText("Upgrade now");
                                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_arrow_w, 0);


                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            vp_comm_text.setText("View similar matches");
                                        }

                                        // The decline text comes from setDeclineReason with the
                                        // "interest" kind, and it fills communicationtext
                                        // directly.
                                        CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "interest", communicationtext);

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));


                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {

                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {


                                            communicationtext.setText(context.getResources().getString(R.string.sm_read_message));
                                            vp_comm_text.setText("View similar matches");
                                        }

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);

                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");


                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setPadding(5, 5, 5, 5);
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));

                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {

                                                    vp_comm_btn_right.setVisibility(View.GONE);

                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);

                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                                            }
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    } else if ((vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("Send new mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {

                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            // The declined message uses the "message" kind of
                                            // setDeclineReason; only the left button label depends
                                            // on the paid state.
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("Send Mail");

                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("View similar matches");

                                        }

                                    }

                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID.equalsIgnoreCase("")) {

                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                    viewprofile_add_details.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setText("+ More Conversations");

                                    String reqSentby = "";
                                    String reqSentto = "";

                                    // Pronouns come from the viewer's gender: "1" gives "She" and
                                    // "her", any other value "He" and "his".
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        reqSentto = "She";
                                    } else
                                        reqSentto = "He";

                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        reqSentby = "her";
                                    } else
                                        reqSentby = "his";


                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqSent")) {

                                        // MSG_DET "2", "4" and "6" are the view-type requests and
                                        // use the conversation card; every other MSG_DET is an
                                        // add-type request and uses the add-details panel. Example
                                        // add text: "You have requested to add her " + request
                                        // name + ".".
                                        if (!vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {

                                            reqSent_content = "You have requested to add " + reqSentby + " " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            tvReqAdd.setText(reqSent_content);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            {
                                                btnReqAdd.setVisibility(View.GONE);

                                            }
                                        } else {
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.GONE);

                                            reqSent_content = "You have requested to view " + reqSentby + " " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            communicationtext.setText(reqSent_content);

                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            btnReqAdd.setVisibility(View.GONE);

                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqRec")) {

                                        // A received add-type request shows the add button and
                                        // tags tvReqAdd with MSG_DET, which click handling can
                                        // read later.
                                        if (!vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {
                                            txtAddCommHistory.setVisibility(View.VISIBLE);
                                            reqSent_content = reqSentto + " requested you to add " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + " details";
                                            tvReqAdd.setText(reqSent_content);

                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);

                                            vp_comm_btn.setVisibility(View.GONE);
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            btnReqAdd.setVisibility(View.VISIBLE);
                                            vp_comm_happened.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.VISIBLE);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);

                                        } else {


                                            // A received view-type request shows Grant and Decline
                                            // and stores MSG_DET on txt_more_conversation.
                                            vp_comm_happened.setVisibility(View.VISIBLE);
                                            viewprofile_add_details.setVisibility(View.GONE);
                                            vp_comm_text.setText("Grant");
                                            vp_comm_text_right.setText("Decline ");

                                            String req = reqSentto + " has requested you to view your " + CommonServiceCodes.getInstance().getRequestName(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET) + ".";
                                            communicationtext.setText(req);
                                            txt_more_conversation.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            btnReqAdd.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.VISIBLE);
                                            vp_comm_btn_right.setVisibility(View.VISIBLE);


                                        }

                                    }


                                } else {
                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);

                                }

                            } else if ((vpModelNew.LASTCONVERSATION != null) && (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("711"))) {
                                // Under "711", a TOTALCOUNT of "0" shows the add-photo control and
                                // hides the count. Exactly "10" hides the add control. Any other
                                // value shows both.
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.GONE);
                                } else if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("10")) {
                                    tvManagePhotoAdd.setVisibility(View.GONE);
                                    photocount.setVisibility(View.VISIBLE);
                                } else {
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.VISIBLE);
                                }
                            }
                            // Another member's About Me appears only when non-empty, without the
                            // edit control. The own profile always shows the section with edit. A
                            // null text there gets the placeholder title and an empty body.
                            if ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null && ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) == null) || !Constants.isSelfProfile) {

                                if ((vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null) && (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null) & !ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF).isEmpty()) {

                                    moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                    moreabtme_edit.setVisibility(View.GONE);
                                    setAboutMySelf();

                                }
                            } else {

                                moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                moreabtme_edit.setVisibility(View.VISIBLE);
                                if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF) != null) {
                                    setAboutMySelf();

                                } else {
                                    moreabtme_title.setText("A few lines about myself");
                                    moreAboutMe.setText("");
                                }
                            }

                            // Other members get basic details without edit; the own profile always
                            // shows the section with edit.
                            if ((vpModelNew.MEMBERINFO.BASICDETAILS != null && vpModelNew.MEMBERINFO.BASICDETAILS == null) || !Constants.isSelfProfile) {

                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                    basicdetails_edit.setVisibility(View.GONE);
                                    setBasicDetails();
                                }

                            } else {

                                basicdetails_dynamic.setVisibility(View.VISIBLE);
                                basicdetails_edit.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null)
                                    setBasicDetails();

                            }
                            // The contact section is hidden on the own profile. For others it is
                            // filled only when CONTACTDETAILS is present; this reads the RM entry
                            // stored above.
                            if (Constants.isSelfProfile) {
                                llcontactinfo.setVisibility(View.GONE);
                            } else if (vpModelNew.MEMBERINFO.CONTACTDETAILS != null) {

                                contactdetails_edit.setVisibility(View.GONE);
                                setContactInfo();

                            }

                            if (Constants.isSelfProfile) {

                                religiousdetails_edit.setVisibility(View.VISIBLE);
                                religiousinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null)
                                    setReligiousInfo();


                            } else if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {

                                religiousdetails_edit.setVisibility(View.GONE);
                                setReligiousInfo();

                            }
                            if (Constants.isSelfProfile) {

                                professionalinfo_edit.setVisibility(View.VISIBLE);
                                professionalinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {
                                    setProfessionalInfo();
                                    // For the own profile, Constants.regCountryKey is set from the
                                    // residence COUNTRYID. This is a global side effect and
                                    // happens only when PROFESSIONALINFO is present.
                                    Constants.regCountryKey = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID);
                                }
                            } else if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {

                                setProfessionalInfo();

                            }
                            if (Constants.isSelfProfile) {

                                location_edit.setVisibility(View.VISIBLE);
                                locationinfo_dynamic.setVisibility(View.VISIBLE);

                                if (vpModelNew.MEMBERINFO.RESIDENCE != null)
                                    setLocation();

                            } else if (vpModelNew.MEMBERINFO.RESIDENCE != null) {

                                setLocation();

                            }
                            // The own profile shows an empty family section with edit when
                            // MEMBERFAMILYINFO is null. Other members get the section only when it
                            // is present.
                            if (vpModelNew.MEMBERFAMILYINFO == null && Constants.isSelfProfile) {
                                memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);

                            } else if (vpModelNew.MEMBERFAMILYINFO != null) {
                                if (Constants.isSelfProfile) {
                                    memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                    memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);

                                    if (vpModelNew.MEMBERFAMILYINFO != null)
                                        setMemberFamilyInfo();


                                } else {

                                    setMemberFamilyInfo();

                                }


                            }

                            // The text goes through setFromHtml twice: the first pass decodes
                            // entities such as "&lt;b&gt;" into "<b>", and the second renders the
                            // tags. Prefixing with "" turns the result into a plain String, so
                            // only the decoded characters remain, not the formatting.
                            if (Constants.isSelfProfile) {

                                aboutmyfamily_edit.setVisibility(View.VISIBLE);
                                aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERFAMILYINFO != null && vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY != null)
                                    aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));

                            } else if ((vpModelNew != null) && (vpModelNew.MEMBERFAMILYINFO != null) && (vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY != null) && (!vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY.isEmpty())) {

                                aboutmyfamily_edit.setVisibility(View.GONE);
                                aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.weight = 0.0f;
                                aboutmyfamily_title.setLayoutParams(params);
                                // A masked profile with a non-blank ISMASK gets a lock icon on the
                                // title. It is shortened to two lines and blurred only when
                                // ISMASKIMAGE is "1".
                                if ((vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0) && ((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) || (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2")) && (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")))) {

                                    aboutmyfamily_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("1")) {

                                        aboutmyfamily.setEllipsize(android.text.TextUtils.TruncateAt.END);
                                        aboutmyfamily.setMaxLines(2);
                                        aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                        CommonUtilities.getInstance().blurEffect(4, aboutmyfamily);
                                    } else {
                                        aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                    }
                                } else {
                                    aboutmyfamily_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                                }
                            }

                            if (Constants.isSelfProfile) {

                                habits_edit.setVisibility(View.VISIBLE);
                                habits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.HABITS != null)
                                    setHabits();


                            } else if (vpModelNew.MEMBERINFO.HABITS != null) {

                                habits_edit.setVisibility(View.GONE);
                                setHabits();

                            }
                            if (Constants.isSelfProfile) {
                                memberlifestyle_edit.setVisibility(View.VISIBLE);
                                memberlifestyle_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERLIFESTYLEINFO != null)
                                    setLifeStyle();

                            } else if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                memberlifestyle_edit.setVisibility(View.GONE);
                                setLifeStyle();

                            }
                            // The strict-filter link needs both STRICTFLAG and the own profile.
                            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile)
                                txtManageStrictFilter.setVisibility(View.VISIBLE);
                            else
                                txtManageStrictFilter.setVisibility(View.GONE);
                            // The own profile always shows the partner description with edit.
                            // Other members need a non-empty description.
                            if (((vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null)) && (Constants.isSelfProfile)) {
                                aboutmypartner_edit.setVisibility(View.VISIBLE);
                                aboutmypartner_dynamic.setVisibility(View.VISIBLE);

                                if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION) != null) {

                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                }


                            } else if ((ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION) != null) && (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION).isEmpty())) {


                                aboutmypartner_dynamic.setVisibility(View.VISIBLE);
                                aboutmypartner_edit.setVisibility(View.GONE);
                                // Partner description lock. Here the blur applies whenever
                                // ISMASKIMAGE is not "0", unlike the family text, which blurs only
                                // for "1".
                                if ((vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0) && ((!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) && !Constants.isSelfProfile) {
                                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.weight = 0.0f;
                                    aboutmypartner_title.setLayoutParams(params);
                                    aboutmypartner_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("0")) {

                                        aboutmypartnerdescription.setEllipsize(android.text.TextUtils.TruncateAt.END);
                                        aboutmypartnerdescription.setMaxLines(2);
                                        aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                        CommonUtilities.getInstance().blurEffect(4, aboutmypartnerdescription);
                                    } else {
                                        aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));
                                    }
                                } else {


                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION)).toString()));

                                }
                            }

                            if (Constants.isSelfProfile) {
                                partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null)
                                    setPartnerBasicDetails();

                            } else if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {
                                partnerbasicdetail_edit.setVisibility(View.GONE);
                                setPartnerBasicDetails();

                            }

                            if (Constants.isSelfProfile) {
                                partnerreligious_edit.setVisibility(View.VISIBLE);
                                partnerreligious_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null)
                                    setPartnerReligiousInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                partnerreligious_edit.setVisibility(View.GONE);
                                setPartnerReligiousInfo();

                            }

                            if (Constants.isSelfProfile) {
                                partnerprofessional_edit.setVisibility(View.VISIBLE);
                                partnerprofessional_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null)
                                    setPartnerProfessionalInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                partnerprofessional_edit.setVisibility(View.GONE);
                                setPartnerProfessionalInfo();

                            }
                            if (Constants.isSelfProfile) {
                                partnerlocation_edit.setVisibility(View.VISIBLE);
                                partnerlocation_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null)
                                    setPartnerLocationInfo();

                            } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                partnerlocation_edit.setVisibility(View.GONE);
                                setPartnerLocationInfo();

                            }
                            if (Constants.isSelfProfile) {
                                partnerhabits_edit.setVisibility(View.VISIBLE);
                                partnerhabits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.HABITS != null)
                                    setPartnerHabits();

                            } else if (vpModelNew.MEMBERPARTNERINFO.HABITS != null) {
                                partnerhabits_edit.setVisibility(View.GONE);
                                setPartnerHabits();

                            }

                            try {
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0) {
                                    for (int i = 0; i < vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size(); i++) {
                                        try {

                                            if (minflate == null)
                                                minflate = LayoutInflater.from(context);
                                            // Cards are inflated with attachToRoot false and then
                                            // added explicitly. Each one takes its list index as
                                            // its id, and the card view is handed to
                                            // selectedSimilarProfile for its click handling.
                                            similarprofileview = minflate.inflate(R.layout.similarmatches, similarProfilePager, false);
                                            similarprofileview.setId(i);
                                            similarProfilePager.addView(similarprofileview);

                                            similarprofilename = (CustomTextView) similarprofileview.findViewById(R.id.similarprofilename);

                                            ImageView similarmatchesphoto = (ImageView) similarprofileview.findViewById(R.id.similarmatchesphoto);
                                            // A photo without an image extension gets the
                                            // add-photo drawable for the viewer's gender, and
                                            // nothing is loaded. A USER_GENDER outside "1" and "2"
                                            // leaves the image empty.
                                            if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO.isEmpty() && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO == null || !CommonUtilities.getInstance().hasImageExtension(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO)) {

                                                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                                    similarmatchesphoto.setImageResource(R.drawable.add_photo_female);
                                                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    similarmatchesphoto.setImageResource(R.drawable.add_photo_male);
                                                }
                                            } else {
                                                CommonUtilities.getInstance().loadGlideImage(context, vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO, similarmatchesphoto, -1, Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.add_photo_female : R.drawable.add_photo_male, 1, false, true);
                                            }

                                            try {
                                                // The first letter is upper-cased and names longer
                                                // than 10 characters are cut to 11 characters plus
                                                // "...". Example: "abcdefghijklmn" gives
                                                // "Abcdefghijk...". An empty NAME throws here, and
                                                // the inner catch skips the rest of that card even
                                                // though it has already been added.
                                                String name = Character.toUpperCase(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.charAt(0)) + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.substring(1);
                                                if (name.length() > 10) {
                                                    name = name.substring(0, 11) + "...";
                                                }
                                                similarprofilename.setText(name);

                                                similarageandstate = (CustomTextView) similarprofileview.findViewById(R.id.ageandstate);
                                                // Age and state are joined and cut to 12 characters
                                                // plus "..." once longer than 12. Example: "27,
                                                // Abcdefghijk" (15) gives "27, Abcdefgh...".
                                                name = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).AGE + ", " + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).STATE;
                                                if (name.length() > 12) {
                                                    name = name.substring(0, 12) + "...";
                                                }
                                                similarageandstate.setText(name);

                                                String similarMatriid, similarMaskedMatriId, similarOppprofileName, similarphotoPath;
                                                similarMatriid = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MATRIID;
                                                similarMaskedMatriId = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MASKEDMATRIID;
                                                similarOppprofileName = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME;
                                                similarphotoPath = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO;
                                                selectedSimilarProfile(similarMatriid, similarOppprofileName, similarphotoPath, similarprofileview, similarMaskedMatriId);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs in finally, so the section is shown whenever the list is
                                // non-empty, even if some cards failed. The DailyMatches source
                                // always hides it, checked after the show.
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0) {
                                    similarmatcheslayout.setVisibility(View.VISIBLE);
                                }
                                if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                    similarmatcheslayout.setVisibility(View.GONE);
                            }


                            // This comes last in the Runnable: the page body appears only after
                            // all sections are filled. The own profile gets the self action bar
                            // and others the communication bar.
                            layViewProf.setVisibility(View.VISIBLE);
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                vp_communication.setVisibility(View.GONE);
                                vp_self_comm.setVisibility(View.VISIBLE);
                            } else {
                                vp_communication.setVisibility(View.VISIBLE);
                                vp_self_comm.setVisibility(View.GONE);
                            }

                            viewprofileblocked.setVisibility(View.GONE);
                            vp_entire_profile_info.setVisibility(View.VISIBLE);

                        }
                    });
                    // The swipe preview is shown at most once per install. The preference flag is
                    // written before showPreviewViewProfile runs, so a failure inside the preview
                    // does not make it show again. It needs the next-profile control to be visible
                    // and a non-empty Constants.alllistdata.
                    if (!SharedPreferenceData.getInstance().getBooleanSP(context, context.getString(R.string.show_preview_vp))) {
                        if (nextprofile.getVisibility() == View.VISIBLE && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                            SharedPreferenceData.getInstance().saveBooleanSP(context, context.getString(R.string.show_preview_vp), true);
                            showPreviewViewProfile();
                        }
                    }
                } else {

                    // Error path. Each known code picks its message. "615" inserts
                    // maskedOppMatriId, and any other code shows the common message followed by
                    // the code, e.g. "[640]".
                    if (vpModelNew.RESPONSECODE.equalsIgnoreCase("651")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_blocked_profile_651));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("652")) {

                        error_desc_vp.setText(context.getResources().getString(R.string.vp_ignored_profile_652));

                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("500")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_not_authorized_profile_500));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("618")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_incorrect_id_618));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("616")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_616));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("619")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_suspended_profile_619));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("615")) {
                        error_desc_vp.setText("The profile " + maskedOppMatriId + " is deleted or currently unavailable.");
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("623")) {
                        error_desc_vp.setText("This profile is deleted or currently unavailable.");
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("620")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_divorcee_unmarried_620));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("617")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_617));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("614")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_mobile_not_verified_614));
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("626")) {
                        // "626" logs in again through loginIntoApp. Only when the result is valid
                        // does it close this screen and open the home screen.
                        error_desc_vp.setText(context.getResources().getString(R.string.common_error_msg));
                        String res = CommonUtilities.getInstance().loginIntoApp(mActivity);
                        if (res != null && CommonUtilities.getInstance().checkLoginIsValidOrNot(res, mActivity)) {
                            mActivity.finish();
                            startActivity(new Intent(context, HomeScreenActivity.class));
                        }
                    } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("502")) {
                        error_desc_vp.setText(context.getResources().getString(R.string.error_502));
                    } else {
                        error_desc_vp.setText(context.getResources().getString(R.string.vp_commom_error_600) + " [" + vpModelNew.RESPONSECODE + "]");
                    }
                    // The error panel replaces the header and scroll content, so the toolbar gets
                    // a solid primary colour.
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    photoaddedlayout.setVisibility(View.GONE);
                    viewProfileScrollView.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    // The failure is reported with type "6" together with the raw response, which
                    // is the only use of response here.
                    ExceptionTrack.getInstance().TrackFailureStatus("6", response);

                }
                progressTotal.setVisibility(View.GONE);
                profileimage.setClickable(true);
                // The scroll to the partner-preference section is delayed 500 ms on this thread's
                // Looper, so it runs after the work queued above. It fires when fabAction is
                // "partner_pref" or "pp", or when ISSTRICTFILTER is set. The flag is cleared only
                // after the scroll has run.
                if ((fabAction != null && ((fabAction.equalsIgnoreCase("partner_pref")) || (fabAction.equalsIgnoreCase("pp"))) || ISSTRICTFILTER)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pointPPSection();
                            ISSTRICTFILTER = false;
                        }
                    }, 500);
                }
                // The rate popup is driven by the RATE_VIEWPROFILE_COUNT counter.
                CommonUtilities.getInstance().showRatePopup(context, "RATE_VIEWPROFILE_COUNT", "10", 3000L);
                doMailerOperation();
                // After 100 ms the scroll view is nudged by one pixel from the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewProfileScrollView.scrollTo(0, 1);
                    }
                }, 100);

                // The survey popup is offered only on other members' profiles.
                if (!Constants.isSelfProfile) {
                    CommonServiceCodes.getInstance().surveyPopup(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionTrack.getInstance().TrackLog(e);
            }
        } finally {
            // Runs even when rendering threw, so the spinner never stays up. isAdded guards
            // getString, which throws when the fragment is detached.
            progressTotal.setVisibility(View.GONE);
            if (isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
        }
        // The previous and next controls are re-enabled only after the finally block; nextprofile
        // is null-checked here.
        prevprofile.setClickable(true);
        if (nextprofile != null) {
            nextprofile.setClickable(true);
        }


    }

    private void strictPP() {
        try {
            LinkedTreeMap<String, String> mapPartnerPreference = new LinkedTreeMap<>();
            mapPartnerPreference.put("BASICDETAILS", "Basic Preference");
            mapPartnerPreference.put("RELIGIOUSINFO", "Religious Preference");
            mapPartnerPreference.put("PROFESSIONALINFO", "Professional Preference");
            mapPartnerPreference.put("RESIDENCE", "Location Preference");
            mapPartnerPreference.put("HABITS", "Habits Preference");
            // Rows are built only for the user's own profile when STRICTFLAG is present. Otherwise
            // the strict-filter link is hidden and strictDataArrayList keeps whatever it held
            // before.
            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile) {
                strictDataArrayList = new ArrayList<StrictData>();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                String json = gson.toJson(vpModelNew.STRICTFLAG);
                LinkedTreeMap<String, LinkedTreeMap<String, LinkedTreeMap<String, String>>> dataList = gson.fromJson(json, LinkedTreeMap.class);

                for (String key : mapPartnerPreference.keySet()) {
                    LinkedTreeMap<String, LinkedTreeMap<String, String>> strictList = null;
                    // A section the server did not send gets no header row.
                    if (dataList.get(key) != null) {
                        strictList = dataList.get(key);
                        if (strictList != null) {
                            // Each section starts with a header row that carries only the label
                            // and the true flag. Its field rows follow with the false flag.
                            StrictData strictData = new StrictData(mapPartnerPreference.get(key), "", "", "", "", "", true);
                            strictDataArrayList.add(strictData);
                            if (strictList.keySet() != null) {
                                for (String keySet : strictList.keySet()) {
                                    if (strictList.get(keySet) != null) {
                                        // A row is kept only when its map holds more than four
                                        // entries, and fields are then read by the keys "1" to
                                        // "5"; a row with four or fewer entries is dropped without
                                        // notice.
                                        if (strictList.get(keySet).size() > 4) {
                                            String colName = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("1");
                                            String strVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("2");
                                            String dbVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("3");
                                            String interActn = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("4");
                                            String changedVal = strictList.get(keySet) == null ? "" : strictList.get(keySet).get("5");
                                            StrictData strictData1 = new StrictData("", colName, strVal, dbVal, interActn, changedVal, false);
                                            strictDataArrayList.add(strictData1);
                                        }

                                    }

                                }
                            }


                        }

                    }

                }

            } else {
                txtManageStrictFilter.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * While mIsTheTitleVisible is true, or for another member's profile not yet loaded, the
     * toolbar is left untouched.
     */
    private void setToolbarBarTittle(final Toolbar mToolbar) {
        String tittle = "";
        if (Constants.isSelfProfile && !mIsTheTitleVisible) {
            tittle = mActivity.getResources().getString(R.string.ln_editprofile);

        } else {
            if (vpModelNew != null && !mIsTheTitleVisible) {
                // A null masked id leaves the title empty. MEMBERINFO is taken as present once
                // vpModelNew is set.
                if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null)

                    tittle = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;

            } else {
                return;
            }

        }
        mToolbar.setTitle(tittle);
    }

    private void pointPPSection() {
        try {

            Point size = new Point();
            ((Activity) this.context).getWindowManager().getDefaultDisplay().getSize(size);
            appbarLayout.setExpanded(false, true);
            // getBottom is relative to the parent and is 0 before layout, so calling this before
            // the view is laid out scrolls to the top.
            viewProfileScrollView.smoothScrollTo(0, rlPartnerPref.getBottom());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void doMailerOperation() {
        try {
            // A push code clicks the matching control only when the selected matrimony id equals
            // this profile's id, so a notification meant for another profile does nothing here. A
            // branch that fires rewrites push to "frompush" so its click does not repeat.
            if (ViewProfileActivity.push != null) {
                if (ViewProfileActivity.push.equalsIgnoreCase("300") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn != null)
                        vp_comm_btn.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("400") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn_right != null)
                        vp_comm_btn_right.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("800") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vp_comm_btn != null)
                        vp_comm_btn.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if ((ViewProfileActivity.push.equalsIgnoreCase("interest") || ViewProfileActivity.push.equalsIgnoreCase("message")) && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (vpModelNew.LASTCONVERSATION != null) {
                        // The interest/message push clicks only when the response code is "621".
                        // Otherwise push is left unchanged and mark-as-viewed is skipped.
                        if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                            send_yes_interest_btn.performClick();
                            ViewProfileActivity.push = "frompush";
                        }
                    }
                } else if ((ViewProfileActivity.push.equalsIgnoreCase("photo") || ViewProfileActivity.push.equalsIgnoreCase("grandphoto")) && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (profileimage != null)
                        profileimage.performClick();
                    ViewProfileActivity.push = "frompush";
                } else if (ViewProfileActivity.push.equalsIgnoreCase("Shortlist") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    if (shortlist != null)
                        shortlist.performClick();
                    ViewProfileActivity.push = "frompush";
                }

                // A rich action of "yes" sets push to "frompush" even when no branch above
                // matched, so mark-as-viewed still goes out.
                if (ViewProfileActivity.RichAction != null) {
                    if (ViewProfileActivity.RichAction.equalsIgnoreCase("yes")) {
                        ViewProfileActivity.push = "frompush";

                    }

                }

                // Mark-as-viewed is sent only when push ended as "frompush" for this same profile.
                // Because push keeps that value, a later call for the same profile sends it again.
                if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Splash.selectedMatrimonyId.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36), context, oppositeMatriId, selectedPosition, 2, "", false, "", "View Profile - ");
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Without a network nothing is sent and there is no retry.
     */
    private void unreadToReaddata() {
        // Modifying Server message status from unread to read
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            try {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                // Only message types "1" and "2" add a fourth value. Any other type sends three
                // entries.
                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                    nameValuePairs.add("2");
                } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                    nameValuePairs.add("1");
                }
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 308));
                this.mCallList.add(emailModelCall);
                // The response comes back through mListener under code 308.
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 308);

            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }
    }

    // function to send interest from sticky button
    private String doSendStickyInterest() {
        try {
            // The branch follows the button's visible label, compared ignoring case. Any other
            // label, including a changed or translated one, takes the mail flow below.
            if (vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                // Analytics
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                }
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID); // MatriId
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)); // opposite matri Id
                nameValuePairs.add("single");
                nameValuePairs.add("2");
                nameValuePairs.add("1");
                // Parameters are built with code 302, but the response reaches the listener under
                // 13, unlike doYesSendInterest, which uses 302 for both.
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
                this.mCallList.add(emailModelCall);
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 13);
            } else {
                // The progress dialog is closed before the mail dialog opens, so the two do not
                // overlap.
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), this.popup_image);
            }
        } catch (Exception ex) {
            ex.getMessage();
            sApiResult = "";
        }
        // sApiResult is not set on success, so the caller gets whatever the field already held, or
        // "" after an exception.
        return sApiResult;
    }

    /**
     * The request is always sent. iId only picks which analytics event goes first, and an id
     * matching neither button sends no click event.
     */
    private void doYesSendInterest(int iId) {
        try {
            //Analytics
            if (iId == R.id.send_yes_interest_btn) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_SendEI_BOT), 1);
                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_SendEI_BOT), 1);
                }
            } else if (iId == R.id.send_yes_interest_btn_send) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.label_Send_Express_Interest), 1);
                }
            }
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_EI), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Send_Intrest), 1);
            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.label_Send_Express_Interest), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Send_Intrest), 1);
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
            else
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);

            // Same first five values as the sticky interest, plus "2" and the app type, making
            // seven entries. The server reads them by position.
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID); // MatriId
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("single");
            nameValuePairs.add("2");
            nameValuePairs.add("1");
            nameValuePairs.add("2");
            nameValuePairs.add(Constants.APP_TYPE);
            Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
            this.mCallList.add(emailModelCall);
            RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 302);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    private void sendReminder() {
        try {
            // A missing last communication sends nothing. LASTCONVERSATION itself must be present,
            // or the exception is swallowed below.
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Sendreminder), 1);

                else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Sendreminder), 1);

                }

                // The screen is reported as the gallery label whatever the source screen.
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.label_Gallery), context);

                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID); // MatriId
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)); // opposite matri Id
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                // The fourth value is fixed at "2" and the fifth is the member's publish status.
                nameValuePairs.add("2");
                nameValuePairs.add(vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                Call<EI_PM_OperationModel> emailModelCall = this.RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 305));
                this.mCallList.add(emailModelCall);
                RetrofitConnect.getInstance().AddToEnqueue(emailModelCall, this.mListener, 305);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /** API call to accept interest  */
    @SuppressWarnings("WrongConstant")
    private String acceptInterest() {
        try {
            if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Inbox_Accepted), 1);
                GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.nearby_viewprofile), context);
            }else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_View_Profile),context.getResources().getString(R.string.action_click),context.getResources().getString(R.string.label_Inbox_Accepted),1);
                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.category_View_Profile),context);
            }

            // The list holds values only, with no names, so their order must match what request
            // 306 expects: own id, other member's id, "2", last message id, publish status.
            nameValuePairs=new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("2");
            nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
            nameValuePairs.add(Constants.PUBLISHSTATUS);

            // Each call is kept in mCallList before it is enqueued, so every pending request stays
            // reachable from this fragment. The result comes back through mListener with 306 as
            // its id.
            Call<EI_PM_OperationModel> acceptinterest = RetroApiCall.doSendInterest( UrlGenerator.getRetrofitRequestUrlForPost(306), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,306));
            mCallList.add(acceptinterest);
            RetrofitConnect.getInstance().AddToEnqueue(acceptinterest, mListener, 306);
        } catch (Exception e) {
            e.getMessage();
            sApiResult = "";
        }
        return sApiResult;
    }

    /** haoroscope handler   */
    @SuppressWarnings("WrongConstant")
    private void viewHoroscope() {
        try {
            // common_AsyncProgress has just shown a progress dialog. It is dismissed here, before
            // the guard, so a repeated tap leaves no spinner either, the request-dialog branch runs
            // with none and the fetch branch shows a fresh one.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
                progress = null;
            }
            if (vpBtnDblCliFlag) {
                return;
            }
            // The flag is static, so it is shared by every instance of this fragment: once set,
            // later horoscope, shortlist or other guarded taps return early until something clears
            // it.
            vpBtnDblCliFlag = true;
            // Missing status fields default to "", which matches none of the checks below. A null
            // HOROSCOPE_AVAILABLE therefore skips the request dialog and goes on to fetch.
            String sHsAvail= "", sPvtHoroStatus ="",sHoroGrantReq="",sHoroProtect="";
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE!=null){

                sHsAvail=vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE;
            }
            if(vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS!=null){

                sPvtHoroStatus=vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS;
            }
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT!=null){

                sHoroGrantReq = vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT;
            }
            if(vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED!=null){

                sHoroProtect=vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED;
            }

            // The request dialog opens only for another member's profile whose horoscope is
            // available ("1" or "3") and protected ("1"), while PRIVACY_HOROSCOPE_STATUS is not
            // "1" and HOROSCOPEGRANTREQSENT is not "2". Every other case fetches the horoscope
            // directly.
            if (!Constants.isSelfProfile && (sHsAvail.equalsIgnoreCase("1")||sHsAvail.equalsIgnoreCase("3"))&&sHoroProtect.equalsIgnoreCase("1")&&!sPvtHoroStatus.equalsIgnoreCase("1")&&!sHoroGrantReq.equalsIgnoreCase("2")) {
                ShortlistSendinterestDialog horoscopeReqDialog = new ShortlistSendinterestDialog();
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "ReqProtectedHoro");
                bundleArgs.putString("fromGA", "View_Profile");
                horoscopeReqDialog.setArguments(bundleArgs);
                horoscopeReqDialog.show(fm, "ReqProtectedHoro");
            } else {

                progress = new ProgressDialog(mActivity);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Processing...");
                progress.show();
                if(Constants.isSelfProfile){
                    if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile)+" - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile)+" - Self", context);
                        }else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile)+" - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile)+" - Self", context);
                    }
                }
                else {
                    if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        }else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_View_Horo), 1);
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                    }
                }

                nameValuePairs=new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                // On one's own profile both values are the logged-in MATRIID, so request 301 asks
                // for the member's own horoscope.
                if(Constants.isSelfProfile)
                    nameValuePairs.add(Constants.MATRIID);
                else
                    nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));

                Call<HoroscopeModel> horo = RetroApiCall.getHoroscopeData( UrlGenerator.getRetrofitRequestUrlForPost(301), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,301));
                mCallList.add(horo);
                RetrofitConnect.getInstance().AddToEnqueue(horo, mListener, 301);

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** API call to Shortlist a member  */
    @SuppressWarnings("WrongConstant")
    private String doShortlist() {
        try {
            // A repeated tap still finds the progress dialog that common_AsyncProgress opened for
            // it. That dialog is closed here so a non-cancelable spinner is not left on screen.
            if (vpBtnDblCliFlag) {

                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                return "";
            }
            vpBtnDblCliFlag = true;

            // Any SHORTLISTED_STATUS other than "0" counts as already shortlisted. It opens the
            // "alreadymakeshortlisted" dialog instead of sending a request.
            if (!vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                ShortlistSendinterestDialog shortlistDialogue = new ShortlistSendinterestDialog();
                shortlistDialogue.setListener(listener);
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                bundleArgs.putString("memberphoto", popup_image);
                bundleArgs.putString("fromGA", "View_Profile");
                bundleArgs.putInt("itemAdapterPos",selectedPosition);
                shortlistDialogue.setArguments(bundleArgs);
                //noinspection deprecation
                shortlistDialogue.show(fm, "shortlist_or_delete");
                return "";

            } else {

                if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("Extendedmatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Extended_Shorlistlist), context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Shorlistlist), 1);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData),context.getResources().getString(R.string.category_Popupopened),1);
                }else if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Extended_Shorlistlist), context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData), context.getResources().getString(R.string.label_Extended_Shorlistlist), 1);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.Extendedmatches_Latest_Matches_ScreenData),context.getResources().getString(R.string.category_Popupopened),1);
                }
                else if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.nearby_viewprofile),context.getResources().getString(R.string.category_Popupopened),1);
                }else {
                    // The default label joins category_View_Profile to itself with ":" after
                    // category_PostShortlist.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_EI),context.getResources().getString(R.string.category_PostShortlist) + context.getResources().getString(R.string.category_View_Profile) + ":"+context.getResources().getString(R.string.category_View_Profile),context.getResources().getString(R.string.category_Popupopened),1);
                }

                nameValuePairs=new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("favourite");

                // The parameters are built with layout 303, while the URL and the enqueue id use
                // 11. The response is matched on 11, so changing one id without the others changes
                // which handler runs.
                Call<ProfileActionModel> shortlist = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11),WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,303));
                mCallList.add(shortlist);
                RetrofitConnect.getInstance().AddToEnqueue(shortlist, mListener, 11);
            }
        } catch (Exception e) {
            e.getMessage();
            sApiResult = "";
        }
        return sApiResult;
    }

    /** API call to fetch the member's phone number  */
    @SuppressWarnings("WrongConstant")
    private void doShowPhoneNo()   {
        try {

            // The order again matters for layout 300: own id, other member's id, own gender,
            // publish status.
            nameValuePairs=new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add(Constants.USER_GENDER);
            nameValuePairs.add(Constants.PUBLISHSTATUS);

            Call<PhoneDetailModel> phoneno = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300)               ,WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,300));
            mCallList.add(phoneno);
            RetrofitConnect.getInstance().AddToEnqueue(phoneno, mListener, 300);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** Common progress dialog call method  */
        private void common_AsyncProgress(int id) {

        // The dialog is non-cancelable and is shown before dispatch, so each action method must
        // dismiss it on its own paths. Ids not listed below start nothing and leave it showing.
        progress = new ProgressDialog(mActivity);
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage("Processing...");
        progress.show();
            // The selected row is copied into shared Constants state before the action runs, for
            // use by code outside this fragment.
            Constants.selected_list_item_position = selectedPosition;
        if (id == R.id.shortlist) {

            this.doShortlist();

        } else if (id == R.id.send_yes_interest_btn || id == R.id.send_yes_interest_btn_send) {

            this.doYesSendInterest(id);

        } else if (id == R.id.send_interest_text_intermediate) {

            this.doSendStickyInterest();

        } else if (id == R.id.vp_phone) {

            this.doShowPhoneNo();

        }else if (id == R.id.vp_comm_btn_right) {

            this.sendReminder();

        } else if (id == R.id.vp_comm_btn) {

            this.acceptInterest();

        }else if (id == R.id.horoscope) {

            this.viewHoroscope();

        }

    }

        /** Set About myself text  */
    private void setAboutMySelf() {

        // "self" and "me" give "A few lines about myself". Any other creator is appended as it
        // comes, e.g. "Parent" gives "A few lines about my Parent".
        if( ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY).equalsIgnoreCase("self") || ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY).equalsIgnoreCase("me"))
            moreabtme_title.setText("A few lines about myself");
        else
            moreabtme_title.setText("A few lines about my "+ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));

        // Masking applies only to another member's profile whose ISMASK is non-blank and not "0".
        if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0 && !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") && !Constants.isSelfProfile) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moreabtme_title.getLayoutParams();
            // Weight 0 lets the title shrink to its text, so the lock icon sits right after the
            // words instead of at the far edge.
            params.weight = 0.0f;
            moreabtme_title.setLayoutParams(params);
            moreabtme_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);

            // With ISMASKIMAGE "1" the text is cut to two ellipsized lines and blurred with radius
            // 4. Otherwise it is shown in full, with only the lock icon.
            if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASKIMAGE.equalsIgnoreCase("1")) {
                moreAboutMe.setEllipsize(TextUtils.TruncateAt.END);
                moreAboutMe.setMaxLines(2);
                // HTML conversion runs twice, the second time on the plain string of the first
                // result. The leading "" + turns the final value into a String, so any styling
                // spans from the second pass are not kept.
                moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
                CommonUtilities.getInstance().blurEffect(4f, moreAboutMe);
            } else {
                moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
            }
        } else {
            // The lock icon is cleared explicitly so no masked state is left on the title from an
            // earlier setup.
            moreabtme_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            moreAboutMe.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF)).toString()));
        }
    }

    /** Set Basic details section   */
    private void setBasicDetails() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Each section model is converted and handed to constructviewprofilelayout together with
        // that section's table and dynamic container.
        constructviewprofilelayout(gson.fromJson(gson.toJson(vpModelNew.MEMBERINFO.BASICDETAILS), LinkedTreeMap.class), basicdeatils_layout, basicdetails_dynamic);
    }

    /** Set Resgious details section   */
    private void setReligiousInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        constructviewprofilelayout(gson.fromJson(gson.toJson(vpModelNew.MEMBERINFO.RELIGIOUSINFO), LinkedTreeMap.class), religiousinfo_layout, religiousinfo_dynamic);
    }

    /** Set Contact details section   */
    private void setContactInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        constructviewprofilelayout(gson.fromJson(gson.toJson(vpModelNew.MEMBERINFO.CONTACTDETAILS), LinkedTreeMap.class), tlContactDynamicinfo, llcontactinfo);
    }

    /** Set Professional info   */
    private void setProfessionalInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // PROFESSIONALDETAIL and PROFESSIONALINFO feed the same table and container, detail first.
        // Swapping the two calls changes the order in which they are laid out.
        JsonElement temp = gson.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL);
        JsonElement temps = gson.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALINFO);
        constructviewprofilelayout(gson.fromJson(temp, LinkedTreeMap.class), professionalinfo_layout, professionalinfo_dynamic);
        constructviewprofilelayout(gson.fromJson(temps, LinkedTreeMap.class), professionalinfo_layout, professionalinfo_dynamic);
    }

    /** Set Location info   */
    private void setLocation() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        constructviewprofilelayout(gson.fromJson(gson.toJson(vpModelNew.MEMBERINFO.RESIDENCE), LinkedTreeMap.class), locationinfo_layout, locationinfo_dynamic);
    }

    /**
     * Each set* method follows the same pattern. It turns one section of vpModelNew into a String,
     * turns that into a LinkedTreeMap, and hands it to constructviewprofilelayout with that section's table
     * and dynamic container. A null section in vpModelNew throws here.
     */
    private void setMemberFamilyInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERFAMILYINFO);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, memberfamilyinfo_layout, memberfamilyinfo_dynamic);
    }

    private void setHabits() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERINFO.HABITS);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, habits_layout, habits_dynamic);
    }

    private void setLifeStyle() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERLIFESTYLEINFO);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, memberlifestyle_layout, memberlifestyle_dynamic);
    }

    private void setPartnerBasicDetails() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, partnerbasicdetail_layout, partnerbasicdetail_dynamic);
    }

    private void setPartnerReligiousInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, partnerreligious_layout, partnerreligious_dynamic);
    }

    private void setPartnerProfessionalInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, partnerprofessional_layout, partnerprofessional_dynamic);
    }

    private void setPartnerLocationInfo() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERPARTNERINFO.RESIDENCE);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, partnerlocation_layout, partnerlocation_dynamic);
    }

    private void setPartnerHabits() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(vpModelNew.MEMBERPARTNERINFO.HABITS);
        LinkedTreeMap mJson = gson.fromJson(json, LinkedTreeMap.class);
        constructviewprofilelayout(mJson, partnerhabits_layout, partnerhabits_dynamic);
    }

    /**
     * Opens the edit screen with request code 223. The extras carry requestFor, logo, title, a
     * fixed "viewprofile" push tag and the current fabAction.
     */
    private void callEditProfileFragment(int requestFor, int logo, String title) {
        try {
            bundle = new Bundle();
            bundle.putInt("requestFor", requestFor);
            bundle.putInt("logo", logo);
            bundle.putString("title", title);
            bundle.putString("push", "viewprofile");
            bundle.putString("fabAction", fabAction);
            Intent intent = new Intent(context, EditProfileActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 223);
            // For these four fabAction values the host activity is finished right after the editor
            // starts, so it is no longer on the back stack. Any other value, empty included,
            // leaves it open.
            if (fabAction != null && (fabAction.equals("parent_contact") || fabAction.equals("horoscope") ||
                    fabAction.equals("star") || fabAction.equals("pp"))) {
                mActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * logo and title are only kept in fields; the request sends requestFor alone. The progress
     * dialog cannot be cancelled by the user, so it stays up until code elsewhere dismisses it.
     */
    private void GetProfileDetails(int requestFor, int logo, String title) {
        try {
            this.requestFor = requestFor;
            this.logo = logo;
            this.title = title;
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            progress.show();
            Call<EditprofileModel> editProfileData = RetroApiCall.getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(2052), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, requestFor));
            mCallList.add(editProfileData);
            // 2052 is both the URL id and the request code passed with the call.
            RetrofitConnect.getInstance().AddToEnqueue(editProfileData, mListener, 2052);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //This is for the switch positions
    public void vpGotoNextProfile(String msg, int timediff, Context context) {
        try {
            try {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // The communication list is used only when the activity's from is
                    // "communication" and the list is non-empty. Otherwise alllistdata decides,
                    // and if both are empty nothing happens.
                    if ((ViewProfileActivity.from.equalsIgnoreCase("communication")) && (Constants.communicationList != null) && (Constants.communicationList.size() > 0)) {
                        if (selectedPosition != Constants.communicationList.size() - 1) {

                            // A blank msg skips the toast. A null msg throws, and the catch below
                            // ends the method without paging.
                            if (!msg.trim().isEmpty())
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This is checked when the delayed task runs, not when it is
                                    // posted, because the pager may be gone by then.
                                    if (viewPager != null)
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            }, timediff);
                        }
                    } else if ((Constants.alllistdata != null) && (Constants.alllistdata.size() > 0)) {
                        if (selectedPosition != Constants.alllistdata.size() - 1) {

                            if (!msg.trim().isEmpty()) {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (viewPager != null)
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            }, timediff);
                        }
                    }
                } else
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            } catch (Exception ex) {
                ex.getMessage();
            }
        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }
    }

    //Show Pay Promo for EI
    private void showPayPromoEI(final int eIStatusFlag) {
        try {
            vp_payment_promo.setVisibility(View.VISIBLE);
            vp_bottom_uppaid_offer.setVisibility(View.GONE);
            //Set Title
            if(eIStatusFlag == 1){
                btnPromoPay.setText("UPGRADE NOW");
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml("Waiting to hear from " + CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim() + "?"));
            }else{
                btnPromoPay.setText("PAY NOW");
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().toCamelCase(oppPersonInfo.NAME).trim() + " accepted your interest"));
            }

            //Set Description
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                // If the path is the placeholder avatar, an empty path is loaded instead, so the
                // local drawable is shown rather than the remote placeholder.
                if (fullimagepath1.contains("avatarfoto_requestmob_f")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_female, 1, true, true);
                }
                if(eIStatusFlag == 1){
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium));
                }else{
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact));
                }
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_m")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_male, 1, true, true);
                }
                if(eIStatusFlag == 1){
                    // replaceAll rewrites every "her" in the string, including inside longer
                    // words.
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium).replaceAll("her","him"));
                }else{
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact).replaceAll("her","him"));
                }
            }


            //Payment Call Action
            btnPromoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtilities.getInstance().checkIsNetAvailable(context)) {
                        //Common Payment Intent
                        Constants.ADDON_SEPERATE = false;
                        String name = " Become a premium member & contact "+ ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                        // The flag only changes the label suffix. For example,
                        // label_contexual_promo + " - " + label_Upgrade_After_EI for flag 1.
                        if(eIStatusFlag == 1) {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, name, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_EI));
                        }else{
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, name, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_Accepted));
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * A new Dialog is built on each call. The close icon dismisses it.
     */
    private void showAssistedInterestPopup(){
        try{
            Dialog dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.assisted_rm_interest, dialog, true);
            TextView tvRmNumber = dialog.findViewById(R.id.tvRmNumber);
            TextView tvRmName = dialog.findViewById(R.id.tvRmName);
            Button btnRmCall = dialog.findViewById(R.id.btnRmCall);
            ImageView ivRmClose = dialog.findViewById(R.id.ivRmClose);
            ImageView ivAsstProfImg = dialog.findViewById(R.id.ivAsstProfImg);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_female, 1, true, true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_male, 1, true, true);
            }
            // USER_GENDER "2" gets "him" wording. Every other value, including an unset one, gets
            // "her".
            if(Constants.USER_GENDER.equalsIgnoreCase("2")){
                tvRmName.setText("Contact him right away through his relationship manager - "+vpModelNew.MEMBERINFO.STATUS.RMNAME);
            }else
            {
                tvRmName.setText("Contact her right away through her relationship manager - "+vpModelNew.MEMBERINFO.STATUS.RMNAME);
            }
            // For example, RMCODECOUNTRY "91" and RMDIDNUMBER "12345" display as "at (+91) 12345".
            tvRmNumber.setText("at (+"+vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + ") " + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);

            btnRmCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dials RMDIDNUMBER alone, without the country code shown above.
                    CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                }
            });

            ivRmClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        try {
            // The static double-tap guard is cleared before any parsing, so the action buttons
            // unlock even when the reply is null or fails to parse.
            vpBtnDblCliFlag = false;
            switch (serviceCode) {
                case 6:
                    if (response != null) {
                        vpModelNew = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
                        // The last-communication fields are copied into the shared list only when
                        // the reply is "200", LASTCOMMUNICATION is present and selectedPosition is
                        // a valid index. If any of these fails, the row keeps its old values.
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                            Constants.alllistdata.get(selectedPosition).MSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                            Constants.alllistdata.get(selectedPosition).MSG_TYPE = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE;
                            Constants.alllistdata.get(selectedPosition).STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS;
                            Constants.alllistdata.get(selectedPosition).MSGSENTREC = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC;
                            Constants.alllistdata.get(selectedPosition).INT_READ_STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS;
                            Constants.alllistdata.get(selectedPosition).OPPOSITEMATRIID = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                            // This stores the same object back at the same index. The fields above
                            // were already changed in place on that element, so the list content
                            // does not change.
                            Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                        }
                        // The mask fields are copied even when LASTCOMMUNICATION was null, so a
                        // row can get new mask values while its message fields stay unchanged.
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200") && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                            Constants.alllistdata.get(selectedPosition).MASKEDMATRIID = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                            Constants.alllistdata.get(selectedPosition).ISMASK = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK;
                            Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                        }

                        // The shared list is updated even when the user has already left or the
                        // fragment is detached. Only the screen rendering is skipped in those
                        // cases.
                        if (!isBackPressed && isAdded()) {
                            parseViewProfile(response);
                        }

                    } else {
                        // The resources are read only while attached, because context may have no
                        // usable screen behind it after the user leaves.
                        if (isAdded()) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                        }
                    }

                    break;
                case 11:
                    // A fresh Bundle is created for each reply so that extras from an earlier
                    // dialog are not carried into the next one.
                    bundleArgs = new Bundle();
                    if (response != null) {
                        try {
                            ProfileActionModel shortLIstResModel;
                            ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();
                            shortLIstResModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                            // The progress dialog is cancelled before the validity check, so it
                            // closes on both success and failure.
                            CommonUtilities.getInstance().cancelProgressDialog(context);
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(shortLIstResModel.RESPONSECODE, shortLIstResModel.ERRORDESC)) {
                                // The shared row is marked as shortlisted only if it still holds
                                // the same member. This stops a changed list from flagging the
                                // wrong profile.
                                if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED = "Y";
                                }
                                // communicationList is indexed by ViewProfileActivity.position,
                                // not selectedPosition, and is touched only when callFrom is
                                // "dashRevamp".
                                if (oppositeMatriId != null && Constants.communicationList != null && Constants.communicationList.size() > 0 && callFrom != null && callFrom.equalsIgnoreCase("dashRevamp") && oppositeMatriId.equalsIgnoreCase(Constants.communicationList.get(ViewProfileActivity.position).MATRIID)) {
                                    Constants.communicationList.get(ViewProfileActivity.position).PROFILESHORTLISTED = "Y";
                                }
                                // The local model is updated so that later checks on this screen
                                // see the profile as shortlisted without fetching it again.
                                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
                                Constants.selected_list_item_position = selectedPosition;
                                Constants.isCommunicationHappen = true;
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                                shortlist.setText("Shortlisted");
                                // The listener must point at this fragment before the dialog is
                                // built, so the dialog's callbacks come back here.
                                listener = this;
                                make_send_shortlist.setListener(listener);
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "makeshortlist");
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                                bundleArgs.putString("memberphoto", popup_image);

                                // The analytics label comes from ViewProfileActivity.isfrom. A
                                // null or unmatched value falls back to "View_Profile".
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                    bundleArgs.putString("fromGA", "ExtMatchesinMatches_vp");
                                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                    bundleArgs.putString("fromGA", "ExtMatchesinLatestMatches_vp");
                                } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                } else {
                                    bundleArgs.putString("fromGA", "View_Profile");
                                }
                                make_send_shortlist.setArguments(bundleArgs);
                                make_send_shortlist.show(fm, "shortlist_or_delete");
                                // After a successful shortlist the content popup is shown and
                                // isMenuVisible is set to false.
                                ivContentPopup.setVisibility(View.VISIBLE);
                                isMenuVisible = false;
                            } else {
                                // Reply "634" reuses the same dialog with the
                                // "alreadymakeshortlisted" operation instead of showing a toast.
                                if (shortLIstResModel.RESPONSECODE.equalsIgnoreCase("634")) {
                                    // Pass the matriid and operation so the dialog shows the message for this operation
                                    make_send_shortlist.setListener(listener);
                                    bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putString("fromGA", "View_Profile");
                                    make_send_shortlist.setArguments(bundleArgs);
                                    make_send_shortlist.show(fm, "shortlist_or_delete");

                                } else if (shortLIstResModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                    // For "616" the local error_616 string is shown, not the
                                    // server's ERRORDESC.
                                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(shortLIstResModel.ERRORDESC, context);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions in the shortlist branch stop at this catch and never
                            // reach the outer ExceptionTrack report.
                            e.getMessage();
                        }
                    }

                    break;
                case 13:

                    if (response != null) {
                        bundleArgs = new Bundle();
                        EI_PM_OperationModel send_int_model = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        // A "923" reply is handled the same way as "200". The raw code is passed
                        // on as mutualResCode so the dialog can tell the two apart.
                        if (send_int_model.RESPONSECODE.equalsIgnoreCase("200") || send_int_model.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                            }
                            // These record in shared static state which row changed and that a
                            // communication took place.
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;
                            // Data related show and hide
                            vp_comm_happened.setVisibility(View.VISIBLE);
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.GONE);

                            // With showstickybanner set to false, the sticky send bar is not
                            // brought back after the interest has been sent.
                            showstickybanner = false;
                            // Scroll the Scroll View to top
                            viewProfileScrollView.scrollTo(0, 0);
                            appbarLayout.setExpanded(true, true);
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond)));
                            vp_comm_text.setText("Send Mail");

                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_interest_search_white, 0, 0, 0);
                            // vp_reminderstatus becomes "yes" once an interest exists.
                            vp_reminderstatus = "yes";
                            listener = this;
                            ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();
                            make_send_shortlist.setListener(listener);
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "sendinterest");
                            bundleArgs.putString("mutualResCode", send_int_model.RESPONSECODE);
                            bundleArgs.putString("msgids", send_int_model.INTERESTSTATS.MSGIDS);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            bundleArgs.putString("memberphoto", popup_image);
                            // The promo extras are added only when EIPROMO is present and
                            // SHOWPROMO is "1". Otherwise the dialog gets none of them.
                            if (send_int_model.EIPROMO != null && send_int_model.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                bundleArgs.putString("showpromo", send_int_model.EIPROMO.SHOWPROMO);
                                bundleArgs.putString("imageurl", send_int_model.EIPROMO.IMAGEURL);
                                bundleArgs.putString("buttonname", send_int_model.EIPROMO.BUTTONNAME);
                                bundleArgs.putString("direction", send_int_model.EIPROMO.PAYMENTREDIRECTION);
                                bundleArgs.putString("title", send_int_model.EIPROMO.TITLE);
                                bundleArgs.putString("galabel", send_int_model.EIPROMO.GALABEL);
                            }
                            make_send_shortlist.setArguments(bundleArgs);
                            make_send_shortlist.show(fm, "sendinterest");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("628")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "exceedsendinterest");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("637")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "alreadyinterestsent");
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        } else if (send_int_model.RESPONSECODE.equalsIgnoreCase("708") && send_int_model.EIPROMO != null && send_int_model.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                            // Items are added in a fixed order: image URL, button name,
                            // redirection, title, show flag. The popup receives them by position,
                            // so this order must not change.
                            ArrayList<String> promoArry = new ArrayList<>();
                            promoArry.add(send_int_model.EIPROMO.IMAGEURL);
                            promoArry.add(send_int_model.EIPROMO.BUTTONNAME);
                            promoArry.add(send_int_model.EIPROMO.PAYMENTREDIRECTION);
                            promoArry.add(send_int_model.EIPROMO.TITLE);
                            promoArry.add(send_int_model.EIPROMO.SHOWPROMO);
                            CommonUtilities.getInstance().showPaymentPopup(context, promoArry, false, null, context.getResources().getString(R.string.category_View_Profile), send_int_model.EIPROMO.GALABEL);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(send_int_model.ERRORDESC, context);
                        }
                    } else {
                        // With no reply, the send-mail autofill opens only when the intermediate
                        // button no longer reads "Send Interest". If it still does, nothing
                        // happens.
                        if (!vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "nearby_vp", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                            } else {
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember", "sendmail", "View_Profile", "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                            }
                        }
                    }

                    break;

                case 302:

                    bundleArgs = new Bundle();
                    if (response != null) {
                        EI_PM_OperationModel send_int_model_frre = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("200") || send_int_model_frre.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                            }

                            // The daily-matches flag is set only when the screen was opened from
                            // "DailyMatches".
                            if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                                DailymatchesMainActivity.flag_daily_yes = true;
                            }

                            // The local model now records that an interest was sent, so the rest
                            // of this screen sees it without a refetch.
                            vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;

                            ShortlistSendinterestDialog shortlist_send_interest = new ShortlistSendinterestDialog();
                            shortlist_send_interest.setListener(listener);

                            // vp_reminderstatus is set before either paid branch runs, so both
                            // branches see "yes".
                            vp_reminderstatus = "yes";
                            listener = this;

                            // A SESSPAIDSTATUS other than "1" shows the send-interest dialog. "1"
                            // skips the dialog and opens the send-mail autofill directly with the
                            // returned message ids.
                            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                // Data related show and hide
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                layVpSticky_send.setVisibility(View.GONE);
                                viewprofile_add_details.setVisibility(View.GONE);
                                showstickybanner = false;
                                // Scroll the Scroll View to top
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.setExpanded(true, true);

                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                // String.replace is a literal substring replace. It changes every
                                // "her" in the text, including ones inside longer words.
                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                }
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));

                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                // A SPECIAL_PRIV of "4" or "10" shows the assisted-interest popup
                                // in place of the usual next step. The same rule is repeated in
                                // the paid branch below.
                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    showAssistedInterestPopup();
                                } else {
                                    ShortlistSendinterestDialog make_send_shortlist = new ShortlistSendinterestDialog();

                                    make_send_shortlist.setListener(listener);

                                    bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "sendinterest");
                                    bundleArgs.putString("mutualResCode", send_int_model_frre.RESPONSECODE);
                                    // When INTERESTSTATS or MSGIDS is missing, "msgids" falls back
                                    // to an empty string, so the dialog always receives a value.
                                    bundleArgs.putString("msgids", (send_int_model_frre.INTERESTSTATS != null && send_int_model_frre.INTERESTSTATS.MSGIDS != null) ? send_int_model_frre.INTERESTSTATS.MSGIDS : "");
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        bundleArgs.putString("fromGA", "ExtendedLatestMatches_vp");
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        bundleArgs.putString("fromGA", "ExtendedMatches_vp");
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        bundleArgs.putString("fromGA", "nearby_vp");
                                    } else {
                                        bundleArgs.putString("fromGA", "View_Profile");
                                    }

                                    bundleArgs.putString("memberphoto", popup_image);

                                    // Only the free-member path of this case passes pcsPromo and
                                    // profileCreatedBy to the dialog.
                                    bundleArgs.putBoolean("pcsPromo", true);
                                    bundleArgs.putString("profileCreatedBy", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY));

                                    if (send_int_model_frre.EIPROMO != null && send_int_model_frre.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                        bundleArgs.putString("showpromo", send_int_model_frre.EIPROMO.SHOWPROMO);
                                        bundleArgs.putString("imageurl", send_int_model_frre.EIPROMO.IMAGEURL);
                                        bundleArgs.putString("buttonname", send_int_model_frre.EIPROMO.BUTTONNAME);
                                        bundleArgs.putString("direction", send_int_model_frre.EIPROMO.PAYMENTREDIRECTION);
                                        bundleArgs.putString("title", send_int_model_frre.EIPROMO.TITLE);
                                        bundleArgs.putString("galabel", send_int_model_frre.EIPROMO.GALABEL);
                                    }
                                    make_send_shortlist.setArguments(bundleArgs);
                                    make_send_shortlist.show(fm, "sendinterest");
                                }
                            } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                // Data related show and hide
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewprofile_add_details.setVisibility(View.GONE);
                                // Scroll the Scroll View to top
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.setExpanded(true, true);
                                // For paid members the default text is
                                // sm_yetto_respond_after_24hrs_paid. When USER_GENDER is "2", the
                                // text is read from sm_yetto_respond_paid instead, not from the
                                // same key.
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her", "him");
                                }
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                    showAssistedInterestPopup();
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "ExtendedLatestMatches_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "ExtendedMatches_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "nearby_vp", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "paidmember_viewprofile", "sendmail", "View_Profile", send_int_model_frre.INTERESTSTATS.MSGIDS, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
                                    }
                                }
                            }
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("628")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "exceedsendinterest");
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("637")) {
                            ShortlistSendinterestDialog make_alreadyshortlist = new ShortlistSendinterestDialog();
                            bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else {
                                bundleArgs.putString("fromGA", "View_Profile");
                            }
                            make_alreadyshortlist.setArguments(bundleArgs);
                            make_alreadyshortlist.show(fm, "alreadyinterestsent");
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        } else if (send_int_model_frre.RESPONSECODE.equalsIgnoreCase("708") && send_int_model_frre.EIPROMO != null && send_int_model_frre.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                            ArrayList<String> promoArry = new ArrayList<>();
                            promoArry.add(send_int_model_frre.EIPROMO.IMAGEURL);
                            promoArry.add(send_int_model_frre.EIPROMO.BUTTONNAME);
                            promoArry.add(send_int_model_frre.EIPROMO.PAYMENTREDIRECTION);
                            promoArry.add(send_int_model_frre.EIPROMO.TITLE);
                            promoArry.add(send_int_model_frre.EIPROMO.SHOWPROMO);
                            CommonUtilities.getInstance().showPaymentPopup(context, promoArry, false, null, context.getResources().getString(R.string.category_View_Profile), send_int_model_frre.EIPROMO.GALABEL);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(send_int_model_frre.ERRORDESC, context);
                        }
                    }
                    break;

                case 301:
                    HoroscopeModel horoscope = null;
                    try {
                        // The progress dialog is closed here, before parsing. The finally block
                        // checks isShowing again, so the second dismiss does nothing.
                        if (progress != null && progress.isShowing())
                            progress.dismiss();
                        if (response != null) {
                            horoscope = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel.class);
                        }
                        // The horoscope screen opens only on "200". Any other code shows
                        // ERRORDESC, and a null reply shows nothing at all.
                        if (horoscope != null && horoscope.RESPONSECODE.equalsIgnoreCase("200")) {
                            Intent iHoroscope = new Intent(mActivity, HoroscopeActivity.class);
                            iHoroscope.putExtra("HoroUrl", horoscope.HOROSCOPEURL);
                            iHoroscope.putExtra("ASTROPACK", horoscope.ASTROPACK);
                            iHoroscope.putExtra("OppMatriid", oppositeMatriId);
                            iHoroscope.putExtra("HoroOppAvailable", vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE);
                            iHoroscope.putExtra("OppMemberName", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                            iHoroscope.putExtra("OppMemberImage", popup_image);


                            // showMenu follows Constants.isSelfProfile exactly.
                            if (Constants.isSelfProfile) {
                                iHoroscope.putExtra("showMenu", true);
                            } else {
                                iHoroscope.putExtra("showMenu", false);
                            }
                            // Request code 1 sends the result of the horoscope screen back to this
                            // fragment.
                            startActivityForResult(iHoroscope, 1);

                        } else {
                            if (horoscope != null)
                                Toast.makeText(mActivity, horoscope.ERRORDESC, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                case 305:
                    // The reply is converted without a null check, unlike most cases in this
                    // method.
                    EI_PM_OperationModel sendReminderModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                    if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        String errorcode = sendReminderModel.RESPONSECODE;
                        UndoDialog reminder_dialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminder");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        // errorcode is always "200" here, because this branch runs only for that
                        // code.
                        bundleArgs.putString("errorcode", errorcode);
                        bundleArgs.putString("fromGA", "View_Profile");
                        reminder_dialog.setArguments(bundleArgs);
                        reminder_dialog.show(fm, "sendreminder");

                    } else if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("679")) {
                        //popup for "less than 24 hrs"
                        UndoDialog reminder_dialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        // The under-24-hours variant sends a different msgval and no errorcode.
                        bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("fromGA", "View_Profile");
                        bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        reminder_dialog.setArguments(bundleArgs);
                        reminder_dialog.show(fm, "sendreminder");

                    } else if (sendReminderModel.RESPONSECODE.equalsIgnoreCase("616")) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                    } else {
                        // Reminder errors use the long toast, while most other cases use the short
                        // one.
                        CommonUtilities.getInstance().displayToastMessageLong(sendReminderModel.ERRORDESC, context);
                    }
                    break;
                case 306:
                    EI_PM_OperationModel accept_int_free = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                    if (accept_int_free.RESPONSECODE.equalsIgnoreCase("200")) {
                        ViewProfileActivity.QuickCheckProcess = true;
                        ShortlistSendinterestDialog accept_int_free_dialog = new ShortlistSendinterestDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                        bundleArgs.putString("shortlistoperation", "vp_acceptinterest_free");
                        accept_int_free_dialog.setArguments(bundleArgs);
                        // Both branches hide the right button and set the label to "Send Mail".
                        // They differ only in the string resource used for the message.
                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid);
                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid).replace("her", "him");
                            }
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                            vp_comm_text.setText("Send Mail");
                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                            }
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            vp_comm_text.setText("Send Mail");
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        // The dialog is shown only after the on-screen text has been updated.
                        accept_int_free_dialog.show(fm, "vp_acceptinterest_free");
                    } else {
                        CommonUtilities.getInstance().displayToastMessageLong(accept_int_free.ERRORDESC, context);
                    }
                    break;

                case 308:
                    EI_PM_OperationModel undoaccpmactresp = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                    if (undoaccpmactresp.RESPONSECODE.equalsIgnoreCase("200") && viewPager != null && Constants.alllistdata != null) {
                        // This case indexes the shared list by the pager's current item, not by
                        // selectedPosition.
                        Constants.alllistdata.get(viewPager.getCurrentItem()).STATUS = "1";
                        Constants.alllistdata.set(viewPager.getCurrentItem(), Constants.alllistdata.get(viewPager.getCurrentItem()));
                    }
                    break;
                case 2025:
                    try {
                        ProfileActionModel addphr_json = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                        if (addphr_json.RESPONSECODE.equalsIgnoreCase("200")) {

                            String textPronoun1 = "you will be notified when ";
                            String textPronoun2;
                            String textPronoun3;

                            if (ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.GENDER).equalsIgnoreCase("Female")) {
                                textPronoun2 = "she ";
                                textPronoun3 = "her ";
                            } else {
                                textPronoun2 = "he ";
                                textPronoun3 = "him ";
                            }

                            // An empty or blank RequestName marks a horoscope request. Any other
                            // value names the section the request was for, and that section's
                            // label is updated.
                            if (RequestName.trim().length() == 0) {
                                CommonUtilities.getInstance().displayToastMessage("You have sent horoscope request to " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), context);
                            } else {
                                if (RequestName.equalsIgnoreCase("Professional Info")) {
                                    txt_Professional_Req.setVisibility(View.VISIBLE);
                                    // The text is parsed twice. The inner call turns the string
                                    // into styled text, toString drops the markup, and the outer
                                    // call parses the plain text again. For "Request Sent", which
                                    // has no tags, the shown text is the same either way.
                                    txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    txt_Professional_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                                } else if (RequestName.equalsIgnoreCase("Member Family Info")) {
                                    txt_Family_Req.setVisibility(View.VISIBLE);
                                    txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    txt_Family_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    txt_Family_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                                } else {
                                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                                    description.setCompoundDrawablePadding(5);
                                    description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                                    description.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                                }

                            }
                            if (RequestName.trim().length() != 0) {
                                // This message is built from fixed pieces. For a profile whose
                                // GENDER is "Female" and a RequestName of "Professional Info", it
                                // reads: "Your request was sent to(<name> / <masked id>) you will
                                // be notified when she  add her Professional Info". There are two
                                // spaces after "she" because textPronoun2 already ends in a space
                                // before " add".
                                CommonUtilities.getInstance().displayToastMessageLong("Your request was sent to(" + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " / " + vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID + ") " + textPronoun1 + textPronoun2 + " add " + textPronoun3 + RequestName, context);
                            }
                            // RequestName is static and shared by every instance. It is cleared
                            // only after a "200" reply, so after a failure the old value stays for
                            // the next response.
                            RequestName = "";
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(addphr_json.ERRORDESC, context);
                        }
                    // Mended: a catch of IOException stood here, which nothing in this block
                    // throws (the answer is already parsed), so javac refused it.
                    } catch (Resources.NotFoundException nfe) {
                        nfe.printStackTrace();
                    }
                    break;

                case 2052:
                    if (response != null) {
                        // The edit-profile model is stored in shared Constants.epModel before the
                        // edit screen opens with the requestFor, logo and title saved earlier.
                        Constants.epModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
                        callEditProfileFragment(requestFor, logo, title);
                    }
                    break;

                // Codes not listed above are ignored, apart from the finally block.
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            // The service code is reported as a string together with the raw reply.
            ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(serviceCode), response);
        } finally {
            // This runs for every code, including ones that return early or throw, so the progress
            // dialog never stays open.
            if (progress != null && progress.isShowing())
                progress.dismiss();
        }
    }

    @Override
    public void onReceiveError(int actionTypeCode, String errorMessage) {
        // This is cleared before the isAdded check so the guard is released even when the fragment
        // is already detached. Otherwise later phone clicks would be ignored.
        vpBtnDblCliFlag = false;
        // Views and mActivity are only touched while the fragment is attached.
        if (isAdded()) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // For action code 6 the profile and blocked layouts are hidden and the
            // connection-timeout layout is shown in their place.
            if (actionTypeCode == 6) {
                connection_timeout_id.setVisibility(View.VISIBLE);
                viewprofileblocked.setVisibility(View.GONE);
                layViewProf.setVisibility(View.GONE);
            }
            // This runs for every error code, in addition to dismissing the local progress dialog
            // above.
            CommonUtilities.getInstance().cancelProgressDialog(mActivity);
        }
    }

    private void callFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The transaction goes on the back stack, so Back returns to the current screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.loginfragment, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Recomputes all bottom banner visibility from the loaded profile, so it can be called
     * repeatedly from scroll events. If an exception is thrown partway through, it is caught below
     * and the visibilities set so far stay in place.
     */
    private void showBottomEIBanner() {
        try {
            // A paid session with MSGINT "1" on the selected list entry never shows the send
            // banner from here.
            if (Constants.alllistdata != null && selectedPosition < Constants.alllistdata.size() && Constants.alllistdata.get(selectedPosition).MSGINT.equalsIgnoreCase("1") && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                layVpSticky_send.setVisibility(View.GONE);
            }
            // Any NOCOMMNHISTORY code other than "621" hides the bottom section. A null
            // LASTCOMMUNICATION or a null code falls to the else branch and shows it.
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                vp_communication_bottomsection.setVisibility(View.GONE);
            } else {
                vp_communication_bottomsection.setVisibility(View.VISIBLE);
                // LASTCOMMUNICATION is checked again because the else branch is also reached when
                // it is null. MSG_DET values "2", "4" and "6" show vp_comm_happened.
                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6"))) {
                    vp_comm_happened.setVisibility(View.VISIBLE);
                } else {
                    vp_comm_happened.setVisibility(View.GONE);
                }
            }

            // Shown first, then hidden again below when ISMASK is not "0" and COMMUNICATIONCOUNT
            // is not "0".
            layVpSticky.setVisibility(View.VISIBLE);

            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                if (vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0")) {
                    send_yes_interest_btn.setVisibility(View.VISIBLE);
                    send_no_interest_btn.setVisibility(View.VISIBLE);
                    // Gender "1" gets the "her" text, and every other value gets "him".
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        interestedin_sticky.setText(getText(R.string.ei_interest_her));
                    } else {
                        interestedin_sticky.setText(getText(R.string.ei_interest_him));
                    }

                } else {
                    layVpSticky.setVisibility(View.GONE);
                }
            } else {
                // With ISMASK "0" the prompt is always shown, using literal text rather than
                // string resources.
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText("Do you like her ?");
                } else {
                    interestedin_sticky.setText("Do you like him ?");
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Installs a scroll listener that swaps the bottom banner for the intermediate tab while
     * similar matches or partner habits are on screen. Otherwise it restores the banner via
     * showBottomEIBanner.
     */
    private void onViewprfoileScroll() {
        try {
            viewProfileScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // With showstickybanner false, scrolling leaves every banner unchanged.
                    if (showstickybanner) {
                        // getLocalVisibleRect writes into scrollBounds, so it must be a non-null
                        // Rect by the first scroll callback.
                        if ((similarmatcheslayout.getLocalVisibleRect(scrollBounds) || partnerhabits_dynamic.getLocalVisibleRect(scrollBounds))) {
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                            // Paid sessions end with the intermediate tab visible as "Send Mail".
                            // Free sessions hide it and fall back to the send banner below.
                            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                vp_no_comm_button_intermediate.setText("Send Mail");
                                vp_no_comm_button_intermediate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_mail_btn, 0, 0, 0);
                                vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                                layVpSticky_send.setVisibility(View.GONE);

                            } else {
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                // This uses the same "621" rule as showBottomEIBanner, so the send
                                // banner and the bottom section agree.
                                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                                    layVpSticky_send.setVisibility(View.GONE);
                                } else {
                                    layVpSticky_send.setVisibility(View.VISIBLE);
                                    send_no_interest_btn_send.setVisibility(View.VISIBLE);
                                    send_yes_interest_btn_send.setVisibility(View.VISIBLE);
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        interestedin_sticky_send.setText(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ? getText(R.string.ei_interest_her) : "Do you like her ?");
                                    } else {
                                        interestedin_sticky_send.setText(!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ? getText(R.string.ei_interest_him) : "Do you like him ?");
                                    }
                                }
                            }
                        } else {
                            // Runs on every scroll event while neither section is visible,
                            // recomputing the whole banner state each time.
                            showBottomEIBanner();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Self profile: sends analytics, then common_AsyncProgress when online. Paid viewer: opens
     * Phonecallpopup. Free viewer: opens the payment promo.
     */
    private void showPhoneNo(int position, boolean m_bClickedViewPhoneno) {
        try {
            if (vpBtnDblCliFlag) {
                return;
            }
            vpBtnDblCliFlag = true;

            // Becomes "phoneno" for a phone click. It is passed as the popup's "phoneno" argument
            // and in the promo label, e.g. label_contexual_promo + " - phoneno".
            String ViewProfile_Gaalble = context.getResources().getString(R.string.category_View_Profile);
            if (m_bClickedViewPhoneno) {
                ViewProfile_Gaalble = "phoneno";
            }
            // The profile counts as the user's own when the session MATRIID matches the opposite
            // MATRIID, ignoring case.
            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Self views append " - Self" to the analytics category. Nearby-matches views
                    // use the nearby category instead.
                    if (Constants.isSelfProfile) {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile) + " - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile) + " - Self", context);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile) + " - Self", context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile) + " - Self", context);
                        }
                    } else {
                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Phone_View), 1L);
                            GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile), context);
                        }
                    }
                    common_AsyncProgress(position);

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
            } else {
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    bundleArgs = new Bundle();
                    bundleArgs.putString("photopath", popup_image);
                    bundleArgs.putString("phoneno", ViewProfile_Gaalble);
                    bundleArgs.putString("Name", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
                    bundleArgs.putString("oppositematriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                    bundleArgs.putString("PHONE_PROTECTED", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                    bundleArgs.putString("PHONE_VERIFIED", vpModelNew.MEMBERINFO.STATUS.PHONE_VERIFIED);
                    bundleArgs.putString("PRIVACY_PHONE_STATUS", vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHONE_STATUS);
                    bundleArgs.putString("PHONEGRANTREQSENT", vpModelNew.MEMBERINFO.STATUS.PHONEGRANTREQSENT);
                    // Both counts are passed through as the stored strings, with no parsing.
                    bundleArgs.putString("phonenoviewed", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "total_phone_viewed"));
                    bundleArgs.putString("phonenoleft", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "phone_count_left"));
                    // "from" is only added for nearby matches. Otherwise the key is absent.
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        bundleArgs.putString("from", "nearby_vp");
                    }
                    Phonecallpopup smSendInterestDialog = new Phonecallpopup();
                    smSendInterestDialog.setArguments(bundleArgs);
                    // fm must be set before this runs, because the dialog attaches through it.
                    smSendInterestDialog.show(fm, "phonecallpopup");

                } else {
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile), context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                    }
                    // Google Analytics Screen load time
                    TimeElapseUtils.getInstance(context).trackStart(
                            context.getString(R.string.name_page_load),
                            new TimeElapseUtils.TimeTrack(
                                    TimeUnit.MILLISECONDS,
                                    context.getString(R.string.category_Payment),
                                    context.getString(R.string.name_page_load),
                                    context.getString(R.string.label_payment_page)));


                    // For example, NAME "X" gives "Become a premium member & contact X directly".
                    String message = "Become a premium member & contact " + ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " directly";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(
                            context,
                            message,
                            popup_image,
                            dlg, ViewProfile_Gaalble,
                            context.getResources().getString(R.string.category_List_View),
                            context.getResources().getString(R.string.label_contexual_promo) + " - " + ViewProfile_Gaalble);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ChatStatus 1 and 2 show maintenance and off toasts, and 0 proceeds. Any other value does
     * nothing.
     */
    private void gotoChatScreen(String ChatNow_Gaalble, String ChatNow_Action, String ChatNow_Label, boolean m_bClickedViewPhoneno) {
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            String ViewProfile_Gaalble = context.getResources().getString(R.string.category_View_Profile);
            if (m_bClickedViewPhoneno) {
                ViewProfile_Gaalble = "chatnow";
            }

            if (Constants.ChatStatus == 1) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_under_maintainance), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_off), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 0) {
                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.equalsIgnoreCase("1")) {
                    // Any open chat screen is finished first, so the new one replaces it rather
                    // than stacking.
                    if (Constants.ChatScreenActivity != null) {
                        Constants.ChatScreenActivity.finish();
                    }
                    if (Constants.mSocket != null) {
                        if (!Constants.mSocket.connected()) {
                            ChatScreen.getInstance().enableOnlineActivityTask();
                        }
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    context.startActivity(new Intent(context, ChatScreen.class)
                            .putExtra("OppMatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))
                            .putExtra("UserName", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME))
                            .putExtra("UserImage", popup_image)
                            .putExtra("PaidStatus", vpModelNew.MEMBERINFO.STATUS.PAID_STATUS)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    // Both branches send the same event. Only the screen name differs.
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.nearby_viewprofile), context);
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, ChatNow_Gaalble, ChatNow_Action, ChatNow_Label, 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_View_Profile_Chat), context);
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, ChatNow_Gaalble, ChatNow_Action, ChatNow_Label, 1L);
                    }
                } else {
                    // An offline member gives paid users a toast and free users the payment promo.
                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout), context);

                    } else {
                        // For FreeUserGoes to Payment Page
                        String message = "";
                        // Gender values other than "1" and "2" leave the message empty.
                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                            message = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " is currently offline. Become a premium member & contact her directly";
                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                            message = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME) + " is currently offline. Become a premium member & contact him directly";
                        }
                        // Unlike showPhoneNo, this passes null instead of dlg as the promo's
                        // dialog argument.
                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                context,
                                message,
                                popup_image,
                                null, ViewProfile_Gaalble,
                                context.getResources().getString(R.string.category_List_View),
                                context.getResources().getString(R.string.label_contexual_promo) + " - " + ViewProfile_Gaalble);
                    }
                }
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }
    }

    private void gotoSendmail(boolean isFromSendMailAction) {
        try {
            if (vpBtnDblCliFlag)
                return;
            // Set before any other work, so a repeat call returns early even if a later step
            // throws.
            vpBtnDblCliFlag = true;
            listener = this;
            vp_reminderstatus = "yes";
            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_View_Profile),getString(R.string.name_event_load),getString( R.string.personal_msg)));
            String vpfrom = context.getResources().getString(R.string.category_View_Profile);
            if (isFromSendMailAction) {
                vpfrom = "sendmail";
            }
            // These checks run after the isFromSendMailAction check, so a matching isfrom value
            // overrides "sendmail".
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                vpfrom = "ExtendedLatestMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                vpfrom = "ExtendedMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                vpfrom = "ExtendedMatches_vp";
            }
            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                vpfrom = "nearby_vp";
            }

            // Any paid status other than "1" gets the payment promo instead of the mail screen.
            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                String msg = "Become a premium member & contact "+ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME)+" directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg, popup_image, dlg, vpfrom,context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo)+ " - "+context.getResources().getString(R.string.label_Send_Mail));
                return;
            }
            CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", vpfrom, "", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME), popup_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getRequiredDetails(int position) {
        // Runs only when position indexes into alllistdata and the pager exists. Otherwise every
        // field keeps its previous value.
        if(Constants.alllistdata != null && position < Constants.alllistdata.size() && Constants.alllistdata.get(position) != null && viewPager != null) {
            oppositeMatriId = Constants.alllistdata.get(viewPager.getCurrentItem()).OPPOSITEMATRIID;
            oppsitemebername = CommonUtilities.getInstance().toCamelCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.BASICDETAILS.NAME));
            // photo request details from the last communication
            mPhotoRequest = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
            // An empty MSG_DET becomes "0". Any other value is copied as it is.
            flagFrom = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.length()==0?"0":vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
        }
    }

    @Override
    public void returnPhotoAction(String fromAction,int position,int photoPosition) {
       // Only the page that is still selected clears its last communication, so the communication
       // view stays hidden when the page is shown again.
       if(viewPager.getCurrentItem() == selectedPosition) {
           vp_comm_happened.setVisibility(View.GONE);
           if( vpModelNew.LASTCONVERSATION!=null){
               vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC="";
               vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET="";
           }
       }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // This gives the fraction of the app bar that has collapsed, from 0 to 1. For example, an
        // offset of -270 with a range of 300 gives 0.9.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        handleToolbarTitleVisibility(percentage);
    }

    private void handleToolbarTitleVisibility(float percentage) {
        // mIsTheTitleVisible makes each branch run once per crossing of 0.9, so the push-up
        // animation does not restart on every offset callback. Own profiles never show the compact
        // photo.
        if (percentage > 0.9f && !Constants.isSelfProfile) {
            if (toolbar != null && !mIsTheTitleVisible) {
                toolbar.setTitle("");
                mIsTheTitleVisible = true;
                ivContentPhotoLayout.setVisibility(View.VISIBLE);
                ivContentPhotoLayout.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.pushupin));
            }
        } else {
            if (toolbar != null && mIsTheTitleVisible) {
                mIsTheTitleVisible = false;
                setToolbarBarTittle(toolbar);
                ivContentPhotoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void animatePagerTransition(final boolean forward,final int duration) {
        try {
            // The pager is dragged a third of its width plus 80 px. For example, a width of 1080
            // gives 440.
            animator = ValueAnimator.ofInt(0, viewPager.getWidth()/3 +(80));
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                int oldDragPosition = 0;
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        final int dragPosition = (int) animation.getAnimatedValue();
                        // fakeDragBy takes a relative distance, so only the change since the last
                        // frame is passed on.
                        final int dragOffset = dragPosition - oldDragPosition;
                        oldDragPosition = dragPosition;
                        // A negative drag moves toward the next page, so forward flips the sign.
                        viewPager.fakeDragBy(dragOffset * (forward ? -1 : 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            animator.setDuration(duration);
            // The fake drag must begin before the animator's first update calls fakeDragBy.
            viewPager.beginFakeDrag();
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile update change
     */

    private void editProfileUpdate(final Intent data) {
        try {
            // Everything below touches views, so it is posted to the UI thread. When this is
            // already called on the UI thread, run() executes inline and the surrounding try
            // catches its exceptions; when it is posted from another thread, run() executes later,
            // outside that try.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicators are hidden before the section work, so they are gone
                    // even if the update below throws.
                    progressTotal.setVisibility(View.GONE);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    // Both the fragment's own dialog and the shared one from CommonUtilities are
                    // dismissed, because either may have been shown during the save.
                    CommonUtilities.getInstance().cancelProgressDialog(mActivity);
                    // Every case reads from this map, so the intent must carry a serializable
                    // HashMap under "updatedHashMap". A missing extra makes the first get throw.
                    final HashMap<String, Object> hmUpdateddata = (HashMap<String, Object>) data.getSerializableExtra("updatedHashMap");
                    // The section comes from the static Constants.EDITPROFILE_SECTION_REQUESTFOR,
                    // not from the intent, so that value must still name the section whose data is
                    // in "updatedHashMap". An unknown code matches no case and changes nothing
                    // beyond hiding the progress indicators.
                    switch (Constants.EDITPROFILE_SECTION_REQUESTFOR) {

                        case 2053: // about myself
                            // The text is written only when ABOUT_MYSELF already has entries.
                            // setAboutMySelf runs either way, so the view is redrawn even when
                            // nothing changed.
                            if (hmUpdateddata.get("aboutMe") != null && vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF != null && vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF.size() > 0) {
                                ((androidx.collection.ArrayMap) vpModelNew.MEMBERINFO.BASICINFORMATION.ABOUT_MYSELF).setValueAt(1, hmUpdateddata.get("aboutMe"));
                            }
                            setAboutMySelf();
                            break;
                        case 2054: // basic details
                            // Missing keys become "" so that updateProfData and the blank checks
                            // below keep the old profile value instead of writing an empty one.
                            String profCreatedBy = hmUpdateddata.get("profCreated") != null ? (String) hmUpdateddata.get("profCreated") : "";
                            String name = hmUpdateddata.get("name") != null ? (String) hmUpdateddata.get("name") : "";
                            String height = hmUpdateddata.get("height") != null ? (String) hmUpdateddata.get("height") : "";
                            String noChildren = hmUpdateddata.get("noChildrens") != null ? (String) hmUpdateddata.get("noChildrens") : "";
                            String childrenStatus = hmUpdateddata.get("childrensLiving") != null ? (String) hmUpdateddata.get("childrensLiving") : "";
                            String bodyType = hmUpdateddata.get("bodyType") != null ? (String) hmUpdateddata.get("bodyType") : "";
                            String complexion = hmUpdateddata.get("complexion") != null ? (String) hmUpdateddata.get("complexion") : "";
                            String physicalStatus = hmUpdateddata.get("physicalStatus") != null ? (String) hmUpdateddata.get("physicalStatus") : "";
                            String languageKnown = hmUpdateddata.get("languageKnown") != null ? (String) hmUpdateddata.get("languageKnown") : "";
                            String weight = hmUpdateddata.get("weight") != null ? (String) hmUpdateddata.get("weight") : "";

                            if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                vpModelNew.MEMBERINFO.BASICDETAILS.NAME = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.NAME, "Name", name);
                                if (vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT != null && !height.trim().equalsIgnoreCase("")) {
                                    // Only the part before the first "/" is kept, and it is not
                                    // trimmed. "X / Y" is stored as "X ", and a value without "/"
                                    // is stored whole. Blank heights are skipped so the shown
                                    // height stays.
                                    vpModelNew.MEMBERINFO.BASICDETAILS.HEIGHT.setValueAt(1, height != null && height.contains("/") ? height.substring(0, height.indexOf("/")) : height);
                                }

                                vpModelNew.MEMBERINFO.BASICDETAILS.BODY_TYPE = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.BODY_TYPE, "Body Type", bodyType);
                                vpModelNew.MEMBERINFO.BASICDETAILS.COMPLEXION = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.COMPLEXION, "Complexion", complexion);
                                vpModelNew.MEMBERINFO.BASICDETAILS.LANGUAGES_SELECTED = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.LANGUAGES_SELECTED, "Languages Known", languageKnown);
                                vpModelNew.MEMBERINFO.BASICDETAILS.PHYSICAL_STATUS = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.PHYSICAL_STATUS, "Physical Status", physicalStatus);
                                vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.PROFILE_CREATED_BY, "Profile Created For", profCreatedBy);
                                vpModelNew.MEMBERINFO.BASICDETAILS.WEIGHT = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.WEIGHT, "Weight", weight);
                                vpModelNew.MEMBERINFO.BASICDETAILS.NO_OF_CHILDREN = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.NO_OF_CHILDREN, "No of children", noChildren);
                                vpModelNew.MEMBERINFO.BASICDETAILS.CHILDREN_LIVING_STATUS = updateProfData(vpModelNew.MEMBERINFO.BASICDETAILS.CHILDREN_LIVING_STATUS, "Children Living Status", childrenStatus);

                                // Unlike the other sections, the basic details table is rebuilt
                                // whatever Constants.isSelfProfile says.
                                if (basicdeatils_layout != null) {
                                    // The table is emptied before the rebuild, so setBasicDetails
                                    // starts from an empty layout.
                                    basicdeatils_layout.removeAllViews();
                                    basicdeatils_layout.invalidate();
                                    setBasicDetails();
                                }
                            }
                            break;
                        case 2055: // religious info
                            String partnerReligion = hmUpdateddata.get("religion") != null ? (String) hmUpdateddata.get("religion") : "";
                            String partnerDenomination = hmUpdateddata.get("denomination") != null ? (String) hmUpdateddata.get("denomination") : "";
                            String partnerCaste = hmUpdateddata.get("caste") != null ? (String) hmUpdateddata.get("caste") : "";
                            String partnerDivision = hmUpdateddata.get("division") != null ? (String) hmUpdateddata.get("division") : "";
                            String partnerSect = hmUpdateddata.get("sect") != null ? (String) hmUpdateddata.get("sect") : "";
                            String partnerSubcaste = hmUpdateddata.get("subCaste") != null ? (String) hmUpdateddata.get("subCaste") : "";
                            String partnerCasteDivision = hmUpdateddata.get("casteDivision") != null ? (String) hmUpdateddata.get("casteDivision") : "";
                            String partnerBranch = hmUpdateddata.get("branch") != null ? (String) hmUpdateddata.get("branch") : "";
                            String partnerDiocese = hmUpdateddata.get("diocese") != null ? (String) hmUpdateddata.get("diocese") : "";
                            String partnerStar = hmUpdateddata.get("star") != null ? (String) hmUpdateddata.get("star") : "";
                            String partnerRaasi = hmUpdateddata.get("raasi") != null ? (String) hmUpdateddata.get("raasi") : "";
                            String partnerGothram = hmUpdateddata.get("gothram") != null ? (String) hmUpdateddata.get("gothram") : "";
                            String partnerDhosam = hmUpdateddata.get("dhosam") != null ? (String) hmUpdateddata.get("dhosam") : "";
                            String partnerManglik = hmUpdateddata.get("manglik") != null ? (String) hmUpdateddata.get("manglik") : "";
                            String partnerSuthajatakam = hmUpdateddata.get("suthajatakam") != null ? (String) hmUpdateddata.get("suthajatakam") : "";
                            String partnerReligiousValue = hmUpdateddata.get("religious") != null ? (String) hmUpdateddata.get("religious") : "";
                            // These two have no "" default. A missing key passes null to
                            // updateProfData, which keeps the existing entry.
                            String partnerDressCode = (String) hmUpdateddata.get("dressCode");
                            String partnerReadQuran = (String) hmUpdateddata.get("readQuran");

                            if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGION, "Religion", partnerReligion);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DENOMINATION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DENOMINATION, "Denomination", partnerDenomination);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE, "Caste", partnerCaste);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIVISION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIVISION, "Division", partnerDivision);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SECT = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SECT, "Sect", partnerSect);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUBCASTE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUBCASTE, "Subcaste", partnerSubcaste);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE_DIVISION = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.CASTE_DIVISION, "Caste", partnerCasteDivision);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.BRANCH = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.BRANCH, "Branch", partnerBranch);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIOCESE = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DIOCESE, "Diocees", partnerDiocese);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.STAR = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.STAR, "Star", partnerStar);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RAASI = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RAASI, "Raasi", partnerRaasi);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.GOTHRAM = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.GOTHRAM, "Gothram", partnerGothram);

                                // When dhosam is "yes", position 1 of DHOSAM takes the manglik
                                // string rather than "yes". The next check is its exact opposite,
                                // so exactly one of the two writes runs whenever DHOSAM is
                                // non-empty.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && partnerDhosam.toLowerCase().equalsIgnoreCase("yes")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, partnerManglik);
                                }
                                // This branch has no blank check, so an empty dhosam value does
                                // overwrite position 1.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && !partnerDhosam.toLowerCase().equalsIgnoreCase("yes")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, partnerDhosam);
                                }
                                // MANGLIK is written only for a non-blank value, independently of
                                // the dhosam branch above.
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK != null && vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK.size() > 0 && !partnerManglik.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERINFO.RELIGIOUSINFO.MANGLIK.setValueAt(1, partnerManglik);
                                }

                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUTHAJATAKAM = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.SUTHAJATAKAM, "Suthajatakam", partnerSuthajatakam);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES, "Religious Values", partnerReligiousValue);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.READQURAN = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.READQURAN, "Read Quran", partnerReadQuran);
                                vpModelNew.MEMBERINFO.RELIGIOUSINFO.DRESSUP = updateProfData(vpModelNew.MEMBERINFO.RELIGIOUSINFO.DRESSUP, "Dress of modesty", partnerDressCode);

                                // For any other profile the model is still patched, but the edit
                                // links and the section table are neither shown nor rebuilt.
                                if (Constants.isSelfProfile) {
                                    religiousdetails_edit.setVisibility(View.VISIBLE);
                                    religiousinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null && religiousinfo_layout != null) {
                                        religiousinfo_layout.removeAllViews();
                                        religiousinfo_layout.invalidate();
                                        setReligiousInfo();
                                    }
                                }
                            }

                            break;
                        case 2056: // professional info
                            String partnerEduction = hmUpdateddata.get("education") != null ? (String) hmUpdateddata.get("education") : "";
                            String partnerMeduction = hmUpdateddata.get("educationDetails") != null ? (String) hmUpdateddata.get("educationDetails") : "";
                            // partnerResidentState holds the "college" value and
                            // partnerResidentDistrict holds "employeeIn"; they feed
                            // INSTITUTIONNAME and EMPLOYED_IN.
                            String partnerResidentState = hmUpdateddata.get("college") != null ? (String) hmUpdateddata.get("college") : "";
                            String partnerResidentDistrict = hmUpdateddata.get("employeeIn") != null ? (String) hmUpdateddata.get("employeeIn") : "";

                            String partnerOccupation = hmUpdateddata.get("occupation") != null ? (String) hmUpdateddata.get("occupation") : "";
                            String partnerOccupationDetails = hmUpdateddata.get("occupationDetails") != null ? (String) hmUpdateddata.get("occupationDetails") : "";
                            String partnerAnnualIncome = hmUpdateddata.get("annualIncome") != null ? (String) hmUpdateddata.get("annualIncome") : "";

                            // Only PROFESSIONALDETAIL is checked here, but the following lines
                            // also dereference PROFESSIONALINFO, so that object must already
                            // exist.
                            if (vpModelNew.MEMBERINFO.PROFESSIONALDETAIL != null) {
                                vpModelNew.MEMBERINFO.PROFESSIONALDETAIL.EDUCATION_SUBCATEGORY = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL.EDUCATION_SUBCATEGORY, "Education", partnerEduction);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.EDUCATION_DETAIL = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.EDUCATION_DETAIL, "Education Detail", partnerMeduction);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.INSTITUTIONNAME = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.INSTITUTIONNAME, "College / Institutionn", partnerResidentState);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.EMPLOYED_IN = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.EMPLOYED_IN, "Employed in", partnerResidentDistrict);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION, "Occupation", partnerOccupation);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION_DETAIL = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.OCCUPATION_DETAIL, "Occupation Detail", partnerOccupationDetails);
                                vpModelNew.MEMBERINFO.PROFESSIONALINFO.ANNUAL_INCOME = updateProfData(vpModelNew.MEMBERINFO.PROFESSIONALINFO.ANNUAL_INCOME, "Annual Income", partnerAnnualIncome);

                                if (Constants.isSelfProfile) {
                                    professionalinfo_edit.setVisibility(View.VISIBLE);
                                    professionalinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null && professionalinfo_layout != null) {
                                        professionalinfo_layout.removeAllViews();
                                        professionalinfo_layout.invalidate();
                                        setProfessionalInfo();
                                    }
                                }
                            }

                            break;
                        case 2057: // residence
                            String sCountry = hmUpdateddata.get("countryLiving") != null ? (String) hmUpdateddata.get("countryLiving") : "";
                            String sState = hmUpdateddata.get("residingState") != null ? (String) hmUpdateddata.get("residingState") : "";
                            String sDistrict = hmUpdateddata.get("residingCity") != null ? (String) hmUpdateddata.get("residingCity") : "";
                            String sResidStatus = hmUpdateddata.get("residentStatus") != null ? (String) hmUpdateddata.get("residentStatus") : "";
                            String sCitizenship = hmUpdateddata.get("citizenship") != null ? (String) hmUpdateddata.get("citizenship") : "";
                            String sCountryKey = hmUpdateddata.get("countryKey") != null ? (String) hmUpdateddata.get("countryKey") : "";

                            if (vpModelNew.MEMBERINFO.RESIDENCE != null) {
                                vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.COUNTRY, "Country", sCountry);
                                vpModelNew.MEMBERINFO.RESIDENCE.CITIZENSHIP = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.CITIZENSHIP, "Citizenship", sCitizenship);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDENT_STATUS = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDENT_STATUS, "Resident Status", sResidStatus);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_CITY, "City", sDistrict);
                                vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE = updateProfData(vpModelNew.MEMBERINFO.RESIDENCE.RESIDING_STATE, "State", sState);

                                // COUNTRYID is only overwritten with a non-blank countryKey, so an
                                // empty key keeps the previous country id.
                                if (vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID != null && vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID.size() > 0 && !sCountryKey.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERINFO.RESIDENCE.COUNTRYID.setValueAt(1, sCountryKey);
                                }

                                if (Constants.isSelfProfile) {
                                    location_edit.setVisibility(View.VISIBLE);
                                    locationinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.RESIDENCE != null && locationinfo_layout != null) {
                                        locationinfo_layout.removeAllViews();
                                        locationinfo_layout.invalidate();
                                        setLocation();
                                    }
                                }
                            }


                            break;
                        case 2058: // family info
                            String sFamilyValue = hmUpdateddata.get("familyValue") != null ? (String) hmUpdateddata.get("familyValue") : "";
                            String sFamilyType = hmUpdateddata.get("familyType") != null ? (String) hmUpdateddata.get("familyType") : "";
                            String sFamilyStatus = hmUpdateddata.get("familyStatus") != null ? (String) hmUpdateddata.get("familyStatus") : "";
                            String sFatherOcupation = hmUpdateddata.get("fatherOcupation") != null ? (String) hmUpdateddata.get("fatherOcupation") : "";
                            String sMotherOcupation = hmUpdateddata.get("motherOcupation") != null ? (String) hmUpdateddata.get("motherOcupation") : "";
                            String sFamilyOrigin = hmUpdateddata.get("familyOrigin") != null ? (String) hmUpdateddata.get("familyOrigin") : "";
                            String sBrotherVal = hmUpdateddata.get("brotherVal") != null ? (String) hmUpdateddata.get("brotherVal") : "";
                            String sBrotherMarriedVal = hmUpdateddata.get("brotherMarriedVal") != null ? (String) hmUpdateddata.get("brotherMarriedVal") : "";
                            String sSisterVal = hmUpdateddata.get("sisterVal") != null ? (String) hmUpdateddata.get("sisterVal") : "";
                            String sSisterMarriedVal = hmUpdateddata.get("sisterMarriedVal") != null ? (String) hmUpdateddata.get("sisterMarriedVal") : "";

                            if (vpModelNew.MEMBERFAMILYINFO != null) {
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_TYPE = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_TYPE, "Family Type", sFamilyType);
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_STATUS = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_STATUS, "Family Status", sFamilyStatus);
                                vpModelNew.MEMBERFAMILYINFO.FATHER_OCCUPATION = updateProfData(vpModelNew.MEMBERFAMILYINFO.FATHER_OCCUPATION, "Father's Occupation", sFatherOcupation);
                                vpModelNew.MEMBERFAMILYINFO.MOTHER_OCCUPATION = updateProfData(vpModelNew.MEMBERFAMILYINFO.MOTHER_OCCUPATION, "Mother's Occupation", sMotherOcupation);
                                vpModelNew.MEMBERFAMILYINFO.FAMILY_ORIGIN = updateProfData(vpModelNew.MEMBERFAMILYINFO.FAMILY_ORIGIN, "Family Origin", sFamilyOrigin);
                                vpModelNew.MEMBERFAMILYINFO.SISTERS = updateProfData(vpModelNew.MEMBERFAMILYINFO.SISTERS, "No.of sisters", sSisterVal);
                                vpModelNew.MEMBERFAMILYINFO.SISTERS_MARRIED = updateProfData(vpModelNew.MEMBERFAMILYINFO.SISTERS_MARRIED, "Sisters Married", sSisterMarriedVal);
                                // FAMILY_VALUE, BROTHERS and BROTHERS_MARRIED are changed in place
                                // at position 1 and only for non-blank input. A missing entry is
                                // not created, unlike the fields set through updateProfData.
                                if (vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE != null && vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE.size() > 0 && !sFamilyValue.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.FAMILY_VALUE.setValueAt(1, sFamilyValue);
                                }

                                if (vpModelNew.MEMBERFAMILYINFO.BROTHERS != null && vpModelNew.MEMBERFAMILYINFO.BROTHERS.size() > 0 && !sBrotherVal.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.BROTHERS.setValueAt(1, sBrotherVal);
                                }

                                if (vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED != null && vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED.size() > 0 && !sBrotherMarriedVal.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERFAMILYINFO.BROTHERS_MARRIED.setValueAt(1, sBrotherMarriedVal);
                                }

                                if (Constants.isSelfProfile) {
                                    memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                    memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERFAMILYINFO != null && memberfamilyinfo_layout != null) {
                                        memberfamilyinfo_layout.removeAllViews();
                                        memberfamilyinfo_layout.invalidate();
                                        setMemberFamilyInfo();
                                    }
                                }
                            }

                            break;
                        case 2059: // about family
                            String aboutFamily = hmUpdateddata.get("aboutFamily") != null ? (String) hmUpdateddata.get("aboutFamily") : "";
                            // MEMBERFAMILYINFO and its ABOUT_FAMILY entry must already exist; this
                            // case has no null guard. An empty value is written too, because this
                            // path does not go through updateProfData.
                            vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY.setValueAt(1, aboutFamily);
                            // The text passes through setFromHtml twice, and the first result is
                            // turned back into a string before the second pass.
                            aboutmyfamily.setText("" + CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERFAMILYINFO.ABOUT_FAMILY)).toString()));
                            break;


                        case 2060: // habits
                            String eatingHabit = hmUpdateddata.get("eatingHabit") != null ? (String) hmUpdateddata.get("eatingHabit") : "";
                            String drink = hmUpdateddata.get("drinkingHabit") != null ? (String) hmUpdateddata.get("drinkingHabit") : "";
                            String smoke = hmUpdateddata.get("smokingHabit") != null ? (String) hmUpdateddata.get("smokingHabit") : "";
                            // MEMBERLIFESTYLEINFO is created here even though this section writes
                            // MEMBERINFO.HABITS; the habits update itself still needs HABITS to
                            // exist.
                            if (vpModelNew.MEMBERLIFESTYLEINFO == null){
                                vpModelNew.MEMBERLIFESTYLEINFO = new ViewProfileModelNew.MEMBERLIFESTYLEINFO();
                            }
                            if (vpModelNew.MEMBERINFO.HABITS != null) {
                                vpModelNew.MEMBERINFO.HABITS.EATING_HABITS = updateProfData(vpModelNew.MEMBERINFO.HABITS.EATING_HABITS, "Eating Habits", eatingHabit);
                                vpModelNew.MEMBERINFO.HABITS.DRINK = updateProfData(vpModelNew.MEMBERINFO.HABITS.DRINK, "Drinking Habits", drink);
                                vpModelNew.MEMBERINFO.HABITS.SMOKE = updateProfData(vpModelNew.MEMBERINFO.HABITS.SMOKE, "Smoking Habits", smoke);

                                if (Constants.isSelfProfile) {
                                    habits_edit.setVisibility(View.VISIBLE);
                                    habits_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERINFO.HABITS != null && habits_layout != null) {
                                        habits_layout.removeAllViews();
                                        habits_layout.invalidate();
                                        setHabits();
                                    }
                                }
                            }

                            break;
                        case 2061: // hobbies and lifestyle
                            String hobbies = hmUpdateddata.get("hobbies") != null ? (String) hmUpdateddata.get("hobbies") : "";
                            String music = hmUpdateddata.get("music") != null ? (String) hmUpdateddata.get("music") : "";
                            String sports = hmUpdateddata.get("sports") != null ? (String) hmUpdateddata.get("sports") : "";
                            String food = hmUpdateddata.get("food") != null ? (String) hmUpdateddata.get("food") : "";
                            // After this creation the null check on the next line always passes,
                            // so lifestyle values are always applied.
                            if (vpModelNew.MEMBERLIFESTYLEINFO == null){
                                vpModelNew.MEMBERLIFESTYLEINFO = new ViewProfileModelNew.MEMBERLIFESTYLEINFO();
                            }
                            if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                vpModelNew.MEMBERLIFESTYLEINFO.HOBBIES_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.HOBBIES_SELECTED, "Hobbies", hobbies);
                                vpModelNew.MEMBERLIFESTYLEINFO.FOOD_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.FOOD_SELECTED, "Food", food);
                                vpModelNew.MEMBERLIFESTYLEINFO.MUSIC_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.MUSIC_SELECTED, "Music", music);
                                vpModelNew.MEMBERLIFESTYLEINFO.SPORTS_SELECTED = updateProfData(vpModelNew.MEMBERLIFESTYLEINFO.SPORTS_SELECTED, "Sports", sports);

                                if (Constants.isSelfProfile) {
                                    memberlifestyle_edit.setVisibility(View.VISIBLE);
                                    memberlifestyle_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERLIFESTYLEINFO != null && memberlifestyle_layout != null) {
                                        memberlifestyle_layout.removeAllViews();
                                        memberlifestyle_layout.invalidate();
                                        setLifeStyle();
                                    }
                                }
                            }

                            break;
                        case 2062: // about partner
                            String aboutPartner = hmUpdateddata.get("aboutPartner") != null ? (String) hmUpdateddata.get("aboutPartner") : "";
                            // Only the model changes for the partner description; no view is
                            // refreshed in this case.
                            vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION = updateProfData(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION.PARTNER_DESCRIPTION, "Partner Description", aboutPartner);
                            break;
                        case 2063: // partner basic details
                            String partnerMaritalStatus = hmUpdateddata.get("partnerLookingStatus") != null ? (String) hmUpdateddata.get("partnerLookingStatus") : "";
                            String partnerFromAge = hmUpdateddata.get("partnerFromAge") != null ? (String) hmUpdateddata.get("partnerFromAge") : "";
                            String partnerToAge = hmUpdateddata.get("partnerToAge") != null ? (String) hmUpdateddata.get("partnerToAge") : "";
                            String partnerFromHeight = hmUpdateddata.get("partnerFromHeight") != null ? (String) hmUpdateddata.get("partnerFromHeight") : "";
                            String partnerToHeight = hmUpdateddata.get("partnerToHeight") != null ? (String) hmUpdateddata.get("partnerToHeight") : "";
                            String partnerMotherTongue = hmUpdateddata.get("partnerMotherTongue") != null ? (String) hmUpdateddata.get("partnerMotherTongue") : "";
                            String partnerPhysicalStatus = hmUpdateddata.get("partnerPhysicalStatus") != null ? (String) hmUpdateddata.get("partnerPhysicalStatus") : "";
                            String partnerHaveChildren = hmUpdateddata.get("haveChildren") != null ? (String) hmUpdateddata.get("haveChildren") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {

                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS.size() > 0 && !partnerMaritalStatus.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.LOOKING_STATUS.setValueAt(1, partnerMaritalStatus);
                                }
                                // Written when either end is given, e.g. from "25" and to "30"
                                // gives "25 - 30 Yrs", and from "25" with no upper end gives "25 -
                                // Yrs".
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE.size() > 0 && (!partnerFromAge.trim().equalsIgnoreCase("") || !partnerToAge.trim().equalsIgnoreCase(""))) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.AGE.setValueAt(1, partnerFromAge + " - " + partnerToAge + " Yrs");
                                }
                                // Same rule as age but with no unit: "A" and "B" give "A - B".
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT.size() > 0 && (!partnerFromHeight.trim().equalsIgnoreCase("") || !partnerToHeight.trim().equalsIgnoreCase(""))) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HEIGHT_FT.setValueAt(1, partnerFromHeight + " - " + partnerToHeight);
                                }
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE.size() > 0 && !partnerMotherTongue.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.MOTHER_TONGUE.setValueAt(1, partnerMotherTongue);
                                }
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS != null && vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS.size() > 0 && !partnerPhysicalStatus.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.PHYSICAL_STATUS.setValueAt(1, partnerPhysicalStatus);
                                }

                                // Any status other than "unmarried" (trimmed, any case) gets a
                                // HAVE_CHILDREN entry, and an empty status counts as "other" too.
                                // An empty children answer is shown as "Doesn't Matter".
                                if (partnerMaritalStatus != null && !partnerMaritalStatus.toLowerCase().trim().equalsIgnoreCase("unmarried") ) {
                                    if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN == null)
                                        vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN = new androidx.collection.ArrayMap<>();
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.put("1", "Have Children");
                                    vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.put("2", partnerHaveChildren.equalsIgnoreCase("") ? "Doesn't Matter" : partnerHaveChildren);
                                    // The strict-flag entry is rebuilt from scratch every time.
                                    // Keys "1"/"2" come from updateProfData, whose value is never
                                    // blank here because of the "Doesn't Matter" default, and keys
                                    // "3", "4" and "5" are added after it.
                                    if (vpModelNew.STRICTFLAG != null) {
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN = new androidx.collection.ArrayMap<>();
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.clear();
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN = updateProfData(vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN, "Have Children", partnerHaveChildren.equalsIgnoreCase("") ? "Doesn't Matter" : partnerHaveChildren);
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("3", "0");
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("4", "1");
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.put("5", "Have Children");
                                    }
                                }
                                else {
                                    // For "unmarried" both the member entry and the strict-flag
                                    // entry are emptied but kept as objects.
                                    if(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN != null) {
                                        vpModelNew.MEMBERPARTNERINFO.BASICDETAILS.HAVE_CHILDREN.clear();
                                    }
                                    if(vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN != null) {
                                        vpModelNew.STRICTFLAG.BASICDETAILS.HAVE_CHILDREN.clear();
                                    }
                                }
                                // Strict flag data of partner basic details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.LOOKING_STATUS != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.LOOKING_STATUS.setValueAt(1, partnerMaritalStatus);
                                // Strict-flag entries are written at position 1 even when the new
                                // value is empty. The member entries above skip blank values, so
                                // the two can differ after an edit.
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.AGE != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.AGE.setValueAt(1, partnerFromAge + " - " + partnerToAge + " Yrs");
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.HEIGHT_FT != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.HEIGHT_FT.setValueAt(1, partnerFromHeight + " - " + partnerToHeight);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.MOTHER_TONGUE != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.MOTHER_TONGUE.setValueAt(1, partnerMotherTongue);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.BASICDETAILS.PHYSICAL_STATUS != null)
                                    vpModelNew.STRICTFLAG.BASICDETAILS.PHYSICAL_STATUS.setValueAt(1, partnerPhysicalStatus);


                                if (Constants.isSelfProfile) {
                                    partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                    partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null && partnerbasicdetail_layout != null) {
                                        partnerbasicdetail_layout.removeAllViews();
                                        partnerbasicdetail_layout.invalidate();
                                        setPartnerBasicDetails();
                                    }
                                }
                            }

                            break;


                        case 2064: // partner religious info
                            String PRreligion = hmUpdateddata.get("partnerReligion") != null ? (String) hmUpdateddata.get("partnerReligion") : "";
                            String PRdenomination = hmUpdateddata.get("partnerDenomination") != null ? (String) hmUpdateddata.get("partnerDenomination") : "";
                            String PRdiocese = hmUpdateddata.get("partnerDioces") != null ? (String) hmUpdateddata.get("partnerDioces") : "";

                            String PRsect = hmUpdateddata.get("partnerSect") != null ? (String) hmUpdateddata.get("partnerSect") : "";
                            String PRsubSect = hmUpdateddata.get("partnerSubSect") != null ? (String) hmUpdateddata.get("partnerSubSect") : "";
                            String PRbranch = hmUpdateddata.get("partnerBranch") != null ? (String) hmUpdateddata.get("partnerBranch") : "";

                            String PRCaste = hmUpdateddata.get("partnerCaste") != null ? (String) hmUpdateddata.get("partnerCaste") : "";
                            String PRsubCaste = hmUpdateddata.get("partnerSubcaste") != null ? (String) hmUpdateddata.get("partnerSubcaste") : "";

                            String PRstar = hmUpdateddata.get("partnerStar") != null ? (String) hmUpdateddata.get("partnerStar") : "";
                            String PRgothram = hmUpdateddata.get("partnerGothram") != null ? (String) hmUpdateddata.get("partnerGothram") : "";
                            String PRgothra = hmUpdateddata.get("partnerGothraVal") != null ? (String) hmUpdateddata.get("partnerGothraVal") : "";
                            String PRdhosam = hmUpdateddata.get("partnerDhosamVal") != null ? (String) hmUpdateddata.get("partnerDhosamVal") : "";
                            String PRmanglik = hmUpdateddata.get("partnerManglik") != null ? (String) hmUpdateddata.get("partnerManglik") : "";

                            String PRsuthajatakam = hmUpdateddata.get("partnerSuthajatakam") != null ? (String) hmUpdateddata.get("partnerSuthajatakam") : "";
                            String PRdivision = hmUpdateddata.get("partnerDivision") != null ? (String) hmUpdateddata.get("partnerDivision") : "";
                            String PRreligious = hmUpdateddata.get("partnerReligious") != null ? (String) hmUpdateddata.get("partnerReligious") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGION, "Religion", PRreligion);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DENOMINATION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DENOMINATION, "Denomination", PRdenomination);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIOCESE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIOCESE, "Diocese", PRdiocese);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SECT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SECT, "Sect", PRsect);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUB_SECT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUB_SECT, "Sub Sect", PRsubSect);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.BRANCH = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.BRANCH, "Branch", PRbranch);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.CASTE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.CASTE, "Caste", PRCaste);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUBCASTE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUBCASTE, "Sub Caste", PRsubCaste);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.STAR = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.STAR, "Star", PRstar);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRAM = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRAM, "Gothram", PRgothram);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRA = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.GOTHRA, "Gothra", PRgothra);

                                // Partner DHOSAM and MANGLIK change only on non-blank input, while
                                // the strict-flag copies below take whatever arrived.
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM != null && vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM.size() > 0 && !PRdhosam.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DHOSAM.setValueAt(1, PRdhosam);

                                }
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK != null && vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK.size() > 0 && !PRmanglik.trim().equalsIgnoreCase("")) {
                                    vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.MANGLIK.setValueAt(1, PRmanglik);

                                }

                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUTHAJATAKAM = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.SUTHAJATAKAM, "Suthajatakam", PRsuthajatakam);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIVISION = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.DIVISION, "Division", PRdivision);
                                vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES = updateProfData(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO.RELIGIOUS_VALUES, "Religious", PRreligious);

                                // Strict flag data of partner religious info

                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DHOSAM != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DHOSAM.setValueAt(1, PRdhosam);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.RELIGION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.RELIGION.setValueAt(1, PRreligion);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.STAR != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.STAR.setValueAt(1, PRstar);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.CASTE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.CASTE.setValueAt(1, PRCaste);
                                // An empty partner subcaste is recorded in the strict flags as
                                // "Any".
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUBCASTE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUBCASTE.setValueAt(1, PRsubCaste.equalsIgnoreCase("") ? "Any" : PRsubCaste);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DENOMINATION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DENOMINATION.setValueAt(1, PRdenomination);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIVISION != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIVISION.setValueAt(1, PRdivision);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIOCESE != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.DIOCESE.setValueAt(1, PRdiocese);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SECT != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SECT.setValueAt(1, PRsect);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUB_SECT != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.SUB_SECT.setValueAt(1, PRsubSect);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.BRANCH != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.BRANCH.setValueAt(1, PRbranch);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RELIGIOUSINFO.GOTHRAM != null)
                                    vpModelNew.STRICTFLAG.RELIGIOUSINFO.GOTHRAM.setValueAt(1, PRgothram);

                                if (Constants.isSelfProfile) {
                                    partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                    partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null && partnerreligious_layout != null) {
                                        partnerreligious_layout.removeAllViews();
                                        partnerreligious_layout.invalidate();
                                        setPartnerReligiousInfo();
                                    }
                                }
                            }

                            break;


                        case 2065: // partner professional info
                            String PREduction = hmUpdateddata.get("partenerEdu") != null ? (String) hmUpdateddata.get("partenerEdu") : "";
                            String PROccupation = hmUpdateddata.get("partenerOccup") != null ? (String) hmUpdateddata.get("partenerOccup") : "";
                            String PRIncomeFrom = hmUpdateddata.get("partenerIncomeFrom") != null ? (String) hmUpdateddata.get("partenerIncomeFrom") : "";
                            String PRIncomeTo = hmUpdateddata.get("partenerIncomeTo") != null ? (String) hmUpdateddata.get("partenerIncomeTo") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.EDUCATION_STR = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.EDUCATION_STR, "Education", PREduction);
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.OCCUPATION_STR = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.OCCUPATION_STR, "Occupation", PROccupation);
                                // "Any" is stored as is; otherwise the range is written as "from
                                // to to", e.g. "X" and "Y" give "X to Y". Two missing ends still
                                // give " to ", which is not blank, so it replaces the old income.
                                vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.INCOME = updateProfData(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO.INCOME, "Annual Income", PRIncomeFrom.equalsIgnoreCase("Any") ? PRIncomeFrom : (PRIncomeFrom + " to " + PRIncomeTo));
                                // Strict flag data of partner professional details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.EDUCATION_STR != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.EDUCATION_STR.setValueAt(1, PREduction);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.OCCUPATION_STR != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.OCCUPATION_STR.setValueAt(1, PROccupation);
                                // An existing strict income entry is always emptied and never
                                // refilled here. A new one, labelled and carrying keys "3" to "5",
                                // is built only when the profile has strict-filter data without
                                // one and the income is not "Any".
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME != null)
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.clear();
                                else if (vpModelNew.STRICTFLAG != null && !PRIncomeFrom.equalsIgnoreCase("Any")) {
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME = new androidx.collection.ArrayMap<>();
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.clear();
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME = updateProfData(vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME, "Annual Income", PRIncomeFrom + " to " + PRIncomeTo);
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("3", "0");
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("4", "1");
                                    vpModelNew.STRICTFLAG.PROFESSIONALINFO.INCOME.put("5", "Annual Income");
                                }

                                if (Constants.isSelfProfile) {
                                    partnerprofessional_edit.setVisibility(View.VISIBLE);
                                    partnerprofessional_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null && partnerprofessional_layout != null) {
                                        partnerprofessional_layout.removeAllViews();
                                        partnerprofessional_layout.invalidate();
                                        setPartnerProfessionalInfo();
                                    }
                                }
                            }

                            break;

                        case 2066: // partner location
                            String PRcountry = hmUpdateddata.get("partnerCountry") != null ? (String) hmUpdateddata.get("partnerCountry") : "";
                            String PRstate = hmUpdateddata.get("partenerResUSAState") != null ? (String) hmUpdateddata.get("partenerResUSAState") : "";
                            String PRResIndState = hmUpdateddata.get("partenerResIndState") != null ? (String) hmUpdateddata.get("partenerResIndState") : "";
                            String PRResIndCity = hmUpdateddata.get("partenerResIndCity") != null ? (String) hmUpdateddata.get("partenerResIndCity") : "";
                            String PRcitizen = hmUpdateddata.get("partenerCitizenship") != null ? (String) hmUpdateddata.get("partenerCitizenship") : "";

                            if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                vpModelNew.MEMBERPARTNERINFO.RESIDENCE.COUNTRY = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.COUNTRY, "Country", PRcountry);
                                vpModelNew.MEMBERPARTNERINFO.RESIDENCE.CITIZENSHIP = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.CITIZENSHIP, "Citizenship", PRcitizen);


                                // "Any" as country clears the partner state list. State and city
                                // otherwise depend on Constants.partnerCountryKey, so that key
                                // must match the country just saved.
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE.clear();
                                } else if (Constants.partnerCountryKey.contains("98") || Constants.partnerCountryKey.contains("222")) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = new androidx.collection.ArrayMap<>();
                                    // Exact "98" takes the partenerResIndState value and exact
                                    // "222" takes partenerResUSAState. Only a key holding both,
                                    // like "98,222", reaches the combined form
                                    // "IndState,USAState". A key such as "98,5" matches none of
                                    // these and leaves a new, empty RESIDENT_STATE.
                                    if (Constants.partnerCountryKey.equalsIgnoreCase("98")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRResIndState);
                                    } else if (Constants.partnerCountryKey.equalsIgnoreCase("222")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRstate);
                                    } else if (Constants.partnerCountryKey.contains("98") && Constants.partnerCountryKey.contains("222")) {
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE, "State", PRResIndState + "," + PRstate);
                                    }
                                } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_STATE.clear();
                                }

                                // The partner city is kept only when the key contains "98"; the
                                // entry is emptied and refilled so no earlier city remains. For
                                // every other country it is cleared.
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                } else if (Constants.partnerCountryKey.contains("98")) {
                                    if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT == null)
                                        vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT = new androidx.collection.ArrayMap<>();
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT = updateProfData(vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT, "City", PRResIndCity);
                                } else if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.MEMBERPARTNERINFO.RESIDENCE.RESIDENT_DISTRICT.clear();
                                }
                                // Strict flag data of partner residence details
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RESIDENCE.CITIZENSHIP != null)
                                    vpModelNew.STRICTFLAG.RESIDENCE.CITIZENSHIP.setValueAt(1, PRcitizen);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.RESIDENCE.COUNTRY != null)
                                    vpModelNew.STRICTFLAG.RESIDENCE.COUNTRY.setValueAt(1, PRcountry);
                                if (PRcountry.equalsIgnoreCase("Any") && vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                } else if (Constants.partnerCountryKey.contains("98")) {
                                    // A missing strict city entry is created with the
                                    // "City/District" label and keys "3" to "5". An existing one
                                    // has only position 1 replaced, which keeps its other keys.
                                    if (vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT == null) {
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT = new androidx.collection.ArrayMap<>();
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT = updateProfData(vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT, "City/District", PRResIndCity);
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("3", "0");
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("4", "1");
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.put("5", "city");
                                    } else
                                        vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.setValueAt(1, PRResIndCity);
                                } else if (vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT != null) {
                                    vpModelNew.STRICTFLAG.RESIDENCE.RESIDENT_DISTRICT.clear();
                                }

                                if (Constants.isSelfProfile) {
                                    partnerlocation_edit.setVisibility(View.VISIBLE);
                                    partnerlocation_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null && partnerlocation_layout != null) {
                                        partnerlocation_layout.removeAllViews();
                                        partnerlocation_layout.invalidate();
                                        setPartnerLocationInfo();
                                    }
                                }
                            }

                            break;

                        case 2067: // partner habits
                            // This section reads the same "eatingHabit", "drinkingHabit" and
                            // "smokingHabit" keys as the member habits section. Only the section
                            // code decides whether they land in the member or the partner data.
                            String PReatingHabi = hmUpdateddata.get("eatingHabit") != null ? (String) hmUpdateddata.get("eatingHabit") : "";
                            String PdrinkingHabi = hmUpdateddata.get("drinkingHabit") != null ? (String) hmUpdateddata.get("drinkingHabit") : "";
                            String PsmokingHabi = hmUpdateddata.get("smokingHabit") != null ? (String) hmUpdateddata.get("smokingHabit") : "";

                            if (vpModelNew.MEMBERPARTNERINFO != null) {
                                vpModelNew.MEMBERPARTNERINFO.HABITS.EATING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.EATING_HABITS, "Eating Habits", PReatingHabi);
                                vpModelNew.MEMBERPARTNERINFO.HABITS.DRINKING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.DRINKING_HABITS, "Drinking Habits", PdrinkingHabi);
                                vpModelNew.MEMBERPARTNERINFO.HABITS.SMOKING_HABITS = updateProfData(vpModelNew.MEMBERPARTNERINFO.HABITS.SMOKING_HABITS, "Smoking Habits", PsmokingHabi);

                                // Strict flag data of partner habits
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.EATING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.EATING_HABITS.setValueAt(1, PReatingHabi);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.DRINKING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.DRINKING_HABITS.setValueAt(1, PdrinkingHabi);
                                if (vpModelNew.STRICTFLAG != null && vpModelNew.STRICTFLAG.HABITS.SMOKING_HABITS != null)
                                    vpModelNew.STRICTFLAG.HABITS.SMOKING_HABITS.setValueAt(1, PsmokingHabi);

                                if (Constants.isSelfProfile) {
                                    partnerhabits_edit.setVisibility(View.VISIBLE);
                                    partnerhabits_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERPARTNERINFO.HABITS != null && partnerhabits_layout != null) {
                                        partnerhabits_layout.removeAllViews();
                                        partnerhabits_layout.invalidate();
                                        setPartnerHabits();
                                    }
                                }
                            }
                            break;

                    }




                }
            });


        } catch (Exception e) {
            // Failures are only printed, so a bad section leaves the screen with the data it had
            // before.
            e.printStackTrace();
        }

    }

    /**
     * update profile data
     */

    private androidx.collection.ArrayMap<String, String> updateProfData(androidx.collection.ArrayMap<String, String> getHashMap, String key, String value) {
        try {
            // Null, empty or whitespace-only values leave the entry as it was and return it
            // unchanged, which may be null. A blank form field therefore never erases what the
            // profile already shows.
            if (value != null && !value.trim().equalsIgnoreCase("")) {

                // A non-blank value replaces the whole entry. An existing instance is reused and
                // emptied, and keys like "3" to "5" are dropped. Then key "1" takes the display
                // label and key "2" the value, so ("Weight", "60 Kg") gives {"1"="Weight", "2"="60
                // Kg"}.
                if (getHashMap == null) getHashMap = new androidx.collection.ArrayMap<>();
                getHashMap.clear();
                getHashMap.put("1", key);
                getHashMap.put("2", value);

                // Callers must assign the result, because a null entry comes back as a new
                // instance rather than being filled in place.
                return getHashMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getHashMap;
    }

    /**
     * No-op here; the app bar offset callback changes nothing in this fragment.
     */
    @Override
    public void slideUpAnimation(boolean show, boolean onSwipe) {

    }

    /**
     * No-op: a swipe-to-refresh gesture triggers no reload.
     */
    @Override
    public void onRefresh() {

    }

}
