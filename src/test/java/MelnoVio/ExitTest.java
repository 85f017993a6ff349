/*
 * Checks that key -7 during play ends the MIDlet: within the wait's ten seconds the emulator's
 * current MIDlet is no longer an ApplicationMidlet.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void theRightSoftKeyInTheGameEndsTheMidlet() throws Exception {
		RunningGame.newGame();
		assertEquals(ApplicationMidlet.class, MIDletBridge.getCurrentMIDlet().getClass());
		RunningGame.press(-7);
		RunningGame.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
	}
}
