package com.CyreDor;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Position;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Main.SettingsActivity;
import com.CyreDor.Shared.Constants;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the tests share: the Settings screen with its PdfController, a pdf with annotations of
 * every kind, and the database's content in a form that two states can be compared by.
 */
public final class AppData {

	public static final String[] KINDS = { "Audio", "Bookmark", "FreeHand", "HyperLink", "Image",
			"Line", "Oval", "Rectangle", "StickyNote", "Video" };

	public static final String BOOK_FOLDER = Constants.DEFAULT_PDF_FOLDER_PATH + "book/";

	private AppData() {
	}

	/**
	 * Starts the Settings screen on a fresh install: no CyreDor folders yet.
	 */
	public static ActivityController<SettingsActivity> startSettings() throws IOException {
		delete(new File(Constants.DEFAULT_APP_PATH));
		return Robolectric.buildActivity(SettingsActivity.class).setup();
	}

	/**
	 * The PdfController that SettingsActivity made and gave its opened data sources.
	 */
	public static PdfController controllerOf(SettingsActivity activity) throws Exception {
		Field field = SettingsActivity.class.getDeclaredField("pdfController");
		field.setAccessible(true);
		return (PdfController) field.get(activity);
	}

	/**
	 * Stores book.pdf, with its file and three media files in its folder, two pages and one
	 * annotation of every kind on page 2, whose id differs from the page's.
	 */
	public static Pdf addBook(PdfController controller) throws IOException {
		new File(BOOK_FOLDER).mkdirs();
		for (String name : new String[] { "book.pdf", "voice.mp3", "picture.png", "clip.mp4" }) {
			Files.write(new File(BOOK_FOLDER + name).toPath(), ("content of " + name).getBytes());
		}
		Pdf pdf = controller.getPdfDataSource().insertPdf("book.pdf", BOOK_FOLDER + "book.pdf", 2, 19, false);
		controller.getPdfDataSource().setLastAccessedPage(pdf, 2);
		addPage(controller, pdf, 1);
		Page page = addPage(controller, pdf, 2);
		addAnnotations(controller, page);
		return pdf;
	}

	/**
	 * Stores one annotation of every kind on the page, media in the book's folder.
	 */
	public static void addAnnotations(PdfController controller, Page page) {
		controller.getAudioDataSource().insertAudio(page, BOOK_FOLDER + "voice.mp3", 10, 11, false, false);
		controller.getBookmarkDataSource().insertBookmark(page, "read again", false, false);
		controller.getFreeHandDataSource().insertFreeHand(page, "1.0,2.0,4.0", "5.0,6.0,7.0", false, false);
		controller.getHyperLinkDataSource().insertHyperLink(page, 20, 21, "http://localhost/notes", false, false);
		controller.getImageDataSource().insertImage(page, BOOK_FOLDER + "picture.png", 30, 31, false, false);
		controller.getLineDataSource().insertLine(page, new Position(40, 41), new Position(42, 43), false, false);
		controller.getOvalDataSource().insertOval(page, new RectF(50, 51, 52, 53), false, false);
		controller.getRectangleDataSource().insertRectangle(page, new Rect(60, 61, 62, 63), false, false);
		controller.getStickyNoteDataSource().insertStickyNote(page, 70, 71, "note", false, false);
		controller.getVideoDataSource().insertVideo(page, BOOK_FOLDER + "clip.mp4", 80, 81, false, false);
	}

	public static Page addPage(PdfController controller, Pdf pdf, int pageNumber) {
		Page page = new Page();
		page.setPdfId(pdf.getPdfId());
		page.setPageNumber(pageNumber);
		return controller.getPageDataSource().insertPage(page);
	}

	/**
	 * Everything that the database holds, each id replaced by what it stands for: the pdfs, their
	 * pages with all their annotations and flags, and their versions with the annotations they list
	 * (null for an id that stands for none).
	 */
	public static List<String> describe(PdfController controller) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (Pdf pdf : controller.getPdfDataSource().getAllPdf()) {
			lines.addAll(describe(controller, pdf));
		}
		return lines;
	}

	public static List<String> describe(PdfController controller, Pdf pdf) throws Exception {
		List<String> lines = new ArrayList<String>();
		lines.add(values(pdf));
		Map<String, String> byId = new HashMap<String, String>();
		for (Page page : controller.getPageDataSource().getAllPages(pdf)) {
			lines.add("page " + page.getPageNumber());
			for (String kind : KINDS) {
				for (Object annotation : (List<?>) call(dataSource(controller, kind), "getComplete" + kind + "List", page)) {
					byId.put(kind + call(annotation, "get" + kind + "Id"), values(annotation));
					lines.add(values(annotation));
				}
			}
		}
		for (Version version : controller.getVersionControlDataSource().getAllVersion(pdf)) {
			lines.add("version " + version.getVersionComment() + " " + version.getTimeStamp());
			for (String kind : KINDS) {
				List<String> listed = new ArrayList<String>();
				for (String id : ids(version, kind)) {
					listed.add(byId.get(kind + id));
				}
				lines.add(kind + "s " + listed);
			}
		}
		return lines;
	}

	/**
	 * The annotation ids that the version lists for the kind, without the "0" placeholder.
	 */
	public static List<String> ids(Version version, String kind) throws Exception {
		String[] ids = ((String) call(version, "get" + kind + "Ids")).split(",");
		List<String> listed = new ArrayList<String>();
		for (int index = 1; index < ids.length; index++) {
			listed.add(ids[index]);
		}
		return listed;
	}

	public static Object dataSource(PdfController controller, String kind) throws Exception {
		return call(controller, "get" + kind + "DataSource");
	}

	/**
	 * Calls the public method of that name which takes that many arguments.
	 */
	public static Object call(Object target, String name, Object... args) throws Exception {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length
					&& (args.length == 0 || method.getParameterTypes()[0].isInstance(args[0]))) {
				return method.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/**
	 * The class and the values of an object's getters but its ids, positions as (x, y).
	 */
	private static String values(Object object) throws Exception {
		Map<String, Object> values = new TreeMap<String, Object>();
		for (Method method : object.getClass().getMethods()) {
			String name = method.getName();
			if (name.startsWith("get") && !name.endsWith("Id") && method.getParameterCount() == 0
					&& method.getDeclaringClass() != Object.class) {
				Object value = method.invoke(object);
				if (value instanceof Position) {
					value = "(" + ((Position) value).getX() + ", " + ((Position) value).getY() + ")";
				}
				values.put(name.substring(3), value);
			}
		}
		return object.getClass().getSimpleName() + values;
	}

	/**
	 * Clicks the preference with that key on the screen's list, as a tap on it does.
	 */
	public static void click(SettingsActivity activity, String key) {
		ListView list = activity.getListView();
		for (int position = 0; position < list.getAdapter().getCount(); position++) {
			Object item = list.getAdapter().getItem(position);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				list.performItemClick(null, position, position);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no preference " + key);
	}

	/**
	 * Taps the positive button of the dialog shown last.
	 */
	public static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void delete(File file) throws IOException {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		Files.deleteIfExists(file.toPath());
	}
}
