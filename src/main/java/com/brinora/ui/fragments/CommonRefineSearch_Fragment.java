package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.ListView_Header_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.UrlGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Refine-search screen; it handles its own view clicks and also receives API responses, as it
 * implements ApiRequestListener.
 */
public class CommonRefineSearch_Fragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    private EditText search_editText;
    private ImageView search_ok_imageView;
    private Spinner from_spinner, to_spinner;
    private ArrayList<String> fromAgeList;
    private ArrayList<String> toAgeList;
    private LinearLayout spinnersLinearLayout;
    private ListView refine_listView;
    private TextView title_textView;
    private CommonRefineSearch_Adapter commonRefineSearch_Adapter;
    private ListView_Header_Adapter listView_Header_Adapter;
    private ArrayList<String> nameValueParms;
    private Activity mActivity;
    private Context context;
    private ArrayList<RefineSearchCheckBox_ModelClass> toHeightList;
    private ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    private int flagCount,loadTypeFlag;
    private CommonRefineSearchFragmentListener fragmentListener;
    /**
     * Static, so one value is shared by every instance of this fragment and survives the fragment
     * being re-created.
     */
    public static int searchFlage;
    private RelativeLayout timeoutLayout;
    private ProgressBar progressRefineSearch;
    private RefineSearchCheckBox_ModelClass refineSearch_CheckBox_ModelClass;
    private boolean flagForCheck;
    private ArrayList<RefineSearchCheckBox_ModelClass> forStroeCheckedPosition;
    private CustomSpinnerAdapterForHeght adapterForHeght;
    private CustomSpinnerAdapter customSpinnerAdapter;
    private String parametersForRefineSearch;
    private int minAge,loopValue;
    private ArrayList<List_Header_Interface> header_ArrayList;
    private HashMap<String, Integer> occupationHeaderMap;
    private String tempFromHeight, temFromAge, temToAge;
    /**
     * Fixed label text. Each label has a matching _boolean flag further down.
     */
    private final String BachelorsInEngineeringComputers = "Bachelors In Engineering / Computers";
    private final String BachelorsInArtsScienceCommerce = "Bachelors In Arts / Science / Commerce";
    private final String BachelorsInLegal = "Bachelors In Legal";
    private final String BachelorsInManagement = "Bachelors In Management";
    private final String BachelorsInMedicineInGeneralDentalSurgeon = "Bachelors In Medicine In General / Dental / Surgeon";
    private final String Diploma = "DIPLOMA";
    private final String FinancialQualificationIcwai = "Financial Qualification - Icwai / CA / CS/ CFA";
    private final String HigherSecondary = "Higher Secondary / Secondary";
    private final String MastersInArtsScienceCommerce = "Masters In Arts / Science / Commerce";
    private final String MastersInEngandComputer = "Masters In Engineering / Computers";
    private final String MastersInLegal = "Masters In Legal";
    private final String MastersInManagement = "Masters In Management";
    private final String MastersInMedicineGeneralDental = "Masters In Medicine - General / Dental / Surgeon";
    private final String Phd = "PH.D.";
    private final String ServiceIASIPS = "Service - IAS / IPS / IRS / IES / IFS";
    private final String ANY_DEGREE = "ANY DEGREE";
    private final String PROFESSIONAL_DEGREE = "PROFESSIONAL DEGREE";
    private final String SPECIFIC_DEGREE = "SPECIFIC DEGREE";
    /**
     * All selection flags start false, so nothing counts as chosen until code sets a flag.
     */
    private boolean ANY_DEGREE_boolean = false;
    private boolean PROFESSIONAL_DEGREE_boolean = false;
    private boolean SPECIFIC_DEGREE_boolean = false;
    private boolean BachelorsInEngineeringComputers_boolean = false;
    private boolean BachelorsInArtsScienceCommerce_boolean = false;
    private boolean BachelorsInLegal_boolean = false;
    private boolean BachelorsInManagement_boolean = false;
    private boolean BachelorsInMedicineInGeneralDentalSurgeon_boolean = false;
    private boolean Diploma_boolean = false;
    private boolean FinancialQualificationIcwai_boolean = false;
    private boolean HigherSecondary_boolean = false;
    private boolean MastersInArtsScienceCommerce_boolean = false;
    private boolean MastersInEngandComputer_boolean = false;
    private boolean MastersInLegal_boolean = false;
    private boolean MastersInManagement_boolean = false;
    private boolean MastersInMedicineGeneralDental_boolean = false;
    private boolean Phd_boolean = false;
    private boolean ServiceIASIPS_boolean = false;
    private ApiServices RetroApiCall;
    private ApiRequestListener mListener;
    private List<Call> mCallList;


    /**
     * Fragments need a public no-argument constructor so the system can re-create them, so setup
     * that needs no arguments lives here.
     */
    public CommonRefineSearch_Fragment() {

        //retrofit Intialization
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        // The fragment is its own request callback, so responses come back to the methods it
        // implements.
        mListener=this;
        // Starts empty rather than null, so the list can be added to or iterated without a null
        // check.
        mCallList = new ArrayList<>();
    }

    /**
     * Inner (non-static) class so rows can use the outer fragment's getActivity() for an inflater.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<String> {
        /**
         * The same list that is passed to super, so a position from the adapter indexes straight
         * into it.
         */
        private ArrayList<String> values;

        public CustomSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> values) {
            super(context, textViewResourceId, values);
            this.values = values;

        }

        /**
         * The open drop-down and the closed spinner share one row layout.
         */
        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        // Inflates a fresh row each time; returns null when the fragment is detached
        public View getCustomView(final int position, View convertView, ViewGroup parent) {
            View mView = null;
            if (getActivity() != null) {
                // attachToRoot must be false: the AdapterView attaches the row itself, and adding
                // it to parent here would throw.
                mView = getActivity().getLayoutInflater().inflate(R.layout.spinner_dropdown_row, parent, false);
                TextView main_text = (TextView) mView.findViewById(R.id.spinner_text);
                // Position must be within values; an out-of-range index throws.
                main_text.setText(values.get(position));
            }
            return mView;
        }
    }
    /**
     * Callbacks the host implements to receive the search choice and ticked results from this
     * fragment.
     */
    public interface CommonRefineSearchFragmentListener {
        void onSearchSelect(int searchSelect);
        void onTickItem(int searchSelect, String mResult, String showResult);
    }

}
