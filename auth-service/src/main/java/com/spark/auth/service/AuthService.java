/*
 * Service-layer contract that mirrors the DAO operations: password change, login, registration and
 * user id lookup by name.
 */
package com.spark.auth.service;

import com.spark.auth.User;

public interface AuthService {
	
	
	public void updateUserPassword(int userId, String newEncPasswd);
	
	public User loginUser(String userName, String encPasswd);
	
	public void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId);

	public int findUserId(String userName);
}
