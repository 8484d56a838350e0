/*
 * Each DataSource builds its own DatabaseHelper over the same file, so the schema is made once, by
 * onCreate, the first time any of them opens a database file that does not exist yet. The
 * constants double as the column names the data sources query and write, so renaming one changes
 * both sides at once.
 */
package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the schema of the application's one database: the pdfs, their pages and versions, and a
 * table for each annotation kind whose rows belong to a page and carry the commit and delete
 * flags. Ids are AUTOINCREMENT, so an id that a version lists is never given to another row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "CyreDor.db";
	/**
	 * SQLiteOpenHelper calls onUpgrade when this is higher than the number stored in the file;
	 * onCreate runs only for a new file, so a schema change reaches existing databases only
	 * through onUpgrade.
	 */
	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_PDF = "pdf";
	public static final String TABLE_PAGE = "page";
	public static final String TABLE_VERSION = "version";
	public static final String TABLE_AUDIO = "audio";
	public static final String TABLE_BOOKMARK = "bookmark";
	public static final String TABLE_FREE_HAND = "freeHand";
	public static final String TABLE_HYPER_LINK = "hyperLink";
	public static final String TABLE_IMAGE = "image";
	public static final String TABLE_LINE = "line";
	public static final String TABLE_OVAL = "oval";
	public static final String TABLE_RECTANGLE = "rectangle";
	public static final String TABLE_STICKY_NOTE = "stickyNote";
	public static final String TABLE_VIDEO = "video";

	// Columns of every annotation table
	public static final String COLUMN_ID = "id";
	/**
	 * Both the key of the page table and the link from each annotation row to its page; OF_PDF in
	 * AnnotationDataSource matches the two.
	 */
	public static final String COLUMN_PAGE_ID = "pageId";
	/**
	 * Booleans are stored as 0 or 1 and read back as true when nonzero.
	 */
	public static final String COLUMN_IS_COMMIT = "isCommit";
	public static final String COLUMN_IS_DELETE = "isDelete";
	// Columns of some annotation tables
	public static final String COLUMN_MEDIA_LOCATION = "mediaLocation";
	/**
	 * Used by the audio, image, video, hyperLink and stickyNote tables.
	 */
	public static final String COLUMN_POSITION_X = "positionX";
	public static final String COLUMN_POSITION_Y = "positionY";
	public static final String COLUMN_COMMENT = "comment";
	public static final String COLUMN_URL = "url";
	public static final String COLUMN_POSITIONS_X_LIST = "positionsXList";
	public static final String COLUMN_POSITIONS_Y_LIST = "positionsYList";
	public static final String COLUMN_BEGIN_X = "beginX";
	public static final String COLUMN_BEGIN_Y = "beginY";
	public static final String COLUMN_END_X = "endX";
	public static final String COLUMN_END_Y = "endY";
	// Columns of the pdf, page and version tables
	public static final String COLUMN_PDF_ID = "pdfId";
	public static final String COLUMN_PDF_NAME = "pdfName";
	public static final String COLUMN_PDF_LOCATION = "pdfLocation";
	public static final String COLUMN_PDF_TOTAL_PAGES = "pdfTotalPages";
	public static final String COLUMN_PDF_SIZE = "pdfSize";
	/**
	 * Defaults to 0 when an insert leaves it out.
	 */
	public static final String COLUMN_LAST_ACCESSED_PAGE = "lastAccessedPage";
	public static final String COLUMN_PAGE_NUMBER = "pageNumber";
	public static final String COLUMN_TIME_STAMP = "timeStamp";
	public static final String COLUMN_VERSION_COMMENT = "versionComment";
	/**
	 * The id string columns of the version table, in the order of the insertVersion arguments.
	 */
	public static final String[] VERSION_ID_COLUMNS = { "audioIds", "bookmarkIds", "freeHandIds",
			"hyperLinkIds", "imageIds", "lineIds", "ovalIds", "rectangleIds", "stickyNoteIds",
			"videoIds" };

	/**
	 * Ends with a comma and a space, so the kind's columns that follow must be given and must not
	 * start with a comma.
	 */
	private static final String ANNOTATION_COLUMNS = COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_PAGE_ID + " INTEGER NOT NULL, "
			+ COLUMN_IS_COMMIT + " INTEGER NOT NULL, "
			+ COLUMN_IS_DELETE + " INTEGER NOT NULL, ";
	private static final String MEDIA_COLUMNS = COLUMN_MEDIA_LOCATION + " TEXT NOT NULL, "
			+ COLUMN_POSITION_X + " REAL NOT NULL, "
			+ COLUMN_POSITION_Y + " REAL NOT NULL";
	private static final String SHAPE_COLUMNS = COLUMN_BEGIN_X + " REAL NOT NULL, "
			+ COLUMN_BEGIN_Y + " REAL NOT NULL, "
			+ COLUMN_END_X + " REAL NOT NULL, "
			+ COLUMN_END_Y + " REAL NOT NULL";

	/**
	 * Opens nothing yet; the file is created or opened on the first getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_PDF + " ("
				+ COLUMN_PDF_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_PDF_NAME + " TEXT NOT NULL, "
				+ COLUMN_PDF_LOCATION + " TEXT NOT NULL, "
				+ COLUMN_PDF_TOTAL_PAGES + " INTEGER NOT NULL, "
				+ COLUMN_PDF_SIZE + " INTEGER NOT NULL, "
				+ COLUMN_LAST_ACCESSED_PAGE + " INTEGER NOT NULL DEFAULT 0, "
				+ COLUMN_IS_COMMIT + " INTEGER NOT NULL)");
		db.execSQL("CREATE TABLE " + TABLE_PAGE + " ("
				+ COLUMN_PAGE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_PDF_ID + " INTEGER NOT NULL, "
				+ COLUMN_PAGE_NUMBER + " INTEGER NOT NULL)");
		// String.join puts the separator only between names, so the last one needs its own type:
		// the tail reads "... stickyNoteIds TEXT NOT NULL, videoIds TEXT NOT NULL)".
		db.execSQL("CREATE TABLE " + TABLE_VERSION + " ("
				+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_PDF_ID + " INTEGER NOT NULL, "
				+ COLUMN_TIME_STAMP + " INTEGER NOT NULL, "
				+ COLUMN_VERSION_COMMENT + " TEXT NOT NULL, "
				+ String.join(" TEXT NOT NULL, ", VERSION_ID_COLUMNS) + " TEXT NOT NULL)");
		createAnnotationTable(db, TABLE_AUDIO, MEDIA_COLUMNS);
		createAnnotationTable(db, TABLE_IMAGE, MEDIA_COLUMNS);
		createAnnotationTable(db, TABLE_VIDEO, MEDIA_COLUMNS);
		createAnnotationTable(db, TABLE_LINE, SHAPE_COLUMNS);
		createAnnotationTable(db, TABLE_OVAL, SHAPE_COLUMNS);
		createAnnotationTable(db, TABLE_RECTANGLE, SHAPE_COLUMNS);
		createAnnotationTable(db, TABLE_BOOKMARK, COLUMN_COMMENT + " TEXT NOT NULL");
		createAnnotationTable(db, TABLE_FREE_HAND, COLUMN_POSITIONS_X_LIST + " TEXT NOT NULL, "
				+ COLUMN_POSITIONS_Y_LIST + " TEXT NOT NULL");
		// The hyperLink and stickyNote tables spell their positions out because they have no media
		// location.
		createAnnotationTable(db, TABLE_HYPER_LINK, COLUMN_URL + " TEXT NOT NULL, "
				+ COLUMN_POSITION_X + " REAL NOT NULL, "
				+ COLUMN_POSITION_Y + " REAL NOT NULL");
		createAnnotationTable(db, TABLE_STICKY_NOTE, COLUMN_COMMENT + " TEXT NOT NULL, "
				+ COLUMN_POSITION_X + " REAL NOT NULL, "
				+ COLUMN_POSITION_Y + " REAL NOT NULL");
	}

	/**
	 * For the bookmark table this runs CREATE TABLE bookmark (id INTEGER PRIMARY KEY
	 * AUTOINCREMENT, pageId INTEGER NOT NULL, isCommit INTEGER NOT NULL, isDelete INTEGER NOT
	 * NULL, comment TEXT NOT NULL).
	 */
	private void createAnnotationTable(SQLiteDatabase db, String table, String kindColumns) {
		db.execSQL("CREATE TABLE " + table + " (" + ANNOTATION_COLUMNS + kindColumns + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is only the first version of the schema so far.
	}
}
