/*
 * Covers the screens around play: the scoreboard after the last level, the new game a key starts
 * from it, the music toggles, the message shown at another screen size, and how
 * DisclaimerScreen.wrapText breaks lines.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class ScreensTest {

	@Test
	public void theLastLevelEndsOnTheScoreboardAndAKeyStartsANewGame() throws Exception {
		RunningGame.newGame();
		GameCanvas.levelNumber = 8;
		GameCanvas.score = 283;
		// With phase 5 the next timer tick switches currentState to the scoreboard state.
		GameCanvas.phase = 5;
		RunningGame.waitFor("the scoreboard", () -> GameCanvas.currentState == GameCanvas.scoreboardState);
		RunningGame.onEventThread(() -> { }); // lets the paint that saves the best score finish
		assertNotEquals("the lose screen under the scoreboard", RunningGame.colourAt(120, 100), RunningGame.colourAt(120, 200));
		assertEquals(283, (int) GameCanvas.bestScore);
		assertEquals("283", Storage.read("MAXscore"));
		// GameScreen starts a new game on any key and sets the play state, so the asserts that
		// follow see level 1, score 0 and phase 2.
		RunningGame.press(-1);
		assertEquals(GameCanvas.playState, GameCanvas.currentState);
		assertEquals(1, GameCanvas.levelNumber);
		assertEquals(0, (int) GameCanvas.score);
		assertEquals(2, GameCanvas.phase);
	}

	@Test
	public void theLeftSoftKeyAndTheIconToggleTheMusicAndSevenAndNineStopAndStartIt() throws Exception {
		RunningGame.newGame();
		RunningGame.press(-5);
		assertTrue(RunningGame.musicPlaying());
		RunningGame.press(-6);
		RunningGame.press(-6);
		assertFalse(RunningGame.musicPlaying());
		assertEquals("sound-off frame", 0x787878, RunningGame.colourAt(125, 40));
		RunningGame.tap(125, 40);
		assertTrue(RunningGame.musicPlaying());
		assertEquals("sound-on frame", 0x28b428, RunningGame.colourAt(125, 40));
		RunningGame.press(55);
		assertFalse(RunningGame.musicPlaying());
		RunningGame.press(57);
		assertTrue(RunningGame.musicPlaying());
	}

	@Test
	public void anotherScreenSizeShowsTheMessageAndIgnoresInputUntilItIsBack() throws Exception {
		GameCanvas canvas = RunningGame.newGame();
		// Width and height are swapped from the 240 x 320 start, so the canvas gets a size other
		// than the one ScreenSize measured.
		RunningGame.onEventThread(() -> canvas.sizeChanged(320, 240));
		assertEquals("the message screen", 0x191919, RunningGame.colourAt(5, 5));
		// The range covers whole 240-pixel rows 55 to 74, searched for any pure white pixel.
		assertTrue("the message in white", Arrays.stream(RunningGame.screen(), 55 * 240, 75 * 240).anyMatch(c -> c == 0xffffff));
		RunningGame.press(-1);
		RunningGame.tap(120, 10);
		// Still 1, so neither key -1 nor the tap moved the selection.
		assertEquals("keys and taps ignored", 1, canvas.selectedIndex);
		RunningGame.onEventThread(() -> canvas.sizeChanged(240, 320));
		RunningGame.press(-5);
		assertEquals("play goes on", 1, GameCanvas.phase);
	}

	@Test
	public void wrapTextBreaksAtSpacesAndBangsAndKeepsLongWordsWhole() throws Exception {
		RunningGame.start();
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		assertArrayEquals(new String[] {"one", "two"}, DisclaimerScreen.wrapText("one !two", font, 240));
		// The break at "!" is forced: "three cd" starts a new line even though 240 pixels could
		// hold more.
		assertArrayEquals(new String[] {"one two", "three cd"}, DisclaimerScreen.wrapText("one two !three cd", font, 240));
		assertArrayEquals(new String[] {"aaa", "bbb ccc"}, DisclaimerScreen.wrapText("aaa !bbb ccc", font, font.stringWidth("bbb ccc")));
		// A word wider than the limit, here "abcdefghij" against the width of "abc", stays whole
		// on a line of its own.
		assertArrayEquals(new String[] {"a", "abcdefghij", "b"}, DisclaimerScreen.wrapText("a abcdefghij b", font, font.stringWidth("abc")));
		// Empty text gives no lines at all, not one empty line.
		assertEquals(0, DisclaimerScreen.wrapText("", font, 240).length);
	}
}
