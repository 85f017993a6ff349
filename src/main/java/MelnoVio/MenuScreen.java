package MelnoVio;

import javax.microedition.lcdui.Graphics;

/**
 * The disclaimer state's screen: shows the disclaimer and hands it keys and taps. Once the disclaimer sends
 * the user home, the canvas goes back to the play state.
 */
final class MenuScreen {

	private GameCanvas canvas;
	private DisclaimerScreen disclaimer;

	MenuScreen(GameCanvas canvas, ApplicationMidlet midlet) {
		this.canvas = canvas;
		disclaimer = new DisclaimerScreen(canvas.host);
	}

	void paint(Graphics g) {
		disclaimer.drawDisclaimer(g);
	}

	void handleKey(int key) {
		disclaimer.handleKey(key);
		leaveWhenHome();
	}

	void handlePointer(int x, int y) {
		disclaimer.handlePointer(x, y);
		leaveWhenHome();
	}

	private void leaveWhenHome() {
		if (canvas.host.activeScreen == canvas.host.homeScreen) {
			GameCanvas.currentState = GameCanvas.playState;
		}
	}
}
