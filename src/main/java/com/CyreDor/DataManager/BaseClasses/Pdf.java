/*
 * Set once through the constructor and read through getters only, so a changed pdf row is shown by
 * building a new Pdf.
 */
package com.CyreDor.DataManager.BaseClasses;

/**
 * A pdf file that the application stores, as its row holds it.
 */
public class Pdf {
	private long pdfId;

	private String pdfName;

	private String pdfLocation;

	private int pdfTotalPages;

	private long pdfSize;

	/**
	 * The pdf table defaults this to 0 when an insert leaves it out.
	 */
	private int lastAccessedPage;

	/**
	 * A pdf carries a commit flag but, unlike annotations, no delete flag.
	 */
	private boolean isCommit;

	public Pdf(long pdfId, String pdfName, String pdfLocation, int pdfTotalPages, long pdfSize,
			int lastAccessedPage, boolean isCommit) {
		this.pdfId = pdfId;
		this.pdfName = pdfName;
		this.pdfLocation = pdfLocation;
		this.pdfTotalPages = pdfTotalPages;
		this.pdfSize = pdfSize;
		this.lastAccessedPage = lastAccessedPage;
		this.isCommit = isCommit;
	}

	public long getPdfId() {
		return pdfId;
	}

	public String getPdfName() {
		return pdfName;
	}

	public String getPdfLocation() {
		return pdfLocation;
	}

	public int getPdfTotalPages() {
		return pdfTotalPages;
	}

	public long getPdfSize() {
		return pdfSize;
	}

	public int getLastAccessedPage() {
		return lastAccessedPage;
	}

	public boolean getIsCommit() {
		return isCommit;
	}
}
