package MelnoVio;

import javax.microedition.lcdui.Graphics;

/**
 * The end-of-game scoreboard: the final and the best score over the scoreboard image. Any key,
 * or the release of a tap, starts a new game.
 */
final class GameScreen {

	private GameCanvas canvas;
	private int width, height;

	GameScreen(ApplicationMidlet midlet, GameCanvas canvas) {
		this.canvas = canvas;
	}

	void setScreenSize(int smallerSide, int largerSide) {
		width = smallerSide;
		height = largerSide;
	}

	void paint(Graphics g) {
		g.drawImage(GameCanvas.scoreboardImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(0x000000);
		g.drawString("SCORE: " + (int) GameCanvas.score, width / 2, height / 3, Graphics.TOP | Graphics.HCENTER);
		g.drawString("BEST: " + (int) GameCanvas.bestScore, width / 2, height / 3 + 30, Graphics.TOP | Graphics.HCENTER);
	}

	void handleKey(int key) {
		newGame();
	}

	void handlePointerReleased(int x, int y) {
		newGame();
	}

	private void newGame() {
		canvas.startNewGame();
		GameCanvas.currentState = GameCanvas.playState;
	}
}
