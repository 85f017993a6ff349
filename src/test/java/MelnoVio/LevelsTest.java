package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelsTest {

	@Test
	public void clearingLevelOneShowsTheNextLevelImageThenLevelTwo() throws Exception {
		RunningGame.newGame();
		RunningGame.sweepBricks();
		assertEquals(36, (int) GameCanvas.score);
		RunningGame.waitFor("level 2", () -> GameCanvas.levelNumber == 2);
		assertEquals("next-level image", 0x3c78e6, RunningGame.colourAt(120, 160));
		RunningGame.waitFor("the ready image", () -> GameCanvas.phase == 2);
		RunningGame.press(-5);
		assertEquals("play goes on", 1, GameCanvas.phase);
		assertEquals(36, (int) GameCanvas.score);
	}

	@Test
	public void levelsTwoToEightEachScoreOnceAndTheLastEndsInPhaseFive() throws Exception {
		RunningGame.newGame();
		GameCanvas.levelNumber = 2;
		GameCanvas.score = 36;
		// A level ends only when its score threshold is met exactly, so each level that follows
		// shows that every brick before it scored once.
		for (int level = 2; level <= 8; level++) {
			RunningGame.press(-5);
			RunningGame.sweepBricks();
			int next = level + 1;
			RunningGame.waitFor("the next level", () -> GameCanvas.levelNumber == next || GameCanvas.phase == 5);
		}
		assertEquals(283, (int) GameCanvas.score);
		assertEquals(5, GameCanvas.phase);
		assertEquals(8, GameCanvas.levelNumber);
	}
}
