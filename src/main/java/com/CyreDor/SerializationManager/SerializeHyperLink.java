package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <hyperLink>; SerializePage's inline list uses it to recognise hyperlink entries.
 */
@Root(name = "hyperLink")
public class SerializeHyperLink extends SerializeBaseClass {
	
	/**
	 * Optional: if this element is absent on read, the id stays 0.
	 */
	@Element(name = "hyperLinkId", required = false)
	private long hyperLinkId;
	
	/**
	 * Required, unlike the id; reading fails when either position is absent.
	 */
	@Element(name = "hyperLinkPositionX", required = true)
	private float hyperLinkPositionX;
	
	@Element(name = "hyperLinkPositionY", required = true)
	private float hyperLinkPositionY;
	
	/**
	 * Required: a null URL fails writing and a missing element fails reading.
	 */
	@Element(name = "hyperLinkUrl" , required = true)
	private String hyperLinkUrl;
	
	public SerializeHyperLink()
	{
		
	}
	
	/**
	 * @return the hyperLinkId
	 */
	public long getHyperLinkId() {
		return hyperLinkId;
	}
	/**
	 * @param hyperLinkId the hyperLinkId to set
	 */
	public void setHyperLinkId(long hyperLinkId) {
		this.hyperLinkId = hyperLinkId;
	}
	/**
	 * @return the hyperLinkPositionX
	 */
	public float getHyperLinkPositionX() {
		return hyperLinkPositionX;
	}
	/**
	 * @param hyperLinkPositionX the hyperLinkPositionX to set
	 */
	public void setHyperLinkPositionX(float hyperLinkPositionX) {
		this.hyperLinkPositionX = hyperLinkPositionX;
	}
	/**
	 * @return the hyperLinkPositionY
	 */
	public float getHyperLinkPositionY() {
		return hyperLinkPositionY;
	}
	/**
	 * @param hyperLinkPositionY the hyperLinkPositionY to set
	 */
	public void setHyperLinkPositionY(float hyperLinkPositionY) {
		this.hyperLinkPositionY = hyperLinkPositionY;
	}
	/**
	 * @return the hyperLinkUrl
	 */
	public String getHyperLinkUrl() {
		return hyperLinkUrl;
	}
	/**
	 * @param hyperLinkUrl the hyperLinkUrl to set
	 */
	public void setHyperLinkUrl(String hyperLinkUrl) {
		this.hyperLinkUrl = hyperLinkUrl;
	}

}
