/*
 * An image annotation, adding to MediaBaseClass the id of its row in the image table.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Image extends MediaBaseClass {
	private long imageId;

	public Image(long imageId, String mediaLocation, Position position, boolean isCommit, boolean isDelete) {
		super(mediaLocation, position, isCommit, isDelete);
		this.imageId = imageId;
	}

	public long getImageId() {
		return imageId;
	}
}
