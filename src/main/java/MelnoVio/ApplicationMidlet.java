package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. The first start builds the canvas, starts a new game and shows
 * the disclaimer; a later start, after pauseApp, shows the same canvas again.
 */
public class ApplicationMidlet extends MIDlet {

	static boolean isAdOn = true;
	static boolean isSoundOn = true;

	private AppConfig host;
	private GameCanvas canvas;

	protected void startApp() {
		// Taken before the canvas starts its timer, whose task asks for the same display.
		Display display = Display.getDisplay(this);
		if (canvas == null) {
			host = new AppConfig();
			host.midlet = this;
			canvas = new GameCanvas(this, host);
			host.topOffset = GameCanvas.topOffset;
			display.setCurrent(canvas);
			canvas.startNewGame();
			canvas.openDisclaimer();
		} else {
			display.setCurrent(canvas);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	final void exitApp() {
		destroyApp(true);
		notifyDestroyed();
	}

	/** Makes the disclaimer the active screen, so that going home from it is seen. */
	final void setDisclaimerActive() {
		host.activeScreen = GameCanvas.disclaimerState;
		host.homeScreen = GameCanvas.playState;
	}
}
