package com.spark.iron.dal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stand-in for the maker's in-house framework, which no registry serves: runs a statement with
 * Spring's JdbcTemplate on the DataSource that the program bound under a JNDI name.
 */
public class SQLCaller {

	private static final Map<String, DataSource> DATA_SOURCES = new ConcurrentHashMap<>();

	public static void bind(String jndiName, DataSource dataSource) {
		DATA_SOURCES.put(jndiName, dataSource);
	}

	public static class SQLExecuteBuilder<T> {

		private String jndiName;
		private String sqlText;
		private Class<T> mapperClass;
		private final List<Object> parameters = new ArrayList<>();

		public void jndiName(String jndiName) {
			this.jndiName = jndiName;
		}

		public void sqlText(String sqlText) {
			this.sqlText = sqlText;
		}

		public void mapperClass(Class<T> mapperClass) {
			this.mapperClass = mapperClass;
		}

		public void addParameter(Object parameter) {
			parameters.add(parameter);
		}

		public SQLExecuteResult execute() {
			return new SQLExecuteResult();
		}

		public class SQLExecuteResult {

			private final JdbcTemplate jdbcTemplate = new JdbcTemplate(DATA_SOURCES.get(jndiName));

			/**
			 * Maps the one row found onto the mapper class by column name, case and underscores
			 * ignored; null when no row is found.
			 */
			public T singleResult() {
				return DataAccessUtils.singleResult(jdbcTemplate.query(sqlText, new BeanPropertyRowMapper<T>(mapperClass) {
					@Override
					protected String lowerCaseName(String name) {
						return super.lowerCaseName(name.replace("_", ""));
					}
				}, parameters.toArray()));
			}

			public int update() {
				return jdbcTemplate.update(sqlText, parameters.toArray());
			}
		}
	}
}
