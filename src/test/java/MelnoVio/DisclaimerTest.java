/*
 * Checks the first start: the disclaimer shows as wrapped text, keys other than -5 and -7 do
 * nothing, key -5 opens its link and key -7 returns to play.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class DisclaimerTest {

	@Test
	public void theFirstStartShowsTheDisclaimerUntilTheRightSoftKey() throws Exception {
		RunningGame.start();
		assertEquals(GameCanvas.disclaimerState, GameCanvas.currentState);
		int[] screen = RunningGame.screen();
		int lineHeight = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
		boolean firstLine = false, fourthLine = false;
		for (int x = 2; x < 120; x++) {
			for (int y = 40; y < 40 + lineHeight; y++) {
				// Any pixel value below 0x404040 counts as text, both in the first line's band and
				// in the band three line heights lower; the rows are 240 pixels wide.
				firstLine |= screen[y * 240 + x] < 0x404040;
				fourthLine |= screen[(y + 3 * lineHeight) * 240 + x] < 0x404040;
			}
		}
		assertTrue("wrapped disclaimer text", firstLine && fourthLine);
		for (int key : new int[] {-1, -2, -6, 53}) {
			RunningGame.press(key);
		}
		assertEquals("other keys do nothing", GameCanvas.disclaimerState, GameCanvas.currentState);
		// Checked before key -5, so the later wait shows that the request came from that key.
		assertFalse(RunningGame.requested(AppConfig.disclaimerUrl));
		RunningGame.press(-5);
		RunningGame.waitFor("the disclaimer link", () -> RunningGame.requested(AppConfig.disclaimerUrl));
		RunningGame.press(-7);
		assertEquals(GameCanvas.playState, GameCanvas.currentState);
	}
}
