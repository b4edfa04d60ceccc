/*
 * Runs both programs in one JVM. Once per class, it starts the auth service on a free port, points
 * iron.remote.url at it and empties USERS. Each test then posts JSON through MockMvc to the web
 * program's controllers, which reach that service remotely. The USERS rows persist across tests
 * within a run, so each test uses its own user name.
 */
package com.spark.auth.controller;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.spark.auth.AuthServiceApplication;
import com.spark.auth.AuthWebApplication;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Starts the auth service on a free port and drives the web program, whose AuthFacade calls it remotely.
 */
@SpringBootTest(classes = AuthWebApplication.class)
@AutoConfigureMockMvc
class AuthJobsTest {

	/**
	 * Sends requests straight into the web program's dispatcher, with no HTTP port of its own.
	 */
	@Autowired
	private MockMvc mockMvc;

	private static ConfigurableApplicationContext authService;

	@BeforeAll
	static void startAuthService() {
		// Port 0 lets the server pick a free port; local.server.port then reports the one chosen.
		authService = SpringApplication.run(AuthServiceApplication.class, "--server.port=0");
		// RemoteServiceCall reads this property each time it builds a proxy, so it must be set
		// before any proxy is made.
		System.setProperty("iron.remote.url", "http://localhost:" + authService.getEnvironment().getProperty("local.server.port"));
		// Clears rows from earlier runs so that the first register of a name cannot fail as a
		// duplicate.
		new JdbcTemplate(authService.getBean(DataSource.class)).update("DELETE FROM USERS");
	}

	private ResultActions call(String path, String body, String userName) throws Exception {
		// IronServiceContext reads this header as the caller's name; register and login send an
		// empty one.
		return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(body).header("userName", userName));
	}

	private ResultActions register(String userName, String encPassword) throws Exception {
		return call("/rest/register", "{\"userName\":\"" + userName + "\",\"encPassword\":\"" + encPassword + "\"}", "");
	}

	private ResultActions login(String userName, String encPassword) throws Exception {
		return call("/rest/login", "{\"userName\":\"" + userName + "\",\"encPassword\":\"" + encPassword + "\"}", "");
	}

	@Test
	void registerStoresTheUserOnceOnly() throws Exception {
		register("ann", "h1").andExpect(content().string(""));
		// A second register of "ann" is expected to return the error text as the body rather than
		// an empty one.
		register("ann", "h1").andExpect(content().string(containsString("Duplicate entry")));
		// A user stored without a sponsor logs in with validated "false" and sponsorUserId 0.
		login("ann", "h1").andExpect(jsonPath("$.user.validated").value("false")).andExpect(jsonPath("$.user.sponsorUserId").value(0));
	}

	@Test
	void defineUserStoresTheSponsor() throws Exception {
		call("/rest/defuser", "{\"userName\":\"bob\",\"encPassword\":\"h2\",\"sponsorUserId\":7}", "").andExpect(content().string(""));
		login("bob", "h2").andExpect(jsonPath("$.user.sponsorUserId").value(7));
	}

	@Test
	void loginNeedsTheStoredPassword() throws Exception {
		register("cem", "h3");
		login("cem", "h3").andExpect(jsonPath("$.user.userName").value("cem")).andExpect(jsonPath("$.jwtToken").value("fake-token"));
		// A wrong password yields a null user and no jwtToken key at all.
		login("cem", "wrong").andExpect(jsonPath("$.user").value(nullValue())).andExpect(jsonPath("$.jwtToken").doesNotExist());
	}

	@Test
	void loginFailureSendsNoStackTrace() throws Exception {
		String port = authService.getEnvironment().getProperty("local.server.port");
		// Stopping the service makes the remote call fail, so the error path of login runs.
		authService.close();
		try {
			// "\tat " starts each frame line of a printed Java stack trace.
			login("cem", "h3").andExpect(jsonPath("$.hata").value(not(containsString("\tat "))));
		} finally {
			// Restarts on the same port because iron.remote.url still points there and later tests
			// need the service.
			authService = SpringApplication.run(AuthServiceApplication.class, "--server.port=" + port);
		}
	}

	@Test
	void updateUserPasswordReplacesIt() throws Exception {
		register("dan", "old");
		// The header names "dan" as the caller, so the body carries only the new password.
		call("/rest/updateUserPassword", "{\"newEncPassword\":\"new\"}", "dan").andExpect(content().string(""));
		login("dan", "old").andExpect(jsonPath("$.user").value(nullValue()));
		login("dan", "new").andExpect(jsonPath("$.user.userName").value("dan"));
	}
}
