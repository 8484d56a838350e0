/*
 * XML bean for one freehand stroke, written as a freeHand element. The stroke points are held as
 * two strings, one for X and one for Y, passed through unchanged from FreeHand.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="freeHand")
public class SerializeFreeHand extends SerializeBaseClass {

	@Element(name="freeHandId", required=true)
	private long freeHandId;
	
	/**
	 * The XML element name has no "s" after Position while the field name does, so the stored
	 * files use the element names freeHandPositionXList and freeHandPositionYList.
	 */
	@Element(name="freeHandPositionXList", required=true)
	private String freeHandPositionsXList;
	
	@Element(name="freeHandPositionYList", required=true)
	private String freeHandPositionsYList;
	
	public long getFreeHandId() {
		return freeHandId;
	}
	public void setFreeHandId(long freeHandId) {
		this.freeHandId = freeHandId;
	}
	public String getFreeHandPositionsXList() {
		return freeHandPositionsXList;
	}
	public void setFreeHandPositionsXList(String freeHandPositionsXList) {
		this.freeHandPositionsXList = freeHandPositionsXList;
	}
	public String getFreeHandPositionsYList() {
		return freeHandPositionsYList;
	}
	public void setFreeHandPositionsYList(String freeHandPositionsYList) {
		this.freeHandPositionsYList = freeHandPositionsYList;
	}

}
