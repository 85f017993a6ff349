package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The size of a full-screen canvas, measured when the class loads: the startup size. */
public final class ScreenSize {

	public static int width, height;

	static {
		Canvas canvas = new Canvas() {
			protected void paint(Graphics g) {
			}
		};
		canvas.setFullScreenMode(true);
		width = canvas.getWidth();
		height = canvas.getHeight();
	}
}
