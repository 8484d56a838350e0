/*
 * Stores versions of a pdf: a time, a comment and, for each of ten annotation kinds, a string of
 * ids. The short insertVersion stamps the current time and calls the full one, which writes the
 * row and reads it back by its id. cursorToVersion turns rows back into Version objects, keeping
 * the same kind order.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.Shared.Helper;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.sql.Timestamp;
import java.util.List;

/**
 * Managing the Version Control database transaction
 */
public class VersionControlDataSource extends DataSource {

	public VersionControlDataSource(Context context) {
		super(context);
	}

	/**
	 * Stores a version of the pdf made now.
	 */
	public Version insertVersion(String versionComment, Pdf pdf, String audioIds,
			String bookmarkIds, String freeHandIds, String hyperLinkIds, String imageIds,
			String lineIds, String ovalIds, String rectangleIds, String stickyNoteIds,
			String videoIds) {
		return insertVersion(new Helper().getCurrentTimeStamp(), versionComment, pdf, audioIds,
				bookmarkIds, freeHandIds, hyperLinkIds, imageIds, lineIds, ovalIds, rectangleIds,
				stickyNoteIds, videoIds);
	}

	/**
	 * Stores a version of the pdf with the given time, as a restore brings it back.
	 */
	public Version insertVersion(Timestamp timeStamp, String versionComment, Pdf pdf,
			String audioIds, String bookmarkIds, String freeHandIds, String hyperLinkIds,
			String imageIds, String lineIds, String ovalIds, String rectangleIds,
			String stickyNoteIds, String videoIds) {
		// This order, audio through video, must match VERSION_ID_COLUMNS index by index, and it
		// must match the Version constructor's id arguments, which cursorToVersion fills from
		// ids[0] to ids[9].
		String[] ids = { audioIds, bookmarkIds, freeHandIds, hyperLinkIds, imageIds, lineIds,
				ovalIds, rectangleIds, stickyNoteIds, videoIds };
		ContentValues values = new ContentValues();
		values.put(COLUMN_PDF_ID, pdf.getPdfId());
		// The time is stored as milliseconds, and cursorToVersion rebuilds the Timestamp from
		// them, so any nanoseconds below a millisecond are lost.
		values.put(COLUMN_TIME_STAMP, timeStamp.getTime());
		values.put(COLUMN_VERSION_COMMENT, versionComment);
		for (int index = 0; index < ids.length; index++) {
			values.put(VERSION_ID_COLUMNS[index], ids[index]);
		}
		long versionId = database.insertOrThrow(TABLE_VERSION, null, values);
		// The row is read back by COLUMN_ID, so the returned Version holds what the table stored.
		return query(TABLE_VERSION, COLUMN_ID + " = ?", null, this::cursorToVersion, versionId).get(0);
	}

	/**
	 * The versions of the pdf, oldest first.
	 */
	public List<Version> getAllVersion(Pdf pdf) {
		// The versions are sorted by COLUMN_ID, not by their stored time.
		return query(TABLE_VERSION, COLUMN_PDF_ID + " = ?", COLUMN_ID, this::cursorToVersion,
				pdf.getPdfId());
	}

	private Version cursorToVersion(Cursor cursor) {
		// VERSION_ID_COLUMNS must hold at least ten names: with fewer, reading ids[9] below fails,
		// and so does the loop in insertVersion.
		String[] ids = new String[VERSION_ID_COLUMNS.length];
		for (int index = 0; index < ids.length; index++) {
			ids[index] = getString(cursor, VERSION_ID_COLUMNS[index]);
		}
		return new Version(new Timestamp(getLong(cursor, COLUMN_TIME_STAMP)),
				getString(cursor, COLUMN_VERSION_COMMENT), ids[0], ids[1], ids[2], ids[3], ids[4],
				ids[5], ids[6], ids[7], ids[8], ids[9]);
	}
}
