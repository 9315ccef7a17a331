/*
 * Robolectric tests that the string and xml resource ids in R map back to their own entry and type
 * names, that strings resolve through the app's resources, and that each xml resource opens with
 * the expected root element.
 */
package com.renrevik.khddz.mi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : new Class<?>[] {R.string.class, R.xml.class}) {
			for (Field field : type.getFields()) {
				// The fields are static, so no instance is passed to read each id.
				int id = field.getInt(null);
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// The nested class's simple name is the resource type, e.g. "string" or "xml".
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
			}
		}
	}

	@Test
	public void stringsResolve() {
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		// The format argument 42 fills the placeholder, giving "42%".
		assertEquals("42%", app.getString(R.string.appdownloader_download_percent, 42));
	}

	@Test
	public void xmlConfigsOpen() throws Exception {
		for (Field field : R.xml.class.getFields()) {
			XmlResourceParser parser = res.getXml(field.getInt(null));
			// Skips the document start and any other events until the root element is reached.
			while (parser.next() != XmlPullParser.START_TAG) {
			}
			// Every xml resource except network_security_config must have the root tag "paths".
			assertEquals(field.getName().equals("network_security_config") ? "network-security-config" : "paths", parser.getName());
		}
	}
}
