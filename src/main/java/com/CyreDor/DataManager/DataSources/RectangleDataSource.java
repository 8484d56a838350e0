/*
 * Keeps rectangles in the rectangle table through inherited AnnotationDataSource methods, with the
 * same set of methods as OvalDataSource: per-pdf, per-page and complete page lists, a lookup by id
 * and page, delete and undelete, commit, and permanent removal per pdf.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Rectangle;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Rectangle database transaction
 */
public class RectangleDataSource extends AnnotationDataSource<Rectangle> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public RectangleDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_RECTANGLE);
	}

	public Rectangle insertRectangle(Page page, Rect rectangle, boolean isCommit, boolean isDelete) {
		// The int corners of the Rect widen to floats in left, top, right, bottom order, so
		// Rect(50, 20, 110, 80) is stored as begin (50, 20) and end (110, 80). cursorToAnnotation
		// returns these as the begin and end positions.
		return insert(page, shapeValues(rectangle.left, rectangle.top, rectangle.right,
				rectangle.bottom), isCommit, isDelete);
	}

	public List<Rectangle> getAllRectangles(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Rectangle> getAllRectangles(Page page) {
		return getAll(page);
	}

	public Rectangle getRectangle(long rectangleId, Page page) {
		// Both the id and the page select the rectangle.
		return get(rectangleId, page);
	}

	public List<Rectangle> getCompleteRectangleList(Page page) {
		return getCompleteList(page);
	}

	public void deleteRectangle(Rectangle rectangle) {
		delete(rectangle.getRectangleId());
	}

	public void unDeleteRectangle(long rectangleId) {
		unDelete(rectangleId);
	}

	public void commitAllRectangle(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllrectanglePermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Rectangle cursorToAnnotation(Cursor cursor) {
		return new Rectangle(getLong(cursor, COLUMN_ID), getBeginPosition(cursor),
				getEndPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
