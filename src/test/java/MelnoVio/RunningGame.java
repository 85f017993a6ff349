package MelnoVio;

import java.lang.reflect.Field;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;
import org.microemu.log.LoggingEvent;

import unnamed.GameBoard;

/**
 * Starts the MIDlet in MicroEmulator's headless mode, as the README's headless start does, once
 * per test JVM (the game's state is static), and drives the running canvas as the emulator does:
 * on its event thread, where paints run too.
 */
final class RunningGame {

	/** What the emulator logged, among it the URLs handed to platformRequest. */
	static final Vector log = new Vector();
	static GameCanvas canvas;

	static synchronized GameCanvas start() throws InterruptedException {
		if (canvas == null) {
			Logger.addAppender((LoggingEvent event) -> log.addElement(event.getMessage()));
			Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320",
					"MelnoVio.ApplicationMidlet"});
			waitFor("the canvas", () -> MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof GameCanvas);
			canvas = (GameCanvas) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
		}
		return canvas;
	}

	/** Starts the game if needed, leaves the disclaimer or the scoreboard and begins a new game, ready to launch. */
	static GameCanvas newGame() throws InterruptedException {
		start();
		if (GameCanvas.currentState == GameCanvas.disclaimerState) {
			press(-7);
		} else if (GameCanvas.currentState == GameCanvas.scoreboardState) {
			press(-1);
		}
		onEventThread(() -> canvas.startNewGame());
		return canvas;
	}

	static void onEventThread(Runnable action) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(() -> {
			try {
				action.run();
			} finally {
				done.countDown();
			}
		});
		done.await();
	}

	static void press(int key) throws InterruptedException {
		onEventThread(() -> canvas.keyPressed(key));
	}

	static void tap(int x, int y) throws InterruptedException {
		onEventThread(() -> {
			canvas.pointerPressed(x, y);
			canvas.pointerReleased(x, y);
		});
	}

	interface Condition {
		boolean holds();
	}

	static void waitFor(String what, Condition condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			if (condition.holds()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	/** True once the emulator has reported a platform request for url. */
	static boolean requested(String url) {
		return log.toString().contains("following URL: " + url);
	}

	/**
	 * Moves the ball over the whole brick area, painting at each place, so that it touches every
	 * brick, until the level changes or the game ends.
	 */
	static void sweepBricks() throws InterruptedException {
		Graphics g = Image.createImage(240, 320).getGraphics();
		int level = GameCanvas.levelNumber;
		for (int y = 40; y < 170; y += 6) {
			for (int x = 0; x < 240 && GameCanvas.levelNumber == level && GameCanvas.phase != 5; x += 8) {
				int ballX = x, ballY = y;
				onEventThread(() -> {
					if (GameCanvas.levelNumber == level) {
						GameBoard.ball.x = ballX;
						GameBoard.ball.y = ballY;
						canvas.paint(g);
					}
				});
			}
		}
	}

	/** The colours of a new paint of the canvas, as 0xRRGGBB, row by row. */
	static int[] screen() throws InterruptedException {
		int[] pixels = new int[240 * 320];
		onEventThread(() -> {
			Image screen = Image.createImage(240, 320);
			canvas.paint(screen.getGraphics());
			screen.getRGB(pixels, 0, 240, 0, 0, 240, 320);
		});
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] &= 0xffffff;
		}
		return pixels;
	}

	static int colourAt(int x, int y) throws InterruptedException {
		return screen()[y * 240 + x];
	}

	static boolean musicPlaying() throws Exception {
		Field music = GameCanvas.class.getDeclaredField("music");
		music.setAccessible(true);
		return ((Player) music.get(canvas)).getState() == Player.STARTED;
	}
}
