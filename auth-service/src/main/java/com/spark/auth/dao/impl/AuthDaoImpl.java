/*
 * Runs the USERS statements through SQLCaller's builder against the FCPROD data source. Each
 * method builds a fresh builder, sets the data source and statement text, sets a User mapper class
 * for queries, and adds parameters in the same order as the statement's placeholders. It then
 * executes the statement, reading a single mapped row for queries or running an update for writes.
 */
package com.spark.auth.dao.impl;

import com.spark.auth.User;
import com.spark.auth.dao.AuthDao;
import com.spark.auth.dao.constant.AuthDBConstants;
import com.spark.iron.dal.SQLCaller;
import com.spark.iron.dal.utils.DataSourceConstants;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class AuthDaoImpl implements AuthDao {

	@Override
	public User loginUser(String userName, String encPasswd) {
		SQLCaller.SQLExecuteBuilder<User> builder = new SQLCaller.SQLExecuteBuilder<>();
		builder.jndiName(DataSourceConstants.FCPROD);
		builder.sqlText(AuthDBConstants.SQL_LOGIN_USER);
		builder.mapperClass(User.class);
		// Name first, then password, matching the order in SQL_LOGIN_USER's WHERE clause.
		builder.addParameter(userName);
		builder.addParameter(encPasswd);
		return builder.execute().singleResult();
	}

	@Override
	public void updateUserPassword(int userId, String newEncPasswd) {
		SQLCaller.SQLExecuteBuilder<String> builder = new SQLCaller.SQLExecuteBuilder<>();
		builder.jndiName(DataSourceConstants.FCPROD);
		builder.sqlText(AuthDBConstants.SQL_UPDATE_USER_PASSWD);
		// New password first, then id, matching SET ? WHERE USERID = ?.
		builder.addParameter(newEncPasswd);
		builder.addParameter(userId);
		builder.execute().update();
	}

	@Override
	public void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId) {
		Date createDate = new Date();
		SQLCaller.SQLExecuteBuilder<String> builder = new SQLCaller.SQLExecuteBuilder<>();
		builder.jndiName(DataSourceConstants.FCPROD);
		builder.sqlText(AuthDBConstants.SQL_INSERT_USER);
		builder.addParameter(userName);
		builder.addParameter(encPasswd);
		// The creation time comes from this server's clock at the moment of the call.
		builder.addParameter(createDate);
		// Stored as the text "true" or "false" produced by String.valueOf.
		builder.addParameter(String.valueOf(isValidated));
		builder.addParameter(sponsorUserId);
		builder.execute().update();
	}

	@Override
	public int findUserId(String userName) {
		SQLCaller.SQLExecuteBuilder<User> builder = new SQLCaller.SQLExecuteBuilder<>();
		builder.jndiName(DataSourceConstants.FCPROD);
		builder.sqlText(AuthDBConstants.SQL_GET_USER_BY_NAME);
		builder.mapperClass(User.class);
		builder.addParameter(userName);
		// Reuses the full-row query and keeps only the user id from the mapped result.
		return builder.execute().singleResult().getUserId();
	}

}
