/*
 * Generic response envelope pairing status code and message with typed payload.
 */
package com.galdevex.android.entity;

public class Result<T> {

    public int code;
    public String message;
    public T data;

}
