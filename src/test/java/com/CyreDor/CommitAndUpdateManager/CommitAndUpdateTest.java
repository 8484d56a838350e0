/*
 * Checks that committing a pdf records, for each annotation kind, the ids of its annotations that
 * are not marked deleted, and that updating to a version then shows exactly those ids. Every kind
 * is reached by reflection through AppData, with method names built from the kind, such as
 * getComplete<Kind>List, getAll<Kind>s and get<Kind>Id. Each kind's data source and class must
 * therefore keep that naming.
 */
package com.CyreDor.CommitAndUpdateManager;

import static com.CyreDor.AppData.*;
import static org.junit.Assert.*;

import android.graphics.RectF;

import com.CyreDor.DataManager.BaseClasses.Oval;
import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.Main.PdfController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommitAndUpdateTest {

	@Test
	public void commitRecordsTheAnnotationsOfEveryKindThatAreNotDeletedAndCommitsThem() throws Exception {
		PdfController controller = controllerOf(startSettings().get());
		Pdf book = addBook(controller);
		Page firstPage = controller.getPageDataSource().getAllPages(book).get(0);
		// The second oval on page 1 should be listed in the version; the third is inserted with
		// its last flag set, as deleted, and should be left out.
		Oval second = controller.getOvalDataSource().insertOval(firstPage, new RectF(1, 2, 3, 4), false, false);
		controller.getOvalDataSource().insertOval(firstPage, new RectF(5, 6, 7, 8), false, true);
		// Taken before the commit, so the version's timestamp may not be earlier than this.
		long before = System.currentTimeMillis();

		Version version = new Commit(controller).commitPdf(book, "first");

		assertEquals("first", version.getVersionComment());
		assertTrue(version.getTimeStamp().getTime() >= before);
		for (String kind : KINDS) {
			List<String> ids = new ArrayList<String>();
			// Page 1 holds annotations of the Oval kind only, so this loop checks just the two
			// ovals added above, and each of them must be committed.
			for (Object annotation : (List<?>) call(dataSource(controller, kind), "getComplete" + kind + "List", firstPage)) {
				assertEquals(kind, true, call(annotation, "getIsCommit"));
			}
			Object onPageTwo = call(dataSource(controller, kind), "getComplete" + kind + "List",
					controller.getPageDataSource().getAllPages(book).get(1));
			Object annotation = ((List<?>) onPageTwo).get(0);
			assertEquals(kind, true, call(annotation, "getIsCommit"));
			// Expected order: first page 2's single annotation, then, for Oval only, the kept oval
			// from page 1.
			ids.add(call(annotation, "get" + kind + "Id").toString());
			if (kind.equals("Oval")) {
				ids.add(Long.toString(second.getOvalId()));
			}
			assertEquals(kind, ids, ids(version, kind));
		}
		assertTrue(controller.getPdfDataSource().getAllPdf().get(0).getIsCommit());
		assertEquals(1, controller.getVersionControlDataSource().getAllVersion(book).size());
	}

	@Test
	public void updateShowsExactlyTheAnnotationsOfTheChosenVersion() throws Exception {
		PdfController controller = controllerOf(startSettings().get());
		Pdf book = addBook(controller);
		Commit commit = new Commit(controller);
		Version first = commit.commitPdf(book, "first");
		// After the first version: one more of every kind, and its image and line deleted
		addAnnotations(controller, controller.getPageDataSource().getAllPages(book).get(0));
		controller.getImageDataSource().deleteImage(controller.getImageDataSource().getAllImages(book).get(0));
		controller.getLineDataSource().deleteLine(controller.getLineDataSource().getAllLines(book).get(0));
		Version second = commit.commitPdf(book, "second");
		// Going back to the first version and then forward to the second means each update must
		// hide some annotations and bring back others.
		Update update = new Update(controller);

		update.updatePdf(book, first);
		assertShows(controller, book, first);

		update.updatePdf(book, second);
		assertShows(controller, book, second);
	}

	/**
	 * The ids getAll<Kind>s shows for the pdf must equal the version's list, in the same order.
	 */
	private static void assertShows(PdfController controller, Pdf pdf, Version version) throws Exception {
		for (String kind : KINDS) {
			List<String> shown = new ArrayList<String>();
			for (Object annotation : (List<?>) call(dataSource(controller, kind), "getAll" + kind + "s", pdf)) {
				shown.add(call(annotation, "get" + kind + "Id").toString());
			}
			assertEquals(version.getVersionComment() + " " + kind, ids(version, kind), shown);
		}
	}
}
