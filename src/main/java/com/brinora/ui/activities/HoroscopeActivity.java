/*
 * Shows another member's horoscope. onCreate posts the viewer's and the other member's ids to the
 * address in the "HoroUrl" extra and shows a spinner. A 200 answer fills five "label: value" lines
 * and hides any line whose value is null or empty. Any other code shows the server's error text
 * and closes the screen, as a network failure closes it with a network message.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * A member's horoscope ("OppMatriid", "OppMemberName"), read from the address the server gave for
 * it ("HoroUrl"): star, raasi, and date, time and place of birth.
 */
public class HoroscopeActivity extends AppCompatActivity implements ApiRequestListener {

    /**
     * This id selects the parameter set and marks the answer; the URL comes from the extra
     * instead.
     */
    private static final int HOROSCOPE = 301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope);
        setTitle(getIntent().getStringExtra("OppMemberName"));
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(getIntent().getStringExtra("OppMatriid"));
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        // The address from "HoroUrl" is passed as the request's path on base 1000, so each
        // horoscope is read from where the server says it is.
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getHoroscopeData(getIntent().getStringExtra("HoroUrl"),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, HOROSCOPE)), this, HOROSCOPE);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        HoroscopeModel horoscope = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel.class);
        // The server's ERRORDESC is shown as it is and the screen closes.
        if (!"200".equals(horoscope.RESPONSECODE)) {
            CommonUtilities.getInstance().displayToastMessage(horoscope.ERRORDESC, this);
            finish();
            return;
        }
        // Each line is filled on its own, so the order of these calls does not change the result.
        show(R.id.horoStar, R.string.edit_lbl_star, horoscope.STAR);
        show(R.id.horoRaasi, R.string.edit_lbl_raasi, horoscope.RAASI);
        show(R.id.horoBirthDate, R.string.horo_date_of_birth, horoscope.DATEOFBIRTH);
        show(R.id.horoBirthTime, R.string.time_of_birth, horoscope.TIMEOFBIRTH);
        show(R.id.horoBirthPlace, R.string.edit_lbl_placeofbirth, horoscope.PLACEOFBIRTH);
    }

    /** A detail the server has, as "label: value"; a detail it has not is left out. */
    private void show(int id, int label, String value) {
        TextView line = findViewById(id);
        // The text is set even for a null value, but the next line then hides it: a TIMEOFBIRTH of
        // "" leaves the time line GONE.
        line.setText(getString(R.string.detail_line, getString(label), value));
        line.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        // The spinner opened in onCreate is closed before the screen ends.
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
        finish();
    }
}
