package unnamed;

import MelnoVio.GameCanvas;
import MelnoVio.ScreenSize;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** The paddle: moved one step per update while the left or right key is held, or by a drag. */
public final class Paddle {

    public static Image image;
    public static Sprite sprite;
    public static int x, y;

    /** The screen's size, from which the paddle image is scaled. */
    int width = ScreenSize.width;
    int height = ScreenSize.height;

    public void update() {
        if (GameBoard.heldKey == Canvas.KEY_NUM4) {
            x -= 2;
        } else if (GameBoard.heldKey == Canvas.KEY_NUM6) {
            x += 2;
        }
        x = Math.max(0, Math.min(x, width - image.getWidth()));
        sprite.setPosition(x, y);
    }

    /** Centres the paddle just above the bottom banner band. */
    void reset() {
        x = (width - image.getWidth()) / 2;
        y = height - 50 + GameCanvas.topOffset - image.getHeight();
        sprite.setPosition(x, y);
    }
}
