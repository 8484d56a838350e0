/*
 * Records a version of a pdf's annotations. For each of ten annotation kinds it reads the pdf's
 * current items from the matching data source, packs their ids into one comma-separated string,
 * and stores all ten strings with the comment as a new version row. After the version is inserted
 * it commits every kind's items and then the pdf itself. The id strings written here are the ones
 * Update later splits to bring a version back, so their format must stay in step with that parser.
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
import com.CyreDor.DataManager.DataSources.VersionControlDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;
import com.CyreDor.Main.PdfController;

import java.util.List;

/**
 * commit class will allows you to commit a version.
 *
 */
public class Commit {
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
	 * OvalDataSoruce object
	 */
	private OvalDataSource ovalDataSource;
	/**
	 * rectanglrDataSource object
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
	 * versionControlDataSource object
	 */
	private VersionControlDataSource versionControlDataSource;
	
	/**
	 * Constructor initialize an object of Commit class by
	 * initialize the most variables.
	 * @param pdfController pdfController object which has
	 * all controllers for the commit.
	 */
	public Commit(PdfController pdfController) {
		// Every data source is taken from the one controller, so the items read, the version
		// inserted and the items committed all go through the same stores for this pdf.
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
		versionControlDataSource = pdfController.getVersionControlDataSource();
	}
	
	/**
	 * CommitPdf method will allow you to commit a PdF.
	 * @param pdf the pdf which has all of annotations.
	 * @param commitComment the commit comment which you can write that commit.
	 * @return commited version.
	 */
	public Version commitPdf (Pdf pdf, String commitComment) {
		// Each id string starts with a leading "0" and appends ",id" per item, so audios with ids
		// 5 and 9 give "0,5,9" and a pdf with no audios gives just "0"; Update skips that first
		// element when parsing, so the leading "0" must stay.
		List<Audio> audioList = audioDataSource.getAllAudios(pdf);
		String audioListStr = "0";
		for (int i = 0; i < audioList.size(); i++) {
			audioListStr = audioListStr + "," + Long.toString(audioList.get(i).getAudioId());
		}
		
		// Same "0,id,id" packing for bookmarks; the string is never empty, even when the list is.
		List<Bookmark> bookmarkList = bookmarkDataSource.getAllBookmarks(pdf);
		String bookmarkListStr = "0";
		for (int i = 0; i < bookmarkList.size(); i++) {
			bookmarkListStr = bookmarkListStr + "," + Long.toString(bookmarkList.get(i).getBookmarkId());
		}
		
		// Freehand ids are packed the same way, one comma before each id.
		List<FreeHand> freeHandList = freeHandDataSource.getAllFreeHands(pdf);
		String freeHandListStr = "0";
		for (int i = 0; i < freeHandList.size(); i++) {
			freeHandListStr = freeHandListStr + "," + Long.toString(freeHandList.get(i).getFreeHandId());
		}
		
		// Hyperlink ids are packed the same way.
		List<HyperLink> hyperLinkList = hyperLinkDataSource.getAllHyperLinks(pdf);
		String hyperLinkListStr = "0";
		for (int i = 0; i < hyperLinkList.size(); i++) {
			hyperLinkListStr = hyperLinkListStr + "," + Long.toString(hyperLinkList.get(i).getHyperLinkId());
		}
		
		// Image ids are packed the same way.
		List<Image> imageList = imageDataSource.getAllImages(pdf);
		String imageListStr = "0";
		for (int i = 0; i < imageList.size(); i++) {
			imageListStr = imageListStr + "," + Long.toString(imageList.get(i).getImageId());
		}
		
		// Line ids are packed the same way.
		List<Line> lineList = lineDataSource.getAllLines(pdf);
		String lineListStr = "0";
		for (int i = 0; i < lineList.size(); i++) {
			lineListStr = lineListStr + "," + Long.toString(lineList.get(i).getLineId());
		}
		
		// Oval ids are packed the same way.
		List<Oval> ovalList = ovalDataSource.getAllOvals(pdf);
		String ovalListStr = "0";
		for (int i = 0; i < ovalList.size(); i++) {
			ovalListStr = ovalListStr + "," + Long.toString(ovalList.get(i).getOvalId());
		}
		
		// Rectangle ids are packed the same way.
		List<Rectangle> rectangleList = rectangleDataSource.getAllRectangles(pdf);
		String rectangleListStr = "0";
		for (int i = 0; i < rectangleList.size(); i++) {
			rectangleListStr = rectangleListStr + "," + Long.toString(rectangleList.get(i).getRectangleId());
		}
		
		// Sticky note ids are packed the same way.
		List<StickyNote> stickyNoteList = stickyNoteDataSource.getAllStickyNotes(pdf);
		String stickyNoteListStr = "0";
		for (int i = 0; i < stickyNoteList.size(); i++) {
			stickyNoteListStr = stickyNoteListStr + "," + Long.toString(stickyNoteList.get(i).getStickyNoteId());
		}
		
		// Video ids are packed the same way; this is the last of the ten strings passed to the
		// version insert.
		List<Video> videoList = videoDataSource.getAllVideos(pdf);
		String videoListStr = "0";
		for (int i = 0; i < videoList.size(); i++) {
			videoListStr = videoListStr + "," + Long.toString(videoList.get(i).getVideoId());
		}
		
		// The argument order must match insertVersion's parameter order, since all ten id strings
		// are plain Strings and a swap would not be caught by the compiler but would restore the
		// wrong kinds later.
		Version commitedVersion = versionControlDataSource.insertVersion(
				commitComment,
				pdf,
				audioListStr,
				bookmarkListStr,
				freeHandListStr,
				hyperLinkListStr,
				imageListStr,
				lineListStr,
				ovalListStr,
				rectangleListStr,
				stickyNoteListStr,
				videoListStr);
		
		// The items are committed only after the version row holds their ids, so the version lists
		// exactly the items being committed in this call.
		audioDataSource.commitAllAudio(pdf);
		bookmarkDataSource.commitAllBookmark(pdf);
		freeHandDataSource.commitAllFreeHand(pdf);
		hyperLinkDataSource.commitAllHyperLink(pdf);
		imageDataSource.commitAllImage(pdf);
		lineDataSource.commitAllLine(pdf);
		ovalDataSource.commitAllOval(pdf);
		rectangleDataSource.commitAllRectangle(pdf);
		stickyNoteDataSource.commitAllStickyNote(pdf);
		videoDataSource.commitAllVideo(pdf);
		
		// The pdf is committed last, after all ten annotation kinds.
		pdfDataSource.commitPdf(pdf);
		
		// The returned version is the row built by insertVersion above.
		return commitedVersion;
	}
}
