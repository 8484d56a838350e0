/*
 * Keeps line annotations, a begin and an end point on a page, in the line table through inherited
 * AnnotationDataSource methods. insertLine flattens the two positions into shape values, and
 * cursorToAnnotation rebuilds them as begin and end positions.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Line;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Position;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Line database transaction
 */
public class LineDataSource extends AnnotationDataSource<Line> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public LineDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_LINE);
	}

	public Line insertLine(Page page, Position beginPosition, Position endPosition,
			boolean isCommit, boolean isDelete) {
		// The four values go in begin x, begin y, end x, end y order; a line from (10, 20) to (30,
		// 40) is stored as shapeValues(10, 20, 30, 40).
		return insert(page, shapeValues(beginPosition.getX(), beginPosition.getY(),
				endPosition.getX(), endPosition.getY()), isCommit, isDelete);
	}

	public List<Line> getAllLines(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Line> getCompleteLineList(Page page) {
		return getCompleteList(page);
	}

	public void deleteLine(Line line) {
		delete(line.getLineId());
	}

	public void unDeleteLine(long lineId) {
		unDelete(lineId);
	}

	public void commitAllLine(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllLinePermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Line cursorToAnnotation(Cursor cursor) {
		// Begin and end are read in the constructor's order, the same order in which insertLine
		// wrote them.
		return new Line(getLong(cursor, COLUMN_ID), getBeginPosition(cursor),
				getEndPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
