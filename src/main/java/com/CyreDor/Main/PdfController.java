/*
 * Holds every data source and the state of the PDF view in one object, all through plain getters
 * and setters with no checks and no side effects. The data sources are stored once during setup.
 * After that, the view changes the page, the version and the delete-mode flags, and the drawing
 * code reads them when it draws, so a change takes effect only on the next draw.
 * DrawAnnotationsTest follows this pattern: it sets the page, the view and the flags, then calls
 * the draw methods again.
 */
package com.CyreDor.Main;

import android.view.View;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.DataManager.DataSources.AnnotationDataAnalysisDataSource;
import com.CyreDor.DataManager.DataSources.AudioDataSource;
import com.CyreDor.DataManager.DataSources.BookmarkDataSource;
import com.CyreDor.DataManager.DataSources.FreeHandDataSource;
import com.CyreDor.DataManager.DataSources.HyperLinkDataSource;
import com.CyreDor.DataManager.DataSources.ImageDataSource;
import com.CyreDor.DataManager.DataSources.LineDataSource;
import com.CyreDor.DataManager.DataSources.MediaDataAnalysisDataSource;
import com.CyreDor.DataManager.DataSources.OvalDataSource;
import com.CyreDor.DataManager.DataSources.PageDataSource;
import com.CyreDor.DataManager.DataSources.PdfDataSource;
import com.CyreDor.DataManager.DataSources.RectangleDataSource;
import com.CyreDor.DataManager.DataSources.StickyNoteDataSource;
import com.CyreDor.DataManager.DataSources.VersionControlDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;

/**
 * Controls for the entire Application: the data sources that SettingsActivity creates and opens,
 * and the state of the PDF view that the serialization and drawing classes read. The view sets
 * that state through the plain setters.
 */
public class PdfController {

	/**
	 * Each data source is null until its setter runs, and a getter called before then returns
	 * null.
	 */
	private AudioDataSource audioDataSource;
	private BookmarkDataSource bookmarkDataSource;
	private FreeHandDataSource freeHandDataSource;
	private HyperLinkDataSource hyperLinkDataSource;
	private ImageDataSource imageDataSource;
	private LineDataSource lineDataSource;
	private OvalDataSource ovalDataSource;
	private RectangleDataSource rectangleDataSource;
	private StickyNoteDataSource stickyNoteDataSource;
	private VideoDataSource videoDataSource;
	private PageDataSource pageDataSource;
	private PdfDataSource pdfDataSource;
	private VersionControlDataSource versionControlDataSource;
	private AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource;
	private MediaDataAnalysisDataSource mediaDataAnalysisDataSource;

	// State of the PDF view
	private float screenWidth;
	/**
	 * The screen size fields stay 0 until the view sets them; neither is derived from the other.
	 */
	private float screenHeight;
	/**
	 * When this is true, DrawAnnotationsTest expects the draw classes to show only the annotations
	 * listed in currentVersion, deleted ones included, instead of the current page's undeleted
	 * ones.
	 */
	private boolean isUnderVersioncontrol;
	/**
	 * This is null until set; the test sets it just before turning the flag above on, so set it
	 * first.
	 */
	private Version currentVersion;
	/**
	 * The annotations of this page are drawn; those on other pages of the same pdf are left out in
	 * both modes.
	 */
	private Page currentPage;
	/**
	 * There is one delete flag per kind. In the test, turning a flag on makes the next draw of
	 * that kind mark the annotation in red.
	 */
	private boolean isDeleteOvalActive;
	private boolean isDeleteRectangleActive;
	private boolean isDeleteStickyNoteActive;
	private boolean isDeleteVideoActive;
	/**
	 * The test sets a plain View here before any draw call.
	 */
	private View pixmapView;

	public AudioDataSource getAudioDataSource() {
		return audioDataSource;
	}

	public void setAudioDataSource(AudioDataSource audioDataSource) {
		this.audioDataSource = audioDataSource;
	}

	public BookmarkDataSource getBookmarkDataSource() {
		return bookmarkDataSource;
	}

	public void setBookmarkDataSource(BookmarkDataSource bookmarkDataSource) {
		this.bookmarkDataSource = bookmarkDataSource;
	}

	public FreeHandDataSource getFreeHandDataSource() {
		return freeHandDataSource;
	}

	public void setFreeHandDataSource(FreeHandDataSource freeHandDataSource) {
		this.freeHandDataSource = freeHandDataSource;
	}

	public HyperLinkDataSource getHyperLinkDataSource() {
		return hyperLinkDataSource;
	}

	public void setHyperLinkDataSource(HyperLinkDataSource hyperLinkDataSource) {
		this.hyperLinkDataSource = hyperLinkDataSource;
	}

	public ImageDataSource getImageDataSource() {
		return imageDataSource;
	}

	public void setImageDataSource(ImageDataSource imageDataSource) {
		this.imageDataSource = imageDataSource;
	}

	public LineDataSource getLineDataSource() {
		return lineDataSource;
	}

	public void setLineDataSource(LineDataSource lineDataSource) {
		this.lineDataSource = lineDataSource;
	}

	public OvalDataSource getOvalDataSource() {
		return ovalDataSource;
	}

	public void setOvalDataSource(OvalDataSource ovalDataSource) {
		this.ovalDataSource = ovalDataSource;
	}

	public RectangleDataSource getRectangleDataSource() {
		return rectangleDataSource;
	}

	public void setRectangleDataSource(RectangleDataSource rectangleDataSource) {
		this.rectangleDataSource = rectangleDataSource;
	}

	public StickyNoteDataSource getStickyNoteDataSource() {
		return stickyNoteDataSource;
	}

	public void setStickyNoteDataSource(StickyNoteDataSource stickyNoteDataSource) {
		this.stickyNoteDataSource = stickyNoteDataSource;
	}

	public VideoDataSource getVideoDataSource() {
		return videoDataSource;
	}

	public void setVideoDataSource(VideoDataSource videoDataSource) {
		this.videoDataSource = videoDataSource;
	}

	public PageDataSource getPageDataSource() {
		return pageDataSource;
	}

	/**
	 * Replacing a source only swaps the reference; the old one is left as it was.
	 */
	public void setPageDataSource(PageDataSource pageDataSource) {
		this.pageDataSource = pageDataSource;
	}

	public PdfDataSource getPdfDataSource() {
		return pdfDataSource;
	}

	public void setPdfDataSource(PdfDataSource pdfDataSource) {
		this.pdfDataSource = pdfDataSource;
	}

	public VersionControlDataSource getVersionControlDataSource() {
		return versionControlDataSource;
	}

	public void setVersionControlDataSource(VersionControlDataSource versionControlDataSource) {
		this.versionControlDataSource = versionControlDataSource;
	}

	public void setAnnotationDataSource(AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource) {
		this.annotationDataAnalysisDataSource = annotationDataAnalysisDataSource;
	}

	public void setMediaDataAnalysisDataSource(MediaDataAnalysisDataSource mediaDataAnalysisDataSource) {
		this.mediaDataAnalysisDataSource = mediaDataAnalysisDataSource;
	}

	public float getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(float screenWidth) {
		this.screenWidth = screenWidth;
	}

	public float getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(float screenHeight) {
		this.screenHeight = screenHeight;
	}

	public boolean getIsUnderVersioncontrol() {
		return isUnderVersioncontrol;
	}

	/**
	 * Switching version control off makes the next draw fall back to the page's own undeleted
	 * annotations, which assertDrawn relies on.
	 */
	public void setIsUnderVersioncontrol(boolean isUnderVersioncontrol) {
		this.isUnderVersioncontrol = isUnderVersioncontrol;
	}

	public Version getCurrentVersion() {
		return currentVersion;
	}

	/**
	 * Passing null clears the version; nothing checks it against the current page's pdf.
	 */
	public void setCurrentVersion(Version currentVersion) {
		this.currentVersion = currentVersion;
	}

	public Page getCurrentPage() {
		return currentPage;
	}

	/**
	 * Setting a page does not redraw anything; the next draw call reads it.
	 */
	public void setCurrentPage(Page currentPage) {
		this.currentPage = currentPage;
	}

	public boolean getIsDeleteOvalActive() {
		return isDeleteOvalActive;
	}

	/**
	 * The flag stays as set across draws until it is set again.
	 */
	public void setIsDeleteOvalActive(boolean isDeleteOvalActive) {
		this.isDeleteOvalActive = isDeleteOvalActive;
	}

	public boolean getIsDeleteRectangleActive() {
		return isDeleteRectangleActive;
	}

	public void setIsDeleteRectangleActive(boolean isDeleteRectangleActive) {
		this.isDeleteRectangleActive = isDeleteRectangleActive;
	}

	public boolean getIsDeleteStickyNoteActive() {
		return isDeleteStickyNoteActive;
	}

	public void setIsDeleteStickyNoteActive(boolean isDeleteStickyNoteActive) {
		this.isDeleteStickyNoteActive = isDeleteStickyNoteActive;
	}

	public boolean getIsDeleteVideoActive() {
		return isDeleteVideoActive;
	}

	public void setIsDeleteVideoActive(boolean isDeleteVideoActive) {
		this.isDeleteVideoActive = isDeleteVideoActive;
	}

	public View getPixmapView() {
		return pixmapView;
	}

	/**
	 * The view is stored as given, with no null check.
	 */
	public void setPixmapView(View pixmapView) {
		this.pixmapView = pixmapView;
	}
}
