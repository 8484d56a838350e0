package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <rectangle>; SerializePage's inline list uses it to recognise rectangle entries.
 */
@Root(name = "rectangle")
public class SerializeRectangle extends SerializeCornersBaseClass {

	@Element(name = "rectangleId", required = true)
	private long rectangleId;

	public long getRectangleId() {
		return rectangleId;
	}

	public void setRectangleId(long rectangleId) {
		this.rectangleId = rectangleId;
	}
}
