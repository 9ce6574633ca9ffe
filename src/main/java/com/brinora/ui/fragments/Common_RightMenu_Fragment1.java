/*
 * Shows a searchable list of bank names taken from the "netbank" string-list argument, sorted
 * before display. onCreateView inflates the views, wires the search box and item clicks, and reads
 * the arguments; onActivityCreated then wraps each name in a Banklist and installs the
 * Righmenu_Adapter, so the adapter exists only after that step. Each keystroke passes the
 * lowercased search text to the adapter's filter. Picking an item hides the keyboard, stores the
 * bank name in Constants.selectbank, writes it into NetbankingTab.selectbanking and calls the
 * host's onItemSelect with 1. The host activity must implement CommonRightMenuFragmentListener,
 * which onAttach checks.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.Banklist;
import com.brinora.ui.adapter.Righmenu_Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class Common_RightMenu_Fragment1 extends Fragment {

    private ListView reg_listView;
    /**
     * Raw bank names from the arguments; arraylist below holds the same names wrapped as Banklist
     * for the adapter.
     */
    private ArrayList<String> arrayList=null;
    private Righmenu_Adapter common_Registration_Adapter;
    private CommonRightMenuFragmentListener commonRightMenuFragmentListener;
    private EditText reg_search_editText;
    private int flag=0;
    private ArrayList<Banklist> arraylist = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host cannot receive selections, instead of failing later
        // on the first click.
        if (!(activity instanceof CommonRightMenuFragmentListener)) {
            throw new ClassCastException(activity.toString() + " must implemenet CommonRightMenuFragmentListener");
        }
        commonRightMenuFragmentListener = (CommonRightMenuFragmentListener) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_common_rightmenu, container, false);
        reg_search_editText = (EditText) contentView.findViewById(R.id.reg_search_editText);


        reg_listView = (ListView) contentView.findViewById(R.id.reg_listView);
        reg_search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Reads the whole current content of the search box rather than the changed
                // segment and lowercases it with the device's default locale.
                String text = reg_search_editText.getText().toString().toLowerCase(Locale.getDefault());
                common_Registration_Adapter.filter(text);

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            arrayList = bundle.getStringArrayList("netbank");
            if (arrayList!=null){
                // Natural String order is case-sensitive, so a name starting with "Z" sorts before
                // one starting with "a".
                Collections.sort(arrayList);
            }
        }

        reg_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                hideKeyBoard();
                // The clicked position indexes arraylist, and the name found there is shared
                // globally through Constants.selectbank.
                Constants.selectbank=arraylist.get(position).getbank();
                NetbankingTab.selectbanking.setText(Constants.selectbank);
                commonRightMenuFragmentListener.onItemSelect(1);
            }
        });

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        reg_search_editText.setHint("Select Bank");
        // Clearing first keeps the list from gaining duplicate entries when this callback runs
        // again on the same fragment instance.
        arraylist.clear();
        if (arrayList != null) {
            for (int i=0;i<arrayList.size();i++){
                Banklist b = new Banklist(arrayList.get(i));
                arraylist.add(b);
            }
        }
            // The adapter is created only while the fragment is attached to an activity.
            if (getActivity() != null) {
                common_Registration_Adapter = new Righmenu_Adapter(getActivity(), arraylist);
                reg_listView.setAdapter(common_Registration_Adapter);
            }
    }


    /**
     * Method to hide keyboard when item selected from the rightmenu list
     */

    private void hideKeyBoard() {
        // Both the activity and the root view are needed, the first for the input service and the
        // second for its window token.
        if (getActivity() != null && getView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    public interface CommonRightMenuFragmentListener {
        public void onItemSelect(int deptIds);
    }
}
