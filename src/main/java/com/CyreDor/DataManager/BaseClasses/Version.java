/*
 * Built in one step and read through getters, a Version mirrors a version row except for the row's
 * own id and its pdf id, which the row also stores. The ten id strings are kept exactly as given;
 * turning them into ids and back is left to the code that reads and writes them.
 */
package com.CyreDor.DataManager.BaseClasses;

import java.sql.Timestamp;

/**
 * A committed version of a pdf. Each id string lists the annotations of one kind that the version
 * holds, after a "0" placeholder: "0" for none, "0,12,15" for the annotations 12 and 15.
 */
public class Version {
	/**
	 * The version table keeps this in an INTEGER column.
	 */
	private Timestamp timeStamp;

	private String versionComment;

	private String audioIds;

	private String bookmarkIds;

	private String freeHandIds;

	private String hyperLinkIds;

	private String imageIds;

	private String lineIds;

	private String ovalIds;

	private String rectangleIds;

	private String stickyNoteIds;

	private String videoIds;

	/**
	 * The ten id strings come in the order of DatabaseHelper.VERSION_ID_COLUMNS, audio first and
	 * video last; as they share one type, a swapped pair still compiles and files ids under the
	 * wrong kind.
	 */
	public Version(Timestamp timeStamp, String versionComment, String audioIds,
			String bookmarkIds, String freeHandIds, String hyperLinkIds, String imageIds,
			String lineIds, String ovalIds, String rectangleIds, String stickyNoteIds,
			String videoIds) {
		this.timeStamp = timeStamp;
		this.versionComment = versionComment;
		this.audioIds = audioIds;
		this.bookmarkIds = bookmarkIds;
		this.freeHandIds = freeHandIds;
		this.hyperLinkIds = hyperLinkIds;
		this.imageIds = imageIds;
		this.lineIds = lineIds;
		this.ovalIds = ovalIds;
		this.rectangleIds = rectangleIds;
		this.stickyNoteIds = stickyNoteIds;
		this.videoIds = videoIds;
	}

	public Timestamp getTimeStamp() {
		return timeStamp;
	}

	public String getVersionComment() {
		return versionComment;
	}

	public String getAudioIds() {
		return audioIds;
	}

	public String getBookmarkIds() {
		return bookmarkIds;
	}

	public String getFreeHandIds() {
		return freeHandIds;
	}

	public String getHyperLinkIds() {
		return hyperLinkIds;
	}

	public String getImageIds() {
		return imageIds;
	}

	public String getLineIds() {
		return lineIds;
	}

	public String getOvalIds() {
		return ovalIds;
	}

	public String getRectangleIds() {
		return rectangleIds;
	}

	public String getStickyNoteIds() {
		return stickyNoteIds;
	}

	public String getVideoIds() {
		return videoIds;
	}
}
