/*
 * Writes a byte array to a path, replacing any existing file. Try-with-resources closes the stream
 * even when the write fails.
 */
package com.briterel.base.tool;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileTool {

	/**
	 * 写入文件，已有的文件会被覆盖；出错时只打印异常
	 */
	public static void saveBytesToFile(String path, byte[] data) {
		try (FileOutputStream fos = new FileOutputStream(path)) {
			fos.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
