package com.CyreDor.Main;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.CyreDor.BackupAndRestoreManager.Backup;
import com.CyreDor.BackupAndRestoreManager.Restore;
import com.CyreDor.DataManager.BaseClasses.Pdf;
import com.CyreDor.DataManager.DataSources.AnnotationDataAnalysisDataSource;
import com.CyreDor.DataManager.DataSources.AudioDataSource;
import com.CyreDor.DataManager.DataSources.BookmarkDataSource;
import com.CyreDor.DataManager.DataSources.FreeHandDataSource;
import com.CyreDor.DataManager.DataSources.HyperLinkDataSource;
import com.CyreDor.DataManager.DataSources.ImageDataSource;
import com.CyreDor.DataManager.DataSources.LineDataSource;
import com.CyreDor.DataManager.DataSources.MediaDataAnalysisDataSource;
import com.CyreDor.DataManager.DataSources.OvalDataSource;
import com.CyreDor.DataManager.DataSources.PageDataSource;
import com.CyreDor.DataManager.DataSources.PdfDataSource;
import com.CyreDor.DataManager.DataSources.RectangleDataSource;
import com.CyreDor.DataManager.DataSources.StickyNoteDataSource;
import com.CyreDor.DataManager.DataSources.VersionControlDataSource;
import com.CyreDor.DataManager.DataSources.VideoDataSource;
import com.CyreDor.Shared.Constants;
import com.CyreDor.Shared.Helper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings <br/>
 * ------------------ <br/>
 * The Settings page lets the user change the language, back up and restore
 * the application, turn the feedback messages on or off and view the
 * contact and copyright information.
 *
 */

public class SettingsActivity extends PreferenceActivity implements
		OnSharedPreferenceChangeListener, OnPreferenceClickListener,
		OnPreferenceChangeListener {

	// Preferences 
	
	/**
	 * SharedPreferences used to change the preferences
	 */
	private SharedPreferences myPreference;
	
	/**
	 * Defines the language preference
	 */
	private PreferenceCategory languageCategory;
	
	/**
	 * Defines the list preferences. Here the language list
	 */
	private ListPreference languageListPreference;
	
	/**
	 *  Defines the backup and restore preference
	 */
	private PreferenceCategory backupAndRestoreCategory;
	
	/**
	 * Defines the backup preference
	 */
	private Preference backupPreference;
	
	/**
	 * Defines the restore preference
	 */
	private Preference restorePreference;
	
	/**
	 * Defines the feedback preference
	 */
	private PreferenceCategory feedbackCategory;
	
	/**
	 * Defines the check box for the feedback preference
	 */
	private CheckBoxPreference feedbackCheckBoxPreference;
	
	/**
	 * Defines the about preference category
	 */
	private PreferenceCategory aboutCategory;
	
	/**
	 * Defines the contact and copyright preference
	 */
	private Preference contactCopyrightPreference;
	
	/**
	 * Controls for the entire Application
	 */
	private PdfController pdfController;
	
	// Database related Objects
	
	/**
	 * Managing the Audio database transaction
	 */
	private AudioDataSource audioDataSource;
	
	/**
	 * Managing the Bookmark database transaction
	 */
	private BookmarkDataSource bookmarkDataSource;
	
	/**
	 * Managing the FreeHand database transaction
	 */
	private FreeHandDataSource freeHandDataSource;
	
	/**
	 * Managing the Hyperlink database transaction
	 */
	private HyperLinkDataSource hyperLinkDataSource;
	
	/**
	 * Managing the Image database transaction
	 */
	private ImageDataSource imageDataSource;
	
	/**
	 * Managing the Line database transaction
	 */
	private LineDataSource lineDataSource;
	
	/**
	 * Managing the Oval database transaction
	 */
	private OvalDataSource ovalDataSource;
	
	/**
	 * Managing the Rectangle database transaction
	 */
	private RectangleDataSource rectangleDataSource;
	
	/**
	 * Managing the Sticky Note database transaction
	 */
	private StickyNoteDataSource stickyNoteDataSource;
	
	/**
	 * Managing the Video database transaction
	 */
	private VideoDataSource videoDataSource;
	
	/**
	 * Managing the Annotation Data Analysis database transaction
	 */
	private AnnotationDataAnalysisDataSource annotationDataAnalysisDataSource;
	
	/**
	 * Managing the Page database transaction
	 */
	private PageDataSource pageDataSource;
	
	/**
	 * Managing the PDF database transaction
	 */
	private PdfDataSource pdfDataSource;
	
	/**
	 * Managing the Media Data Analysis database transaction
	 */
	private MediaDataAnalysisDataSource mediaDataAnalysisDataSource;
	
	/**
	 * Managing the Version Control database transaction
	 */
	private VersionControlDataSource versionControlDataSource;
	
	// Restore related objects
	
	/**
	 * List of all files that are present. These files will be used in the restore functionality
	 */
	private List<String> restoreFileList = new ArrayList<String>();

	/**
	 * Editor for SharedPreference
	 */
	private Editor editor;

	/**
	 *  Instance of {@link Helper} class
	 */
	private Helper helper;
	
	/**
	 * Strings will be changed according to this newConfig. 
	 */
	private Configuration newConfig;
	
	/**
	 * Retrieve strings from strings.xml
	 */
	private Resources res;
	
	/**
	 * Generic Dialog that will be displayed on the screen
	 */
	private Dialog dialog;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Add a preference Screen
		addPreferencesFromResource(R.xml.app_settings);
		
		// Set the screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Default shared preference value
		myPreference = PreferenceManager.getDefaultSharedPreferences(this);
		// With readAgain set to true, the defaults in app_settings are read every time, but values
		// the user already saved are kept. This gives the language list a value before
		// setLanguageDetails calls getValue() on it.
		PreferenceManager.setDefaultValues(this, R.xml.app_settings, true);

		this.editor = myPreference.edit();
		// Both flags are reset on every creation of this screen, so they only record a language
		// change or restore made during this visit.
		this.editor.putString(getString(R.string.isAppLanguageChanged), Constants.LANGUAGE_NOT_CHANGED);
		this.editor.putString(getString(R.string.isAppRestored), Constants.RESTORE_NOT_PERFORMED);
		
		// Commit the edits
		this.editor.commit();

		// Creates the application's folders on the first start: Restore and Serialize write into
		// them, and Helper.createFolder makes only the last level of a path.
		new File(Constants.DEFAULT_PDF_FOLDER_PATH).mkdirs();
		new File(Constants.DEFAULT_BACKUP_PATH).mkdirs();
		new File(Constants.DEFAULT_TEMP_PATH).mkdirs();

		// Initialize PDF Controller
		pdfController = new PdfController();
		helper = new Helper();

		// Create objects of all DataSource classes
		
		// Annotation Data Analysis
		annotationDataAnalysisDataSource = new AnnotationDataAnalysisDataSource(
				SettingsActivity.this);
		// The two analysis data sources are created and opened first because the annotation and
		// media data sources below take them as constructor arguments.
		annotationDataAnalysisDataSource.dbOpen();

		// Media Data Analysis
		mediaDataAnalysisDataSource = new MediaDataAnalysisDataSource(
				SettingsActivity.this);
		mediaDataAnalysisDataSource.open();

		// Page
		pageDataSource = new PageDataSource(SettingsActivity.this);
		pageDataSource.open();

		// Pdf
		pdfDataSource = new PdfDataSource(SettingsActivity.this);
		pdfDataSource.open();

		// VersionControl
		versionControlDataSource = new VersionControlDataSource(
				SettingsActivity.this);
		versionControlDataSource.open();

		// Audio
		audioDataSource = new AudioDataSource(SettingsActivity.this,
				mediaDataAnalysisDataSource, annotationDataAnalysisDataSource);
		audioDataSource.dbOpen();

		// Bookmark
		bookmarkDataSource = new BookmarkDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		bookmarkDataSource.open();

		// FreeHand
		freeHandDataSource = new FreeHandDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		freeHandDataSource.open();

		// HyperLink
		hyperLinkDataSource = new HyperLinkDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		hyperLinkDataSource.open();

		// Image
		imageDataSource = new ImageDataSource(SettingsActivity.this,
				mediaDataAnalysisDataSource, annotationDataAnalysisDataSource);
		imageDataSource.open();

		// Line
		lineDataSource = new LineDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		lineDataSource.open();

		// Oval
		ovalDataSource = new OvalDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		ovalDataSource.open();

		// Rectangle
		rectangleDataSource = new RectangleDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		rectangleDataSource.open();

		// Sticky Note
		stickyNoteDataSource = new StickyNoteDataSource(SettingsActivity.this,
				annotationDataAnalysisDataSource);
		stickyNoteDataSource.open();

		// Video
		videoDataSource = new VideoDataSource(SettingsActivity.this,
				mediaDataAnalysisDataSource, annotationDataAnalysisDataSource);
		videoDataSource.open();

		// Set the objects of the DataSource on PdfController
		setDataSources(pdfController);

		languageCategory = (PreferenceCategory) findPreference(getString(R.string.LanguageCategoryKey));
		languageListPreference = (ListPreference) findPreference(getString(R.string.LanguageListKey));

		backupAndRestoreCategory = (PreferenceCategory) findPreference(getString(R.string.BackupAndRestoreCategoryKey));
		backupPreference = findPreference(getString(R.string.BackupKey));
		restorePreference = findPreference(getString(R.string.RestoreKey));

		feedbackCategory = (PreferenceCategory) findPreference(getString(R.string.FeedbackCategoryKey));
		feedbackCheckBoxPreference = (CheckBoxPreference) findPreference(getString(R.string.FeedbackCheckBoxKey));

		aboutCategory = (PreferenceCategory) findPreference("aboutKey");
		contactCopyrightPreference = findPreference("contactCopyrightKey");
		
		// Runs once here so the titles and summaries match the stored language before the screen
		// is shown.
		setLanguageDetails();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is active only between onResume and onPause, so preference changes made
		// while paused are not reported here.
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Closes every data source that onCreate opened, in the same order. This happens on
		// destroy, not on pause, so Backup and Restore still work after the screen was resumed.
		annotationDataAnalysisDataSource.dbClose();
		mediaDataAnalysisDataSource.close();
		pageDataSource.close();
		pdfDataSource.close();
		versionControlDataSource.close();
		audioDataSource.dbClose();
		bookmarkDataSource.close();
		freeHandDataSource.close();
		hyperLinkDataSource.close();
		imageDataSource.close();
		lineDataSource.close();
		ovalDataSource.close();
		rectangleDataSource.close();
		stickyNoteDataSource.close();
		videoDataSource.close();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// The commit below writes a different key and fires this callback again. Only the language
		// key gets past this check, so the callback does not loop.
		if (key.equals(getString(R.string.LanguageListKey))) {
			setLanguageDetails();
			
			this.editor.putString(getString(R.string.isAppLanguageChanged), Constants.LANGUAGE_CHANGED);
			this.editor.commit();
		}
	}

	/**
	 * Set the various language and it's properties
	 */
	private void setLanguageDetails() {

		// Any stored value other than "2" falls back to English. A null value would throw, which
		// is why onCreate applies the defaults first.
		String value = languageListPreference.getValue();
		res = getResources();
	    newConfig = new Configuration(res.getConfiguration());
		// "2" selects German, everything else English
		if (value.equals("2")) {
			newConfig.locale = Locale.GERMAN;
		} else {
			newConfig.locale = Locale.ENGLISH;
		}
		// Changes the locale of the application resources. Every later getString and the entries
		// array below are then read in the new language.
		res.updateConfiguration(newConfig, null);

		languageCategory.setTitle(getString(R.string.LanguageCategoryTitle));
		languageListPreference.setTitle(getString(R.string.languageTitle));
		languageListPreference
				.setSummary(getString(R.string.LanguageSummary));
		// The entries are reloaded so the list labels are also shown in the new locale.
		languageListPreference.setEntries(R.array.languageEntries);

		backupAndRestoreCategory
				.setTitle(getString(R.string.BackupAndRestoreCategoryTitle));
		backupPreference.setTitle(getString(R.string.BackupTitle));
		backupPreference.setSummary(getString(R.string.BackupSummary));
		backupPreference.setOnPreferenceClickListener(this);
		restorePreference.setTitle(getString(R.string.RestoreTitle));
		restorePreference.setSummary(getString(R.string.RestoreSummary));
		restorePreference.setOnPreferenceClickListener(this);

		feedbackCategory
				.setTitle(getString(R.string.FeedbackCategoryTitle));
		feedbackCheckBoxPreference.setTitle(getString(R.string.FeedbackCheckBoxTitle));
		feedbackCheckBoxPreference.setSummary(getString(R.string.FeedbackCheckBoxSummary));
		feedbackCheckBoxPreference.setOnPreferenceChangeListener(this);
		
		// These titles are literal strings, not resources, so they stay the same whatever locale
		// is chosen.
		aboutCategory.setTitle("About");
		contactCopyrightPreference.setTitle("Contact and Copyright");
		contactCopyrightPreference.setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (preference.getKey().equals(getString(R.string.BackupKey))) {

			// Backup
			Backup backup = new Backup(pdfController);

			// Check whether backup can be done or not
			boolean isAppBackupable = backup.isAppBackable();
			if (isAppBackupable) {
				// Display message
				if (backup.backupApplication()) {
					showMessage(getString(R.string.Backup_Created_Successfully));
				} else {
					showMessage(getString(R.string.Backup_Failed));
				}
			} else {
				showMessage(getString(R.string.Nothing_to_Backup));
			}
		} else if (preference.getKey().equals(getString(R.string.RestoreKey))) {
			// Retrieve the restore function
			restoreApp();
		} 
		else if (preference.getKey().equals(getString(R.string.DefaultSettingsKey))){
		}
		else if (preference.getKey().equals("contactCopyrightKey")){
			System.out.println("You pressed the about");
			displayContactCopyrightInformation();
		}
		// Returning true marks every click as handled, including keys that match no branch.
		return true;
	}

	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		if (preference.getKey().equals(getString(R.string.FeedbackCheckBoxKey))) {

			// A CheckBoxPreference delivers its new value as a Boolean.
			if((Boolean)newValue)
				showMessage(getString(R.string.The_feedback_messages_will_be_displayed));
			else
				showMessage(getString(R.string.The_feedback_messages_will_not_be_displayed_any_more));
		} 
		else if (preference.getKey().equals(getString(R.string.DefaultSettingsKey))){
			
		}
		// Returning true lets the new value be stored for every preference.
		return true;
	}
	
	private void displayContactCopyrightInformation() {
		
		Intent intent = new Intent(SettingsActivity.this, ContactCopyrightActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Asks the user to confirm the restore of the application
	 */
	public void restoreApp() {

		// Set the parameters
		String title = getString(R.string.Restore);

		// The two resource strings are joined with no separator between them.
		String message = getString(R.string.Restoring_will_delete_everything_that_is_currently_saved_in_the_application)
						+ getString(R.string.Are_you_sure_you_want_to_restore);

		String positiveButtonStr = getString(R.string.Restore);
		String negativeButtonStr = getString(R.string.Cancel);

		// Call the alertDialogBuilder
		Builder alertDialogBuilder = getAlertDialogBuilder(title, message,
						positiveButtonStr, "", negativeButtonStr,restoreDialogLinstener);
		
		// Display Dialog
		alertDialogBuilder.show();		
	}

	/**
	 * OnClickListener when User clicks on an option in the confirmation dialog
	 */
	private DialogInterface.OnClickListener restoreDialogLinstener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialogInterface, int which) {
			if (which == DialogInterface.BUTTON_POSITIVE) {

				// Positive button clicked

				String title = getString(R.string.Backup_Created_so_far);
			
				/**
				 * Get the list of all the files present in the path
				 */
				File backFolder = new File(Constants.DEFAULT_BACKUP_PATH);
				// list() returns null when the folder does not exist or cannot be read. The empty
				// array below then leads to the "no backups" message.
				String[] listOfFiles = backFolder.list();
				// The backup folder does not exist until the first backup
				if (listOfFiles == null) {
					listOfFiles = new String[0];
				}
				
				List<String> backupFileDisplayList = new ArrayList<String>();
				// restoreFileList is rebuilt in step with the display list, so a ListView position
				// is also an index into restoreFileList. For example, position 0 shows "1:
				// <folder>" and restores restoreFileList.get(0).
				restoreFileList.clear();
				
				for (int index = 0; index < listOfFiles.length; index++) {
					
					String tempFilename = listOfFiles[index];
					restoreFileList.add(tempFilename);
					backupFileDisplayList.add(Integer.toString(index + 1)
											+ ": "
											+ helper.getFolderFromFileName(tempFilename));
				}

				// The dialog is stored in the field before it is shown, because the item and close
				// listeners dismiss the field and not a local copy.
				dialog = getDialog(title,backupFileDisplayList,restoreFileListViewItemClickListener);
				
				// The dialog is built even for an empty list but is shown only when at least one
				// backup exists.
				if (restoreFileList.size() > 0)
					dialog.show();
				else
					showMessage(getString(R.string.No_backups_have_been_created_so_far));
			}
		}
	};
	
	/**
	 * Retrieves an AlertDialogBuilder containing the information passed in the parameter
	 */
	private Builder getAlertDialogBuilder(String title, String message,
			String positiveButtonStr, String neutralButtonStr,
			String negativeButtonStr, DialogInterface.OnClickListener dialogInterfaceOnClickListener) {

		// Cancelable is false, so Back cannot close the dialog. Only its buttons can.
		Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle(title);

		alertDialogBuilder.setMessage(message);

		alertDialogBuilder.setCancelable(false);

		alertDialogBuilder.setPositiveButton(positiveButtonStr,
				dialogInterfaceOnClickListener);

		alertDialogBuilder.setNegativeButton(negativeButtonStr,
				dialogInterfaceOnClickListener);

		// Only the empty string means "no neutral button". A null label would throw here.
		if (!neutralButtonStr.isEmpty()) {
			alertDialogBuilder.setNeutralButton(neutralButtonStr,
					dialogInterfaceOnClickListener);
		}

		return alertDialogBuilder;
	}

	/**
	 * Perform restore functionality
	 */
	private OnItemClickListener restoreFileListViewItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,long id) {

			// Delete all the contents of the Device's database
			// The full PDF list is fetched before anything is deleted, so the deletes below do not
			// change the list being walked.
			List<Pdf> tempAllPdfs = pdfDataSource.getAllPdf();

			// Every stored PDF is erased before the restore runs. If the restore fails afterwards,
			// the earlier data is already gone.
			for (int pdfIndex = 0; pdfIndex < tempAllPdfs.size(); pdfIndex++) {
				clearDatabase(tempAllPdfs.get(pdfIndex));
			}

			// Path of the selected backup file
			String selectedBackupFileName = restoreFileList.get(position);
			// The name is appended directly, so DEFAULT_BACKUP_PATH must end with a path separator
			// to reach the listed file.
			String selectedBackupFilePath = Constants.DEFAULT_BACKUP_PATH
					+ selectedBackupFileName;

			/**
			 *  Restore
			 */
			Restore restore = new Restore(pdfController);
			restore.restoreApplication(selectedBackupFilePath);

			// Dismisses the list dialog that the restore confirmation stored in the field.
			dialog.dismiss();

			showMessage(getString(R.string.You_selected) + selectedBackupFilePath);
			
			// This commit fires onSharedPreferenceChanged with the restore key, which that
			// callback ignores.
			editor.putString(getString(R.string.isAppRestored), Constants.RESTORE_PERFORMED);
			
			// Commit the edits
			editor.commit();

		}
	};

	/**
	 * Delete the complete content from the database
	 */
	private void clearDatabase(Pdf pdf) {
		// Annotation and media data for the PDF are removed first, then its pages, and the PDF row
		// itself last.
		audioDataSource.deleteAllAudioPermanently(pdf);
		bookmarkDataSource.deleteAllBookmarkPermanently(pdf);
		freeHandDataSource.deleteAllFreeHandPermanently(pdf);
		hyperLinkDataSource.deleteAllHyperLinkPermanently(pdf);
		imageDataSource.deleteAllImagePermanently(pdf);
		lineDataSource.deleteAllLinePermanently(pdf);
		ovalDataSource.deleteAllOvalPermanently(pdf);
		rectangleDataSource.deleteAllrectanglePermanently(pdf);
		stickyNoteDataSource.deleteAllStickyNotePermanently(pdf);
		videoDataSource.deleteAllVideoPermanently(pdf);
		pageDataSource.deleteAllPagePermanently(pdf);
		pdfDataSource.deleteAllPdfPermanently(pdf);
	}

	/**
	 * Closes the dialog
	 */
	private View.OnClickListener closeButtonOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Dismisses whichever dialog getDialog last returned, which only works if the caller
			// assigned the result to the field.
			dialog.dismiss();
		}
	};
	
	/**
	 * A generic dialog that can be used to display the contents of any Dialog
	 * @param title
	 * 		Title of the Dialog
	 * @param dataList
	 * 		Source for the ListView displayed in the Dialog
	 * @param onItemClickListener
	 * 		Click listener on the ListViews
	 * @return
	 * 		The complete view of a dialog
	 */
	private <T> Dialog getDialog(String title, List<T> dataList, OnItemClickListener onItemClickListener){
		
		Dialog dialog = new Dialog(this);
		
		dialog.setTitle(title);
		// The dialog cannot be cancelled with Back. It closes only through the close button or the
		// item listener.
		dialog.setCancelable(false);
		// The content view must be set before the lookups below, or findViewById has nothing to
		// search.
		dialog.setContentView(R.layout.list_view);

		// Create a Array Adaptor
		ArrayAdapter<T> arrayAdaptor = new ArrayAdapter<T>(this, android.R.layout.simple_list_item_1, dataList);
		
		// List View inside the dialog
		ListView listView = (ListView) dialog.findViewById(R.id.listView);
		listView.setAdapter(arrayAdaptor);

		// Set OnItemClickListener to the listiew
		listView.setOnItemClickListener(onItemClickListener);
		
		Button closeButton = (Button) dialog.findViewById(R.id.listViewCloseButton);
		closeButton.setOnClickListener(closeButtonOnClickListener);
		
		return dialog;
	}
	
	/**
	 * Shows the message as a Toast
	 */
	private void showMessage(String message) {
		Toast toast = Toast.makeText(SettingsActivity.this, message, Toast.LENGTH_LONG);
		toast.show();

	}
	
	/**
	 * Set all the objects of the {@link PdfController} class
	 */
	private void setDataSources(PdfController pdfController){
		
		// Every setter receives an instance already opened in onCreate.
		pdfController.setAudioDataSource(audioDataSource);
		pdfController.setBookmarkDataSource(bookmarkDataSource);
		pdfController.setFreeHandDataSource(freeHandDataSource);
		pdfController.setHyperLinkDataSource(hyperLinkDataSource);
		pdfController.setImageDataSource(imageDataSource);
		pdfController.setLineDataSource(lineDataSource);
		pdfController.setOvalDataSource(ovalDataSource);
		pdfController.setRectangleDataSource(rectangleDataSource);
		pdfController.setStickyNoteDataSource(stickyNoteDataSource);
		pdfController.setVideoDataSource(videoDataSource);
		pdfController.setAnnotationDataSource(annotationDataAnalysisDataSource);
		pdfController.setPageDataSource(pageDataSource);
		pdfController.setPdfDataSource(pdfDataSource);
		pdfController.setMediaDataAnalysisDataSource(mediaDataAnalysisDataSource);
		pdfController.setVersionControlDataSource(versionControlDataSource);
	}
	
}
