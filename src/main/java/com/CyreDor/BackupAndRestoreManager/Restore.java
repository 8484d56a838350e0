package com.CyreDor.BackupAndRestoreManager;

import com.CyreDor.CompressionManager.Decompress;
import com.CyreDor.Main.PdfController;
import com.CyreDor.SerializationManager.Deserialize;
import com.CyreDor.SerializationManager.SerializeBackupApplication;
import com.CyreDor.SerializationManager.SerializePdf;
import com.CyreDor.Shared.Constants;
import com.CyreDor.Shared.Helper;

import java.io.File;
import java.io.IOException;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Restore class will allow you to restoring application which you have made.
 *
 */
public class Restore {
	/**
	 * PdfContoller variable called pdfController
	 */
	private PdfController pdfController;
	/**
	 * Helper vaiable called helper
	 */
	private Helper helper;
	
	/**
	 * Constructor initialize an object of Restore class by
	 * initialize the most variables.
	 * @param pdfController pdfController object which has
	 * all controllers for the backup.
	 */
	public Restore(PdfController pdfController) {
		this.pdfController = pdfController;
		this.helper = new Helper();
	}
	
	/**
	 * RestoreApplication method will allow you to restoring your application
	 * which you have made.
	 * @param srcPath source path have some information just to restoring.
	 */
	public void restoreApplication(String srcPath) {
		String unzipTempFileName = helper.getFileFromPath(srcPath);
		String unzipTempFolderName = helper.getFolderFromFileName(unzipTempFileName);
		// The temp folder is named after the archive, so the archive's contents are unpacked under
		// a folder of their own.
		String unzipTempLocation = Constants.DEFAULT_TEMP_PATH + unzipTempFolderName + "/";
		new File(unzipTempLocation).mkdir();
		Decompress decompress = new Decompress(srcPath, unzipTempLocation);
		decompress.unzip();
		// The archive must contain an xml whose base name equals the folder name taken from the
		// zip name, as Backup writes backup_<stamp>.xml into backup_<stamp>.zip.
		String sourceXMLLocation = unzipTempLocation + unzipTempFolderName + ".xml";
		Serializer serializer = new Persister();
		File sourceXMLFile = new File(sourceXMLLocation);
		SerializeBackupApplication serializeBackupApplication = null;
		try {
			serializeBackupApplication = serializer.read(SerializeBackupApplication.class, sourceXMLFile);
		} catch (Exception e) {
			System.out.println("serializeBackupApplication is not success");
			e.printStackTrace();
		}
		// If the xml could not be read, the unpacked files are removed and nothing is restored.
		if (serializeBackupApplication == null) {
			helper.deleteFolder(unzipTempLocation);
			return;
		}
		for (int i = 0; i < serializeBackupApplication.getPdfs().size(); i++) {
			SerializePdf serializePdf = serializeBackupApplication.getPdfs().get(i);
			
			String filename = serializePdf.getPdfName();
			
			String unzipFinalLocation = Constants.DEFAULT_PDF_FOLDER_PATH + helper.getFolderFromFileName(filename) + "/";
			// Skips entries with no name, or whose name would place the folder or file outside the
			// pdf folder, for example a name containing "../".
			if (filename == null
					|| !isInsideFolder(Constants.DEFAULT_PDF_FOLDER_PATH, unzipFinalLocation)
					|| !isInsideFolder(unzipFinalLocation, unzipFinalLocation + filename)) {
				System.out.println("pdf name " + filename + " is not a valid pdf name");
				continue;
			}
			new File(unzipFinalLocation).mkdir();
			
			String dstFolderPath = unzipFinalLocation;
			//Desirialize here
			Deserialize deserialize = new Deserialize(pdfController, serializePdf, dstFolderPath, filename, unzipTempLocation);
			// Deserialize is handed the temp folder, so the temp files must stay until every pdf
			// is done.
			deserialize.desirializeFromXML();
		}
		helper.deleteFolder(unzipTempLocation);
	}

	/**
	 * Checks whether a path lies below the given base folder.
	 * @param basePath the base folder.
	 * @param path the path to check.
	 * @return true if the path resolves to a location below the base folder.
	 */
	private boolean isInsideFolder(String basePath, String path) {
		try {
			// Canonical paths resolve "..", "." and links before comparing. On an IOException the
			// path counts as outside.
			String base = new File(basePath).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// Adding the separator keeps "/pdfs2/x" from matching base "/pdfs". The base folder
			// itself is not counted as inside it.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
}
