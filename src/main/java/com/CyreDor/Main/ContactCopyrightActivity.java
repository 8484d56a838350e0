package com.CyreDor.Main;

import android.app.Activity;
import android.os.Bundle;

/**
 * Contact and Copyright <br/>
 * ------------------ <br/>
 * Shows the application's name and its copyright. Opened from About on the Settings page.
 */
public class ContactCopyrightActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_copyright);
	}
}
