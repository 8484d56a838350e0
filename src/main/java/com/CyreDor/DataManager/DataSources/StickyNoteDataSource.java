/*
 * Keeps sticky notes, a comment at a point on a page, in the sticky note table through inherited
 * AnnotationDataSource methods. insertStickyNote adds the comment to the position values, and
 * cursorToAnnotation reads the same COLUMN_COMMENT back. The class also offers a per-page list and
 * a lookup by id and page.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.StickyNote;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the StickyNote database transaction
 */
public class StickyNoteDataSource extends AnnotationDataSource<StickyNote> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public StickyNoteDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_STICKY_NOTE);
	}

	public StickyNote insertStickyNote(Page page, float stickyNotePositionX,
			float stickyNotePositionY, String stickyNoteComment, boolean isCommit, boolean isDelete) {
		// The position values come first, then the comment, so insert receives both in one set of
		// columns.
		ContentValues values = positionValues(stickyNotePositionX, stickyNotePositionY);
		values.put(COLUMN_COMMENT, stickyNoteComment);
		return insert(page, values, isCommit, isDelete);
	}

	public List<StickyNote> getAllStickyNotes(Pdf pdf) {
		return getAll(pdf);
	}

	public List<StickyNote> getAllStickyNotes(Page page) {
		return getAll(page);
	}

	public StickyNote getStickyNote(long stickyNoteId, Page page) {
		// The note must match both the id and the page.
		return get(stickyNoteId, page);
	}

	public List<StickyNote> getCompleteStickyNoteList(Page page) {
		return getCompleteList(page);
	}

	public void deleteStickyNote(StickyNote stickyNote) {
		delete(stickyNote.getStickyNoteId());
	}

	public void unDeleteStickyNote(long stickyNoteId) {
		unDelete(stickyNoteId);
	}

	public void commitAllStickyNote(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllStickyNotePermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected StickyNote cursorToAnnotation(Cursor cursor) {
		// Unlike HyperLink, the position comes before the text here: id, position, comment, commit
		// flag, delete flag.
		return new StickyNote(getLong(cursor, COLUMN_ID), getPosition(cursor),
				getString(cursor, COLUMN_COMMENT), getIsCommit(cursor), getIsDelete(cursor));
	}
}
