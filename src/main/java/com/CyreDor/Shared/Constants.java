/*
 * Collects the shared storage paths, integer codes and string keys used across the app. Helper
 * builds pdf folder paths from DEFAULT_PDF_FOLDER_PATH and returns FOLDER_NOT_CREATED_ERROR
 * instead of a path when creating a folder fails.
 */
package com.CyreDor.Shared;

import android.os.Environment;

public interface Constants {

	/**
	 * Each storage path is built once, when the interface is first initialized, by appending to
	 * the external storage directory's path. Each path ends in a slash, so a name can be appended
	 * directly, as Helper.createFolder does with DEFAULT_PDF_FOLDER_PATH.
	 */
	String DEFAULT_APP_PATH = Environment.getExternalStorageDirectory()
			+ "/CyreDor/";
	String DEFAULT_PDF_FOLDER_PATH = Environment.getExternalStorageDirectory()
			+ "/CyreDor/Pdfs/";
	String DEFAULT_BACKUP_PATH = Environment.getExternalStorageDirectory()
			+ "/CyreDor/Backup/";
	String DEFAULT_TEMP_PATH = Environment.getExternalStorageDirectory()
			+ "/CyreDor/TEMP/";

	// Intent Request Codes
	public static final int CMD_NEXT_PAGE = -101;
	/**
	 * The two page commands are negative, so they cannot collide with any of the positive request
	 * codes below.
	 */
	public static final int CMD_PREVIOUS_PAGE = -102;
	public static final int DRAW_RECTANGLE = 201;
	public static final int DRAW_OVAL = 202;
	public static final int PDF_FILE_CHOOSER = 101;
	public static final int VIDEO_FILE_CHOOSER = 102;
	public static final int PATH = 300;
	public static final int FILE_PATH = 301;
	public static final int PDF_FILE_PATH = 302;
	public static final int VIDEO_FILE_PATH = 303;
	public static final int AUDIO_FILE_PATH = 304;
	public static final int IMAGE_FILE_PATH = 305;
	public static final int RESTORE_FILE_PATH = 306;
	public static final int STICKY_NOTE_COMMENT = 400;
	public static final int TYPE_AUDIO = 500;
	public static final int TYPE_IMAGE = 501;
	public static final int TYPE_VIDEO = 502;
	public static final int TYPE_HYPERLINK = 503;
	public static final int TYPE_AUDIO_LINK = 504;
	public static final int TYPE_IMAGE_LINK = 505;
	public static final int TYPE_VIDEO_LINK = 506;
	public static final int TYPE_LINE = 507;

	// ANNOTATION IDS
	public static final int AUDIO_ANNOTATION_ID = 1;
	/**
	 * Annotation ids run from 1 to 10, one per annotation kind, and overlap no other int code in
	 * this interface.
	 */
	public static final int FREE_HAND_ANNOTATION_ID = 2;
	public static final int IMAGE_ANNOTATION_ID = 3;
	public static final int OVAL_ANNOTATION_ID = 4;
	public static final int RECTANGLE_ANNOTATION_ID = 5;
	public static final int STICKY_NOTE_ANNOTATION_ID = 6;
	public static final int VIDEO_ANNOTATION_ID = 7;
	public static final int HYPER_LINK_ANNOTATION_ID = 8;
	public static final int BOOKMARK_ANNOTATION_ID = 9;
	public static final int LINE_ANNOTATION_ID = 10;

	// Delete Button IDs
	public static final int DELETE_AUDIO_BUTTON_ID = 600;
	/**
	 * Delete ids fill 600 to 607, then close takes 609 and line takes 610, because 608 is used by
	 * CLEAR_PAGE below; a new id must avoid all of these values.
	 */
	public static final int DELETE_PEN_BUTTON_ID = 601;
	public static final int DELETE_HYPER_LINK_BUTTON_ID = 602;
	public static final int DELETE_IMAGE_BUTTON_ID = 603;
	public static final int DELETE_OVAL_BUTTON_ID = 604;
	public static final int DELETE_RECTANGLE_BUTTON_ID = 605;
	public static final int DELETE_STICKY_NOTE_BUTTON_ID = 606;
	public static final int DELETE_VIDEO_BUTTON_ID = 607;
	public static final int DELETE_LINE_BUTTON_ID = 610;
	public static final int DELETE_CLOSE_BUTTON_ID = 609;
	
	//To clear the corresponding pages
	public static final int CLEAR_PAGE = 608;
	
	//Alert boxes for errors
	public static final String FILE_EXISTS_ERROR="FILE_EXSITS_ERROR";
	/**
	 * Helper.createFolder returns this string in place of the folder path when mkdir fails, so
	 * callers compare the returned path against it.
	 */
	public static final String FOLDER_NOT_CREATED_ERROR="FOLDER_NOT_CREATED_ERROR";
	
	//Alert boxes for language selection settings changed
	public static final String LANGUAGE_CHANGED="LANGUAGE_CHANGED";
	public static final String LANGUAGE_NOT_CHANGED="LANGUAGE_NOT_CHANGED";
	
	//Alert boxes for restore process
	public static final String RESTORE_PERFORMED="RESTORE_PERFORMED";
	public static final String RESTORE_NOT_PERFORMED="RESTORE_NOT_PERFORMED";

}
