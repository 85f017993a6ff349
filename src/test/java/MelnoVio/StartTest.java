/*
 * Starting the game through RunningGame should return the shown canvas, make ApplicationMidlet the
 * current MIDlet, and begin with three lives and zero score.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@Test
	public void startShowsTheGameCanvas() throws Exception {
		assertNotNull("GameCanvas shown", RunningGame.start());
		assertEquals(ApplicationMidlet.class, MIDletBridge.getCurrentMIDlet().getClass());
		assertEquals(3, GameCanvas.lives);
		assertEquals(0, (int) GameCanvas.score);
	}
}
