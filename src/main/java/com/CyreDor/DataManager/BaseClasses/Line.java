/*
 * A straight-line annotation from its begin to its end position, with the id of its line row.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Line extends ShapeBaseClass {
	private long lineId;

	public Line(long lineId, Position beginPosition, Position endPosition, boolean isCommit, boolean isDelete) {
		super(beginPosition, endPosition, isCommit, isDelete);
		this.lineId = lineId;
	}

	public long getLineId() {
		return lineId;
	}
}
