package com.CyreDor.Main;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the application here: runs SettingsActivity, the launcher activity, in Robolectric
 * and prints what its screen shows. Its name keeps it out of the test suite; the README runs it
 * with -Dtest=StartSettings.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSettings {

	@Test
	public void start() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		System.out.println();
		System.out.println("== " + activity.getTitle() + ": Settings ==");
		print(activity.getPreferenceScreen(), "");
		System.out.println();
	}

	private static void print(PreferenceGroup group, String indent) {
		for (int index = 0; index < group.getPreferenceCount(); index++) {
			Preference preference = group.getPreference(index);
			StringBuilder line = new StringBuilder(indent).append(preference.getTitle());
			if (preference.getSummary() != null) {
				line.append(" (").append(preference.getSummary()).append(")");
			}
			if (preference instanceof ListPreference) {
				line.append(": ").append(((ListPreference) preference).getEntry());
			} else if (preference instanceof CheckBoxPreference) {
				line.append(": ").append(((CheckBoxPreference) preference).isChecked() ? "[x]" : "[ ]");
			}
			System.out.println(line);
			if (preference instanceof PreferenceGroup) {
				print((PreferenceGroup) preference, indent + "    ");
			}
		}
	}
}
