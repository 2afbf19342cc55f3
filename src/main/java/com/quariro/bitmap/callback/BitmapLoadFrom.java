package com.quariro.bitmap.callback;

/**
 * Where a bitmap was obtained: memory cache, disk cache, or its URI.
 */
public enum BitmapLoadFrom {

	/**
	 * 内存缓存.
	 */
	MEMORY_CACHE,

	/**
	 * 存储缓存.
	 */
	DISK_CACHE,

	/**
	 * 来自  web..
	 */
	URI;

}
