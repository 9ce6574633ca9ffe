/*
 * Renders each refine-filter entry as a "label : value" row. While binding, it copies the chosen
 * values into static fields of Constants, using the KeySearch/Keyword variants when mStrTpe is
 * "keywordSearch" and the plain ones otherwise. Range pairs such as AGEFROM/AGETO become one row:
 * the FROM row is hidden after storing its half, and the TO row reads that half back, so the FROM
 * entry must be bound first. Four keys open inline panels of check boxes or radio buttons, whose
 * listeners write Constants, rewrite the entry's value list and call back FilterRefineListener. A
 * tap on any other row goes to itemSelected.
 */
package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.helpers.FilterRefineData;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.interfaces.FilterRefineListener;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class RefineAdapter extends RecyclerView.Adapter<RefineAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Layout resource inflated for every row. It must hold every id the ViewHolder looks up, with
     * llParentItem as the item's root, so that its layout params are RecyclerView ones.
     */
    private int mIntRowLayout;
    /**
     * Entries are read and also rewritten in place, during binding and from the panel listeners
     * (setLstValue, setmStrKeys), so the list passed to the constructor sees those changes.
     */
    private List<FilterRefineData> mLstItems;
    private FilterRefineListener mFilterRefineListener;
    /**
     * Text fragments for the two check-box panels, shared by onBindViewHolder, the panel builders
     * and their listeners. The update methods rebuild an entry's value list from whatever these
     * hold at that moment.
     */
    private String mStrWithPhoto = "", mStrWithHoroscope = "", mStrViewed = "", mStrContacted = "", mStrShortListed = "", mStrIgnored = "";
    /**
     * Mode switch for the adapter's whole life. "keywordSearch" (any case) selects the
     * keyword-search set of Constants fields and suppresses scrollBottom; any other value selects
     * the refine set.
     */
    private String mStrTpe = "";
    /**
     * While false, getItemCount reports at most five rows; viewMoreDate sets it.
     */
    private boolean mIsExpand = false;
    /**
     * Keys last seen on the COUNTRY and RESIDINGSTATE rows. The state and city rows test them, so
     * they reflect the current country and state only when those rows were bound earlier by this
     * adapter.
     */
    private String mStrTempCountryKey = "", mStrStateKey = "";

    /**
     * Set to 1 by updateShowedPrfItemData or updateDontShowedPrfItemData once the user toggles a
     * check box in the matching mode. While a flag is 1, binding redraws that panel open instead
     * of collapsing it. Nothing in this adapter sets the flags back to 0.
     */
    public int flagShowProfiles = 0;
    public int flagdontshowClick = 0;
    public int flagShowProfilesKeyword = 0;
    public int flagdontshowClickKeyWord = 0;

    /**
     * Stores its arguments as given. pStrTpe fixes the mode, since nothing else in the adapter
     * assigns mStrTpe.
     */
    public RefineAdapter(List<FilterRefineData> lstItems, int intRowLayout, Context context, FilterRefineListener pFilterRefineListener, String pStrTpe) {
        mLstItems = lstItems;
        mIntRowLayout = intRowLayout;
        mContext = context;
        this.mFilterRefineListener = pFilterRefineListener;
        this.mStrTpe = pStrTpe;
    }

    @Override
    public RefineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. Passing parent
        // still lets the root's layout params be generated for the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(mIntRowLayout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds the entry at pos in four stages. First, key-specific handling may hide the row, rename
     * the label or write Constants. Second come the four expandable panels. Third are the title's
     * More/Less toggle, the red dot and the row click listener. Finally the title text is set.
     * Holders are recycled, so each stage resets what a previous entry may have left: arrow, size,
     * panels and dot.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {

        // Any exception, such as a non-numeric key passed to Integer.valueOf, a missing split half
        // or a position past the list, is printed, and the rest of this row's binding is skipped.
        try {
            if (mLstItems != null && mLstItems.size() > 0) {
                String mainKey = mLstItems.get(pos).getmStrMainKey();
                String strLabel = mLstItems.get(pos).getStrLabel();

                // Joined form of the entry's value list. It is both the value stored into
                // Constants and the default display text.
                final String strMainValue = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                String strMianKey;
                // Text shown after the label; several cases below replace it with a combined or
                // normalised form.
                String strMainValueTest = strMainValue;
                // A blank key becomes "0", the value the state and city checks compare against.
                if (mLstItems.get(pos).getmStrKeys().trim().equalsIgnoreCase("")) {
                    strMianKey = "0";
                } else {
                    strMianKey = mLstItems.get(pos).getmStrKeys();
                }

                // Reset to the forward arrow and a full-size row first, because a recycled holder
                // may still carry the open arrow or zero size of another entry.
                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                viewItemVisibilityCheck(true, viewHolder.llParentItem);

                // Case-sensitive match on the main key, unlike the equalsIgnoreCase checks further
                // down. Keys not listed keep their label and joined value.
                switch (mainKey) {
                    // The FROM half is only stored and its row hidden; the AGETO row reads it back
                    // to build the range.
                    case "AGEFROM":

                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchFromAge = strMainValue;
                        } else {
                            Constants.fromAge = strMainValue;
                        }
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    // Shows one "Age" row for the pair. When both halves are "Any", the row
                    // displays "Any".
                    case "AGETO":
                        strLabel = "Age";
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchToAge = strMainValue;
                            if (Constants.keySearchFromAge.trim().equalsIgnoreCase("Any") && Constants.keySearchToAge.trim().equalsIgnoreCase("Any")) {
                                strMainValueTest = "Any";
                            } else {
                                // A key carrying a "~" pair overrides the stored halves: "21~30"
                                // gives from "21" and to "30", displayed as "21 yrs to 30 yrs".
                                // Without "~", the FROM value stored by the earlier row is used.
                                if (strMianKey != null && strMianKey.contains("~")) {
                                    String[] split = strMianKey.split("~");
                                    Constants.keySearchFromAge = split[0];
                                    Constants.keySearchToAge = split[1];
                                }
                                strMainValueTest = Constants.keySearchFromAge + " yrs to " + Constants.keySearchToAge + " yrs";
                            }
                        } else {
                            Constants.toAge = strMainValue;
                            if (Constants.fromAge.trim().equalsIgnoreCase("Any") && Constants.toAge.trim().equalsIgnoreCase("Any")) {
                                strMainValueTest = "Any";
                            } else {
                                if (strMianKey != null && strMianKey.contains("~")) {
                                    String[] split = strMianKey.split("~");
                                    Constants.fromAge = split[0];
                                    Constants.toAge = split[1];
                                }
                                strMainValueTest = Constants.fromAge + " yrs to " + Constants.toAge + " yrs";
                            }
                        }

                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        break;

                    // Stores both the displayed FROM height and its server key, then hides the row
                    // so HEIGHTTO can show the combined range.
                    case "HEIGHTFROM":
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchFromHeight = strMainValue;
                            Constants.serverFromHeightKeyword = strMianKey;
                        } else {
                            Constants.fromHeight = strMainValue;
                            Constants.serverFromHeight = strMianKey;
                        }
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    // Heights are split on the text "to" rather than "~". A value "5ft 2in to 6ft"
                    // splits into "5ft 2in " and " 6ft", spaces kept. The key is split on "to" in
                    // the same way into the server FROM and TO fields, and the display rejoins the
                    // halves with " to ".
                    case "HEIGHTTO":
                        strLabel = "Height";
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.keySearchToHeight = strMainValue;
                            Constants.serverToHeightKeyword = strMianKey;
                            if (Constants.keySearchFromHeight.trim().equalsIgnoreCase("Any") && Constants.keySearchToHeight.trim().equalsIgnoreCase("Any")) {
                                strMainValueTest = "Any";
                            } else {
                                if (strMainValue != null && strMainValue.contains("to")) {
                                    String[] split = strMainValue.split("to");
                                    Constants.keySearchFromHeight = split[0];
                                    Constants.keySearchToHeight = split[1];

                                    split = strMianKey.split("to");
                                    Constants.serverFromHeightKeyword = split[0];
                                    Constants.serverToHeightKeyword = split[1];
                                }
                                strMainValueTest = Constants.keySearchFromHeight + " to " + Constants.keySearchToHeight;
                            }
                        } else {
                            Constants.toHeight = strMainValue;
                            Constants.serverToHeight = strMianKey;

                            if (Constants.fromHeight.trim().equalsIgnoreCase("Any") && Constants.toHeight.trim().equalsIgnoreCase("Any")) {
                                strMainValueTest = "Any";
                            } else {
                                if (strMainValue != null && strMainValue.contains("to")) {
                                    String[] split = strMainValue.split("to");
                                    Constants.fromHeight = split[0];
                                    Constants.toHeight = split[1];

                                    split = strMianKey.split("to");
                                    Constants.serverFromHeight = split[0];
                                    Constants.serverToHeight = split[1];
                                }
                                strMainValueTest = Constants.fromHeight + " to " + Constants.toHeight;
                            }
                        }


                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        break;
                    // EDUCATION is hidden; its category row below carries the visible "Education"
                    // label.
                    case "EDUCATION":
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    case "EDUCATIONCATEGORY":
                        strLabel = "Education";
                        break;
                    // The key is the FROM spinner position and must parse as an integer; anything
                    // else throws and skips the row.
                    case "ANNUALINCOMEFROM":
                        Constants.fromIncome = strMainValue;
                        Constants.fromIncomeSpinnerPos = Integer.valueOf(strMianKey);
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        break;
                    // Folds the income pair into one row. "Any" resets both positions to 0 and
                    // shows "Any".
                    case "ANNUALINCOMETO":
                        strLabel = "Annual Income";
                        Constants.toIncome = strMainValue;

                        if (strMainValue.trim().equalsIgnoreCase("Any")) {
                            Constants.fromIncome = "Any";
                            Constants.toIncome = "";

                            Constants.fromIncomeSpinnerPos = 0;
                            Constants.toIncomeSpinnerPos = 0;
                            strMainValueTest = "Any";
                        } else {
                            // A value containing "to" gives the two income texts, and a key like
                            // "3~7" gives positions 3 and 7. A value without "to" uses its single
                            // key for both positions.
                            if (strMainValue != null && strMainValue.contains("to")) {
                                String[] split = strMainValue.split("to");
                                Constants.fromIncome = split[0];
                                Constants.toIncome = split[1];

                                split = strMianKey.split("~");
                                Constants.fromIncomeSpinnerPos = Integer.valueOf(split[0]);
                                Constants.toIncomeSpinnerPos = Integer.valueOf(split[1]);
                            } else {
                                Constants.fromIncomeSpinnerPos = Integer.valueOf(strMianKey);
                                Constants.toIncomeSpinnerPos = Integer.valueOf(strMianKey);

                            }

                            // Position 1 shows only the TO income. A FROM position above TO, e.g.
                            // "8~5", is lowered to 5, and only the TO income shows. An ordered
                            // pair such as 3 and 7 is written back to the entry as "3~7" and shown
                            // as "FROM to TO".
                            if (Constants.fromIncomeSpinnerPos == 1) {
                                Constants.fromIncome = Constants.toIncome;
                                strMainValueTest = Constants.fromIncome;

                            } else if (Constants.fromIncomeSpinnerPos > Constants.toIncomeSpinnerPos) {
                                Constants.fromIncome = Constants.toIncome;
                                Constants.fromIncomeSpinnerPos = Constants.toIncomeSpinnerPos;

                                strMainValueTest = Constants.toIncome;
                            } else {
                                mLstItems.get(pos).setmStrKeys(Constants.fromIncomeSpinnerPos + "~" + Constants.toIncomeSpinnerPos);
                                strMainValueTest = Constants.fromIncome + " to " + Constants.toIncome;
                            }

                            viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        }
                        break;
                    case "RELIGION":
                        // Only the key is stored; the row keeps its own label and joined value.
                        Constants.serverReligion = strMianKey;
                        break;
                }

                // Label after any renaming above; the title is built from it at the end of the
                // method.
                final String strFinalLabel = strLabel;

                // The country key is kept in mStrTempCountryKey for the state and city rows bound
                // after it, and the displayed text goes to Constants.countryLiving. When
                // FilterRefineActivity.from is "filterNearby", the row is hidden.
                if (mainKey.equalsIgnoreCase("COUNTRY")) {
                    mStrTempCountryKey = strMianKey;
                    Constants.serverCountryLiving = strMianKey;

                    Constants.countryLiving = strMainValueTest;
                    if (FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }
                }

                if (mainKey.equalsIgnoreCase("RESIDINGSTATE")) {
                    mStrStateKey = strMianKey;
                    Constants.serverState = strMianKey;

                    // Shown only outside filterNearby, when the country key is not "0" and
                    // contains "98" or "222" as a substring, so a key like "198" also matches.
                    // Every other case hides the row.
                    if ((!FilterRefineActivity.from.equalsIgnoreCase("filterNearby") && (!mStrTempCountryKey.equalsIgnoreCase("0") && (mStrTempCountryKey.contains("98") || mStrTempCountryKey.contains("222"))))) {
                        viewItemVisibilityCheck(true, viewHolder.llParentItem);
                    } else {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }
                }

                // Shown only outside filterNearby, with a state key other than "0" and a country
                // key containing "98". Every other combination leaves the row hidden.
                if (mainKey.equalsIgnoreCase("RESIDINGCITY")) {
                    Constants.serverCity = strMianKey;
                    if (!FilterRefineActivity.from.equalsIgnoreCase("filterNearby") && !mStrStateKey.equalsIgnoreCase("0")) {
                        if (mStrTempCountryKey.contains("98")) {
                            viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        } else if (!mStrTempCountryKey.contains("222") && mStrTempCountryKey.contains("98") && mStrTempCountryKey.contains("222")) {
                            viewItemVisibilityCheck(true, viewHolder.llParentItem);
                        } else {
                            viewItemVisibilityCheck(false, viewHolder.llParentItem);
                        }
                    } else {
                        viewItemVisibilityCheck(false, viewHolder.llParentItem);
                    }


                }

                // When flagShowProfilesKeyword is 1 in keyword mode, or flagShowProfiles is 1, the
                // panel is rebuilt open with the down arrow. Otherwise the value is recomputed
                // from the photo and horoscope flags in Constants, and the panel is emptied and
                // hidden.
                if (mainKey.equalsIgnoreCase("SHOWPROFILES")) {

                    if (flagShowProfilesKeyword == 1 && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);
                        showprofiles(viewHolder.llShowProfiles, pos);
                    } else if (flagShowProfiles == 1) {
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);
                        showprofiles(viewHolder.llShowProfiles, pos);
                    } else {
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            // A fragment is non-empty only when its flag is exactly "1".
                            mStrWithPhoto = Constants.withPhotoCheckBoxKeySearch.equalsIgnoreCase("1") ? " Photo" : "";
                        } else {
                            mStrWithPhoto = Constants.withPhotoCheckBox.equalsIgnoreCase("1") ? " Photo" : "";
                        }

                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            mStrWithHoroscope = Constants.withHoroscopeCheckBoxKeySearch.equalsIgnoreCase("1") ? " Horoscope" : "";
                        } else {
                            mStrWithHoroscope = Constants.withHoroscopeCheckBox.equalsIgnoreCase("1") ? " Horoscope" : "";
                        }


                        // The list always has two entries, e.g. photo on and horoscope off gives
                        // [" Photo", ""].
                        ArrayList<String> mStr = new ArrayList<>();
                        mStr.add(mStrWithPhoto);
                        mStr.add(mStrWithHoroscope);
                        mLstItems.get(pos).setLstValue(mStr);
                        // Display text is recomputed from the new list, so the title matches what
                        // was just stored.
                        strMainValueTest = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());

                        viewHolder.llShowProfiles.removeAllViews();
                        viewHolder.llShowProfiles.setVisibility(View.GONE);
                    }

                } else {
                    // Every other key clears this panel, since a recycled holder may still hold
                    // the check boxes of a SHOWPROFILES row.
                    viewHolder.llShowProfiles.removeAllViews();
                    viewHolder.llShowProfiles.setVisibility(View.GONE);
                }


                if (mainKey.equalsIgnoreCase("DONTSHOWPROFILES")) {

                    // The entry's values are concatenated without separators to test for "Any".
                    // "Any" is expanded to all four labels, e.g. ["Any"] becomes ["Viewed", "
                    // Contacted", " Shortlisted", " Ignored"]. The expansion remains only on the
                    // open-panel path; the collapsed path below rebuilds the list from the flags.
                    String strDontShow = "";

                    for (String mStrValue : mLstItems.get(pos).getLstValue()) {
                        strDontShow = strDontShow.concat(mStrValue);
                    }


                    if (strDontShow.trim().equalsIgnoreCase("Any")) {

                        mStrViewed = "Viewed";
                        mStrContacted = " Contacted";
                        mStrShortListed = " Shortlisted";
                        mStrIgnored = " Ignored";


                        ArrayList<String> mStr = new ArrayList<>();
                        mStr.add(mStrViewed);
                        mStr.add(mStrContacted);
                        mStr.add(mStrShortListed);
                        mStr.add(mStrIgnored);
                        mLstItems.get(pos).setLstValue(mStr);
                        strMainValueTest = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());

                    }

                    // With a toggle recorded for this mode, the panel is rebuilt open, and its
                    // check boxes take their state from Constants.
                    if (flagdontshowClickKeyWord == 1 && mStrTpe.equalsIgnoreCase("keywordSearch")) {

                        viewHolder.llDontShowProfiles.removeAllViews();
                        dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);
                    } else if (flagdontshowClick == 1) {

                        viewHolder.llDontShowProfiles.removeAllViews();
                        dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);
                    } else {
                        // Collapsed: one fragment per flag, empty unless the flag is "1". The list
                        // always has four entries in the order viewed, contacted, shortlisted,
                        // ignored.
                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            mStrViewed = Constants.alreadiViewedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Viewed" : "";
                        } else {
                            mStrViewed = Constants.alreadiViewedCheckBox.equalsIgnoreCase("1") ? " Viewed" : "";
                        }

                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            mStrContacted = Constants.alreadyContactedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Contacted" : "";
                        } else {
                            mStrContacted = Constants.alreadyContactedCheckBox.equalsIgnoreCase("1") ? " Contacted" : "";
                        }

                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            mStrShortListed = Constants.shortListedCheckBoxKeySearch.equalsIgnoreCase("1") ? " Shortlisted" : "";
                        } else {
                            mStrShortListed = Constants.shortListedCheckBox.equalsIgnoreCase("1") ? " Shortlisted" : "";
                        }

                        if (mStrTpe != null && mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            mStrIgnored = Constants.ignoredCheckBoxKeySearch.equalsIgnoreCase("1") ? " Ignored" : "";
                        } else {
                            mStrIgnored = Constants.ignoredCheckBox.equalsIgnoreCase("1") ? " Ignored" : "";
                        }

                        ArrayList<String> MStr = new ArrayList<>();
                        MStr.add(mStrViewed);
                        MStr.add(mStrContacted);
                        MStr.add(mStrShortListed);
                        MStr.add(mStrIgnored);
                        mLstItems.get(pos).setLstValue(MStr);
                        strMainValueTest = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());
                        viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.llDontShowProfiles.removeAllViews();
                    viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                }


                // Constants.flagForRefineLayoutClick is one shared static flag, set to 1 by both
                // the dosham and order-by radio listeners. While it is 1, both panels bind open.
                if (mainKey.equalsIgnoreCase("MANGLIK")) {

                    if (Constants.flagForRefineLayoutClick == 1) {

                        viewHolder.llFilterRefineDosham.removeAllViews();
                        doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);

                    } else {
                        // Collapsed: the joined value is mapped to a server code, "Yes" to "1",
                        // "No" to "2" and anything else to "0", in the field for the current mode.
                        Constants.dosham = CommonUtilities.getInstance().addCommaSeparate(mLstItems.get(pos).getLstValue());

                        // The match is exact after trimming. The labels doshamRadioBtton stores
                        // from R.string.yes and R.string.no therefore map back to "1" and "2" only
                        // when those strings read exactly "Yes" and "No".
                        switch (Constants.dosham.trim()) {
                            case "Yes":
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "1";
                                } else {
                                    Constants.serverDosham = "1";
                                }


                                break;
                            case "No":
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "2";
                                } else {
                                    Constants.serverDosham = "2";
                                }

                                break;

                            default:
                                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    Constants.serverDoshamKeyWordSearch = "0";
                                } else {
                                    Constants.serverDosham = "0";
                                }
                                break;
                        }
                        // Built even while hidden, so the radio group reflects the current code; a
                        // later tap sees GONE, clears the panel and rebuilds it.
                        doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                        viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                }

                if (mainKey.equalsIgnoreCase("ORDERBY")) {
                    if (Constants.flagForRefineLayoutClick == 1) {
                        // orderby appends a new radio group without clearing the panel, so the
                        // panel is emptied first here.
                        viewHolder.lorderby.removeAllViews();
                        orderby(viewHolder.lorderby, pos);
                        viewHolder.imgArrow.setBackgroundResource(R.drawable.refine_down_arrow_gray);
                    } else {
                        orderby(viewHolder.lorderby, pos);
                        viewHolder.lorderby.setVisibility(View.GONE);
                    }
                    // Constants.serverOrder indexes R.array.Order_By for the displayed text, e.g.
                    // "2" shows its third entry. A value that is not a valid index throws and
                    // skips the title update.
                    strMainValueTest = mContext.getResources().getStringArray(R.array.Order_By)[Integer.valueOf(Constants.serverOrder)];
                } else {
                    viewHolder.lorderby.setVisibility(View.GONE);
                }

                // Posted so the line count is read after the title has been laid out with the text
                // set at the end of this method; before layout, getLineCount returns 0. More than
                // three lines clamps the title to three and shows "View More".
                viewHolder.txtTitle.post(new Runnable() {
                    @Override
                    public void run() {

                        if (viewHolder.txtTitle.getLineCount() > 3) {
                            viewHolder.txtTitle.setMaxLines(3);
                            viewHolder.txtMoreLess.setText("View More");
                            viewHolder.txtMoreLess.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.txtMoreLess.setVisibility(View.GONE);
                        }

                    }
                });

                // Toggles on the button's current text. "View More" opens the title up to 50
                // lines; anything else returns it to three.
                viewHolder.txtMoreLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (viewHolder.txtMoreLess.getText().toString().equalsIgnoreCase("View More")) {

                            viewHolder.txtTitle.setMaxLines(50);
                            viewHolder.txtMoreLess.setText("View Less");

                        } else {
                            viewHolder.txtTitle.setMaxLines(3);
                            viewHolder.txtMoreLess.setText("View More");
                        }
                    }
                });

                // Mark changed items with a red dot
                if (mLstItems != null && mLstItems.get(pos).isCliked()) {

                    viewHolder.txtTitle.setVisibility(View.VISIBLE);
                    final Drawable dot = mContext.getResources().getDrawable(R.drawable.dot_red);
                    viewHolder.txtTitle.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);

                } else {
                    // Clears the dot a recycled holder may have shown for a changed entry.
                    viewHolder.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                //Click the item in label
                viewHolder.rlRow.setOnClickListener(new View.OnClickListener() {
                    // The listener captures pos from this bind. MANGLIK and ORDERBY toggle their
                    // radio panels, and SHOWPROFILES and DONTSHOWPROFILES toggle their check-box
                    // panels, with GONE meaning closed. Any other row goes to itemSelected only
                    // when the network is available; otherwise a toast is shown.
                    @Override
                    public void onClick(View view) {

                        if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("MANGLIK")) {

                            // Closed: the panel is emptied before rebuilding, since
                            // doshamRadioBtton appends a new radio group without clearing. Open:
                            // the panel is hidden and emptied, and the forward arrow is restored.
                            if (viewHolder.llFilterRefineDosham.getVisibility() == View.GONE) {

                                viewHolder.llFilterRefineDosham.removeAllViews();
                                doshamRadioBtton(viewHolder.llFilterRefineDosham, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                            } else {

                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.llFilterRefineDosham.setVisibility(View.GONE);
                                viewHolder.llFilterRefineDosham.removeAllViews();
                            }
                        } else if (mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("ORDERBY")) {

                            // Same open/close toggle for the sort panel. orderby also appends
                            // without clearing, hence the removeAllViews before it.
                            if (viewHolder.lorderby.getVisibility() == View.GONE) {
                                viewHolder.lorderby.removeAllViews();
                                orderby(viewHolder.lorderby, pos);
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                // Only refine mode asks the listener to scroll to the bottom after
                                // a panel opens.
                                if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                    mFilterRefineListener.scrollBottom();
                                }
                            } else {
                                viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                viewHolder.lorderby.setVisibility(View.GONE);
                                viewHolder.lorderby.removeAllViews();
                            }
                        } else {
                            if (!mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("DONTSHOWPROFILES")
                                    && !mLstItems.get(pos).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                                // Rows other than the four panel keys need the network before the
                                // listener is told which position was tapped.
                                if (CommonUtilities.getInstance().isNetAvailable(mContext)) {
                                    mFilterRefineListener.itemSelected(pos, mStrTpe);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.network_msg), mContext);
                                }
                            } else {
                                if (mLstItems.get(pos).getmStrMainKey()
                                        .equalsIgnoreCase("DONTSHOWPROFILES")) {
                                    if (viewHolder.llDontShowProfiles.getVisibility() == View.GONE) {
                                        viewHolder.llDontShowProfiles.removeAllViews();
                                        dontShowProfiles(viewHolder.llDontShowProfiles, pos);
                                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                        if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                            mFilterRefineListener.scrollBottom();
                                        }
                                    } else {
                                        viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                        viewHolder.llDontShowProfiles.setVisibility(View.GONE);
                                        viewHolder.llDontShowProfiles.removeAllViews();
                                    }
                                } else if (mLstItems.get(pos).getmStrMainKey()
                                        .equalsIgnoreCase("SHOWPROFILES")) {
                                    if (viewHolder.llShowProfiles.getVisibility() == View.GONE) {
                                        viewHolder.llShowProfiles.removeAllViews();
                                        showprofiles(viewHolder.llShowProfiles, pos);
                                        viewHolder.imgArrow.setBackgroundResource(R.drawable.payment_down_arrow_gray);
                                        if (!mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                            mFilterRefineListener.scrollBottom();
                                        }
                                    } else {
                                        viewHolder.imgArrow.setBackgroundResource(R.drawable.ic_forward_arrow);
                                        viewHolder.llShowProfiles.setVisibility(View.GONE);
                                        viewHolder.llShowProfiles.removeAllViews();
                                    }
                                }
                            }
                        }
                    }
                });

                // Written last, after every case has settled the label and value. For example,
                // label "Age" and value "21 yrs to 30 yrs" give "Age : <b>21 yrs to 30 yrs</b>",
                // which is passed through setFromHtml.
                viewHolder.txtTitle.setText(CommonUtilities.getInstance().setFromHtml(strFinalLabel + " : <b>" + strMainValueTest + "</b>"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides a row without leaving a gap by pairing GONE with a 0 by 0 size; showing restores full
     * width and wrapped height. The cast needs the view's params to be RecyclerView.LayoutParams,
     * which holds when it is the item's root. Otherwise the exception is printed, and nothing
     * changes.
     */
    private void viewItemVisibilityCheck(boolean isVisible, LinearLayout llTemp) {
        try {

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llTemp.getLayoutParams();

            if (isVisible) {
                // RelativeLayout.LayoutParams inherits WRAP_CONTENT and MATCH_PARENT from
                // ViewGroup.LayoutParams, so these are the generic size constants.
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                llTemp.setVisibility(View.VISIBLE);
            } else {

                llTemp.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the panel and adds four check boxes in a fixed order: viewed, contacted, shortlisted,
     * ignored. Each box takes its initial state from the mode's Constants flag, writes the flag
     * back as "1" or "0" and sets its fragment before its listener is attached. The initial
     * setChecked calls therefore do not trigger updateDontShowedPrfItemData.
     */
    private void dontShowProfiles(final LinearLayout pLL, final int pos) {

        try {
            pLL.setVisibility(View.VISIBLE);
            pLL.removeAllViews();


            CheckBox mAlreadyViewCheckBox = new CheckBox(mContext);
            mAlreadyViewCheckBox.setText(mContext.getResources().getString(R.string.already_viewed));
            mAlreadyViewCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mAlreadyViewCheckBox);

            CheckBox mAlreadyContactedCheckBox = new CheckBox(mContext);
            mAlreadyContactedCheckBox.setText(mContext.getResources().getString(R.string.already_contacted));
            mAlreadyContactedCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mAlreadyContactedCheckBox);

            CheckBox mShortListedCheckBox = new CheckBox(mContext);
            mShortListedCheckBox.setText(mContext.getResources().getString(R.string.label_Short_Listing));
            mShortListedCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mShortListedCheckBox);


            CheckBox mIgnoredCheckBox = new CheckBox(mContext);
            mIgnoredCheckBox.setText(mContext.getResources().getString(R.string.ignore));
            mIgnoredCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mIgnoredCheckBox);

            // Only the exact text "1" counts as checked. Any other stored value, such as "" or
            // "0", leaves the box clear and is normalised to "0".
            boolean mAlreadyViewChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.alreadiViewedCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.alreadiViewedCheckBox.equalsIgnoreCase("1");
            if (mAlreadyViewChecked) {
                mAlreadyViewCheckBox.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadiViewedCheckBoxKeySearch = "1";
                } else {
                    Constants.alreadiViewedCheckBox = "1";
                }
                mStrViewed = "Viewed";
            } else {
                mAlreadyViewCheckBox.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadiViewedCheckBoxKeySearch = "0";
                } else {
                    Constants.alreadiViewedCheckBox = "0";
                }
                mStrViewed = "";
            }
            // Each toggle sets its flag and fragment, then rebuilds the entry's list from all four
            // fragments; the other three still hold what this method or earlier toggles set.
            mAlreadyViewCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadiViewedCheckBoxKeySearch = "1";
                        } else {
                            Constants.alreadiViewedCheckBox = "1";
                        }
                        mStrViewed = "Viewed";
                    } else {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadiViewedCheckBoxKeySearch = "0";
                        } else {
                            Constants.alreadiViewedCheckBox = "0";
                        }
                        mStrViewed = "";
                    }
                    updateDontShowedPrfItemData(pos);
                }
            });


            // Contacted, shortlisted and ignored follow the same read, normalise and listen steps,
            // each with a fragment that starts with a space.
            boolean mAlreadyContactedChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.alreadyContactedCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.alreadyContactedCheckBox.equalsIgnoreCase("1");
            if (mAlreadyContactedChecked) {
                mAlreadyContactedCheckBox.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadyContactedCheckBoxKeySearch = "1";
                } else {
                    Constants.alreadyContactedCheckBox = "1";
                }
                mStrContacted = " Contacted";
            } else {
                mAlreadyContactedCheckBox.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.alreadyContactedCheckBoxKeySearch = "0";
                } else {
                    Constants.alreadyContactedCheckBox = "0";
                }
                mStrContacted = "";
            }
            mAlreadyContactedCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrContacted = " Contacted";

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadyContactedCheckBoxKeySearch = "1";
                        } else {
                            Constants.alreadyContactedCheckBox = "1";
                        }

                    } else {
                        mStrContacted = "";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.alreadyContactedCheckBoxKeySearch = "0";
                        } else {
                            Constants.alreadyContactedCheckBox = "0";
                        }

                    }
                    updateDontShowedPrfItemData(pos);
                }
            });


            boolean mShortListedChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.shortListedCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.shortListedCheckBox.equalsIgnoreCase("1");
            if (mShortListedChecked) {
                mShortListedCheckBox.setChecked(true);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.shortListedCheckBoxKeySearch = "1";
                } else {
                    Constants.shortListedCheckBox = "1";
                }

                mStrShortListed = " Shortlisted";
            } else {
                mShortListedCheckBox.setChecked(false);
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.shortListedCheckBoxKeySearch = "0";
                } else {
                    Constants.shortListedCheckBox = "0";
                }

                mStrShortListed = "";
            }
            mShortListedCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrShortListed = " Shortlisted";

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.shortListedCheckBoxKeySearch = "1";
                        } else {
                            Constants.shortListedCheckBox = "1";
                        }


                    } else {
                        mStrShortListed = "";

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.shortListedCheckBoxKeySearch = "0";
                        } else {
                            Constants.shortListedCheckBox = "0";
                        }


                    }
                    updateDontShowedPrfItemData(pos);
                }
            });


            boolean mIgnoredChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.ignoredCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.ignoredCheckBox.equalsIgnoreCase("1");
            if (mIgnoredChecked) {
                mIgnoredCheckBox.setChecked(true);

                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.ignoredCheckBoxKeySearch = "1";
                } else {
                    Constants.ignoredCheckBox = "1";
                }
                mStrIgnored = " Ignored";
            } else {
                mIgnoredCheckBox.setChecked(false);

                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.ignoredCheckBoxKeySearch = "0";
                } else {
                    Constants.ignoredCheckBox = "0";
                }
                mStrIgnored = "";
            }
            mIgnoredCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        mStrIgnored = " Ignored";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.ignoredCheckBoxKeySearch = "1";
                        } else {
                            Constants.ignoredCheckBox = "1";
                        }


                    } else {
                        mStrIgnored = "";
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.ignoredCheckBoxKeySearch = "0";
                        } else {
                            Constants.ignoredCheckBox = "0";
                        }

                    }

                    updateDontShowedPrfItemData(pos);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a vertical radio group of four sort options, index 0 to 3, and appends it to the
     * panel without clearing it. The option matching Constants.serverOrder "0" to "3" is checked
     * before the listener is attached, so that check does not fire it. Any other value leaves all
     * four clear.
     */
    private void orderby(final LinearLayout plorderby, final int pos) {

        try {
            plorderby.setVisibility(View.VISIBLE);
            final RadioGroup mRadioGroup = new RadioGroup(mContext);
            mRadioGroup.setOrientation(LinearLayout.VERTICAL);

            RadioButton mAlreadyViewRadioButton1 = new RadioButton(mContext);
            mAlreadyViewRadioButton1.setText(mContext.getResources().getString(R.string.already_relevance));
            mAlreadyViewRadioButton1.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mAlreadyViewRadioButton1);

            RadioButton mAlreadyContactedRadioButton2 = new RadioButton(mContext);
            mAlreadyContactedRadioButton2.setText(mContext.getResources().getString(R.string.already_recentlyactive));
            mAlreadyContactedRadioButton2.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mAlreadyContactedRadioButton2);

            RadioButton mShortListedRadioButton3 = new RadioButton(mContext);
            mShortListedRadioButton3.setText(mContext.getResources().getString(R.string.label_oldest_profile));
            mShortListedRadioButton3.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mShortListedRadioButton3);


            RadioButton mIgnoredRadioButton4 = new RadioButton(mContext);
            mIgnoredRadioButton4.setText(mContext.getResources().getString(R.string.newestprofile));
            mIgnoredRadioButton4.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mIgnoredRadioButton4);


            plorderby.addView(mRadioGroup);


            switch (Constants.serverOrder) {

                case "0":
                    mAlreadyViewRadioButton1.setChecked(true);
                    break;
                case "1":
                    mAlreadyContactedRadioButton2.setChecked(true);
                    break;
                case "2":
                    mShortListedRadioButton3.setChecked(true);
                    break;
                case "3":
                    mIgnoredRadioButton4.setChecked(true);
                    break;

            }


            // RadioGroup gives each added button a generated id, so checkId finds the button, and
            // its child index becomes serverOrder. The same index picks searchOrderByKey from
            // R.array.Order_By_Key, so that array must line up with Order_By and the four buttons.
            // The entry's values are left alone; binding derives the shown text from serverOrder.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    // Setting the shared flag makes both the order and dosham panels bind open
                    // from now on.
                    Constants.flagForRefineLayoutClick = 1;
                    RadioButton mRadio = radioGroup.findViewById(checkId);
                    int index = radioGroup.indexOfChild(mRadio);
                    Constants.serverOrder = String.valueOf(index);
                    Constants.searchOrderByKey = mContext.getResources().getStringArray(R.array.Order_By_Key)[Integer.valueOf(Constants.serverOrder)];
                    mFilterRefineListener.itemChangeListener(pos, mStrTpe);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the panel and adds the photo and horoscope check boxes. Each is initialised from the
     * mode's Constants flag before its listener is attached; only "1" counts as checked, and other
     * values are rewritten as "0". Toggling either box updates its flag and fragment, then
     * rebuilds the entry's two-item list through updateShowedPrfItemData.
     */
    private void showprofiles(final LinearLayout pLL, final int pos) {

        try {
            pLL.removeAllViews();
            pLL.setVisibility(View.VISIBLE);

            CheckBox mWithPhotoCheckBox = new CheckBox(mContext);
            mWithPhotoCheckBox.setText(mContext.getResources().getString(R.string.with_photo));
            mWithPhotoCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mWithPhotoCheckBox);

            CheckBox mWithHoroscopeCheckBox = new CheckBox(mContext);
            mWithHoroscopeCheckBox.setText(mContext.getResources().getString(R.string.with_horoscope));
            mWithHoroscopeCheckBox.setTextColor(mContext.getResources().getColor(R.color.black));
            pLL.addView(mWithHoroscopeCheckBox);

            boolean mWithPhotoCheckBoxChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.withPhotoCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.withPhotoCheckBox.equalsIgnoreCase("1");
            if (mWithPhotoCheckBoxChecked) {
                mWithPhotoCheckBox.setChecked(true);

                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withPhotoCheckBoxKeySearch = "1";
                } else {
                    Constants.withPhotoCheckBox = "1";
                }

                mStrWithPhoto = "Photo";
            } else {
                mWithPhotoCheckBox.setChecked(false);

                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withPhotoCheckBoxKeySearch = "0";
                } else {
                    Constants.withPhotoCheckBox = "0";
                }
                mStrWithPhoto = "";
            }
            mWithPhotoCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withPhotoCheckBoxKeySearch = "1";
                        } else {
                            Constants.withPhotoCheckBox = "1";
                        }
                        mStrWithPhoto = "Photo";

                    } else {
                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withPhotoCheckBoxKeySearch = "0";
                        } else {
                            Constants.withPhotoCheckBox = "0";
                        }

                        mStrWithPhoto = "";

                    }
                    updateShowedPrfItemData(pos);
                }
            });

            boolean mWothHoroscopeChecked = mStrTpe.equalsIgnoreCase("keywordSearch") ? Constants.withHoroscopeCheckBoxKeySearch.equalsIgnoreCase("1") : Constants.withHoroscopeCheckBox.equalsIgnoreCase("1");
            if (mWothHoroscopeChecked) {
                mWithHoroscopeCheckBox.setChecked(true);
                mStrWithHoroscope = " Horoscope";

                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withHoroscopeCheckBoxKeySearch = "1";
                } else {
                    Constants.withHoroscopeCheckBox = "1";
                }

            } else {
                mWithHoroscopeCheckBox.setChecked(false);
                mStrWithHoroscope = "";
                if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                    Constants.withHoroscopeCheckBoxKeySearch = "0";
                } else {
                    Constants.withHoroscopeCheckBox = "0";
                }
            }

            mWithHoroscopeCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isChecked()) {

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withHoroscopeCheckBoxKeySearch = "1";
                        } else {
                            Constants.withHoroscopeCheckBox = "1";
                        }

                        mStrWithHoroscope = " Horoscope";
                    } else {

                        if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                            Constants.withHoroscopeCheckBoxKeySearch = "0";
                        } else {
                            Constants.withHoroscopeCheckBox = "0";
                        }

                        mStrWithHoroscope = "";
                    }
                    updateShowedPrfItemData(pos);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a three-button radio group to the panel without clearing it: index 0 is "doesn't
     * matter", 1 is yes and 2 is no, matching the server codes "0", "1" and "2". The initial check
     * comes from the mode's server field and is made before the listener exists.
     */
    private void doshamRadioBtton(final LinearLayout pLL, final int pos) {

        try {
            pLL.setVisibility(View.VISIBLE);
            final RadioGroup mRadioGroup = new RadioGroup(mContext);
            mRadioGroup.setOrientation(LinearLayout.VERTICAL);

            RadioButton mRadioButton1 = new RadioButton(mContext);
            mRadioButton1.setText(mContext.getResources().getString(R.string.doesnt_matter));
            mRadioButton1.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mRadioButton1);

            RadioButton mRadioButton2 = new RadioButton(mContext);
            mRadioButton2.setText(mContext.getResources().getString(R.string.yes));
            mRadioButton2.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mRadioButton2);

            RadioButton mRadioButton3 = new RadioButton(mContext);
            mRadioButton3.setText(mContext.getResources().getString(R.string.no));
            mRadioButton3.setTextColor(mContext.getResources().getColor(R.color.black));
            mRadioGroup.addView(mRadioButton3);

            pLL.addView(mRadioGroup);

            String mStrTemp;
            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                mStrTemp = Constants.serverDoshamKeyWordSearch;
            } else {
                mStrTemp = Constants.serverDosham;
            }
            // default is written first, but a switch still sends "1" and "2" to their own cases.
            // Any other value, including "0" or "", checks the first button.
            switch (mStrTemp) {
                default:
                    mRadioButton1.setChecked(true);
                    break;
                case "1":
                    mRadioButton2.setChecked(true);
                    break;
                case "2":
                    mRadioButton3.setChecked(true);
                    break;

            }

            // A choice stores the resource label in Constants.dosham and the code in the mode's
            // server field. It then replaces the entry's values with that single label and its key
            // with the code, and reports through filterItemChangeListener; the other panels use
            // itemChangeListener.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    Constants.flagForRefineLayoutClick = 1;
                    View radioButton = mRadioGroup.findViewById(checkId);
                    int intRadioGroupChildsPos = mRadioGroup.indexOfChild(radioButton);
                    switch (intRadioGroupChildsPos) {

                        case 0:
                            Constants.dosham = mContext.getResources().getString(R.string.doesnt_matter);

                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "0";
                            } else {
                                Constants.serverDosham = "0";
                            }
                            break;
                        case 1:
                            Constants.dosham = mContext.getResources().getString(R.string.yes);

                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "1";
                            } else {
                                Constants.serverDosham = "1";
                            }

                            break;
                        case 2:
                            Constants.dosham = mContext.getResources().getString(R.string.no);


                            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                                Constants.serverDoshamKeyWordSearch = "2";
                            } else {
                                Constants.serverDosham = "2";
                            }


                            break;
                    }

                    // The single label is what the next collapsed bind joins and maps back to a
                    // code.
                    ArrayList<String> mStrArrayList = new ArrayList<>();
                    mStrArrayList.add(Constants.dosham);
                    mLstItems.get(pos).setLstValue(mStrArrayList);

                    if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                        mLstItems.get(pos).setmStrKeys(Constants.serverDoshamKeyWordSearch);
                    } else {
                        mLstItems.get(pos).setmStrKeys(Constants.serverDosham);
                        // Only refine mode marks the fragment's changed flag; keyword mode just
                        // updates the entry.
                        FilterRefineFragment.isRefineChanged = true;
                    }
                    mFilterRefineListener.filterItemChangeListener(pos, mStrTpe);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Records that the show-profiles panel was changed, so later binds keep it open:
     * flagShowProfilesKeyword in keyword mode, or flagShowProfiles plus
     * FilterRefineFragment.isRefineChanged otherwise. It then replaces the entry's values with the
     * current photo and horoscope fragments and calls itemChangeListener.
     */
    private void updateShowedPrfItemData(int pos) {
        try {

            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                flagShowProfilesKeyword = 1;
            } else {
                flagShowProfiles = 1;
                FilterRefineFragment.isRefineChanged = true;
            }


            ArrayList<String> mStr = new ArrayList<>();
            mStr.add(mStrWithPhoto);
            mStr.add(mStrWithHoroscope);
            mLstItems.get(pos).setLstValue(mStr);
            mFilterRefineListener.itemChangeListener(pos, mStrTpe);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like updateShowedPrfItemData, but for the don't-show flags and the four don't-show
     * fragments, always in the order viewed, contacted, shortlisted, ignored.
     */
    private void updateDontShowedPrfItemData(int pos) {


        try {

            if (mStrTpe.equalsIgnoreCase("keywordSearch")) {
                flagdontshowClickKeyWord = 1;
            } else {
                flagdontshowClick = 1;
                FilterRefineFragment.isRefineChanged = true;
            }


            ArrayList<String> mStr = new ArrayList<>();
            mStr.add(mStrViewed);
            mStr.add(mStrContacted);
            mStr.add(mStrShortListed);
            mStr.add(mStrIgnored);
            mLstItems.get(pos).setLstValue(mStr);
            mFilterRefineListener.itemChangeListener(pos, mStrTpe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collapsed, the count is five whenever the list exists; expanded, it is the list size. A null
     * list gives 0 either way.
     */
    @Override
    public int getItemCount() {
        if (mIsExpand) {
            return mLstItems == null ? 0 : mLstItems.size();
        } else {
            return mLstItems == null ? 0 : 5;
        }
    }

    /**
     * Looks up every row view once. The casts require these ids to have these types in the
     * inflated layout, or onCreateViewHolder throws. lorderby holds the sort panel; the other
     * three LinearLayouts besides llParentItem hold the check-box and dosham panels.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llParentItem, llShowProfiles, llDontShowProfiles, llFilterRefineDosham;
        private TextView txtTitle, txtMoreLess;
        private RelativeLayout rlRow;
        private ImageView imgArrow;
        private LinearLayout lorderby;

        public ViewHolder(View itemView) {
            super(itemView);
            rlRow = (RelativeLayout) itemView.findViewById(R.id.rl_row);
            llParentItem = (LinearLayout) itemView.findViewById(R.id.ll_parent_item);
            txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
            txtMoreLess = (TextView) itemView.findViewById(R.id.txt_more_less);
            llShowProfiles = (LinearLayout) itemView.findViewById(R.id.ll_show_profiles);
            llDontShowProfiles = (LinearLayout) itemView.findViewById(R.id.ll_dont_show_profiles);
            llFilterRefineDosham = (LinearLayout) itemView.findViewById(R.id.ll_filter_refine_dosham);
            imgArrow = (ImageView) itemView.findViewById(R.id.img_arrow);
            lorderby = (LinearLayout) itemView.findViewById(R.id.lorder_by);
        }

    }

    /**
     * Only stores the flag. The RecyclerView reads the new count only after the caller notifies
     * the adapter, so the visible row count does not change until then.
     */
    public void viewMoreDate(Boolean mIsExpand) {
        this.mIsExpand = mIsExpand;
    }
}
