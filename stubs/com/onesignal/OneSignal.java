/*
 * Stand-in for the OneSignal push SDK, whose dependencies and server can't be had here. It only
 * logs the push state that it is given, under the tag "OneSignal", and sends nothing.
 */
package com.onesignal;

import android.util.Log;

public class OneSignal {

    /**
     * Only logs, unlike OneSignal, which stops or resumes push.
     */
    public static void disablePush(boolean disable) {
        Log.i("OneSignal", "disablePush: " + disable);
    }
}
