/*
 * Request failure carrying an integer code whose message can be looked up in the shared code
 * table, which this class's static block extends with network and HTTP codes.
 */
package com.quariro.error;

/**
 * 请求异常
 * 
 * <p>
 * <strong> 标题：网络请求错误类 </strong>
 * </p>
 */
public class RequestException extends CodeException {
	private int errorCode;

	static {
		codeMessages.put(90, "操作异常");
		codeMessages.put(91, "操作失败");
		codeMessages.put(92, "空指针异常");
		codeMessages.put(93, "服务器连接失败");
		codeMessages.put(404, "您访问的地址不存在");
		codeMessages.put(500, "内部服务器错误");
		codeMessages.put(502, "服务器异常");

		codeMessages.put(100, "无网络连接");
		codeMessages.put(101, "未知地址");
		codeMessages.put(102, "连接超时");
		codeMessages.put(103, "服务器无响应");
		codeMessages.put(104, "响应超时");
		codeMessages.put(408, "请求超时");
		codeMessages.put(9001, "请求取消");
		codeMessages.put(9002, "数据解析错误");
	}

	public RequestException() {
		super();
	}

	public RequestException(int code) {
		// The message comes from the shared table: RequestException(500) gets the 500 entry, while
		// a code with no entry, such as 418, yields a null message.
		super(codeMessages.get(code));
		this.errorCode = code;
	}

	public RequestException(int code, String message) {
		super(message);
		this.errorCode = code;
	}

	public RequestException(String detailMessage) {
		super(detailMessage);
	}

	public int getErrorCode() {
		return errorCode;
	}

}
