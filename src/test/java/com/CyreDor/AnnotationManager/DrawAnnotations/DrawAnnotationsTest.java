/*
 * Checks the oval, rectangle, sticky note and video draw classes against stored rows. Each test
 * stores annotations through the controller's data sources, draws on a bitmap and reads single
 * pixels. assertDrawn draws once outside version control and once under a version. Each test then
 * turns on its kind's delete flag and checks for red. All tests share setUp's two-page pdf and its
 * 400 by 250 bitmap.
 */
package com.CyreDor.AnnotationManager.DrawAnnotations;

import static com.CyreDor.AppData.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.CyreDor.DataManager.BaseClasses.Page;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.BaseClasses.Version;
import com.CyreDor.Main.PdfController;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each kind has three annotations: one on the current page, one deleted on it and one on the other
 * page, 100 px apart from left to right, and is drawn on a page whose origin lies 100 px down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawAnnotationsTest {

	/**
	 * Stored y values shift down by this much, so a note at y 50 is probed at y 150; y 50 itself
	 * is checked to prove nothing was drawn unshifted.
	 */
	private static final int PAGE_ORIGIN_Y = 100;

	/**
	 * These are the exact colours expected at the icon anchor outside delete mode, for sticky
	 * notes here and for videos below.
	 */
	private static final int STICKY_NOTE_COLOR = Color.rgb(255, 214, 0);

	private static final int VIDEO_COLOR = Color.rgb(21, 101, 192);

	private PdfController controller;

	private Page page;

	private Page otherPage;

	private Bitmap bitmap;

	private Canvas canvas;

	@Before
	public void setUp() throws Exception {
		controller = controllerOf(startSettings().get());
		Pdf pdf = controller.getPdfDataSource().insertPdf("book.pdf", BOOK_FOLDER + "book.pdf", 2, 1, false);
		page = addPage(controller, pdf, 1);
		otherPage = addPage(controller, pdf, 2);
		controller.setCurrentPage(page);
		controller.setPixmapView(new View(RuntimeEnvironment.getApplication()));
		// At 400 px wide, the bitmap covers the annotations at x 50 to 310; at 250 px high, it
		// covers the shifted y range up to 180.
		bitmap = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	@Test
	public void ovalsOfThePageOrOfTheVersionAreOutlinedAndFilledRedToDelete() {
		long[] ids = new long[3];
		for (int index = 0; index < 3; index++) {
			// Index 0 gives (50, 20, 110, 80) and each later index lies 100 px further right;
			// shifted, each box spans y 120 to 180, so its outline passes through (left edge,
			// 150).
			RectF oval = new RectF(50 + 100 * index, 20, 110 + 100 * index, 80);
			// Index 1 is stored deleted, index 2 goes on the other page, and index 0 is the live
			// one on the current page.
			ids[index] = controller.getOvalDataSource().insertOval(index == 2 ? otherPage : page, oval, false, index == 1).getOvalId();
		}
		DrawOvalAnnotations draw = new DrawOvalAnnotations(PAGE_ORIGIN_Y, canvas, controller);

		assertDrawn(50, () -> draw.drawOval(), "Oval", ids);

		controller.setIsDeleteOvalActive(true);
		draw.drawOval();
		// (80, 150) is the centre of the first shifted box, inside the outline, so only a fill can
		// make it red.
		assertTrue(isRed(bitmap.getPixel(80, 150)));
	}

	@Test
	public void rectanglesOfThePageOrOfTheVersionAreOutlinedAndFilledRedToDelete() {
		long[] ids = new long[3];
		for (int index = 0; index < 3; index++) {
			Rect rectangle = new Rect(50 + 100 * index, 20, 110 + 100 * index, 80);
			ids[index] = controller.getRectangleDataSource().insertRectangle(index == 2 ? otherPage : page, rectangle, false, index == 1).getRectangleId();
		}
		DrawRectangleAnnotations draw = new DrawRectangleAnnotations(PAGE_ORIGIN_Y, canvas, controller);

		assertDrawn(50, () -> draw.drawRectangle(), "Rectangle", ids);

		controller.setIsDeleteRectangleActive(true);
		draw.drawRectangle();
		assertTrue(isRed(bitmap.getPixel(80, 150)));
	}

	@Test
	public void stickyNotesOfThePageOrOfTheVersionShowTheirIconBoxedRedToDelete() {
		long[] ids = new long[3];
		for (int index = 0; index < 3; index++) {
			ids[index] = controller.getStickyNoteDataSource().insertStickyNote(index == 2 ? otherPage : page, 80 + 100 * index, 50, "note", false, index == 1).getStickyNoteId();
		}
		DrawStickyNoteAnnotations draw = new DrawStickyNoteAnnotations(PAGE_ORIGIN_Y, canvas, controller);

		assertDrawn(80, () -> draw.drawStickyNotes(), "StickyNote", ids);
		// assertDrawn cleared the canvas and left version control off, so this redraws only the
		// live note.
		draw.drawStickyNotes();
		assertEquals(STICKY_NOTE_COLOR, bitmap.getPixel(80, 150));

		controller.setIsDeleteStickyNoteActive(true);
		draw.drawStickyNotes();
		assertNotEquals(STICKY_NOTE_COLOR, bitmap.getPixel(80, 150));
		assertTrue(isRed(bitmap.getPixel(80, 150)));
	}

	@Test
	public void videosOfThePageOrOfTheVersionShowTheirIconBoxedRedToDelete() {
		long[] ids = new long[3];
		for (int index = 0; index < 3; index++) {
			ids[index] = controller.getVideoDataSource().insertVideo(index == 2 ? otherPage : page, BOOK_FOLDER + "clip.mp4", 80 + 100 * index, 50, false, index == 1).getVideoId();
		}
		DrawVideoAnnotations draw = new DrawVideoAnnotations(PAGE_ORIGIN_Y, canvas, controller);

		assertDrawn(80, () -> draw.drawVideo(), "Video", ids);
		draw.drawVideo();
		assertEquals(VIDEO_COLOR, bitmap.getPixel(80, 150));

		controller.setIsDeleteVideoActive(true);
		draw.drawVideo();
		assertNotEquals(VIDEO_COLOR, bitmap.getPixel(80, 150));
		// The red is probed 30 px left of the anchor, at x 50.
		assertTrue(isRed(bitmap.getPixel(50, 150)));
	}

	/**
	 * Outside version control only the page's annotation that is not deleted is drawn, under it
	 * only the version's annotations on the page, deleted or not; both shifted down by the page's
	 * origin. Leaves the canvas clear.
	 */
	private void assertDrawn(int x, Runnable draw, String kind, long[] ids) {
		draw.run();
		// The live annotation on this page is drawn; the deleted one, the other page's one and
		// anything at unshifted y 50 are not.
		assertEquals(Arrays.asList(true, false, false, false), drawn(x));

		controller.setIsUnderVersioncontrol(true);
		String[] versionIds = new String[KINDS.length];
		Arrays.fill(versionIds, "0");
		// The kind's list holds 0 plus the ids of the deleted and the other-page annotations, but
		// not the live one; every other kind gets the string 0.
		versionIds[Arrays.asList(KINDS).indexOf(kind)] = "0," + ids[1] + "," + ids[2];
		controller.setCurrentVersion(new Version(null, "version", versionIds[0], versionIds[1],
				versionIds[2], versionIds[3], versionIds[4], versionIds[5], versionIds[6], versionIds[7],
				versionIds[8], versionIds[9]));
		draw.run();
		// Now only the deleted one shows: the live one is not listed, and the other-page one is
		// listed but lies off the current page.
		assertEquals(Arrays.asList(false, true, false, false), drawn(x));
		controller.setIsUnderVersioncontrol(false);
	}

	/**
	 * Whether something is drawn at the three places 100 px apart at y 150, and at the first one
	 * unshifted, at y 50. Clears the canvas.
	 */
	private List<Boolean> drawn(int x) {
		// Any pixel that is not fully transparent counts as drawn; eraseColor(0) brings the bitmap
		// back to that state.
		List<Boolean> drawn = Arrays.asList(bitmap.getPixel(x, 150) != 0, bitmap.getPixel(x + 100, 150) != 0,
				bitmap.getPixel(x + 200, 150) != 0, bitmap.getPixel(x, 50) != 0);
		bitmap.eraseColor(0);
		return drawn;
	}

	private static boolean isRed(int pixel) {
		// Red must exceed both green and blue by more than 80: pure red (255, 0, 0) gives 255,
		// while the sticky note colour (255, 214, 0) gives only 41.
		return Color.red(pixel) - Math.max(Color.green(pixel), Color.blue(pixel)) > 80;
	}
}
