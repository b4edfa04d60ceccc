package com.spark.auth;

/**
 * Authentication entry points; implementations define failure and lookup behavior.
 */
public interface AuthFacade {
    User loginUser(String username, String password);
    void registerUser(String username, String password, boolean isAdmin, int role);
    void updateUserPassword(int persistedId, String newPassword);
    int findUserId(String username);
}
