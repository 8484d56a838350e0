/*
 * Writes and reads pdf rows: name, location, page count, size, last accessed page and a commit
 * flag. Every update and delete matches on the pdf id through BY_ID, and insertPdf reads its new
 * row back, so the returned Pdf holds what the table stored.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the PDF database transaction
 */
public class PdfDataSource extends DataSource {

	/**
	 * A shared where clause; each user binds the pdf id as its single argument.
	 */
	private static final String BY_ID = COLUMN_PDF_ID + " = ?";

	public PdfDataSource(Context context) {
		super(context);
	}

	public Pdf insertPdf(String pdfName, String pdfLocation, int pdfTotalPages, long pdfSize,
			boolean isCommit) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_PDF_NAME, pdfName);
		values.put(COLUMN_PDF_LOCATION, pdfLocation);
		values.put(COLUMN_PDF_TOTAL_PAGES, pdfTotalPages);
		values.put(COLUMN_PDF_SIZE, pdfSize);
		values.put(COLUMN_IS_COMMIT, isCommit);
		long pdfId = database.insertOrThrow(TABLE_PDF, null, values);
		// The row is read back instead of building a Pdf from the arguments, so columns the insert
		// leaves out, such as the last accessed page, come from the table.
		return query(TABLE_PDF, BY_ID, null, this::cursorToPdf, pdfId).get(0);
	}

	public void setLastAccessedPage(Pdf pdf, int lastAccessedPage) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_LAST_ACCESSED_PAGE, lastAccessedPage);
		update(pdf, values);
	}

	public List<Pdf> getAllPdf() {
		// There is no filter; the pdfs come back ordered by their id.
		return query(TABLE_PDF, null, COLUMN_PDF_ID, this::cursorToPdf);
	}

	public void commitPdf(Pdf pdf) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_IS_COMMIT, true);
		update(pdf, values);
	}

	/**
	 * Removes the pdf's row and its versions. Its pages and annotations have their own data
	 * sources, which remove them first.
	 */
	public void deleteAllPdfPermanently(Pdf pdf) {
		String[] args = { Long.toString(pdf.getPdfId()) };
		// Both deletes bind the same one-element id array.
		database.delete(TABLE_VERSION, BY_ID, args);
		database.delete(TABLE_PDF, BY_ID, args);
	}

	private void update(Pdf pdf, ContentValues values) {
		// For an id that has no row, update changes nothing and raises no error.
		database.update(TABLE_PDF, values, BY_ID, new String[] { Long.toString(pdf.getPdfId()) });
	}

	private Pdf cursorToPdf(Cursor cursor) {
		return new Pdf(getLong(cursor, COLUMN_PDF_ID), getString(cursor, COLUMN_PDF_NAME),
				getString(cursor, COLUMN_PDF_LOCATION), getInt(cursor, COLUMN_PDF_TOTAL_PAGES),
				getLong(cursor, COLUMN_PDF_SIZE), getInt(cursor, COLUMN_LAST_ACCESSED_PAGE),
				getBoolean(cursor, COLUMN_IS_COMMIT));
	}
}
