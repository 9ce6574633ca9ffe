package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

/**
 * The member's horoscope, made from the date, time and place of birth they give (picked on the
 * date and time wheels, the place typed), saved as registration's horoscope page saves it. Once
 * saved, the screen answers RESULT_OK with "horoGeneratedFlag" true.
 */
public class HoroscopeGeneration extends AppCompatActivity implements ApiRequestListener {

    private static final int PROFILE_SAVE = 2068;
    private static final int HOROSCOPE_SAVE = 20053;

    private TextView birthDate, birthTime, birthPlace;
    private String date = "", time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_generation);
        birthDate = findViewById(R.id.horoBirthDate);
        birthTime = findViewById(R.id.horoBirthTime);
        birthPlace = findViewById(R.id.horoBirthPlace);
        birthDate.setOnClickListener(v -> new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                date = dateDesc;
                birthDate.setText(date);
            }

            @Override
            public void onDatePickerPos(int yearPos, int monthPos, int dayPos, boolean isSelected) {
            }
        }).maxYear(Calendar.getInstance().get(Calendar.YEAR) - 18).build().showPopWin(this));
        birthTime.setOnClickListener(v -> new TimePickerPopWin.Builder(this, new TimePickerPopWin.OnTimePickListener() {
            @Override
            public void onTimePickCompleted(int hour, int minute, String AM_PM, String picked) {
                time = picked;
                birthTime.setText(time);
            }

            @Override
            public void onTimerPos(int hourPos, int minutePos, int meridiemPos, boolean isSelected) {
            }
        }).build().showPopWin(this));
        findViewById(R.id.horoSave).setOnClickListener(v -> save());
    }

    private void save() {
        String place = birthPlace.getText().toString().trim();
        int missing = date.isEmpty() ? R.string.dob_select : time.isEmpty() ? R.string.horo_time_select
                : place.isEmpty() ? R.string.horo_place_enter : 0;
        if (missing != 0) {
            CommonUtilities.getInstance().displayToastMessage(getString(missing), this);
            return;
        }
        JsonObject horoscope = new JsonObject();
        horoscope.addProperty("DateofBirth", date);
        JsonObject timeAndPlace = new JsonObject();
        timeAndPlace.addProperty("TimeofBirth", time);
        timeAndPlace.addProperty("CitySel", place);
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(horoscope.toString());
        params.add(timeAndPlace.toString());
        params.add(Constants.COMMUNITYID);
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg));
        RetrofitConnect.getInstance().AddToEnqueue(RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(PROFILE_SAVE))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(PROFILE_SAVE),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, HOROSCOPE_SAVE)), this, HOROSCOPE_SAVE);
    }

    @Override
    public void onReceiveResult(int requestType, Response response) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonParser answer = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
        if (!"200".equals(answer.RESPONSECODE)) {
            CommonUtilities.getInstance().displayToastMessage(answer.ERRORDESC, this);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("horoGeneratedFlag", true));
        finish();
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(this);
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
    }
}
