/*
 * Binds a list of payment pack offers, each a string map, into rows of three kinds chosen by the
 * pack's TEMPLATE value. The three kinds are a single expandable pack card, a personalized card
 * with a 3-month or 6-month choice, and a twin/combo card that lists every pack as a radio option.
 * getView picks the kind, inflates a view or reuses one whose tag holds the matching holder, and
 * fills it from the pack map and the shared currency/domain object. Taps lead to sendDataToPayment
 * or sendPersonalizedDataToPayment, which copy the chosen pack into a Bundle, send analytics, set
 * the static Constants.PAY_PRODUCT_ID and start PaymentCardsActivity. Fields such as the current
 * holders, keyData, sCopiedDomain and templateSize are shared across rows and calls, so the
 * twin/combo helpers read whatever the last bind or selection left there.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomRadioButton;
import com.brinora.helpers.RecursiveRadioGroup;
import com.brinora.ui.activities.PaymentCardsActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

@SuppressLint({"ViewHolder", "ResourceAsColor"})
public class PaymentOffersAdapter extends BaseAdapter {

    private Activity context;
    // One map per pack, keyed by upper-case field names such as NAME, RATE, OFFERRATE and
    // TEMPLATE, plus 3- and 6-prefixed variants for personalized packs. The header tap on normal
    // rows writes ISENABLED back into these maps.
    private ArrayList<HashMap<String, String>> paypacks;
    // Row count reported to the list. It is taken from the constructor argument and is independent
    // of paypacks.size(); the twin/combo row lists every pack whatever this count is.
    private int ViewPos;
    // Holder of the normal row bound most recently. It is overwritten on every such bind, so it is
    // only meaningful inside the current getView call.
    private Holder holder;
    // PersonalizedHolder bound most recently. The personalized click listeners point it back at
    // their own row's holder before calling the helpers that read it.
    private PersonalizedHolder personalizedHolder;
    // TwinComboHolder bound most recently. setTwinComboTitle, setTwinComboBenefits and the
    // btnTwinUpgrade listener all read this field rather than a captured holder.
    private TwinComboHolder twinComboHolder;
    // Supplies the currency prefix for every price and the twin (TWINCBSDOMAIN/TWINBMDOMAIN) or
    // combo (COMBOCBSDOMAIN, COMBOCBSCOPIEDDOMAIN) domain data. In each check a non-null twin
    // domain is tested before combo, so twin takes precedence.
    private PaymentPackagesType paymentbanner_currency = null;
    private LayoutInflater inflator;
    // Button outside the list rows. Each twin/combo bind replaces its click listener.
    private Button btnTwinUpgrade;
    // Scratch array for the last '~'-split string. Normal rows reuse it for NOTE after reading the
    // benefits, so the benefit reads must come first.
    private String[] separateBenifit;
    private HashMap<String, String> paymentmap;
    private Bundle paymentBundle;
    private StringBuilder packBenefit;
    // keyData holds the selected combo domain key and is sent as CbsComboShadowId. sCopiedDomain
    // is that key's display value. sBenefits is the last built twin/combo benefit text and is kept
    // as is when neither domain is set.
    private String sCopiedDomain = "", keyData = "", sBenefits = "";
    // Running counter reused as a view id, first for combo domain buttons and then for pack radio
    // rows. It is reset to 0 before each use.
    private int templateSize = 0;
    // These values must match the integers stored in each pack's TEMPLATE field, because
    // getItemViewType parses that field directly.
    private final int VIEWTYPE_NORMAL_PACK = 0;
    private final int VIEWTYPE_PERSONALIZED = 1;
    private final int VIEWTYPE_TWIN_COMBO = 2;

    // The i argument becomes the row count. The LayoutInflater is created once here from the
    // activity and used for every row and every twin/combo item.
    public PaymentOffersAdapter(Activity context, ArrayList<HashMap<String, String>> paypacks, PaymentPackagesType paymentbanner_currency, Button btnTwinUpgrade, int i) {
        this.context = context;
        this.paypacks = paypacks;
        this.ViewPos = i;
        this.btnTwinUpgrade = btnTwinUpgrade;
        this.paymentbanner_currency = paymentbanner_currency;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ViewPos;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the pack map; the adapter reads paypacks
        // directly wherever it needs pack data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // TEMPLATE must hold a decimal integer; a missing or non-numeric value makes parseInt
        // throw. Because getViewTypeCount is not overridden, BaseAdapter reports a single view
        // type. Recycled views of any kind can therefore arrive in getView, which checks the tag's
        // holder class before reusing one.
        return Integer.parseInt(paypacks.get(position).get("TEMPLATE"));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // vi stays the recycled view unless a new layout is inflated. With a TEMPLATE other than
        // 0, 1 or 2 no case matches, and convertView is returned unchanged, possibly null.
        View vi = convertView;
        // Any exception while binding is caught at the end, and the partly bound view is still
        // returned.
        try {
            switch (getItemViewType(position)) {
                case VIEWTYPE_NORMAL_PACK:
                    // Reuse only a recycled view whose tag is a Holder; otherwise inflate the pack
                    // card and cache its child views in a new holder.
                    if (convertView == null || !(convertView.getTag() instanceof Holder)) {
                        vi = inflator.inflate(R.layout.paymentofferspacks, null);
                        holder = new Holder();
                        holder.gold3monthFeatureDesc = (LinearLayout) vi.findViewById(R.id.gold3monthFeatureDesc);
                        holder.gold3monthFeatureHeader = (LinearLayout) vi.findViewById(R.id.gold3monthFeatureHeader);
                        holder.layRate = (LinearLayout) vi.findViewById(R.id.layRate);
                        holder.tvGoldPackType = (TextView) vi.findViewById(R.id.tvGoldPackType);
                        holder.tvGoldAmtorg = (TextView) vi.findViewById(R.id.tvGoldAmtorg);
                        holder.tvGoldAmtdiscount = (TextView) vi.findViewById(R.id.tvGoldAmtdiscount);
                        holder.tvGoldDescMobile = (TextView) vi.findViewById(R.id.tvGoldDescMobile);
                        holder.tvGoldDescSms = (TextView) vi.findViewById(R.id.tvGoldDescSms);
                        holder.tvGoldDescPm = (TextView) vi.findViewById(R.id.tvGoldDescPm);
                        holder.payGold3mnth = (CustomButton) vi.findViewById(R.id.payGold3mnth);
                        holder.tvVertGoldspecific = (TextView) vi.findViewById(R.id.tvVertGoldspecific);
                        holder.imgGoldarrow = (ImageView) vi.findViewById(R.id.imgGoldarrow);
                        holder.tvRenewelAmt = (TextView) vi.findViewById(R.id.tvRenewelAmt);
                        holder.tvRateperMnth = (TextView) vi.findViewById(R.id.tvRateperMnth);
                        holder.tvTumCallNote = (TextView) vi.findViewById(R.id.tvTumCallNote);
                        holder.tvNote = (TextView) vi.findViewById(R.id.tvNote);
                        vi.setTag(holder);
                    } else {
                        holder = (Holder) vi.getTag();
                    }
                    // A pack with VALIDMONTHS 0 gets no per-month rate line. A non-numeric value
                    // throws here and ends binding for this row.
                    if (Integer.parseInt(paypacks.get(position).get("VALIDMONTHS")) == 0) {
                        holder.tvRateperMnth.setVisibility(View.GONE);
                    } else {
                        holder.tvRateperMnth.setVisibility(View.VISIBLE);
                    }
                    holder.tvGoldPackType.setText(paypacks.get(position).get("NAME").toUpperCase() + " PACK");
                    // Always filled, but this view is shown only when an offer exists; the
                    // no-offer branch hides it.
                    holder.tvGoldAmtorg.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("RATE"));
                    holder.tvRateperMnth.setText("(" + paypacks.get(position).get("RATEPERMONTH") + ")");
                    // ISENABLED "1" marks the expanded card: the feature list is shown, the arrow
                    // is turned 180 degrees, and the title and discounted price turn orange. When
                    // there is only one pack the arrow is hidden instead.
                    if (paypacks.get(position).get("ISENABLED").equalsIgnoreCase("1")) {//visible
                        holder.gold3monthFeatureDesc.setVisibility(View.VISIBLE);
                        if (paypacks.size() > 1)
                            holder.imgGoldarrow.setRotation(180);
                        else {
                            holder.imgGoldarrow.setVisibility(View.GONE);
                            // With a single expanded pack the original price and per-month rate
                            // get the default title and grey colours.
                            holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                            holder.tvRateperMnth.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                        }
                        holder.tvGoldPackType.setTextColor(ContextCompat.getColor(context, R.color.pay_orange_button_color));
                        holder.tvGoldAmtdiscount.setTextColor(ContextCompat.getColor(context, R.color.pay_orange_button_color));
                    } else {
                        holder.gold3monthFeatureDesc.setVisibility(View.GONE);
                        // Collapsed cards use rotation 360, which looks the same as no rotation,
                        // and all texts get default colours. This also overwrites orange set on a
                        // recycled view that was expanded before.
                        if (paypacks.size() > 1)
                            holder.imgGoldarrow.setRotation(360);
                        else
                            holder.imgGoldarrow.setVisibility(View.GONE);
                        holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvGoldAmtdiscount.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvGoldPackType.setTextColor(ContextCompat.getColor(context, R.color.pay_titile_color));
                        holder.tvRateperMnth.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                    }
                    // When an offer exists, the original RATE is shown grey and struck through
                    // beside OFFERRATE; otherwise RATE is shown alone in the discount view. For
                    // example, currency INR with RATE 3000 and OFFERRATE 2400 gives a struck "INR
                    // 3000" next to "INR 2400".
                    if (paypacks.get(position).get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        holder.tvGoldAmtorg.setTextColor(ContextCompat.getColor(context, R.color.pay_gray_bottom_color));
                        // The strike flag is OR-ed in and not cleared anywhere; the no-offer
                        // branch hides this view instead.
                        holder.tvGoldAmtorg.setPaintFlags(holder.tvGoldAmtorg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvGoldAmtorg.setTypeface(holder.tvGoldAmtdiscount.getTypeface(), Typeface.NORMAL);
                        holder.tvGoldAmtdiscount.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtorg.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtdiscount.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("OFFERRATE"));
                    } else {
                        holder.tvGoldAmtorg.setVisibility(View.GONE);
                        holder.tvGoldAmtdiscount.setVisibility(View.VISIBLE);
                        holder.tvGoldAmtdiscount.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("RATE"));
                    }
                    // PACKAGEBENEFITS must split on '~' into at least three parts: index 0 is the
                    // phone line, 1 the SMS line and 2 the last line. With fewer parts, indexing
                    // throws ArrayIndexOutOfBoundsException, which the outer catch absorbs,
                    // leaving the rest of this row unbound.
                    separateBenifit = paypacks.get(position).get("PACKAGEBENEFITS").split("\\~");
                    // An empty PHONECOUNT or SMSCOUNT hides the matching benefit line, but index 2
                    // is still read, so the split must still have three parts.
                    if (paypacks.get(position).get("PHONECOUNT").isEmpty())
                        holder.tvGoldDescMobile.setVisibility(View.GONE);
                    else {
                        holder.tvGoldDescMobile.setVisibility(View.VISIBLE);
                        holder.tvGoldDescMobile.setText(separateBenifit[0]);
                    }
                    if (paypacks.get(position).get("SMSCOUNT").isEmpty())
                        holder.tvGoldDescSms.setVisibility(View.GONE);
                    else {
                        holder.tvGoldDescSms.setVisibility(View.VISIBLE);
                        holder.tvGoldDescSms.setText(separateBenifit[1]);
                    }
                    holder.tvGoldDescPm.setText(separateBenifit[2]);
                    // A case-insensitive match on "astro" chooses the top icon for the third
                    // benefit.
                    if (separateBenifit[2].toLowerCase().contains("astro"))
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.astro_match, 0, 0);
                    else
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icn_paid_tag, 0, 0);
                    // Product id "400" changes the button caption, the rate padding and all three
                    // benefit icons; other products skip this block.
                    if (paypacks.get(position).get("PRODUCTID").equalsIgnoreCase("400")) {
                        holder.payGold3mnth.setText(context.getResources().getString(R.string.dvm_activate_now));
                        holder.layRate.setPadding(0, 10, 0, 0);
                        holder.tvGoldDescMobile.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_view_photos, 0, 0);
                        holder.tvGoldDescSms.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_send_ei, 0, 0);
                        holder.tvGoldDescPm.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.activation_view_details, 0, 0);
                    }
                    // NOTE has the form "title~body" and renders as a bold title above the body.
                    // For example, "Offer~Ends soon" becomes "<b>Offer</b><br>Ends soon". A note
                    // without '~' throws on index 1.
                    if (paypacks.get(position).get("NOTE") != null && paypacks.get(position).get("NOTE").length() != 0) {
                        holder.tvNote.setVisibility(View.VISIBLE);
                        separateBenifit = paypacks.get(position).get("NOTE").split("\\~");
                        holder.tvNote.setText(CommonUtilities.getInstance().setFromHtml("<b>" + separateBenifit[0] + "</b><br>" + separateBenifit[1]));
                    } else {
                        holder.tvNote.setVisibility(View.GONE);
                    }
                    // NEWTAG wins when both tags are "1". INVISIBLE, unlike GONE, keeps the
                    // badge's space in the layout.
                    if (paypacks.get(position).get("NEWTAG").equalsIgnoreCase("1") || paypacks.get(position).get("RECOMMENDTAG").equalsIgnoreCase("1")) {
                        holder.tvVertGoldspecific.setVisibility(View.VISIBLE);
                        if (paypacks.get(position).get("NEWTAG").equalsIgnoreCase("1"))
                            holder.tvVertGoldspecific.setText("NEW");
                        else
                            holder.tvVertGoldspecific.setText("RECOMMENDED");
                    } else
                        holder.tvVertGoldspecific.setVisibility(View.INVISIBLE);
                    // Only the exact text "0" hides the renewal line; any other value, including
                    // an empty string, shows RENEWALCONTENT.
                    if (!paypacks.get(position).get("RENEWALAMOUNT").equalsIgnoreCase("0")) {
                        holder.tvRenewelAmt.setVisibility(View.VISIBLE);
                        holder.tvRenewelAmt.setText(paypacks.get(position).get("RENEWALCONTENT"));
                    } else {
                        holder.tvRenewelAmt.setVisibility(View.GONE);
                    }
                    // Blank text, after trimming, hides the footnote; a null value throws here.
                    if (paypacks.get(position).get("RENEWALTILLUCONTENT").trim().length() != 0) {
                        holder.tvTumCallNote.setVisibility(View.VISIBLE);
                        holder.tvTumCallNote.setText("* : " + paypacks.get(position).get("RENEWALTILLUCONTENT"));
                    } else {
                        holder.tvTumCallNote.setVisibility(View.GONE);
                    }

                    // The listener is replaced on each bind and captures this row's position. It
                    // starts a page-load timer before sendDataToPayment opens the card screen.
                    holder.payGold3mnth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                TimeElapseUtils.getInstance(context).trackStart(context.getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, context.getString(R.string.category_Payment), context.getString(R.string.name_page_load), context.getString(R.string.label_payment_option)));
                                sendDataToPayment(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    holder.gold3monthFeatureHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Makes the tapped row the only expanded one. For example, with three
                            // packs and position 1 tapped, the flags become 0, 1, 0.
                            for (int i = 0; i < paypacks.size(); i++) {
                                if (i == position) {
                                    paypacks.get(i).put("ISENABLED", "1");
                                } else {
                                    paypacks.get(i).put("ISENABLED", "0");
                                }
                            }
                            // Reports the selection, and then the lead for this pack's product id,
                            // before the list is refreshed.
                            CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, "MembershipPackages", "", paypacks.get(position).get("NAME"), "", paymentbanner_currency.getCURRENCY(), "", "");
                            // The static product id is overwritten by every selection and payment
                            // call in this adapter.
                            Constants.PAY_PRODUCT_ID = paypacks.get(position).get("PRODUCTID");
                            CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("PRODUCTID"), "", "0");
                            // Rebinds every row so the new ISENABLED flags take effect.
                            notifyDataSetChanged();
                        }
                    });
                    break;

                case VIEWTYPE_PERSONALIZED:
                    // str is built fresh on each bind, so benefit text never carries over from
                    // another row.
                    StringBuilder str = new StringBuilder();
                    StringBuilder str1;
                    // Reuse only a recycled view tagged with a PersonalizedHolder; otherwise
                    // inflate and cache a new one.
                    if (convertView == null || !(convertView.getTag() instanceof PersonalizedHolder)) {
                        vi = inflator.inflate(R.layout.payment_personalized_pack, viewGroup, false);
                        personalizedHolder = new PersonalizedHolder();
                        personalizedHolder.rgPacks = (RadioGroup) vi.findViewById(R.id.rgPacks);
                        personalizedHolder.rbPack1 = (RadioButton) vi.findViewById(R.id.rbPack1);
                        personalizedHolder.rbPack2 = (RadioButton) vi.findViewById(R.id.rbPack2);
                        personalizedHolder.tvPackName = (TextView) vi.findViewById(R.id.tvPackName);
                        personalizedHolder.tvSubtext = (TextView) vi.findViewById(R.id.tvSubtext);
                        personalizedHolder.tvPayNow = (CustomButton) vi.findViewById(R.id.tvPayNow);
                        personalizedHolder.tv3monRate = (TextView) vi.findViewById(R.id.tv3monRate);
                        personalizedHolder.tv3monOfferRate = (TextView) vi.findViewById(R.id.tv3monOfferRate);
                        personalizedHolder.tv3monDet = (TextView) vi.findViewById(R.id.tv3monDet);
                        personalizedHolder.tv6monRate = (TextView) vi.findViewById(R.id.tv6monRate);
                        personalizedHolder.tv6monOfferRate = (TextView) vi.findViewById(R.id.tv6monOfferRate);
                        personalizedHolder.tv6monDet = (TextView) vi.findViewById(R.id.tv6monDet);
                        vi.setTag(personalizedHolder);
                    } else {
                        personalizedHolder = (PersonalizedHolder) vi.getTag();
                    }
                    personalizedHolder.tvPackName.setText(paypacks.get(position).get("NAME").toUpperCase());
                    separateBenifit = paypacks.get(position).get("PACKAGEBENEFITS").split("\\~");
                    for (String separator : separateBenifit) {
                        // Each benefit becomes a diamond bullet followed by two breaks. For
                        // example, "A~B" builds "&#9670;    A<br><br>&#9670;    B<br><br>".
                        str.append("&#9670;    ")
                                .append(separator.trim())
                                .append("<br><br>");
                    }
                    // Drop the trailing line break
                    str1 = new StringBuilder();
                    // Cutting 4 characters removes one "<br>" and leaves a single break at the
                    // end; for example "&#9670;    A<br><br>" becomes "&#9670;    A<br>". An empty
                    // str, as when PACKAGEBENEFITS is just "~" and splits into no parts, is used
                    // as is.
                    if (str.length() > 5)
                        str1.append(str.substring(0, str.length() - 4));
                    else
                        str1 = str;
                    // setFromHtml turns the entities and breaks into visible bullets and line
                    // breaks.
                    personalizedHolder.tvSubtext.setText(CommonUtilities.getInstance().setFromHtml(str1.toString()));

                    // The 3-month and 6-month columns follow the same offer rule as the normal
                    // card, using 3- and 6-prefixed keys: the struck original rate appears only
                    // with an offer.
                    if (paypacks.get(position).get("3OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        personalizedHolder.tv3monRate.setVisibility(View.VISIBLE);
                        personalizedHolder.tv3monRate.setPaintFlags(personalizedHolder.tv3monRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        personalizedHolder.tv3monRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3RATE"));
                        personalizedHolder.tv3monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3OFFERRATE"));
                    } else {
                        personalizedHolder.tv3monRate.setVisibility(View.GONE);
                        personalizedHolder.tv3monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("3RATE"));
                    }
                    // For example, 3VALIDMONTHS "3" shows "3 months".
                    personalizedHolder.tv3monDet.setText(paypacks.get(position).get("3VALIDMONTHS") + " months");
                    if (paypacks.get(position).get("6OFFERAVAILABLE").equalsIgnoreCase("1")) {
                        personalizedHolder.tv6monRate.setVisibility(View.VISIBLE);
                        personalizedHolder.tv6monRate.setPaintFlags(personalizedHolder.tv6monRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        personalizedHolder.tv6monRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6RATE"));
                        personalizedHolder.tv6monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6OFFERRATE"));
                    } else {
                        personalizedHolder.tv6monRate.setVisibility(View.GONE);
                        personalizedHolder.tv6monOfferRate.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(position).get("6RATE"));
                    }
                    personalizedHolder.tv6monDet.setText(paypacks.get(position).get("6VALIDMONTHS") + " months");

                    // Captured so the listeners can point the shared personalizedHolder back at
                    // this row. Without it, sendPersonalizedDataToPayment and setproductid would
                    // read the radio group of whichever personalized row was bound last.
                    final PersonalizedHolder rowHolder = personalizedHolder;
                    personalizedHolder.tvPayNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            personalizedHolder = rowHolder;
                            sendPersonalizedDataToPayment(position);
                        }
                    });

                    // Each newly checked option re-checks its button and records the matching 3-
                    // or 6-month product id as a lead; any other id is ignored.
                    personalizedHolder.rgPacks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            personalizedHolder = rowHolder;
                            switch (checkedId) {
                                case R.id.rbPack1:
                                    personalizedHolder.rbPack1.setChecked(true);
                                    setproductid(position);
                                    break;
                                case R.id.rbPack2:
                                    personalizedHolder.rbPack2.setChecked(true);
                                    setproductid(position);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

                    break;
                case VIEWTYPE_TWIN_COMBO:
                    // Reuse only a recycled view tagged with a TwinComboHolder; otherwise inflate
                    // and cache a new one.
                    if (convertView == null || !(convertView.getTag() instanceof TwinComboHolder)) {
                        // Inflated against the parent for its layout params but not attached,
                        // which a list adapter must not do itself.
                        vi = inflator.inflate(R.layout.paytwincombo, viewGroup, false);
                        packBenefit = new StringBuilder();
                        twinComboHolder = new TwinComboHolder();
                        twinComboHolder.tvPackBenefits = (TextView) vi.findViewById(R.id.tvPackBenefits);
                        twinComboHolder.tvTwinTitle = (TextView) vi.findViewById(R.id.tvTwinTitle);
                        twinComboHolder.rgPaymentPacks = (RecursiveRadioGroup) vi.findViewById(R.id.rgPaymentPacks);
                        twinComboHolder.rgComboDomain = (RecursiveRadioGroup) vi.findViewById(R.id.rgComboDomain);
                        twinComboHolder.layComboDomain = (LinearLayout) vi.findViewById(R.id.layComboDomain);
                        vi.setTag(twinComboHolder);
                    } else {
                        twinComboHolder = (TwinComboHolder) vi.getTag();
                    }
                    // A pack choice rebuilds the benefit text. arg1 is used as the pack's index in
                    // paypacks, matching the radio ids assigned further down.
                    twinComboHolder.rgPaymentPacks.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RecursiveRadioGroup arg0, int arg1) {
                            setTwinComboBenefits(arg1);
                        }
                    });
                    // Reset so the domain button ids start at 0.
                    templateSize = 0;
                    // Twin mode hides the domain picker and builds the title from the two fixed
                    // domains. Combo mode is used only when no twin domain is set.
                    if (paymentbanner_currency.getTWINCBSDOMAIN() != null) {
                        twinComboHolder.layComboDomain.setVisibility(View.GONE);
                        twinComboHolder.tvTwinTitle.setText(CommonUtilities.getInstance().setFromHtml("Double Membership benefits of <b>" + paymentbanner_currency.getTWINCBSDOMAIN() + "</b> and <b>" + paymentbanner_currency.getTWINBMDOMAIN() + "</b> Matrimony at single price!"));
                    } else if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null) {
                        // Starts empty, and stays empty if the domain list yields no buttons.
                        keyData = "";
                        TableLayout tableLayout = new TableLayout(context);
                        twinComboHolder.layComboDomain.setVisibility(View.VISIBLE);
                        // One key iterator is shared by all rows, so each row continues where the
                        // previous row stopped.
                        Iterator<String> keys = paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().keys();
                        // Lay the domain choices out two per row
                        for (int i = 0; i < paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length() && paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length() > tableLayout.getChildCount(); i++) {
                            // At most two buttons per row; innerCount counts the buttons placed in
                            // the current row.
                            int maxSubBtnCount = 2;
                            int innerCount = 1;

                            TableRow row = new TableRow(context);
                            while (keys.hasNext() && innerCount <= maxSubBtnCount) {
                                keyData = keys.next();
                                CustomRadioButton btn = new CustomRadioButton(context);
                                // Button ids run 0, 1, 2 and onward across all rows, and each tag
                                // is the domain key, so setTwinComboTitle can turn a checked id
                                // back into a key. For example, keys a, b, c get ids 0, 1, 2 and
                                // tags a, b, c.
                                btn.setId(templateSize);
                                btn.setTag(keyData);
                                btn.setTextColor(ContextCompat.getColor(context, R.color.image_bg));
                                btn.setPadding(0, 0, 20, 20);
                                // The label is the domain's display value, with its key in
                                // parentheses on a second line.
                                btn.setText(CommonUtilities.getInstance().setFromHtml(paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().get(keyData) + "<br>(" + keyData + ")"));
                                row.addView(btn, TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                // The first domain button, id 0, starts checked, which matches the
                                // initial setTwinComboTitle call below.
                                if (templateSize == 0)
                                    btn.setChecked(true);
                                innerCount++;
                                templateSize++;
                            }
                            tableLayout.addView(row);
                        }

                        // Clears the previous table so rebinding a recycled row does not stack
                        // domain lists.
                        twinComboHolder.rgComboDomain.removeAllViews();
                        twinComboHolder.rgComboDomain.addView(tableLayout);
                        // Sets the title and benefits for the default domain, id 0, before the
                        // change listener is attached.
                        setTwinComboTitle(twinComboHolder.rgComboDomain, 0);
                        twinComboHolder.rgComboDomain.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RecursiveRadioGroup arg0, int arg1) {
                                setTwinComboTitle(arg0, arg1);
                            }
                        });
                    }
                    // Restarts the counter so pack radio ids start at 0 and equal paypacks
                    // indexes.
                    templateSize = 0;
                    // Cleared first so each bind lists every pack exactly once.
                    twinComboHolder.rgPaymentPacks.removeAllViews();
                    while (paypacks.size() > templateSize) {
                        // One item view per pack. The holder's rbMonths, price and GST fields
                        // point at the newest item only and serve as scratch references inside
                        // this loop.
                        twinComboHolder.dynamicView = inflator.inflate(R.layout.paytwincombo_items, twinComboHolder.rgPaymentPacks, false);
                        twinComboHolder.rbMonths = (RadioButton) twinComboHolder.dynamicView.findViewById(R.id.rbMonths);
                        twinComboHolder.tvOrgPrice = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvOrgPrice);
                        twinComboHolder.tvOfferPrice = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvOfferPrice);
                        twinComboHolder.tvGstContent = (TextView) twinComboHolder.dynamicView.findViewById(R.id.tvGstContent);
                        twinComboHolder.rbMonths.setId(templateSize);
                        twinComboHolder.rbMonths.setText(paypacks.get(templateSize).get("VALIDMONTHS") + " months");
                        // The offer price view always shows OFFERRATE; RATE appears struck through
                        // beside it only when OFFERAVAILABLE is "1".
                        twinComboHolder.tvOfferPrice.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(templateSize).get("OFFERRATE"));
                        twinComboHolder.tvGstContent.setText("(" + paypacks.get(templateSize).get("RATEPERMONTH") + ")");
                        if (paypacks.get(templateSize).get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                            twinComboHolder.tvOrgPrice.setVisibility(View.VISIBLE);
                            twinComboHolder.tvOrgPrice.setPaintFlags(twinComboHolder.tvOrgPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            twinComboHolder.tvOrgPrice.setText(paymentbanner_currency.getCURRENCY() + " " + paypacks.get(templateSize).get("RATE"));
                        } else {
                            twinComboHolder.tvOrgPrice.setVisibility(View.GONE);
                        }
                        twinComboHolder.rgPaymentPacks.addView(twinComboHolder.dynamicView);
                        if (templateSize == 0) {
                            // The first pack, id 0, starts selected.
                            twinComboHolder.rbMonths.setChecked(true);
                        }
                        templateSize++;
                    }

                    // The listener reads the shared twinComboHolder and passes the group's
                    // getCheckedItemId() as the pack index. keyData is cleared outside combo mode,
                    // so CbsComboShadowId is empty for twin packs.
                    btnTwinUpgrade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (paymentbanner_currency.getCOMBOCBSDOMAIN() == null)
                                keyData = "";
                            sendDataToPayment(twinComboHolder.rgPaymentPacks.getCheckedItemId());
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            // The exception is only queried for its message; binding stops at the failing step and
            // the view is returned as it is.
            e.getMessage();
        }
        return vi;
    }

    // Turns the checked domain button id into its key through the view tag, looks up the display
    // name and rewrites the title. Any "Matrimony" in the name is removed because the sentence
    // adds that word itself; for example "Foo Matrimony" shows as "<b>Foo </b> Matrimony".
    // Benefits are rebuilt afterwards because they depend on the sCopiedDomain set here. An id
    // with no matching view throws before keyData is assigned; the exception is swallowed, so
    // title and keyData keep their old values.
    private void setTwinComboTitle(RecursiveRadioGroup arg0, int arg1) {
        try {
            keyData = "" + arg0.findViewById(arg1).getTag();
            sCopiedDomain = "" + paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().get(keyData);
            twinComboHolder.tvTwinTitle.setText(CommonUtilities.getInstance().setFromHtml("Double Membership benefits of <b>" + paymentbanner_currency.getCOMBOCBSDOMAIN() + "</b> and <b>" + (sCopiedDomain.replaceAll("Matrimony", "")) + "</b> Matrimony at single price!"));
            setTwinComboBenefits(twinComboHolder.rgPaymentPacks.getCheckedItemId());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // arg1 is a pack index, the radio id given in getView. Each benefit becomes a bullet entity
    // plus two breaks. In combo mode every "combodomain" placeholder is replaced by the selected
    // domain's display name. Joining the Spanned result into a String keeps the decoded characters
    // and line breaks but drops any styling spans. If neither domain is set, sBenefits keeps its
    // previous value.
    private void setTwinComboBenefits(int arg1) {
        try {
            separateBenifit = null;
            packBenefit = new StringBuilder();
            separateBenifit = paypacks.get(arg1).get("PACKAGEBENEFITS").split("\\~");
            for (String separator : separateBenifit) {
                packBenefit.append("&#9658;    ").append(separator.trim()).append("<br><br>");
            }
            if (paymentbanner_currency.getTWINCBSDOMAIN() != null) {
                sBenefits = "" + CommonUtilities.getInstance().setFromHtml(packBenefit.toString());
            } else if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null) {
                sBenefits = "" + CommonUtilities.getInstance().setFromHtml(packBenefit.toString().replaceAll("combodomain", sCopiedDomain));
            }
            twinComboHolder.tvPackBenefits.setText(sBenefits);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // position is a paypacks index: the tapped row for normal cards, or the checked radio id for
    // twin/combo. The pack fields and the current keyData go into the map that
    // PaymentCardsActivity receives under "payBundle", with the currency stored alongside.
    private void sendDataToPayment(int position) {
        try {
            paymentmap = new HashMap<String, String>();
            paymentBundle = new Bundle();
            // Static flag set to 1 before navigating; it is shared with code outside this adapter.
            Constants.flagPaymentFragment = 1;
            paymentmap.put("NAME", paypacks.get(position).get("NAME"));
            paymentmap.put("VALIDMONTHS", paypacks.get(position).get("VALIDMONTHS"));
            paymentmap.put("VALIDDAYS", paypacks.get(position).get("VALIDDAYS"));
            paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("OFFERAVAILABLE"));
            paymentmap.put("PHONECOUNT", paypacks.get(position).get("PHONECOUNT"));
            paymentmap.put("SMSCOUNT", paypacks.get(position).get("SMSCOUNT"));
            paymentmap.put("RATE", paypacks.get(position).get("RATE"));
            paymentmap.put("OFFERRATE", paypacks.get(position).get("OFFERRATE"));
            paymentmap.put("PRODUCTID", paypacks.get(position).get("PRODUCTID"));
            paymentmap.put("CbsComboShadowId", keyData);
            paymentBundle.putSerializable("HashMap", paymentmap);
            paymentBundle.putSerializable("currency", paymentbanner_currency.getCURRENCY());
            // Analytics label: twin or combo pack names get a prefix string unless they already
            // contain "Twin" or "Combo". Plain packs are classified by their VALIDDAYS/VALIDMONTHS
            // pair (90/3, 180/6 or 365/12), and any other pair sends no event.
            if (paymentbanner_currency.getTWINCBSDOMAIN() != null) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_membership_packages), (paypacks.get(position).get("NAME").contains("Twin") ? paypacks.get(position).get("NAME") : context.getResources().getString(R.string.action_twinpack) + paypacks.get(position).get("NAME")), context.getResources().getString(R.string.upgrade_now), 1);
            } else if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_membership_packages), (paypacks.get(position).get("NAME").contains("Combo") ? paypacks.get(position).get("NAME") : context.getResources().getString(R.string.action_combopack) + paypacks.get(position).get("NAME")), context.getResources().getString(R.string.upgrade_now), 1);
            } else {
                if (paypacks.get(position).get("VALIDDAYS").trim().equalsIgnoreCase("90") && paypacks.get(position).get("VALIDMONTHS").trim().equalsIgnoreCase("3")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_paynow_3month) + " - " + paypacks.get(position).get("NAME"), 1);//GA Payment 3 Month
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_paynow_3month), context);
                } else if (paypacks.get(position).get("VALIDDAYS").trim().equalsIgnoreCase("180") && paypacks.get(position).get("VALIDMONTHS").trim().equalsIgnoreCase("6")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_paynow_6month) + " - " + paypacks.get(position).get("NAME"), 1);//GA Payment 6 Month
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_paynow_6month), context);
                } else if (paypacks.get(position).get("VALIDDAYS").trim().equalsIgnoreCase("365") && paypacks.get(position).get("VALIDMONTHS").trim().equalsIgnoreCase("12")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_paynow_12month) + " - " + paypacks.get(position).get("NAME"), 1);//GA Payment 12 Month
                    GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_paynow_12month), context);
                }
            }
            // Product "400" sends an extra activation event; a null or empty id skips the check.
            if (paypacks.get(position).get("PRODUCTID") != null && paypacks.get(position).get("PRODUCTID").length() != 0) {
                if (paypacks.get(position).get("PRODUCTID").equalsIgnoreCase("400")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_membership_package), context.getResources().getString(R.string.action_activation), context.getResources().getString(R.string.label_activate_now), 1);
                }
            }

            // Set after the analytics calls, just before navigating, so it holds the product id of
            // the pack being sent to payment.
            Constants.PAY_PRODUCT_ID = paypacks.get(position).get("PRODUCTID");
            // Starts the card screen from the host activity. An exception in any earlier step
            // skips this navigation.
            context.startActivity(new Intent(context, PaymentCardsActivity.class).putExtra("payBundle", paymentBundle));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Reads the radio group of personalizedHolder, which the caller has just pointed at the tapped
    // row. rbPack1 selects the 3-prefixed fields; any other state, including no checked button,
    // selects the 6-prefixed fields. NAME, PHONECOUNT and SMSCOUNT are shared by both options.
    private void sendPersonalizedDataToPayment(int position) {
        try {
            paymentmap = new HashMap<String, String>();
            paymentmap.put("NAME", paypacks.get(position).get("NAME"));
            paymentmap.put("PHONECOUNT", paypacks.get(position).get("PHONECOUNT"));
            paymentmap.put("SMSCOUNT", paypacks.get(position).get("SMSCOUNT"));
            if (personalizedHolder.rgPacks.getCheckedRadioButtonId() == R.id.rbPack1) {
                paymentmap.put("VALIDMONTHS", paypacks.get(position).get("3VALIDMONTHS"));
                paymentmap.put("VALIDDAYS", paypacks.get(position).get("3VALIDDAYS"));
                paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("3OFFERAVAILABLE"));
                paymentmap.put("RATE", paypacks.get(position).get("3RATE"));
                paymentmap.put("OFFERRATE", paypacks.get(position).get("3OFFERRATE"));
                paymentmap.put("PRODUCTID", paypacks.get(position).get("3PRODUCTID"));
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("3PRODUCTID");
            } else {
                paymentmap.put("VALIDMONTHS", paypacks.get(position).get("6VALIDMONTHS"));
                paymentmap.put("VALIDDAYS", paypacks.get(position).get("6VALIDDAYS"));
                paymentmap.put("OFFERAVAILABLE", paypacks.get(position).get("6OFFERAVAILABLE"));
                paymentmap.put("RATE", paypacks.get(position).get("6RATE"));
                paymentmap.put("OFFERRATE", paypacks.get(position).get("6OFFERRATE"));
                paymentmap.put("PRODUCTID", paypacks.get(position).get("6PRODUCTID"));
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("6PRODUCTID");
            }
            paymentBundle = new Bundle();
            paymentBundle.putSerializable("HashMap", paymentmap);
            paymentBundle.putSerializable("currency", paymentbanner_currency.getCURRENCY());
            Constants.flagPaymentFragment = 1;
            // Analytics fire only for 3 or 6 months; any other value sends nothing, and a missing
            // VALIDMONTHS throws before navigation.
            if (paymentmap.get("VALIDMONTHS").trim().equalsIgnoreCase("3")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_paynow_3month) + " - " + paypacks.get(position).get("NAME"), 1);//GA Payment 3 Month
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_paynow_3month), context);
            } else if (paymentmap.get("VALIDMONTHS").trim().equalsIgnoreCase("6")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_paynow_6month) + " - " + paypacks.get(position).get("NAME"), 1);//GA Payment 6 Month
                GAAnalyticsOperations.getInstance().sendScreenData(context.getResources().getString(R.string.category_paynow_6month), context);
            }
            Intent intent = new Intent(context, PaymentCardsActivity.class);
            intent.putExtra("payBundle", paymentBundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Uses the same 3/6 choice rule as sendPersonalizedDataToPayment. It stores the choice as the
    // global product id and reports it as a lead, without navigating.
    private void setproductid(int position) {
        try {
            if (personalizedHolder.rgPacks.getCheckedRadioButtonId() == R.id.rbPack1) {
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("3PRODUCTID");
                CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("3PRODUCTID"), "", "0");
            } else {
                Constants.PAY_PRODUCT_ID = paypacks.get(position).get("6PRODUCTID");
                CommonServiceCodes.getInstance().callPaymentLeadAPI("1", paypacks.get(position).get("6PRODUCTID"), "", "0");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Cached views of one normal pack card. Its private fields are still readable by the adapter
    // because it is an inner class.
    public class Holder {
        private LinearLayout layRate;
        private LinearLayout gold3monthFeatureDesc;
        private LinearLayout gold3monthFeatureHeader;
        private TextView tvGoldPackType;
        private TextView tvGoldAmtorg;
        private TextView tvGoldAmtdiscount;
        private TextView tvGoldDescMobile;
        private TextView tvGoldDescSms;
        private TextView tvGoldDescPm;
        private TextView tvRenewelAmt;
        private CustomButton payGold3mnth;
        private TextView tvVertGoldspecific;
        private ImageView imgGoldarrow;
        private TextView tvRateperMnth;
        private TextView tvTumCallNote;
        private TextView tvNote;
    }

    // Cached views of a personalized card: two radio options plus the 3-month and 6-month price
    // columns.
    public class PersonalizedHolder {
        private RadioGroup rgPacks;
        private RadioButton rbPack1;
        private RadioButton rbPack2;
        private TextView tvPackName;
        private TextView tvSubtext;
        private CustomButton tvPayNow;
        private TextView tv3monRate;
        private TextView tv3monOfferRate;
        private TextView tv3monDet;
        private TextView tv6monRate;
        private TextView tv6monOfferRate;
        private TextView tv6monDet;

    }

    // Cached views of the twin/combo card. The fields from tvOrgPrice through dynamicView are
    // rewritten for each pack item and keep only the last one.
    public class TwinComboHolder {
        private RecursiveRadioGroup rgPaymentPacks;
        private RecursiveRadioGroup rgComboDomain;
        private LinearLayout layComboDomain;
        private TextView tvPackBenefits;
        private TextView tvTwinTitle;
        private TextView tvOrgPrice;
        private TextView tvOfferPrice;
        private TextView tvGstContent;
        private RadioButton rbMonths;
        private View dynamicView;
    }
}
