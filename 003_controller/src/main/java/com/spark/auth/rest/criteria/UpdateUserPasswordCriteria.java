package com.spark.auth.rest.criteria;

/**
 * JSON body of /rest/updateUserPassword; the user and the new password come in the headers.
 */
public class UpdateUserPasswordCriteria {
}
