package com.CyreDor.DataManager.BaseClasses;

/**
 * An annotation drawn between two points of its page: a line from begin to end, or the top-left
 * and bottom-right corners of an oval or a rectangle.
 */
public class ShapeBaseClass extends AnnotationBaseClass {
	private Position beginPosition;

	private Position endPosition;

	public ShapeBaseClass(Position beginPosition, Position endPosition, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.beginPosition = beginPosition;
		this.endPosition = endPosition;
	}

	public Position getBeginPosition() {
		return beginPosition;
	}

	public Position getEndPosition() {
		return endPosition;
	}
}
