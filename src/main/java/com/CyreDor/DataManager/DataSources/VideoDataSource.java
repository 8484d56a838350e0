/*
 * Keeps video annotations, a media location at a point on a page, in the video table through
 * inherited AnnotationDataSource methods. Like ImageDataSource, it inserts through insertMedia,
 * and it adds a per-page list and a lookup by id and page.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Video;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Video database transaction
 */
public class VideoDataSource extends AnnotationDataSource<Video> {

	/**
	 * SettingsActivity hands in the two analysis data sources; this data source records nothing in
	 * them.
	 */
	public VideoDataSource(Context context, MediaDataAnalysisDataSource mediaDataAnalysisDataSource,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_VIDEO);
	}

	public Video insertVideo(Page page, String mediaLocation, float positionX, float positionY,
			boolean isCommit, boolean isDelete) {
		// The location and the point go to insertMedia as separate arguments; no column values are
		// built here.
		return insertMedia(page, mediaLocation, positionX, positionY, isCommit, isDelete);
	}

	public List<Video> getAllVideos(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Video> getAllVideos(Page page) {
		return getAll(page);
	}

	public Video getVideo(long videoId, Page page) {
		// The video must match both its id and its page.
		return get(videoId, page);
	}

	public List<Video> getCompleteVideoList(Page page) {
		return getCompleteList(page);
	}

	public void deleteVideo(Video video) {
		delete(video.getVideoId());
	}

	public void unDeleteVideo(long videoId) {
		unDelete(videoId);
	}

	public void commitAllVideo(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllVideoPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Video cursorToAnnotation(Cursor cursor) {
		// Reads COLUMN_MEDIA_LOCATION, the same column ImageDataSource reads, in the Video
		// constructor's order: id, location, position, commit flag, delete flag.
		return new Video(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_MEDIA_LOCATION),
				getPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
