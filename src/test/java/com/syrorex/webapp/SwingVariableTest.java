/*
 * Tests SwingVariable's static helpers in a Robolectric app: most cases write default
 * SharedPreferences, call resetDataByUserData, then read the static flags or the model placed in
 * SwingSingleton. The push test also reads log lines under the OneSignal tag. Since the flags are
 * static and shared between tests, restoreFlags resets them after each test.
 */
package com.syrorex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.syrorex.webapp.model.UserInfoModel;
import com.syrorex.webapp.system.resource.SwingSingleton;
import com.syrorex.webapp.system.resource.SwingVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwingVariableTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests write user data here before a reset and read the push switch back from here.
     */
    private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Static flags outlive a test, so without this the webview-only and disabled-push state set by
     * one test would leak into the next.
     */
    @After
    public void restoreFlags() {
        SwingVariable.IS_WEBVIEW_ONLY = false;
        SwingVariable.IS_HIDE_TOOLBAR = false;
        SwingVariable.IS_NOTIFICATION_SETTING = true;
        SwingVariable.PT_TYPE = "M_pt_v3_pushOnly";
    }

    @Test
    public void storedUserReachesSingleton() {
        // commit writes synchronously, so the values are in place when resetDataByUserData reads
        // them.
        pref.edit().putString(SwingVariable.ID_PROPERTY, "kim").putString(SwingVariable.ID_DB_ID_PROPERTY, "42").commit();
        SwingVariable.resetDataByUserData(context);
        UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
        assertEquals("kim", user.getUserId());
        assertEquals("42", user.getUserDbId());
    }

    @Test
    public void emptyIdFallsBackToGuestWithNoDbId() {
        // An empty id counts as no user: the guest id is used and the stored db id is dropped,
        // leaving it null.
        pref.edit().putString(SwingVariable.ID_PROPERTY, "").putString(SwingVariable.ID_DB_ID_PROPERTY, "42").commit();
        SwingVariable.resetDataByUserData(context);
        UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
        assertEquals(SwingVariable.GUEST_ID, user.getUserId());
        assertNull(user.getUserDbId());
    }

    @Test
    public void storedSwitchAndWebviewOnlySetFlags() {
        // A stored "disabled" switch turns the notification flag off, and webview-only makes the
        // reset hide the toolbar and pick the webview PT_TYPE.
        pref.edit().putString("Notification_switch_data", "disabled").commit();
        SwingVariable.IS_WEBVIEW_ONLY = true;
        SwingVariable.resetDataByUserData(context);
        assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
        assertTrue(SwingVariable.IS_HIDE_TOOLBAR);
        assertEquals("M_pt_v3_webview", SwingVariable.PT_TYPE);
    }

    @Test
    public void pushSwitchesPreferenceFlagAndOneSignal() {
        SwingVariable.disablePush(context);
        assertEquals("disabled", pref.getString("Notification_switch_data", null));
        assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
        SwingVariable.enablePush(context);
        assertEquals("enabled", pref.getString("Notification_switch_data", null));
        assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
        // Each push call logs once, in call order, so index 0 is the disable call (true) and index
        // 1 the enable call (false).
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignal");
        assertEquals("disablePush: true", logs.get(0).msg);
        assertEquals("disablePush: false", logs.get(1).msg);
    }

    @Test
    public void serverUrlGetsPathWithOrWithoutSlash() {
        // A leading slash is optional; both forms give exactly one slash between host and path.
        assertEquals("https://app.example/a", SwingVariable.getServerHttpUrl("/a"));
        assertEquals("https://app.example/a", SwingVariable.getServerHttpUrl("a"));
    }

    @Test
    public void builderUrlsAndUserAgent() {
        assertEquals("https://www.builder.example/p", SwingVariable.getSwingContextServerHttpUrl("p"));
        assertEquals("https://www.builder.example/v2_2015_11_21/p", SwingVariable.getSwingAPIServerHttpUrl("p"));
        assertEquals("/Vendor.Swing.AND.YOUR_ONESIGNAL_APP_ID", SwingVariable.getUserAgent());
    }
}
