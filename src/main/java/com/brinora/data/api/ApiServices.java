/*
 * Declares the app's server requests for Retrofit. RetrofitConnect.retrofit builds one
 * implementation per base URL, and each method returns a Call that has not started yet.
 * RetrofitConnect.AddToEnqueue then runs the call and passes a successful answer, or an error
 * code, to the listener on the main thread along with the caller's request type. Every method
 * takes its full address through @Url. An absolute address replaces the base URL the service was
 * built with, and a relative one is resolved against it.
 */
package com.brinora.data.api;

import androidx.collection.ArrayMap;

import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.Daily7Model;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.PaymentDoorstepModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.ViewProfileModelNew;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's requests: each posts the form that WebServiceUrlParameters builds to the URL that
 * UrlGenerator gives, and reads the answer as the named model (or as text).
 */
public interface ApiServices {

    /**
     * The String return type is handled by the scalars converter, which RetrofitConnect registers
     * before Gson, so the body arrives as raw text. dataConvertor can later parse that text into a
     * model.
     */
    @FormUrlEncoded
    @POST
    Call<String> getStringData(@Url String url, @FieldMap ArrayMap<String, String> params);

    /**
     * Gson ignores JSON keys that CommonParser has no field for, so any answer carrying
     * RESPONSECODE and ERRORDESC can be read through this call.
     */
    @FormUrlEncoded
    @POST
    Call<CommonParser> getCommonAPI(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ProfileInfoModel> getProfileInfo(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<Daily7Model> getDailyMatches(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EditprofileSaveModel> doSaveEditProfile(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EditprofileModel> getEditProfileData(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<EI_PM_OperationModel> doSendInterest(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ProfileActionModel> doShortlist(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<CommunicationModel> getCommunicationProfiles(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ViewProfileModelNew> getViewProfileNew(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<PhoneDetailModel> getPhoneno(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<HoroscopeModel> getHoroscopeData(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<PaymentDoorstepModel> doDoorStepPayment(@Url String url, @FieldMap ArrayMap<String, String> params);
}
