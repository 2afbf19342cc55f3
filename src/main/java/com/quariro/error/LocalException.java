package com.quariro.error;

/**
 * 本地程序异常
 * 
 * <p>
 * <strong> 标题：本地程序异常类。
 * </strong>
 * </p>
 */
public class LocalException extends CodeException {

	/**
	 * No error code is kept; only the detail message tells these apart.
	 */
	public LocalException() {
		super();
	}

	public LocalException(String detailMessage) {
		super(detailMessage);
	}

}
