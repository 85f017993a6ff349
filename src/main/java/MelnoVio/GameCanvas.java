/*
 * Runs the game's full-screen canvas: the constructor scales the images once to the screen size
 * captured at start, builds the menu, board and scoreboard helpers, prepares looping MIDI music
 * and schedules a GameTimerTask with this canvas. paint dispatches on currentState to the board,
 * the MenuScreen, or the board with the GameScreen on top, adds overlays chosen by phase plus
 * banners and the exit button, and asks for another repaint when it ends. Key and pointer handlers
 * dispatch on the same state; in play they move selectedIndex between banners and game, set phase,
 * launch the ball and toggle sound. Score, lives, phase and bestScore are public static, so other
 * classes read and change them, and saveBestScore keeps the best score under the MAXscore key.
 */
package MelnoVio;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import unnamed.GameBoard;
import unnamed.GameFlags;
import unnamed.Paddle;

/**
 * Full-screen canvas that owns the play, disclaimer and scoreboard states, the background music and a
 * repeating GameTimerTask. Most state is static, so a second instance shares score, lives, phase
 * and images with the first.
 */
final public class GameCanvas extends Canvas {

	/**
	 * Bold font for the SCORE and LIFE line; its height also sets where LIFE is drawn.
	 */
	private static Font boldFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	private String maxScoreText = "";

	/**
	 * Layout uses these sizes captured at start rather than getWidth/getHeight; a different size
	 * is refused through orientationOk.
	 */
	private int screenHeight = ScreenSize.height;
	private int screenWidth = ScreenSize.width;

	/**
	 * currentState picks which screen paint draws and which handler receives input. openDisclaimer
	 * sets it to disclaimerState.
	 */
	public static int playState = 1, disclaimerState = 2, scoreboardState = 3;
	public static int currentState = playState;

	/**
	 * selectedIndex 0 is the top banner, homeIndex (1) the game and homeIndex + 1 the bottom
	 * banner; minIndex and maxIndex bound the cycling and are set in the constructor.
	 */
	private int homeIndex = 1;
	int selectedIndex = 1;
	private int minIndex, maxIndex;

	private static boolean[] adVisible = {true, true};

	private boolean orientationOk = true;

	/**
	 * Phase picks the overlay in drawPlayScreen: 0 shows pauseImage, 1 none, 2 readyImage, 3
	 * gameOverImage, 4 nextLevelImage and 5 the lose screen.
	 */
	public static int phase = 0;

	private Image screenBackground;
	private static Image 
	readyImage, gameOverImage,  breakHeartImage,
	 nextLevelImage, pauseImage;

	/**
	 * Top elements are drawn at y 50 - topOffset and the bottom banner at height - 50 + topOffset,
	 * so a nonzero offset moves both toward the edges.
	 */
	public static int topOffset = 0;

	/**
	 * Kept as a double but drawn and stored truncated to int.
	 */
	public static double score = 0;

	public static int lives = 3;
	public static double bestScore = 0;

	private Timer timer;
	public AppConfig host;
	ApplicationMidlet midlet;

	private MenuScreen menuScreen;

	GameBoard engine;

	private static Image frameBackground;
	public static Image levelBackground, alternateBackground;

	GameScreen gameScreen;
	private int smallerSide = 0, largerSide = 0;
	/**
	 * Read only when the timer is scheduled, so a later change does not alter the running timer's
	 * period.
	 */
	public static int timerPeriod = 10;
	public static int levelNumber;

	public static Image scoreboardImage;

	private Font scoreFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public final void startMusic() {
		try {
			music.start();
		} catch (MediaException ex) {
			ex.printStackTrace();
		}
	}

	final  void stopMusic() {
		try {
			music.stop();
		} catch (MediaException ex) {
			ex.printStackTrace();
		}
	}

	// Only the original screen size is supported
	protected final void sizeChanged(int w, int h) {
		// Any size other than the captured one sets orientationOk false, which makes paint show a
		// notice and makes the input handlers ignore events until the original size comes back.
		if (w == ScreenSize.width && h == ScreenSize.height) {
			orientationOk = true;
			return;
		}
		orientationOk = false;
	}

	public GameCanvas(ApplicationMidlet midlet, AppConfig host_) {
		setFullScreenMode(true);
		// On a 240x320 screen topOffset is 15, so the score line sits at y 35 and the bottom
		// banner at y 285.
		if (screenHeight <= 320) {
			topOffset = 15;
		} else {
			topOffset = 0;
		}
		if (screenWidth < screenHeight) {
			smallerSide = screenWidth;
			largerSide = screenHeight;
		} else {
			smallerSide = screenHeight;
			largerSide = screenWidth;
		}

		this.midlet = midlet;
		host = host_;
		menuScreen = new MenuScreen(this, midlet);
		engine = new GameBoard(this, midlet);
		levelNumber = 1;
		orientationOk = true;

		if (ApplicationMidlet.isAdOn) {
			adVisible[0] = true;
			adVisible[1] = true;
		} else {
			adVisible[0] = false;
			adVisible[1] = false;
		}

		// With ads on, minIndex is 0 and maxIndex 2, so the selection cycles over both banners and
		// the game; with ads off both bounds are 1 and it stays on the game.
		if (adVisible[0]) {
			minIndex = 0;
		} else {
			minIndex = 1;
		}

		if (adVisible[1]) {
			maxIndex = homeIndex + 1;
		} else {
			maxIndex = homeIndex;
		}
		loadSoundIcon();
		try {
			// One try covers every image, so an exception stops the remaining loads and leaves
			// their fields unassigned.
			frameBackground = ImageUtil.scale(Image.createImage("/res/background.png"),
					screenWidth, screenHeight);

			levelBackground = ImageUtil.scale(Image.createImage("/res/item/background/bg.png"),
					screenWidth, screenHeight);

			alternateBackground = ImageUtil.scale(Image.createImage("/res/item/background/bg1.png"),
					screenWidth, screenHeight);

			ImageUtil.scale(Image.createImage("/res/item/background/bg2.png"),
					screenWidth, screenHeight);

			// Overlays take five sixths of the width and a share of the height; at 240x320,
			// readyImage becomes 200x178.
			readyImage = ImageUtil.scale(Image.createImage("/res/item/decorator/ready.png"),
					(int) (1.0 / 1.2 * screenWidth), (int) (0.89 / 1.6 * screenHeight));

			gameOverImage = ImageUtil.scale(Image.createImage("/res/item/decorator/gameover.png"),
					(int) (1.0 / 1.2 * screenWidth), (int) (0.5 / 1.6 * screenHeight));

			ImageUtil.scale(Image.createImage("/res/item/decorator/level-finish.png"),
				(int) (1.0 / 1.2 * screenWidth), (int) (0.5 / 1.6 * screenHeight));

			 nextLevelImage = ImageUtil.scale(Image.createImage("/res/item/decorator/next-level.png"),
				(int) (1.0 / 1.2 * screenWidth), (int) (0.5 / 1.6 * screenHeight));

			 breakHeartImage = ImageUtil.scale(Image.createImage("/res/item/decorator/break_her_hrt.png"),
					screenWidth, (int) (0.57 / 1.6 * screenHeight));

			scoreboardImage = ImageUtil.scale(Image.createImage("/res/item/decorator/scoreboard.png"), screenWidth, screenHeight);

			 pauseImage = ImageUtil.scale(Image.createImage("/res/item/decorator/pause.png"),
					(int) (1.0 / 1.2 * screenWidth), (int) (0.89 / 1.6 * screenHeight));

			// Both banners share one image, 0.25/1.6 of the height tall, for example 50 pixels at
			// 320.
			AppConfig.topBanner = AppConfig.bottomBanner = ImageUtil.scale(Image.createImage("/res/add.png"), screenWidth,
					(int) (0.25 / 1.6 * screenHeight));

			screenBackground = ImageUtil.scale(Image.createImage("/res/background.png"),
					screenWidth, screenHeight);

		} catch (Exception ex2) {
		}

		gameScreen = new GameScreen(midlet, this);
		gameScreen.setScreenSize(smallerSide, largerSide);
		

		// Realizing and prefetching before start lets start() begin with less delay; a loop count
		// of -1 repeats the MIDI without end.
		try {
			music = Manager.createPlayer(getClass().getResourceAsStream("/sound/Pa.mid"),
					"audio/midi");
		} catch (IOException ex3) {
			ex3.printStackTrace();
		} catch (MediaException ex4) {
			ex4.printStackTrace();
		}
		music.setLoopCount(-1);
		try {
			music.realize();
		} catch (MediaException ex5) {
			ex5.printStackTrace();
		}
		try {
			music.prefetch();
		} catch (MediaException ex6) {
			ex6.printStackTrace();
		}

		// sound sprite
		soundSprite = new Sprite(soundIcon, soundIcon.getWidth() / 2, soundIcon.getHeight());
		// The sound icon has two frames side by side, so each frame is half the scaled image;
		// frame 0 and frame 1 are the two sound states.
		soundSprite.setPosition(screenWidth / 2, 50 - topOffset);

		// The first player is closed and a second one built the same way; only the second is used
		// by startMusic and stopMusic.
		music.close();
		try {
			music = Manager.createPlayer(getClass().getResourceAsStream("/sound/Pa.mid"),
					"audio/midi");
		} catch (IOException ex3) {
			ex3.printStackTrace();
		} catch (MediaException ex4) {
			ex4.printStackTrace();
		}
		music.setLoopCount(-1);
		try {
			music.realize();
		} catch (MediaException ex5) {
			ex5.printStackTrace();
		}
		try {
			music.prefetch();
		} catch (MediaException ex6) {
			ex6.printStackTrace();
		}

		if (timer == null) {
			timer = new Timer();
			// First run after 1 ms, then every timerPeriod ms.
			timer.schedule(new GameTimerTask(this), 1, timerPeriod);
		}
		engine.resetLevel();

	}

	/**
	 * Enters the ready phase and reloads the best score: an empty stored value gives 0, while an
	 * unparseable one leaves bestScore as it was. Score, lives, level and the sound toggle state
	 * are reset before the music starts.
	 */
	public final void startNewGame() {
		phase = 2;
		maxScoreText = Storage.read("MAXscore");
		if (maxScoreText.length() == 0) {
			bestScore = 0;
		} else {
			try {
				bestScore = Integer.parseInt(maxScoreText);
			} catch (Exception err) {
			}
		}
		score = 0;
		lives = 3;
		levelNumber = 1;
		engine.resetLevel();
		toggleStartsMusic = true;
		soundFrame = 0;

		startMusic();

	}

	protected final void hideNotify() {

		// Setting phase 0 makes the game come back showing the pause overlay; music stops only
		// when isSoundOn is set.
		phase = 0;

		super.hideNotify();
		if (ApplicationMidlet.isSoundOn) {
			stopMusic();
		}
	}

	private Image soundIcon;
	private Sprite soundSprite;
	private boolean toggleStartsMusic = true;
	private int soundFrame;
	private Player music;

	// The sound icon image holds two frames side by side
	private void loadSoundIcon() {
		try {
			// The frame width is about 10.8% of the screen width and the height 7.8% of its
			// height; at 240x320 that is 26 by 25, so the two-frame image is 52x25.
			int w = (int) (0.10833333333333334 * screenWidth);
			int h = (int) (0.078125 * screenHeight);
			if (w % 2 != 0) {
				w -= w % 3;
			}
			soundIcon = ImageUtil.scale(Image.createImage("/sound/sound.png"), w * 2, h);
		} catch (Exception ex) {
		}
	}

	/**
	 * Paints the screen. The background is painted white, then the screen of
	 * the current state: the play screen in the play state, the disclaimer,
	 * or the play screen with the scoreboard on top. Outside the scoreboard state
	 * the ad banners and the exit button are painted as well.
	 */
	public final void paint(Graphics graphics) {
		// The notice path returns before the repaint call at the end, so it does not request
		// another frame by itself.
		if (!orientationOk) {
			phase = 0;
			int width = getWidth();
			int height = getHeight();
			graphics.setColor(25, 25, 25);
			graphics.fillRect(0, 0, width, height);
			graphics.setColor(255, 255, 255);
			graphics.drawString("screen orientation change",
					width / 2, 55, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("is not supported",
					width / 2, 55 + 20, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("Please switch back to",
					width / 2, 55 + 40, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("previous screen orientation",
					width / 2, 55 + 60, Graphics.TOP | Graphics.HCENTER);
			return;
		} else {

			int w = screenWidth;
			int h = screenHeight;
			graphics.setColor(255, 255, 255);
			graphics.fillRect(0, 0, w, h);

			graphics.drawImage(screenBackground, screenWidth / 2, screenHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);
			// The clip is reset to the full screen so overlays and banners drawn after the
			// background are not cut off.
			graphics.setClip(0, 0, w, h);
			graphics.setColor(255, 255, 255);

			if (currentState == playState) {

				drawPlayScreen(graphics);
			} else if (currentState == disclaimerState) {
				menuScreen.paint(graphics);
			} else if (currentState == scoreboardState) {
				drawPlayScreen(graphics);
				gameScreen.paint(graphics);
			}

			// The scoreboard covers the whole screen, so banners and the exit button are left off
			// in that state; a yellow bar marks the banner that selectedIndex points at.
			if (currentState != scoreboardState) {
				if (ApplicationMidlet.isAdOn) {
					try {
						if (selectedIndex == 0) {
							graphics.setColor(246, 234, 46);
							graphics.fillRect(0, 50 - topOffset, AppConfig.topBanner.getWidth(), 2);
						}
						if (selectedIndex == homeIndex + 1) {
							graphics.setColor(246, 234, 46);
							graphics.fillRect(0, h - 50 - 2 + topOffset, AppConfig.bottomBanner
									.getWidth(), AppConfig.bottomBanner.getHeight());
						}
						if (adVisible[0]) {
							// Anchored at its bottom edge, the top banner fills the strip just
							// above y 50 - topOffset.
							graphics.drawImage(AppConfig.topBanner, 0, 50 - topOffset, Graphics.BOTTOM
									| Graphics.LEFT);
						}
						if (adVisible[1]) {
							graphics.drawImage(AppConfig.bottomBanner, 0, h - 50 + topOffset,
									Graphics.TOP | Graphics.LEFT);
						}
					} catch (Exception ex5) {
					}
				}

				graphics.drawImage(ImageUtil.exitButton, w
						- ImageUtil.exitButton.getWidth(), h
						- ImageUtil.exitButton.getHeight(), Graphics.TOP | Graphics.LEFT);
				graphics.setColor(25, 25, 25);
			}
		}
		// Calling repaint from paint queues the next frame, so the canvas redraws continuously.
		repaint();

	}

	protected final void showNotify() {
		super.showNotify();
	}

	private void drawLoseScreen(Graphics graphics) {

		graphics.drawImage(frameBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		graphics.setFont(scoreFont);
		graphics.setColor(255, 255, 255);
		graphics.drawImage(breakHeartImage, 0, screenHeight / 2, Graphics.TOP
				| Graphics.LEFT);
		// Called on every paint while phase is 5, so the store is rewritten each frame while score
		// is at least bestScore.
		saveBestScore();

	}

	/**
	 * Draws the board first, then the phase overlay, then the score line and the sound sprite, so
	 * later items sit on top.
	 */
	private void drawPlayScreen(Graphics graphics) {
		graphics.setColor(255, 255, 255);
		engine.paint(graphics);

		if (getWidth() == 360 && getHeight() == 640) {
			GameBoard.ball.fitToScreen();
		}

		if (phase == 2) {
			graphics.drawImage(readyImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		} else if (phase == 0) {
			// Phases 0 and 3 stop the music on every paint, not just on entry.
			stopMusic();
			if (currentState == playState) {
				graphics.drawImage(pauseImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER
						| Graphics.VCENTER);
			}
		} else if (phase == 4) {
			graphics.setColor(255, 255, 255);
			graphics.drawImage(nextLevelImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		} else if (phase == 5) {

			drawLoseScreen(graphics);

		} else if (phase == 3) {
			stopMusic();
			graphics.drawImage(gameOverImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		}

		final int fontHeight = boldFont.getHeight();
		graphics.setFont(boldFont);
		graphics.setColor(0x000000);
		graphics.drawString("SCORE:" + (int) score, 0, 50 - topOffset, Graphics.TOP
				| Graphics.LEFT);
		// LIFE starts three font heights from the right edge; at width 240 with a 15-pixel font
		// that is x 195.
		graphics.drawString("LIFE:" + lives, screenWidth - (fontHeight * 3), 50
				- topOffset, Graphics.TOP | Graphics.LEFT);

		// sound icon
		soundSprite.setFrame(soundFrame);
		soundSprite.paint(graphics);

	}

	public static void saveBestScore() {
		if (score >= bestScore) {
			bestScore = score;
			// Ties also write; the stored value is the score truncated to int.
			Storage.write("MAXscore", "" + (int) bestScore);
		}
	}

	public final void openDisclaimer() {
		stopMusic();
		// Switching state makes paint and the input handlers route to menuScreen.
		currentState = disclaimerState;
		System.out.println("Robins carter Robin carter ");
		midlet.setDisclaimerActive();
	}

	public final void refresh() {

		repaint();
		// serviceRepaints blocks until the queued paint has finished.
		serviceRepaints();
	}

	protected final void keyPressed(int keyCode) {
		if (orientationOk) {

			if (currentState == playState) {

				switch (keyCode) {

				// With ads on and selectedIndex 1, code -2 moves to 2 and pauses with music off;
				// pressing it again gives 3, past maxIndex, so it wraps to 0. Coming back to 1
				// resumes, starting music only if the sound frame shows it as on.
				case -2:
					selectedIndex++;
					if (selectedIndex > maxIndex) {
						selectedIndex = minIndex;
					}
					if (selectedIndex != homeIndex) {
						phase = 0;
						stopMusic();
					}
					if (selectedIndex == homeIndex) {
						phase = 1;
						if (soundFrame == 0) {
							startMusic();
						}
					}
					break;
				case -1:
					selectedIndex--;
					if (selectedIndex < minIndex) {
						selectedIndex = maxIndex;
					}
					if (selectedIndex != homeIndex) {
						phase = 0;
						stopMusic();
					}
					if (selectedIndex == homeIndex) {
						phase = 1;
						if (soundFrame == 0) {
							startMusic();
						}
					}
					break;
				case -7:
					exitGame();
					break;
				// Launches the ball, then handleSelection opens the ad link when a banner is
				// selected or resumes or restarts play otherwise.
				case -5:
					GameFlags.ballLaunched = true;
					GameBoard.ball.launch();

					handleSelection();
					break;
				case KEY_NUM5:
					GameFlags.ballLaunched = true;
					GameBoard.ball.launch();

					break;
				case 103:
					GameFlags.ballLaunched = true;
					GameBoard.ball.launch();
					break;

				// Several codes map to KEY_NUM4 or KEY_NUM6, so the board only has to compare
				// heldKey with those two values.
				case -4:
				case 104:
					// heldKey holds only while the key is down, because keyReleased resets it
					// to 0.
					GameBoard.heldKey = KEY_NUM6;

					break;

				case -3:
				case KEY_NUM4:
					GameBoard.heldKey = KEY_NUM4;
					break;
				case 102:
					GameBoard.heldKey = KEY_NUM4;
					break;
				case KEY_NUM6:
					GameBoard.heldKey = KEY_NUM6;
					break;
				case KEY_NUM7:
					stopMusic();
					break;
				case KEY_NUM9:
					startMusic();
					break;

				case -6:
					// Sound toggles only while not paused. toggleStartsMusic tells whether the
					// next toggle starts the music or stops it.
					if (phase != 0) {
						if (toggleStartsMusic) {
							soundFrame = 0;
							soundSprite.setFrame(soundFrame);
							startMusic();

							toggleStartsMusic = false;
						} else {
							soundFrame = 1;
							toggleStartsMusic = true;
							stopMusic();
						}
					}

					break;
				default:
					break;
				}
	}
			else if (currentState == disclaimerState) {
				// Other states get the raw key code; refresh then runs after keys in every state.
				menuScreen.handleKey(keyCode);
			} else {
				gameScreen.handleKey(keyCode);
			}

			refresh();
		}
	}

	protected final void keyReleased(int key) {
		if (orientationOk) {
			// Cleared on any key release, even one that did not set heldKey.
			GameBoard.heldKey = 0;
		}

	}

	private void handleSelection() {

		// Indices 0 and 2 open the ad link outside the scoreboard state. Otherwise a game-over phase
		// starts a new game and any other phase resumes play.
		if (selectedIndex == 0 && currentState != scoreboardState) {
			/*--------- Ad Page ---------------------*/
			phase = 0;
			stopMusic();
			if (ApplicationMidlet.isAdOn) {
				try {
					midlet.platformRequest(AppConfig.adUrl);
				} catch (Exception err) {

					System.out.println("Add");
				}
			}

		} else if (selectedIndex == 2 && currentState != scoreboardState) {
			phase = 0;
			stopMusic();
			if (ApplicationMidlet.isAdOn) {
				try {
					midlet.platformRequest(AppConfig.adUrl);
				} catch (Exception err) {

					System.out.println("Add");
				}
			}

		} else if (phase == 3) {
			// A game-over phase makes selecting the game restart from level 1.
			startNewGame();
		} else {
			phase = 1;
		}
	}

	private void exitGame() {
		// exitApp runs before the music is stopped.
		midlet.exitApp();
		stopMusic();
	}

	protected final void pointerPressed(int x, int y) {
		if (orientationOk) {
			// A tap resumes the game unless it is showing game over or next level.
			if (currentState == playState && phase != 3 && phase != 4) {
				phase = 1;
				if (soundFrame == 0) {
					startMusic();
				}
			}
			if (currentState == playState && phase != 3) {
				if (phase == 1) {

					// sound handling
					if ((screenWidth / 2) < x
							&& x < (screenWidth / 2) + (soundIcon.getWidth() / 4)
							&& y > (50 - topOffset) && y < (50 - topOffset)
									+ soundIcon.getHeight()) {
						if (toggleStartsMusic) {
							soundFrame = 0;
							soundSprite.setFrame(soundFrame);
							startMusic();
							toggleStartsMusic = false;
						} else {
							soundFrame = 1;
							toggleStartsMusic = true;
							stopMusic();
						}
					}

					GameFlags.ballLaunched = true;
					GameBoard.ball.launch();

					if (x > (screenWidth - ImageUtil.exitButton
							.getWidth())
							&& y > (screenHeight - ImageUtil.exitButton
									.getHeight())) {
						phase = 0;
						exitGame();
					} else if (y >= (screenHeight - 50 + topOffset)) {
						System.out.println("Bottum ADS");
						selectedIndex = homeIndex + 1;
						handleSelection();
					} else if (y < (50 - topOffset)) {
						System.out.println("top ADS");
						selectedIndex = 0;
						handleSelection();
					} else {
						selectedIndex = homeIndex;
						handleSelection();
					}
					refresh();

				}

			} else if (currentState == disclaimerState) {
				menuScreen.handlePointer(x, y);
			}
		}
	}

	protected final void pointerReleased(int x, int y) {
		if (orientationOk) {
			// Releasing on the exit button exits from both the play and the disclaimer states; the
			// scoreboard handles its own releases.
			if (currentState == playState || currentState == disclaimerState) {
				if (x > (screenWidth - ImageUtil.exitButton.getWidth())
						&& y > (screenHeight - ImageUtil.exitButton.getHeight())) {
					midlet.exitApp();
					return;
				}
			} else if (currentState == scoreboardState) {
				gameScreen.handlePointerReleased(x, y);
			}
		}
	}

	protected final void pointerDragged(int x, int y) {
		// A drag moves the paddle only while running with the ball launched. x must stay above 0
		// and below the screen width minus the paddle width.
		if (currentState == playState && phase == 1) {
			if (phase != 4) {
				if (GameFlags.ballLaunched) {
					if (x > 0) {
						// With width 240 and a 40-pixel paddle, x from 1 to 199 is accepted and
						// becomes the paddle's left edge directly.
						if (x < screenWidth - Paddle.image.getWidth()) {
							Paddle.x = x;
							return;
						}
					}
				}
			}
		}

	}

}
