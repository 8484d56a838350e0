/*
 * An oval annotation bounded by the two corners ShapeBaseClass holds, with the id of its oval row.
 */
package com.CyreDor.DataManager.BaseClasses;

public class Oval extends ShapeBaseClass {
	private long ovalId;

	public Oval(long ovalId, Position beginPosition, Position endPosition, boolean isCommit, boolean isDelete) {
		super(beginPosition, endPosition, isCommit, isDelete);
		this.ovalId = ovalId;
	}

	public long getOvalId() {
		return ovalId;
	}
}
