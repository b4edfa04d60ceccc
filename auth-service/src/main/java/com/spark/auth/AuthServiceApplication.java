/*
 * Boots the auth service. At construction it registers the context's DataSource with SQLCaller
 * under the FCPROD name, and it then publishes AuthFacade over Spring's HTTP invoker.
 */
package com.spark.auth;

import com.spark.iron.dal.SQLCaller;
import com.spark.iron.dal.utils.DataSourceConstants;

import javax.sql.DataSource;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;

/**
 * The auth service: serves AuthFacade to remote callers at /AuthFacade.
 */
@SpringBootApplication(scanBasePackages = {"com.spark.auth.dao", "com.spark.auth.service", "com.spark.auth.facade"})
public class AuthServiceApplication {

	// Runs during context startup, so the binding is in place before the service handles any
	// remote call.
	public AuthServiceApplication(DataSource dataSource) {
		// Each started context overwrites the earlier entry for the same name.
		SQLCaller.bind(DataSourceConstants.FCPROD, dataSource);
	}

	// The leading slash makes the bean name a URL path; RemoteServiceCall builds iron.remote.url
	// plus "/" plus the interface's simple name, so the two must match.
	@Bean(name = "/AuthFacade")
	public HttpInvokerServiceExporter authFacadeExporter(AuthFacade authFacade) {
		HttpInvokerServiceExporter exporter = new HttpInvokerServiceExporter();
		exporter.setService(authFacade);
		// Only AuthFacade's methods are callable remotely, even if the bean has more.
		exporter.setServiceInterface(AuthFacade.class);
		return exporter;
	}

	public static void main(String[] args) {
		SpringApplication.run(AuthServiceApplication.class, args);
	}
}
