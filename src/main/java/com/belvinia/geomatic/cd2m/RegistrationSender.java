/*
 * Reports a device's C2DM registration to the app's web service with one HTTP GET. The query holds
 * the app id, the account name, the registration id and a fixed type of 0. The reply body is read
 * and then discarded. The result is false when the URL cannot be parsed, when no response is
 * available or when the final close throws; otherwise it is true, even if reading the reply fails.
 */
package com.belvinia.geomatic.cd2m;

import android.accounts.Account;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class RegistrationSender {

	/**
	 * @return true if successful
	 */
	public static boolean sendRegistrationId(final Account currentGoogleAccount, final Context context, final String registrationId) {

		BufferedReader in = null;
		try {

			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet();
			StringBuilder urlBuilder = new StringBuilder();
			urlBuilder.append("http://www.server.example/geomaps2/webservices/c2dm.php");
			urlBuilder.append("?");

			urlBuilder.append("appid");
			urlBuilder.append("=");
			urlBuilder.append("YOUR_APP_ID");

			urlBuilder.append("&");
			urlBuilder.append("devicetoken");
			urlBuilder.append("=");
			// Values are appended as they are. An account name containing a space makes the URI
			// constructor below throw, so the method returns false and sends no request.
			urlBuilder.append(currentGoogleAccount.name);

			urlBuilder.append("&");
			urlBuilder.append("deviceid");
			urlBuilder.append("=");
			urlBuilder.append(registrationId);

			urlBuilder.append("&");
			urlBuilder.append("type");
			urlBuilder.append("=");
			urlBuilder.append("0");
			String endURL = urlBuilder.toString();
			try {
				request.setURI(new URI(endURL));
			} catch (Exception e) {
				return false;
			}

			HttpResponse response = null;
			try {
				// If execute throws, the error is only printed and response stays null, so the
				// getEntity call below throws and the method returns false.
				response = client.execute(request);
			} catch (ClientProtocolException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			} catch (Exception e) {
				return false;
			}

			StringBuffer sb = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			try {
				while ((line = in.readLine()) != null) {
					sb.append(line + NL);
				}
			} catch (Exception e) {
				// the request has been sent; a failed read of the reply still counts as done
				return true;
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return true;
		} finally {
			// A close that throws here makes the result false, overriding any return from the try
			// body.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					return false;
				}
			}
		}

	}

}
