package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <image>; SerializePage's inline list uses it to recognise image entries.
 */
@Root(name = "image")
public class SerializeImage extends SerializeBaseClass {
	
	/**
	 * Required, unlike the hyperlink and sticky note ids: a file lacking imageId fails to load.
	 */
	@Element(name = "imageId", required = true)
	private long imageId;
	
	/**
	 * Must be non-null when written, or serialization fails.
	 */
	@Element(name = "imageName", required = true)
	private String imageName;
	
	@Element(name = "imagePositionX", required = true)
	private float imagePositionX;
	
	@Element(name = "imagePositionY", required = true)
	private float imagePositionY;
	
	
	
	public SerializeImage()
	{
		
	}
	
	/**
	 * @return the imageId
	 */
	public long getImageId() {
		return imageId;
	}
	/**
	 * @param imageId the imageId to set
	 */
	public void setImageId(long imageId) {
		this.imageId = imageId;
	}
	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return imageName;
	}
	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	/**
	 * @return the imagePositionX
	 */
	public float getImagePositionX() {
		return imagePositionX;
	}
	/**
	 * @param imagePositionX the imagePositionX to set
	 */
	public void setImagePositionX(float imagePositionX) {
		this.imagePositionX = imagePositionX;
	}
	/**
	 * @return the imagePositionY
	 */
	public float getImagePositionY() {
		return imagePositionY;
	}
	/**
	 * @param imagePositionY the imagePositionY to set
	 */
	public void setImagePositionY(float imagePositionY) {
		this.imagePositionY = imagePositionY;
	}

}
