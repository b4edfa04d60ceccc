/*
 * A Spring service that exposes the AuthFacade operations by forwarding each call, arguments
 * unchanged, to the injected AuthService, adding no checks of its own.
 */
package com.spark.auth.facade.impl;

import com.spark.auth.AuthFacade;
import com.spark.auth.User;
import com.spark.auth.service.AuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthFacadeImpl implements AuthFacade {

	/**
	 * Set by Spring field injection; it stays null if the class is created outside the container.
	 */
	@Autowired
	AuthService authService;
	
	@Override
	public void updateUserPassword(int userId, String newEncPasswd) {
		authService.updateUserPassword(userId, newEncPasswd);
	}

	@Override
	public User loginUser(String userName, String encPasswd) {
		return authService.loginUser(userName, encPasswd);
	}

	@Override
	public void registerUser(String userName, String encPasswd, boolean isValidated, int sponsorUserId) {
		authService.registerUser(userName, encPasswd, isValidated, sponsorUserId);
	}

	@Override
	public int findUserId(String userName) {
		return authService.findUserId(userName);
	}

}
