/*
 * XML bean for one audio annotation, written as an audio element with id, name and position plus
 * the inherited isCommit and isDelete flags. Serialize fills it field by field.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="audio")
public class SerializeAudio extends SerializeBaseClass {

	@Element(name="audioId", required=true)
	private long audioId;
	
	/**
	 * Holds either a whole remote URL or just the local file name, depending on Serialize's http
	 * check.
	 */
	@Element(name="audioName", required=true)
	private String audioName;
	
	/**
	 * Taken from the annotation's position object in Serialize.
	 */
	@Element(name="audioPositionX", required=true)
	private float audioPositionX;
	
	@Element(name="audioPositionY", required=true)
	private float audioPositionY;
	
	public long getAudioId() {
		return audioId;
	}
	public void setAudioId(long audioId) {
		this.audioId = audioId;
	}
	public String getAudioName() {
		return audioName;
	}
	public void setAudioName(String audioName) {
		this.audioName = audioName;
	}
	public float getAudioPositionX() {
		return audioPositionX;
	}
	public void setAudioPositionX(float audioPositionX) {
		this.audioPositionX = audioPositionX;
	}
	public float getAudioPositionY() {
		return audioPositionY;
	}
	public void setAudioPositionY(float audioPositionY) {
		this.audioPositionY = audioPositionY;
	}
	
}
