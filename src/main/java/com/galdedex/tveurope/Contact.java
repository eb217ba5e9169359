/*
 * Sets one padded TextView holding the contact string as the whole content of the screen, with
 * nothing else on it.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows how to reach the app's makers.
 */
public class Contact extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(24, 24, 24, 24);
		text.setText(R.string.contact_text);
		setContentView(text);
	}
}
