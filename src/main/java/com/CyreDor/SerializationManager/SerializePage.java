package com.CyreDor.SerializationManager;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Every list here is inline, so entries sit directly under <page> with no wrapper element, and
 * each list picks out its entries by their root element name. Two entry classes sharing a root
 * name would make them indistinguishable. All lists are optional: a page with no entries of a kind
 * reads back with that list null, not empty, so these getters can return null.
 */
@Root(name = "page")
public class SerializePage {

	/*elements field objects*/
	@ElementList(inline = true, required = false)
	private List<SerializeAudio> audios;
	
	@ElementList(inline = true, required = false)
	private List<SerializeBookmark> bookmarks;
	
	@ElementList(inline = true, required = false)
	private List<SerializeFreeHand> freeHands;
	
	@ElementList(inline = true, required = false)
	private List<SerializeHyperLink> hyperLinks;
	
	@ElementList(inline = true, required = false)
	private List<SerializeImage> images;
	
	@ElementList(inline = true, required = false)
	private List<SerializeLine> lines;
	
	@ElementList(inline = true, required = false)
	private List<SerializeOval> ovals;
	
	@ElementList(inline = true, required = false)
	private List<SerializeRectangle> rectangles;
	
	@ElementList(inline = true, required = false)
	private List<SerializeStickyNote> stickyNotes;
	
	@ElementList(inline = true, required = false)
	private List<SerializeVideo> videos;

	public SerializePage() {

	}
	
	/**
	 * Written as a pageNumber attribute on <page>, not a child element. Required, so a page
	 * without it fails to load.
	 */
	@Attribute(name = "pageNumber" , required = true)
	private int pageNumber;

	/**
	 * @param pageNumber the pageNumber to set
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	
	public int getPageNumber()
	{
		return pageNumber;
	}
	

	/**
	 * @param audios the audios to set
	 */
	public void setAudios(List<SerializeAudio> audios) {
		// The list is stored as given, not copied; later changes to it show up when this page is
		// written.
		this.audios = audios;
	}

	/**
	 * @return the audios
	 */
	public List<SerializeAudio> getAudios() {
		return this.audios;
	}

	/**
	 * @param bookmarks the bookmarks to set
	 */
	public void setBookmarks(List<SerializeBookmark> bookmarks) {
		this.bookmarks = bookmarks;
	}

	/**
	 * @return the bookmarks
	 */
	public List<SerializeBookmark> getBookmarks() {
		return this.bookmarks;
	}

	/**
	 * @return the freeHands
	 */
	public List<SerializeFreeHand> getFreeHands() {
		return freeHands;
	}

	/**
	 * @param freeHands the freeHands to set
	 */
	public void setFreeHands(List<SerializeFreeHand> freeHands) {
		this.freeHands = freeHands;
	}

	/**
	 * @param hyperLinks the hyperLinks to set
	 */
	public void setHyperLinks(List<SerializeHyperLink> hyperLinks) {
		this.hyperLinks = hyperLinks;
	}

	/**
	 * @return the hyperLinks
	 */
	public List<SerializeHyperLink> getHyperLinks() {
		return this.hyperLinks;
	}

	/**
	 * @param images the images to set
	 */
	public void setImages(List<SerializeImage> images) {
		this.images = images;
	}

	/**
	 * @return the images
	 */
	public List<SerializeImage> getImages() {
		return this.images;
	}

	/**
	 * @param lines the lines to set
	 */
	public void setLines(List<SerializeLine> lines) {
		this.lines = lines;
	}

	/**
	 * @return the lines
	 */
	public List<SerializeLine> getLines() {
		return this.lines;
	}

	/**
	 * @return the ovals
	 */
	public List<SerializeOval> getOvals() {
		return ovals;
	}

	/**
	 * @param ovals the ovals to set
	 */
	public void setOvals(List<SerializeOval> ovals) {
		this.ovals = ovals;
	}

	/**
	 * @return the rectangles
	 */
	public List<SerializeRectangle> getRectangles() {
		return rectangles;
	}

	/**
	 * @param rectangles the rectangles to set
	 */
	public void setRectangles(List<SerializeRectangle> rectangles) {
		this.rectangles = rectangles;
	}

	/**
	 * @return the stickyNotes
	 */
	public List<SerializeStickyNote> getStickyNotes() {
		return stickyNotes;
	}

	/**
	 * @param stickyNotes the stickyNotes to set
	 */
	public void setStickyNotes(List<SerializeStickyNote> stickyNotes) {
		this.stickyNotes = stickyNotes;
	}

	/**
	 * @return the videos
	 */
	public List<SerializeVideo> getVideos() {
		return videos;
	}

	/**
	 * @param videos the videos to set
	 */
	public void setVideos(List<SerializeVideo> videos) {
		this.videos = videos;
	}

}
