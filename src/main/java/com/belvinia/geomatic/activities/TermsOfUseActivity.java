/*
 * Shows the terms-of-use layout and records a view of this screen with the shared tracker; it has
 * no other behaviour.
 */
package com.belvinia.geomatic.activities;

import android.app.Activity;
import android.os.Bundle;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;

public class TermsOfUseActivity extends Activity
{
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.terms_layout);

		//SendData
		AppSingleton.getTracker().trackActivityView("TermsOfUseActivity");
	}



}
