/*
 * Keeps hyperlink annotations, each a point on a page plus a url, in the hyperlink table. Every
 * public method forwards to an inherited AnnotationDataSource method; the class itself only adds
 * the url column on insert and rebuilds a HyperLink from a row in cursorToAnnotation. Unlike the
 * oval and sticky note sources, it has no per-page list or single lookup.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.HyperLink;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the HyperLink database transaction
 */
public class HyperLinkDataSource extends AnnotationDataSource<HyperLink> {

	/**
	 * SettingsActivity hands in the analysis data source; this data source records nothing in it.
	 */
	public HyperLinkDataSource(Context context,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		// The table name given here is the only per-kind setting passed to the base class.
		super(context, TABLE_HYPER_LINK);
	}

	public HyperLink insertHyperLink(Page page, float hyperLinkPositionX, float hyperLinkPositionY,
			String hyperLinkUrl, boolean isCommit, boolean isDelete) {
		// The url is added to the position values, so insert gets both in one set of columns.
		ContentValues values = positionValues(hyperLinkPositionX, hyperLinkPositionY);
		values.put(COLUMN_URL, hyperLinkUrl);
		return insert(page, values, isCommit, isDelete);
	}

	public List<HyperLink> getAllHyperLinks(Pdf pdf) {
		return getAll(pdf);
	}

	public List<HyperLink> getCompleteHyperLinkList(Page page) {
		return getCompleteList(page);
	}

	public void deleteHyperLink(HyperLink hyperLink) {
		delete(hyperLink.getHyperLinkId());
	}

	public void unDeleteHyperLink(long hyperLinkId) {
		unDelete(hyperLinkId);
	}

	public void commitAllHyperLink(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllHyperLinkPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected HyperLink cursorToAnnotation(Cursor cursor) {
		// Reads the url from the same COLUMN_URL that insertHyperLink writes, in the HyperLink
		// constructor's order: id, url, position, commit flag, delete flag.
		return new HyperLink(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_URL),
				getPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
