package com.brinora.ui.fragments;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.core.content.a_2;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.google.a.b.g;
import com.google.android.material.appbar.AppBarLayout;

/**
 * <h>ViewProfileFragment</h>
 * <p>
 * This ViewProfileFragment used to show the view profile data.
 * </p>
 */
 
public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {


	private Context context = null;
	private int selectedPosition = 0;
	private static String RequestName = "";

	//view related stuff
	private Typeface robotoLight;

	private TextView label;
	private CustomTextView description;

	private ViewPager viewPager;

	private SearchResultsModel.PROFILE oppPersonInfo;
	private ViewProfileModelNew vpModelNew;

	// common and imp info store
	private CustomTextView txt_Professional_Req = null;
	private CustomTextView txt_Family_Req = null;
	private CustomTextView memberfamilyinfo_title = null;
	private CustomTextView professionalinfo_title = null;
	private String oppositeMatriId = "";
	private String maskedOppMatriId = "";

	private View view = null;
	private String viewprofile_key = "";
	private String viewprofile_value = "";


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
	private void constructviewprofilelayout(g membersInfo, TableLayout tbLayout, LinearLayout about_me) {
		// The font is loaded from assets on every call. context must already be set by
		// callViewProfileService, or this line fails.
		robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.otf");
		for (Object o : membersInfo.keySet()) {
			try {
				String keyName = (String) o;
				// Each entry is a map in which "1" is the label, "2" the value and "4" the request
				// id. A null entry gives empty strings, so no row is built for it.
				viewprofile_key = membersInfo.get(keyName) == null ? "" : (String) ((g) membersInfo.get(keyName)).get("1");
				viewprofile_value = membersInfo.get(keyName) == null ? "" : (String) ((g) membersInfo.get(keyName)).get("2");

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
					txt_Family_Req.setTag(((g) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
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
					txt_Family_Req.setTag(((g) membersInfo.get(keyName)).get("4"));
					txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
					txt_Family_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
					txt_Family_Req.setTextColor(a_2.c(context, R.color.green_1));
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
					txt_Professional_Req.setTag(((g) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
					professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams
							(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
									0.1f));
					viewprofile_value = "";
					viewprofile_key = "";
				} else if (viewprofile_value.equalsIgnoreCase("1") && viewprofile_key.equalsIgnoreCase("Professional Info") && !Constants.isSelfProfile) {
					txt_Professional_Req.setVisibility(View.VISIBLE);
					txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					txt_Professional_Req.setTag(((g) membersInfo.get(keyName)).get("4"));
					txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
					txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
					txt_Professional_Req.setTextColor(a_2.c(context, R.color.green_1));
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
					label.setTextColor(a_2.c(context, R.color.black));
					colon.setTextColor(a_2.c(context, R.color.black));
					description.setTextColor(a_2.c(context, R.color.black));


					// A "0" value becomes a blue "Request" link. Its tag "<id>,<label>" is
					// required by the click handler, which reads index 1 after splitting on the
					// comma.
					if (viewprofile_value.equalsIgnoreCase("0") && ((g) membersInfo.get(keyName)).size() > 2 && !Constants.isSelfProfile) {
						description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request").toString()));
						description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						description.setTag(R.id.descrption_view, ((g) membersInfo.get(keyName)).get("4") + "," + viewprofile_key);
						description.setTextColor(a_2.c(context, R.color.bluecolor));
					} else if (viewprofile_value.equalsIgnoreCase("1") && ((g) membersInfo.get(keyName)).size() > 2 && !Constants.isSelfProfile) {
						description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
						description.setCompoundDrawablePadding(5);
						description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
						description.setTag(R.id.descrption_view, ((g) membersInfo.get(keyName)).get("4"));
						description.setTextColor(a_2.c(context, R.color.green_1));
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
	
}
