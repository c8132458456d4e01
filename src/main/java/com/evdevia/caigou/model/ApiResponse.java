package com.evdevia.caigou.model;

/**
 * The server's answer: its status, a message for the user and the data parsed from it.
 */
public class ApiResponse<T> {

	/**
	 * NOT_LOGIN is distinct from FAIL, so a check for FAIL alone misses it.
	 */
	public enum Status {
		SUCCESS, FAIL, NOT_LOGIN
	}

	private Status status;
	private String message;
	/**
	 * data holds whatever the constructor got; nothing here checks it against status.
	 */
	private T data;

	public ApiResponse(Status status, String message, T data) {
		this.status = status;
		this.message = message;
		this.data = data;
	}

	public Status getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public T getData() {
		return data;
	}
}
