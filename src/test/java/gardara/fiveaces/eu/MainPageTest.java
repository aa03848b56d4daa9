package gardara.fiveaces.eu;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainPageTest extends AppFixture {
	@Test
	public void startShowsDiscoveryLaidOutByItsScript() {
		View panel = mainPage._panel1.getObject(), bar = mainPage._anotherprogressbar1.getObject(), search = mainPage._btnsearchfordevices.getObject(),
				allow = mainPage._btnallowconnection.getObject(), list = mainPage._clv._asview().getObject();
		ViewGroup page = (ViewGroup) panel.getParent();
		double f = 1 + 0.3 * ((page.getWidth() + page.getHeight()) / (320.0 + 400) - 1);
		assertTrue(page.isShown());
		assertEquals((int) (320 * f), panel.getWidth());
		assertEquals(panel.getLeft() + panel.getWidth() / 2 - bar.getWidth() / 2, bar.getLeft());
		assertEquals(panel.getTop() + 120, bar.getTop());
		assertEquals(panel.getLeft() + 40, search.getLeft());
		assertEquals(bar.getBottom() + 40, search.getTop());
		assertEquals(panel.getRight() - 40, allow.getRight());
		assertEquals(search.getTop(), allow.getTop());
		assertEquals(panel.getBottom() - 20, list.getBottom());
		assertFalse(bar.isShown());
	}

	@Test
	public void searchListsEachDeviceFound() {
		click(mainPage._btnsearchfordevices);
		assertTrue(adapter.isDiscovering());
		assertTrue(mainPage._anotherprogressbar1.getObject().isShown());
		found("Gardara", "00:11:22:33:44:55");
		found("Dinghy", "66:77:88:99:AA:BB");
		assertEquals(2, mainPage._clv._getsize());
		View item = mainPage._clv._getrawlistitem(1).Panel.getObject();
		assertEquals("Dinghy", ((TextView) item.findViewWithTag("lblname")).getText().toString());
		assertEquals("66:77:88:99:AA:BB", ((TextView) item.findViewWithTag("lbladdress")).getText().toString());
		assertEquals(item.getHeight() + 2, item.getTop());
		activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		idle();
		assertFalse(mainPage._anotherprogressbar1.getObject().isShown());
	}

	@Test
	public void itemClickConnectsToThatDeviceAndOpensTheControlPage() throws Exception {
		click(mainPage._btnsearchfordevices);
		found("Gardara", "00:11:22:33:44:55");
		found("Dinghy", "66:77:88:99:AA:BB");
		mainPage._clv._getrawlistitem(1).Panel.getObject().performClick();
		await(() -> mainPage._connected);
		assertEquals("66:77:88:99:AA:BB", mainPage._device.getAddress());
		assertTrue(mainPage._chat._page.getObject().isShown());
		assertFalse(mainPage._root.getObject().isShown());
		click(mainPage._chat._bt_babord);
		assertEquals("BABORD", written());
	}

	@Test
	public void allowConnectionOpensTheControlPageWhenTheBoatConnects() throws Exception {
		chatpage chat = connect();
		assertTrue(chat._page.getObject().isShown());
	}

	@Test
	public void aFailedConnectionTellsTheUserAndStaysOnTheMainPage() throws Exception {
		adapter.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(b4xmainpage._serialuuid).close();
		click(mainPage._btnsearchfordevices);
		found("Gardara", "00:11:22:33:44:55");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		mainPage._clv._getrawlistitem(0).Panel.getObject().performClick();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("Connection failed", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(mainPage._connected);
		assertTrue(mainPage._root.getObject().isShown());
	}
}
