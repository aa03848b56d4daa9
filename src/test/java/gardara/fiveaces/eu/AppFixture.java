package gardara.fiveaces.eu;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app from main, as a user does, with the Bluetooth and microphone permissions granted. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFixture {
	protected main activity;
	protected b4xmainpage mainPage;
	protected BluetoothAdapter adapter;

	@Before
	public void startApp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO);
		activity = Robolectric.buildActivity(main.class).setup().get();
		idle();
		mainPage = b4xpages._mainpage(null);
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(ViewWrapper<?> view) {
		view.getObject().performClick();
		idle();
	}

	/** Runs the main Looper until the condition holds: connections are made off the main thread. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	BluetoothDevice found(String name, String address) {
		BluetoothDevice device = adapter.getRemoteDevice(address);
		shadowOf(device).setName(name);
		activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
		idle();
		return device;
	}

	/** Allow connection, then the boat connects: the control page opens. */
	chatpage connect() throws Exception {
		click(mainPage._btnallowconnection);
		shadowOf(mainPage._server).deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55"));
		await(() -> mainPage._connected);
		return mainPage._chat;
	}

	static String text(ViewWrapper<?> view) {
		return ((TextView) view.getObject()).getText().toString();
	}

	String written() throws Exception {
		InputStream sink = shadowOf(mainPage._socket).getOutputStreamSink();
		byte[] b = new byte[sink.available()];
		sink.read(b);
		return new String(b, "ISO-8859-1");
	}
}
