/*
 * Checks what the Settings screen shows and does: its category titles and summaries, switching
 * language through the list dialog, the feedback check box and the contact screen. titles flattens
 * the preference tree into indented strings. chooseLanguage clicks the list preference and then an
 * item of the dialog it opens. collectTexts walks a view tree for the text of its text views. Each
 * test starts from the fresh install that startSettings makes.
 */
package com.CyreDor.Main;

import static com.CyreDor.AppData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void startsWithItsFourCategoriesInEnglish() throws Exception {
		SettingsActivity activity = startSettings().get();

		// A preference line is indented by two spaces and gets ": summary" only when a summary is
		// set, which is why the contact entry has none.
		assertEquals(Arrays.asList("Language", "  Choose language: The language of the application",
				"Backup and Restore", "  Backup: Save all pdfs with their annotations and versions",
				"  Restore: Bring back the pdfs of a backup", "Feedback",
				"  Feedback messages: Show a message after each action", "About", "  Contact and Copyright"),
				titles(activity.getPreferenceScreen()));
	}

	@Test
	public void choosingGermanShowsTheScreenInGermanAndEnglishBringsItBack() throws Exception {
		SettingsActivity activity = startSettings().get();

		// Index 1 is the second entry, German.
		chooseLanguage(activity, 1);

		// The About category and its entry keep their English text in German too.
		assertEquals(Arrays.asList("Sprache", "  Sprache wählen: Die Sprache der Anwendung",
				"Sichern und Wiederherstellen", "  Sichern: Alle PDFs mit ihren Anmerkungen und Versionen sichern",
				"  Wiederherstellen: Die PDFs einer Sicherung zurückholen", "Rückmeldung",
				"  Rückmeldungen: Nach jeder Aktion eine Meldung zeigen", "About", "  Contact and Copyright"),
				titles(activity.getPreferenceScreen()));
		ListPreference language = (ListPreference) preference(activity, "LanguageListKey");
		assertEquals(Arrays.asList("Englisch", "Deutsch"), Arrays.asList(language.getEntries()));
		// The change is recorded as a flag in the default shared preferences.
		assertEquals("LANGUAGE_CHANGED", preferences(activity).getString("isAppLanguageChanged", null));

		// Switching back restores the English titles and summaries and relabels the entries; the
		// flag is set again rather than cleared.
		chooseLanguage(activity, 0);

		assertEquals("Language", preference(activity, "LanguageCategoryKey").getTitle());
		assertEquals("Save all pdfs with their annotations and versions", preference(activity, "BackupKey").getSummary());
		assertEquals("LANGUAGE_CHANGED", preferences(activity).getString("isAppLanguageChanged", null));
		assertEquals(Arrays.asList("English", "German"), Arrays.asList(language.getEntries()));
	}

	@Test
	public void tickingFeedbackMessagesSaysWhatFollowsAndStoresIt() throws Exception {
		SettingsActivity activity = startSettings().get();

		click(activity, "FeedbackCheckBoxKey");
		assertEquals("The feedback messages will not be displayed any more", ShadowToast.getTextOfLatestToast());
		// A fresh install has the box ticked, since the first click turns it off; each getBoolean
		// default is the opposite of the expected value, so a missing key fails.
		assertFalse(preferences(activity).getBoolean("FeedbackCheckBoxKey", true));

		click(activity, "FeedbackCheckBoxKey");
		assertEquals("The feedback messages will be displayed", ShadowToast.getTextOfLatestToast());
		assertTrue(preferences(activity).getBoolean("FeedbackCheckBoxKey", false));
	}

	@Test
	public void contactAndCopyrightShowsTheAppsNameAndCopyright() throws Exception {
		SettingsActivity activity = startSettings().get();

		click(activity, "contactCopyrightKey");

		// The click only starts an intent, so the contact activity is built from that intent to
		// read what it shows.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContactCopyrightActivity.class.getName(), started.getComponent().getClassName());
		ContactCopyrightActivity contact = Robolectric.buildActivity(ContactCopyrightActivity.class, started).setup().get();
		List<String> texts = new ArrayList<String>();
		ViewGroup content = contact.findViewById(android.R.id.content);
		collectTexts(content, texts);
		// Only text views count, in tree order, so any other views in the layout add nothing.
		assertEquals(Arrays.asList("CyreDor", "Copyright © CyreDor. All rights reserved."), texts);
	}

	private static void chooseLanguage(SettingsActivity activity, int index) {
		click(activity, "LanguageListKey");
		// clickOnItem picks the entry in the list dialog, and idling the main looper runs what the
		// choice posts before the screen is read.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each category's title, and below it each preference's title and summary.
	 */
	private static List<String> titles(PreferenceGroup screen) {
		List<String> titles = new ArrayList<String>();
		for (int index = 0; index < screen.getPreferenceCount(); index++) {
			// Each top-level entry is cast to a group, so the screen must hold only categories.
			PreferenceGroup category = (PreferenceGroup) screen.getPreference(index);
			titles.add(category.getTitle().toString());
			for (int inner = 0; inner < category.getPreferenceCount(); inner++) {
				Preference preference = category.getPreference(inner);
				titles.add("  " + preference.getTitle() + (preference.getSummary() == null ? "" : ": " + preference.getSummary()));
			}
		}
		return titles;
	}

	/**
	 * Finding a preference on the activity is deprecated, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	private static Preference preference(SettingsActivity activity, String key) {
		return activity.findPreference(key);
	}

	private static SharedPreferences preferences(SettingsActivity activity) {
		return PreferenceManager.getDefaultSharedPreferences(activity);
	}

	/**
	 * Depth first, so texts come in the order the layout nests them.
	 */
	private static void collectTexts(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
				collectTexts(((ViewGroup) view).getChildAt(index), texts);
			}
		}
	}
}
