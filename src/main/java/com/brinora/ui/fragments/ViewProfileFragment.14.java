package com.brinora.ui.fragments;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.d_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.material.appbar.AppBarLayout;
import java.util.concurrent.TimeUnit;

public class ViewProfileFragment extends d_2 implements View.OnClickListener, SwipeRefreshLayout.b_2, ShortlistSendinterestDialog.Listener, ApiRequestListener,PhotoActionClick, AppBarLayout.c_2  {
    private ValueAnimator animator;
    private Activity mActivity;
    private boolean mIsTheTitleVisible = false;
    private Dialog dlg;
    private Context context = null;
    private int selectedPosition = 0;
    private RelativeLayout ivContentPhotoLayout;
    private ViewPager viewPager;
    private ShortlistSendinterestDialog.Listener listener = null;
    private String vp_reminderstatus = "";
    private String popup_image="";
    private String oppositeMatriId = "";
    private ViewProfileModelNew vpModelNew;
    private View vp_comm_happened = null;
    private String oppsitemebername = "";
    private Toolbar toolbar;
    private String mPhotoRequest ="";

    /**
     * Static, so the flag is shared by every instance. While it is true, gotoSendmail returns at
     * once, which blocks a second tap from opening the mail flow twice.
     */
    public static boolean vpBtnDblCliFlag = false;
 private String flagFrom="";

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

}
