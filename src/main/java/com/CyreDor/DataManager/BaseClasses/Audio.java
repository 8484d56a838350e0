/*
 * An audio annotation, adding to MediaBaseClass the id of its row in the audio table.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Audio extends MediaBaseClass {
	private long audioId;

	public Audio(long audioId, String mediaLocation, Position position, boolean isCommit, boolean isDelete) {
		super(mediaLocation, position, isCommit, isDelete);
		this.audioId = audioId;
	}

	public long getAudioId() {
		return audioId;
	}
}
