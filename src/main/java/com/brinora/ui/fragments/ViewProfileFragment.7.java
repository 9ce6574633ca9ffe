package com.brinora.ui.fragments;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.MyBounceInterpolator;
import com.brinora.ui.activities.HoroscopeGeneration;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.google.android.material.appbar.AppBarLayout;

public class ViewProfileFragment extends d_2 implements SwipeRefreshLayout.b_2, View.OnClickListener, ShortlistSendinterestDialog.Listener, ApiRequestListener, PhotoActionClick, AppBarLayout.c_2 {
    private Activity mActivity;
    private Context context = null;
    private ViewProfileModelNew vpModelNew;
    private String from;
    private int selectedPosition = 0;

    private ImageView ivContentPopup;
    private boolean isMenuVisible = true;

    private CustomTextView nextprofile = null;
    private android.widget.LinearLayout vp_intermediate_commu_tab = null;
    private android.widget.LinearLayout layVpSticky_send = null;
    private TextView shortlist = null, vp_phone = null, sendpersonalmessage = null;
    private CustomTextView communicationtext = null;
    private String vp_interest_send = null;
    private ViewPager viewPager;
    private String oppositeMatriId = "";
    private LinearLayout vp_comm_btn = null;
    private LinearLayout vp_comm_btn_right = null;

    private TextView vp_comm_text = null;
    private View vp_comm_happened = null;
    private View vp_communication_bottomsection = null;
    private NestedScrollView viewProfileScrollView = null;
    private AppBarLayout appbarLayout;
    private boolean showstickybanner=true;
    private ValueAnimator animator;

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
                appbarLayout.a(true, true, true);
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
                appbarLayout.a(true, true, true);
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

}
