package com.spark.iron.cl.context;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's in-house framework, which no registry serves: the caller's name, taken
 * from the current request's userName header.
 */
@Component
public class IronServiceContext {

	@Autowired
	private HttpServletRequest request;

	public String getUserName() {
		return request.getHeader("userName");
	}
}
