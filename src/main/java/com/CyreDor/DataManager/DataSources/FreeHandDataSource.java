/*
 * Ties AnnotationDataSource to the freeHand table, where a stroke's points live in two text
 * columns. DataSource.open has to run first, as the database field is set only there.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.FreeHand;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the FreeHand database transaction
 */
public class FreeHandDataSource extends AnnotationDataSource<FreeHand> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public FreeHandDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_FREE_HAND);
	}

	/**
	 * The strings are stored as given, with no parsing; keeping their counts of values equal, as
	 * Helper.floatListToString writes them, is the caller's part.
	 */
	public FreeHand insertFreeHand(Page page, String freeHandPositionsXList,
			String freeHandPositionsYList, boolean isCommit, boolean isDelete) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_POSITIONS_X_LIST, freeHandPositionsXList);
		values.put(COLUMN_POSITIONS_Y_LIST, freeHandPositionsYList);
		return insert(page, values, isCommit, isDelete);
	}

	/**
	 * Only strokes not deleted, in id order, from every page of the pdf.
	 */
	public List<FreeHand> getAllFreeHands(Pdf pdf) {
		return getAll(pdf);
	}

	public List<FreeHand> getCompleteFreeHandList(Page page) {
		return getCompleteList(page);
	}

	public void deleteFreeHand(FreeHand freeHand) {
		delete(freeHand.getFreeHandId());
	}

	public void unDeleteFreeHand(long freeHandId) {
		unDelete(freeHandId);
	}

	public void commitAllFreeHand(Pdf pdf) {
		commitAll(pdf);
	}

	/**
	 * Removes the rows on every page of the pdf, deleted or not.
	 */
	public void deleteAllFreeHandPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected FreeHand cursorToAnnotation(Cursor cursor) {
		return new FreeHand(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_POSITIONS_X_LIST),
				getString(cursor, COLUMN_POSITIONS_Y_LIST), getIsCommit(cursor), getIsDelete(cursor));
	}
}
