/*
 * Builds an XML snapshot of one PDF's pages, annotations and version history, writes it to a temp
 * file, and collects the local file paths that snapshot depends on. The constructor takes every
 * data source and the screen size from the controller. serializeToXML then loads the pages and,
 * for each page, fetches ten annotation kinds and copies each into a matching Serialize* bean. It
 * then copies the versions and hands the root bean to the Simple XML Persister. The files list
 * lives as long as the instance, so calls for several PDFs add up the PDF, media and XML paths
 * without repeats; getFileList exposes that list and getSerializePdf returns the bean from the
 * latest call.
 */
package com.CyreDor.SerializationManager;

import com.CyreDor.DataManager.BaseClasses.Audio;
import com.CyreDor.DataManager.BaseClasses.Bookmark;
import com.CyreDor.DataManager.BaseClasses.FreeHand;
import com.CyreDor.DataManager.BaseClasses.HyperLink;
import com.CyreDor.DataManager.BaseClasses.Image;
import com.CyreDor.DataManager.BaseClasses.Line;
import com.CyreDor.DataManager.BaseClasses.Oval;
import com.CyreDor.DataManager.BaseClasses.Page;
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
import com.CyreDor.DataManager.DataSources.PageDataSource;
import com.CyreDor.DataManager.DataSources.RectangleDataSource;
import com.CyreDor.DataManager.DataSources.StickyNoteDataSource;
import com.CyreDor.DataManager.DataSources.VersionControlDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Shared.Constants;
import com.CyreDor.Shared.Helper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class Serialize {
	/**
	 * Root bean for the most recent serializeToXML call; it is replaced on each call and stays
	 * null until the first call.
	 */
	private SerializePdf serializePdf;
	/**
	 * Working lists that each serializeToXML call overwrites; they hold no state that later calls
	 * need.
	 */
	private List<Page> pages;
	private List<Version> versions;
	/**
	 * Paths collected across every serializeToXML call on this instance. Adds go through
	 * isFileinFileList so each exact string appears once, and no shown code clears the list.
	 */
	private List<String> files;
	private PageDataSource pageDataSource;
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
	private VersionControlDataSource versionControlDataSource;
	/**
	 * Read once at construction and copied into every SerializePdf, so a later change of screen
	 * size on the controller is not reflected here.
	 */
	private float screenHeight;
	private float screenWidth;
	
	/**
	 * Caches every data source from the controller; serializeToXML reads them all, so the
	 * controller must have them ready before this instance is built.
	 */
	public Serialize(PdfController pdfController) {
		pageDataSource = pdfController.getPageDataSource();
		audioDataSource = pdfController.getAudioDataSource();
		bookmarkDataSource = pdfController.getBookmarkDataSource();
		freeHandDataSource = pdfController.getFreeHandDataSource();
		hyperLinkDataSource = pdfController.getHyperLinkDataSource();
		imageDataSource = pdfController.getImageDataSource();
		// This check only prints a message; the null is still stored and construction goes on.
		if(pdfController.getLineDataSource() == null){
			System.out.println("pdfController.linedatasource is null");
		}
		lineDataSource = pdfController.getLineDataSource();
		ovalDataSource = pdfController.getOvalDataSource();
		rectangleDataSource = pdfController.getRectangleDataSource();
		stickyNoteDataSource = pdfController.getStickyNoteDataSource();
		videoDataSource = pdfController.getVideoDataSource();
		versionControlDataSource = pdfController.getVersionControlDataSource();
		screenHeight = pdfController.getScreenHeight();
		screenWidth = pdfController.getScreenWidth();
		files = new ArrayList<String>();
	}
	
	// Serialize a PDF object
	public String serializeToXML(Pdf pdf) {
		Helper helper = new Helper();
		// The XML name is the temp folder plus the folder name that the helper derives from the
		// PDF name plus ".xml", so PDFs that map to the same folder name write to the same file.
		String pdfXMLPath = Constants.DEFAULT_TEMP_PATH + helper.getFolderFromFileName(pdf.getPdfName()) + ".xml";
		File pdfXMLFile = new File(pdfXMLPath);
		
		// The order of this list sets the order of the page elements in the XML.
		pages = pageDataSource.getAllPages(pdf);
		
		// Construct the simple XML serializer
		Serializer serializer = new Persister();
		
		// Serialize pdf values
		serializePdf = new SerializePdf();
		// Only scalar PDF fields are copied here; pages and versions are attached after the loops
		// below.
		serializePdf.setPdfName(pdf.getPdfName());
		serializePdf.setPdfTotalPages(pdf.getPdfTotalPages());
		serializePdf.setPdfSize(pdf.getPdfSize());
		serializePdf.setLastAccessedPage(pdf.getLastAccessedPage());
		serializePdf.setIsCommit(pdf.getIsCommit());
		serializePdf.setScreenHeight(this.screenHeight);
		serializePdf.setScreenWidth(this.screenWidth);

		// The source PDF path is recorded as given, with no http check, unlike media locations.
		String srcPdfPath = pdf.getPdfLocation();
		
		// Recorded before the write, so a failed write still leaves this path in files.
		if(!isFileinFileList(srcPdfPath)){
			files.add(srcPdfPath);
		}
				
		// List of pages for the current PDF
		List<SerializePage> serializedPages = new ArrayList<SerializePage>();
		// For each page, every annotation kind is queried separately through its data source, and
		// the isCommit and isDelete flags are copied unchanged so the XML keeps both states.
		for(int index = 0; index < pages.size(); index++) {
			SerializePage serializedPage = new SerializePage();
			serializedPage.setPageNumber(pages.get(index).getPageNumber());
			
			// List of audios for the current page
			List<Audio> audios = audioDataSource.getCompleteAudioList(pages.get(index));
			List<SerializeAudio> serializedAudios = new ArrayList<SerializeAudio>();
			for(int innerIndex = 0; innerIndex < audios.size();innerIndex++) {
				SerializeAudio serializedAudio = new SerializeAudio();
				serializedAudio.setAudioId(audios.get(innerIndex).getAudioId());
				String audioLocation = audios.get(innerIndex).getMediaLocation();
				if(audioLocation.contains("http://") || audioLocation.contains("https://")){
					serializedAudio.setAudioName(audioLocation);
				}else{
					serializedAudio.setAudioName(helper.getFileFromPath(audioLocation));
					if(!isFileinFileList(audioLocation)){
						files.add(audioLocation);						
					}
				}
				
				// The position is read through getPosition for each coordinate, so an annotation
				// without a position object cannot be copied.
				serializedAudio.setAudioPositionX(audios.get(innerIndex).getPosition().getX());
				serializedAudio.setAudioPositionY(audios.get(innerIndex).getPosition().getY());
				serializedAudio.setIsCommit(audios.get(innerIndex).getIsCommit());
				serializedAudio.setIsDelete(audios.get(innerIndex).getIsDelete());
				
				serializedAudios.add(serializedAudio);
			}
			serializedPage.setAudios(serializedAudios);
			
			// List of bookmarks for the current page
			List<Bookmark> bookmarks = bookmarkDataSource.getCompleteBookmarkList(pages.get(index));
			// Bookmarks carry only an id, a comment and the flags; no position is written for
			// them.
			List<SerializeBookmark> serializedBookmarks = new ArrayList<SerializeBookmark>();
			for(int innerIndex = 0; innerIndex < bookmarks.size(); innerIndex++) {
				SerializeBookmark serializedBookmark = new SerializeBookmark();
				serializedBookmark.setBookmarkId(bookmarks.get(innerIndex).getBookmarkId());
				serializedBookmark.setBookmarkComment(bookmarks.get(innerIndex).getBookmarkComment());
				serializedBookmark.setIsCommit(bookmarks.get(innerIndex).getIsCommit());
				serializedBookmark.setIsDelete(bookmarks.get(innerIndex).getIsDelete());
				
				serializedBookmarks.add(serializedBookmark);
			}
			serializedPage.setBookmarks(serializedBookmarks);
			
			// List of FreeHands for the current page
			List<FreeHand> freeHands = freeHandDataSource.getCompleteFreeHandList(pages.get(index));
			// The X and Y point lists pass through as the strings FreeHand returns; they are not
			// parsed or checked for matching length.
			List<SerializeFreeHand> serializedFreeHands = new ArrayList<SerializeFreeHand>();
			for(int innerIndex = 0; innerIndex < freeHands.size(); innerIndex++) {
				SerializeFreeHand serializedFreeHand = new SerializeFreeHand();
				serializedFreeHand.setFreeHandId(freeHands.get(innerIndex).getFreeHandId());
				serializedFreeHand.setFreeHandPositionsXList(freeHands.get(innerIndex).getFreeHandPositionsXList());
				serializedFreeHand.setFreeHandPositionsYList(freeHands.get(innerIndex).getFreeHandPositionsYList());
				serializedFreeHand.setIsCommit(freeHands.get(innerIndex).getIsCommit());
				serializedFreeHand.setIsDelete(freeHands.get(innerIndex).getIsDelete());
				
				serializedFreeHands.add(serializedFreeHand);
			}
			serializedPage.setFreeHands(serializedFreeHands);
			
			// List of HyperLinks for the current page
			List<HyperLink> hyperLinks = hyperLinkDataSource.getCompleteHyperLinkList(pages.get(index));
			// The URL is copied verbatim and never added to files, whatever it points to.
			List<SerializeHyperLink> serializedHyperLinks = new ArrayList<SerializeHyperLink>();
			for(int innerIndex = 0; innerIndex < hyperLinks.size(); innerIndex++) {
				SerializeHyperLink serializedHyperLink = new SerializeHyperLink();
				serializedHyperLink.setHyperLinkId(hyperLinks.get(innerIndex).getHyperLinkId());
				serializedHyperLink.setHyperLinkUrl(hyperLinks.get(innerIndex).getHyperLinkUrl());
				serializedHyperLink.setHyperLinkPositionX(hyperLinks.get(innerIndex).getPosition().getX());
				serializedHyperLink.setHyperLinkPositionY(hyperLinks.get(innerIndex).getPosition().getY());
				serializedHyperLink.setIsCommit(hyperLinks.get(innerIndex).getIsCommit());
				serializedHyperLink.setIsDelete(hyperLinks.get(innerIndex).getIsDelete());
				
				serializedHyperLinks.add(serializedHyperLink);
			}
			serializedPage.setHyperLinks(serializedHyperLinks);
			
			// List of Images for the current page
			List<Image> images = imageDataSource.getCompleteImageList(pages.get(index));
			// Images follow the same remote-or-local rule as audio: remote locations are kept
			// whole, while local ones become a short name plus a files entry.
			List<SerializeImage> serializedImages = new ArrayList<SerializeImage>();
			for(int innerIndex = 0; innerIndex < images.size(); innerIndex++) {
				SerializeImage serializedImage = new SerializeImage();
				serializedImage.setImageId(images.get(innerIndex).getImageId());
				String imageLocation = images.get(innerIndex).getMediaLocation();
				if(imageLocation.contains("http://") || imageLocation.contains("https://")){
					serializedImage.setImageName(imageLocation);
				}else{
					serializedImage.setImageName(helper.getFileFromPath(imageLocation));
					if(!isFileinFileList(imageLocation)){
						files.add(imageLocation);						
					}
				}
				
				serializedImage.setImagePositionX(images.get(innerIndex).getPosition().getX());
				serializedImage.setImagePositionY(images.get(innerIndex).getPosition().getY());
				serializedImage.setIsCommit(images.get(innerIndex).getIsCommit());
				serializedImage.setIsDelete(images.get(innerIndex).getIsDelete());
				
				serializedImages.add(serializedImage);
			}
			serializedPage.setImages(serializedImages);
			
			// List of Lines for the current page
			if(lineDataSource == null){
				System.out.println("linedatasource null");
			}
			// getCompleteLineList is called twice per page, once for this printed check and again
			// for the data below.
			if(lineDataSource.getCompleteLineList(pages.get(index)) == null){
				System.out.println("getcompleteLinelist is null");
			}
			List<Line> lines = lineDataSource.getCompleteLineList(pages.get(index));
			List<SerializeLine> serializedLines = new ArrayList<SerializeLine>();
			for(int innerIndex = 0; innerIndex < lines.size(); innerIndex++) {
				SerializeLine serializedLine = new SerializeLine();
				serializedLine.setLineId(lines.get(innerIndex).getLineId());
				// The begin and end positions become start and stop in the XML, kept in the order
				// they were drawn.
				serializedLine.setStartX(lines.get(innerIndex).getBeginPosition().getX());
				serializedLine.setStartY(lines.get(innerIndex).getBeginPosition().getY());
				serializedLine.setStopX(lines.get(innerIndex).getEndPosition().getX());
				serializedLine.setStopY(lines.get(innerIndex).getEndPosition().getY());
				serializedLine.setIsCommit(lines.get(innerIndex).getIsCommit());
				serializedLine.setIsDelete(lines.get(innerIndex).getIsDelete());
				
				serializedLines.add(serializedLine);
			}
			serializedPage.setLines(serializedLines);
			
			// List of Ovals for the current page
			List<Oval> ovals = ovalDataSource.getCompleteOvalList(pages.get(index));
			List<SerializeOval> serializedOvals = new ArrayList<SerializeOval>();
			for(int innerIndex = 0; innerIndex < ovals.size(); innerIndex++) {
				SerializeOval serializedOval = new SerializeOval();
				serializedOval.setOvalId(ovals.get(innerIndex).getOvalId());
				// The begin position goes to topLeft and the end position to bottomRight exactly
				// as stored; nothing reorders them, so a shape drawn from bottom right to top left
				// keeps swapped corners.
				serializedOval.setTopLeftX(ovals.get(innerIndex).getBeginPosition().getX());
				serializedOval.setTopLeftY(ovals.get(innerIndex).getBeginPosition().getY());
				serializedOval.setBottomRightX(ovals.get(innerIndex).getEndPosition().getX());
				serializedOval.setBottomRightY(ovals.get(innerIndex).getEndPosition().getY());
				serializedOval.setIsCommit(ovals.get(innerIndex).getIsCommit());
				serializedOval.setIsDelete(ovals.get(innerIndex).getIsDelete());
				
				serializedOvals.add(serializedOval);
			}
			serializedPage.setOvals(serializedOvals);
			
			
			// List of Rectangles for the current page
			List<Rectangle> rectangles = rectangleDataSource.getCompleteRectangleList(pages.get(index));
			List<SerializeRectangle> serializedRectangles = new ArrayList<SerializeRectangle>();
			for(int innerIndex = 0; innerIndex < rectangles.size(); innerIndex++) {
				SerializeRectangle serializedRectangle = new SerializeRectangle();
				serializedRectangle.setRectangleId(rectangles.get(innerIndex).getRectangleId());
				// Corners are copied the same way as for ovals, with no reordering of begin and
				// end.
				serializedRectangle.setTopLeftX(rectangles.get(innerIndex).getBeginPosition().getX());
				serializedRectangle.setTopLeftY(rectangles.get(innerIndex).getBeginPosition().getY());
				serializedRectangle.setBottomRightX(rectangles.get(innerIndex).getEndPosition().getX());
				serializedRectangle.setBottomRightY(rectangles.get(innerIndex).getEndPosition().getY());
				serializedRectangle.setIsCommit(rectangles.get(innerIndex).getIsCommit());
				serializedRectangle.setIsDelete(rectangles.get(innerIndex).getIsDelete());
				
				serializedRectangles.add(serializedRectangle);
			}
			serializedPage.setRectangles(serializedRectangles);
			
			
			// List of StickyNotes for the current page
			List<StickyNote> stickyNotes = stickyNoteDataSource.getCompleteStickyNoteList(pages.get(index));
			List<SerializeStickyNote> serializedStickyNotes = new ArrayList<SerializeStickyNote>();
			for(int innerIndex = 0; innerIndex < stickyNotes.size(); innerIndex++) {
				SerializeStickyNote serializedStickyNote = new SerializeStickyNote();
				serializedStickyNote.setStickyNoteId(stickyNotes.get(innerIndex).getStickyNoteId());
				serializedStickyNote.setStickyNotePositionX(stickyNotes.get(innerIndex).getPosition().getX());
				serializedStickyNote.setStickyNotePositionY(stickyNotes.get(innerIndex).getPosition().getY());
				serializedStickyNote.setStickyNoteComment(stickyNotes.get(innerIndex).getStickyNoteComment());
				serializedStickyNote.setIsCommit(stickyNotes.get(innerIndex).getIsCommit());
				serializedStickyNote.setIsDelete(stickyNotes.get(innerIndex).getIsDelete());
				
				serializedStickyNotes.add(serializedStickyNote);
			}
			serializedPage.setStickyNotes(serializedStickyNotes);
			
			// List of Videos for the current page
			List<Video> videos = videoDataSource.getCompleteVideoList(pages.get(index));
			List<SerializeVideo> serializedVideos = new ArrayList<SerializeVideo>();
			for(int innerIndex = 0; innerIndex < videos.size(); innerIndex++) {
				SerializeVideo serializedVideo = new SerializeVideo();
				serializedVideo.setVideoId(videos.get(innerIndex).getVideoId());
				String videoLocation = videos.get(innerIndex).getMediaLocation();
				// Videos use the same remote-or-local location rule as audio and images.
				if(videoLocation.contains("http://") || videoLocation.contains("https://")){
					serializedVideo.setVideoName(videoLocation);
				}else{
					serializedVideo.setVideoName(helper.getFileFromPath(videoLocation));
					if(!isFileinFileList(videoLocation)){
						files.add(videoLocation);						
					}
				}
				
				serializedVideo.setVideoPositionX(videos.get(innerIndex).getPosition().getX());
				serializedVideo.setVideoPositionY(videos.get(innerIndex).getPosition().getY());
				serializedVideo.setIsCommit(videos.get(innerIndex).getIsCommit());
				serializedVideo.setIsDelete(videos.get(innerIndex).getIsDelete());
				
				serializedVideos.add(serializedVideo);
			}
			serializedPage.setVideos(serializedVideos);
			
			// insert the pages to the pdf page list
			serializedPages.add(serializedPage);
		}
		
		// insert the pages to the pdf object
		serializePdf.setPages(serializedPages);
		
		// get the version table for this pdf
		versions = versionControlDataSource.getAllVersion(pdf);
		
		// Versions are stored per PDF, not per page. Each one refers to annotations only through
		// its id collections, so those ids are meant to match the ids written in the page entries
		// above.
		List<SerializeVersion> serializedVersions = new ArrayList<SerializeVersion>();
		for(int index = 0; index < versions.size(); index++) {
			SerializeVersion serializedVersion = new SerializeVersion();
			serializedVersion.setTimestamp(versions.get(index).getTimeStamp());
			serializedVersion.setVersionComment(versions.get(index).getVersionComment());
			serializedVersion.setAudioIds(versions.get(index).getAudioIds());
			serializedVersion.setBookmarkIds(versions.get(index).getBookmarkIds());
			serializedVersion.setFreeHandIds(versions.get(index).getFreeHandIds());
			serializedVersion.setHyperLinkIds(versions.get(index).getHyperLinkIds());
			serializedVersion.setImageIds(versions.get(index).getImageIds());
			serializedVersion.setLineIds(versions.get(index).getLineIds());
			serializedVersion.setOvalIds(versions.get(index).getOvalIds());
			serializedVersion.setRectangleIds(versions.get(index).getRectangleIds());
			serializedVersion.setStickyNoteIds(versions.get(index).getStickyNoteIds());
			serializedVersion.setVideoIds(versions.get(index).getVideoIds());
			
			serializedVersions.add(serializedVersion);
		}
		serializePdf.setVersions(serializedVersions);
		
		// A failed write is printed, and the method returns null instead of the path.
		try {
			// The whole tree is written in one call. If it throws, the trace is printed and the
			// XML path is not recorded, but media and PDF paths added earlier in this call remain
			// in files.
			serializer.write(serializePdf, pdfXMLFile);
			// Recorded only after a successful write, once, like the other paths.
			if(!isFileinFileList(pdfXMLPath)){
				files.add(pdfXMLPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		// Reached only after a successful write; a failure returns null from the catch above.
		return pdfXMLPath;
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made by callers affect later duplicate
	 * checks.
	 */
	public List<String> getFileList(){
		return files;
	}
	
	/**
	 * Linear scan with exact String.equals, so the same file written with two different path
	 * spellings is listed twice; each check costs time in proportion to the list size.
	 */
	private boolean isFileinFileList(String srcPath){
		List<String> files = getFileList();
		for(int index = 0; index < files.size(); index++) {
			if(files.get(index).equals(srcPath)){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Null before the first serializeToXML call; otherwise the latest bean, even if its write
	 * failed.
	 */
	public SerializePdf getSerializePdf(){
		return serializePdf;
	}

}
