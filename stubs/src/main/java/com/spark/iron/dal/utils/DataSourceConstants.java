package com.spark.iron.dal.utils;

/**
 * Stand-in for the maker's in-house framework, which no registry serves: the JNDI names of the databases.
 */
public class DataSourceConstants {
	public static final String FCPROD = "jdbc/FCPROD";
}
