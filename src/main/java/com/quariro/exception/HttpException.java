/*
 * Checked exception carrying an integer code; its static block adds its codes to the inherited
 * shared map when this class first initializes.
 */
package com.quariro.exception;

public class HttpException extends BaseException {

	/**
	 * Stays 0 when built without a code.
	 */
	private int code;

	static {
		errorMessages.put(90, "操作异常");
		errorMessages.put(91, "操作失败");
		errorMessages.put(92, "空指针异常");
		errorMessages.put(93, "服务器连接失败");
		errorMessages.put(404, "您访问的地址不存在");
		errorMessages.put(500, "内部服务器错误");
		errorMessages.put(502, "服务器异常");
		errorMessages.put(100, "无网络连接");
		errorMessages.put(101, "未知地址");
		errorMessages.put(102, "连接超时");
		errorMessages.put(103, "服务器无响应");
		errorMessages.put(104, "响应超时");
		errorMessages.put(408, "请求超时");
		errorMessages.put(9001, "请求取消");
		errorMessages.put(9002, "数据解析错误");
	}

	public HttpException() {
	}

	public HttpException(String message) {
		super(message);
	}

	public HttpException(int code) {
		// The message comes from the shared map; an unmapped code such as 7 leaves the message
		// null.
		super(errorMessages.get(code));
		this.code = code;
	}

	public HttpException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
