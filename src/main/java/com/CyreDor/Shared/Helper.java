package com.CyreDor.Shared;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// This class has all the generic helper functions
public class Helper {
	// To refine paths which has file:// in them
	public String pathRefiner(String path) {
		String tempPath;
		if (path.startsWith("file://"))
			tempPath = path.substring(7);
		else
			tempPath = path;
		return tempPath;
	}

	// to get filename (along with extension) from a whole path
	public String getFileFromPath(String path) {
		String[] filePath = path.split("/");
		String fileName = filePath[filePath.length - 1];
		return fileName;
	}

	// to get the name of the folder containing the file from a whole path
		public String getFolderFromFilePath(String path) {
			String[] filePath = path.split("/");
			// Needs at least one slash, or the index is -1 and this throws. "/sdcard/X/a.pdf"
			// gives "X".
			String fileName = filePath[filePath.length - 2];
			return fileName;
		}

	// to return folder name of the pdf zip file
	public String getFolderFromFileName(String fileName) {
		// Assumes a four-character extension, so "book.zip" gives "book". A name under four
		// characters throws.
		return fileName.substring(0,fileName.length()-4);
	}

	// Check functions to know about a particular extension type
	public boolean isZip(String filename) {
		if (filename.endsWith(".zip"))
			return true;
		else
			return false;
	}

	public boolean isPdf(String filename) {
		if (filename.endsWith(".pdf"))
			return true;
		else
			return false;
	}

	public boolean isVideo(String filename) {
		if (filename.endsWith(".mp4") || filename.endsWith(".3gp"))
			return true;
		else
			return false;
	}

	public boolean isAudio(String filename) {
		if (filename.endsWith(".mp3") || filename.endsWith(".3gpp"))
			return true;
		else
			return false;
	}

	public boolean isImage(String filename) {
		// Matching is case-sensitive, and JPG is the only upper-case form accepted.
		if (filename.endsWith(".jpg") || filename.endsWith(".png")
				|| filename.endsWith(".jpeg") || filename.endsWith(".JPG"))
			return true;
		else
			return false;
	}

	public boolean isXml(String filename) {
		if (filename.endsWith(".xml"))
			return true;
		else
			return false;
	}

	// Float list -> a string separated by commas
	public String floatListToString(List<Float> floatList) {
		// An empty list throws here. [1.0, 2.5] gives "1.0,2.5", which stringToFloatList reads
		// back.
		String floatToStr = Float.toString(floatList.get(0));
		for (int i = 1; i < floatList.size(); i++)
			floatToStr += "," + Float.toString(floatList.get(i));
		return floatToStr;
	}

	// A string separated by commas -> List
	public List<Float> stringToFloatList(String str) {
		// An empty string splits to one empty piece, and parseFloat then throws.
		String stringList[] = str.split(",");
		List<Float> floatList = new ArrayList<Float>();
		for (int i = 0; i < stringList.length; i++) {
			floatList.add(Float.parseFloat(stringList[i]));
		}
		return floatList;
	}

	// Creates a folder inside the default pdf folder
	public String createFolder(String folderName) {
		boolean result = true;
		String folderPath = Constants.DEFAULT_PDF_FOLDER_PATH + folderName
				+ "/";
		File curFolder = new File(folderPath);
		// mkdir makes only the last level, so the default PDF folder must already exist. An
		// existing folder counts as success.
		if (!curFolder.exists())
			result = curFolder.mkdir();
		if (!result) {
			folderPath = Constants.FOLDER_NOT_CREATED_ERROR;
		}
		return folderPath;
	}

	// Deletes a folder along with the files directly inside it
	public void deleteFolder(String folderPath) {
		File folder = new File(folderPath);
		if (folder.isDirectory()) {
			String[] childer = folder.list();
			// Not recursive: a non-empty subfolder fails to delete, and then the folder itself
			// also stays.
			for (int i = 0; i < childer.length; i++) {
				new File(folder, childer[i]).delete();
			}
			folder.delete();
		}
	}

	// Function for copying a file from "src" location to "dst" location
	public void copyFile(File src, File dst) throws IOException {
		FileChannel inChannel = new FileInputStream(src).getChannel();
		FileChannel outChannel = null;
		try {
			outChannel = new FileOutputStream(dst).getChannel();
			inChannel.transferTo(0, inChannel.size(), outChannel);
		} finally {
			if (inChannel != null)
				inChannel.close();
			if (outChannel != null)
				outChannel.close();
		}
	}

	// Deletes a file at a given location
	public boolean deleteFile(String fileLocation) {
		File file = new File(fileLocation);
		return file.delete();
	}

	// Get New Ids which are generated for a version
	public String getNewIdsForVersion(List<String> oldIds,
			List<String> newIds, List<String> idsFromVersion) {
		// oldIds and newIds are parallel lists. The first entry of idsFromVersion is skipped and
		// always written as "0". For example, oldIds [a,b], newIds [x,y] and idsFromVersion
		// [0,b,a] give "0,y,x". An id not found in oldIds is dropped.
		String newIdsForVersion = "0";
		for (int i = 1; i < idsFromVersion.size(); i++)
			for (int j = 0; j < oldIds.size(); j++)
				if (idsFromVersion.get(i).equals(oldIds.get(j)))
					newIdsForVersion = newIdsForVersion + ","
							+ newIds.get(j);
		return newIdsForVersion;
	}

	// Gets the current timeStamp
	public Timestamp getCurrentTimeStamp() {
		Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());
		return currentTimeStamp;
	}

	public int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		final int height = options.outHeight;
		final int width = options.outWidth;
		// Halves both sides first, then doubles the power-of-two factor while both still exceed
		// the request. For 4000x3000 asked for 500x500, the ratios 2000 and 1500 give 4, so the
		// decode is 1000x750.
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = height / 2;
			final int widthRatio = width / 2;
			while (heightRatio / inSampleSize > reqHeight
					&& widthRatio / inSampleSize > reqWidth)
				inSampleSize *= 2;
		}
		return inSampleSize;
	}

	public Bitmap decodeSampledBitmapFromResource(String photoPath,
			int reqWidth, int reqHeight) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass only reads the image dimensions
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photoPath, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		// Must be reset, or the second decode also reads only the bounds and returns no bitmap.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(photoPath, options);
	}

}
