package com.syrorex.webapp;

import android.app.Application;

import com.syrorex.webapp.system.resource.SwingVariable;

/**
 * The app's Application: at launch it loads the stored user into SwingSingleton.
 */
public class SwingApplication extends Application {

    @Override
    public void onCreate() {
        // Runs before any activity starts, so screens find the user already loaded.
        super.onCreate();
        SwingVariable.resetDataByUserData(this);
    }
}
