package com.CyreDor.DataManager.BaseClasses;

/**
 * The commit and delete flags that every annotation kind carries, as its row stores them.
 */
public class AnnotationBaseClass {
	private boolean isCommit;

	private boolean isDelete;

	public AnnotationBaseClass(boolean isCommit, boolean isDelete) {
		this.isCommit = isCommit;
		this.isDelete = isDelete;
	}

	public boolean getIsCommit() {
		return isCommit;
	}

	public boolean getIsDelete() {
		return isDelete;
	}
}
