package com.quariro.ui;

/**
 * 取消回调
 * 
 */
public interface CancelCallback {
	/**
	 * 取消
	 */
	public void cancel();
}
