/*
 * Shared commit and delete flags that every annotation bean extends; both are required elements,
 * so XML lacking either cannot be read back.
 */
package com.CyreDor.SerializationManager;

import org.simpleframework.xml.Element;

public class SerializeBaseClass {
	@Element(name = "isCommit", required=true)
	private boolean isCommit;
	
	@Element(name = "isDelete", required=true)
	private boolean isDelete;

	public boolean getIsCommit() {
		return isCommit;
	}

	public void setIsCommit(boolean isCommit) {
		this.isCommit = isCommit;
	}

	public boolean getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}
}
