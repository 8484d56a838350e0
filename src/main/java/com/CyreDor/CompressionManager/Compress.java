package com.CyreDor.CompressionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.CyreDor.Shared.Helper;

/**
 * Packs a list of files into one zip file. Each entry is named by its file's name alone, so the
 * files lie at the top of the zip.
 */
public class Compress {
	private static final int BUFFER_SIZE = 8192;

	private String[] files;

	private String zipPath;

	public Compress(String[] files, String zipPath) {
		this.files = files;
		this.zipPath = zipPath;
	}

	/**
	 * @return false if a file could not be read or the zip could not be written; no zip is left then.
	 */
	public boolean zip() {
		Helper helper = new Helper();
		byte[] buffer = new byte[BUFFER_SIZE];
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(helper.getFileFromPath(file)));
				try (InputStream in = new FileInputStream(file)) {
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				}
				out.closeEntry();
			}
		} catch (IOException e) {
			e.printStackTrace();
			new File(zipPath).delete();
			return false;
		}
		return true;
	}
}
