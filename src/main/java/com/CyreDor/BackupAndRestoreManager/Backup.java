package com.CyreDor.BackupAndRestoreManager;

import com.CyreDor.CompressionManager.Compress;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.DataSources.PdfDataSource;
import com.CyreDor.Main.PdfController;
import com.CyreDor.SerializationManager.Serialize;
import com.CyreDor.SerializationManager.SerializeBackupApplication;
import com.CyreDor.SerializationManager.SerializePdf;
import com.CyreDor.Shared.Constants;
import com.CyreDor.Shared.Helper;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * backup class will allow you to backup your files.
 *
 */
public class Backup {
	/**
	 * PdfContoller variable called pdfController
	 */
	private PdfController pdfController;
	/**
	 * PdfDataSource variable called pdfDataSource
	 */
	private PdfDataSource pdfDataSource;
	/**
	 * PDF list variable called pdfs
	 */
	private List<Pdf> pdfs;
	/**
	 * HELPER variable called helper
	 */
	private Helper helper;
	/**
	 * fileList list variable called fileList
	 */
	private List<String> fileList;
	/**
	 * fileNameList list variable called fileNameList
	 */
	private List<String> fileNameList;

	/**
	 * Constructor initialize an object of Backup class by
	 * initialize the most variables.
	 * @param pdfController pdfController object which has
	 * all controllers for the backup.
	 */
	public Backup(PdfController pdfController) {
		this.pdfController = pdfController;
		this.pdfDataSource = pdfController.getPdfDataSource();
		this.pdfs = new ArrayList<Pdf>();
		this.helper = new Helper();
		this.fileList = new ArrayList<String>();
		this.fileNameList = new ArrayList<String>();
	}

	/**
	 * IsAppBackable boolean method will allow you to check all pdfs.
	 * @return true if there are any pdf.
	 * @return false if there is not any pdf.
	 */
	public boolean isAppBackable() {
		// Besides answering, this reloads the pdfs field, and backupApplication only backs up what
		// is in that field. Call this first, or the backup holds no pdfs.
		pdfs = pdfDataSource.getAllPdf();
		if (pdfs.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * BackupApplication method will backup your application for serialize all annotations
	 *  to xml and also create a backup folder.
	 * @return false if the backup xml or the zip could not be written.
	 */
	public boolean backupApplication() {
		// The xml and the zip are named from this one stamp, so their base names differ only by
		// extension. Timestamp.toString gives a form like "2020-01-02 03:04:05.678".
		String currentTimeStamp = getCurrentTimeStamp().toString();
		String backupXMLPath = Constants.DEFAULT_BACKUP_PATH + "backup_" + currentTimeStamp + ".xml";
		File backupXMLFile = new File(backupXMLPath);
		Serializer serializer = new Persister();
		SerializeBackupApplication serializeBackupApplication = new SerializeBackupApplication();
		List<SerializePdf> serializePdfs = new ArrayList<SerializePdf>();
		String pdfXMLPath;
		/*To create backup.xml*/
		for (int i = 0; i < pdfs.size(); i++) {
			/*Create xml file for each pdf*/
			Serialize serialize = new Serialize(pdfController);
			// Each pdf is written to its own xml only to build its SerializePdf and to collect the
			// files it references.
			pdfXMLPath = serialize.serializeToXML(pdfs.get(i));
			/*delete the xml file, where one was written*/
			if (pdfXMLPath != null) {
				File file = new File(pdfXMLPath);
				// The per-pdf xml is removed right away. Its content reaches the backup only through
				// getSerializePdf inside the single backup xml.
				file.delete();
			}
			// Referenced xml files are skipped, and the other files are matched by file name only.
			// If two paths share a name, only the first one found is zipped.
			serializePdfs.add(serialize.getSerializePdf());
			/*collect the files referenced by this pdf*/
			for (int j = 0; j < serialize.getFileList().size(); j++) {
				/*to check is file extension is xml*/
				if (!helper.isXml(serialize.getFileList().get(j))) {
					/*if file is not xml then add them to fileList and fileName to the filenamelist*/
					/*Same file then do not add*/
					if (!isFileinFileList(helper.getFileFromPath(serialize.getFileList().get(j)))) {
						/*if file name does not exist in filenamelist*/
						this.fileList.add(serialize.getFileList().get(j));
						/*the name of the file put it in the filenamelist*/
						this.fileNameList.add(helper.getFileFromPath(serialize.getFileList().get(j)));
					}	
				}
			}
		}
		/*the result of serializePdfs is stored in serializeBackupApplication*/
		serializeBackupApplication.setPdfs(serializePdfs);
		// A failed write ends the backup as failed, before any zip is built.
		try {
			/*serializer will serialize backupxmlfile with serializeBackupApplication*/
			serializer.write(serializeBackupApplication, backupXMLFile);
		} catch (Exception e) {
			/*exception handler*/
			e.printStackTrace();
			backupXMLFile.delete();
			return false;
		}
		/*add the backup xml file to the files to be zipped*/
		fileList.add(backupXMLPath);
		// The backup xml is appended after the referenced files, so it is the last entry passed to
		// Compress.
		/*change all data from filelist into file to zip array*/
		String[] filesToZip = fileList.toArray(new String[fileList.size()]);
		String zippedPath = Constants.DEFAULT_BACKUP_PATH + "backup_" + currentTimeStamp + ".zip";
		/*rolls the pdf path and backup xml file to zip file*/
		Compress compress = new Compress(filesToZip, zippedPath);
		boolean isZipped = compress.zip();
		// The backup xml now lives in the zip, so the loose copy is removed. Only the zip stays in
		// the backup folder.
		backupXMLFile.delete();
		return isZipped;
	}
	
	/**
	 * Check is fileinFileList boolean method will allow you to check is file on your list.
	 * @param tempFileName is file names does exist or not.
	 * @return true if the file on the fileNameList.
	 * @return false if the file does not on the fileNameList.
	 */
	private boolean isFileinFileList(String tempFileName) {
		/*Detects files with the same name so they are added only once*/
		for (int i = 0; i < fileNameList.size(); i++) {
			// The match is exact and case-sensitive, so "A.png" and "a.png" count as different
			// files.
			if (fileNameList.get(i).equals(tempFileName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * CurrentTimeStamp getter will allow you to get current time stamp.
	 * @return a current time call it currentTime.
	 */
	private Timestamp getCurrentTimeStamp() {
		// Millisecond precision, so two backups within the same millisecond would get the same
		// file names.
		Date date = new Date();
		Timestamp currentTime = new Timestamp(date.getTime());
		return currentTime;
	}
}
