package MelnoVio;

import java.util.TimerTask;

import javax.microedition.lcdui.Display;

import unnamed.GameBoard;

/**
 * Runs every GameCanvas.timerPeriod ms. While the game runs it moves the paddle and the ball;
 * when a level is cleared (phase 4) it moves to the next level at once and shows the next-level
 * image for about two seconds before the ready image; after the last level (phase 5) it shows the
 * scoreboard.
 */
final class GameTimerTask extends TimerTask {

	private Display display;
	private int nextLevelTicks;

	GameTimerTask(GameCanvas canvas) {
		display = Display.getDisplay(canvas.midlet);
	}

	/** Hands each tick to the event thread, so that it never runs inside a paint, which tests the same sprites. */
	public void run() {
		display.callSerially(tick);
	}

	private final Runnable tick = new Runnable() {
		public void run() {
			if (GameCanvas.phase == 1 && GameCanvas.currentState == GameCanvas.playState) {
				GameBoard.paddle.update();
				GameBoard.ball.move();
			}
			if (GameCanvas.phase != 4) {
				nextLevelTicks = 0;
			} else if (nextLevelTicks++ == 0) {
				GameBoard.nextLevel();
			} else if (nextLevelTicks > 2000 / GameCanvas.timerPeriod) {
				GameCanvas.phase = 2;
			}
			if (GameCanvas.phase == 5) {
				GameCanvas.currentState = GameCanvas.scoreboardState;
			}
		}
	};
}
