/*
 * Scales images to an exact size by nearest-pixel sampling, and keeps the exit button, which is
 * scaled once when the class loads.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/** Image scaling and the exit button. */
public final class ImageUtil {

	public static Image exitButton;

	static {
		try {
			// Square, an eighth of the startup width, so a width of 240 gives 30 x 30; a failed
			// load leaves exitButton null.
			exitButton = scale(Image.createImage("/res/exit.png"), ScreenSize.width / 8, ScreenSize.width / 8);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/** A new image of exactly width x height, nearest pixel, alpha kept. */
	public static Image scale(Image source, int width, int height) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		int[] sourcePixels = new int[sourceWidth * sourceHeight];
		source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Integer division floors, so 4 wide from 16 reads column 3*16/4 = 12 at x = 3,
				// and every index stays inside the source.
				pixels[y * width + x] = sourcePixels[(y * sourceHeight / height) * sourceWidth + x * sourceWidth / width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}
}
