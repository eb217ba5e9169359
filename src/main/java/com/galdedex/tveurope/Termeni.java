/*
 * Wraps the terms string in a padded TextView inside a ScrollView, so text longer than the screen
 * can be scrolled; this screen asks for no acceptance.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the app's terms, the same text that the terms dialog asks the user to accept.
 */
public class Termeni extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(24, 24, 24, 24);
		text.setText(R.string.eula_text);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
