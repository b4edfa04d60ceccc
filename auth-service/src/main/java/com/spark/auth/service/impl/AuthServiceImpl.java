/*
 * A Spring service that implements AuthService by passing each call directly to the injected
 * AuthDao. Passwords are forwarded exactly as given, and nothing is encrypted or checked at this
 * layer.
 */
package com.spark.auth.service.impl;

import com.spark.auth.User;
import com.spark.auth.dao.AuthDao;
import com.spark.auth.service.AuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthServiceImpl implements AuthService {
	
	/**
	 * Filled only by Spring injection, since the class has no constructor or setter for it.
	 */
	@Autowired
	private AuthDao authDao;
	
	@Override
	public void updateUserPassword(int userId, String newEncPasswd) {
		authDao.updateUserPassword(userId, newEncPasswd);
	}

	@Override
	public User loginUser(String userName, String encPasswd) {
		return authDao.loginUser(userName, encPasswd);
	}

	@Override
	public void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId) {
		authDao.registerUser(userName, encPasswd, isValidated, sponsorUserId);
		
	}

	@Override
	public int findUserId(String userName) {
		return authDao.findUserId(userName);
	}

}
