/*
 * Checked subclass of BaseException that adds no code or state.
 */
package com.quariro.exception;

public class JsonException extends BaseException {
	
	public JsonException() {
	}

	public JsonException(String message) {
		super(message);
	}

}
