/*
 * Response object whose only field is an error string from the server.
 */
package com.lorrino.network.model.response;

public class DefineMomentsResponse {
    public String error;
}
