package com.CyreDor.DataManager.BaseClasses;

/**
 * A free-hand stroke. Its points are kept as two comma-separated strings, one of the X and one of
 * the Y coordinates, as Helper.floatListToString writes them.
 */
public class FreeHand extends AnnotationBaseClass {
	private long freeHandId;

	private String freeHandPositionsXList;

	private String freeHandPositionsYList;

	public FreeHand(long freeHandId, String freeHandPositionsXList, String freeHandPositionsYList, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.freeHandId = freeHandId;
		this.freeHandPositionsXList = freeHandPositionsXList;
		this.freeHandPositionsYList = freeHandPositionsYList;
	}

	public long getFreeHandId() {
		return freeHandId;
	}

	public String getFreeHandPositionsXList() {
		return freeHandPositionsXList;
	}

	public String getFreeHandPositionsYList() {
		return freeHandPositionsYList;
	}
}
