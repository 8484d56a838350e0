/*
 * A rectangle annotation spanned by the two corners ShapeBaseClass holds, with the id of its
 * rectangle table row.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Rectangle extends ShapeBaseClass {
	private long rectangleId;

	public Rectangle(long rectangleId, Position beginPosition, Position endPosition, boolean isCommit, boolean isDelete) {
		super(beginPosition, endPosition, isCommit, isDelete);
		this.rectangleId = rectangleId;
	}

	public long getRectangleId() {
		return rectangleId;
	}
}
