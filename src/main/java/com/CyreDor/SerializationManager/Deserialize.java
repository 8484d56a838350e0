/*
 * Rebuilds one PDF and all its annotations in the database from a SerializePdf tree, and in
 * restore mode also copies the PDF and its local media files out of an unzip folder into the
 * destination folder. desirializeFromXML first inserts the pdf row. It then inserts each page and
 * that page's audio, bookmark, free-hand, hyperlink, image, line, oval, rectangle, sticky-note and
 * video rows, rescaling X coordinates when the saved screen width differs from the current one.
 * Every insert appends the serialized id and the new database id at the same index of a paired
 * list. Versions are inserted last, with their comma-separated id lists translated through those
 * pairs, so they must follow the pages.
 */
package com.CyreDor.SerializationManager;

import android.graphics.Rect;
import android.graphics.RectF;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Position;
import com.CyreDor.DataManager.DataSources.AudioDataSource;
import com.CyreDor.DataManager.DataSources.BookmarkDataSource;
import com.CyreDor.DataManager.DataSources.FreeHandDataSource;
import com.CyreDor.DataManager.DataSources.HyperLinkDataSource;
import com.CyreDor.DataManager.DataSources.ImageDataSource;
import com.CyreDor.DataManager.DataSources.LineDataSource;
import com.CyreDor.DataManager.DataSources.OvalDataSource;
import com.CyreDor.DataManager.DataSources.PageDataSource;
import com.CyreDor.DataManager.DataSources.PdfDataSource;
import com.CyreDor.DataManager.DataSources.RectangleDataSource;
import com.CyreDor.DataManager.DataSources.StickyNoteDataSource;
import com.CyreDor.DataManager.DataSources.VersionControlDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Shared.Helper;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves one call of desirializeFromXML: the id lists are filled during that call and
 * never cleared, so a second call on the same instance would append to lists that already hold the
 * first call's ids.
 */
public class Deserialize {
	/**
	 * Appended directly to dstFolderPath to form the PDF's destination path, with no separator
	 * added in between.
	 */
	private String filename;
	/**
	 * Every local file path is built as dstFolderPath plus a name by plain concatenation, so files
	 * land inside this folder only when it ends with a separator.
	 */
	private String dstFolderPath;
	private SerializePdf serializePdf;
	/**
	 * Set only by the restore constructor; media names are appended to it directly, just as they
	 * are to dstFolderPath.
	 */
	private String unzipTempLocation;
	/**
	 * True only when the five-argument constructor ran; it turns on copying of the PDF, audio,
	 * image and video files from the unzip folder.
	 */
	private boolean isRestore = false;
	
	/**
	 * Shared with the PdfController; the inserts made here go through the controller's own data
	 * sources.
	 */
	private PdfDataSource pdfDataSource;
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
	
	private Helper helper;
	/**
	 * Current screen width, read once at construction and compared with the width stored in the
	 * serialized PDF to decide whether X coordinates need rescaling.
	 */
	private float newScreenWidth;
	/**
	 * Each old/new pair holds ids as decimal strings, matched by index. If audio 7 is inserted as
	 * 42, "7" and "42" share an index. The lists span the whole PDF, not one page.
	 */
	private List<String> oldAudioIds;
	private List<String> newAudioIds;
	private List<String> oldBookmarkIds;
	private List<String> newBookmarkIds;
	private List<String> oldFreeHandIds;
	private List<String> newFreeHandIds;
	private List<String> oldHyperLinkIds;
	private List<String> newHyperLinkIds;
	private List<String> oldImageIds;
	private List<String> newImageIds;
	private List<String> oldLineIds;
	private List<String> newLineIds;
	private List<String> oldOvalIds;
	private List<String> newOvalIds;
	private List<String> oldRectangleIds;
	private List<String> newRectangleIds;
	private List<String> oldStickyNoteIds;
	private List<String> newStickyNoteIds;
	private List<String> oldVideoIds;
	private List<String> newVideoIds;
	
	/**
	 * Copies the controller's data sources and screen width into fields, and starts every id list
	 * empty so the inserts can fill each pair in step.
	 */
	public Deserialize(PdfController pdfController, SerializePdf sPdf, String dstFolderPathTo, String name) {
        serializePdf = sPdf;
		dstFolderPath = dstFolderPathTo;
		filename = name;
		
		pdfDataSource = pdfController.getPdfDataSource();
		pageDataSource = pdfController.getPageDataSource();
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
		
		helper = new Helper();
		// Captured here and not re-read later, so a width change after construction does not
		// affect the rescaling.
		newScreenWidth = pdfController.getScreenWidth();
		oldAudioIds = new ArrayList<String>();
		newAudioIds = new ArrayList<String>(); 
		oldBookmarkIds = new ArrayList<String>();
		newBookmarkIds = new ArrayList<String>(); 
		oldFreeHandIds = new ArrayList<String>();
		newFreeHandIds = new ArrayList<String>(); 
		oldHyperLinkIds = new ArrayList<String>();
		newHyperLinkIds = new ArrayList<String>(); 
		oldImageIds = new ArrayList<String>();
		newImageIds = new ArrayList<String>(); 
		oldLineIds = new ArrayList<String>();
		newLineIds = new ArrayList<String>(); 
		oldOvalIds = new ArrayList<String>();
		newOvalIds = new ArrayList<String>(); 
		oldRectangleIds = new ArrayList<String>();
		newRectangleIds = new ArrayList<String>();
		oldStickyNoteIds = new ArrayList<String>();
		newStickyNoteIds = new ArrayList<String>();
		oldVideoIds = new ArrayList<String>();
		newVideoIds = new ArrayList<String>();
	}
	
	/**
	 * Tells whether a file's canonical path lies under the destination folder. Canonicalizing
	 * resolves ".." and links, so a name such as "../x.mp3" under "/data/app/" resolves to
	 * "/data/x.mp3" and is rejected. Throws IOException when a path cannot be canonicalized.
	 */
	private boolean isInsideDstFolder(File file) throws IOException {
		// Appending "_" makes a child name, so the parent is the folder itself when dstFolderPath
		// ends with a separator: "/data/app/" gives "/data/app". Without the trailing separator,
		// "/data/app" gives "/data_", whose parent is "/data".
		File base = new File(dstFolderPath + "_").getCanonicalFile().getParentFile();
		String basePath = base.getPath();
		// The trailing separator keeps a sibling folder such as "/data/app2/x" from matching the
		// prefix "/data/app".
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	/**
	 * Restore variant: runs the normal setup, then records where the archive was unzipped and
	 * turns on file copying.
	 */
	public Deserialize(PdfController pdfController, SerializePdf sPdf, String dstFolderPathTo, String name, String tempLocation) {
		this(pdfController, sPdf, dstFolderPathTo, name);
		unzipTempLocation = tempLocation;
		isRestore = true;
	}
	
	/**
	 * Performs all inserts in one pass, pages and their annotations first and versions second.
	 * Copy failures are printed and skipped, so the database rows are still created even when a
	 * file did not arrive.
	 */
	public void desirializeFromXML() {
		// Plain concatenation; the database stores this path even if the restore copy below does
		// not take place.
		String pdfPath = dstFolderPath+filename;
		String name = filename;
		int totalPages = serializePdf.getPdfTotalPages();
		long size = serializePdf.getPdfSize();
		boolean isCommit = serializePdf.getIsCommit();
		// Scaling rule used for every X below: newX = newScreenWidth * oldX / oldScreenWidth. With
		// an old width of 800 and a new one of 1200, an X of 200 becomes 300. Y values are always
		// kept as stored. This is float division, so an old width of 0 gives Infinity or NaN
		// rather than an exception.
		float oldScreenWidth = serializePdf.getScreenWidth();
		File dstFile, srcFile;
        String srcFilePath;
        
        // The PDF itself is copied before its row is inserted. A failed check or copy only prints
        // a message, and the insert that follows still runs.
        if(isRestore) {
        	dstFile = new File(pdfPath); 
        	srcFilePath = unzipTempLocation+name;
        	srcFile = new File(srcFilePath);
			try {
				// Copies only when the canonical destination stays under the destination folder;
				// otherwise the file is skipped with the same message as a failed copy.
				if (isInsideDstFolder(dstFile)) {
					helper.copyFile(srcFile, dstFile);
				} else {
					System.out.println(name+" copy not success.");
				}
			} catch (IOException e) {
				System.out.println(name+" copy not success.");
				e.printStackTrace();
			}
        }
		
		// The returned Pdf supplies the new id for every page and is passed to each version insert
		// at the end.
		Pdf pdf = pdfDataSource.insertPdf(name, pdfPath, totalPages, size, isCommit);
		pdfDataSource.setLastAccessedPage(pdf, serializePdf.getLastAccessedPage());
		
		List<SerializePage> pages = serializePdf.getPages();
		
		// With no pages, no annotation rows are inserted and every id list stays empty, but
		// versions are still processed below.
		if (pages != null) {
			for (int i=0; i<pages.size(); i++) {
				Page page = new Page();
				page.setPdfId(pdf.getPdfId());
				page.setPageNumber(pages.get(i).getPageNumber());
				// The page is replaced by the object the insert returns, and that object is the
				// one handed to every annotation insert on this page.
				page = pageDataSource.insertPage(page);
				// audio
				List<SerializeAudio> audios = pages.get(i).getAudios();
				if (audios != null) {
					for (int j=0; j<audios.size(); j++) {
						String audioName = audios.get(j).getAudioName();
						String audioPath;
						// Any name containing "http" anywhere is kept as the path verbatim. Other
						// names are made local by prefixing dstFolderPath, and only those produce
						// a path inside the destination folder.
						if (audioName.contains("http")) {
							audioPath = audioName;
						} else {
							audioPath = dstFolderPath+audioName;
							
						}
						float audioPositionX;
						// Exact float comparison: any difference at all triggers rescaling. Equal
						// widths skip the arithmetic and keep the stored value unchanged.
						if(newScreenWidth != oldScreenWidth) {
							audioPositionX = (newScreenWidth*audios.get(j).getAudioPositionX())/oldScreenWidth;
						} else {
							audioPositionX = audios.get(j).getAudioPositionX();
						}
						float audioPositionY = audios.get(j).getAudioPositionY();
						boolean audioIsCommit = audios.get(j).getIsCommit();
						boolean audioIsDelete = audios.get(j).getIsDelete();
						// The old id is recorded just before the insert and the new id just after
						// it, so both lists grow together and keep the same index.
						String oldId = Long.toString(audios.get(j).getAudioId());
						oldAudioIds.add(oldId);
						
						String newId = Long.toString(audioDataSource.insertAudio(page, audioPath, 
																 audioPositionX, audioPositionY,
																 audioIsCommit, audioIsDelete).getAudioId());
						newAudioIds.add(newId);
						
						// The media copy runs after the row insert for every audio item, including
						// URL names; for those, the URL string itself is treated as a file path in
						// the containment check.
						if(isRestore) {
				        	dstFile = new File(audioPath); 
				        	srcFilePath = unzipTempLocation+audioName;
				        	srcFile = new File(srcFilePath);
							try {
								if (isInsideDstFolder(dstFile)) {
									helper.copyFile(srcFile, dstFile);
								} else {
									System.out.println(audioName+" copy not success.");
								}
							} catch (IOException e) {
								System.out.println(audioName+" copy not success.");
								e.printStackTrace();
							}
				        }
					}
				}
				// bookmark
				List<SerializeBookmark> bookmarks = pages.get(i).getBookmarks();
				if (bookmarks != null) {
					for (int j=0; j<bookmarks.size(); j++) {
						String bookmarkComment = bookmarks.get(j).getBookmarkComment();
						boolean bookmarkIsCommit = bookmarks.get(j).getIsCommit();
						boolean bookmarkIsDelete = bookmarks.get(j).getIsDelete();
						String oldId = Long.toString(bookmarks.get(j).getBookmarkId());
						oldBookmarkIds.add(oldId);
						String newId = Long.toString(bookmarkDataSource.insertBookmark(page, bookmarkComment, 
																			 bookmarkIsCommit, bookmarkIsDelete).getBookmarkId());
						newBookmarkIds.add(newId);
					}
				}
				// freeHand
				List<SerializeFreeHand> freeHands = pages.get(i).getFreeHands();
				if (freeHands != null) {
					for (int j=0; j<freeHands.size(); j++) {
						String freeHandPositionsXList;
						// The X list is stored as one string, so it is parsed into floats, each
						// point is scaled with the same rule, and the result is turned back into a
						// string; the Y list is passed on untouched.
						if(newScreenWidth != oldScreenWidth) {
							String oldFreeHandPositionsXList = freeHands.get(j).getFreeHandPositionsXList();
							List<Float> oldListPositionX = helper.stringToFloatList(oldFreeHandPositionsXList);
							List<Float> newListPositionX = new ArrayList<Float>();
							
							// Point order is kept, so the i-th X still pairs with the i-th Y in
							// the unchanged Y list.
							for(int k=0; k<oldListPositionX.size(); k++) {
								Float newPositionX = (newScreenWidth*oldListPositionX.get(k))/oldScreenWidth;
								newListPositionX.add(newPositionX);
							}
							freeHandPositionsXList = helper.floatListToString(newListPositionX);
						} else {
							freeHandPositionsXList = freeHands.get(j).getFreeHandPositionsXList();
						}
						String freeHandPositionsYList = freeHands.get(j).getFreeHandPositionsYList();
						boolean freeHandIsCommit = freeHands.get(j).getIsCommit();
						boolean freeHandIsDelete = freeHands.get(j).getIsDelete();
						String oldId = Long.toString(freeHands.get(j).getFreeHandId());
						oldFreeHandIds.add(oldId);
						
						String newId = Long.toString(freeHandDataSource.insertFreeHand(page, freeHandPositionsXList, 
																			   freeHandPositionsYList, 
																			   freeHandIsCommit, freeHandIsDelete).getFreeHandId());
						newFreeHandIds.add(newId);
					}
				}
				// hyperLink
				List<SerializeHyperLink> hyperLinks = pages.get(i).getHyperLinks();
				// Same single-point X scaling as audio. Note that the insert takes X, Y and then
				// the URL, an order different from the one in which these values are read here.
				if (hyperLinks != null) {
					for (int j=0; j<hyperLinks.size(); j++) {
						String hyperLinkUrl = hyperLinks.get(j).getHyperLinkUrl();
						float hyperLinkPositionX;
						if(newScreenWidth != oldScreenWidth) {
							hyperLinkPositionX = (newScreenWidth*hyperLinks.get(j).getHyperLinkPositionX())/oldScreenWidth;
						} else {
							hyperLinkPositionX = hyperLinks.get(j).getHyperLinkPositionX();
						}
						float hyperLinkPositionY = hyperLinks.get(j).getHyperLinkPositionY();
						boolean hyperLinkIsCommit = hyperLinks.get(j).getIsCommit();
						boolean hyperLinkIsDelete = hyperLinks.get(j).getIsDelete();
						String oldId = Long.toString(hyperLinks.get(j).getHyperLinkId());
						oldHyperLinkIds.add(oldId);
						
						String newId = Long.toString(hyperLinkDataSource.insertHyperLink(page, hyperLinkPositionX, 
																						hyperLinkPositionY,
																						hyperLinkUrl,
																						hyperLinkIsCommit, hyperLinkIsDelete).getHyperLinkId());
						newHyperLinkIds.add(newId);
					}
				}
				// image
				List<SerializeImage> images = pages.get(i).getImages();
				// Images follow the same pattern as audio: URL or local path, scaled X, paired id
				// recording, and a restore copy after the insert.
				if (images != null) {
					for (int j=0; j<images.size(); j++) {
						String imageName = images.get(j).getImageName();
						String imagePath;
						if (imageName.contains("http")) {
							imagePath = imageName;
						} else {
							imagePath = dstFolderPath+imageName;
							
						}
						float imagePositionX;
						if(newScreenWidth != oldScreenWidth) {
							imagePositionX = (newScreenWidth*images.get(j).getImagePositionX())/oldScreenWidth;
						} else {
							imagePositionX = images.get(j).getImagePositionX();
						}
						float imagePositionY = images.get(j).getImagePositionY();
						boolean imageIsCommit = images.get(j).getIsCommit();
						boolean imageIsDelete = images.get(j).getIsDelete();
						String oldId = Long.toString(images.get(j).getImageId());
						oldImageIds.add(oldId);
						
						String newId = Long.toString(imageDataSource.insertImage(page, imagePath, 
						   											 imagePositionX, imagePositionY,
																	 imageIsCommit, imageIsDelete).getImageId());
						newImageIds.add(newId);
						
						if(isRestore) {
				        	dstFile = new File(imagePath);
				        	srcFilePath = unzipTempLocation+imageName;
				        	srcFile = new File(srcFilePath);
							try {
								if (isInsideDstFolder(dstFile)) {
									helper.copyFile(srcFile, dstFile);
								} else {
									System.out.println(imageName+" copy not success.");
								}
							} catch (IOException e) {
								System.out.println(imageName+" copy not success.");
								e.printStackTrace();
							}
				        }
					}
				}
				// line
				List<SerializeLine> lines = pages.get(i).getLines();
				if (lines != null) {
					for (int j=0; j<lines.size(); j++) {
						float startX, stopX;
						// Both endpoints' X values are scaled with the same ratio, so the line
						// keeps its slope relative to the new width.
						if(newScreenWidth != oldScreenWidth) {
							startX = (newScreenWidth*lines.get(j).getStartX())/oldScreenWidth;
							stopX = (newScreenWidth*lines.get(j).getStopX())/oldScreenWidth;
						} else {
							startX = lines.get(j).getStartX();
							stopX = lines.get(j).getStopX();
						}
						float startY = lines.get(j).getStartY();
						float stopY = lines.get(j).getStopY();
						boolean lineIsCommit = lines.get(j).getIsCommit();
						boolean lineIsDelete = lines.get(j).getIsDelete();
						String oldId = Long.toString(lines.get(j).getLineId());
						oldLineIds.add(oldId);
						
						// The insert takes Position objects rather than raw floats, so the scaled
						// X and unscaled Y are combined here.
						Position beginPosition = new Position(startX, startY);
						Position endPosition = new Position(stopX, stopY);
						String newId = Long.toString(lineDataSource.insertLine(page, beginPosition, endPosition, 
																   lineIsCommit, lineIsDelete).getLineId());
						newLineIds.add(newId);
					}
				}
				// oval
				List<SerializeOval> ovals = pages.get(i).getOvals();
				if (ovals != null) {
					for (int j=0; j<ovals.size(); j++) {
						float topLeftX, bottomRightX;
						// Left and right edges are scaled together; top and bottom stay as stored,
						// so the oval stretches only horizontally.
						if(newScreenWidth != oldScreenWidth) {
							topLeftX = (newScreenWidth*ovals.get(j).getTopLeftX())/oldScreenWidth;
							bottomRightX = (newScreenWidth*ovals.get(j).getBottomRightX())/oldScreenWidth;
						} else {
							topLeftX = ovals.get(j).getTopLeftX();
							bottomRightX = ovals.get(j).getBottomRightX();
						}
						float topLeftY = ovals.get(j).getTopLeftY();
						float bottomRightY = ovals.get(j).getBottomRightY();
						boolean ovalIsCommit = ovals.get(j).getIsCommit();
						boolean ovalIsDelete = ovals.get(j).getIsDelete();
						String oldId = Long.toString(ovals.get(j).getOvalId());
						oldOvalIds.add(oldId);
						
						// RectF keeps the scaled values as floats, unlike the rectangle case
						// below.
						RectF oval = new RectF(topLeftX, topLeftY, bottomRightX, bottomRightY);
						String newId = Long.toString(ovalDataSource.insertOval(page, oval, ovalIsCommit, ovalIsDelete).getOvalId());
						newOvalIds.add(newId);
					}
				}
				// rectangle
				List<SerializeRectangle> rectangles = pages.get(i).getRectangles();
				if (rectangles != null) {
					for (int j=0; j<rectangles.size(); j++) {
						float topLeftX, bottomRightX;
						// Same horizontal scaling as the oval, applied to both vertical edges of
						// the rectangle.
						if(newScreenWidth != oldScreenWidth) {
							topLeftX = (newScreenWidth*rectangles.get(j).getTopLeftX())/oldScreenWidth;
							bottomRightX = (newScreenWidth*rectangles.get(j).getBottomRightX())/oldScreenWidth;
						} else {
							topLeftX = rectangles.get(j).getTopLeftX();
							bottomRightX = rectangles.get(j).getBottomRightX();
						}
						
						float topLeftY = rectangles.get(j).getTopLeftY();
						float bottomRightY = rectangles.get(j).getBottomRightY();
						boolean rectangleIsCommit = rectangles.get(j).getIsCommit();
						boolean rectangleIsDelete = rectangles.get(j).getIsDelete();
						String oldId = Long.toString(rectangles.get(j).getRectangleId());
						oldRectangleIds.add(oldId);
						
						// The int casts truncate toward zero after scaling, so 333.9 becomes 333;
						// fractional positions from the rescale are lost here.
						Rect rect = new Rect((int) topLeftX, (int) topLeftY,
										     (int) bottomRightX, (int) bottomRightY);
						String newId = Long.toString(rectangleDataSource.insertRectangle(page, rect, 
																	 rectangleIsCommit, rectangleIsDelete).getRectangleId());
						newRectangleIds.add(newId);
					}
				}
				// stickyNote
				List<SerializeStickyNote> stickyNotes = pages.get(i).getStickyNotes();
				if (stickyNotes != null) {
					for (int j=0; j<stickyNotes.size(); j++) {
						float stickyNotePositionX;
						// Only the note's X position is scaled; its comment text and flags are
						// carried over unchanged.
						if(newScreenWidth != oldScreenWidth) {
							stickyNotePositionX = (newScreenWidth*stickyNotes.get(j).getStickyNotePositionX())/oldScreenWidth;
						} else {
							stickyNotePositionX = stickyNotes.get(j).getStickyNotePositionX();
						}
						float stickyNotePositionY = stickyNotes.get(j).getStickyNotePositionY();
						String stickyNoteComment = stickyNotes.get(j).getStickyNoteComment();
						boolean stickyNoteIsCommit = stickyNotes.get(j).getIsCommit();
						boolean stickyNoteIsDelete = stickyNotes.get(j).getIsDelete();
						String oldId = Long.toString(stickyNotes.get(j).getStickyNoteId());
						oldStickyNoteIds.add(oldId);
						
						String newId = Long.toString(stickyNoteDataSource.insertStickyNote( page, stickyNotePositionX, 
																							stickyNotePositionY, 
																							stickyNoteComment, 
																							stickyNoteIsCommit, stickyNoteIsDelete).getStickyNoteId());
						newStickyNoteIds.add(newId);
					}
				}
				// video
				List<SerializeVideo> videos = pages.get(i).getVideos();
				// Videos follow the audio and image pattern, including the restore copy that runs
				// after the row is inserted.
				if (videos != null) {
					for (int j=0; j<videos.size(); j++) {
						String videoName = videos.get(j).getVideoName();
						String videoPath;
						if (videoName.contains("http")) {
							videoPath = videoName;
						} else {
							videoPath = dstFolderPath+videoName;
							
						}
						float videoPositionX;
						if(newScreenWidth != oldScreenWidth) {
							videoPositionX = (newScreenWidth*videos.get(j).getVideoPositionX())/oldScreenWidth;
						} else {
							videoPositionX = videos.get(j).getVideoPositionX();
						}
						float videoPositionY = videos.get(j).getVideoPositionY();
						boolean videoIsCommit = videos.get(j).getIsCommit();
						boolean videoIsDelete = videos.get(j).getIsDelete();
						String oldId = Long.toString(videos.get(j).getVideoId());
						oldVideoIds.add(oldId);
						
						String newId = Long.toString(videoDataSource.insertVideo(page, videoPath, 
						   											 videoPositionX, videoPositionY,
																	 videoIsCommit, videoIsDelete).getVideoId());
						newVideoIds.add(newId);
						
						if(isRestore) {
				        	dstFile = new File(videoPath);
				        	srcFilePath = unzipTempLocation+videoName;
				        	srcFile = new File(srcFilePath);
							try {
								if (isInsideDstFolder(dstFile)) {
									helper.copyFile(srcFile, dstFile);
								} else {
									System.out.println(videoName+" copy not success.");
								}
							} catch (IOException e) {
								System.out.println(videoName+" copy not success.");
								e.printStackTrace();
							}
				        }
					}
				}
			} // end of for pages
		}
		
		// Runs only after every page has been processed, because the id translation needs the
		// complete old and new lists for each annotation type.
		List<SerializeVersion> versions = serializePdf.getVersions();
		if (versions != null ) {
			for (int i=0; i<versions.size(); i++) {
				Timestamp versionTimeStamp = versions.get(i).getTimestamp();
				String versionComment = versions.get(i).getVersionComment();
				// map the version's old ids to the newly inserted ids
				// audioIds
				String versionAudioIds = versions.get(i).getAudioIds();
				// An empty id string splits into a list holding one empty string, not an empty
				// list. The old ids of this version are passed to the helper together with the
				// paired lists, whose shared index links each old id to its new one.
				List<String> tempAudioIds = Arrays.asList(versionAudioIds.split(","));
				String newVersionAudioIds = helper.getNewIdsForVersion(oldAudioIds, newAudioIds, tempAudioIds);
				// bookmarkIds
				String versionBookmarkIds = versions.get(i).getBookmarkIds();
				// The same split-and-translate step repeats for each annotation type, and each
				// type uses only its own pair of lists.
				List<String> tempBookmarkIds = Arrays.asList(versionBookmarkIds.split(","));
				String newVersionBookmarkIds = helper.getNewIdsForVersion(oldBookmarkIds, newBookmarkIds, tempBookmarkIds);
				// freeHandIds
				String versionFreeHandIds = versions.get(i).getFreeHandIds();
				List<String> tempFreeHandIds = Arrays.asList(versionFreeHandIds.split(","));
				String newVersionFreeHandIds = helper.getNewIdsForVersion(oldFreeHandIds, newFreeHandIds, tempFreeHandIds);
				// hyperLinkIds
				String versionHyperLinkIds = versions.get(i).getHyperLinkIds();
				List<String> tempHyperLinkIds = Arrays.asList(versionHyperLinkIds.split(","));
				String newVersionHyperLinkIds = helper.getNewIdsForVersion(oldHyperLinkIds, newHyperLinkIds, tempHyperLinkIds);
				// imageIds
				String versionImageIds = versions.get(i).getImageIds();
				List<String> tempImageIds = Arrays.asList(versionImageIds.split(","));
				String newVersionImageIds = helper.getNewIdsForVersion(oldImageIds, newImageIds, tempImageIds);
				// lineIds
				String versionLineIds = versions.get(i).getLineIds();
				List<String> tempLineIds = Arrays.asList(versionLineIds.split(","));
				String newVersionLineIds = helper.getNewIdsForVersion(oldLineIds, newLineIds, tempLineIds);
				// ovalIds
				String versionOvalIds = versions.get(i).getOvalIds();
				List<String> tempOvalIds = Arrays.asList(versionOvalIds.split(","));
				String newVersionOvalIds = helper.getNewIdsForVersion(oldOvalIds, newOvalIds, tempOvalIds);
				// rectangleIds
				String versionRectangleIds = versions.get(i).getRectangleIds();
				List<String> tempRectangleIds = Arrays.asList(versionRectangleIds.split(","));
				String newVersionRectangleIds = helper.getNewIdsForVersion(oldRectangleIds, newRectangleIds, tempRectangleIds);
				// stickyNoteIds
				String versionStickyNoteIds = versions.get(i).getStickyNoteIds();
				List<String> tempStickyNoteIds = Arrays.asList(versionStickyNoteIds.split(","));
				String newVersionStickyNoteIds = helper.getNewIdsForVersion(oldStickyNoteIds, newStickyNoteIds, tempStickyNoteIds);
				// videoIds
				String versionVideoIds = versions.get(i).getVideoIds();
				List<String> tempVideoIds = Arrays.asList(versionVideoIds.split(","));
				String newVersionVideoIds = helper.getNewIdsForVersion(oldVideoIds, newVideoIds, tempVideoIds);
				
				// The version keeps its saved timestamp and comment, but it is attached to the
				// newly inserted pdf and refers only to the translated id strings.
				versionControlDataSource.insertVersion( versionTimeStamp, versionComment, pdf,
																newVersionAudioIds,
																newVersionBookmarkIds,
																newVersionFreeHandIds,
																newVersionHyperLinkIds,
																newVersionImageIds,
																newVersionLineIds,
																newVersionOvalIds,
																newVersionRectangleIds,
																newVersionStickyNoteIds,
																newVersionVideoIds);
			}
		}
	}
}
