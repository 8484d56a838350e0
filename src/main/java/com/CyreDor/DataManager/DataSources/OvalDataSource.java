/*
 * Keeps ovals, stored as their bounding box, in the oval table through inherited
 * AnnotationDataSource methods. Besides the per-pdf list and the complete page list, it offers a
 * plain per-page list and a lookup of one oval by id and page.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;

import com.CyreDor.DataManager.BaseClasses.Oval;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Oval database transaction
 */
public class OvalDataSource extends AnnotationDataSource<Oval> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public OvalDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_OVAL);
	}

	public Oval insertOval(Page page, RectF oval, boolean isCommit, boolean isDelete) {
		// The box is stored in the same order as a line's two points: RectF(50, 20, 110, 80) is
		// stored as begin (50, 20) and end (110, 80).
		return insert(page, shapeValues(oval.left, oval.top, oval.right, oval.bottom), isCommit,
				isDelete);
	}

	public List<Oval> getAllOvals(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Oval> getAllOvals(Page page) {
		return getAll(page);
	}

	public Oval getOval(long ovalId, Page page) {
		// The oval must match both its id and its page.
		return get(ovalId, page);
	}

	public List<Oval> getCompleteOvalList(Page page) {
		return getCompleteList(page);
	}

	public void deleteOval(Oval oval) {
		delete(oval.getOvalId());
	}

	public void unDeleteOval(long ovalId) {
		unDelete(ovalId);
	}

	public void commitAllOval(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllOvalPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Oval cursorToAnnotation(Cursor cursor) {
		return new Oval(getLong(cursor, COLUMN_ID), getBeginPosition(cursor),
				getEndPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
