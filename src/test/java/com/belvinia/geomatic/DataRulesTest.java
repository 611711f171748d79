/*
 * Checks, under Robolectric with the app's context, the rules the data jobs rest on. A reply whose
 * success is false makes each parser return an empty result, and each parser has its own way of
 * handling an entry it cannot read. The test also checks the duty list version against the
 * installed one, and reads a database row back as a Place. The parser replies are built from
 * place(), with one field spoiled at a time.
 */
package com.belvinia.geomatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.database.PointDao;
import com.belvinia.geomatic.parser.DataListParser;
import com.belvinia.geomatic.parser.DistancePointsParser;
import com.belvinia.geomatic.parser.DutyParser;
import com.belvinia.geomatic.parser.WhatsHereParser;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.webservice.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules the data jobs rest on: the parsers' failures, the duty list version, the database rows. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds one place entry in single-quoted JSON. The postcode is the field the tests spoil
	 * ("none" where a number is read), and the distance is 250, in metres.
	 */
	private static String place(String name, String postcode) {
		return "{'lon':33.36,'lat':35.17,'name':'" + name + "','postcode':'" + postcode + "','area':'Nicosia',"
				+ "'district':'Nicosia','imagename':'medicine','categorykey':'Pharmacies','category':'Pharmacies',"
				+ "'address':'5 Liberty Street','description':'','phone01':'','phone02':'','phoneno01':'',"
				+ "'phoneno02':'','webaddress':'','emailaddress':'','distance':'250'}";
	}

	@Test
	public void parsersGiveNothingWhenTheServerFails() {
		// The reply carries valid entries under both data and points, so an empty result can come
		// only from success being false.
		String failed = "{'success':false,'data':[" + place("A", "1010") + "],'points':[" + place("A", "1010") + "]}";
		assertTrue(new DataListParser(context, failed).parse().isEmpty());
		assertTrue(new DataListParser(context, null).parse().isEmpty());
		assertTrue(new DistancePointsParser(context, failed).parse().isEmpty());
		assertTrue(new DutyParser(context, failed).parse().isEmpty());
		// The suggestions list is kept here so the test can check that a failed what's-here reply
		// leaves the shared list as the same object rather than replacing it.
		ArrayList suggestions = AppSingleton.suggestions;
		assertEquals("", new WhatsHereParser(context, failed, "WHATSHERE").parse().getName());
		assertSame(suggestions, AppSingleton.suggestions);
	}

	@Test
	public void parsersOnBadEntries() {
		// the address search keeps the places read before a bad entry
		ArrayList found = new DataListParser(context, "{'success':true,'data':[" + place("A", "1010") + ","
				+ place("B", "none") + "," + place("C", "1010") + "]}").parse();
		// Only A survives: reading stops at B's bad postcode, so C is never read, although it is
		// valid.
		assertEquals(1, found.size());
		assertEquals("A", ((Place) found.get(0)).getName());
		// the nearby and duty lists drop everything
		assertTrue(new DistancePointsParser(context, "{'success':true,'points':[" + place("A", "1010") + ","
				+ place("B", "none") + "]}").parse().isEmpty());
		// The second duty entry has a non-numeric id, and that is enough to drop the whole list.
		assertTrue(new DutyParser(context, "{'success':true,'points':[{'id':1017,'dutydate':'1/01/2030'},"
				+ "{'id':'x','dutydate':'1/01/2030'}]}").parse().isEmpty());
		// what's here: a bad postcode is 0, the distance comes in metres and is kept in km
		Place here = new WhatsHereParser(context, "{'success':true,'address':null,'postcode':1010,'area':'Nicosia',"
				+ "'district':'Nicosia','points':[" + place("A", "none") + "]}", "WHATSHERE").parse();
		// A null address gives the fixed name "No street name", while the points still become
		// suggestions.
		assertEquals("No street name", here.getName());
		assertTrue(here.has_suggestions);
		assertEquals(0, ((Place) ((ArrayList) AppSingleton.suggestions).get(0)).getPcode());
		assertEquals(0.25, ((Place) ((ArrayList) AppSingleton.suggestions).get(0)).getDistance(), 1e-9);
		// a point without a distance is kept
		new WhatsHereParser(context, "{'success':true,'address':'x','postcode':1010,'area':'Nicosia','district':'Nicosia',"
				+ "'points':[" + place("B", "1010").replace("'250'", "''") + "]}", "WHATSHERE").parse();
		// An empty distance string does not drop the point, so B is the first suggestion.
		assertEquals("B", ((Place) ((ArrayList) AppSingleton.suggestions).get(0)).getName());
	}

	@Test
	public void dutyListIsNewOnlyUntilItIsInstalled() throws Exception {
		// The first check reads the server's version and stores it as seen. With no version
		// installed in the fresh preferences, it compares against the default 0, and the server's
		// version is newer.
		assertTrue(WebService.checkPharmaciesVersion(context));
		// This installs the seen version, so the second check finds the two equal, not greater,
		// and returns false.
		DeviceUtils.updatePharmaciesVersion(context);
		assertFalse(WebService.checkPharmaciesVersion(context));
	}

	@Test
	public void pointRowBecomesPlaceWithDecryptedCoordinates() {
		PointDao dao = new PointDao(context);
		dao.open();
		// Points are picked by the category's key, here Airports. Exactly two rows are expected,
		// and every field of the first is checked as read into the Place, the coordinates as plain
		// degrees.
		ArrayList airports = dao.getAllPointsByCategory(new Category("Airports", "Αεροδρόμια", "Аэропорты",
				"", "", "", "airport", "airport_gray", true, false, 3, 1));
		assertEquals(2, airports.size());
		Place larnaca = (Place) airports.get(0);
		assertEquals("Larnaca International Airport", larnaca.getName_en());
		assertEquals("Διεθνής Αερολιμένας Λάρνακας", larnaca.getName_gr());
		assertEquals(33.6249, larnaca.getLocation().getLongitude(), 1e-9);
		assertEquals(34.8751, larnaca.getLocation().getLatitude(), 1e-9);
		assertEquals("Larnaca", larnaca.getState());
		assertEquals("Airport Road", larnaca.getAddr());
		assertEquals("info@larnaca-international-airport.example", larnaca.getEmail());
		assertEquals("Passenger terminal.", larnaca.getDescription());
		assertEquals("Airports", larnaca.getCategory());
		assertEquals("airport", larnaca.getDrawableID());
	}
}
