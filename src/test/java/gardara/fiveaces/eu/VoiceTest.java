package gardara.fiveaces.eu;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class VoiceTest extends AppFixture {
	private static final String ASK = "Veuillez prononcer le nombre de degrés", REPEAT = "Votre réponse n'est pas une valeur, veuillez répéter s'il vous plait",
			CONFIRM = "Valider par Oui ou par Non";
	private chatpage chat;

	@Before
	public void speak() throws Exception {
		chat = connect();
		click(chat._bt_speak);
		assertEquals(ASK, said());
	}

	private static String said() {
		return shadowOf(main._tts.getObject()).getLastSpokenText();
	}

	private static void hear(String text) {
		Bundle results = new Bundle();
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
		shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
		idle();
	}

	@Test
	public void aNumberConfirmedWithOuiIsSentAsAByte() throws Exception {
		hear("12,5");
		assertEquals(12, chat._degrees);
		assertEquals(CONFIRM, said());
		hear("oui");
		assertEquals("Vous avez répondu oui Je transmet les coordonnées", said());
		assertEquals(String.valueOf((char) 12), written());
	}

	@Test
	public void nonSendsNothing() throws Exception {
		hear("30");
		hear("non");
		assertEquals("Vous avez répondu non Je ne transmet pas les coordonnées", said());
		assertEquals("", written());
	}

	@Test
	public void aNonNumberIsAskedAgain() {
		hear("abc");
		assertEquals(REPEAT, said());
		hear("7");
		assertEquals(7, chat._degrees);
		assertEquals(CONFIRM, said());
	}

	@Test
	public void fourNonNumbersGiveUp() {
		for (int i = 0; i < 3; i++) {
			hear("abc");
			assertEquals(REPEAT, said());
		}
		SpeechRecognizer last = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		hear("abc");
		assertEquals("J'arrêtes, tu te fous de ma gueule", said());
		assertSame(last, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
	}

	@Test
	public void aFailedRecognitionListensAgain() {
		SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		shadowOf(first).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
		idle();
		assertNotSame(first, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
		assertEquals(ASK, said());
		hear("5");
		assertEquals(5, chat._degrees);
	}
}
