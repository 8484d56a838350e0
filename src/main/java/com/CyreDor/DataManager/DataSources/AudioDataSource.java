/*
 * Ties AnnotationDataSource to the audio table: each public method passes straight to a shared
 * one, and cursorToAnnotation turns a row back into an Audio. open, through dbOpen, must come
 * before any other call, since the database field is set only there.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Audio;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Audio database transaction
 */
public class AudioDataSource extends AnnotationDataSource<Audio> {

	/**
	 * SettingsActivity hands in the two analysis data sources; this data source records nothing in
	 * them.
	 */
	public AudioDataSource(Context context, MediaDataAnalysisDataSource mediaDataAnalysisDataSource,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_AUDIO);
	}

	public void dbOpen() {
		open();
	}

	public void dbClose() {
		close();
	}

	/**
	 * Returns the row as read back with its new id; passing isDelete true stores an audio that is
	 * already deleted.
	 */
	public Audio insertAudio(Page page, String mediaLocation, float positionX, float positionY,
			boolean isCommit, boolean isDelete) {
		return insertMedia(page, mediaLocation, positionX, positionY, isCommit, isDelete);
	}

	public List<Audio> getAllAudios(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Audio> getCompleteAudioList(Page page) {
		return getCompleteList(page);
	}

	/**
	 * Only sets isDelete, so unDeleteAudio with the same id brings it back.
	 */
	public void deleteAudio(Audio audio) {
		delete(audio.getAudioId());
	}

	public void unDeleteAudio(long audioId) {
		unDelete(audioId);
	}

	public void commitAllAudio(Pdf pdf) {
		commitAll(pdf);
	}

	/**
	 * Removes the audio rows on every page of the pdf, deleted or not.
	 */
	public void deleteAllAudioPermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Audio cursorToAnnotation(Cursor cursor) {
		return new Audio(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_MEDIA_LOCATION),
				getPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
