package com.syrorex.webapp.model;

/**
 * The stored user: its id and its db id.
 */
public class UserInfoModel {

    /**
     * Both fields start null; a guest user is given no db id, so getUserDbId can return null.
     */
    private String userId;
    private String userDbId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDbId() {
        return userDbId;
    }

    public void setUserDbId(String userDbId) {
        this.userDbId = userDbId;
    }
}
