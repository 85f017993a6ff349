/*
 * Tests against the running game that a game's end stores the best score under MAXscore and keeps
 * it over a lower score. Also tests that moving onto a banner pauses play and that key -5 on it
 * asks the emulator to open the ad link.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameBoard;
import unnamed.Paddle;

public class BestScoreAndAdsTest {

	/** Plays with score and one life left and drops the ball past the paddle; fire then starts a new game. */
	private static void endGameWith(int score) throws InterruptedException {
		RunningGame.newGame();
		GameCanvas.score = score;
		GameCanvas.lives = 1;
		RunningGame.press(-5);
		// Puts the ball below the paddle, so the next tick's move counts a miss; with one life
		// left that sets phase 3 and saves the best score.
		GameBoard.ball.y = Paddle.y + 40;
		RunningGame.waitFor("game over", () -> GameCanvas.phase == 3);
		RunningGame.press(-5);
	}

	@Test
	public void bestScoreIsStoredReadBackAndKeptOverALowerScore() throws Exception {
		endGameWith(17);
		assertEquals("17", Storage.read("MAXscore"));
		assertEquals("a new game reads it back", 17, (int) GameCanvas.bestScore);
		assertEquals(2, GameCanvas.phase);
		endGameWith(5);
		assertEquals("17", Storage.read("MAXscore"));
		assertEquals(17, (int) GameCanvas.bestScore);
	}

	@Test
	public void bannersPauseTheGameAndOpenTheAdLink() throws Exception {
		GameCanvas canvas = RunningGame.newGame();
		RunningGame.press(-5);
		assertEquals(1, GameCanvas.phase);
		RunningGame.press(-2);
		assertEquals("bottom banner", 2, canvas.selectedIndex);
		assertEquals("paused", 0, GameCanvas.phase);
		assertEquals("yellow bar", 0xf6ea2e, RunningGame.colourAt(10, 320 - 50 + 15 - 2));
		RunningGame.press(-5);
		RunningGame.waitFor("the ad link", () -> RunningGame.requested(AppConfig.adUrl));
		RunningGame.press(-1);
		assertEquals("back on the game", 1, canvas.selectedIndex);
		assertEquals(1, GameCanvas.phase);
		RunningGame.press(-1);
		assertEquals("top banner", 0, canvas.selectedIndex);
		RunningGame.press(-2);
		// The tap at y = 300 falls in the bottom band, and it selects the bottom banner just as
		// key -2 did.
		RunningGame.tap(120, 300);
		assertEquals("a tap on the bottom band pauses", 0, GameCanvas.phase);
		assertEquals(2, canvas.selectedIndex);
	}
}
