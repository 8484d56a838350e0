package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Position;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * The operations that every annotation kind shares, on that kind's table. A delete only sets the
 * isDelete flag, so a version can bring the annotation back; deleteAllPermanently removes the rows.
 */
public abstract class AnnotationDataSource<T> extends DataSource {

	/**
	 * Selects the rows that lie on a page of the given pdf.
	 */
	private static final String OF_PDF = COLUMN_PAGE_ID + " IN (SELECT " + COLUMN_PAGE_ID
			+ " FROM " + TABLE_PAGE + " WHERE " + COLUMN_PDF_ID + " = ?)";

	private static final String NOT_DELETED = COLUMN_IS_DELETE + " = 0 AND ";

	private String table;

	public AnnotationDataSource(Context context, String table) {
		super(context);
		this.table = table;
	}

	/**
	 * Turns the current row of a cursor over this kind's table into the annotation.
	 */
	protected abstract T cursorToAnnotation(Cursor cursor);

	/**
	 * Stores the kind's values as a new row of the page and returns it with its new id.
	 */
	protected T insert(Page page, ContentValues values, boolean isCommit, boolean isDelete) {
		values.put(COLUMN_PAGE_ID, page.getPageId());
		values.put(COLUMN_IS_COMMIT, isCommit);
		values.put(COLUMN_IS_DELETE, isDelete);
		long id = database.insertOrThrow(table, null, values);
		return select(COLUMN_ID + " = ?", id).get(0);
	}

	/**
	 * Stores a media annotation (audio, image or video) as a new row of the page.
	 */
	protected T insertMedia(Page page, String mediaLocation, float positionX, float positionY,
			boolean isCommit, boolean isDelete) {
		ContentValues values = positionValues(positionX, positionY);
		values.put(COLUMN_MEDIA_LOCATION, mediaLocation);
		return insert(page, values, isCommit, isDelete);
	}

	/**
	 * The annotations of the pdf that are not deleted.
	 */
	protected List<T> getAll(Pdf pdf) {
		return select(NOT_DELETED + OF_PDF, pdf.getPdfId());
	}

	/**
	 * The annotations of the page that are not deleted.
	 */
	protected List<T> getAll(Page page) {
		return select(NOT_DELETED + COLUMN_PAGE_ID + " = ?", page.getPageId());
	}

	/**
	 * The annotation when it lies on the page, deleted or not, else null.
	 */
	protected T get(long id, Page page) {
		List<T> annotations = select(COLUMN_ID + " = ? AND " + COLUMN_PAGE_ID + " = ?", id, page.getPageId());
		return annotations.isEmpty() ? null : annotations.get(0);
	}

	/**
	 * All annotations of the page, deleted ones too.
	 */
	protected List<T> getCompleteList(Page page) {
		return select(COLUMN_PAGE_ID + " = ?", page.getPageId());
	}

	protected void delete(long id) {
		setFlag(COLUMN_IS_DELETE, true, COLUMN_ID + " = ?", id);
	}

	protected void unDelete(long id) {
		setFlag(COLUMN_IS_DELETE, false, COLUMN_ID + " = ?", id);
	}

	protected void commitAll(Pdf pdf) {
		setFlag(COLUMN_IS_COMMIT, true, OF_PDF, pdf.getPdfId());
	}

	protected void deleteAllPermanently(Pdf pdf) {
		database.delete(table, OF_PDF, new String[] { Long.toString(pdf.getPdfId()) });
	}

	private void setFlag(String column, boolean value, String selection, long selectionArg) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		database.update(table, values, selection, new String[] { Long.toString(selectionArg) });
	}

	private List<T> select(String selection, long... selectionArgs) {
		return query(table, selection, COLUMN_ID, this::cursorToAnnotation, selectionArgs);
	}

	// Values and columns that several kinds share

	protected static ContentValues positionValues(float x, float y) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_POSITION_X, x);
		values.put(COLUMN_POSITION_Y, y);
		return values;
	}

	protected static ContentValues shapeValues(float beginX, float beginY, float endX, float endY) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_BEGIN_X, beginX);
		values.put(COLUMN_BEGIN_Y, beginY);
		values.put(COLUMN_END_X, endX);
		values.put(COLUMN_END_Y, endY);
		return values;
	}

	protected static Position getPosition(Cursor cursor) {
		return new Position(getFloat(cursor, COLUMN_POSITION_X), getFloat(cursor, COLUMN_POSITION_Y));
	}

	protected static Position getBeginPosition(Cursor cursor) {
		return new Position(getFloat(cursor, COLUMN_BEGIN_X), getFloat(cursor, COLUMN_BEGIN_Y));
	}

	protected static Position getEndPosition(Cursor cursor) {
		return new Position(getFloat(cursor, COLUMN_END_X), getFloat(cursor, COLUMN_END_Y));
	}

	protected static boolean getIsCommit(Cursor cursor) {
		return getBoolean(cursor, COLUMN_IS_COMMIT);
	}

	protected static boolean getIsDelete(Cursor cursor) {
		return getBoolean(cursor, COLUMN_IS_DELETE);
	}
}
