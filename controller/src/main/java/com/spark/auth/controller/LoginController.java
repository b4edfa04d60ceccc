/*
 * Exposes JSON POST endpoints under /rest that pass credentials to AuthFacade. login answers with
 * a map, and updateUserPassword answers with an error string that is empty on success.
 */
package com.spark.auth.controller;

import com.spark.auth.AuthFacade;
import com.spark.auth.User;
import com.spark.auth.rest.criteria.LoginCriteria;
import com.spark.auth.rest.criteria.UpdateUserPasswordCriteria;
import com.spark.iron.cl.context.IronServiceContext;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/rest", produces = "application/json", consumes = "application/json")
public class LoginController {

    @Autowired
	private AuthFacade authFacade;
    @Autowired
    private IronServiceContext ironServiceContext;

    @PostMapping(path = "/login")
    public Map<String, Object> login (@RequestBody final LoginCriteria loginCriteria) {
    	Map<String, Object> resultMap = new HashMap<String, Object>();
    	try {
			User user = authFacade.loginUser(loginCriteria.getUserName(), loginCriteria.getEncPassword());
	    	// The "user" key is set, possibly to null, whenever loginUser returns normally; a null
	    	// user adds no "jwtToken" entry.
	    	resultMap.put("user", user);
	    	if (user != null) {
	    		// Every successful login gets the same fixed string "fake-token" as its token.
	    		resultMap.put("jwtToken", "fake-token");
	    	}
		} catch (Exception e) {
			// The full stack trace goes only to standard output; the response gets just the
			// message under "hata".
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			System.out.println(sStackTrace);
			
			resultMap.put("hata", e.getMessage());
		}
    	
        return resultMap;
    }
    
    @PostMapping(path = "/updateUserPassword")
    public String updateUserPassword (@RequestBody final UpdateUserPasswordCriteria updateUserPasswordCriteria) {
    	String errorMessage = "";
    	// The user name comes from IronServiceContext, not from the request body, so only the
    	// caller's own password changes.
    	String userName = ironServiceContext.getUserName();
    	String encPassword = updateUserPasswordCriteria.getNewEncPassword();
    	// This call sits outside the try, so a failure here escapes the method instead of becoming
    	// an error string.
    	int userId = authFacade.findUserId(userName);
    	try {
			authFacade.updateUserPassword(userId, encPassword);
		} catch (Exception e) {
			// Only the first line of the cause's message is returned.
			errorMessage = e.getCause().getMessage().split("\n")[0];
		}
    	return errorMessage;
	}

}
