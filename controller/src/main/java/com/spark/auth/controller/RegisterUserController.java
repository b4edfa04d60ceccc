/*
 * Registers users through AuthFacade via two JSON POST endpoints under /rest. Each returns an
 * empty string on success, or the first line of the thrown exception's cause message. Both pass
 * false as the third argument to registerUser.
 */
package com.spark.auth.controller;

import com.spark.auth.AuthFacade;
import com.spark.auth.rest.criteria.RegisterUserCriteria;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/rest", produces = "application/json", consumes = "application/json")
public class RegisterUserController {

    @Autowired
    private AuthFacade authFacade;

    @PostMapping(path = "/register")
    public String registerUser (@RequestBody final RegisterUserCriteria registerUserCriteria) {
    	String errorMessage = "";
    	String userName = registerUserCriteria.getUserName();
    	String encPassword = registerUserCriteria.getEncPassword();
    	try {
			// The last argument is always 0 here, while defineUser forwards the sponsor id taken
			// from the request.
			authFacade.registerUser(userName, encPassword, false, 0);
		} catch (Exception e) {
			errorMessage = e.getCause().getMessage().split("\n")[0];
		}
    	return errorMessage;
    }
    
    @PostMapping(path = "/defuser")
    public String defineUser (@RequestBody final RegisterUserCriteria registerUserCriteria) {
    	String errorMessage = "";
    	String userName = registerUserCriteria.getUserName();
    	String encPassword = registerUserCriteria.getEncPassword();
    	// The sponsor id comes straight from the request body and is passed to registerUser
    	// without any check here.
    	int sponsorUserId = registerUserCriteria.getSponsorUserId();
    	try {
			authFacade.registerUser(userName, encPassword, false, sponsorUserId);
		} catch (Exception e) {
			errorMessage = e.getCause().getMessage().split("\n")[0];
		}
    	return errorMessage;
    }
    
}
