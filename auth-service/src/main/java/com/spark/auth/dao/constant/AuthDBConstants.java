/*
 * SQL text for the USERS table used by the DAO; every ? is bound by position, so callers must add
 * parameters in placeholder order.
 */
package com.spark.auth.dao.constant;

public class AuthDBConstants {
	final public static String SQL_GET_USER_BY_NAME = "SELECT U.USERID, U.USERNAME, U.ENCYRPTED_PASSWORD, U.CREATE_DATE, VALIDATED, SPONSOR_USERID"
			+ " FROM USERS U WHERE U.USERNAME = ?";
	/**
	 * Matches only when the stored password column equals the given value exactly.
	 */
	final public static String SQL_LOGIN_USER = "SELECT U.USERID, U.USERNAME, U.ENCYRPTED_PASSWORD, U.CREATE_DATE, VALIDATED, SPONSOR_USERID"
			+ " FROM USERS U WHERE U.USERNAME = ? AND U.ENCYRPTED_PASSWORD = ?";
	final public static String SQL_UPDATE_USER_PASSWD = "UPDATE USERS SET ENCYRPTED_PASSWORD = ? WHERE USERID = ?";
	final public static String SQL_INSERT_USER = "INSERT INTO USERS (USERNAME, ENCYRPTED_PASSWORD, CREATE_DATE, VALIDATED, SPONSOR_USERID) VALUES(?,?,?,?,?)";
}
