package gardara.fiveaces.eu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import b4a.example3.customlistview;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpersTest extends AppFixture {
	@Test
	public void hexHelpersOfTheControlPage() throws Exception {
		chatpage chat = new chatpage();
		chat._initialize(mainPage.getBA());
		assertEquals(7, chat._chartodigit('7'));
		assertEquals(42, chat._inthex("0000002A"));
		assertEquals(42L, chat._longhex("0000002A"));
		chat._loglongashex(42);
		assertEquals("000000000000002A", ShadowLog.getLogsForTag("B4A").get(ShadowLog.getLogsForTag("B4A").size() - 1).msg);
	}

	@Test
	public void fillerPanelFillsTheListBelowItsLastItem() throws Exception {
		BA ba = mainPage.getBA();
		customlistview clv = mainPage._clv;
		xuiviewsutils.addFillerPanel(ba, clv, Common.Colors.Red);
		assertEquals(0, clv._getsize());
		click(mainPage._btnsearchfordevices);
		for (String address : new String[] {"00:11:22:33:44:55", "00:11:22:33:44:56", "00:11:22:33:44:57"}) found("Gardara", address);
		xuiviewsutils.addFillerPanel(ba, clv, Common.Colors.Red);
		assertEquals(3, clv._getsize());
		click(mainPage._btnsearchfordevices);
		found("Gardara", "00:11:22:33:44:55");
		int height = clv._asview().getHeight(), item = clv._getrawlistitem(0).Panel.getHeight();
		xuiviewsutils.addFillerPanel(ba, clv, Common.Colors.Red);
		customlistview._clvitem filler = clv._getrawlistitem(1);
		assertEquals(height - item - Common.DipToCurrent(3), filler.Panel.getHeight());
		assertEquals(Common.Colors.Red, ((android.graphics.drawable.ColorDrawable) filler.Panel.getObject().getBackground()).getColor());
		assertEquals(filler.Offset + filler.Panel.getHeight(), clv._sv.getScrollViewContentHeight());
	}

	@Test
	public void viewHelpers() throws Exception {
		BA ba = mainPage.getBA();
		B4XViewWrapper label = xuiviewsutils.createLabel(ba);
		xuiviewsutils.setTextValue(ba, label, 42);
		assertEquals("42", ((TextView) label.getObject()).getText().toString());
		xuiviewsutils.setBackgroundAlpha(ba, label, 0.5f);
		assertEquals(0.5f, label.getObject().getAlpha(), 0);
		b4ximageview imageView = xuiviewsutils.createImageView(ba);
		assertEquals(Common.DipToCurrent(100), imageView._mbase.getWidth());
		assertEquals(ImageView.ScaleType.FIT_CENTER, imageView._iv.getScaleType());
		assertFalse(imageView._round);
		GradientDrawable background = (GradientDrawable) imageView._mbase.getObject().getBackground();
		assertEquals(0xffaaaaaa, background.getColor().getDefaultColor());
		assertEquals(0, background.getCornerRadius(), 0);
		B4XViewWrapper iv = new B4XViewWrapper();
		iv.setObject(imageView._iv);
		B4XViewWrapper.B4XBitmapWrapper bitmap = new B4XViewWrapper.B4XBitmapWrapper();
		bitmap.setObject(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		xuiviewsutils.setBitmapCentered(ba, iv, bitmap);
		assertSame(bitmap.getObject(), ((BitmapDrawable) imageView._iv.getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.CENTER, imageView._iv.getScaleType());
	}

	@Test
	public void hapticFeedbackInitializesOnce() throws Exception {
		xuiviewsutils._process_globals();
		assertFalse(xuiviewsutils.initialized);
		xuiviewsutils.hapticFeedback(mainPage.getBA(), mainPage._btnsearchfordevices);
		assertEquals(1, shadowOf(mainPage._btnsearchfordevices.getObject()).lastHapticFeedbackPerformed());
		assertTrue(xuiviewsutils.initialized);
		xuiviewsutils._process_globals();
		assertFalse(xuiviewsutils.initialized);
	}
}
