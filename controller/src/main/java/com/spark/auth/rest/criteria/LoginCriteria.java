/*
 * Carries a login request's userName and encPassword; RegisterUserCriteria adds a sponsor.
 */
package com.spark.auth.rest.criteria;

/**
 * JSON body of /rest/login.
 */
public class LoginCriteria {

	private String userName;
	private String encPassword;

	public String getUserName() {
		return userName;
	}

	public String getEncPassword() {
		return encPassword;
	}
}
