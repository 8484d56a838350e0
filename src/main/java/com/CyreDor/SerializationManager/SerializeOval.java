package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <oval>; SerializePage's inline list uses it to recognise oval entries. The corners
 * are those of the oval's bounding box.
 */
@Root(name = "oval")
public class SerializeOval extends SerializeCornersBaseClass {

	@Element(name = "ovalId", required = true)
	private long ovalId;

	public long getOvalId() {
		return ovalId;
	}

	public void setOvalId(long ovalId) {
		this.ovalId = ovalId;
	}
}
