/*
 * XML bean for a bookmark element: id, comment and inherited flags. Unlike the positioned
 * annotations, it stores no coordinates.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="bookmark")
public class SerializeBookmark extends SerializeBaseClass {

	/**
	 * Copied directly from the bookmark's comment in Serialize.
	 */
	@Element(name="bookmarkComment", required=true)
	private String bookmarkComment;
	@Element(name="bookmarkId", required=true)
	private long bookmarkId;
	
	public long getBookmarkId() {
		return bookmarkId;
	}
	public void setBookmarkId(long bookmarkId) {
		this.bookmarkId = bookmarkId;
	}
	public String getBookmarkComment() {
		return bookmarkComment;
	}
	public void setBookmarkComment(String bookmarkComment) {
		this.bookmarkComment = bookmarkComment;
	}
	
}
