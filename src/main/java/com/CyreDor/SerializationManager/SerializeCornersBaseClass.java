/*
 * Adds to SerializeBaseClass the four corner coordinates that SerializeOval and SerializeRectangle
 * inherit, each written as its own XML element.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;

/**
 * The top-left and bottom-right corners that ovals (of their bounding box) and rectangles share.
 */
public class SerializeCornersBaseClass extends SerializeBaseClass {

	/**
	 * required = true makes the Simple XML reader reject input that lacks this element; here and
	 * in the three elements below, the XML name equals the field name.
	 */
	@Element(name = "topLeftX", required = true)
	private float topLeftX;

	@Element(name = "topLeftY", required = true)
	private float topLeftY;

	@Element(name = "bottomRightX", required = true)
	private float bottomRightX;

	@Element(name = "bottomRightY", required = true)
	private float bottomRightY;

	public float getTopLeftX() {
		return topLeftX;
	}

	public void setTopLeftX(float topLeftX) {
		this.topLeftX = topLeftX;
	}

	public float getTopLeftY() {
		return topLeftY;
	}

	public void setTopLeftY(float topLeftY) {
		this.topLeftY = topLeftY;
	}

	public float getBottomRightX() {
		return bottomRightX;
	}

	public void setBottomRightX(float bottomRightX) {
		this.bottomRightX = bottomRightX;
	}

	public float getBottomRightY() {
		return bottomRightY;
	}

	public void setBottomRightY(float bottomRightY) {
		this.bottomRightY = bottomRightY;
	}
}
