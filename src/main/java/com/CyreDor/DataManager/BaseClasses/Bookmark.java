/*
 * A bookmark annotation that carries the id of its bookmark row and the comment stored with it.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Bookmark extends AnnotationBaseClass {
	private long bookmarkId;

	/**
	 * Read from the NOT NULL comment column.
	 */
	private String bookmarkComment;

	public Bookmark(long bookmarkId, String bookmarkComment, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.bookmarkId = bookmarkId;
		this.bookmarkComment = bookmarkComment;
	}

	public long getBookmarkId() {
		return bookmarkId;
	}

	public String getBookmarkComment() {
		return bookmarkComment;
	}
}
