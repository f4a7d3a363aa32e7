/*
 * Holds process-wide app configuration as mutable static fields, plus helpers that build server
 * URLs and switch push notifications on or off. resetDataByUserData reads the default
 * SharedPreferences to set the notification flag and PT_TYPE. It then builds a UserInfoModel from
 * the stored ids, falling back to the guest id, and hands it to SwingSingleton. enablePush and
 * disablePush write the same preference key that resetDataByUserData reads and keep
 * IS_NOTIFICATION_SETTING in step with OneSignal. The server URL helpers depend on SwingSingleton
 * already holding a web server URL.
 */
package com.syrorex.webapp.system.resource;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.syrorex.webapp.model.UserInfoModel;

public class SwingVariable {

    public static String CERTIFICATE_SHA1 = "7587036CAD041A03824EE53F444A4B27790A7255";

    public static String ANDROID_ID = "";
    public static String ANDROID_PACKAGE_NAME = "";

    public static String INIT_LOAD_URL = null;

    public static final String MAIN_CONTEXT_SERVER_URL = "www.builder.example/";
    public static final String MOBILE_CONTEXT_SERVER_URL = "www.builder.example/v2_2015_11_21/";

    public static final String APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static String WEBVIEW_FIRST_RUN_SRC = "https://app.example/login";
    public static String WEBVIEW_LOAD_SRC = "https://app.example/login";
    public static boolean IS_PERMERNENT = false;
    public static boolean IS_WEBVIEW_ONLY = false;
    public static boolean IS_CKWEBVIEW = false;
    public static boolean IS_GLOBAL_APP = true;
    public static boolean IS_FIRST_RUN = false;
    public static boolean IS_CHECK_ROOTING = true;
    public static boolean IS_AD_CONFIG = false;
    public static boolean IS_PERMISSION_DIALOG = true;
    public static boolean IS_GPS_LOCATION_ACCESS = true;
    /**
     * Each of these three compares two different fixed literals, so all evaluate to false.
     */
    public static boolean IS_INIT_PER_LOCATION = "true".equals("false");
    public static boolean IS_INIT_PER_EXT_STORAGE = "true".equals("false");
    public static boolean IS_INIT_PER_CAM = "true".equals("false");
    public static boolean IS_SHOW_FOREGROUND = true;
    /**
     * Literal comparisons: IS_AUTOHIDE_TOOLBAR and IS_USE_PULL_TO_REFRESH evaluate to true, while
     * IS_HIDE_TOOLBAR and IS_SHOW_TOPBUTTON evaluate to false.
     */
    public static boolean IS_AUTOHIDE_TOOLBAR = "Y".equals("Y");
    public static boolean IS_HIDE_TOOLBAR = "N".equals("Y");
    public static boolean IS_SHOW_TOPBUTTON = "Y".equals("N");
    public static boolean IS_USE_PULL_TO_REFRESH = "Y".equals("Y");
    public static boolean IS_SHOW_BANNER_AD = false;
    public static boolean IS_SHOW_INIT_AD = false;
    public static boolean IS_USE_ADMOB = false;

    public static boolean IS_ASK_EXIT = "Y".equals("N");
    public static boolean IS_NOTIFICATION_SETTING = true;
    public static boolean IS_USE_SYSTEM_FONT_SIZE = "Y".equals("Y");
    public static boolean IS_INAPP_USE = false;

    public static final String USER_AGENT = "/Vendor.Swing.AND";
    public static final String BODY_COLOR = "";
    public static int SPLASH_TIMEOUT = 1000;

    public static final String GUEST_ID = "GUEST";
    public static final String GUEST_PW = "password";
    public static final String GUEST_NICK = "손님";
    public static final String DEFAULT_IDTYPE = "I";
    public static final String PRODUCT_TYPE = "T";

    public static boolean IS_NOTIFICATION_SHOW_DIALOG_FOR_MSG = true;
    public static final String TMP_PW = "@wd";
    /**
     * Comparing "Y" with an empty string makes this false.
     */
    public static boolean Test = "Y".equals("");
    public static final String DEVICE_TOKEN = "";

    /**
     * Keys into the default SharedPreferences; resetDataByUserData reads ID_PROPERTY and
     * ID_DB_ID_PROPERTY.
     */
    public static final String ID_PROPERTY = "user_id";
    public static final String ADMIN_IMAGE_URL_PROPERTY = "admin_image_url";
    public static final String ID_DB_ID_PROPERTY = "user_db_id";
    public static final String APP_URL_PROPERTY = "app_url";
    public static final String APP_NAME_PROPERTY = "app_name";
    public static final String PUSH_PROPERTY = "push";
    public static final String SERVER_URL_PROPERTY = "server_url";
    public static final String APP_INSTALL_DATE_PROPERTY = "app_install_date";

    public static final Boolean IS_USE_LOCATION_PERMISSION = false;

    public static int IS_SIGNED = 1;
    public static final String BASIC_SKU = "basic_subscription";
    public static final String PREMIUM_SKU = "premium_subscription";

    public static final String PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions";
    public static final String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";

    public static boolean IS_BADGE = true;

    public static String PT_TYPE = "M_pt_v3_pushOnly";

    /**
     * Static fields such as IS_WEBVIEW_ONLY must already be set before this runs, because they
     * decide PT_TYPE and the toolbar flag here.
     */
    public static void resetDataByUserData(Context context) {
        // A missing key defaults to "enabled", so notifications count as on until disablePush
        // stores "disabled".
        IS_NOTIFICATION_SETTING = PreferenceManager.getDefaultSharedPreferences(context).getString("Notification_switch_data", "enabled").equals("enabled");
        // Webview-only mode forces the toolbar hidden, but the else branch leaves IS_HIDE_TOOLBAR
        // as it was.
        if(IS_WEBVIEW_ONLY) {
            IS_HIDE_TOOLBAR = true;
            PT_TYPE = "M_pt_v3_webview";
        } else {
            PT_TYPE = "M_pt_v3_pushOnly";
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        UserInfoModel userInfoModel = new UserInfoModel();
        userInfoModel.setUserId(pref.getString(SwingVariable.ID_PROPERTY, null));
        userInfoModel.setUserDbId(pref.getString(SwingVariable.ID_DB_ID_PROPERTY, null));

        // Fall back to the guest account when no user is stored
        String userId = userInfoModel.getUserId();
        // Both a missing id (null) and an empty stored id count as no user.
        if(userId == null || "".equals(userId)) {
            userId = SwingVariable.GUEST_ID;
            // The stored db id is dropped so the guest id is never paired with an earlier user's
            // db id.
            userInfoModel.setUserDbId(null);
        }

        userInfoModel.setUserId(userId);
        // Replaces whatever user model the singleton held, so later readers see this user or the
        // guest.
        SwingSingleton.getInstance().setUserInfoModel(userInfoModel);
    }

    public static String getSwingContextServerHttpUrl(String strProgUrl) {
        return "https://" + MAIN_CONTEXT_SERVER_URL + strProgUrl;
    }
    public static String getSwingAPIServerHttpUrl(String strProgUrl) {
        return "https://" + MOBILE_CONTEXT_SERVER_URL + strProgUrl;
    }

    public static String getServerHttpUrl() {
        return SwingSingleton.getInstance().getWebServerUrl();
    }

    /**
     * The preference write uses apply, which saves in the background, while the static flag and
     * OneSignal change right away; passing false to OneSignal.disablePush turns push back on.
     */
    public static void enablePush(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Notification_switch_data", "enabled").apply();
        IS_NOTIFICATION_SETTING = true;
        OneSignal.disablePush(false);
    }

    /**
     * Mirrors enablePush with "disabled", false and true, so resetDataByUserData reads the flag as
     * off on the next run.
     */
    public static void disablePush(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("Notification_switch_data", "disabled").apply();
        IS_NOTIFICATION_SETTING = false;
        OneSignal.disablePush(true);
    }


    /**
     * Appends a dot and the app id, giving "/Vendor.Swing.AND.YOUR_ONESIGNAL_APP_ID".
     */
    public static String getUserAgent() {
        return USER_AGENT + "." +  APP_ID;
    }

    public static String getServerHttpUrl(String strProgUrl) {

        String strResult;

        if (strProgUrl.charAt(0) == '/') {
            strResult = getServerHttpUrl() + strProgUrl;
        } else {
            strResult = getServerHttpUrl() + "/" + strProgUrl;
        }

        return strResult;
    }

}
