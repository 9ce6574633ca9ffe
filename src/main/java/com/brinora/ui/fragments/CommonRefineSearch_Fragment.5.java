package com.brinora.ui.fragments;
import android.view.View;

import androidx.fragment.app.d_2;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonUtilities;

import java.util.ArrayList;

/**
 * Handles the cancel and OK buttons of the refine-search and partner-preference pickers. On OK the
 * current selection is written into static fields on Constants, so every screen that reads those
 * fields sees the new values as soon as this handler returns. Most branches then notify
 * fragmentListener.
 */
public class CommonRefineSearch_Fragment extends d_2 implements View.OnClickListener, ApiRequestListener {
    /**
     * Static, so it is shared by every instance of this fragment. The education and occupation
     * branches reset it to 0 on confirm.
     */
    public static int searchFlage;
    /**
     * Its non-emptiness gates most branches. The height branch also reads items from it by index.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    /**
     * Upper-bound height rows, preferred over commonStatusResult whenever it has items.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList;
    /**
     * Sectioned rows read by the education and occupation branches. Section entries are skipped
     * and the rest must be List_Items.
     */
    private ArrayList<List_Header_Interface> header_ArrayList;
    /**
     * Its search_arrayList carries the isSelected state read on confirm.
     */
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    /**
     * Selects the confirm branch: 1 and 2 for the age and height ranges, 3 to 14 for refine
     * fields, and 101 to 130 for partner fields.
     */
    private int loadTypeFlag;
    /**
     * When 1, the height confirm skips the lower bound. Cancel and the height confirm reset it to
     * 0.
     */
    private int flagCount;
    /**
     * Staged ages, copied into Constants only when OK is pressed for loadTypeFlag 1.
     */
    private String temFromAge, temToAge;
    /**
     * Read right after storeSelectValues in the refine branches, and passed to addAllValues.
     */
    private RefineSearchCheckBox_ModelClass refineSearch_CheckBox_ModelClass;
    /**
     * May be null; every call site checks before notifying.
     */
    private CommonRefineSearchFragmentListener fragmentListener;

    /**
     * Callback for confirmed or cancelled selections made in this fragment.
     */
    public interface CommonRefineSearchFragmentListener {
        /**
         * Receives 0 from most branches, but 4, 5 or 11 from caste, religion and refine state.
         */
        void onSearchSelect(int position);

        /**
         * Callers in this class pass 0 as position, and in most branches the tilde-joined server
         * text as key and the display text as value.
         */
        void onTickItem(int position, String key, String value);
    }

    @Override
    public void onClick(View view) {
        // Only the two button ids are handled; clicks from any other view fall through the switch.
        switch (view.getId()) {
            case R.id.search_cancel_imageView:
                // The keyboard is hidden first on both buttons, before any value is read or
                // written.
                hideKeyBoard();
                // Cancel writes nothing to Constants. It only clears flagCount and tells the
                // listener onSearchSelect(0).
                flagCount = 0;
                if (fragmentListener != null)
                    fragmentListener.onSearchSelect(0);
                break;
            case R.id.search_ok_imageView:
                hideKeyBoard();
                // loadTypeFlag chooses which field is written. The chain has no final else, so an
                // unmatched value does nothing beyond hiding the keyboard.
                if (loadTypeFlag == 1) {
                    // The ages staged in temFromAge and temToAge are copied here. The listener
                    // call for this case comes only from the range check after the chain.
                    Constants.fromAge = temFromAge;
                    Constants.toAge = temToAge;
                } else if (loadTypeFlag == 2) {
                    // The lower height bound is read only while flagCount is not 1. When flagCount
                    // is 1, Constants.fromHeight and Constants.serverFromHeight keep their earlier
                    // values and only the upper bound changes.
                    if (flagCount != 1)
                        if (commonStatusResult != null && commonStatusResult.size() > 0) {
                            // Constants.fromHeightSpinnerPos is an index into commonStatusResult,
                            // so it must be between 0 and size minus 1 or ArrayList.get throws
                            // IndexOutOfBoundsException. The display value and the server position
                            // come from the same item, so the two stay matched.
                            Constants.fromHeight = commonStatusResult.get(Constants.fromHeightSpinnerPos).getValue();
                            Constants.serverFromHeight = commonStatusResult.get(Constants.fromHeightSpinnerPos).getPosition();

                        }
                    // The upper bound prefers toHeightList when it has items and falls back to
                    // commonStatusResult otherwise. In both cases Constants.toHeightSpinnerPos is
                    // the index, so it has to fit whichever list ends up being used.
                    if (toHeightList.size() > 0) {
                        Constants.toHeight = toHeightList.get(Constants.toHeightSpinnerPos).getValue();
                        Constants.serverToHeight = toHeightList.get(Constants.toHeightSpinnerPos).getPosition();
                    } else {
                        if (commonStatusResult != null && commonStatusResult.size() > 0) {
                            Constants.toHeight = commonStatusResult.get(Constants.toHeightSpinnerPos).getValue();
                            Constants.serverToHeight = commonStatusResult.get(Constants.toHeightSpinnerPos).getPosition();
                        }
                    }
                    // flagCount is cleared after every confirmed height choice, so the next
                    // confirmation reads the lower bound again unless flagCount is set back to 1
                    // in between.
                    flagCount = 0;
                    if (fragmentListener != null)
                        fragmentListener.onSearchSelect(0);
                } else if (loadTypeFlag == 3) {
                    //Marital
                    removeSharedPrefData("maritalStatus");
                    // This holds the rows saved to SharedPreferenceData for this field. It starts
                    // empty on every confirm, so the stored list reflects only the current
                    // selection.
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    // This is the display text, with ", " placed before each selected value. Two
                    // picks "A" and "B" give ", A, B", so the result always begins with the
                    // separator.
                    StringBuffer stringBuffer = new StringBuffer();
                    // This is the server text, with "~" placed before each selected position.
                    // Positions 3 and 5 give "~3~5", which is cut to "3~5" further down.
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // commonStatusResult only gates the work; the rows actually read come from the
                    // adapter. When it is null or empty, nothing is saved, the Constants keep
                    // their values, and the listener is not called.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        // The adapter's search_arrayList is where isSelected is read, so
                        // commonRefineSearch_Adapter must be set whenever commonStatusResult has
                        // items. Rows keep the adapter's order, and that order carries into both
                        // output strings.
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (refineSearchCheckBox_modelClass.isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(refineSearchCheckBox_modelClass.getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(refineSearchCheckBox_modelClass.getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                // storeSelectValues runs just before this line. The list receives
                                // whatever addAllValues returns for the field
                                // refineSearch_CheckBox_ModelClass, not for the loop row itself.
                                // So any change storeSelectValues makes to that field is what ends
                                // up in the saved list.
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        // The list is saved even when it is empty, which is the case when no row
                        // is selected.
                        SharedPreferenceData.getInstance().saveRMaritalStatus(getActivity(), arrayList);
                        // A single selection already makes the display text at least three
                        // characters long (", " plus the value), so this length test is the
                        // "something was selected" check.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.maritalStatus = stringBuffer.toString();
                            // Whenever a row was selected the server text starts with "~", so
                            // substring(1) drops only that first tilde: "~3~5" becomes "3~5".
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverMaritalStatus = stringBuffer1.substring(1).toString();
                        } else {
                            // With no selection, the display becomes ",Any" and the server value
                            // becomes "0".
                            Constants.maritalStatus = ",Any";
                            Constants.serverMaritalStatus = "0";
                        }
                        // Marital status reports 0 to onSearchSelect. Caste reports 4, religion 5
                        // and refine state 11.
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);

                    }
                } else if (loadTypeFlag == 4) {
                    //caste
                    removeSharedPrefData("refineCaste");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i=0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {

                                // Caste joins values with "," and no space, so picks "A" and "B"
                                // give ",A,B". The other refine branches use ", ".
                                stringBuffer.append(",");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCaste(getActivity(), arrayList);

                        if (stringBuffer.toString().length() > 1) {
                            Constants.cast = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCast = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.cast = ",Any";
                            Constants.serverCast = "0";
                        }
                        // Caste reports 4 to onSearchSelect rather than 0.
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(4);
                    }

                } else if (loadTypeFlag == 5) {
                    //Religion
                    removeSharedPrefData("refineReligion");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Religion follows the marital-status flow, saving through saveRReligion under
                    // the refineReligion key.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRReligion(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.religion = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverReligion = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.religion = ",Any";
                            Constants.serverReligion = "0";
                        }
                        // Religion reports 5 to onSearchSelect.
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(5);
                    }
                } else if (loadTypeFlag == 6) {
                    //SubCaste
                    removeSharedPrefData("refineSubCaste");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Sub-caste follows the marital-status flow, saving through saveRSubCaste; it
                    // writes Constants.subCast and Constants.serverSubCast.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRSubCaste(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.subCast = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverSubCast = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.subCast = ",Any";
                            Constants.serverSubCast = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 7) {
                    //Denomination
                    removeSharedPrefData("refineDenomination");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Denomination follows the same flow and saves through saveRDenomination.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRDenomination(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.denomination = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverDenomination = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.denomination = ",Any";
                            Constants.serverDenomination = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 8) {
                    //Gothram
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Unlike the other refine branches, Gothram neither removes nor saves anything
                    // in SharedPreferenceData and never calls storeSelectValues. Only
                    // Constants.gothram and Constants.serverGothram change.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.gothram = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverGothram = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.gothram = ",Any";
                            Constants.serverGothram = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 9) {
                    //MotherTongue
                    removeSharedPrefData("refineMotherTongue");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Mother tongue follows the marital-status flow and saves through
                    // saveRMotherTongue.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRMotherTongue(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.motherTongue = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverMotherTongue = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.motherTongue = ",Any";
                            Constants.serverMotherTongue = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 14) {
                    //Star
                    removeSharedPrefData("refineStar");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // Star, flag 14, sits between flags 9 and 10 in the chain. The flags are
                    // distinct, so order in the chain has no effect. It saves through saveStar.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveStar(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.star = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverStar = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.star = ",Any";
                            Constants.serverStar = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 10) {
                    //Country
                    removeSharedPrefData("refineCountry");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                // Constants.countryPosition is overwritten for each selected row,
                                // so after the loop it holds the last selected row's position.
                                // With picks at positions 3 and 5 it ends as "5". This branch does
                                // not reset it when nothing is selected.
                                Constants.countryPosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCountry(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.countryLiving = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCountryLiving = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.countryLiving = ",Any";
                            Constants.serverCountryLiving = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 11) {
                    //State
                    removeSharedPrefData("refineState");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                // Constants.statePosition likewise ends as the position of the
                                // last selected row.
                                Constants.statePosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRState(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.state = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverState = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.state = ",Any";
                            Constants.serverState = "0";
                            // Unlike country, state resets its position to "0" when nothing is
                            // selected.
                            Constants.statePosition = "0";
                        }
                        // Refine state reports 11 to onSearchSelect.
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(11);
                    }
                } else if (loadTypeFlag == 12) {
                    //City
                    removeSharedPrefData("refineCity");
                    ArrayList<RefineSearchCheckBox_ModelClass> arrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList1 = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList1.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = arrayList1.get(i);
                            if (arrayList1.get(i).isSelected()) {
                                stringBuffer.append(", ");
                                stringBuffer.append(arrayList1.get(i).getValue());
                                // Constants.cityPosition ends as the last selected row's position.
                                Constants.cityPosition = arrayList1.get(i).getPosition();
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList1.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                                arrayList.add(refineSearch_CheckBox_ModelClass.addAllValues(refineSearch_CheckBox_ModelClass));
                            }
                        }
                        SharedPreferenceData.getInstance().saveRCity(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.city = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverCity = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.city = ",Any";
                            Constants.serverCity = "0";
                            // City also resets its position to "0" when the selection is empty.
                            Constants.cityPosition = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                } else if (loadTypeFlag == 13) {
                    //Education
                    searchFlage = 0;

                    removeSharedPrefData("refineEducation");
                    ArrayList<List_Items> arrayList = new ArrayList<List_Items>();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List_Items list_items = new List_Items();
                    // Education reads the sectioned header_ArrayList instead of the adapter, and
                    // it is gated on that list rather than on commonStatusResult. When
                    // header_ArrayList is null or empty, nothing is saved and the listener is not
                    // called.
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            // Section header rows are skipped. Every other row is cast to
                            // List_Items, so a non-section entry of any other type throws
                            // ClassCastException.
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(", ");
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer1.append("~");
                                    // Education builds the server text from getKey rather than
                                    // from a position.
                                    stringBuffer1.append(list_items1.getKey());

                                    // A single List_Items instance, created before the loop, is
                                    // overwritten for each checked row and then passed to
                                    // addAllItemsForEducation. The list receives whatever that
                                    // call returns each time.
                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                    arrayList.add(list_items.addAllItemsForEducation(list_items));

                                }
                            }
                        }
                        // The saved list holds List_Items rows rather than checkbox model rows.
                        SharedPreferenceData.getInstance().saveREducation(getActivity(), arrayList);
                        if (stringBuffer.toString().length() > 1) {
                            Constants.educationRefineSrch = stringBuffer.toString();
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverEducationRefineSrch = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.educationRefineSrch = ",Any";
                            Constants.serverEducationRefineSrch = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onSearchSelect(0);
                    }
                }  else if (loadTypeFlag == 118) {
                    //Education
                    searchFlage = 0;

                    removeSharedPrefData("refineEducation");
                    // Partner education clears the same refineEducation key as flag 13 but saves
                    // nothing back. Its display text is built value first with a trailing ", ", so
                    // picks "A" and "B" give "A, B, ".
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List_Items list_items = new List_Items();
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer.append(", ");
                                    stringBuffer1.append("~");
                                    stringBuffer1.append(list_items1.getKey());

                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                }
                            }
                        }

                        if (stringBuffer.toString().length() > 1) {
                            // The raw display text ends with ", " and passes through
                            // replaceLastCommonOfString before it is stored.
                            Constants.education = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverEducation = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.education = ",Any";
                            Constants.serverEducation = "0";
                        }
                        // This branch reports through onTickItem, passing the server key and then
                        // the display text, and does not call onSearchSelect.
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverEducation, Constants.education);
                    }
                }else if (loadTypeFlag == 119) {
                    //Occupation
                    searchFlage = 0;

                    // Occupation clears the "Occupation" key and writes its results to
                    // Constants.partnerOccupationVal and Constants.partnerOccupationKey.
                    removeSharedPrefData("Occupation");
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List_Items list_items = new List_Items();
                    if (header_ArrayList != null && header_ArrayList.size() > 0) {
                        List_Header_Interface list_header_interface;
                        List_Items list_items1;
                        for (int i = 0; i < header_ArrayList.size(); i++) {
                            list_header_interface = header_ArrayList.get(i);
                            if (!list_header_interface.isSection()) {
                                list_items1 = (List_Items) list_header_interface;
                                if (list_items1.isChecked()) {
                                    stringBuffer.append(list_items1.getValue());
                                    stringBuffer.append(", ");
                                    stringBuffer1.append("~");
                                    stringBuffer1.append(list_items1.getKey());

                                    list_items.setKey(list_items1.getKey());
                                    list_items.setValue(list_items1.getValue());
                                    list_items.setChecked(true);

                                }
                            }
                        }

                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerOccupationVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerOccupationKey = stringBuffer1.substring(1).toString();
                        } else {
                            Constants.partnerOccupationVal = ",Any";
                            Constants.partnerOccupationKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerOccupationKey, Constants.partnerOccupationVal);
                    }
                } else if (loadTypeFlag == 101) {
                    //Eating Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        // From here on, the partner-preference branches keep their selection only
                        // in Constants. There is no SharedPreferenceData removal or save. The
                        // display text is value first with a trailing ", ", and the listener hears
                        // through onTickItem.
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedEatingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedEatingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // Eating, drinking and smoking habits use ",Doesn't matter" as the
                            // empty display value, with "0" as the key.
                            Constants.selectedEatingHabits = ",Doesn't matter";
                            Constants.serverselectedEatingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedEatingHabits, Constants.selectedEatingHabits);
                    }
                } else if (loadTypeFlag == 102) {
                    //Drinking Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedDrinkingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedDrinkingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.selectedDrinkingHabits = ",Doesn't matter";
                            Constants.serverselectedDrinkingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedDrinkingHabits, Constants.selectedDrinkingHabits);
                    }
                } else if (loadTypeFlag == 103) {
                    //Smoking Habit
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedSmokingHabits = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedSmokingHabits = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.selectedSmokingHabits = ",Doesn't matter";
                            Constants.serverselectedSmokingHabits = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedSmokingHabits, Constants.selectedSmokingHabits);
                    }
                } else if (loadTypeFlag == 104) {
                    //Languages
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // Languages has no else. When nothing is selected,
                        // Constants.selectedLanguages and Constants.serverselectedLanguages keep
                        // their earlier values, and those earlier values are what the listener
                        // receives.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedLanguages = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedLanguages = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedLanguages, Constants.selectedLanguages);
                    }
                } else if (loadTypeFlag == 105) {
                    //Hobbies
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // As with languages, an empty hobby selection leaves both hobby fields
                        // unchanged.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedHobbies = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedHobbies = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedHobbies, Constants.selectedHobbies);
                    }
                } else if (loadTypeFlag == 106) {
                    //Interests
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // An empty interests selection leaves both interests fields unchanged.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedInterests = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedInterests = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedInterests, Constants.selectedInterests);
                    }
                } else if (loadTypeFlag == 107) {
                    //Music
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // An empty music selection leaves both music fields unchanged.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedMusic = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedMusic = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedMusic, Constants.selectedMusic);
                    }
                } else if (loadTypeFlag == 108) {
                    //Sports
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // An empty sports selection leaves both sports fields unchanged.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedSports = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedSports = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedSports, Constants.selectedSports);
                    }
                } else if (loadTypeFlag == 109) {
                    //Food
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // An empty food selection leaves both food fields unchanged.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.selectedFood = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.serverselectedFood = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.serverselectedFood, Constants.selectedFood);
                    }
                } else if (loadTypeFlag == 110) {
                    //Looking Status
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerLookingStatus = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerLookingStatus = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // Looking status also falls back to ",Doesn't matter" and "0".
                            Constants.partnerLookingStatus = ",Doesn't matter";
                            Constants.partnerServerLookingStatus = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerLookingStatus, Constants.partnerLookingStatus);
                    }
                } else if (loadTypeFlag == 111) {
                    //Physical Status
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerPhysicalStatus = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerPhysicalStatus = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // Physical status falls back to ",Doesn't matter" and "0" as well.
                            Constants.partnerPhysicalStatus = ",Doesn't matter";
                            Constants.partnerServerPhysicalStatus = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerPhysicalStatus, Constants.partnerPhysicalStatus);
                    }
                } else if (loadTypeFlag == 112) {
                    //Country
                    Constants.isClickedOnCountry = true;
                    // Constants.isClickedOnCountry is set before this check, so it becomes true
                    // even when commonStatusResult is null or empty and nothing else changes.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCountryVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerCountryKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // Partner country is the last branch whose empty display value is
                            // ",Doesn't matter". The branches after it use ",Any".
                            Constants.partnerCountryVal = ",Doesn't matter";
                            Constants.partnerCountryKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerCountryKey,Constants.partnerCountryVal);
                    }
                } else if (loadTypeFlag == 113) {
                    //Mother Tongue
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerMotherTongueVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerMotherTongueKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            // Partner mother tongue uses ",Any" with "0" when nothing is selected.
                            Constants.partnerMotherTongueVal = ",Any";
                            Constants.partnerMotherTongueKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerMotherTongueKey,Constants.partnerMotherTongueVal);
                    }
                } else if (loadTypeFlag == 114) {
                    //Indian State
                    Constants.isClickedOnIndianState = true;
                    // Constants.isClickedOnIndianState, set just above, stays true even when this
                    // check fails.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerIndianStateVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerIndianStateKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerIndianStateVal = ",Any";
                            Constants.partnerIndianStateKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerIndianStateKey,Constants.partnerIndianStateVal);
                    }
                } else if (loadTypeFlag == 115) {
                    //State
                    Constants.isClickedOnState = true;
                    // Constants.isClickedOnState is likewise set before the list check.
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerUsaStateVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerUsaStateKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerUsaStateVal = ",Any";
                            Constants.partnerUsaStateKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerUsaStateKey,Constants.partnerUsaStateVal);
                    }
                } else if (loadTypeFlag == 116) {
                    //Indian City
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerIndianCityVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerIndianCityKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerIndianCityVal = ",Any";
                            Constants.partnerIndianCityKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerIndianCityKey,Constants.partnerIndianCityVal);
                    }
                } else if (loadTypeFlag == 117) {
                    //Citizenship
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCitizenshipVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerCitizenshipKey = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerCitizenshipVal = ",Any";
                            Constants.partnerCitizenshipKey = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerCitizenshipKey,Constants.partnerCitizenshipVal);
                    }
                } else if (loadTypeFlag == 120) {
                    //Partener Religion
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerReligionVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerReligionVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerReligionVal = ",Any";
                            Constants.partnerServerReligionVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerReligionVal,Constants.partnerReligionVal);
                    }
                } else if (loadTypeFlag == 121) {
                    //Partener SubCaste
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSubcasteVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSubcasteVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSubcasteVal = ",Any";
                            Constants.partnerServerSubcasteVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSubcasteVal,Constants.partnerSubcasteVal);
                    }
                } else if (loadTypeFlag == 122) {
                    //Partener Star
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerStarVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerStarVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerStarVal = ",Any";
                            Constants.partnerServerStarVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerStarVal,Constants.partnerStarVal);
                    }
                } else if (loadTypeFlag == 123) {
                    //Partener Sect
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSectVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSectVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSectVal = ",Any";
                            Constants.partnerServerSectVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSectVal,Constants.partnerSectVal);
                    }
                } else if (loadTypeFlag == 124) {
                    //Partener Division
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerDivisionVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerDivisionVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerDivisionVal = ",Any";
                            Constants.partnerServerDivisionVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerDivisionVal,Constants.partnerDivisionVal);
                    }
                } else if (loadTypeFlag == 125) {
                    //Partener Denomination
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerDenominationVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerDenominationVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerDenominationVal = ",Any";
                            Constants.partnerServerDenominationVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerDenominationVal,Constants.partnerDenominationVal);
                    }
                } else if (loadTypeFlag == 126) {
                    //Partener Gothram
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerGothramVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerGothramVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerGothramVal = ",Any";
                            Constants.partnerServerGothramVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerGothramVal,Constants.partnerGothramVal);
                    }
                } else if (loadTypeFlag == 127) {
                    //Partener Caste
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerCasteVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerCasteVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerCasteVal = ",Any";
                            Constants.partnerServerCasteVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerCasteVal,Constants.partnerCasteVal);
                    }
                } else if (loadTypeFlag == 128) {
                    //Partener Dosham
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        int key=0;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                // Each selected position is parsed and added into key, so every
                                // selected position must be integer text or Integer.parseInt
                                // throws. Positions "1" and "4" give key 5, while the tilde string
                                // reads "1~4".
                                key=key+Integer.parseInt(arrayList.get(i).getPosition());
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // There is no else here. With nothing selected, specifiedDoshamVal,
                        // specifiedDoshamKeyVal and specifiedDoshamServerKeyVal keep whatever they
                        // held before, and those earlier values are what the listener receives.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.specifiedDoshamVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~")) {
                                Constants.specifiedDoshamKeyVal = stringBuffer1.toString().trim().substring(1);
                                // The server key gets the numeric sum as text, and the key passed
                                // to the listener below gets the tilde-joined list. Both are
                                // updated only when at least one item is selected.
                                Constants.specifiedDoshamServerKeyVal = String.valueOf(key);
                            }
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.specifiedDoshamKeyVal,Constants.specifiedDoshamVal);
                    }
                } else if (loadTypeFlag == 129) {
                    //Partener SUB SECT
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerSubSectVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerSubSectVal = stringBuffer1.toString().trim().substring(1);
                        } else {
                            Constants.partnerSubSectVal = ",Any";
                            Constants.partnerServerSubSectVal = "0";
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerSubSectVal,Constants.partnerSubSectVal);
                    }
                } else if (loadTypeFlag == 130) {
                    //Partener Branch
                    if (commonStatusResult != null && commonStatusResult.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        ArrayList<RefineSearchCheckBox_ModelClass> arrayList = commonRefineSearch_Adapter.search_arrayList;
                        for (int i = 0; i < arrayList.size(); i++) {
                            RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass =arrayList.get(i);
                            if (arrayList.get(i).isSelected()) {
                                stringBuffer.append(arrayList.get(i).getValue());
                                stringBuffer.append(", ");
                                stringBuffer1.append("~");
                                stringBuffer1.append(arrayList.get(i).getPosition());
                                //put position
                                storeSelectValues(refineSearchCheckBox_modelClass);
                            }
                        }
                        // Branch has no else, so an empty selection keeps the earlier
                        // Constants.partnerBranchVal and Constants.partnerServerBranchVal, and the
                        // listener receives those.
                        if (stringBuffer.toString().length() > 1) {
                            Constants.partnerBranchVal = replaceLastCommonOfString(stringBuffer.toString());
                            if (stringBuffer1.toString().startsWith("~"))
                                Constants.partnerServerBranchVal = stringBuffer1.toString().trim().substring(1);
                        }
                        if (fragmentListener != null)
                            fragmentListener.onTickItem(0, Constants.partnerServerBranchVal,Constants.partnerBranchVal);
                    }
                }
                // This range check runs after the whole branch chain, and only for loadTypeFlag 1.
                // By then Constants.fromAge and Constants.toAge have already been overwritten with
                // the staged values, so a range rejected below stays in Constants. The listener is
                // simply not told about it.
                if (loadTypeFlag == 1) {

                        // Both age strings are parsed here, so Constants.toAge and
                        // Constants.fromAge must hold plain integer text by this point. Otherwise
                        // Integer.parseInt throws NumberFormatException and the click handler
                        // fails. For example, from "21" to "45" gives a gap of 24.
                        int gab = Integer.parseInt(Constants.toAge) - Integer.parseInt(Constants.fromAge);
                        // The allowed span depends on Constants.USER_GENDER. When it equals "1"
                        // the limit is 20 years; otherwise it is 22. The tests are strictly
                        // greater-than, so a gap of exactly 20 or 22 passes on its own path.
                        if (Constants.USER_GENDER.equals("1")) {
                            // From "21" to "43" gives 22, which is rejected here with a toast and
                            // no onSearchSelect call. The same range is accepted on the other
                            // path.
                            if (gab > 20) {

                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.age_should_not_20), getActivity());
                            } else if (fragmentListener != null)
                                fragmentListener.onSearchSelect(0);
                        } else {
                            // Gaps of 21 and 22 years pass on this path but fail on the "1" path.
                            // A rejected range only shows the toast and leaves the listener
                            // uncalled.
                            if (gab > 22) {
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.age_should_not_22), getActivity());
                            } else if (fragmentListener != null)
                                fragmentListener.onSearchSelect(0);
                        }




                }     }
    }

}
