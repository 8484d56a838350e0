/*
 * A hyperlink annotation: a URL placed at one point of its page, with the id of its hyperLink row.
 */
package com.CyreDor.DataManager.BaseClasses;

public class HyperLink extends AnnotationBaseClass {
	private long hyperLinkId;

	private String hyperLinkUrl;

	/**
	 * Held here, since the hyperLink row has position columns but no media location.
	 */
	private Position position;

	public HyperLink(long hyperLinkId, String hyperLinkUrl, Position position, boolean isCommit, boolean isDelete) {
		super(isCommit, isDelete);
		this.hyperLinkId = hyperLinkId;
		this.hyperLinkUrl = hyperLinkUrl;
		this.position = position;
	}

	public long getHyperLinkId() {
		return hyperLinkId;
	}

	public String getHyperLinkUrl() {
		return hyperLinkUrl;
	}

	public Position getPosition() {
		return position;
	}
}
