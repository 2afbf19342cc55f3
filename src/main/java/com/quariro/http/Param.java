/*
 * Name/value pair used for both query and form parameters.
 */
package com.quariro.http;

public class Param {
	public String name;
	public String value;

	public Param(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
