/*
 * A video annotation, adding to MediaBaseClass the id of its row in the video table.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Video extends MediaBaseClass {
	private long videoId;

	public Video(long videoId, String mediaLocation, Position position, boolean isCommit, boolean isDelete) {
		super(mediaLocation, position, isCommit, isDelete);
		this.videoId = videoId;
	}

	public long getVideoId() {
		return videoId;
	}
}
