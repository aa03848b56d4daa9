package gardara.fiveaces.eu;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TTS;
import anywheresoftware.b4a.objects.VoiceRecognition;
import anywheresoftware.b4j.object.JavaObject;

/**
 * The launcher activity: holds the speech process globals and starts B4XPages, which shows the
 * main page. Key presses go on to the shown page.
 */
public class main extends Activity {
public static BA processBA;
public FrameLayout _content;
public static TTS _tts = null;
public static JavaObject _ttsengine = null;
public static VoiceRecognition _speechrecognizer = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
BA.context = this;
processBA = new BA(null, this, null, "gardara.fiveaces.eu.main");
_content = new FrameLayout(this);
setContentView(_content);
// as in B4A, Activity_Create runs once the activity has its size
_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
@Override
public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
v.removeOnLayoutChangeListener(this);
try {
_process_globals();
_activity_create(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
return b4xpages._activity_keypress(keyCode) || super.onKeyDown(keyCode, event);
}
public static String _process_globals() throws Exception{
_tts = new TTS();
_ttsengine = new JavaObject();
_speechrecognizer = new VoiceRecognition();
return "";
}
public String _activity_create(boolean _firsttime) throws Exception{
requestPermissions(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO}, 1);
_tts.Initialize("tts");
// the same TextToSpeech, asked by chatpage whether it is still speaking
_ttsengine = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tts.getObject());
_speechrecognizer.Initialize("vr");
b4xpages._initialize(processBA, _content);
return "";
}
}
