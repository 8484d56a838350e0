package com.CyreDor.AnnotationManager.DrawAnnotations;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.CyreDor.DataManager.BaseClasses.Oval;
import com.CyreDor.Main.PdfController;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the oval annotations of the current page onto the main canvas, shifting each one down by
 * the page's vertical origin.
 */
public class DrawOvalAnnotations {

    private PdfController pdfController;

    private Canvas mainCanvas;
    // Vertical offset of the current page on the main canvas.
    private int pageOriginY;

    private Paint paintOval;
    private List<Oval> ovalsPerPage;

    public DrawOvalAnnotations(int currentPageOriginY, Canvas canvas, PdfController controller ) {

        this.pageOriginY = currentPageOriginY;
        this.mainCanvas = canvas;
        this.pdfController = controller;
    }

    public void drawOval(){

        // If in version control, draw oval based on the annotation ids in the version.
        if(pdfController.getIsUnderVersioncontrol()){
            ovalsPerPage = new ArrayList<>();
            String[] ovalIds = pdfController.getCurrentVersion().getOvalIds().split(",");
            // Index 0 of the split id list is always skipped, so only entries from the second one
            // onward are looked up.
            for (int i = 1; i < ovalIds.length; i++) {
                // Each entry must parse as an int, or NumberFormatException is thrown; the value
                // is then widened to long for the lookup.
                long currentOvalId = Integer.parseInt(ovalIds[i]);
                Oval currentOval = pdfController.getOvalDataSource().getOval(currentOvalId,
                        pdfController.getCurrentPage());
                // A null lookup result is dropped, so an id that yields no oval for the current
                // page draws nothing.
                if(currentOval != null)
                    ovalsPerPage.add(currentOval);
            }
        // If not in version control, draw oval based on all annotations
        } else {
            // get oval list according to current pageNo, which came from ovalDataSource
            ovalsPerPage = pdfController.getOvalDataSource().getAllOvals(pdfController.getCurrentPage());
        }

        if(!ovalsPerPage.isEmpty()){

            // get paint setting
            paintOval = new Paint();
            if (pdfController.getIsDeleteOvalActive()) {
                paintOval.setColor(Color.RED);
                paintOval.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                paintOval.setColor(Color.BLACK);
                paintOval.setStyle(Paint.Style.STROKE);
            }
            // Alpha is set after the color because setColor also replaces alpha; 125 of 255 is
            // about half opacity.
            paintOval.setAlpha(125);
            paintOval.setStrokeWidth(3);

            // draw oval on canvas
            List<RectF> mainOvals = new ArrayList<>();
            for (int i = 0; i < ovalsPerPage.size(); i++) {
                // convert into main canvas position
                float begin_x = ovalsPerPage.get(i).getBeginPosition().getX();
                // Only Y is offset: y 40 on a page with origin 1200 is drawn at 1240. X is used as
                // stored.
                float begin_y = ovalsPerPage.get(i).getBeginPosition().getY() + pageOriginY;
                float end_x = ovalsPerPage.get(i).getEndPosition().getX();
                float end_y = ovalsPerPage.get(i).getEndPosition().getY() + pageOriginY;
                mainOvals.add(new RectF(begin_x, begin_y, end_x, end_y));
            }
            for (RectF oval:mainOvals ) {
                mainCanvas.drawOval(oval, paintOval);
            }

            // Empties the list that was drawn, which in the non-versioned case is the list
            // returned by getAllOvals.
            ovalsPerPage.clear();
        }
    }
}
