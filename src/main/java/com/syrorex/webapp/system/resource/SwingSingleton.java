package com.syrorex.webapp.system.resource;

import android.net.Uri;

import com.syrorex.webapp.model.UserInfoModel;

/**
 * The process-wide singleton that holds the user model.
 */
public class SwingSingleton {

    private static SwingSingleton instance;

    private UserInfoModel userInfoModel;

    /**
     * Synchronized so two threads cannot both see null and each create an instance.
     */
    public static synchronized SwingSingleton getInstance() {
        if(instance == null) {
            instance = new SwingSingleton();
        }
        return instance;
    }

    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    /**
     * The scheme and host (with its port, if any) of SwingVariable.WEBVIEW_LOAD_SRC, read on each
     * call since that field can change.
     */
    public String getWebServerUrl() {
        Uri uri = Uri.parse(SwingVariable.WEBVIEW_LOAD_SRC);
        // getPort is -1 when the source names no port, and then no colon or number is added.
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
    }
}
