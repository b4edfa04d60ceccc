package com.spark.auth.rest.criteria;

/**
 * JSON body of /rest/register and /rest/defuser.
 */
public class RegisterUserCriteria extends LoginCriteria {

	/**
	 * Left 0 when the JSON omits it; /rest/register ignores it.
	 */
	private int sponsorUserId;

	public int getSponsorUserId() {
		return sponsorUserId;
	}
}
