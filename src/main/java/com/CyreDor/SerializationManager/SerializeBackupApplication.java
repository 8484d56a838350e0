/*
 * Root backup element that holds any number of PDF snapshots; inline places each pdf element
 * directly under backup.
 */
package com.CyreDor.SerializationManager;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="backup")
public class SerializeBackupApplication {
	@ElementList(inline=true, required=false)
	private List<SerializePdf> pdfs;


	public List<SerializePdf> getPdfs() {
		return pdfs;
	}

	public void setPdfs(List<SerializePdf> pdfs) {
		this.pdfs = pdfs;
	}
	
}
