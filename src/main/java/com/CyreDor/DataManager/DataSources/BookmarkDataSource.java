/*
 * Ties AnnotationDataSource to the bookmark table, where a bookmark's only own value is its
 * comment. The database field is set only by DataSource.open, which has to be called before any
 * method here.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Bookmark;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Bookmark database transaction
 */
public class BookmarkDataSource extends AnnotationDataSource<Bookmark> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public BookmarkDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_BOOKMARK);
	}

	/**
	 * A null comment fails the NOT NULL column, and insertOrThrow then throws instead of returning
	 * a row.
	 */
	public Bookmark insertBookmark(Page page, String bookmarkComment, boolean isCommit,
			boolean isDelete) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_COMMENT, bookmarkComment);
		return insert(page, values, isCommit, isDelete);
	}

	/**
	 * Only bookmarks not deleted, in id order, from all pages of the pdf.
	 */
	public List<Bookmark> getAllBookmarks(Pdf pdf) {
		return getAll(pdf);
	}

	/**
	 * Deleted bookmarks are included too, in id order.
	 */
	public List<Bookmark> getCompleteBookmarkList(Page page) {
		return getCompleteList(page);
	}

	public void deleteBookmark(Bookmark bookmark) {
		delete(bookmark.getBookmarkId());
	}

	public void unDeleteBookmark(long bookmarkId) {
		unDelete(bookmarkId);
	}

	public void commitAllBookmark(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllBookmarkPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Bookmark cursorToAnnotation(Cursor cursor) {
		// Builds the Bookmark from the current row; columns are found by name, so their order in
		// the table does not matter.
		return new Bookmark(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_COMMENT),
				getIsCommit(cursor), getIsDelete(cursor));
	}
}
