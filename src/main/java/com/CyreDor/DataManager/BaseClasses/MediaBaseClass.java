package com.CyreDor.DataManager.BaseClasses;

/**
 * An annotation that points at a media file (a local path or a URL) at one position of its page.
 */
public class MediaBaseClass extends AnnotationBaseClass {
	private String mediaLocation;

	private Position position;

	public MediaBaseClass(String mediaLocation, Position position, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.mediaLocation = mediaLocation;
		this.position = position;
	}

	public String getMediaLocation() {
		return mediaLocation;
	}

	public Position getPosition() {
		return position;
	}
}
