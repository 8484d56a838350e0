package com.CyreDor.SerializationManager;

import java.sql.Timestamp;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One <version> element, listed inline under <pdf>. The timestamp and comment are attributes on
 * it; the id strings are child elements.
 */
@Root(name = "version")
public class SerializeVersion {
	
	/**
	 * Required attribute: a null timestamp fails writing, and a version without it fails to load.
	 */
	@Attribute(name = "timeStamp", required = true)
	private Timestamp timestamp;
	
	/**
	 * Required attribute, so a null comment fails writing.
	 */
	@Attribute(name = "versionComment", required = true)
	private String  versionComment;

	/**
	 * Each kind of entry has its own id string. All are required, so each must be non-null when
	 * writing, even for kinds with no entries, and a missing one fails reading. Nothing in this
	 * class parses or checks the strings.
	 */
	@Element(name = "lineIds", required = true)
	private String lineIds;

	@Element(name = "rectangleIds", required = true)
	private String rectangleIds;

	@Element(name = "ovalIds", required = true)
	private String ovalIds;

	@Element(name = "bookmarkIds", required = true)
	private String bookmarkIds;

	@Element(name = "freeHandIds", required = true)
	private String freeHandIds;

	@Element(name = "hyperLinkIds", required = true)
	private String hyperLinkIds;

	@Element(name = "imageIds", required = true)
	private String imageIds;

	@Element(name = "videoIds", required = true)
	private String videoIds;

	@Element(name = "audioIds", required = true)
	private String audioIds;

	@Element(name = "stickyNoteIds", required = true)
	private String stickyNoteIds;

	public SerializeVersion() {

	}
	
	/**
	 * Returns the stored Timestamp itself, not a copy; changing it changes this version.
	 */
	public Timestamp getTimestamp()
	{
		return timestamp;
	}
	
	public void setTimestamp(Timestamp timestamp)
	{
		this.timestamp = timestamp;
	}
	
	public String getVersionComment()
	{
		return versionComment;
	}
	
	public void setVersionComment(String versionComment)
	{
		this.versionComment = versionComment;
	}

	/**
	 * @return the audioIds
	 */
	public String getAudioIds() {
		return audioIds;
	}

	/**
	 * @param audioIds the audioIds to set
	 */
	public void setAudioIds(String audioIds) {
		this.audioIds = audioIds;
	}

	/**
	 * @return the bookmarkIds
	 */
	public String getBookmarkIds() {
		return bookmarkIds;
	}

	/**
	 * @param bookmarkIds the bookmarkIds to set
	 */
	public void setBookmarkIds(String bookmarkIds) {
		this.bookmarkIds = bookmarkIds;
	}

	/**
	 * @return the freeHandIds
	 */
	public String getFreeHandIds() {
		return freeHandIds;
	}

	/**
	 * @param freeHandIds the freeHandIds to set
	 */
	public void setFreeHandIds(String freeHandIds) {
		this.freeHandIds = freeHandIds;
	}

	/**
	 * @return the hyperLinkIds
	 */
	public String getHyperLinkIds() {
		return hyperLinkIds;
	}

	/**
	 * @param hyperLinkIds the hyperLinkIds to set
	 */
	public void setHyperLinkIds(String hyperLinkIds) {
		this.hyperLinkIds = hyperLinkIds;
	}

	/**
	 * @return the imageIds
	 */
	public String getImageIds() {
		return imageIds;
	}

	/**
	 * @param imageIds the imageIds to set
	 */
	public void setImageIds(String imageIds) {
		this.imageIds = imageIds;
	}

	/**
	 * @return the lineIds
	 */
	public String getLineIds() {
		return lineIds;
	}

	/**
	 * @param lineIds the lineIds to set
	 */
	public void setLineIds(String lineIds) {
		this.lineIds = lineIds;
	}

	/**
	 * @return the ovalIds
	 */
	public String getOvalIds() {
		return ovalIds;
	}

	/**
	 * @param ovalIds the ovalIds to set
	 */
	public void setOvalIds(String ovalIds) {
		this.ovalIds = ovalIds;
	}

	/**
	 * @return the rectangleIds
	 */
	public String getRectangleIds() {
		return rectangleIds;
	}

	/**
	 * @param rectangleIds the rectangleIds to set
	 */
	public void setRectangleIds(String rectangleIds) {
		this.rectangleIds = rectangleIds;
	}

	/**
	 * @return the stickyNoteIds
	 */
	public String getStickyNoteIds() {
		return stickyNoteIds;
	}

	/**
	 * @param stickyNoteIds the stickyNoteIds to set
	 */
	public void setStickyNoteIds(String stickyNoteIds) {
		this.stickyNoteIds = stickyNoteIds;
	}

	/**
	 * @return the videoIds
	 */
	public String getVideoIds() {
		return videoIds;
	}

	/**
	 * @param videoIds the videoIds to set
	 */
	public void setVideoIds(String videoIds) {
		this.videoIds = videoIds;
	}

}
