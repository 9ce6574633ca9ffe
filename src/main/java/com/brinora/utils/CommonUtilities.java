package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.activities.PaymentOffersActivity;
import androidx.core.content.ContextCompat;

import com.brinora.ui.fragments.FilterRefineFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import retrofit2.Call;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CommonUtilities {

    private static final CommonUtilities INSTANCE = new CommonUtilities();
    /** The request that renews an expired session. */
    public static final int RELOGIN = 1;

    public static CommonUtilities getInstance() {
        return INSTANCE;
    }

    /** Copies the stored login into Constants; an empty MATRIID means nobody is logged in. */
    public void loadSharedPreferencesIntoConstants(Context context) {
        SharedPreferenceData sp = SharedPreferenceData.getInstance();
        Constants.MATRIID = sp.getDataInSharedPreferences(context, Constants.USER_MATRID);
        Constants.COMMUNITYID = sp.getDataInSharedPreferences(context, Constants.COMMUNITY_ID);
        Constants.USER_GENDER = sp.getDataInSharedPreferences(context, Constants.GENDER);
        Constants.SESSPAIDSTATUS = sp.getDataInSharedPreferences(context, Constants.SESPAID_STAUS);
        Constants.PUBLISHSTATUS = sp.getDataInSharedPreferences(context, Constants.PUBLISH_STATUS);
        Constants.TOKENID = sp.getDataInSharedPreferences(context, "TokenId");
    }

    /**
     * Reads a login answer: when its RESPONSECODE is "200" the member's LOGIN details are stored
     * and loaded into Constants, and true is returned.
     */
    public boolean checkLoginIsValidOrNot(String result, Context context) {
        try {
            JSONObject answer = new JSONObject(result);
            if (!"200".equals(answer.optString("RESPONSECODE"))) {
                return false;
            }
            JSONObject login = answer.getJSONObject("LOGIN");
            SharedPreferenceData.getInstance().updateMiltipleDataInSP(context,
                    new String[]{Constants.USER_MATRID, Constants.USER_NAME, Constants.GENDER, Constants.COMMUNITY_ID,
                            Constants.SESPAID_STAUS, Constants.PUBLISH_STATUS, Constants.COUNTRY_CODE, "TokenId"},
                    new String[]{login.getString("MATRIID"), login.optString("NAME"), login.optString("GENDER"),
                            login.optString("COMMUNITYID"), login.optString("PAIDSTATUS"), login.optString("PUBLISH"),
                            login.optString("COUNTRYCODE"), login.optString("TOKENID")});
            loadSharedPreferencesIntoConstants(context);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** True for the server's "200"; else its message is kept in Constants.errorMessage. */
    public boolean isServiceResponseValidOrNot(String responseCode, String errorDesc) {
        if ("200".equals(responseCode)) {
            return true;
        }
        Constants.errorMessage = errorDesc;
        return false;
    }

    /**
     * Logs in again with the stored session (after the server answered 626, session expired) and
     * returns the server's login answer for checkLoginIsValidOrNot, or null when it can't be had.
     * The caller waits for it.
     */
    public String loginIntoApp(Context context) {
        ArrayList<String> params = new ArrayList<>();
        params.add(Constants.MATRIID);
        params.add(Constants.TOKENID);
        final Call<String> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
                .getStringData(UrlGenerator.getRetrofitRequestUrlForPost(RELOGIN), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, RELOGIN));
        final String[] result = new String[1];
        Thread request = new Thread(() -> {
            try {
                result[0] = call.execute().body();
            } catch (IOException e) {
                result[0] = null;
            }
        });
        request.start();
        try {
            request.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    public boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        Constants.isNetAvailable = network != null && network.isConnected();
        return Constants.isNetAvailable;
    }

    private ProgressDialog progressDialog;

    public void showProgressDialog(Context context, String message) {
        cancelProgressDialog(context);
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void cancelProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void displayToastMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void displayToastMessageLong(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void displayToastMessageCenter(String message, Context context) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A dialog with a title, a message and OK. */
    public void showErrorDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void showNetworkErrorDialog(Context context) {
        showErrorDialog(context, context.getString(R.string.network_title), context.getString(R.string.network_msg));
    }

    /** The server answered with an error page or a broken answer: the message, or the common one. */
    public void serviceException(Context context, String exception) {
        displayToastMessage(TextUtils.isEmpty(exception) ? context.getString(R.string.common_error_msg) : exception, context);
    }

    /** The answer's text as JSON, or null when it is not JSON. */
    public JSONObject convertToJsonObject(String result) {
        try {
            return new JSONObject(result);
        } catch (Exception e) {
            return null;
        }
    }

    /** Offers a paid membership for what an unpaid member tried; label says where it was asked. */
    public void showPromoPopup(Context context, String label) {
        showUpgradeDialog(context, context.getString(R.string.promo_message), label);
    }

    public void showChatPromoPopup(Context context, String label) {
        showUpgradeDialog(context, context.getString(R.string.chat_promo_message), label);
    }

    private void showUpgradeDialog(Context context, String message, String label) {
        new AlertDialog.Builder(context).setTitle(R.string.promo_title).setMessage(message)
                .setPositiveButton(R.string.upgrade_now, (dialog, which) ->
                        context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("activity", label)))
                .setNegativeButton(R.string.promo_later, null).show();
    }

    /** Opens the dialler with the number. */
    public void callPhoneIntent(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Tabs share the bar's width equally. */
    public void setTabLayoutFill(Context context, TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    public boolean isEmailAddressValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A MatriID: the app's three-letter prefix or a letter, then digits (e.g. M1000001). */
    public boolean isValidMatriId(String matriId) {
        return matriId != null && matriId.trim().matches("(?i)(" + Constants.MIDLIKE + "|[A-Z])\\d{4,9}");
    }

    /** Drops a trailing comma and the spaces around it ("Pune, " gives "Pune"). */
    public String removeLastComma(String text) {
        return text == null ? "" : text.trim().replaceAll(",+$", "").trim();
    }

    /** "priya PATIL" gives "Priya Patil". */
    public String toCamelCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String word : text.split(" ")) {
            if (!word.isEmpty()) {
                out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.US));
            }
            out.append(' ');
        }
        return out.toString().trim();
    }

    public CharSequence setFromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Today as yyyy-MM-dd. */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** 0 when a screen opens, 1 when it closes. */
    public void setTransition(Context context, int direction) {
        if (context instanceof Activity) {
            if (direction == 0) {
                ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            } else {
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
            }
        }
    }

    /** Lets go of a torn-down screen's drawables and child views. */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    /** Lets go of the pictures in a view tree whose screen is closing. */
    public void releaseViewMemory(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseViewMemory(group.getChildAt(i));
            }
        }
    }

    /** Lets go of the pictures of a closing screen. */
    public void releaseBgMemory(Activity activity) {
        releaseViewMemory(activity.findViewById(android.R.id.content));
    }

    /**
     * Shows the image at url, or the drawable resourceId when there is no url; placeholder shows
     * while loading and on failure. round crops it to a circle.
     */
    public void loadGlideImage(Context context, String url, ImageView view, int resourceId, int placeholder, int type,
            boolean round, boolean cache) {
        if (TextUtils.isEmpty(url)) {
            int image = resourceId != -1 ? resourceId : placeholder;
            if (image != -1) {
                view.setImageResource(image);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != -1) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (round) {
            options = options.circleCrop();
        }
        RequestBuilder<?> request = Glide.with(context).load(getimageUrl(url)).apply(options.skipMemoryCache(!cache));
        request.into(view);
    }

    /** A photo's address: absolute as given, else on the image server (the server that "brinora.server" names, when set). */
    public String getimageUrl(String url) {
        String server = System.getProperty(UrlGenerator.SERVER_PROPERTY, "");
        return url.startsWith("http") ? url : (server.isEmpty() ? Constants.SERVER_URL_IMG : server) + url;
    }

    /** Opens this app's page in the store, or on the web when no store app is there. */
    public void gotoPlaystore(Context context) {
        String app = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app)));
        }
    }

    /** Same as isNetAvailable; the caller shows its own message when offline. */
    public boolean checkIsNetAvailable(Context context) {
        return isNetAvailable(context);
    }

    /** A list kept as "a,b,c" shown as "a, b, c". */
    public String addCommaSeparate(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                out.append(out.length() == 0 ? "" : ", ").append(part.trim());
            }
        }
        return out.toString();
    }

    /** The stored keys of a multiple choice; nothing chosen means "0", the key of "Any". */
    public String getAnyKey(String keys) {
        return keys == null || keys.trim().isEmpty() ? "0" : keys.replace(" ", "");
    }

    /** True when the first name in a comma-separated list of photo files is an image file. */
    public boolean hasImageExtension(String names) {
        if (names == null || names.trim().isEmpty()) {
            return false;
        }
        String first = names.split(",")[0].trim().toLowerCase(Locale.US);
        return first.endsWith(".jpg") || first.endsWith(".jpeg") || first.endsWith(".png") || first.endsWith(".gif") || first.endsWith(".webp");
    }

    /** Parts of text around each occurrence of the delimiter, taken literally. */
    public String[] splitdata(String text, String delimiter) {
        return (text == null ? "" : text).split(java.util.regex.Pattern.quote(delimiter), -1);
    }

    /** "lessthan24" when the server date (yyyy-MM-dd HH:mm:ss) is under 24 hours old, else "greaterthan24"; "" when unreadable. */
    public String twoDatesBetweenTime(String date) {
        try {
            Date sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return System.currentTimeMillis() - sent.getTime() < 24L * 60 * 60 * 1000 ? "lessthan24" : "greaterthan24";
        } catch (Exception e) {
            return "";
        }
    }

    /** Blurs the text of a view whose content is locked, radius in pixels. */
    public void blurEffect(float radius, TextView view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getPaint().setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * Shows the first length characters of the view's text with "... More" when collapse is set,
     * or the whole text with " Less"; the full text is the one held in the view now.
     */
    public void setMoreLessView(Context context, TextView view, boolean collapse, int length) {
        String text = view.getText().toString();
        if (collapse && text.length() > length) {
            view.setText(Html.fromHtml(TextUtils.htmlEncode(text.substring(0, length)) + "<font color='#1E88E5'>... More</font>"));
        } else if (!collapse) {
            view.setText(Html.fromHtml(TextUtils.htmlEncode(text) + "<font color='#1E88E5'> Less</font>"));
        }
    }

    /** Puts the layout into the dialog and shows it. */
    public void showCommonDialogView(Context context, int layout, Dialog dialog, boolean cancelable) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** Says which required field of the edit-profile form is empty. */
    public static void showEditFieldMissed(Activity activity, String field) {
        Toast.makeText(activity, activity.getString(R.string.edit_field_missed, field), Toast.LENGTH_LONG).show();
    }

    /** The registration details that can't be edited (age, marital status, religion...): says so. */
    public void showEditProfileBasicDetails(Activity activity, Context context, String field) {
        showErrorDialog(activity, field, context.getString(R.string.edit_field_fixed, field.toLowerCase(Locale.US)));
    }

    /** Why the member declined: the reason the server keeps, or the plain statement. */
    public void setDeclineReason(Context context, int who, String reason, String what, TextView view) {
        String text = "This member has declined your " + what + ".";
        view.setText(TextUtils.isEmpty(reason) ? text : text + " " + reason);
    }

    /** Opens a WhatsApp chat with the relationship manager about the masked profile. */
    public void openWhatsApp(Context context, String maskedMatriId, String countryCode, String number) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + countryCode + number
                    + "?text=" + Uri.encode("Regarding profile " + maskedMatriId))));
        } catch (ActivityNotFoundException e) {
            displayToastMessage(context.getString(R.string.common_error_msg), context);
        }
    }

    /** The relationship manager of an assisted member: name, number and a call button. */
    public void getRmAssistedInfo(Context context, String photo, String rmName, String rmCountryCode, String rmNumber,
            String maskedMatriId, String name, String label) {
        Dialog dialog = new Dialog(context);
        showCommonDialogView(context, R.layout.assisted_rm_interest, dialog, true);
        ((TextView) dialog.findViewById(R.id.tvRmName)).setText(name + " (" + maskedMatriId + ") - " + rmName);
        ((TextView) dialog.findViewById(R.id.tvRmNumber)).setText("(+" + rmCountryCode + ") " + rmNumber);
        loadGlideImage(context, photo, (ImageView) dialog.findViewById(R.id.ivAsstProfImg), -1, R.drawable.no_image, 1, true, true);
        dialog.findViewById(R.id.btnRmCall).setOnClickListener(v -> callPhoneIntent(context, rmNumber));
        dialog.findViewById(R.id.ivRmClose).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Counts the times a screen asked (key) and, on the count'th time, asks the member to rate the
     * app after delay milliseconds; the count then starts again. The counts are kept with the
     * login's preferences, where the rate-us dialog's Later resets them.
     */
    public void showRatePopup(Context context, String key, String count, long delay) {
        SharedPreferenceData sp = SharedPreferenceData.getInstance();
        String stored = sp.getDataInSharedPreferences(context, key);
        int seen = (stored.isEmpty() ? 0 : Integer.parseInt(stored)) + 1;
        boolean ask = seen >= Integer.parseInt(count);
        sp.updateDataInSharedPreferences(context, key, ask ? "0" : String.valueOf(seen));
        if (ask && context instanceof Activity) {
            new android.os.Handler().postDelayed(() -> {
                if (!((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context).setMessage(R.string.rate_app_title)
                            .setPositiveButton(R.string.action_rateus_ratenow, (d, w) -> gotoPlaystore(context))
                            .setNegativeButton(R.string.action_rateus_later, null).show();
                }
            }, delay);
        }
    }
    /** Keeps the count the home screen shows on its tab (2 mailbox, 3 chat). */
    public void setBadge(Context context, int tab, int count) {
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "Badge" + tab, String.valueOf(count));
    }

    /** Tells the member how many of the interests became mutual. */
    public void mutualEIPopup(Context context, String title, int type, String count) {
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.mutual_interests, count))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Cuts the view's text at lastCharShown and adds the coloured link word: "more" after the cut
     * text, "less" after the whole text.
     */
    public void setMoreLessView(Context context, TextView view, String label, int lastCharShown) {
        CharSequence text = view.getText();
        int end = Math.min(lastCharShown, text.length());
        if ("more".equals(label)) {
            end = Math.max(0, end - label.length() - 4);
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, end)).append("more".equals(label) ? "... " : " ");
        int start = shown.length();
        shown.append(label);
        shown.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, shown.length(), 0);
        view.setText(shown);
    }

    /**
     * A payment offer from the server: promo holds its image, button name, redirection ("1" opens
     * pack 5 as from the menu, else pack 1), title and show flag. The listener is the search
     * screen's (none elsewhere), told when the offer closes.
     */
    public void showPaymentPopup(Context context, ArrayList<String> promo, boolean fromSearch, Object listener, String gaAction, String gaLabel) {
        boolean menuPack = "1".equals(promo.get(2));
        new AlertDialog.Builder(context).setTitle(R.string.promo_title).setMessage(setFromHtml(promo.get(3)))
                .setPositiveButton(promo.get(1).isEmpty() ? context.getString(R.string.upgrade_now) : promo.get(1), (dialog, which) -> {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getString(R.string.category_Dvm_promotion), gaAction, context.getString(R.string.upgrade_now), 1);
                    context.startActivity(new Intent(context, PaymentOffersActivity.class).putExtra("paymentPack", menuPack ? 5 : 1).putExtra("isFromMenu", menuPack));
                })
                .setOnDismissListener(dialog -> {
                    if (listener instanceof FilterRefineFragment.PaymentPopupListener) {
                        ((FilterRefineFragment.PaymentPopupListener) listener).onPopupDismiss();
                    }
                })
                .setNegativeButton(R.string.promo_later, null).show();
    }

    // The search form's helpers.

    /** The texts of a search row's values, joined by commas (" Hindu", " Jain" give " Hindu, Jain"). */
    public String addCommaSeparate(List<String> values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (joined.length() > 0) {
                joined.append(",");
            }
            joined.append(value);
        }
        return joined.toString();
    }

    /** The position of the spinner's item with this text, or 0. */
    public int getSeletctedValues(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).trim().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return i;
            }
        }
        return 0;
    }

    /** The position of the height with this text in the list, or 0. */
    public int getSeletctedValuesForHeight(List<RefineSearchCheckBox_ModelClass> heights, String value) {
        for (int i = 0; i < heights.size(); i++) {
            if (heights.get(i).getValue().trim().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return i;
            }
        }
        return 0;
    }

    // Registration's helpers.

    /**
     * True when the registration page was accepted (MEMBERPARTLYCASEONEINFO.RESPONSECODE "200");
     * the new member's id is kept in Constants.memberID. Otherwise the message is kept in
     * Constants.errorMessage.
     */
    public boolean isRegistrationServiceResponseValidOrNot(JSONObject answer) {
        JSONObject info = answer == null ? null : answer.optJSONObject("MEMBERPARTLYCASEONEINFO");
        if (info != null && "200".equals(info.optString("RESPONSECODE"))) {
            if (info.has("MEMBERID")) {
                Constants.memberID = info.optString("MEMBERID");
            }
            return true;
        }
        Constants.errorMessage = info != null ? info.optString("ERRORDESC") : answer == null ? "" : answer.optString("ERRORDESC");
        return false;
    }

    /** The server suspects the registration; its message in a dialog. */
    public void fraudAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public boolean isDeviceBelowJelleyBeanOrNot() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

    /** A month's short name, 0 being January. */
    public String getMonthForInt(int month) {
        return new DateFormatSymbols(Locale.US).getShortMonths()[month];
    }

    /** A yyyy-MM-dd date as the forms show it (type 0: 05-Jan-2000). */
    public String convertDateTimeFormat(String date, int type) {
        try {
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** Whole years from the earlier date to the later one (an age). */
    public int compareTwoDates(Date now, Date born, Calendar calendar) {
        calendar.setTime(born);
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        int years = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)
                || today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }

    /**
     * The device's push token, in Constants.sFcmToken. Stand-in for the push service, which can't
     * be had here: the token is made once and kept.
     */
    public void getFcmToken(Activity activity, String from, boolean register) {
        String token = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "FcmToken");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString();
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "FcmToken", token);
        }
        Constants.sFcmToken = token;
    }

    /** A field's explanation in a small popup beside its help icon. */
    public void showFieldExplanationPopup(Context context, View anchor, String text, int xOffset) {
        android.widget.TextView explanation = new android.widget.TextView(context);
        explanation.setText(text);
        explanation.setPadding(24, 16, 24, 16);
        explanation.setBackgroundColor(0xFFFFFFFF);
        PopupWindow popup = new PopupWindow(explanation, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor, xOffset, 0);
    }

    /** A phone number without its country's dialling code ("+919876543210" gives "9876543210"). */
    public String eliminateCountrycode(String[] codes, String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        for (String code : codes) {
            String dial = code.split(",")[0].replaceAll("[^0-9]", "");
            if (!dial.isEmpty() && digits.startsWith(dial) && digits.length() - dial.length() >= 7) {
                return digits.substring(dial.length());
            }
        }
        return digits;
    }
}
