/*
 * Keeps image annotations, a media location at a point on a page, in the image table. The public
 * methods forward to inherited AnnotationDataSource methods; inserting goes through insertMedia,
 * and cursorToAnnotation reads COLUMN_MEDIA_LOCATION back into an Image, the same path
 * VideoDataSource takes for its own table.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;

import com.CyreDor.DataManager.BaseClasses.Image;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;

import static com.CyreDor.DataManager.DataSources.DatabaseHelper.*;

import java.util.List;

/**
 * Managing the Image database transaction
 */
public class ImageDataSource extends AnnotationDataSource<Image> {

	/**
	 * SettingsActivity hands in the two analysis data sources; this data source records nothing in
	 * them.
	 */
	public ImageDataSource(Context context, MediaDataAnalysisDataSource mediaDataAnalysisDataSource,
			AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		super(context, TABLE_IMAGE);
	}

	public Image insertImage(Page page, String mediaLocation, float positionX, float positionY,
			boolean isCommit, boolean isDelete) {
		// The point and the location go to insertMedia as separate arguments; no column values are
		// built here.
		return insertMedia(page, mediaLocation, positionX, positionY, isCommit, isDelete);
	}

	public List<Image> getAllImages(Pdf pdf) {
		return getAll(pdf);
	}

	public List<Image> getCompleteImageList(Page page) {
		return getCompleteList(page);
	}

	public void deleteImage(Image image) {
		delete(image.getImageId());
	}

	public void unDeleteImage(long imageId) {
		unDelete(imageId);
	}

	public void commitAllImage(Pdf pdf) {
		commitAll(pdf);
	}

	public void deleteAllImagePermanently(Pdf pdf) {
		deleteAllPermanently(pdf);
	}

	@Override
	protected Image cursorToAnnotation(Cursor cursor) {
		// The order is id, media location, position, commit flag, delete flag, matching the Image
		// constructor.
		return new Image(getLong(cursor, COLUMN_ID), getString(cursor, COLUMN_MEDIA_LOCATION),
				getPosition(cursor), getIsCommit(cursor), getIsDelete(cursor));
	}
}
