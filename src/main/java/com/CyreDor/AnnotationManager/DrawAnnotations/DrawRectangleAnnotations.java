/*
 * Draws the current page's rectangle annotations onto a shared canvas that holds pages stacked
 * vertically. drawRectangle chooses the rectangles through the controller. Under version control
 * it takes only those whose ids the current version lists. Otherwise it takes every rectangle the
 * data source holds for the current page. Each one is shifted down by the page's vertical origin
 * and drawn half transparent: a black outline normally, or filled red while rectangle deletion is
 * active.
 */
package com.CyreDor.AnnotationManager.DrawAnnotations;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.CyreDor.DataManager.BaseClasses.Rectangle;
import com.CyreDor.Main.PdfController;

import java.util.ArrayList;
import java.util.List;

public class DrawRectangleAnnotations {

    private Paint paintRectangle;
    private List<Rectangle> rectanglesPerPage;

    /**
     * Added to every stored y coordinate so page positions land on the main canvas; x is used
     * unchanged.
     */
    private int pageOriginY;

    private PdfController pdfController;
    private Canvas mainCanvas;

    public DrawRectangleAnnotations(int currentPageOriginY, Canvas canvas, PdfController controller) {

        this.pageOriginY = currentPageOriginY;
        this.mainCanvas = canvas;
        this.pdfController = controller;
    }

    public void drawRectangle(){

        // If in version control, draw rectangle based on the annotation ids in the version.
        if(pdfController.getIsUnderVersioncontrol()){
            rectanglesPerPage = new ArrayList<>();
            String[] rectangleIds = pdfController.getCurrentVersion().getRectangleIds().split(",");
            // Index 0 of the split is skipped, so the id list ",4,7" looks up only ids 4 and 7; an
            // entry that is not a number makes Integer.parseInt throw NumberFormatException.
            for (int i = 1; i < rectangleIds.length; i++) {
                long currentRectangleId = Integer.parseInt(rectangleIds[i]);
                Rectangle currentRectangle = pdfController.getRectangleDataSource().getRectangle(currentRectangleId,
                        pdfController.getCurrentPage());
                // Ids for which the data source returns null are left out of the drawing.
                if(currentRectangle != null)
                    rectanglesPerPage.add(currentRectangle);
            }
            // If not in version control, draw rectangle based on all annotations
        } else {
            // get rectangle list according to current pageNo, which came from rectangleDataSource
            rectanglesPerPage = pdfController.getRectangleDataSource().getAllRectangles(pdfController.getCurrentPage());
        }

        if (!rectanglesPerPage.isEmpty()) {

            // get paint setting
            paintRectangle = new Paint();
            if (pdfController.getIsDeleteRectangleActive()) {
                paintRectangle.setColor(Color.RED);
                paintRectangle.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                paintRectangle.setColor(Color.BLACK);
                paintRectangle.setStyle(Paint.Style.STROKE);
            }
            // Set after setColor, because setColor also replaces the alpha with the full opacity
            // of RED or BLACK.
            paintRectangle.setAlpha(125);
            paintRectangle.setStrokeWidth(3);

            // draw rectangle on main canvas
            List<Rect> mainRectangles = new ArrayList<>();
            for (int i = 0; i < rectanglesPerPage.size(); i++) {
                // convert into main canvas position
                int begin_x = (int) rectanglesPerPage.get(i).getBeginPosition().getX();
                // The cast truncates the stored y before the origin is added: y 12.7 with origin
                // 400 gives 412.
                int begin_y = (int) rectanglesPerPage.get(i).getBeginPosition().getY() + pageOriginY;
                int end_x = (int) rectanglesPerPage.get(i).getEndPosition().getX();
                int end_y = (int) rectanglesPerPage.get(i).getEndPosition().getY() + pageOriginY;
                mainRectangles.add(new Rect(begin_x, begin_y, end_x, end_y));
            }
            for (Rect rectangle : mainRectangles
                    ) {
                mainCanvas.drawRect(rectangle, paintRectangle);
            }
            // reset rectangles list
            rectanglesPerPage.clear();
        }

    }
}
