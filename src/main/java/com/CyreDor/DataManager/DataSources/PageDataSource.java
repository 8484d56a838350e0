/*
 * Writes and reads page rows, each a pdf id and a page number, directly on the inherited database
 * rather than through the annotation base class. query maps each row to a Page through
 * cursorToPage.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Page database transaction
 */
public class PageDataSource extends DataSource {

	public PageDataSource(Context context) {
		super(context);
	}

	/**
	 * Stores the page and returns it with its new id.
	 */
	public Page insertPage(Page page) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_PDF_ID, page.getPdfId());
		values.put(COLUMN_PAGE_NUMBER, page.getPageNumber());
		// insertOrThrow throws instead of returning -1, so the id set here is the new row's id;
		// the same Page object is returned.
		page.setPageId(database.insertOrThrow(TABLE_PAGE, null, values));
		return page;
	}

	/**
	 * The pages of the pdf, by page number.
	 */
	public List<Page> getAllPages(Pdf pdf) {
		// The pdf id binds the single ? placeholder.
		return query(TABLE_PAGE, COLUMN_PDF_ID + " = ?", COLUMN_PAGE_NUMBER, this::cursorToPage,
				pdf.getPdfId());
	}

	public void deleteAllPagePermanently(Pdf pdf) {
		database.delete(TABLE_PAGE, COLUMN_PDF_ID + " = ?", new String[] { Long.toString(pdf.getPdfId()) });
	}

	private Page cursorToPage(Cursor cursor) {
		Page page = new Page();
		page.setPageId(getLong(cursor, COLUMN_PAGE_ID));
		page.setPdfId(getLong(cursor, COLUMN_PDF_ID));
		page.setPageNumber(getInt(cursor, COLUMN_PAGE_NUMBER));
		return page;
	}
}
