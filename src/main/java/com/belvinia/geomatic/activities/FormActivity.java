/*
 * Runs the contact screen. sendFeedback reads the name, email, message, spinner type and response
 * checkbox, builds a subject and body from formatted string resources, and hands them to
 * sendFeedbackMessage, which launches a plain-text send intent to a fixed recipient and closes the
 * form. radeApp opens the app's store page, and the up arrow returns to AboutActivity.
 */
package com.belvinia.geomatic.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

public class FormActivity extends SherlockActivity {
	
	protected String formatFeedbackSubject(String type) {
		return String.format( getResources().getString(R.string.feedbackmessagesubject_format), type);
	}
	
	/**
	 * The format receives type, message, name, email and then the response text, which differs
	 * from the parameter order, so the placeholders in feedbackmessagebody_format must follow that
	 * order.
	 */
	protected String formatFeedbackMessage(String type, String name, String email, String message, boolean respond) {
		String responseString = getResponseString(respond);
		return String.format( getResources().getString(R.string.feedbackmessagebody_format), type, message, name, email, responseString);
	}
	
	protected String getResponseString(boolean respond) {
		return respond ? getResources().getString(R.string.feedbackmessagebody_responseyes) : 
				getResources().getString(R.string.feedbackmessagebody_responseno);
	}
	
	@Override
	public void onAttachedToWindow()
	{
	    super.onAttachedToWindow();
	    Window window=getWindow();
	    window.setFormat(PixelFormat.RGBA_8888);
	    
	}
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.form);
   	   
    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	getSupportActionBar().setTitle(getResources().getString(R.string.contact));
    	
    	AppSingleton.getTracker().trackActivityView("FormActivity");
    	
    	//so that the field do not get focused
    	LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linearLayout_focus);
    	linearLayout.requestFocus();
    }
    
    @Override
       public boolean onOptionsItemSelected(MenuItem item) {

           switch (item.getItemId()) {
           case android.R.id.home:
               AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Form Activity - Menu - Home");
        	   // REORDER_TO_FRONT brings an AboutActivity already in the task to the top instead
        	   // of stacking a new one; this form is then finished so back does not return to it.
        	   Intent intent = new Intent(this, AboutActivity.class);
               intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
               startActivity(intent);
               finish();
               break;
           	default:
               return super.onOptionsItemSelected(item);
           }

           return super.onOptionsItemSelected(item);
       }

	/**
	 * Takes a View so it fits the click-handler signature used by layout-declared onClick
	 * attributes.
	 */
	public void radeApp(View view){
		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Form Activity - Rate App");
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	// The market URI is handled by an installed store app. If none can handle it, a toast
    	// says so.
    	intent.setData(Uri.parse("market://details?id=com.belvinia.geomatic"));
    	try {
    		startActivity(intent);
    	} catch (ActivityNotFoundException e) {
    		Toast.makeText(this, "Couldn't launch Google Play", Toast.LENGTH_LONG).show();
    	}
    }
	
    public void sendFeedback(View view){
    	AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Form Activity - Send Feedback");
    	EditText editText1 = (EditText)findViewById(R.id.EditTextName);
        String name = editText1.getText().toString();
        
        EditText editText2 = (EditText)findViewById(R.id.EditTextEmail);
        String email = editText2.getText().toString();
        
        EditText editText3 = (EditText)findViewById(R.id.EditTextFeedbackBody);
        String message = editText3.getText().toString();
        
        Spinner spin = (Spinner)findViewById(R.id.SpinnerFeedbackType);
        // The spinner needs a selected item; getSelectedItem returns null when there is none, and
        // toString would then throw.
        String type = spin.getSelectedItem().toString();
        
        
        CheckBox checkBox =  (CheckBox)findViewById(R.id.CheckBoxResponse);
        boolean wantsResponse = checkBox.isChecked();
        
        sendFeedbackMessage(formatFeedbackSubject(type), formatFeedbackMessage(type, name, email, message, wantsResponse) );
    }
    
    /**
     * Subject and body travel as extras on an ACTION_SEND intent typed text/plain, leaving the
     * choice of sending app to the system; finish runs right after the launch, so the form closes
     * whether or not the mail is sent.
     */
    public void sendFeedbackMessage(String subject, String message) {
    	final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

    	// EXTRA_EMAIL expects an array of recipient addresses; here it holds one.
    	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"info@contact.example"});
        
    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

    	emailIntent.setType("text/plain");
    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

    	startActivity(emailIntent);
    	finish();
    }
 
}
