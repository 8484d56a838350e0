/*
 * A sticky-note annotation: a comment pinned at one point of its page, with the id of its
 * stickyNote row.
 */
package com.CyreDor.DataManager.BaseClasses;

public class StickyNote extends AnnotationBaseClass {
	private long stickyNoteId;

	private Position position;

	/**
	 * Shares the comment column name with bookmarks, but lives in the stickyNote table.
	 */
	private String stickyNoteComment;

	public StickyNote(long stickyNoteId, Position position, String stickyNoteComment, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.stickyNoteId = stickyNoteId;
		this.position = position;
		this.stickyNoteComment = stickyNoteComment;
	}

	public long getStickyNoteId() {
		return stickyNoteId;
	}

	public Position getPosition() {
		return position;
	}

	public String getStickyNoteComment() {
		return stickyNoteComment;
	}
}
