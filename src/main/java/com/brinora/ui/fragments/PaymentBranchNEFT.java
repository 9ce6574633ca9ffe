/*
 * Shows the bank accounts for one payment option, built from a JSON string passed in the fragment
 * arguments. onCreateView reads the option code and the details, connects the RecyclerView to an
 * adapter that shares the fragment's list, and sets a header. It then calls loadBranchNEFTDetails,
 * which fills that list inside AsyncTask.onPostExecute and notifies the adapter. The option code
 * decides which JSON fields are read for each entry, which fields the adapter binds, and which row
 * sections the view holder hides. Tapping phone or chat sends analytics events, then starts a call
 * or a chat session.
 */
package com.brinora.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.PaymentBranchModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that lists the account entries for option codes 6, 7 and 12, and handles its own phone
 * and chat taps.
 */
public class PaymentBranchNEFT extends Fragment implements View.OnClickListener {

    private RecyclerView rvPayOptionMode=null;
    private TextView tvPhoneNo, tvchat, tvPayModeHeader, tvFooter;
    /**
     * Shared by reference with the adapter, so entries added here show up after
     * notifyDataSetChanged. It is only filled in onPostExecute.
     */
    private ArrayList<PaymentBranchModel> paymentBranchList=new ArrayList<>();
    private PaymentBranchNEFTAdapter paymentBranchNEFTAdapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so the data arrives
     * through getArguments instead.
     */
    public PaymentBranchNEFT() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stays null if inflation throws. An exception after inflation still returns the inflated
        // view, but with only part of it set up.
        View view = null;
        try {
            view = inflater.inflate(R.layout.payment_branch_neft, container, false);
            rvPayOptionMode = (RecyclerView) view.findViewById(R.id.recyclerview);
            tvPhoneNo = (TextView)view.findViewById(R.id.phone_no);
            tvchat = (TextView) view.findViewById(R.id.chat);
            tvPayModeHeader = (TextView) view.findViewById(R.id.tvPayModeHeader);
            tvFooter = (TextView) view.findViewById(R.id.tvFooter);

            // The arguments must carry "pay_option" and a "PaymentDetails" JSON string. If either
            // is missing, the outer catch takes over.
            String pay_option = getArguments().getString("pay_option");
            JSONObject jsonResult = new JSONObject(getArguments().getString("PaymentDetails"));

            tvPhoneNo.setOnClickListener(this);
            tvchat.setOnClickListener(this);

            // The fragment instance can outlive its view, so the list is cleared to keep a
            // recreated view from showing entries twice.
            paymentBranchList.clear();
            // The adapter receives the option string once. Both row binding and the view holder's
            // section visibility depend on it.
            paymentBranchNEFTAdapter=new PaymentBranchNEFTAdapter(paymentBranchList, pay_option, getActivity());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rvPayOptionMode.setLayoutManager(mLayoutManager);
            rvPayOptionMode.setItemAnimator(new DefaultItemAnimator());
            rvPayOptionMode.setAdapter(paymentBranchNEFTAdapter);

            // Stays empty for codes other than "6" and "7". For "12" the header keeps its layout
            // text until onPostExecute replaces it with HEADER from the JSON.
            String search_term = "";
            if(pay_option.equalsIgnoreCase("6")) {
                tvPayModeHeader.setText("Transfer funds electronically using RTGS / NEFT.");
                search_term = "RTGS/NEFT";
            } else if(pay_option.equalsIgnoreCase("7")) {
                tvPayModeHeader.setText("Pay at your Bank Branches");
                search_term = "BankBranches";
            }

            // Fill the list from the passed payment details
            loadBranchNEFTDetails(jsonResult, pay_option);

            // Reports that this option screen was opened, passing the search term in two slots and
            // empty strings for the rest.
            CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer,
                    "PaymentOptions", search_term, search_term, "", "", "", "");

        } catch (Exception ne) {
            ne.getMessage();
        }
        return view;
    }

    /**
     * Parsing happens in onPostExecute on the main thread, because it touches views and the
     * adapter's list. doInBackground only turns the JSON back into a string, and onPostExecute
     * ignores that string. A progress dialog is shown before parsing and cancelled on each exit
     * path.
     */
    private void loadBranchNEFTDetails(JSONObject jsonResponse, final String payOption) {
        try {
            final JSONObject jsonResult = jsonResponse;
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... voids) {
                    return jsonResult.toString();
                }

                @Override
                protected void onPreExecute() {
                    CommonUtilities.getInstance().showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.access_profile));
                }

                @Override
                protected void onPostExecute(String aVoid) {
                    try {
                        // A code that is not a number throws NumberFormatException. The outer
                        // catch below handles it and still cancels the dialog.
                        int pay_option = Integer.parseInt(payOption);
                        try {
                            // Only code 12 takes its header and footer text from the JSON and
                            // shows the footer. If either key is missing, getString throws a
                            // JSONException.
                            if(pay_option == 12) {
                                tvFooter.setVisibility(View.VISIBLE);
                                tvPayModeHeader.setText(jsonResult.getString("HEADER"));
                                tvFooter.setText(jsonResult.getString("FOOTER"));
                            }
                            // HEADER and FOOTER are removed before the key iteration, so every
                            // remaining key is an account entry. This changes the JSONObject that
                            // onCreateView passed in.
                            if(jsonResult.has("HEADER"))
                                jsonResult.remove("HEADER");
                            if(jsonResult.has("FOOTER"))
                                jsonResult.remove("FOOTER");
                            // Each key maps to a JSON object describing one account. The key name
                            // itself is not stored.
                            Iterator<String> iterator = jsonResult.keys();
                            while (iterator.hasNext()){
                                String key = iterator.next();
                                PaymentBranchModel paymentBranchModel =new PaymentBranchModel();
                                // LOGO, ACCOUNTNUMBER and ACCOUNTNAME are required for every code.
                                // If one is missing, the JSONException stops the loop. Entries
                                // already added stay in the list, but notifyDataSetChanged is
                                // skipped.
                                paymentBranchModel.setLOGO(jsonResult.getJSONObject(key).getString("LOGO"));
                                paymentBranchModel.setACCOUNTNUMBER(jsonResult.getJSONObject(key).getString("ACCOUNTNUMBER"));
                                paymentBranchModel.setACCOUNTNAME(jsonResult.getJSONObject(key).getString("ACCOUNTNAME"));
                                // For example, code 6 also reads IFSCCODE; 7 reads MESSAGE and
                                // LINK; 12 reads IBAN, SWIFTCODE, SWIFTCODELINK and BRANCH. Any
                                // other number reads only the three common fields.
                                if(Integer.parseInt(payOption) == 6) {
                                    paymentBranchModel.setIFSCCODE(jsonResult.getJSONObject(key).getString("IFSCCODE"));
                                } else if(Integer.parseInt(payOption) == 7) {
                                    paymentBranchModel.setMESSAGE(jsonResult.getJSONObject(key).getString("MESSAGE"));
                                    paymentBranchModel.setLINK(jsonResult.getJSONObject(key).getString("LINK"));
                                } else if(Integer.parseInt(payOption) == 12) {
                                    paymentBranchModel.setIBAN(jsonResult.getJSONObject(key).getString("IBAN"));
                                    paymentBranchModel.setSWIFTCODE(jsonResult.getJSONObject(key).getString("SWIFTCODE"));
                                    paymentBranchModel.setSWIFTCODELINK(jsonResult.getJSONObject(key).getString("SWIFTCODELINK"));
                                    paymentBranchModel.setBRANCH(jsonResult.getJSONObject(key).getString("BRANCH"));
                                }
                                paymentBranchList.add(paymentBranchModel);
                            }
                            // Called once, after all entries are added, so the list is redrawn in
                            // a single pass before the dialog closes.
                            paymentBranchNEFTAdapter.notifyDataSetChanged();
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }
                }
            }.execute((Void[]) null); // mended: a bare null also matched the static execute(Runnable)
        } catch (Exception e) {
            e.getMessage();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches send a click event and a screen event under the matching category before
        // starting the action.
        switch (v.getId()){
            case R.id.phone_no:
                 GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity().getResources().getString(R.string.category_Payment),
                getActivity().getResources().getString(R.string.action_click), getActivity().getResources().getString(R.string.category_payment_phone), 1L);
                GAAnalyticsOperations.getInstance().sendScreenData(getActivity().getResources().getString(R.string.category_payment_phone), getActivity());

                // Opens the phone intent for the payment assistance number held in Constants.
                CommonUtilities.getInstance().callPhoneIntent(getActivity(), Constants.payment_assistance_no);
                break;
            case R.id.chat:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity().getResources().getString(R.string.category_Payment),
                        getActivity().getResources().getString(R.string.action_click), getActivity().getResources().getString(R.string.category_payment_chat), 1L);
                GAAnalyticsOperations.getInstance().sendScreenData(getActivity().getResources().getString(R.string.category_payment_chat), getActivity());
                // Sends the "Payment_CN" event before the chat opens.
                CommonServiceCodes.getInstance().GamoogaApiCall(getActivity(),"Payment_CN");

                // Starts the chat with the user id and login domain from Constants, plus the
                // payment count and tag read from shared preferences.
                com.gamooga.livechat.client.LiveChatClient.getInstance(). // Gamooga live chat SDK
                        startChat(
                                1,
                                Constants.MATRIID,
                                Constants.LOGIN_DOMAIN_NAME,
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), Constants.NUMBEROFPAYMENTS),
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(),Constants.GAMOOGATAG));
                break;
        }
    }


    /**
     * Binds each PaymentBranchModel to a row whose visible fields depend on the option code given
     * to the constructor.
     */
    public class PaymentBranchNEFTAdapter extends RecyclerView.Adapter<PaymentBranchNEFTAdapter.PaymentViewHolder> {
        private ArrayList<PaymentBranchModel> branchList;
        private String sPayMode = "";
        private Context context;



        /**
         * Keeps the same list instance the fragment fills, not a copy. getItemCount therefore
         * follows the fragment's additions.
         */
        public PaymentBranchNEFTAdapter(ArrayList<PaymentBranchModel> myDataset, String payMode, Context context) {
            branchList = myDataset;
            sPayMode = payMode;
            this.context = context;

        }

        // Create new views (invoked by the layout manager)
        @Override
        public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_branch_neft_list, parent, false);
            // Section visibility is decided inside the holder's constructor, so each new row is
            // already shaped for the code.
            PaymentViewHolder paymentViewHolder = new PaymentViewHolder(view);
            return paymentViewHolder;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(PaymentViewHolder holder, final int position) {
            try {
                // Only fields read for this code are bound; others stay as the layout left them.
                // Logo, account number and account name are bound for every code, with Glide
                // loading the logo from its URL.
                if(Integer.parseInt(sPayMode) == 6) {
                    holder.tvIfscCode.setText(branchList.get(position).getIFSCCODE());
                } else if(Integer.parseInt(sPayMode) == 7) {
                    holder.tvBranchMessage.setText(branchList.get(position).getMESSAGE());
                } else if(Integer.parseInt(sPayMode) == 12) {
                    holder.tvIban.setText(branchList.get(position).getIBAN());
                    holder.tvSwiftCode.setText(branchList.get(position).getSWIFTCODE());
                    holder.tvMTBranch.setText(branchList.get(position).getBRANCH());
                }
                com.bumptech.glide.Glide.with(context).load(branchList.get(position).getLOGO()).into(holder.ivBankLogo);
                holder.tvAccNo.setText(branchList.get(position).getACCOUNTNUMBER());
                holder.tvAccName.setText(branchList.get(position).getACCOUNTNAME());

                // Listeners are set again on every bind and replace the earlier ones. The position
                // is captured at bind time.
                holder.tvBranchLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens LINK with ACTION_VIEW. LINK is only read for code 7, and layLink
                        // is hidden for codes 6 and 12.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(branchList.get(position).getLINK())));
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity().getResources().getString(R.string.category_payment_bankbranch),
                                getActivity().getResources().getString(R.string.action_click), getActivity().getResources().getString(R.string.category_payment_bankbranch), 1L);
                    }
                });

                // SWIFTCODELINK is only read for code 12. laySwiftCode is hidden for codes 6 and
                // 7.
                holder.tvSwiftCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(branchList.get(position).getSWIFTCODELINK())));
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity().getResources().getString(R.string.category_payment_moneytranfer),
                                getActivity().getResources().getString(R.string.action_click), getActivity().getResources().getString(R.string.label_swift_code), 1L);
                    }
                });

            } catch (Exception e ) {
                e.getMessage();
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Zero until onPostExecute adds entries to the shared list.
            return branchList.size();
        }

        /**
         * Looks up every row view once. The fields are public so onBindViewHolder can reach them
         * directly.
         */
        public class PaymentViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivBankLogo;
            public TextView tvBranchMessage, tvAccNo, tvAccName, tvIfscCode, tvBranchLink, tvIban, tvSwiftCode, tvMTBranch;
            private LinearLayout layLink, layIfscCode, layIban, laySwiftCode, layMTBranch, layAccName;

            public PaymentViewHolder(View v) {
                super(v);
                ivBankLogo = (ImageView) itemView.findViewById(R.id.ivBankLogo);
                tvBranchMessage = (TextView) itemView.findViewById(R.id.tvBranchMessage);
                tvAccNo = (TextView) itemView.findViewById(R.id.tvAccNo);
                tvAccName = (TextView) itemView.findViewById(R.id.tvAccName);
                tvIfscCode = (TextView) itemView.findViewById(R.id.tvIfscCode);
                tvBranchLink = (TextView) itemView.findViewById(R.id.tvBranchLink);
                tvIban = (TextView) itemView.findViewById(R.id.tvIban);
                tvSwiftCode = (TextView) itemView.findViewById(R.id.tvSwiftCode);
                tvMTBranch = (TextView) itemView.findViewById(R.id.tvMTBranch);
                layLink = (LinearLayout) itemView.findViewById(R.id.layLink);
                layIfscCode = (LinearLayout) itemView.findViewById(R.id.layIfscCode);
                layIban = (LinearLayout) itemView.findViewById(R.id.layIban);
                laySwiftCode = (LinearLayout) itemView.findViewById(R.id.laySwiftCode);
                layMTBranch = (LinearLayout) itemView.findViewById(R.id.layMTBranch);
                layAccName = (LinearLayout) itemView.findViewById(R.id.layAccName);


                // sPayMode never changes after construction, so recycled holders keep the right
                // sections. Code 6 shows IFSC only. Code 7 keeps the link and message visible.
                // Code 12 hides link, IFSC, message and account name, and keeps IBAN, SWIFT and
                // branch.
                if(Integer.parseInt(sPayMode) == 6) {
                    layLink.setVisibility(View.GONE);
                    layIfscCode.setVisibility(View.VISIBLE);
                    layIban.setVisibility(View.GONE);
                    laySwiftCode.setVisibility(View.GONE);
                    layMTBranch.setVisibility(View.GONE);
                    tvBranchMessage.setVisibility(View.GONE);
                } else if(Integer.parseInt(sPayMode) == 7) {
                    layIfscCode.setVisibility(View.GONE);
                    layIban.setVisibility(View.GONE);
                    laySwiftCode.setVisibility(View.GONE);
                    layMTBranch.setVisibility(View.GONE);

                } else if(Integer.parseInt(sPayMode) == 12) {
                    layLink.setVisibility(View.GONE);
                    layIfscCode.setVisibility(View.GONE);
                    tvBranchMessage.setVisibility(View.GONE);
                    layAccName.setVisibility(View.GONE);
                }
            }
        }
    }
}
