package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.config.Constants;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.database.SharedPreferenceData;
import com.brinora.ui.adapter.ViewProfileAdapter;
import com.brinora.ui.fragments.ViewProfileFragment;

import java.util.ArrayList;

/**
 * Profiles one after another: a pager of ViewProfileFragment over the list it was opened on
 * ("selecteditem" indexes Constants.alllistdata, or Constants.communicationList when from is
 * "communication"), or over the one member named by "matriId".
 */
public class ViewProfileActivity extends AppCompatActivity {

    /** Where the screen was opened from ("listorgrid", "communication", "searchbyid", ...). */
    public static String from = "";
    /** The list the screen was opened from, for analytics ("nearbymatches", ...); no list in this build sets it. */
    public static String isfrom;
    /** The push or mailer action that opened the screen, "frompush" once handled; null when opened by hand. */
    public static String push;
    /** "yes" when a rich notification's action opened the screen. */
    public static String RichAction;
    /** The position the screen was opened at. */
    public static int position;
    /** Set when an inbox action was taken here; Quick Response learns it when the screen closes. */
    public static boolean QuickCheckProcess = false;

    /** The page that attached last. */
    public ViewProfileFragment viewProfileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);
        Intent intent = getIntent();
        from = intent.getStringExtra("from") == null ? "" : intent.getStringExtra("from");
        push = intent.getStringExtra("push");
        RichAction = intent.getStringExtra("RichAction");
        position = intent.getIntExtra("selecteditem", 0);
        QuickCheckProcess = false;
        Constants.viewProfileActivity = this;

        // A notification names its member as "ExcludeMatriId" (NotificationAdapter.landViewProfile).
        String matriId = intent.getStringExtra(intent.hasExtra("matriId") ? "matriId" : "ExcludeMatriId");
        ArrayList<SearchResultsModel.PROFILE> profiles = new ArrayList<>();
        if ("communication".equalsIgnoreCase(from) && Constants.communicationList != null && !Constants.communicationList.isEmpty()) {
            for (CommunicationModel.PROFILEDETAIL member : Constants.communicationList) {
                profiles.add(profile(member.MATRIID, member.MASKEDMATRIID, member.NAME, member.ISMASK, member.THUMBNAME));
            }
        } else if (matriId == null || matriId.isEmpty()) {
            if (Constants.alllistdata != null) {
                profiles.addAll(Constants.alllistdata);
            }
        } else {
            String masked = intent.getStringExtra("maskedMatriId");
            profiles.add(profile(matriId, masked == null || masked.isEmpty() ? matriId : masked, nameOf(intent.getStringExtra("UserName")), "0", ""));
            position = 0;
        }
        Constants.isSingleProfile = matriId != null && !matriId.isEmpty() && !"communication".equalsIgnoreCase(from);
        Constants.isSelfProfile = "edit".equalsIgnoreCase(intent.getStringExtra("actionFor")) || Constants.MATRIID.equalsIgnoreCase(matriId);

        ViewPager pager = findViewById(R.id.vpPager);
        pager.setAdapter(new ViewProfileAdapter(getSupportFragmentManager(), this, profiles, pager));
        pager.setCurrentItem(Math.min(position, Math.max(profiles.size() - 1, 0)));
    }

    /** Opened from Quick Response ("fromquick"): "QuickCheck" tells it whether the interest or message was answered. */
    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("fromquick", false)) {
            setResult(RESULT_OK, new Intent().putExtra("QuickCheck", QuickCheckProcess ? "QuickSuccess" : "QuickUnanswered"));
        }
        super.finish();
    }

    /** The menu passes the key of the stored name ("User_Name"); other callers the name itself. */
    private String nameOf(String userName) {
        if (userName == null) {
            return "";
        }
        String stored = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, userName);
        return stored.isEmpty() ? userName : stored;
    }

    private static SearchResultsModel.PROFILE profile(String matriId, String masked, String name, String isMask, String thumb) {
        SearchResultsModel.PROFILE profile = new SearchResultsModel.PROFILE();
        profile.MATRIID = matriId;
        profile.MASKEDMATRIID = masked;
        profile.NAME = name == null ? "" : name;
        profile.ISMASK = isMask == null ? "0" : isMask;
        profile.THUMBNAME = thumb;
        return profile;
    }
}
