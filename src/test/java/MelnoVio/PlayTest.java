/*
 * Drives play on the running game. It covers the launch, moving the paddle by key and by drag,
 * scoring, losing all three lives, and pausing by leaving the game or hiding the canvas.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Ball;
import unnamed.GameBoard;
import unnamed.Paddle;

public class PlayTest {

	@Test
	public void fireLaunchesTheBallKeysAndDragMoveThePaddleAndBricksScore() throws Exception {
		GameCanvas canvas = RunningGame.newGame();
		int ballY = GameBoard.ball.y;
		RunningGame.press(-5);
		// The reset gives speedY -1, so y falls while the ball rises; a drop of 20 pixels shows
		// the launched ball moving.
		RunningGame.waitFor("the ball to rise", () -> GameBoard.ball.y < ballY - 20);
		int paddleX = Paddle.x;
		RunningGame.press(-3);
		RunningGame.waitFor("the paddle to move left", () -> Paddle.x < paddleX - 10);
		canvas.keyReleased(-3);
		RunningGame.onEventThread(() -> canvas.pointerDragged(150, 200));
		assertEquals(150, Paddle.x);
		RunningGame.waitFor("a brick to fall", () -> GameCanvas.score > 0);
	}

	@Test
	public void aMissedBallCostsALifeAndTheLastOneEndsTheGame() throws Exception {
		RunningGame.newGame();
		// The three rounds take lives from 3 to 0, and Ball.move sets phase 3 on the last one.
		for (int lives = 2; lives >= 0; lives--) {
			RunningGame.press(-5);
			// Below the paddle the next move costs a life and sets launched to false; each round's
			// key -5 launches the ball again.
			GameBoard.ball.y = Paddle.y + 40;
			int left = lives;
			RunningGame.waitFor("a life lost", () -> GameCanvas.lives == left);
			assertFalse("the ball waits on the paddle", Ball.launched);
		}
		assertEquals("game over", 3, GameCanvas.phase);
		assertEquals("game-over image", 0xc82828, RunningGame.colourAt(120, 160));
		assertFalse("the music stops", RunningGame.musicPlaying());
		RunningGame.press(-5);
		assertEquals(0, (int) GameCanvas.score);
		assertEquals(3, GameCanvas.lives);
		assertEquals(1, GameCanvas.levelNumber);
		assertEquals("ready image", 2, GameCanvas.phase);
	}

	@Test
	public void leavingTheGamePausesAndComingBackResumes() throws Exception {
		GameCanvas canvas = RunningGame.newGame();
		RunningGame.press(-5);
		RunningGame.press(-1);
		assertEquals(0, GameCanvas.phase);
		assertEquals("pause image", 0x969696, RunningGame.colourAt(120, 160));
		// Taken while paused: the timer moves the paddle and the ball only in phase 1, so holding
		// key -4 must leave all three unchanged.
		int ballX = GameBoard.ball.x, ballY = GameBoard.ball.y, paddleX = Paddle.x;
		RunningGame.press(-4);
		Thread.sleep(100);
		canvas.keyReleased(-4);
		assertEquals(ballX, GameBoard.ball.x);
		assertEquals(ballY, GameBoard.ball.y);
		assertEquals(paddleX, Paddle.x);
		RunningGame.press(-2);
		assertEquals(1, GameCanvas.phase);
		// Run on the event thread, as the emulator calls it there.
		RunningGame.onEventThread(() -> canvas.hideNotify());
		assertEquals("hidden", 0, GameCanvas.phase);
		RunningGame.tap(120, 160);
		assertEquals("a tap resumes", 1, GameCanvas.phase);
		assertTrue(Ball.launched);
	}
}
