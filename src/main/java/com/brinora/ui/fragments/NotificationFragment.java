/*
 * Shows in-app notifications read from the local database. Loading waits for the global
 * Constants.INAPPREADY flag: onCreateView loads at once if the flag is set and otherwise shows the
 * spinner, and setData repeats that check when called later. fetchData runs the query on an
 * AsyncTask and passes the result to setAdapter, which binds a NotificationAdapter or shows an
 * empty message. onResume opens the database and onDestroyView closes it, also cancelling a load
 * that is still pending.
 */
package com.brinora.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.NotificationModel;
import com.brinora.database.DatabaseConnectionHelper;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.adapter.NotificationAdapter;

import java.util.ArrayList;

public class NotificationFragment extends Fragment {

    private RecyclerView recyclerview;
    private ProgressBar progressBar;
    private DatabaseConnectionHelper dbHelper;
    private String GENDER ="";
    /**
     * Holds the most recent load so onDestroyView can cancel it.
     */
    private AsyncTask fetch;

    private RelativeLayout connection_timeout_id;
    private TextView connection_timeout;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.inapp_notification, container, false);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.loading);
        connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
        connection_timeout_id.setVisibility(View.GONE);
        connection_timeout = (TextView) view.findViewById(R.id.connection_timeout);

        dbHelper = new DatabaseConnectionHelper(getContext());

        GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(getContext(), "Gender");

        if(Constants.INAPPREADY){
            progressBar.setVisibility(View.GONE);
            fetchData();
        }else{
            progressBar.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Repeats onCreateView's readiness check; each call made while INAPPREADY is set starts a new
     * load.
     */
    public void setData(){
        if(Constants.INAPPREADY){
            progressBar.setVisibility(View.GONE);
            fetchData();
        }else{
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with closeDB in onDestroyView.
        dbHelper.openDB();
    }

    private void fetchData() {

        fetch = new AsyncTask<String, Void, ArrayList<NotificationModel>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected ArrayList<NotificationModel> doInBackground(String... params) {
                // Runs the query off the main thread; the spinner changes and adapter binding
                // happen on the main thread in onPreExecute and onPostExecute.
                return dbHelper.getNotifications(getContext());
            }

            @Override
            protected void onPostExecute(ArrayList<NotificationModel> notificationModels) {
                super.onPostExecute(notificationModels);
                progressBar.setVisibility(View.GONE);
                setAdapter(notificationModels);
            }
        }.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.closeDB();
        if(!(fetch==null)){
            if(!fetch.isCancelled())
                fetch.cancel(true);
        }
    }

    private void setAdapter(ArrayList<NotificationModel> notificationModels) {
        // An empty list reuses the timeout view to show a no-notifications message instead of
        // binding an adapter.
        if (notificationModels.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // Gender "1" passes "her","her" to the adapter; any other value, including the empty
            // default, passes "him","his".
            if(GENDER.equalsIgnoreCase("1"))
                recyclerview.setAdapter(new NotificationAdapter(getContext(), dbHelper, notificationModels,getFragmentManager(),"her","her"));
            else
                recyclerview.setAdapter(new NotificationAdapter(getContext(), dbHelper, notificationModels,getFragmentManager(),"him","his"));
        }else{
            connection_timeout.setText("You do not have any notifications.");
            connection_timeout_id.setVisibility(View.VISIBLE);
        }
    }
}
