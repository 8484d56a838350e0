/*
 * Rolls a pdf's annotations back to a stored version. It first deletes every current item of each
 * of ten annotation kinds through the matching data source, then undeletes each id listed in the
 * version's comma-separated strings, and finally commits the pdf. The strings are read in the
 * format Commit builds, a leading "0" followed by one id per item, which is why each parse loop
 * starts at index 1. Running all deletions before any undeletion makes the version's lists alone
 * decide which items end up active.
 */
package com.CyreDor.CommitAndUpdateManager;

import com.CyreDor.DataManager.BaseClasses.Audio;
import com.CyreDor.DataManager.BaseClasses.Bookmark;
import com.CyreDor.DataManager.BaseClasses.FreeHand;
import com.CyreDor.DataManager.BaseClasses.HyperLink;
import com.CyreDor.DataManager.BaseClasses.Image;
import com.CyreDor.DataManager.BaseClasses.Line;
import com.CyreDor.DataManager.BaseClasses.Oval;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Rectangle;
import com.CyreDor.DataManager.BaseClasses.StickyNote;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.DataManager.BaseClasses.Video;
import com.CyreDor.DataManager.DataSources.AudioDataSource;
import com.CyreDor.DataManager.DataSources.BookmarkDataSource;
import com.CyreDor.DataManager.DataSources.FreeHandDataSource;
import com.CyreDor.DataManager.DataSources.HyperLinkDataSource;
import com.CyreDor.DataManager.DataSources.ImageDataSource;
import com.CyreDor.DataManager.DataSources.LineDataSource;
import com.CyreDor.DataManager.DataSources.OvalDataSource;
import com.CyreDor.DataManager.DataSources.PdfDataSource;
import com.CyreDor.DataManager.DataSources.RectangleDataSource;
import com.CyreDor.DataManager.DataSources.StickyNoteDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;
import com.CyreDor.Main.PdfController;

import java.util.List;

/**
 * Update class will allow you to update annotation using specific version.
 *
 */
public class Update {
	/**
	 * PdfDataSource variable called pdfDataSource
	 */
	private PdfDataSource pdfDataSource;
	/**
	 * audioDataSource object
	 */
	private AudioDataSource audioDataSource;
	/**
	 * bookmarkDataSource object
	 */
	private BookmarkDataSource bookmarkDataSource;
	/**
	 * freeHandDataSource object
	 */
	private FreeHandDataSource freeHandDataSource;
	/**
	 * hyperLinkDataSource object
	 */
	private HyperLinkDataSource hyperLinkDataSource;
	/**
	 * imageDataSource object
	 */
	private ImageDataSource imageDataSource;
	/**
	 * lineDataSource object
	 */
	private LineDataSource lineDataSource;
	/**
	 * ovalDataSoruce object
	 */
	private OvalDataSource ovalDataSource;
	/**
	 * rectangleDataSource object
	 */
	private RectangleDataSource rectangleDataSource;
	/**
	 * stickyNoteDataSource object
	 */
	private StickyNoteDataSource stickyNoteDataSource;
	/**
	 * videoDataSource object
	 */
	private VideoDataSource videoDataSource;
	
	/**
	 * Constructor initialize an object of Update class by
	 * initialize the most variables.
	 * @param pdfController pdfController object which has
	 * all controllers for the update.
	 */
	public Update(PdfController pdfController) {
		// All data sources come from the one controller, the same set Commit uses except that no
		// version data source is needed here because the version is passed in.
		pdfDataSource = pdfController.getPdfDataSource();
		audioDataSource = pdfController.getAudioDataSource();
		bookmarkDataSource = pdfController.getBookmarkDataSource();
		freeHandDataSource = pdfController.getFreeHandDataSource();
		hyperLinkDataSource = pdfController.getHyperLinkDataSource();
		imageDataSource = pdfController.getImageDataSource();
		lineDataSource = pdfController.getLineDataSource();
		ovalDataSource = pdfController.getOvalDataSource();
		rectangleDataSource = pdfController.getRectangleDataSource();
		stickyNoteDataSource = pdfController.getStickyNoteDataSource();
		videoDataSource = pdfController.getVideoDataSource();
	}
	
	/**
	 * UpdatePdf method will allow you to update your current version.
	 * @param pdf current pdf
	 * @param currentVersion the version you want to update.
	 */
	public void updatePdf (Pdf pdf, Version currentVersion) {
		// The delete pass clears bookmarks first; the order among kinds in this pass does not
		// matter, but the whole pass must finish before the undelete loops below.
		List<Bookmark> bookmarkList = bookmarkDataSource.getAllBookmarks(pdf);
		for (int i = 0; i < bookmarkList.size(); i++) {
			bookmarkDataSource.deleteBookmark(bookmarkList.get(i));
		}
		
		// Audios currently attached to the pdf are deleted one by one.
		List<Audio> audioList = audioDataSource.getAllAudios(pdf);
		for (int i = 0; i < audioList.size(); i++) {
			audioDataSource.deleteAudio(audioList.get(i));
		}
		
		// Freehand items are deleted the same way.
		List<FreeHand> freeHandList = freeHandDataSource.getAllFreeHands(pdf);
		for (int i = 0; i < freeHandList.size(); i++) {
			freeHandDataSource.deleteFreeHand(freeHandList.get(i));
		}
		
		// Hyperlinks are deleted the same way.
		List<HyperLink> hyperLinkList = hyperLinkDataSource.getAllHyperLinks(pdf);
		for (int i = 0; i < hyperLinkList.size(); i++) {
			hyperLinkDataSource.deleteHyperLink(hyperLinkList.get(i));
		}
		
		// Images are deleted the same way.
		List<Image> imageList = imageDataSource.getAllImages(pdf);
		for (int i = 0; i < imageList.size(); i++) {
			imageDataSource.deleteImage(imageList.get(i));
		}
		
		// Lines are deleted the same way.
		List<Line> lineList = lineDataSource.getAllLines(pdf);
		for (int i = 0; i < lineList.size(); i++) {
			lineDataSource.deleteLine(lineList.get(i));
		}
		
		// Ovals are deleted the same way.
		List<Oval> ovalList = ovalDataSource.getAllOvals(pdf);
		for (int i = 0; i < ovalList.size(); i++) {
			ovalDataSource.deleteOval(ovalList.get(i));
		}
		
		// Rectangles are deleted the same way.
		List<Rectangle> rectangleList = rectangleDataSource.getAllRectangles(pdf);
		for (int i = 0; i < rectangleList.size(); i++) {
			rectangleDataSource.deleteRectangle(rectangleList.get(i));
		}
		
		// Sticky notes are deleted the same way.
		List<StickyNote> stickyNoteList = stickyNoteDataSource.getAllStickyNotes(pdf);
		for (int i = 0; i < stickyNoteList.size(); i++) {
			stickyNoteDataSource.deleteStickyNote(stickyNoteList.get(i));
		}
		
		// Videos are deleted last in this pass.
		List<Video> videoList = videoDataSource.getAllVideos(pdf);
		for (int i = 0; i < videoList.size(); i++) {
			videoDataSource.deleteVideo(videoList.get(i));
		}
		
		// For "0,5,9" the split gives ["0","5","9"]; starting at i = 1 skips the leading "0" and
		// undeletes 5 and 9. A string of just "0" gives one element, so nothing is undeleted. Any
		// part that is not a number makes Long.parseLong throw NumberFormatException, leaving the
		// method part way through with the deletions already done.
		String audioListStr = currentVersion.getAudioIds();
		String[] audioListStrArr = audioListStr.split(",");
		for (int i = 1; i < audioListStrArr.length; i++) {
			audioDataSource.unDeleteAudio(Long.parseLong(audioListStrArr[i]));
		}
		
		// Bookmarks in the version are undeleted by the same split-and-skip parse.
		String bookmarkListStr = currentVersion.getBookmarkIds();
		String[] bookmarkListStrArr = bookmarkListStr.split(",");
		for (int i = 1; i < bookmarkListStrArr.length; i++) {
			bookmarkDataSource.unDeleteBookmark(Long.parseLong(bookmarkListStrArr[i]));
		}
		
		// Freehand ids are parsed and undeleted the same way.
		String freeHandListStr = currentVersion.getFreeHandIds();
		String[] freeHandListStrArr = freeHandListStr.split(",");
		for (int i = 1; i < freeHandListStrArr.length; i++) {
			freeHandDataSource.unDeleteFreeHand(Long.parseLong(freeHandListStrArr[i]));
		}
		
		// Hyperlink ids are parsed and undeleted the same way.
		String hyperLinkListStr = currentVersion.getHyperLinkIds();
		String[] hyperLinkListStrArr = hyperLinkListStr.split(",");
		for (int i = 1; i < hyperLinkListStrArr.length; i++) {
			hyperLinkDataSource.unDeleteHyperLink(Long.parseLong(hyperLinkListStrArr[i]));
		}
		
		// Image ids are parsed and undeleted the same way.
		String imageListStr = currentVersion.getImageIds();
		String[] imageListStrArr = imageListStr.split(",");
		for (int i = 1; i < imageListStrArr.length; i++) {
			imageDataSource.unDeleteImage(Long.parseLong(imageListStrArr[i]));
		}
		
		// Line ids are parsed and undeleted the same way.
		String lineListStr = currentVersion.getLineIds();
		String[] lineListStrArr = lineListStr.split(",");
		for (int i = 1; i < lineListStrArr.length; i++) {
			lineDataSource.unDeleteLine(Long.parseLong(lineListStrArr[i]));
		}
		
		// Oval ids are parsed and undeleted the same way.
		String ovalListStr = currentVersion.getOvalIds();
		String[] ovalListStrArr = ovalListStr.split(",");
		for (int i = 1; i < ovalListStrArr.length; i++) {
			ovalDataSource.unDeleteOval(Long.parseLong(ovalListStrArr[i]));
		}
		
		// Rectangle ids are parsed and undeleted the same way.
		String rectangleListStr = currentVersion.getRectangleIds();
		String[] rectangleListStrArr = rectangleListStr.split(",");
		for (int i = 1; i < rectangleListStrArr.length; i++) {
			rectangleDataSource.unDeleteRectangle(Long.parseLong(rectangleListStrArr[i]));
		}
		
		// Sticky note ids are parsed and undeleted the same way.
		String stickyNoteListStr = currentVersion.getStickyNoteIds();
		String[] stickyNoteListStrArr = stickyNoteListStr.split(",");
		for (int i = 1; i < stickyNoteListStrArr.length; i++) {
			stickyNoteDataSource.unDeleteStickyNote(Long.parseLong(stickyNoteListStrArr[i]));
		}
		
		// Video ids are parsed and undeleted the same way.
		String videoListStr = currentVersion.getVideoIds();
		String[] videoListStrArr = videoListStr.split(",");
		for (int i = 1; i < videoListStrArr.length; i++) {
			videoDataSource.unDeleteVideo(Long.parseLong(videoListStrArr[i]));
		}
		
		// The pdf is committed only after every kind has been deleted and restored, so the commit
		// sees the version's full set of items.
		pdfDataSource.commitPdf(pdf);
	}
}
