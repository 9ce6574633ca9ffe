package com.brinora.ui.fragments;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.d_2;
import androidx.fragment.app.j;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

// Shows the full profile of another member.
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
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
	private j fm = null;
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
		ivContentPopup = (ImageView) view.findViewById(com.marathamatrimony.R.id.ivContentPopup);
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

}
