/*
 * Drives backup and restore both through the Settings screen and directly through Serialize,
 * Deserialize, Compress and Restore, each test starting from the fresh install that startSettings
 * makes. Data comes in through addBook and is often committed as a version. describe captures the
 * state before and after, and because it leaves ids out and shows what they stand for, rebuilt
 * rows with new ids still compare equal. Results are read back from the latest toast, the backup
 * and temp folders, zip entries, the default shared preferences and the open dialogs.
 */
package com.CyreDor.BackupAndRestoreManager;

import static com.CyreDor.AppData.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.CyreDor.CommitAndUpdateManager.Commit;
import com.CyreDor.CompressionManager.Compress;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Main.R;
import com.CyreDor.Main.SettingsActivity;
import com.CyreDor.SerializationManager.Deserialize;
import com.CyreDor.SerializationManager.Serialize;
import com.CyreDor.SerializationManager.SerializeBackupApplication;
import com.CyreDor.SerializationManager.SerializePdf;
import com.CyreDor.Shared.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupAndRestoreTest {

	@Test
	public void backupAfterPauseZipsTheXmlThePdfAndItsMedia() throws Exception {
		ActivityController<SettingsActivity> screen = startSettings();
		addBook(controllerOf(screen.get()));
		// Backup must still work after the screen has been paused and resumed, so the click comes
		// after that cycle.
		screen.pause().resume();

		click(screen.get(), "BackupKey");

		assertEquals("The backup was created successfully", ShadowToast.getTextOfLatestToast());
		String[] backups = new File(Constants.DEFAULT_BACKUP_PATH).list();
		assertEquals(1, backups.length);
		// Exactly one file means the backup left nothing else in that folder, and its name is
		// backup_ followed only by digits, dashes, spaces, colons and dots.
		assertTrue(backups[0], backups[0].matches("backup_[-0-9 :.]+\\.zip"));
		List<String> entries = new ArrayList<String>();
		try (ZipFile zip = new ZipFile(Constants.DEFAULT_BACKUP_PATH + backups[0])) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				entries.add(entry.getName());
			}
		}
		// The xml takes the zip's base name, so backup_X.zip must hold backup_X.xml, listed last
		// after the pdf and its three media files in the order addBook wrote them.
		String xml = backups[0].replace(".zip", ".xml");
		assertEquals(Arrays.asList("book.pdf", "voice.mp3", "picture.png", "clip.mp4", xml), entries);
	}

	@Test
	public void restoreAfterPauseRebuildsTheBackedUpPdfsAndTheirFiles() throws Exception {
		ActivityController<SettingsActivity> screen = startSettings();
		PdfController controller = controllerOf(screen.get());
		Pdf book = addBook(controller);
		// A medium on the web stays where it is
		controller.getAudioDataSource().insertAudio(controller.getPageDataSource().getAllPages(book).get(0),
				"https://localhost/talk.mp3", 1, 2, false, false);
		// Deleting one oval before the commit puts a deleted annotation into the backed-up state
		// as well.
		controller.getOvalDataSource().deleteOval(controller.getOvalDataSource().getAllOvals(book).get(0));
		new Commit(controller).commitPdf(book, "first");
		// Taken after the commit, so the restored pdf must also bring back the version and the
		// annotations it lists.
		List<String> backedUp = describe(controller);
		click(screen.get(), "BackupKey");
		// What changes after the backup is gone after the restore
		controller.getPdfDataSource().insertPdf("other.pdf", "/elsewhere/other.pdf", 1, 1, false);
		// With the book folder gone, the files read after the restore can only come from the zip.
		delete(new File(BOOK_FOLDER));
		screen.pause().resume();

		// Restore asks for confirmation first, then lists the backups in a dialog as "number: name
		// without .zip"; with a single backup, item 0 is the one just made.
		click(screen.get(), "RestoreKey");
		confirm();
		Dialog backups = ShadowDialog.getLatestDialog();
		ListView list = backups.findViewById(R.id.listView);
		String backup = new File(Constants.DEFAULT_BACKUP_PATH).list()[0];
		assertEquals("1: " + backup.replace(".zip", ""), list.getAdapter().getItem(0));
		list.performItemClick(null, 0, 0);

		// Equal lines mean other.pdf, added after the backup, is gone and the book with its pages,
		// annotations, flags and versions is back.
		assertEquals(backedUp, describe(controller));
		assertEquals("content of clip.mp4", new String(Files.readAllBytes(new File(BOOK_FOLDER + "clip.mp4").toPath())));
		// Only the four files come back, because the web audio has no file here; sorted because a
		// folder listing has no fixed order.
		assertEquals(Arrays.asList("book.pdf", "clip.mp4", "picture.png", "voice.mp3"),
				Arrays.asList(new File(BOOK_FOLDER).list()).stream().sorted().toList());
		// The restore leaves this flag in the default shared preferences.
		assertEquals("RESTORE_PERFORMED", PreferenceManager.getDefaultSharedPreferences(screen.get())
				.getString("isAppRestored", null));
		assertEquals("You selected: " + Constants.DEFAULT_BACKUP_PATH + backup, ShadowToast.getTextOfLatestToast());
		// Choosing a backup also closes the list dialog.
		assertFalse(backups.isShowing());
	}

	@Test
	public void backupFailsOnlyWhenItsOwnFilesCannotBeWritten() throws Exception {
		ActivityController<SettingsActivity> screen = startSettings();
		PdfController controller = controllerOf(screen.get());
		Pdf book = addBook(controller);
		// Without the temp folder, serializeToXML returns null, yet the backup click still reports
		// success; only removing the backup folder itself makes it fail.
		delete(new File(Constants.DEFAULT_TEMP_PATH));

		assertNull(new Serialize(controller).serializeToXML(book));
		click(screen.get(), "BackupKey");
		assertEquals("The backup was created successfully", ShadowToast.getTextOfLatestToast());

		delete(new File(Constants.DEFAULT_BACKUP_PATH));
		click(screen.get(), "BackupKey");
		assertEquals("The backup could not be created", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withNothingStoredBackupAndRestoreSaySo() throws Exception {
		ActivityController<SettingsActivity> screen = startSettings();

		click(screen.get(), "BackupKey");
		assertEquals("There is nothing to back up", ShadowToast.getTextOfLatestToast());
		// list() returns an array here, so the backup folder exists but no zip was written into
		// it.
		assertEquals(0, new File(Constants.DEFAULT_BACKUP_PATH).list().length);

		click(screen.get(), "RestoreKey");
		// The confirmation comes before the check for backups, so it has to be confirmed to reach
		// the toast.
		confirm();
		assertEquals("No backups have been created so far", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreSkipsAPdfNamedOutsideItsFolderAndABackupWithoutItsXml() throws Exception {
		PdfController controller = controllerOf(startSettings().get());
		// A hand-made backup: an xml for one pdf whose name climbs out of its folder, next to a
		// one-byte file with that name.
		SerializePdf outside = new SerializePdf();
		outside.setPdfName("../outside.pdf");
		SerializeBackupApplication backup = new SerializeBackupApplication();
		backup.setPdfs(Arrays.asList(outside));
		String xml = Constants.DEFAULT_BACKUP_PATH + "backup_a.xml";
		new Persister().write(backup, new File(xml));
		Files.write(new File(Constants.DEFAULT_BACKUP_PATH + "outside.pdf").toPath(), new byte[] { 1 });
		String[] files = { xml, Constants.DEFAULT_BACKUP_PATH + "outside.pdf" };
		// The same two files go into both zips, so backup_b.zip holds backup_a.xml and no xml
		// under its own name.
		new Compress(files, Constants.DEFAULT_BACKUP_PATH + "backup_a.zip").zip();
		new Compress(files, Constants.DEFAULT_BACKUP_PATH + "backup_b.zip").zip();
		Restore restore = new Restore(controller);

		restore.restoreApplication(Constants.DEFAULT_BACKUP_PATH + "backup_a.zip");
		// The name ../outside.pdf must not lead to a folder named outside under the app path.
		assertFalse(new File(Constants.DEFAULT_APP_PATH + "outside").exists());
		restore.restoreApplication(Constants.DEFAULT_BACKUP_PATH + "backup_b.zip");

		// Neither restore stores a pdf, and nothing unpacked stays behind in the temp folder.
		assertEquals(0, controller.getPdfDataSource().getAllPdf().size());
		assertEquals(0, new File(Constants.DEFAULT_TEMP_PATH).list().length);
	}

	@Test
	public void deserializeImportsAPdfWithNewIdsAndItsXRescaledToThisScreen() throws Exception {
		PdfController controller = controllerOf(startSettings().get());
		// Serialized at width 800 and imported at 1200, so every x is scaled by 1200 / 800 = 1.5
		// while y stays as it is.
		controller.setScreenWidth(800);
		Pdf book = addBook(controller);
		new Commit(controller).commitPdf(book, "first");
		Serialize serialize = new Serialize(controller);
		serialize.serializeToXML(book);
		SerializePdf serialized = serialize.getSerializePdf();
		controller.setScreenWidth(1200);
		String importFolder = Constants.DEFAULT_PDF_FOLDER_PATH + "imported/";

		new Deserialize(controller, serialized, importFolder, "book.pdf").desirializeFromXML();

		List<Pdf> pdfs = controller.getPdfDataSource().getAllPdf();
		assertEquals(2, pdfs.size());
		// getAllPdf returns the original book first, so the imported copy is at index 1.
		Pdf imported = pdfs.get(1);
		assertEquals(importFolder + "book.pdf", imported.getPdfLocation());
		assertFalse(new File(importFolder).exists());
		List<String> importedLines = describe(controller, imported);
		// x * 1200 / 800, y unchanged; a rectangle's corners are whole pixels
		assertTrue(importedLines.contains("Audio{IsCommit=true, IsDelete=false, MediaLocation=" + importFolder
				+ "voice.mp3, Position=(15.0, 11.0)}"));
		// Every x in the stroke list is scaled: 1.0, 2.0, 4.0 become 1.5, 3.0, 6.0.
		assertTrue(importedLines.contains("FreeHand{FreeHandPositionsXList=1.5,3.0,6.0, FreeHandPositionsYList=5.0,6.0,7.0, IsCommit=true, IsDelete=false}"));
		// Rect(60, 61, 62, 63) gives x values of 60 * 1.5 = 90 and 62 * 1.5 = 93.
		assertTrue(importedLines.contains("Rectangle{BeginPosition=(90.0, 61.0), EndPosition=(93.0, 63.0), IsCommit=true, IsDelete=false}"));
		// The version lists the oval from RectF(50, 51, 52, 53), shown by its values rather than
		// its id: 50 * 1.5 = 75 and 52 * 1.5 = 78.
		assertTrue(importedLines.contains("Ovals [Oval{BeginPosition=(75.0, 51.0), EndPosition=(78.0, 53.0), IsCommit=true, IsDelete=false}]"));
	}
}
