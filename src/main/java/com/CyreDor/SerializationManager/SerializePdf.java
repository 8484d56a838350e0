package com.CyreDor.SerializationManager;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "pdf")
public class SerializePdf {

	/**
	 * Every scalar element in this class is required: a file missing any of them fails to load,
	 * and a null pdfName fails writing.
	 */
	@Element(name = "pdfName", required = true)
	private String pdfName;
	
	/**
	 * pdfTotalPages and lastAccessedPage are stored as given; nothing here keeps lastAccessedPage
	 * within pdfTotalPages.
	 */
	@Element(name = "pdfTotalPages", required = true)
	private int pdfTotalPages;
	
	@Element(name = "pdfSize", required = true)
	private long pdfSize;
	
	@Element(name = "lastAccessedPage", required = true)
	private int lastAccessedPage;
	
	@Element(name = "isCommit", required = true)
	private boolean isCommit;
	
	/**
	 * The XML name is screeHeight, not screenHeight. Files are read and written with that
	 * spelling, so changing it stops existing files from loading.
	 */
	@Element(name = "screeHeight", required = true)
	private float screenHeight;
	
	@Element(name = "screenWidth", required = true)
	private float screenWidth;

	/**
	 * Pages and versions are inline and optional: <page> and <version> entries sit directly under
	 * <pdf>, and when none are present the lists read back as null.
	 */
	@ElementList(inline = true, required = false)
	private List<SerializePage> pages;

	@ElementList(inline = true, required = false)
	private List<SerializeVersion> versions;

	public SerializePdf() {

	}

	/**
	 * @param pdfName the pdfName to set
	 */
	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}

	/**
	 * @return the pdfName
	 */
	public String getPdfName() {
		return this.pdfName;
	}

	/**
	 * @param pdfTotalPages the pdfTotalPages to set
	 */
	public void setPdfTotalPages(int pdfTotalPages) {
		this.pdfTotalPages = pdfTotalPages;
	}

	/**
	 * @return the pdfTotalPages
	 */
	public int getPdfTotalPages() {
		return this.pdfTotalPages;
	}

	/**
	 * @param pdfSize the pdfSize to set
	 */
	public void setPdfSize(long pdfSize) {
		this.pdfSize = pdfSize;
	}

	/**
	 * @return the pdfSize
	 */
	public long getPdfSize() {
		return this.pdfSize;
	}

	/**
	 * @param lastAccessedPage the lastAccessedPage to set
	 */
	public void setLastAccessedPage(int lastAccessedPage) {
		this.lastAccessedPage = lastAccessedPage;
	}

	/**
	 * @return the lastAccessedPage
	 */
	public int getLastAccessedPage() {
		return this.lastAccessedPage;
	}

	/**
	 * @return the isCommit
	 */
	public boolean getIsCommit() {
		return isCommit;
	}

	/**
	 * @param isCommit the isCommit to set
	 */
	public void setIsCommit(boolean isCommit) {
		this.isCommit = isCommit;
	}

	/**
	 * @return the screenHeight
	 */
	public float getScreenHeight() {
		return screenHeight;
	}

	/**
	 * @param screenHeight the screenHeight to set
	 */
	public void setScreenHeight(float screenHeight) {
		this.screenHeight = screenHeight;
	}
	/**
	 * @return the screenWidth
	 */
	public float getScreenWidth() {
		return screenWidth;
	}

	/**
	 * @param screenWidth the screenWidth to set
	 */
	public void setScreenWidth(float screenWidth) {
		this.screenWidth = screenWidth;
	}


	/**
	 * @param pages the pages to set
	 */
	public void setPages(List<SerializePage> pages) {
		this.pages = pages;
	}

	/**
	 * @return the pages
	 */
	public List<SerializePage> getPages() {
		return this.pages;
	}

	/**
	 * @param versions the versions to set
	 */
	public void setVersions(List<SerializeVersion> versions) {
		this.versions = versions;
	}

	/**
	 * @return the versions
	 */
	public List<SerializeVersion> getVersions() {
		return this.versions;
	}

}
