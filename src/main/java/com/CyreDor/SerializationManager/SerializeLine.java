/*
 * Carries one line's id and its start and stop coordinates as required XML elements on top of
 * SerializeBaseClass; the Simple XML framework reads and writes them through the annotations.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <line>; SerializePage's inline list uses it to recognise line entries.
 */
@Root(name = "line")
public class SerializeLine extends SerializeBaseClass {

	/**
	 * As with the coordinates, an entry without lineId fails to deserialize; the long defaults to
	 * 0 only for objects built in code.
	 */
	@Element(name = "lineId", required = true)
	private long lineId;

	@Element(name = "startX", required = true)
	private float startX;

	@Element(name = "startY", required = true)
	private float startY;

	@Element(name = "stopX", required = true)
	private float stopX;

	@Element(name = "stopY", required = true)
	private float stopY;

	public long getLineId() {
		return lineId;
	}

	public void setLineId(long lineId) {
		this.lineId = lineId;
	}

	public float getStartX() {
		return startX;
	}

	public void setStartX(float startX) {
		this.startX = startX;
	}

	public float getStartY() {
		return startY;
	}

	public void setStartY(float startY) {
		this.startY = startY;
	}

	public float getStopX() {
		return stopX;
	}

	public void setStopX(float stopX) {
		this.stopX = stopX;
	}

	public float getStopY() {
		return stopY;
	}

	public void setStopY(float stopY) {
		this.stopY = stopY;
	}
}
