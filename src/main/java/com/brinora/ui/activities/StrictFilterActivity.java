/*
 * Shows the member's partner preferences, each with a strict switch, from a list the caller passes
 * in, and saves the switches to the server. The adapter reports edits through strictChange, which
 * turns the Save button on or off. Save joins the switches into one parameter and sends it under
 * request code SAVE. The answer comes back through onReceiveResult or onReceiveError. Only a valid
 * answer closes the screen with RESULT_OK.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.StrictData;
import com.brinora.ui.adapter.StrictFilterAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.StrictChangeListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The member's own partner preferences with a switch each: a strict one only lets matches that
 * meet it through. The list comes from the profile screen (extra "strictArrayList"); Save stores
 * the switches on the server and answers RESULT_OK so the profile reloads.
 */
public class StrictFilterActivity extends AppCompatActivity implements StrictChangeListener, ApiRequestListener {

    /**
     * The same code picks the POST path, builds the parameters and tags the callback, so all three
     * must stay in step.
     */
    public static final int SAVE = 2152;

    /**
     * The rows the adapter edits in place; save() reads their switches from this same list.
     */
    private ArrayList<StrictData> strictList;
    private View save;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strict_filter);
        setSupportActionBar(findViewById(R.id.strictToolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_strict_filter);
        // The extra can be absent, and the cast yields null then; an empty list keeps the adapter
        // and save() free of null checks.
        strictList = (ArrayList<StrictData>) getIntent().getSerializableExtra("strictArrayList");
        if (strictList == null) {
            strictList = new ArrayList<>();
        }
        RecyclerView list = findViewById(R.id.recyStrict);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice, once as Context and once as the StrictChangeListener that
        // enables Save.
        list.setAdapter(new StrictFilterAdapter(this, strictList, this));
        save = findViewById(R.id.btnStrictSave);
        // Starts disabled so nothing is sent until the adapter reports a change.
        save.setEnabled(false);
        save.setOnClickListener(v -> save());
    }

    @Override
    public void strictChange(boolean changed) {
        // The adapter decides what counts as a change; passing false disables Save again.
        save.setEnabled(changed);
    }

    /** Sends each preference's field and switch as "FIELD~1", joined by "|". */
    private void save() {
        StringBuilder flags = new StringBuilder();
        for (StrictData row : strictList) {
            if (!row.isTitle()) {
                // Title rows carry no field and are skipped; a separator goes before every pair
                // but the first, e.g. RELIGION on and CASTE off give "RELIGION~1|CASTE~0".
                flags.append(flags.length() > 0 ? "|" : "").append(row.getFieldName()).append("~").append(row.getCheckedStatus());
            }
        }
        ArrayList<String> params = new ArrayList<>();
        // The parameter order is MatriID first, then the joined switches.
        params.add(Constants.MATRIID);
        params.add(flags.toString());
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        Call<CommonParser> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
                .getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(SAVE), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, SAVE));
        // The reply reaches onReceiveResult or onReceiveError with requestCode SAVE.
        RetrofitConnect.getInstance().AddToEnqueue(call, this, SAVE);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        // The progress dialog shown by save() is closed on both the success and the error path.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(answer.RESPONSECODE, answer.ERRORDESC)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.strict_saved), this);
            // RESULT_OK tells the calling profile screen to reload.
            setResult(RESULT_OK);
            finish();
        } else {
            // The screen stays open with the edits intact, so the member can press Save again.
            CommonUtilities.getInstance().showErrorDialog(this, "Alert", answer.ERRORDESC);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes without setting a result, so the caller sees no change.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
