package com.CyreDor.DataManager.BaseClasses;

/**
 * One page of a pdf. The annotations of the page refer to it by its id, which PageDataSource
 * gives it when the page is inserted.
 */
public class Page {
	private long pageId;

	private long pdfId;

	private int pageNumber;

	public Page() {
	}

	public long getPageId() {
		return pageId;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public long getPdfId() {
		return pdfId;
	}

	public void setPdfId(long pdfId) {
		this.pdfId = pdfId;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}
