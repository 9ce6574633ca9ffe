/*
 * Shows a searchable pick list for one profile or registration field, chosen by the integer "flag"
 * argument, and reports the picked entry to the hosting activity. onActivityCreated calls callApi,
 * which sets the search hint, attaches a text filter, shows a progress dialog and enqueues one
 * Retrofit request; flags 12 and 13 may instead reuse a cached list. onReceiveResult picks a
 * JsonParsing code by flag and parses the reply into either a flat list (commonStatusResult) or a
 * grouped list with section rows (header_ArrayList, for flags 7, 14, 29 and 38), then binds the
 * matching adapter. A row click writes the key and value into static Constants fields and calls
 * onItemSelect on the host. Failed loads show a retry layout whose click calls callApi again.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.database.SharedPreferenceData;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.Common_Registration_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ApiRequestListener so the fragment receives the replies it enqueues itself, because
 * mListener is this. The host activity must implement CommonRightMenuFragmentListener, which
 * onAttach checks. All per-field behaviour is chosen by comparing flag in long if/else chains in
 * callApi, onReceiveResult, the row click listener and the text watcher. A new flag value needs a
 * matching branch in each chain; otherwise it loads nothing, parses nothing or ignores clicks.
 */
public class Common_RightMenu_Fragment extends Fragment implements ApiRequestListener {

    /**
     * Set in onAttach to the host activity and used for dialogs, toasts, resources and adapter
     * construction. Several places cast it to Activity, so it must stay the Activity given to
     * onAttach.
     */
    private Context context;
    /**
     * Search box at the top of the list. Its hint is set per flag in callApi, and its TextWatcher
     * either filters the flat adapter or rebuilds a search list for the grouped flags.
     */
    private EditText reg_search_editText;
    /**
     * The single list view. Its adapter is replaced whenever a reply is parsed, a cached list is
     * loaded, or the grouped search text changes.
     */
    private ListView reg_listView;
    /**
     * Flat list used by every flag except 7, 14, 29 and 38. It is filled by onReceiveResult or,
     * for flags 12 and 13, from SharedPreferenceData. The click handler indexes it directly by row
     * position, so it must be non-null before a flat row can be clicked.
     */
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    /**
     * Host callback taken from the activity in onAttach. Selections send the chosen key and
     * display text; load failures send type 0, value "0" and an empty name.
     */
    private CommonRightMenuFragmentListener commonRightMenuFragmentListener;
    /**
     * Which field this fragment serves, read from the "flag" argument in onCreateView. It stays 0
     * when no arguments bundle is set, and no branch handles 0, so such a fragment loads nothing.
     */
    private int flag = 0;
    /**
     * 1 while the grouped flags show the filtered search_ArrayList, 0 while they show
     * header_ArrayList or when another flag is active. The click handler reads it to decide which
     * list a row position refers to, so it must change together with the adapter.
     */
    private int searchFlag = 0;
    /**
     * Kept in a field so the text watcher can call filter on it. It stays null for flag 35 and the
     * grouped flags, which bind other adapters, so the flat filtering branch does nothing for
     * them.
     */
    private Common_Registration_Adapter common_Registration_Adapter;
    /**
     * Section-aware adapter, rebuilt both for the full grouped list and for every search result
     * list.
     */
    private ListView_Header_Adapter listView_Header_Adapter;
    /**
     * header_ArrayList holds the full grouped list with section rows for flags 7, 14, 29 and 38;
     * search_ArrayList holds the prefix matches built by the text watcher. Both are lists of
     * List_Header_Interface, and the click handler casts rows to List_Items.
     */
    private ArrayList<List_Header_Interface> search_ArrayList, header_ArrayList;

    /**
     * Retry view. Failure paths make it visible, and clicking it reloads when a network is
     * available.
     */
    private RelativeLayout timeoutLayout;
    /**
     * Retrofit service built once per fragment instance, when the field is initialised, with base
     * URL index 0. Every request in callApi goes through it.
     */
    private ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(com.brinora.utils.UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * The fragment itself, passed to AddToEnqueue so replies come back to onReceiveResult or
     * onReceiveError.
     */
    private ApiRequestListener mListener = this;
    /**
     * Every call this fragment enqueues is added here so onDestroyView can hand the whole list to
     * cancelAll. The list is never cleared, so retries append more calls.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Shared by many callApi branches; it holds only the most recent call made through it.
     */
    private Call<String> registerSendCall = null;
    /**
     * Request values handed to getRetroFitParameters. Some branches rebuild it; the others pass
     * its current contents, which are null unless an earlier callApi run on this instance assigned
     * a list.
     */
    private ArrayList<String> nameValueParms;
    /**
     * Result of getVernacularValue. Only its first element is used, as the hint label, and only
     * when the array is non-null and non-empty.
     */
    private String[] tempVernacularValue = null;

    /**
     * Handles every successful transport reply. requestId is not read; the parser code is chosen
     * from flag alone. So each instance must have only one kind of request in flight for its
     * replies to be parsed correctly. There are three failure outcomes. An "ExceptionBlock" body
     * shows the service exception. An empty body or a rejected status shows a toast. Any exception
     * falls to the outer catch. All three signal the host with (0,"0","") and reveal the retry
     * layout, except when the inner catch swallows the error.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onReceiveResult(int requestId, Response result) {
        // One try covers conversion, parsing, the unchecked casts and adapter binding, so a
        // JSONException, ClassCastException or index error anywhere lands in the outer catch
        // instead of crashing the callback.
        try {
            // The body is cast straight to String. A null body passes the cast and is handled by
            // the null check below.
            String response = (String) result.body();
            // The progress dialog opened in callApi is dismissed before any branching, so it also
            // closes on the rejection and error paths that follow.
            CommonUtilities.getInstance().cancelProgressDialog(context);
            // A null or zero-length body skips parsing and goes to the else at the bottom, which
            // shows the generic error toast and the retry layout.
            if ((response != null) && !response.isEmpty()) {
                // A plain substring test: the marker can appear anywhere in the body for this path
                // to be taken, and no JSON parsing is tried then.
                if (response.contains("ExceptionBlock")) {
                    try {
                        // splitting the response
                        String[] parts = response.split("~");
                        // the part after the first "~" is the exception detail
                        String parameter = parts[1];
                        // The host is told about the failure before the exception text is shown.
                        commonRightMenuFragmentListener.onItemSelect(0,"0","");
                        // An empty detail segment, for example the body "ExceptionBlock~~", skips
                        // the exception display, but the host signal and retry layout still
                        // happen.
                        if (!parameter.isEmpty())
                            CommonUtilities.getInstance().serviceException(context, parameter);
                        // Lets the user retry this load by tapping the layout, which calls callApi
                        // again.
                        timeoutLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Only logs. If the body holds no "~", parts[1] throws before the host
                        // signal, so neither the signal nor the retry layout appears on that path.
                        e.printStackTrace();
                    }
                } else {
                    // The body is converted to a JSONObject once, and the status check and all
                    // flat parsers read from it. The grouped flags parse the raw string again
                    // below.
                    JSONObject jobj_common = CommonUtilities.getInstance().convertToJsonObject(response);
                    // One parser per reply. It turns jobj_common into flat lists, and it also
                    // turns the grouping object into section lists for the grouped flags.
                    JsonParsing mParser = new JsonParsing(context);
                    // RESPONSECODE and ERRORDESC are read with getString, which throws
                    // JSONException when either key is absent. That exception lands in the outer
                    // catch, which shows the same toast, host signal and retry layout as the other
                    // failure paths. Only a readable but rejected status takes the else
                    // branch further down.
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(jobj_common.getString("RESPONSECODE"), jobj_common.getString("ERRORDESC"))) {

                        // This is to convert data into common object.
                        if (flag == 1) {
                            // loginResponse returns a plain object. The unchecked cast, which is
                            // why the method suppresses the warning, assumes the chosen code
                            // yields an ArrayList; any other type throws ClassCastException into
                            // the outer catch.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(514, jobj_common);
                        } else if (flag == 2) {
                            // Flag 2 and flag 6 both parse with 505, although callApi sends them
                            // different requests in edit-profile mode.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(505, jobj_common);
                        } else if (flag == 3) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(511, jobj_common);
                        } else if (flag == 4) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(512, jobj_common);
                        } else if (flag == 5) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(516, jobj_common);
                        } else if (flag == 6) {
                            // Same parser code as flag 2, so both flags get a list of the same
                            // shape, and the click handler reads getValue and getPosition from it
                            // in the same way.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(505, jobj_common);
                        } else if (flag == 7 || flag == 38 || flag == 29) {
                            // The grouped flags build a fresh JSONObject from the raw string
                            // rather than reusing jobj_common. Code 20045 turns it into an
                            // EducationGrouping, which the per-flag code then flattens into
                            // section and item rows.
                            JsonParsing education_parser = new JsonParsing(context);
                            // The cast to EducationGrouping is unchecked by the compiler; a
                            // different return type throws into the outer catch and shows the
                            // retry layout.
                            EducationGrouping educationGrouping = (EducationGrouping) education_parser.loginResponse(20045, new JSONObject(response));
                            if (flag == 7) {
                                // Flag 7 flattens the grouping with 541; flags 38 and 29 use their
                                // own codes below. The result goes to header_ArrayList, not
                                // commonStatusResult.
                                header_ArrayList = (ArrayList<List_Header_Interface>) mParser.loginResponse(541, educationGrouping);
                            } else if (flag == 38) {
                                // Flag 38 shares the grouped path and the click logic of flag 7
                                // but stores its pick in the additional-degree fields.
                                header_ArrayList = (ArrayList<List_Header_Interface>) mParser.loginResponse(2089, educationGrouping);
                            } else if (flag == 29) {
                                // Flag 29 parses with 2070, the same number it used as request id
                                // in callApi.
                                header_ArrayList = (ArrayList<List_Header_Interface>) mParser.loginResponse(2070, educationGrouping);
                            }

                        } else if (flag == 8) {
                            // Each flat branch replaces commonStatusResult wholesale. Nothing is
                            // merged with an earlier list, so a retry fully replaces what a failed
                            // or partial load left.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(520, jobj_common);
                        } else if (flag == 9) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(503, jobj_common);
                        } else if (flag == 10) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(509, jobj_common);
                        } else if (flag == 11) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(508, jobj_common);
                        } else if (flag == 12) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(507, jobj_common);
                        } else if (flag == 13) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(506, jobj_common);
                        } else if (flag == 14) {
                            JsonParsing parser = new JsonParsing(context);
                            // Occupation goes through the same 20045 grouping step as the
                            // education flags and is then flattened with 542. That is why flag 14
                            // shares the grouped adapter and search path.
                            EducationGrouping occupationGrouping = (EducationGrouping) parser.loginResponse(20045, new JSONObject(response));
                            header_ArrayList = (ArrayList<List_Header_Interface>) mParser.loginResponse(542, occupationGrouping);
                        } else if (flag == 15) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(528, jobj_common);
                        } else if (flag == 16) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(530, jobj_common);
                        } else if (flag == 17) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(531, jobj_common);
                        } else if (flag == 18) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(532, jobj_common);
                        } else if (flag == 19) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(519, jobj_common);
                        } else if (flag == 20) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(502, jobj_common);
                        } else if (flag == 21) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(522, jobj_common);
                        } else if (flag == 22) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(523, jobj_common);
                        } else if (flag == 23) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(524, jobj_common);
                        } else if (flag == 24) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(536, jobj_common);
                        } else if (flag == 25) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(537, jobj_common);
                        } else if (flag == 26) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(538, jobj_common);
                        } else if (flag == 27) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(539, jobj_common);
                        } else if (flag == 28) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(540, jobj_common);
                        } else if (flag == 30) {
                            // Body Type Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2071, jobj_common);
                        } else if (flag == 31) {
                            // Complexion Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2072, jobj_common);
                        } else if (flag == 32) {
                            // Eating Habits Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2073, jobj_common);
                        } else if (flag == 33) {
                            // Drinking Habits Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2074, jobj_common);
                        } else if (flag == 34) {
                            // Smoking Habits Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2075, jobj_common);
                        } else if (flag == 35) {
                            // Partner Preferences state values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2080, jobj_common);
                        } else if (flag == 36 || flag == 53) {
                            // Brothers / Sisters Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2085, jobj_common);
                        } else if (flag == 37 || flag == 54) {
                            // Brothers / Sisters Married Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2086, jobj_common);
                        } else if (flag == 39) {
                            // Income Type
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2090, jobj_common);
                        } else if (flag == 40) {
                            // Currency Type
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2091, jobj_common);
                        } else if (flag == 41) {
                            // Star Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2094, jobj_common);
                        } else if (flag == 42) {
                            // Raasi Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2095, jobj_common);
                        } else if (flag == 43) {
                            // Gothram Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2096, jobj_common);
                        } else if (flag == 44 || flag == 46) {
                            // Dosham or suthajatakam Values (one request, 2097)
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2097, jobj_common);
                        } else if (flag == 45) {
                            // Raasi Specified Values are not parsed here
                        } else if (flag == 47) {
                            // Religious Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2099, jobj_common);
                        } else if (flag == 48) {
                            // Having Children Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2100, jobj_common);
                        } else if (flag == 49 || flag == 50) {
                            // Age From/To Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2101, jobj_common);
                        } else if (flag == 51 || flag == 52) {
                            // Height From/To Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2102, jobj_common);
                        } else if (flag == 55) {
                            // income from Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2124, jobj_common);
                        } else if (flag == 56) {
                            // income To Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2125, jobj_common);
                        } else if (flag == 57) {
                            // Dosham Values
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2129, jobj_common);
                        } else if (flag == 58) {
                            // Flag 58 parses with 2137, the same number callApi passes as its
                            // request id. The same holds for flags 30 to 34 and several other
                            // flags that post to the 2076 endpoint.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2137, jobj_common);
                        } else if (flag == 59) {
                            // Dress code
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(20057, jobj_common);
                        } else if (flag == 60) {
                            // Read the Quran
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(20058, jobj_common);
                        } else if (flag == 61) {
                            // DressCode EditProfile
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(20059, jobj_common);
                        } else if (flag == 62) {
                            // ReadQuran EditProfile
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(20060, jobj_common);
                        } else if (flag == 2014) {
                            // Flag 2014 parses with 2019 into the flat list and uses the standard
                            // flat adapter below.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(2019, jobj_common);
                        } else if (flag == 65) {
                            // Flag 65 parses with 553. Its search box is disabled in callApi, so
                            // this list is never text-filtered.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mParser.loginResponse(553, jobj_common);
                        }

                        // The adapter kind follows the parse path: the section adapter for the
                        // grouped flags and a flat adapter for the rest. Adding a grouped flag
                        // means updating this test as well as the parse chain.
                        if (flag == 7 || flag == 14 || flag == 38 || flag == 29) {

                            // A null grouped result binds nothing and leaves the list showing
                            // whatever adapter it had, without showing the retry layout.
                            if (header_ArrayList != null) {
                                // The section adapter needs an Activity, so context is cast; this
                                // holds because onAttach stores the Activity it receives.
                                listView_Header_Adapter = new ListView_Header_Adapter((Activity) context, header_ArrayList);
                                reg_listView.setAdapter(listView_Header_Adapter);
                            }

                        } else {
                            // setting adapter into list
                            if (commonStatusResult != null) {
                                // Only flag 35 gets the refine-search adapter, which also receives
                                // the flag. Because common_Registration_Adapter is not set here,
                                // typing in the search box filters nothing for this flag.
                                if (flag == 35) {
                                    // Uses getActivity() where the other branches use context;
                                    // both refer to the host while the fragment is attached.
                                    CommonRefineSearch_Adapter mAdapter = new CommonRefineSearch_Adapter(getActivity(), flag, commonStatusResult);
                                    reg_listView.setAdapter(mAdapter);
                                } else {
                                    // Stored in the field so the text watcher can call filter on
                                    // it when the user types.
                                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                                    reg_listView.setAdapter(common_Registration_Adapter);
                                    // Only for flag 21 and only when more than 12 rows exist. For
                                    // example, with 30 rows setSelection(12) scrolls so that the
                                    // row at index 12, the thirteenth, is shown first; with 12 or
                                    // fewer rows the list stays at the top.
                                    if (flag == 21 && commonStatusResult.size() > 12) {
                                        reg_listView.setSelection(12);
                                    }
                                }
                            }
                        }

                    } else {
                        // A status rejected by isServiceResponseValidOrNot shows the generic error
                        // toast. The host signal and retry layout follow, as on the other failure
                        // paths.
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                        // Type 0 with value "0" and an empty name is the failure signal this class
                        // sends the host on every non-exception failure path.
                        commonRightMenuFragmentListener.onItemSelect(0,"0","");
                        timeoutLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Reached for a null or empty body. The handling is the same as for a rejected
                // status.
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                commonRightMenuFragmentListener.onItemSelect(0,"0","");
                timeoutLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure in parsing or binding ends here, including missing JSON keys, bad casts
            // and index errors.
            e.printStackTrace();
            // Uses context.getResources() rather than the fragment's getResources(), so the toast
            // text is resolved through the stored activity.
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
            commonRightMenuFragmentListener.onItemSelect(0,"0","");
            timeoutLayout.setVisibility(View.VISIBLE);
        } finally {
            // getString on the fragment needs it to be attached. The isAdded check skips the
            // load-time tracking stop when the reply arrives after detach, instead of throwing
            // from the finally block.
            if (isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_event_load));
        }
    }

    /**
     * Transport failure: the error text is ignored, the dialog is dismissed and the retry layout
     * shown. Unlike the failures in onReceiveResult, this path neither calls onItemSelect on the
     * host nor stops the load timing.
     */
    @Override
    public void onReceiveError(int requestId, String e) {
        CommonUtilities.getInstance().cancelProgressDialog(context);
        // Hide the progress loading and show the retry layout
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The host must implement this; onAttach enforces it. In every call made here, value carries
     * the row key and name the display text, so onItemSelect(0, "0", "") marks a failed load.
     */
    public interface CommonRightMenuFragmentListener {
        /**
         * type is 0 for most fields. Some flags send their own codes: 1 community, 2 country and
         * religion, 3 caste, 4 city, 6 citizenship, 11 denomination, 16 resident status and 20
         * marital status.
         */
        void onItemSelect(int type, String value, String name);
    }

    /**
     * Hides the soft keyboard when the fragment is created, before the search box exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is already available here because onAttach runs before onCreate.
        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }

    /**
     * Stores the activity as context and requires it to implement the listener interface. Any
     * other host fails at attach time with ClassCastException instead of at the first selection.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        // The listener is the activity itself, so selections and failure signals are delivered
        // straight to the host.
        if (activity instanceof CommonRightMenuFragmentListener) {
            commonRightMenuFragmentListener = (CommonRightMenuFragmentListener) activity;
        } else {
            // Thrown during attach, so a host without the interface cannot show this fragment at
            // all.
            throw new ClassCastException(activity.toString()
                    + " must implemenet CommonRightMenuFragmentListener");
        }
    }

    /**
     * Inflates the list layout, binds the three views, reads flag and wires the row click and
     * retry listeners. Loading is left to onActivityCreated, which runs after these views exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_rightmenu, container, false);

        reg_search_editText = rootView.findViewById(R.id.reg_search_editText);
        reg_listView = rootView.findViewById(R.id.reg_listView);
        timeoutLayout = rootView.findViewById(R.id.timeout_layout);

        // The arguments bundle is the only source of flag. With no bundle, flag keeps its initial
        // 0 and no branch in any chain matches it.
        Bundle bundle = getArguments();

        if (bundle != null) {
            // getInt returns 0 when the "flag" key is missing, which again matches no branch.
            flag = bundle.getInt("flag");
        }

        // Row clicks: the grouped flags read List_Items rows from the list currently shown, and
        // all other flags index commonStatusResult by position. Each branch writes the matching
        // static Constants pair and then tells the host.
        reg_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden on every row click, including clicks on section rows or
                // the no-result placeholder that select nothing.
                hideKeyBoard();
                // Flags 7, 29 and 38 share the grouped click logic and differ only in which
                // Constants pair receives the pick.
                if (flag == 7 || flag == 29|| flag == 38) {

                    // searchFlag must match the adapter on screen. When it is 1, position refers
                    // to search_ArrayList; otherwise it refers to header_ArrayList.
                    if (searchFlag == 1) {
                        // The row is cast to List_Items to read the public key and value fields,
                        // and isSection is checked on the original list element.
                        List_Items items = (List_Items) search_ArrayList.get(position);

                        // Clicks on the no-result row, compared to "No result found" ignoring
                        // case, and on section headers select nothing.
                        if (!items.value.equalsIgnoreCase("No result found") && !search_ArrayList.get(position).isSection()) {

                            // Flag 7 writes the registration education pair, 38 the
                            // additional-degree pair and 29 the weight pair. The same key and
                            // value also go to the host.
                            if (flag == 7) {
                                Constants.regEducation = items.value;
                                Constants.regEducationKey = items.key;
                            } else if (flag == 38) {
                                Constants.editProfileAdditionalDegreeVal = items.value;
                                Constants.editProfileAdditionalDegreeKey = items.key;
                            }else if ( flag == 29) {
                                Constants.weightVal = items.value;
                                Constants.weightKey = items.key;
                            }
                            // Sent with type 0 after the Constants fields are set, so the host can
                            // read either the arguments or the static fields.
                            commonRightMenuFragmentListener.onItemSelect(0, items.key, items.value);
                        }
                    } else {
                        // Non-search path: position refers to header_ArrayList, which the grouped
                        // adapter was built from in onReceiveResult or after an emptied search.
                        List_Items items = (List_Items) header_ArrayList.get(position);
                        // Same filter as the search path: the placeholder row and section rows are
                        // ignored.
                        if (!items.value.equalsIgnoreCase("No result found") && !header_ArrayList.get(position).isSection())
                        {
                            if (flag == 7) {
                                Constants.regEducation = items.value;
                                Constants.regEducationKey = items.key;
                            }  else if (flag == 38) {
                                Constants.editProfileAdditionalDegreeVal = items.value;
                                Constants.editProfileAdditionalDegreeKey = items.key;
                            }else if ( flag == 29) {
                                Constants.weightVal = items.value;
                                Constants.weightKey = items.key;
                            }
                            commonRightMenuFragmentListener.onItemSelect(0, items.key, items.value);
                        }
                    }
                } else if (flag == 14) {

                    // As with the other grouped flags, searchFlag chooses between search_ArrayList
                    // and header_ArrayList for the position lookup.
                    if (searchFlag == 1) {
                        List_Items items = (List_Items) search_ArrayList.get(position);

                        if (!items.value.equalsIgnoreCase("No result found") && !search_ArrayList.get(position).isSection())
                        {
                            // The value is stored before the key, and both are read back from
                            // Constants when the host is notified.
                            Constants.regOccupation = items.value;
                            Constants.regOccupationKey = items.key;
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                         }
                }
                else
                {
                    // Full-list path for occupation, indexing the grouped list set by
                    // onReceiveResult.
                    List_Items items = (List_Items) header_ArrayList.get(position);
                    if (!items.value.equalsIgnoreCase("No result found") && !header_ArrayList.get(position).isSection())
                    {
                        Constants.regOccupation = items.value;
                        Constants.regOccupationKey = items.key;
                        commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                    }
                }
                } else {
                    // Flat flags: position indexes commonStatusResult directly, so the list must
                    // have been loaded or taken from the cache. The placeholder value "No result
                    // found" is skipped.
                    if (!commonStatusResult.get(position).getValue().equalsIgnoreCase("No result found")) {
                        // Each branch stores getValue as the display text and getPosition as the
                        // key, then reports the pair to the host with the type code for that
                        // field.
                        if (flag == 1) {
                            // Community pick. The key and text go to regCommunityKey and
                            // regCommunity, which later requests in callApi send as the community
                            // value.
                            Constants.regCommunity = commonStatusResult.get(position).getValue();
                            Constants.regCommunityKey = commonStatusResult.get(position).getPosition();
                            // In the build whose PackageName equals Community_PackageName,
                            // COMMUNITYID follows the chosen key. Flags 5 and 18 read COMMUNITYID
                            // instead of regCommunityKey in that build.
                            if (Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                                Constants.COMMUNITYID = Constants.regCommunityKey;
                            // Type 1 marks the community pick for the host.
                            commonRightMenuFragmentListener.onItemSelect(1, Constants.regCommunityKey, Constants.regCommunity);
                        } else if (flag == 2) {
                            // The previous country is copied into location_country_temp before
                            // regCountry is overwritten. Swapping these two lines would store the
                            // new country in both.
                            Constants.isClickedOnCountry = true;
                            Constants.location_country_temp = Constants.regCountry;
                            Constants.regCountry = commonStatusResult.get(position).getValue();
                            Constants.regCountryKey = commonStatusResult.get(position).getPosition();
                            // Type 2 marks the country pick; religion uses the same type code.
                            commonRightMenuFragmentListener.onItemSelect(2, Constants.regCountryKey, Constants.regCountry);
                        } else if (flag == 3) {
                            // isClickedOnState is set to record a state pick; the host is notified
                            // with type 0.
                            Constants.isClickedOnState = true;
                            Constants.regState = commonStatusResult.get(position).getValue();
                            Constants.regStateKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regStateKey, Constants.regState);
                        } else if (flag == 4) {
                            // City pick: isClickedOnCity is set and the host gets type 4.
                            Constants.isClickedOnCity = true;
                            Constants.regCity = commonStatusResult.get(position).getValue();
                            Constants.regCityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(4, Constants.regCityKey, Constants.regCity);
                        } else if (flag == 5) {
                            // The row text holds the code in parentheses. For example "Abc (12)"
                            // splits on "(" into "Abc " and "12)", and dropping the last character
                            // gives "12" for regCountryCode. A value without "(" makes
                            // citizenCode[1] throw inside the click handler.
                            String citizenshipWithCode = commonStatusResult.get(position).getValue();
                            String[] citizenCode = citizenshipWithCode.split("\\(");
                            Constants.regCountryCode = citizenCode[1].substring(0, citizenCode[1].length() - 1);
                            // The host receives the extracted code as the key and the whole row
                            // text as the name.
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regCountryCode, citizenshipWithCode);
                        } else if (flag == 6) {
                            // Citizenship uses the key and value pair like most flags and reports
                            // type 6.
                            Constants.regCitizenship = commonStatusResult.get(position).getValue();
                            Constants.regCitizenshipKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(6, Constants.regCitizenshipKey, Constants.regCitizenship);
                        } else if (flag == 8) {
                            // Employed-in pick. regEmployedKey is sent later by the occupation
                            // request for flag 14, so this choice shapes that list.
                            Constants.regEmployed = commonStatusResult.get(position).getValue();
                            Constants.regEmployedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regEmployedKey, Constants.regEmployed);
                        } else if (flag == 9) {
                            Constants.regMotherTongue = commonStatusResult.get(position).getValue();
                            Constants.regMotherTongueKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regMotherTongueKey, Constants.regMotherTongue);
                        } else if (flag == 10) {
                            // Religion pick, reported with type 2, the same code the country pick
                            // uses.
                            Constants.regReligion = commonStatusResult.get(position).getValue();
                            Constants.regReligionKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(2, Constants.regReligionKey, Constants.regReligion);
                        } else if (flag == 11) {
                            // Denomination pick, reported with type 11.
                            Constants.regDenomination = commonStatusResult.get(position).getValue();
                            Constants.regDenominationKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(11, Constants.regDenominationKey, Constants.regDenomination);
                        } else if (flag == 12) {
                            // Caste pick, reported with type 3. regCasteKey is also sent by the
                            // flag 24 request in callApi.
                            Constants.regCaste = commonStatusResult.get(position).getValue();
                            Constants.regCasteKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(3, Constants.regCasteKey, Constants.regCaste);
                        } else if (flag == 13) {
                            Constants.regSubCaste = commonStatusResult.get(position).getValue();
                            Constants.regSubCasteKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regSubCasteKey, Constants.regSubCaste);
                        } else if (flag == 14) {
                            Constants.regOccupation = commonStatusResult.get(position).getValue();
                            Constants.regOccupationKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                        } else if (flag == 15) {
                            // A new currency clears the stored annual income and key before the
                            // currency itself is stored, so an income chosen under another
                            // currency is not kept.
                            Constants.regAnnualIncome = "";
                            Constants.regAnnualIncomeKey = "";
                            // Takes the segment after the first "-". For example "12-ABC" stores
                            // "ABC", and "A-B-C" stores "B". A value without "-" throws inside the
                            // click handler.
                            Constants.regCurrency = commonStatusResult.get(position).getValue().split("-")[1];
                            Constants.regCurrencyKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regCurrencyKey, Constants.regCurrency);
                        } else if (flag == 65) {
                            // Annual income pick stores the full row text; no splitting is done
                            // here, unlike the currency flag.
                            Constants.regAnnualIncome = commonStatusResult.get(position).getValue();
                            Constants.regAnnualIncomeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regAnnualIncomeKey, Constants.regAnnualIncome);
                        } else if (flag == 16) {
                            // Resident status pick, reported with type 16.
                            Constants.regResidentStatus = commonStatusResult.get(position).getValue();
                            Constants.regResidentStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(16, Constants.regResidentStatusKey, Constants.regResidentStatus);
                        } else if (flag == 17) {
                            Constants.regNoofChildrens = commonStatusResult.get(position).getValue();
                            Constants.regNoofChildrensKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regNoofChildrensKey, Constants.regNoofChildrens);
                        } else if (flag == 18) {
                            Constants.regChildrenLivingStatus = commonStatusResult.get(position).getValue();
                            Constants.regChildrenLivingStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regChildrenLivingStatusKey, Constants.regChildrenLivingStatus);
                        } else if (flag == 19) {
                            Constants.regProfileCreatedBy = commonStatusResult.get(position).getValue();
                            Constants.regProfileCreatedByKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regProfileCreatedByKey, Constants.regProfileCreatedBy);
                        } else if (flag == 20) {
                            // Marital status pick, reported with type 20. The remaining flat
                            // fields below report type 0.
                            Constants.regMaritalStatus = commonStatusResult.get(position).getValue();
                            Constants.regMaritalStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(20, Constants.regMaritalStatusKey, Constants.regMaritalStatus);
                        } else if (flag == 21) {
                            // Height pick. The list may have been scrolled to row 12 on load, but
                            // the position still indexes commonStatusResult.
                            Constants.regHeight = commonStatusResult.get(position).getValue();
                            Constants.regHeightKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regHeightKey, Constants.regHeight);
                        } else if (flag == 22) {
                            Constants.regPhysicalStatus = commonStatusResult.get(position).getValue();
                            Constants.regPhysicalStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regPhysicalStatusKey, Constants.regPhysicalStatus);
                        } else if (flag == 23) {
                            Constants.regFamilyType = commonStatusResult.get(position).getValue();
                            Constants.regFamilyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyTypeKey, Constants.regFamilyType);
                        } else if (flag == 24) {
                            // Flag 24 stores into regGothram; flag 43 stores the edit-profile
                            // gothram pair further down.
                            Constants.regGothram = commonStatusResult.get(position).getValue();
                            Constants.regGothramKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regGothramKey, Constants.regGothram);
                        } else if (flag == 25) {
                            Constants.regFamilyStatus = commonStatusResult.get(position).getValue();
                            Constants.regFamilyStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyStatusKey, Constants.regFamilyStatus);
                        } else if (flag == 26) {
                            Constants.regFamilyValues = commonStatusResult.get(position).getValue();
                            Constants.regFamilyValuesKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyValuesKey, Constants.regFamilyValues);
                        } else if (flag == 27) {
                            Constants.regReligious = commonStatusResult.get(position).getValue();
                            Constants.regReligiousKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regReligiousKey, Constants.regReligious);
                        } else if (flag == 28) {
                            Constants.regEthinicity = commonStatusResult.get(position).getValue();
                            Constants.regEthinicityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regEthinicityKey, Constants.regEthinicity);
                        } else if (flag == 30) {
                            // The edit-profile habit and appearance flags 30 to 34 store into
                            // their own Val and Key pairs.
                            Constants.bodyTypeVal = commonStatusResult.get(position).getValue();
                            Constants.bodyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.bodyTypeKey, Constants.bodyTypeVal);
                        } else if (flag == 31) {
                            Constants.complexionVal = commonStatusResult.get(position).getValue();
                            Constants.complexionKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.complexionKey, Constants.complexionVal);
                        } else if (flag == 32) {
                            Constants.eatingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.eatingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.eatingHabitsKey, Constants.eatingHabitsVal);
                        } else if (flag == 33) {
                            Constants.drinkingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.drinkingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.drinkingHabitsKey, Constants.drinkingHabitsVal);
                        } else if (flag == 34) {
                            Constants.smokingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.smokingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.smokingHabitsKey, Constants.smokingHabitsVal);
                        } else if (flag == 36) {
                            // No of Brothers
                            Constants.noOfBrothersVal = commonStatusResult.get(position).getValue();
                            Constants.noOfBrothersKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.noOfBrothersKey, Constants.noOfBrothersVal);
                        } else if (flag == 37) {
                            // Brothers Married
                            Constants.brothersMarriedVal = commonStatusResult.get(position).getValue();
                            Constants.brothersMarriedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.brothersMarriedKey, Constants.brothersMarriedVal);
                        } else if (flag == 41) {
                            // Star
                            Constants.starVal = commonStatusResult.get(position).getValue();
                            Constants.starKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.starKey, Constants.starVal);
                        } else if (flag == 42) {
                            // Raasi
                            Constants.raasiVal = commonStatusResult.get(position).getValue();
                            Constants.raasiKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.raasiKey, Constants.raasiVal);
                        } else if (flag == 43) {
                            // Gothram
                            Constants.gothramVal = commonStatusResult.get(position).getValue();
                            Constants.gothramKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.gothramKey, Constants.gothramVal);
                        } else if (flag == 44 || flag == 46) {
                            // Dosham
                            Constants.doshamSuthajatakamVal = commonStatusResult.get(position).getValue();
                            Constants.doshamSuthajatakamKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.doshamSuthajatakamKey, Constants.doshamSuthajatakamVal);
                        } else if (flag == 47) {
                            // Religious Values
                            Constants.religiousValuesVal = commonStatusResult.get(position).getValue();
                            Constants.religiousValuesKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.religiousValuesKey, Constants.religiousValuesVal);
                        } else if (flag == 53) {
                            // No.Of Sisters
                            Constants.noOfSistersVal = commonStatusResult.get(position).getValue();
                            Constants.noOfSistersKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.noOfSistersKey, Constants.noOfSistersVal);
                        } else if (flag == 54) {
                            // Sisters Married
                            Constants.sistersMarriedVal = commonStatusResult.get(position).getValue();
                            Constants.sistersMarriedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.sistersMarriedKey, Constants.sistersMarriedVal);
                        } else if (flag == 39) {
                            // Income Type
                            Constants.incomeTypeVal = commonStatusResult.get(position).getValue();
                            Constants.incomeTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.incomeTypeKey, Constants.incomeTypeVal);
                        } else if (flag == 40) {
                            // EditProfile Currency Type
                            Constants.regAnnualIncome = "";
                            Constants.regAnnualIncomeKey = "";
                            Constants.editAnnualincomedetail ="";
                            Constants.currencyTypeVal = commonStatusResult.get(position).getValue();
                            Constants.currencyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.currencyTypeKey, Constants.currencyTypeVal);
                        } else if (flag == 48) {
                            // ExpectedPartner Having Children
                            Constants.partnerHavingChildrenVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHavingChildrenKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerHavingChildrenKey, Constants.partnerHavingChildrenVal);
                        } else if (flag == 49) {
                            // ExpectedPartner Age From
                            Constants.partnerAgeFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAgeFromKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerAgeFromKey, Constants.partnerAgeFromVal);
                        } else if (flag == 50) {
                            // ExpectedPartner Age To
                            Constants.partnerAgeToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAgeToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerAgeToKey, Constants.partnerAgeToVal);
                        } else if (flag == 51) {
                            // ExpectedPartner Height From
                            Constants.partnerHeightFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHeightFromKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerHeightFromKey, Constants.partnerHeightFromVal);
                        } else if (flag == 52) {
                            // ExpectedPartner Height To
                            Constants.partnerHeightToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHeightToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerHeightToKey, Constants.partnerHeightToVal);
                        } else if (flag == 55) {
                            // ExpectedPartner income from
                            Constants.partnerAnnualIncomeFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAnnualIncomeFromKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerAnnualIncomeFromKey, Constants.partnerAnnualIncomeFromVal);
                        } else if (flag == 56) {
                            // ExpectedPartner income To
                            Constants.partnerAnnualIncomeToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAnnualIncomeToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerAnnualIncomeToKey, Constants.partnerAnnualIncomeToVal);
                        } else if (flag == 57) {
                            // ExpectedPartner Dosham
                            Constants.partnerDoshamVal = commonStatusResult.get(position).getValue();
                            Constants.partnerDoshamKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerDoshamKey, Constants.partnerDoshamVal);
                        } else if (flag == 58) {
                            Constants.ethinicityVal = commonStatusResult.get(position).getValue();
                            Constants.ethinicityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.ethinicityKey, Constants.ethinicityVal);
                        } else if (flag == 59) {
                            // Flags 59 and 61 show the same hint but write different pairs: 59 the
                            // registration dress code, 61 the edit-profile one.
                            Constants.regDressCode = commonStatusResult.get(position).getValue();
                            Constants.regDressCodekey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regDressCodekey, Constants.regDressCode);
                        } else if (flag == 60) {
                            // Flags 60 and 62 likewise split between the registration and
                            // edit-profile read-quran fields.
                            Constants.regReadQuran = commonStatusResult.get(position).getValue();
                            Constants.regReadQurankey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regReadQurankey, Constants.regReadQuran);
                        } else if (flag == 61) {
                            Constants.dresscodeVal = commonStatusResult.get(position).getValue();
                            Constants.dresscodeyKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.dresscodeyKey, Constants.dresscodeVal);
                        } else if (flag == 62) {
                            Constants.readquranVal = commonStatusResult.get(position).getValue();
                            Constants.readquranKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.readquranKey, Constants.readquranVal);
                        }

                    }
                }
            }
        });


        // Retry: reloads only when a network is available, so a tap while offline keeps the layout
        // and shows a toast.
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // callApi runs before the layout is hidden. It opens the progress dialog and
                    // enqueues the request again, adding it to mCallList.
                    callApi();
                    timeoutLayout.setVisibility(View.GONE);
                } else {
                    // Offline taps leave the retry layout visible and make no request.
                    CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
                }
            }
        });

        return rootView;
    }

    /**
     * Loading starts here, after onCreateView, so the search box and list view that callApi uses
     * already exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * The fragment's calls are handed to cancelAll before the view goes away, so replies arriving
     * later do not reach views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        RetrofitConnect.getInstance().cancelAll(mCallList);
        super.onDestroyView();
    }


    /**
     * Starts the load for the current flag. A branch sets the hint and the search watcher, shows
     * the progress dialog, builds the request values, creates the call against endpoint 500 or
     * 2076, records it in mCallList and enqueues it. It is called from onActivityCreated and from
     * each retry tap, and each run adds another TextWatcher through searchFunctionlaty.
     */
    private void callApi() {

        // Community list: the values "11" and "1" are sent with request id 549 to endpoint 500.
        if (flag == 1) {

            // Hints in most branches are fixed English text; some branches build them from string
            // resources or vernacular labels.
            reg_search_editText.setHint("Select Community");
            // Registers the text watcher. Repeated calls add further watchers to the same field.
            searchFunctionlaty(reg_search_editText);
            // The dialog opened here is closed by onReceiveResult or onReceiveError when the reply
            // comes in.
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            // A new list is built on each call, so values from an earlier flag run are not sent.
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("11");
            nameValueParms.add("1");
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            // Recorded before enqueuing so cancelAll in onDestroyView also covers calls that are
            // still pending.
            mCallList.add(registerSendCall);
            // The id passed here is the request id; onReceiveResult does not use it to choose a
            // parser.
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);

        } else if (flag == 2) {
            reg_search_editText.setHint("Select Country");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Registration mode posts to endpoint 500 with "2", the community key and the member
            // id. Edit-profile mode posts to 2076 with no values and request 2077. Both replies
            // are parsed with code 505.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("2");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCall);
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 518);
            } else if (Constants.isEditProfile) {
                // Edit-profile requests like this one send null values; only the request id tells
                // them apart.
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2077));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2077);
            }

        } else if (flag == 3) {

            reg_search_editText.setHint("Select State");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("16");
                nameValueParms.add(Constants.regCommunityKey);
                // The country key is wrapped in String.valueOf, so a null key is sent as the text
                // "null" rather than failing.
                nameValueParms.add(String.valueOf(Constants.regCountryKey));
                // The state request needs the community and country chosen earlier, so a country
                // must already be stored in Constants.
                Call<String> mCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 511));
                mCallList.add(mCall);
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 511);
            } else if (Constants.isEditProfile) {

                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2078));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2078);

            }


        } else if (flag == 4) {

            reg_search_editText.setHint("Select City");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("27");
                nameValueParms.add(Constants.regCommunityKey);
                // The city request sends community, country and state keys followed by "0", so
                // both the country and state picks must come first.
                nameValueParms.add(String.valueOf(Constants.regCountryKey));
                nameValueParms.add(String.valueOf(Constants.regStateKey));
                nameValueParms.add("0");
                Call<String> mCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 521));
                mCallList.add(mCall);
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 521);
            } else if (Constants.isEditProfile) {
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2079));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2079);
            }

        } else if (flag == 5) {

            // Country code list: the community value depends on the build, as in flag 18.
            reg_search_editText.setHint("Select Country Code");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            nameValueParms = new ArrayList<String>();
            nameValueParms.add("3");
            // In the build whose PackageName equals Community_PackageName the fixed COMMUNITYID is
            // sent; otherwise the community picked during registration is sent.
            if (Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                nameValueParms.add(Constants.COMMUNITYID);
            else
                nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 6) {

            reg_search_editText.setHint("Select Citizenship");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            // Citizenship in registration mode sends the same values as flag 2 ("2", community,
            // member id, request 518), so both flags fetch the same list there.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("2");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 518);
            } else if (Constants.isEditProfile) {
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2104));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2104);
            }


        } else if (flag == 7) {

            // Education: registration mode asks endpoint 500 for list "40"; edit-profile mode asks
            // 2076 with request 2088. Either reply goes through the grouped parse for flag 7.
            reg_search_editText.setHint("Select Education");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("40");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 518);
            } else {
                Call<String> mCallClubView = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2088));
                mCallList.add(mCallClubView);
                RetrofitConnect.getInstance().AddToEnqueue(mCallClubView, mListener, 2088);
            }


        } else if (flag == 8) {

            reg_search_editText.setHint("Select Employed In");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("5");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCallEducation);
                RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);
            } else if (Constants.isEditProfile) {
                // In edit-profile mode the current nameValueParms is passed unchanged with request
                // 2092. No list is built in this branch.
                Call<String> mCallContactPlan = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2092));
                mCallList.add(mCallContactPlan);
                RetrofitConnect.getInstance().AddToEnqueue(mCallContactPlan, mListener, 2092);
            }


        } else if (flag == 9) {

            reg_search_editText.setHint("Select Mother Tongue");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("13");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 10) {

            reg_search_editText.setHint("Select " + Constants.regReligionLabel);
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            nameValueParms = new ArrayList<String>();
            nameValueParms.add("14");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);

        } else if (flag == 11) {

            reg_search_editText.setHint("Select " + Constants.regDenominationLabel);
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("18");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 12) {

            reg_search_editText.setHint("Select " + Constants.regCasteLabel);
            searchFunctionlaty(reg_search_editText);
            // Caste may come from the cache: when religionLayoutClick is 1 and
            // SharedPreferenceData holds a non-empty caste list, that list is bound and the method
            // returns. No request is made and no dialog is opened.
            if (Constants.religionLayoutClick == 1) {

                if (SharedPreferenceData.getInstance().getCasteArrayList().size() > 0) {
                    commonStatusResult = SharedPreferenceData.getInstance().getCasteArrayList();
                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                    reg_listView.setAdapter(common_Registration_Adapter);
                    // The early return skips the progress dialog, so there is nothing for
                    // onReceiveResult to dismiss on this path.
                    return;
                }
            }
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("19");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 13) {

            reg_search_editText.setHint("Select " + Constants.regSubCasteLabel);
            searchFunctionlaty(reg_search_editText);
            // Subcaste mirrors the caste cache but checks casteLayoutClick and the cached subcaste
            // list.
            if (Constants.casteLayoutClick == 1) {

                if (SharedPreferenceData.getInstance().getSubCasteArrayList().size() > 0) {
                    commonStatusResult = SharedPreferenceData.getInstance().getSubCasteArrayList();
                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                    reg_listView.setAdapter(common_Registration_Adapter);
                    return;
                }
            }

            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            nameValueParms = new ArrayList<String>();
            nameValueParms.add("20");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);

        } else if (flag == 14) {

            reg_search_editText.setHint("Select Occupation");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("41");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                // Occupation is filtered by the employed-in key picked through flag 8, which is
                // sent in both the registration and edit-profile requests.
                nameValueParms.add(Constants.regEmployedKey);
                Call<String> mCallOccupation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 542));
                mCallList.add(mCallOccupation);
                RetrofitConnect.getInstance().AddToEnqueue(mCallOccupation, mListener, 542);
            } else if (Constants.isEditProfile) {
                // In edit-profile mode the only value sent is regEmployedKey, with request 2093.
                nameValueParms = new ArrayList<String>();
                nameValueParms.add(Constants.regEmployedKey);
                Call<String> mCallClubView = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2093));
                mCallList.add(mCallClubView);
                RetrofitConnect.getInstance().AddToEnqueue(mCallClubView, mListener, 2093);
            }


        } else if (flag == 15) {

            // Currency list for registration: "33", the community key and the member id with
            // request 518. The reply rows are split on "-" when clicked.
            reg_search_editText.setHint("Select Currency");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("33");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(mCallEducation);
            RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);

        } else if (flag == 65) {

            reg_search_editText.setHint("Select Annual Income");
            // The annual income search box is disabled and no text watcher is attached, so this
            // list is never filtered.
            reg_search_editText.setEnabled(false);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("303");
            // When no community key has been picked yet, meaning a zero-length string, COMMUNITYID
            // is sent instead.
            if (Constants.regCommunityKey.length() != 0)
                nameValueParms.add(Constants.regCommunityKey);
            else
                nameValueParms.add(Constants.COMMUNITYID);
            nameValueParms.add(Constants.memberID);
            Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(mCallEducation);
            RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);

        } else if (flag == 16) {

            reg_search_editText.setHint("Select Resident Status");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("10");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(mCallEducation);
            RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);


        } else if (flag == 17) {

            reg_search_editText.setHint("Select no.of Childrens");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // No list is built in this branch, so the request carries whatever nameValueParms
            // holds, with request id 2139 on endpoint 500.
            Call<String> mCallContactPlan = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2139));
            mCallList.add(mCallContactPlan);
            RetrofitConnect.getInstance().AddToEnqueue(mCallContactPlan, mListener, 2139);


        } else if (flag == 18) {

            reg_search_editText.setHint("Select Children Living Status");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("38");
            if (Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                nameValueParms.add(Constants.COMMUNITYID);
            else
                nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);


        } else if (flag == 19) {

            reg_search_editText.setHint("Select Profile Created by");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Profile created by: registration uses list "1" with request 549; edit-profile uses
            // 2087 with the current nameValueParms.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("1");
                nameValueParms.add(Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
            } else if (Constants.isEditProfile) {
                Call<String> mCallProfileCreator = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2087));
                mCallList.add(mCallProfileCreator);
                RetrofitConnect.getInstance().AddToEnqueue(mCallProfileCreator, mListener, 2087);
            }


        } else if (flag == 20) {

            reg_search_editText.setHint("Select Marital Status");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("12");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);


        } else if (flag == 21) {

            reg_search_editText.setHint("Select Height");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("9");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
            } else if (Constants.isEditProfile) {
                // Edit-profile height reuses registerSendCall with request 20001. The reply still
                // goes through parser code 536 for flag 21, and the scroll to row 12 applies.
                registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20001));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 20001);
            }

        } else if (flag == 22) {

            reg_search_editText.setHint("Select Physical Status");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Physical status: registration list "28" on endpoint 500, edit-profile request 20002
            // on 2076.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("28");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCallEducation);
                RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);
            } else if (Constants.isEditProfile) {
                Call<String> mCallProfileCreator = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20002));
                mCallList.add(mCallProfileCreator);
                RetrofitConnect.getInstance().AddToEnqueue(mCallProfileCreator, mListener, 20002);
            }


        } else if (flag == 23) {

            reg_search_editText.setHint("Select Family Type");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));


            // Family type: registration list "25"; edit-profile request 2083 with no values.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("25");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(mCallEducation);
                RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 518);
            } else if (Constants.isEditProfile) {
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2083));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2083);
            }

        } else if (flag == 24) {

            // The hint comes from the first element of getVernacularValue(context, 1, 2). When
            // that array is null or empty, index 2 of the South_Vernacular_value resource array is
            // used instead.
            tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 2);
            if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                reg_search_editText.setHint("Select " + tempVernacularValue[0]);
            } else {
                reg_search_editText.setHint("Select " + context.getResources().getStringArray(R.array.South_Vernacular_value)[2]);
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("15");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            // Gothram for registration also sends the caste key, so the list depends on the caste
            // picked earlier.
            nameValueParms.add(Constants.regCasteKey);
            Call<String> mCallEducation = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 536));
            mCallList.add(mCallEducation);
            RetrofitConnect.getInstance().AddToEnqueue(mCallEducation, mListener, 536);

        } else if (flag == 25) {

            reg_search_editText.setHint("Select Family Status");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            // Family status: registration list "8"; edit-profile request 2084 with no values.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("8");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);

            } else if (Constants.isEditProfile) {
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2084));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2084);
            }


        } else if (flag == 26) {

            reg_search_editText.setHint("Select Family Value");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Family values: registration list "7"; edit-profile request 2082 with no values.
            if (!Constants.isEditProfile) {
                nameValueParms = new ArrayList<String>();
                nameValueParms.add("7");
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);

            } else if (Constants.isEditProfile) {
                Call<String> mCallPartenerPrefernce = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2082));
                mCallList.add(mCallPartenerPrefernce);
                RetrofitConnect.getInstance().AddToEnqueue(mCallPartenerPrefernce, mListener, 2082);
            }


        } else if (flag == 27) {

            // Religious: list "29" with the community key and member id, request 549.
            reg_search_editText.setHint("Select Religious");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("29");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 28) {

            // Ethnicity: list "17" with request 518. Flag 2014 sends the same list value but is
            // parsed with a different code.
            reg_search_editText.setHint("Select Ethinicity");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("17");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);


        } else if (flag == 29) {

            reg_search_editText.setHint("Select Weight");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Weight has a single request, 2070 on endpoint 2076, and is treated as a grouped list
            // in the parse, click and search chains.
            Call<String> mCallWeight = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2070));
            mCallList.add(mCallWeight);
            RetrofitConnect.getInstance().AddToEnqueue(mCallWeight, mListener, 2070);


        } else if (flag == 30) {

            reg_search_editText.setHint("Select Body Type");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            // Body type, complexion and the three habit flags each post their own request id to
            // endpoint 2076 with the current nameValueParms.
            Call<String> mCallBodyType = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2071));
            mCallList.add(mCallBodyType);
            RetrofitConnect.getInstance().AddToEnqueue(mCallBodyType, mListener, 2071);


        } else if (flag == 31) {

            reg_search_editText.setHint("Select Complexion");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            Call<String> mCallComplexion = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2072));
            mCallList.add(mCallComplexion);
            RetrofitConnect.getInstance().AddToEnqueue(mCallComplexion, mListener, 2072);


        } else if (flag == 32) {

            reg_search_editText.setHint("Select " + context.getResources().getString(R.string.eatinghabits));
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));

            Call<String> mCallEatingHabit = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2073));
            mCallList.add(mCallEatingHabit);
            RetrofitConnect.getInstance().AddToEnqueue(mCallEatingHabit, mListener, 2073);


        } else if (flag == 33) {

            reg_search_editText.setHint("Select " + context.getResources().getString(R.string.drinkinghabits));
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallDrinkingHabit = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2074));
            mCallList.add(mCallDrinkingHabit);
            RetrofitConnect.getInstance().AddToEnqueue(mCallDrinkingHabit, mListener, 2074);


        } else if (flag == 34) {

            reg_search_editText.setHint("Select " + context.getResources().getString(R.string.smokinghabits));
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallSmokingHabit = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2075));
            mCallList.add(mCallSmokingHabit);
            RetrofitConnect.getInstance().AddToEnqueue(mCallSmokingHabit, mListener, 2075);


        } else if (flag == 36 || flag == 53) {

            // Flags 53 and 36 differ only in the hint; both fetch request 2085 and parse with
            // 2085.
            if (flag == 53) {
                reg_search_editText.setHint("Select " + context.getResources().getString(R.string.noofsisters));
            } else if (flag == 36) {
                reg_search_editText.setHint("Select " + context.getResources().getString(R.string.noofbrothers));
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallBrothers = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2085));
            mCallList.add(mCallBrothers);
            RetrofitConnect.getInstance().AddToEnqueue(mCallBrothers, mListener, 2085);


        } else if (flag == 37 || flag == 54) {

            // Flags 54 and 37 share request 2086, sent to endpoint 500 rather than 2076, with the
            // hint chosen by flag.
            if (flag == 54) {
                reg_search_editText.setHint("Select " + context.getResources().getString(R.string.sistersmarried));
            } else if (flag == 37) {
                reg_search_editText.setHint("Select " + context.getResources().getString(R.string.brothersmarried));
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Sent to endpoint 500 with request 2086; the reply is parsed with code 2086.
            Call<String> mCallBrothersMarried = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2086));
            mCallList.add(mCallBrothersMarried);
            RetrofitConnect.getInstance().AddToEnqueue(mCallBrothersMarried, mListener, 2086);


        } else if (flag == 39) {

            reg_search_editText.setHint("Select Income Type");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Income type request 2090 on endpoint 2076, parsed with 2090.
            Call<String> mCallIncomeType = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2090));
            mCallList.add(mCallIncomeType);
            RetrofitConnect.getInstance().AddToEnqueue(mCallIncomeType, mListener, 2090);


        } else if (flag == 40) {

            reg_search_editText.setHint("Select Currency Type");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Currency type request 2091; picking a value clears the edit income fields in the
            // click handler.
            Call<String> mCallIncomeType = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2091));
            mCallList.add(mCallIncomeType);
            RetrofitConnect.getInstance().AddToEnqueue(mCallIncomeType, mListener, 2091);


        } else if (flag == 41 || flag == 42) {

            // Star uses vernacular index 0 and raasi index 1 for the hint. The fallback reads the
            // same index of the South_Vernacular_value array.
            if (flag == 41) {
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 0);
                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint("Select " + tempVernacularValue[0]);
                } else {
                    reg_search_editText.setHint("Select " + context.getResources().getStringArray(R.array.South_Vernacular_value)[0]);
                }
            }

            if (flag == 42) {
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 1);
                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint("Select " + tempVernacularValue[0]);
                } else {
                    reg_search_editText.setHint("Select " + context.getResources().getStringArray(R.array.South_Vernacular_value)[1]);
                }
            }


            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Star and raasi both fetch request 2094, but onReceiveResult parses flag 41 with 2094
            // and flag 42 with 2095.
            Call<String> mCallStarValues = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2094));
            mCallList.add(mCallStarValues);
            RetrofitConnect.getInstance().AddToEnqueue(mCallStarValues, mListener, 2094);


        } else if (flag == 43) {

            // Gothram in edit-profile mode uses the same vernacular index 2 as flag 24 but a
            // different request, 2096.
            tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 2);
            if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                reg_search_editText.setHint("Select " + tempVernacularValue[0]);
            } else {
                reg_search_editText.setHint("Select " + context.getResources().getStringArray(R.array.South_Vernacular_value)[2]);
            }
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallGothramValues = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2096));
            mCallList.add(mCallGothramValues);
            RetrofitConnect.getInstance().AddToEnqueue(mCallGothramValues, mListener, 2096);


        } else if (flag == 44 || flag == 46) {

            // Only flag 44 reads vernacular index 3 for its hint; flag 46 uses the fixed
            // Suthajatakam hint below.
            if (flag == 44) {
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 3);
                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint("Select " + tempVernacularValue[0]);
                } else {
                    reg_search_editText.setHint("Select " + context.getResources().getStringArray(R.array.South_Vernacular_value)[3]);
                }
            }

            if (flag == 46) {
                reg_search_editText.setHint("Select Suthajatakam");
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // Both flags send request 2097 to endpoint 500, and their replies are parsed with
            // 2097.
            Call<String> mCallDoshamValues = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2097));
            mCallList.add(mCallDoshamValues);
            RetrofitConnect.getInstance().AddToEnqueue(mCallDoshamValues, mListener, 2097);


        } else if (flag == 45) {

            // The hint is built as "Select Specified" plus vernacular label 3, or the fallback
            // array entry.
            tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 3);
            if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                reg_search_editText.setHint("Select Specified " + tempVernacularValue[0]);
            } else {
                reg_search_editText.setHint("Select Specified " + context.getResources().getStringArray(R.array.South_Vernacular_value)[3]);
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            // The reply to request 2098 is not parsed for flag 45, so commonStatusResult stays as
            // it was and no adapter is bound for this flag.
            Call<String> mCallRaasiSpecifiedValues = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2098));
            mCallList.add(mCallRaasiSpecifiedValues);
            RetrofitConnect.getInstance().AddToEnqueue(mCallRaasiSpecifiedValues, mListener, 2098);


        } else if (flag == 47) {

            // Religious values request 2099, parsed with 2099 and stored in the religiousValues
            // pair.
            reg_search_editText.setHint("Select Religious Value");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerReligiousValues = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2099));
            mCallList.add(mCallPartnerReligiousValues);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerReligiousValues, mListener, 2099);


        } else if (flag == 48) {

            // Having children request 2100 for the expected-partner field.
            reg_search_editText.setHint("Select Having children");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerHavingChildren = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2100));
            mCallList.add(mCallPartnerHavingChildren);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerHavingChildren, mListener, 2100);


        } else if (flag == 49 || flag == 50) {

            // Age from and age to share request 2101 and differ only in the hint and the Constants
            // pair written on click.
            if (flag == 49) {
                reg_search_editText.setHint("Select Age From");
            }

            if (flag == 50) {
                reg_search_editText.setHint("Select Age To");
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerAge = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2101));
            mCallList.add(mCallPartnerAge);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerAge, mListener, 2101);


        } else if (flag == 51 || flag == 52) {

            // Height from and to share request 2102, like the age range.
            if (flag == 51) {
                reg_search_editText.setHint("Select Height From");
            }

            if (flag == 52) {
                reg_search_editText.setHint("Select Height To");
            }

            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerHeight = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2102));
            mCallList.add(mCallPartnerHeight);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerHeight, mListener, 2102);


        } else if (flag == 55) {

            // Income from uses request 2124 and income to uses 2125, each parsed with the same
            // number.
            reg_search_editText.setHint("Select " + context.getResources().getString(R.string.incomefrom));
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerHeight = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2124));
            mCallList.add(mCallPartnerHeight);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerHeight, mListener, 2124);


        } else if (flag == 56) {

            reg_search_editText.setHint("Select Income To");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerHeight = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2125));
            mCallList.add(mCallPartnerHeight);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerHeight, mListener, 2125);


        } else if (flag == 57) {

            // Partner dosham request 2129, parsed with 2129; this is separate from the dosham list
            // used by flags 44 and 46.
            reg_search_editText.setHint("Select Dosham");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerDosham = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2129));
            mCallList.add(mCallPartnerDosham);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerDosham, mListener, 2129);


        } else if (flag == 58) {

            // Edit-profile ethnicity, request 2137. Flag 28 is the registration ethnicity list.
            reg_search_editText.setHint("Select Ethinicity");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerDosham = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2137));
            mCallList.add(mCallPartnerDosham);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerDosham, mListener, 2137);


        } else if (flag == 59) {

            // Dress code for registration: list "301" with the community key, request 549, parsed
            // with 20057.
            reg_search_editText.setHint("Select Dress of modesty");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("301");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
           RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 60) {

            // Read quran for registration: list "302" with the community key, request 549, parsed
            // with 20058.
            reg_search_editText.setHint("Select Read The Quran");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("302");
            nameValueParms.add(Constants.regCommunityKey);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);


        } else if (flag == 61) {

            // Edit-profile dress code uses request 20059 on endpoint 2076 and the current
            // nameValueParms.
            reg_search_editText.setHint("Select Dress of modesty");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerDosham = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20059));
            mCallList.add(mCallPartnerDosham);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerDosham, mListener, 20059);


        } else if (flag == 62) {

            // Edit-profile read quran uses request 20060 on endpoint 2076.
            reg_search_editText.setHint("Select Read The Quran");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            Call<String> mCallPartnerDosham = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20060));
            mCallList.add(mCallPartnerDosham);
            RetrofitConnect.getInstance().AddToEnqueue(mCallPartnerDosham, mListener, 20060);


        } else if (flag == 2014) {

            // Flag 2014 sends list "17" with the community key and member id, request 518, and the
            // reply is parsed with code 2019.
            reg_search_editText.setHint("Select Bank");
            searchFunctionlaty(reg_search_editText);
            CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<String>();
            nameValueParms.add("17");
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(Constants.memberID);
            registerSendCall = RetroApiCall.getStringData(com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
            mCallList.add(registerSendCall);
            RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);

        }

    }

    /**
     * Adds a TextWatcher that filters after every edit. The grouped flags rebuild a prefix-match
     * list with its own adapter; all other flags delegate to the flat adapter's filter. The
     * watcher keeps searchFlag in step with the adapter shown.
     */
    private void searchFunctionlaty(final EditText search_editText) {
        // A new anonymous watcher is added on each call, and nothing in this class removes one.
        // After a retry, each edit runs every watcher added so far.
        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {


                // Lower-cased with the default locale and untrimmed. It is used only by the flat
                // filter branch.
                String str_check = search_editText.getText().toString().toLowerCase(Locale.getDefault());

                // Grouped flags search the flat item list instead of using an adapter filter,
                // because the full list mixes section headers and items.
                if (flag == 7 || flag == 14 || flag == 38 || flag == 29) {

                    // Set first so clicks refer to the search list, and reset to 0 below when the
                    // query turns out empty.
                    searchFlag = 1;
                    // A new list on each edit. The clear right after has nothing to remove.
                    search_ArrayList = new ArrayList<>();
                    search_ArrayList.clear();

                    // All whitespace is removed, not only the ends. For example, typing "b tech"
                    // searches for "btech", which matches values starting with "btech" but not "b
                    // tech" or "b.tech".
                    String characterToStartSearch = search_editText.getText().toString().trim().replaceAll("\\s", "");
                    // The source is the static JsonParsing.list_Items_ArrayList, not
                    // header_ArrayList. With an empty query or an empty source the else branch
                    // restores the full grouped list.
                    if (JsonParsing.list_Items_ArrayList != null && JsonParsing.list_Items_ArrayList.size() > 0 && characterToStartSearch.length() > 0)
                    {
                        for (List_Items list_items : JsonParsing.list_Items_ArrayList) {
                            // A case-insensitive prefix match. Both sides are lower-cased with the
                            // default locale, since String.toLowerCase() also uses it.
                            if (list_items.getValue().toLowerCase(Locale.getDefault()).startsWith(characterToStartSearch.toLowerCase()))
                                search_ArrayList.add(list_items.addAllItems(list_items));
                        }

                        // With no match, a single placeholder row carrying the noresultfound
                        // string is added, so the list never shows blank for a non-empty query.
                        if (search_ArrayList.size() == 0) {
                            List_Items noResulyfound = new List_Items();
                            noResulyfound.value = getResources().getString(R.string.noresultfound);
                            search_ArrayList.add(0,noResulyfound);

                        }
                        // A new adapter on each edit replaces the previous one; search_ArrayList
                        // and this adapter always describe the rows on screen.
                        listView_Header_Adapter = new ListView_Header_Adapter((Activity) context, search_ArrayList);
                        reg_listView.setAdapter(listView_Header_Adapter);
                        listView_Header_Adapter.notifyDataSetChanged();

                    }
                    else
                    {
                        // Clearing the query switches clicks back to header_ArrayList and rebinds
                        // it if it was loaded.
                        searchFlag = 0;
                        if (header_ArrayList != null)
                        {
                            listView_Header_Adapter = new ListView_Header_Adapter((Activity) context, header_ArrayList);
                            reg_listView.setAdapter(listView_Header_Adapter);
                        }
                    }

                } else {
                    // Flat flags never use search_ArrayList, so searchFlag stays 0 for them.
                    searchFlag = 0;
                    if (common_Registration_Adapter != null) {
                        // Filtering is done by the adapter. The list scrolls to the top so the
                        // first match is visible, which also undoes the flag 21 scroll to row 12.
                        common_Registration_Adapter.filter(str_check);
                        reg_listView.setSelection(0);
                    }
                }
            }
        });

    }

    /**
     * Hides the soft keyboard using the fragment's root view window token. It does nothing when
     * the input method service or the view is unavailable.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getView() != null)
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}
