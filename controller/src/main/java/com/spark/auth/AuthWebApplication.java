package com.spark.auth;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * The web program: its controllers reach the auth service through AuthRemoteServiceFactory.
 * The port is set here: the tests' classpath holds the auth service's application.properties.
 */
@SpringBootApplication(scanBasePackages = {"com.spark.auth.controller", "com.spark.auth.factory", "com.spark.iron.cl.context"})
public class AuthWebApplication {

	// Starts only the web side; every AuthFacade call goes over HTTP to a separately running auth
	// service.
	public static void main(String[] args) {
		new SpringApplicationBuilder(AuthWebApplication.class).properties("server.port=8080").run(args);
	}
}
