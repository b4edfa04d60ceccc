/*
 * Declares the account operations for callers: logging in, registering, changing a password and
 * looking up a user's id.
 */
package com.spark.auth;

public interface AuthFacade {
    User loginUser(String userName, String encPasswd);
    void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId);
    void updateUserPassword(int userId, String newEncPasswd);
    int findUserId(String userName);
}
