/*
 * Mutable bean with one getter and setter per field and no logic of its own; in the tests, the
 * login response shows these fields as JSON under user.
 */
package com.spark.auth;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of USERS; travels to remote callers, so it is serializable.
 */
public class User implements Serializable {

	/**
	 * Fixed at 1, so the serialized form's version stays the same when fields change, and each
	 * side must load a compatible copy of this class.
	 */
	private static final long serialVersionUID = 1L;

	private int userId;
	private String userName;
	private String encyrptedPassword;
	private Date createDate;
	/**
	 * Held as text, not a boolean: a newly registered user reads back as "false" in the tests.
	 */
	private String validated;
	/**
	 * A primitive, so a user with no sponsor holds 0 rather than null.
	 */
	private int sponsorUserId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEncyrptedPassword() {
		return encyrptedPassword;
	}

	public void setEncyrptedPassword(String encyrptedPassword) {
		this.encyrptedPassword = encyrptedPassword;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getValidated() {
		return validated;
	}

	public void setValidated(String validated) {
		this.validated = validated;
	}

	public int getSponsorUserId() {
		return sponsorUserId;
	}

	public void setSponsorUserId(int sponsorUserId) {
		this.sponsorUserId = sponsorUserId;
	}
}
