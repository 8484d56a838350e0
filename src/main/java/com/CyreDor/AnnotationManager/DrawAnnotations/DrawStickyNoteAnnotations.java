/*
 * Draws the current page's sticky notes onto a shared canvas of vertically stacked pages, as an
 * icon centred on each note's position. The notes come through the controller. Under version
 * control only notes whose ids the current version lists are drawn, otherwise every note the data
 * source holds for the current page. While sticky-note deletion is active, each icon also gets a
 * half transparent red box drawn over it.
 */
package com.CyreDor.AnnotationManager.DrawAnnotations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.CyreDor.DataManager.BaseClasses.StickyNote;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Main.R;

import java.util.ArrayList;
import java.util.List;

public class DrawStickyNoteAnnotations {

    private PdfController pdfController;
    private Canvas mainCanvas;
    private Bitmap stickyNoteIcon;
    private int pageOriginY;
    private Paint stickyNotePaint;
    private List<StickyNote> stickyNotesPerPage;

    public DrawStickyNoteAnnotations(int currentPageOriginY, Canvas canvas, PdfController controller ) {
        this.pageOriginY = currentPageOriginY;
        this.mainCanvas = canvas;
        this.pdfController = controller;
    }

    public void drawStickyNotes(){

        // load the sticky note icon drawn at each sticky note position
        Resources res = pdfController.getPixmapView().getContext().getResources();
        // Decoded again on every call; its width and height set both the centring and the size of
        // the delete box below.
        stickyNoteIcon = BitmapFactory.decodeResource(res, R.drawable.sticky_note_icon);

        // If in version control, draw sticky notes based on the annotation ids in the version.
        if(pdfController.getIsUnderVersioncontrol()){
            stickyNotesPerPage = new ArrayList<>();
            String[] stickyNoteIds = pdfController.getCurrentVersion().getStickyNoteIds().split(",");
            // Index 0 of the split is skipped, so ",3,9" looks up only ids 3 and 9; a non-numeric
            // entry makes Integer.parseInt throw NumberFormatException, and ids whose lookup
            // returns null are dropped.
            for (int i = 1; i < stickyNoteIds.length; i++) {
                long currentStickyNoteId = Integer.parseInt(stickyNoteIds[i]);
                StickyNote currentSticky = pdfController.getStickyNoteDataSource().getStickyNote(currentStickyNoteId,
                        pdfController.getCurrentPage());
                if(currentSticky != null)
                    stickyNotesPerPage.add(currentSticky);
            }
        // If not in version control, draw sticky notes based on all annotations
        } else {
            // get sticky note array list according to current pageNo
            stickyNotesPerPage = pdfController.getStickyNoteDataSource().getAllStickyNotes(pdfController.getCurrentPage());
        }

        if(!stickyNotesPerPage.isEmpty()){
            for(int i=0; i < stickyNotesPerPage.size(); i++)
            {
                // Half the icon size, by integer division, is subtracted so the icon is centred on
                // the note: a 48 pixel wide icon at x 100 starts at x 76.
                mainCanvas.drawBitmap(stickyNoteIcon,
                        stickyNotesPerPage.get(i).getPosition().getX() - (stickyNoteIcon.getWidth() / 2),
                        stickyNotesPerPage.get(i).getPosition().getY() + pageOriginY - (stickyNoteIcon.getHeight() / 2),
                        null);

                if (pdfController.getIsDeleteStickyNoteActive()) {
                    stickyNotePaint = new Paint();
                    stickyNotePaint.setColor(Color.RED);
                    stickyNotePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    stickyNotePaint.setAlpha(125);
                    stickyNotePaint.setStrokeWidth(3);

                    // The box reaches 10 pixels past the icon on every side and is drawn after it,
                    // so it tints the icon: a 48 by 48 icon at (100, 50) with origin 400 gives x
                    // 66 to 134 and y 416 to 484.
                    mainCanvas.drawRect((stickyNotesPerPage.get(i).getPosition().getX() - (stickyNoteIcon.getWidth() / 2) - 10),
                            (stickyNotesPerPage.get(i).getPosition().getY() + pageOriginY - (stickyNoteIcon.getHeight() / 2)) - 10,
                            (stickyNotesPerPage.get(i).getPosition().getX() + (stickyNoteIcon.getWidth() / 2) + 10),
                            (stickyNotesPerPage.get(i).getPosition().getY() + pageOriginY + (stickyNoteIcon.getHeight() / 2)) + 10,
                            stickyNotePaint);
                }
            }
            // Emptied once every note is drawn; the next call reassigns the field.
            stickyNotesPerPage.clear();
        }
    }
}
