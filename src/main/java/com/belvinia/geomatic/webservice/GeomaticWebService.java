package com.belvinia.geomatic.webservice;

import com.belvinia.geomatic.config.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Client of the company's web services: each call returns the JSON text of the reply.
 */
public final class GeomaticWebService {

	private GeomaticWebService() {
	}

	/** Places whose name or address holds the query's words. */
	public static String SearchAddress(String query, String locale) throws IOException {
		return get(AppConstants.GEOMATIC_URL_WEBSERVICES + "/search.php?q=" + encode(query)
				+ "&locale=" + encode(locale));
	}

	/** The address at a point and the places around it, distances in metres. */
	public static String WhatsHere(double lat, double lon, String locale) throws IOException {
		return get(AppConstants.GEOMATIC_URL_WEBSERVICES + "/whatshere.php?lat=" + lat + "&lon=" + lon
				+ "&locale=" + encode(locale));
	}

	/** Places nearest to a point, distances in km. */
	public static String SearchNearby(double lat, double lon, String locale) throws IOException {
		return get(AppConstants.GEOMATIC_URL_WEBSERVICES + "/nearby.php?lat=" + lat + "&lon=" + lon
				+ "&locale=" + encode(locale));
	}

	static String get(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	private static String encode(String value) throws IOException {
		return URLEncoder.encode(value, "UTF-8");
	}
}
