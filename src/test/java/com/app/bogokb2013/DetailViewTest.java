/*
 * Opens DetailView after firstDownload with a place's title in the headline extra and checks what
 * it shows from that place's stored row: texts, picture, one map marker with the category's icon,
 * and the intents its buttons start. A place with an empty link gets a blank first button whose
 * tap starts nothing.
 */
package com.app.bogokb2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DetailViewTest extends AppTestBase {

	private DetailView open(String headline) {
		// firstDownload runs inside open, so every test has filled tables before the activity
		// reads them.
		firstDownload();
		Intent intent = new Intent(app, DetailView.class).putExtra("headline", headline);
		return Robolectric.buildActivity(DetailView.class, intent).setup().get();
	}

	@Test
	public void detailShowsThePlaceAndOpensItsLink() {
		DetailView detail = open("German Mining Museum");
		assertEquals("German Mining Museum", text(detail, R.id.textView1));
		assertEquals("Show mine and winding tower.", text(detail, R.id.textView2));
		assertEquals("Photo: editorial team", text(detail, R.id.textView3));
		assertEquals("Am Bergbaumuseum 28", text(detail, R.id.textView4));
		assertEquals("Stop: Deutsches Bergbau-Museum", text(detail, R.id.textView5));
		assertEquals("Bochum", text(detail, R.id.textView6));
		ImageView picture = (ImageView) detail.findViewById(R.id.imageView1);
		assertEquals(R.drawable.bergbaumuseum, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(1, detail.MAP.markers.size());
		assertEquals(R.drawable.museen, detail.MAP.markers.get(0).icon.resourceId);

		assertEquals("Website", text(detail, R.id.button1));
		detail.findViewById(R.id.button1).performClick();
		Intent web = nextStarted(detail);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		// The button's intent carries the stored link as its data URI.
		assertEquals(Uri.parse("http://www.bergbaumuseum.example"), web.getData());
		detail.findViewById(R.id.button2).performClick();
		assertEquals(Kategorien.class.getName(), nextStarted(detail).getComponent().getClassName());
	}

	@Test
	public void placeWithoutLinkLeavesTheButtonInert() {
		DetailView detail = open("Café Rosa");
		assertEquals("Café Rosa", text(detail, R.id.textView1));
		assertEquals("", text(detail, R.id.button1));
		detail.findViewById(R.id.button1).performClick();
		// nextStarted gives null when the tap started no activity.
		assertNull(nextStarted(detail));
	}
}
