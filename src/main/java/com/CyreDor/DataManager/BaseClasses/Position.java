package com.CyreDor.DataManager.BaseClasses;

/**
 * A point on a page, in screen pixels.
 */
public class Position {
	private float x;

	private float y;

	public Position(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
