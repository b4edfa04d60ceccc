package com.spark.auth.rest.criteria;

/**
 * JSON body of /rest/updateUserPassword: the new password of the caller, who is named in the service context.
 */
public class UpdateUserPasswordCriteria {

	/**
	 * Already encrypted by the client and stored as given.
	 */
	private String newEncPassword;

	public String getNewEncPassword() {
		return newEncPassword;
	}
}
