package unnamed;

import MelnoVio.ScreenSize;

import javax.microedition.lcdui.game.Sprite;

/**
 * One cell of the 6 x 5 grid of levels 4 to 8. The kinds differ only in their images and their
 * layout: where it holds 1 the cell shows sprite and tracks destroyed, where 0 altSprite and hit.
 */
public class Block {

    public boolean destroyed, hit;
    public Sprite sprite, altSprite;
    public int[][] layout;
    public int[] xPositions = new int[5];
    public int[] yPositions = new int[6];

    Block(String image, String altImage, int[][] layout) {
        this.layout = layout;
        for (int col = 0; col < 5; col++) {
            xPositions[col] = col * ScreenSize.width / 5 + 2;
        }
        for (int row = 0; row < 6; row++) {
            yPositions[row] = Brick.firstRowY() + row * Brick.rowHeight();
        }
        // Lower than the top wall: an unshown sprite stays at (0,0), out of the ball's reach.
        sprite = Brick.sprite(image, ScreenSize.width / 5 - 4, Brick.rowHeight() - 2);
        altSprite = Brick.sprite(altImage, ScreenSize.width / 5 - 4, Brick.rowHeight() - 2);
    }
}
