/*
 * Builds and shows a small popup about an action on another member's profile (shortlist removal,
 * interest undo, mail sent, reminder results, premium prompts). The layout, header icon, message
 * and placeholder photo are chosen from the "msgval" and "errorcode" arguments and from the global
 * session values in Constants. onAttach must run before onCreateDialog, because the Dialog is
 * built on the context it stores. Clicks go to onClick, which either closes the popup or opens
 * PaymentOffersActivity. Closing by the close button or by cancelling clears the static guard
 * flags held in SearchProfileAdapter and ViewProfileFragment and notifies an optional listener;
 * one free-user reminder case instead hands the Dialog to a contextual payment promo.
 */
package com.brinora.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

/**
 * DialogFragment that is also its own click listener for the close and upgrade buttons. The view
 * fields always point at the layout inflated last, and onCreateDialog may inflate and replace it
 * up to twice.
 */
public class UndoDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    private Context mContext;
    /**
     * Only slideUpAnimation(true, true) is ever called on it, from the close button and from
     * onCancel; it stays null until setListener is called, and every use checks for null.
     */
    private ShortlistSendinterestDialog.Listener mListener;
    /**
     * Root of the most recently inflated layout; whichever branch inflates last decides what
     * setContentView receives.
     */
    private View view = null;
    private ImageView popup_close_btn;
    private TextView undomessage;
    /**
     * The static String fields are shared by every instance of this class and are overwritten on
     * each onCreateDialog; when getArguments() returns null, the values from the previously built
     * popup stay in place.
     */
    static String messageToDisp = "";
    private ImageView profileimage;
    private ImageView headericon;
    static String memberphoto = "";
    static String membername = "";
    static String mailsendto = "";
    private Bundle arguments;
    static String errorcode="";
    private CustomButton upgradenow;
    /**
     * Set to true only in the free-user "sendreminderlessthan24hrs" branch; while true,
     * onCreateDialog sets no content, does not size the window and does not show it.
     */
    private boolean isPaymentPromo = false;
    /**
     * Taken from the "from" argument and used only as an argument to showContexualPaymentPromo.
     */
    private String from = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Built on the context stored by onAttach rather than on getActivity().
        Dialog dialog = new Dialog(mContext);
        // Keys read: "from", "msgval", "errorcode", "memberphoto" and "mailsendto"; "membername"
        // is read separately below.
        arguments = getArguments();
        if (arguments != null) {
            from = arguments.getString("from");
            messageToDisp = arguments.getString("msgval");
            errorcode = arguments.getString("errorcode");
            memberphoto = arguments.getString("memberphoto");
            mailsendto = arguments.getString("mailsendto");
        }
        // The static guard flags of the screens that open this popup are reset as soon as the
        // popup is built. Checking before assigning only skips writes to flags that are already
        // false, so the outcome is the same as assigning false directly.
        if (SearchProfileAdapter.btnDoubleClickFlag) {
            SearchProfileAdapter.btnDoubleClickFlag = false;
        }
        if (SearchProfileAdapter.btnDoubleClickGridFlag) {
            SearchProfileAdapter.btnDoubleClickGridFlag = false;
        }

        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false;
        }
        // The camel-cased name appears only in the "unpaidmobileview", "unpaidhoroscopeview" and
        // "become_premium_member" messages.
        membername = CommonUtilities.getInstance().toCamelCase(arguments.getString("membername"));
        // The title feature has to be requested before setContentView adds content, so this runs
        // well before the content is set below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Session paid status is read once. "1" selects paid_undo_popup, which has only a close
        // button; any other value selects undopopup, which also wires the upgradenow button.
        // Several branches below inflate again and ignore this first choice.
        String user_type = Constants.SESSPAIDSTATUS;
        if (user_type.equalsIgnoreCase("1")) {
            view = getActivity().getLayoutInflater().inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            popup_close_btn.setOnClickListener(this);
        } else {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.undopopup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            popup_close_btn.setOnClickListener(this);
            upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
        }
        // Message and photo of this default layout survive only in the branches that do not
        // inflate again: "unpaidmobileview", "unpaidhoroscopeview", the final else, and
        // "sendreminder" with an error code other than the three handled. For example,
        // "unpaidmobileview" with paid status "0" keeps undopopup and its upgrade button.
        undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
        profileimage = (ImageView) view.findViewById(R.id.profileimage);
        // USER_GENDER "1" gives the add_photo_female placeholder and any other value gives
        // add_photo_male. The same pair of calls is repeated after every re-inflation, because the
        // new layout holds a new ImageView.
        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
            CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
        } else {
            CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
        }
        // Message keys are compared ignoring case. Both shortlist keys always inflate
        // paid_undo_popup, whatever the paid status, so no upgrade button is shown; upgradenow
        // still refers to the discarded default layout.
        if (messageToDisp.equalsIgnoreCase("undoshortlist") || messageToDisp.equalsIgnoreCase("removeshortlist")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.shortlist_remove));
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.shortlist_popup);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("undosendinterest")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.interest_send_undo));
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.interest_up);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("unpaidmobileview")) {
            undomessage.setText(getResources().getString(R.string.become_premium) + " " + membername);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.view_phone_popup);
        } else if (messageToDisp.equalsIgnoreCase("unpaidhoroscopeview")) {
            undomessage.setText(getResources().getString(R.string.become_premium) + " " + membername);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.horo_popup);
        } else if (messageToDisp.equalsIgnoreCase("become_premium_member")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.undopopup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.interest_up);
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.become_premium) + " " + membername);
            upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
            popup_close_btn.setOnClickListener(this);

        } else if (messageToDisp.equalsIgnoreCase("mailsentsuccessfully")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.mail_send) + " " + mailsendto);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.vp_pop_send_mail);
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("replymailsentsuccessfully")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.paid_undo_popup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.mail_replied));
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.vp_pop_send_mail);
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("sendreminder")) {
            if (errorcode.equalsIgnoreCase("200")) {
                if (user_type.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_sent));
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);
                } else {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.undopopup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_sent));
                    upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);
                }
            } else if (errorcode.equalsIgnoreCase("679")) {
                if (user_type.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_alert));
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);
                } else {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.undopopup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.reminder_alert));
                    upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);
                }
            } else if (errorcode.equalsIgnoreCase("680")) {
                if (user_type.equalsIgnoreCase("1")) {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.paid_undo_popup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    popup_close_btn.setOnClickListener(this);
                } else {
                    view = getActivity().getLayoutInflater().
                            inflate(R.layout.undopopup, null);
                    popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                    headericon = (ImageView) view.findViewById(R.id.headericon);
                    headericon.setImageResource(R.drawable.interest_up);
                    profileimage = (ImageView) view.findViewById(R.id.profileimage);
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
                    }
                    undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                    undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                    upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
                    upgradenow.setOnClickListener(this);
                    popup_close_btn.setOnClickListener(this);

                }
            }
        } else if (messageToDisp.equalsIgnoreCase("sendreminderlessthan24hrs")) {
            // Paid users get the generic no_image placeholder here, whatever USER_GENDER holds,
            // unlike every other branch.
            if (user_type.equalsIgnoreCase("1")) {
                view = getActivity().getLayoutInflater().
                        inflate(R.layout.paid_undo_popup, null);
                popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
                headericon = (ImageView) view.findViewById(R.id.headericon);
                undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
                headericon.setImageResource(R.drawable.interest_up);
                profileimage = (ImageView) view.findViewById(R.id.profileimage);
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.no_image, 1, false, true);
                undomessage.setText(getResources().getString(R.string.remind_24_hrs));
                popup_close_btn.setOnClickListener(this);
            } else {
                // Free users get no popup content from this class. The message text depends on
                // USER_GENDER: "1" ends in "her", "2" ends in "him", and any other value leaves it
                // empty.
                String contextualSubcribeMSG = "";
                isPaymentPromo = true;
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    contextualSubcribeMSG = "You can send a reminder only after 24 hrs. Become a premium member & contact her directly";

                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    contextualSubcribeMSG = "You can send a reminder only after 24 hrs. Become a premium member & contact him directly";
                }
                // The Dialog created above is passed to the promo helper together with "from", an
                // empty string, and an analytics label built as label_contexual_promo + " - " +
                // label_Shortlist_Undo_Free.
                CommonServiceCodes.getInstance().showContexualPaymentPromo(getActivity(), contextualSubcribeMSG, memberphoto, dialog, from, "",
                        getResources().getString(R.string.label_contexual_promo) + " - " + getResources().getString(R.string.label_Shortlist_Undo_Free));
                // The fragment is dismissed during its own dialog creation; because isPaymentPromo
                // is now true, the block below is skipped.
                dismiss();
            }

        } else if (messageToDisp.equalsIgnoreCase("contactmember")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.undopopup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.interest_up);
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.sm_declined_interest));
            upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
            popup_close_btn.setOnClickListener(this);
        } else if (messageToDisp.equalsIgnoreCase("alreadymakeshortlisted")) {
            view = getActivity().getLayoutInflater().
                    inflate(R.layout.undopopup, null);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            headericon = (ImageView) view.findViewById(R.id.headericon);
            headericon.setImageResource(R.drawable.shortlist_popup);
            profileimage = (ImageView) view.findViewById(R.id.profileimage);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(getActivity(), memberphoto, profileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
            undomessage = (TextView) view.findViewById(R.id.shortliststatusdesc);
            undomessage.setText(getResources().getString(R.string.shortlisted_already));
            upgradenow = (CustomButton) view.findViewById(R.id.upgradenow);
            upgradenow.setOnClickListener(this);
            popup_close_btn.setOnClickListener(this);
        } else {
            // For an unmatched key, the text changes only when the paid status is exactly "0";
            // otherwise the default layout keeps its own text.
            if (user_type.equalsIgnoreCase("0")) {
                undomessage.setText(getResources().getString(R.string.interest_send_undo));
            }
        }
        // Only the promo path skips this block; every other path sets whichever view was inflated
        // last as the content.
        if (!isPaymentPromo) {
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the inflated layout is drawn, not the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Copies the current window attributes first, so that only width and height change, to
            // WRAP_CONTENT, sizing the window to the layout.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes((WindowManager.LayoutParams) params);
            // A touch outside cancels the Dialog, which leads to onCancel and its flag and
            // listener handling.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        // The returned Dialog is the one the DialogFragment manages, even on the promo path where
        // no content was set on it.
        return dialog;


    }

    /**
     * Stores the context that onCreateDialog uses to build the Dialog, so attachment must come
     * first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * Both cases run inside a try block; any exception is printed and not rethrown, so a failed
     * click leaves the screen as it is.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Clears the same three guard flags as onCreateDialog, calls the listener if one
                // is set, then dismisses.
                case R.id.popup_close_btn:
                    if (SearchProfileAdapter.btnDoubleClickFlag) {
                        SearchProfileAdapter.btnDoubleClickFlag = false;
                    }
                    if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                        SearchProfileAdapter.btnDoubleClickGridFlag = false;
                    }

                    if (ViewProfileFragment.vpBtnDblCliFlag) {
                        ViewProfileFragment.vpBtnDblCliFlag = false;
                    }
                    if (mListener != null) {
                        mListener.slideUpAnimation(true, true);
                    }
                    dismiss();
                    break;
                // This path dismisses first, then clears ADDON_SEPERATE, sends an analytics event
                // (category Upgrade_Now, action click, value 1) plus screen data, and opens
                // PaymentOffersActivity. It neither clears the guard flags nor calls the listener.
                case R.id.upgradenow:
                    dismiss();
                    Constants.ADDON_SEPERATE = false;
                    //GoogleAnalytics
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                            getResources().getString(R.string.category_Upgrade_Now),
                            getActivity().getResources().getString(R.string.action_click),
                            getActivity().getResources().getString(R.string.label_Upgrade_Now),
                            1);
                    GAAnalyticsOperations.getInstance().sendScreenData(getResources().getString(R.string.label_Upgrade_Now),getActivity());
                    Intent paidOffers = new Intent(getActivity(),
                            PaymentOffersActivity.class);
                    // The "activity" extra with the value "Upgrade_Popup" is the only data passed
                    // to PaymentOffersActivity.
                    paidOffers.putExtra("activity", "Upgrade_Popup");
                    startActivity(paidOffers);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs on back press or on a touch outside the popup. It calls the listener first, then clears
     * the guard flags, which is the reverse of the close-button order.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.slideUpAnimation(true, true);
        }
        if (SearchProfileAdapter.btnDoubleClickFlag) {
            SearchProfileAdapter.btnDoubleClickFlag = false;
        }
        if (SearchProfileAdapter.btnDoubleClickGridFlag) {
            SearchProfileAdapter.btnDoubleClickGridFlag = false;
        }
        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false;
        }
    }

    /**
     * Optional; without it, closing and cancelling still reset the flags but no slide-up animation
     * is requested.
     */
    public void setListener(ShortlistSendinterestDialog.Listener listener) {
        mListener = listener;
    }
}
