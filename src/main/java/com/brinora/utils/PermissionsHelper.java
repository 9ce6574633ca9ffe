/*
 * Asks the user for runtime permissions and reports each one as granted or denied in a map keyed
 * by permission name. requestPermissions checks every permission first and answers at once when
 * none is missing. Otherwise it stores the callback as the single pending one and starts the
 * system request on the activity. The system's answer must be passed to
 * onRequestPermissionsResult, which builds the map and hands it once to that stored callback.
 * showPermissionSettings separately sends the user to the app's system settings page.
 */
package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinora.R;

import java.util.HashMap;

/**
 * Asks for runtime permissions and tells the caller what was granted. The activity that asked
 * hands its onRequestPermissionsResult on to onRequestPermissionsResult here.
 */
public class PermissionsHelper {

    public enum PermissionGrant {GRANTED, DENIED}

    public interface PermissionCallback {
        void onResponseReceived(HashMap<String, PermissionGrant> permissions);
    }

    /**
     * Tags the system request so that onRequestPermissionsResult ignores answers to requests made
     * elsewhere.
     */
    public static final int REQUEST_CODE = 7001;
    private static final PermissionsHelper INSTANCE = new PermissionsHelper();
    /**
     * Only one callback waits at a time, so a second request made before the first is answered
     * replaces it.
     */
    private PermissionCallback pending;

    public static PermissionsHelper getInstance() {
        return INSTANCE;
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Answers at once when all are granted; else asks, and answers when the user has chosen. */
    public void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        HashMap<String, PermissionGrant> result = new HashMap<>();
        // With an empty array this stays true, and the callback gets an empty map at once.
        boolean all = true;
        for (String permission : permissions) {
            boolean granted = isPermissionGranted(context, permission);
            all &= granted;
            result.put(permission, granted ? PermissionGrant.GRANTED : PermissionGrant.DENIED);
        }
        if (all) {
            callback.onResponseReceived(result);
        } else {
            pending = callback;
            // The context must be an Activity here, or the cast throws. The whole array is passed,
            // including permissions that are already granted.
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        HashMap<String, PermissionGrant> result = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            // Each entry is paired by index, so this reads as many grant results as there are
            // permissions.
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED ? PermissionGrant.GRANTED : PermissionGrant.DENIED);
        }
        PermissionCallback callback = pending;
        // Cleared before the callback runs, so a callback that starts another request keeps its
        // new pending entry.
        pending = null;
        callback.onResponseReceived(result);
    }

    /** Tells the member which permission is off and offers the app's settings page. */
    public void showPermissionSettings(Context context, HashMap<String, PermissionGrant> permissions) {
        new AlertDialog.Builder(context).setMessage(R.string.permission_settings_msg)
                .setPositiveButton(R.string.settings, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
