/*
 * Draws the current page's video annotations onto a shared canvas of vertically stacked pages, as
 * an icon centred on each video's position. Under version control only videos whose ids the
 * current version lists are drawn, otherwise every video the data source holds for the current
 * page. While video deletion is active, a half transparent red box reaching 10 pixels past each
 * side of the icon is drawn over it.
 */
package com.CyreDor.AnnotationManager.DrawAnnotations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.CyreDor.DataManager.BaseClasses.Video;
import com.CyreDor.Main.PdfController;
import com.CyreDor.Main.R;

import java.util.ArrayList;
import java.util.List;

public class DrawVideoAnnotations {

    private PdfController pdfController;
    private Canvas mainCanvas;
    private Bitmap videoIcon;
    private int pageOriginY;
    private Paint videoPaint;
    private List<Video> videosPerPage;


    public DrawVideoAnnotations(int currentPageOriginY, Canvas canvas, PdfController controller ) {

        this.pageOriginY = currentPageOriginY;
        this.mainCanvas = canvas;
        this.pdfController = controller;
    }

    public void drawVideo(){

        // load the video icon drawn at each video position
        Resources res = pdfController.getPixmapView().getContext().getResources();
        // Decoded on every call; its size drives both the centring and the delete box below.
        videoIcon = BitmapFactory.decodeResource(res, R.drawable.video_icon);

        // If in version control, draw video based on the annotation ids in the version.
        if(pdfController.getIsUnderVersioncontrol()){
            videosPerPage = new ArrayList<>();
            String[] videoIds = pdfController.getCurrentVersion().getVideoIds().split(",");
            // Starts at 1, skipping the first split entry; an id that is not a number makes
            // Integer.parseInt throw NumberFormatException.
            for (int i = 1; i < videoIds.length; i++) {
                long currentVideoId = Integer.parseInt(videoIds[i]);
                Video currentVideo = pdfController.getVideoDataSource().getVideo(currentVideoId,
                        pdfController.getCurrentPage());
                // Videos whose lookup returns null are not drawn.
                if(currentVideo != null)
                    videosPerPage.add(currentVideo);
            }
        // If not in version control, draw video based on all annotations
        } else {
            // get video array list according to current pageNo
            videosPerPage = pdfController.getVideoDataSource().getAllVideos(pdfController.getCurrentPage());
        }

        // if there's video
        if(!videosPerPage.isEmpty()){
            for(int i=0; i < videosPerPage.size(); i++)
            {
                // The icon size is halved with integer division: a 49 pixel wide icon at x 100 is
                // drawn from x 76.
                mainCanvas.drawBitmap(videoIcon,
                        videosPerPage.get(i).getPosition().getX() - (videoIcon.getWidth() / 2),
                        videosPerPage.get(i).getPosition().getY() + pageOriginY - (videoIcon.getHeight() / 2),
                        null);
                // Checked once per video, so a new Paint is built for every highlighted icon.
                if(pdfController.getIsDeleteVideoActive()){
                    videoPaint = new Paint();
                    videoPaint.setColor(Color.RED);
                    videoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // Comes after setColor, since setColor replaces the alpha with the full
                    // opacity of RED.
                    videoPaint.setAlpha(125);
                    videoPaint.setStrokeWidth(3);

                    mainCanvas.drawRect((videosPerPage.get(i).getPosition().getX() - (videoIcon.getWidth() / 2)) - 10,
                            (videosPerPage.get(i).getPosition().getY() + pageOriginY - (videoIcon.getHeight() / 2)) - 10,
                            (videosPerPage.get(i).getPosition().getX() + (videoIcon.getWidth() / 2)) + 10,
                            (videosPerPage.get(i).getPosition().getY() + pageOriginY + (videoIcon.getHeight() / 2)) + 10,
                            videoPaint);
                }
            }
            // Emptied after drawing; the next call reassigns the field.
            videosPerPage.clear();
        }
    }
}
