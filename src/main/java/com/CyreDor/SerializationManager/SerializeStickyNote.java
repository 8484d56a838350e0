package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Element name <stickyNote>; SerializePage's inline list uses it to recognise sticky note entries.
 */
@Root(name = "stickyNote")
public class SerializeStickyNote extends SerializeBaseClass {
	
	/**
	 * Optional: if this element is absent on read, the id stays 0.
	 */
	@Element(name = "stickyNoteId", required = false)
	private long stickyNoteId;
	
	/**
	 * Both positions are required; a note without either coordinate fails to load.
	 */
	@Element(name = "stickyNotePositionX", required = true)
	private float stickyNotePositionX;
	
	@Element(name = "stickyNotePositionY", required = true)
	private float stickyNotePositionY;
	
	/**
	 * Required: a null comment fails writing and a missing element fails reading.
	 */
	@Element(name = "stickyNoteComment" , required = true)
	private String stickyNoteComment;
	
	
	
	public SerializeStickyNote()
	{
		
	}
	
	/**
	 * @return the stickyNoteId
	 */
	public long getStickyNoteId() {
		return stickyNoteId;
	}
	/**
	 * @param stickyNoteId the stickyNoteId to set
	 */
	public void setStickyNoteId(long stickyNoteId) {
		this.stickyNoteId = stickyNoteId;
	}
	/**
	 * @return the stickyNotePositionX
	 */
	public float getStickyNotePositionX() {
		return stickyNotePositionX;
	}
	/**
	 * @param stickyNotePositionX the stickyNotePositionX to set
	 */
	public void setStickyNotePositionX(float stickyNotePositionX) {
		this.stickyNotePositionX = stickyNotePositionX;
	}
	/**
	 * @return the stickyNotePositionY
	 */
	public float getStickyNotePositionY() {
		return stickyNotePositionY;
	}
	/**
	 * @param stickyNotePositionY the stickyNotePositionY to set
	 */
	public void setStickyNotePositionY(float stickyNotePositionY) {
		this.stickyNotePositionY = stickyNotePositionY;
	}
	/**
	 * @return the stickyNoteComment
	 */
	public String getStickyNoteComment() {
		return stickyNoteComment;
	}
	/**
	 * @param stickyNoteComment the stickyNoteComment to set
	 */
	public void setStickyNoteComment(String stickyNoteComment) {
		this.stickyNoteComment = stickyNoteComment;
	}
	
	

}
