package unnamed;

import MelnoVio.GameCanvas;
import MelnoVio.ImageUtil;
import MelnoVio.ScreenSize;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The ball. Until it is launched it rides on the paddle; then it bounces off the side edges, the
 * score line and the paddle. Falling past the paddle costs a life.
 */
public final class Ball {

    public static boolean launched;
    public Sprite sprite;
    public int x, y;
    int speedX, speedY;
    private int size;

    public Ball(GameBoard board) {
    }

    void init() {
        size = ScreenSize.width / 24;
        try {
            sprite = new Sprite(ImageUtil.scale(Image.createImage("/res/actors/ball.png"), size, size));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }

    /** Puts the ball on the paddle's middle with its starting speeds. */
    void reset() {
        speedX = 1;
        speedY = -1;
        rideOnPaddle();
    }

    public void launch() {
        if (!launched) {
            rideOnPaddle();
            speedY = -Math.abs(speedY);
            launched = true;
        }
    }

    private void rideOnPaddle() {
        x = Paddle.x + (Paddle.image.getWidth() - size) / 2;
        y = Paddle.y - size;
    }

    public void move() {
        if (!launched) {
            rideOnPaddle();
            return;
        }
        x += speedX;
        y += speedY;
        if (x <= 0) {
            speedX = Math.abs(speedX);
        } else if (x >= ScreenSize.width - size) {
            speedX = -Math.abs(speedX);
        }
        if (y <= 50 - GameCanvas.topOffset) {
            speedY = Math.abs(speedY);
        }
        sprite.setPosition(x, y);
        if (speedY > 0 && sprite.collidesWith(Paddle.sprite, true)) {
            speedY = -speedY;
        } else if (y > Paddle.y + Paddle.image.getHeight()) {
            GameCanvas.lives--;
            launched = false;
            rideOnPaddle();
            if (GameCanvas.lives == 0) {
                GameCanvas.phase = 3;
                GameCanvas.saveBestScore();
            }
        }
    }

    /** Keeps the ball inside the screen's edges. */
    public void fitToScreen() {
        x = Math.max(0, Math.min(x, ScreenSize.width - size));
        y = Math.max(0, Math.min(y, ScreenSize.height - size));
    }

    void draw(Graphics g) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }
}
