/*
 * Checked base exception that holds a static map from integer codes to messages, which subclasses
 * add to in their own static blocks.
 */
package com.quariro.exception;

import java.util.HashMap;
import java.util.Map;

public class BaseException extends Exception {

	public static final Map<Integer, String> errorMessages = new HashMap<Integer, String>();

	static {
		errorMessages.put(201, "时间未校准");
		errorMessages.put(-1, "未知错误");
	}

	public BaseException() {
	}

	public BaseException(String message) {
		super(message);
	}

}
