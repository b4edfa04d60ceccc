/*
 * Data-access contract for user accounts: password change, login lookup, registration and lookup
 * of a user's id by name.
 */
package com.spark.auth.dao;

import com.spark.auth.User;

public interface AuthDao {
	
	
	public void updateUserPassword(int userId, String newEncPasswd);
	
	public User loginUser(String userName, String encPasswd);
	
	public void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId);

	public int findUserId(String userName);

}
