// Stand-in for B4A's VoiceRecognition, over android.speech.SpeechRecognizer: raises EVENT_result(success, texts).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class VoiceRecognition {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Listen here records through SpeechRecognizer and shows no window, unlike B4A's
	 * VoiceRecognition, which starts the system speech recognition activity and raises the Result
	 * event when it returns.
	 */
	public void Listen(BA ba) {
		SpeechRecognizer r = SpeechRecognizer.createSpeechRecognizer(BA.context);
		r.setRecognitionListener(new RecognitionListener() {
			private void result(boolean success, ArrayList<String> texts) {
				r.destroy();
				List l = new List();
				l.setObject(new ArrayList<>(texts == null ? new ArrayList<>() : texts));
				ba.raiseEvent2(VoiceRecognition.this, false, eventName + "_result", false, success, l);
			}

			public void onResults(Bundle b) {
				result(true, b.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
			}

			public void onError(int error) {
				result(false, null);
			}

			public void onReadyForSpeech(Bundle b) {}
			public void onBeginningOfSpeech() {}
			public void onRmsChanged(float db) {}
			public void onBufferReceived(byte[] buffer) {}
			public void onEndOfSpeech() {}
			public void onPartialResults(Bundle b) {}
			public void onEvent(int type, Bundle b) {}
		});
		r.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
	}
}
