// Stand-in for B4A's TTS library, over android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.objects;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	public void Initialize(String eventName) {
		// With no init listener, this stub never raises the EVENT_Ready event that B4A's TTS
		// raises once the engine is ready.
		setObject(new TextToSpeech(BA.context, null));
	}

	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
}
