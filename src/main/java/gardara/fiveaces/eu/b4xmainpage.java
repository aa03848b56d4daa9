package gardara.fiveaces.eu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * B4XPages main page (layout discovery): finds the boat's Bluetooth device and connects to it, or
 * waits for it to connect, then opens the control page. The control page sends its commands
 * through the subs below.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _panel1 = null;
public B4XViewWrapper _anotherprogressbar1 = null;
public B4XViewWrapper _btnsearchfordevices = null;
public B4XViewWrapper _btnallowconnection = null;
public customlistview _clv = null;
public B4XViewWrapper _lblname = null;
public B4XViewWrapper _lbladdress = null;
public chatpage _chat = null;
public boolean _connected = false;
public BluetoothAdapter _admin = null;
public BluetoothDevice _device = null;
public BluetoothServerSocket _server = null;
public BluetoothSocket _socket = null;
// the serial port profile
public static final UUID _serialuuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "gardara.fiveaces.eu.b4xmainpage");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_connected = false;
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("discovery",ba);
_anotherprogressbar1.setVisible(Common.False);
_admin = BluetoothAdapter.getDefaultAdapter();
IntentFilter _filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
_filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
BA.context.registerReceiver(new BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
BluetoothDevice _device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
ba.raiseEvent2(null, false, "admin_devicefound", false, _device.getName(), _device.getAddress());
else
ba.raiseEvent2(null, false, "admin_discoveryfinished", false);
}
}, _filter);
return "";
}
public String _btnsearchfordevices_click() throws Exception{
_clv._clear();
_anotherprogressbar1.setVisible(Common.True);
_admin.startDiscovery();
return "";
}
public String _admin_devicefound(String _name, String _macaddress) throws Exception{
B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
_p.SetLayoutAnimated(0, 0, 0, _clv._asview().getWidth(), Common.DipToCurrent(50));
_p.LoadLayout("searchtemplate", ba);
_lblname.setText(BA.ObjectToCharSequence(_name));
_lbladdress.setText(BA.ObjectToCharSequence(_macaddress));
_clv._add(_p, _macaddress);
return "";
}
public String _admin_discoveryfinished() throws Exception{
_anotherprogressbar1.setVisible(Common.False);
return "";
}
public String _clv_itemclick(int _index, Object _value) throws Exception{
_admin.cancelDiscovery();
_device = _admin.getRemoteDevice((String) _value);
_connectinbackground(() -> {
BluetoothSocket _s = _device.createRfcommSocketToServiceRecord(_serialuuid);
_s.connect();
return _s;
});
return "";
}
public String _btnallowconnection_click() throws Exception{
_server = _admin.listenUsingRfcommWithServiceRecord("gardara", _serialuuid);
_connectinbackground(() -> _server.accept());
return "";
}
/** Gets the socket off the main thread; serial_connected reports back on it. */
public String _connectinbackground(Callable<BluetoothSocket> _open) throws Exception{
new Thread(() -> {
try {
_socket = _open.call();
ba.raiseEventFromDifferentThread(null, "serial_connected", true);
} catch (Exception e) {
ba.raiseEventFromDifferentThread(null, "serial_connected", false);
}
}).start();
return "";
}
public String _serial_connected(boolean _success) throws Exception{
if (_success == Common.False) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Connection failed"), BA.ObjectToCharSequence("GARDARA"), ba);
return "";
}
_connected = Common.True;
_chat = new chatpage();
_chat._initialize(ba);
b4xpages._addpage(ba, "chat page", _chat);
b4xpages._showpage(ba, "chat page");
return "";
}
public String _write(byte[] _data) throws Exception{
_socket.getOutputStream().write(_data);
return "";
}
public String _sendposition(byte _position) throws Exception{
_write(new byte[] {_position});
return "";
}
public String _bt_babord() throws Exception{
_write("BABORD".getBytes("ASCII"));
return "";
}
public String _bt_tribord() throws Exception{
_write("TRIBORD".getBytes("ASCII"));
return "";
}
public String _bt_center() throws Exception{
_write("CENTRE".getBytes("ASCII"));
return "";
}
public String _bt_stop() throws Exception{
_write("STOP".getBytes("ASCII"));
return "";
}
public String _disconnect() throws Exception{
_socket.close();
_connected = Common.False;
return "";
}
}
