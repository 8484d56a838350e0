package com.CyreDor.CompressionManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks every entry of a zip file into a folder. The folder path ends with a separator, and the
 * entries are files at the top of the zip, as Compress writes them.
 */
public class Decompress {
	private static final int BUFFER_SIZE = 8192;

	private String zipPath;

	private String folder;

	public Decompress(String zipPath, String folder) {
		this.zipPath = zipPath;
		this.folder = folder;
	}

	public void unzip() {
		byte[] buffer = new byte[BUFFER_SIZE];
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				try (OutputStream out = new FileOutputStream(folder + entry.getName())) {
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
