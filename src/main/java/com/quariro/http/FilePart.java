/*
 * One multipart upload entry: the form field name and the file to send.
 */
package com.quariro.http;

import java.io.File;

public class FilePart {
	public String name;
	public File file;
}
