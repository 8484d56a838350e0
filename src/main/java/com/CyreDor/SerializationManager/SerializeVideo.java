package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <video>; SerializePage's inline list uses it to recognise video entries.
 */
@Root(name = "video")
public class SerializeVideo extends SerializeBaseClass {
	
	/**
	 * Required, like imageId: a file lacking videoId fails to load.
	 */
	@Element(name = "videoId", required = true)
	private long videoId;
	
	/**
	 * Must be non-null when written, or serialization fails.
	 */
	@Element(name = "videoName", required = true)
	private String videoName;
	
	/**
	 * Both positions are required as well.
	 */
	@Element(name = "videoPositionX", required = true)
	private float videoPositionX;
	
	@Element(name = "videoPositionY", required = true)
	private float videoPositionY;
	
	public SerializeVideo()
	{
		
	}
	
	/**
	 * @return the videoId
	 */
	public long getVideoId() {
		return videoId;
	}

	/**
	 * @param videoId the videoId to set
	 */
	public void setVideoId(long videoId) {
		this.videoId = videoId;
	}
	
	/**
	 * @return the videoName
	 */
	public String getVideoName() {
		return videoName;
	}

	/**
	 * @param videoName the videoName to set
	 */
	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}
	
	/**
	 * @return the videoPositionX
	 */
	public float getVideoPositionX() {
		return videoPositionX;
	}

	/**
	 * @param videoPositionX the videoPositionX to set
	 */
	public void setVideoPositionX(float videoPositionX) {
		this.videoPositionX = videoPositionX;
	}

	/**
	 * @return the videoPositionY
	 */
	public float getVideoPositionY() {
		return videoPositionY;
	}

	/**
	 * @param videoPositionY the videoPositionY to set
	 */
	public void setVideoPositionY(float videoPositionY) {
		this.videoPositionY = videoPositionY;
	}

}
