package unnamed;

import MelnoVio.GameCanvas;
import MelnoVio.ImageUtil;
import MelnoVio.ScreenSize;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One cell of the 4 x 12 grid of levels 1 to 3, with a sprite for each level's look and a hit
 * flag for each. Positions and sizes come from the screen size: the rows start a line of text
 * below the score line, under level 2's extra top row.
 */
public final class Brick {

    public boolean hit, hitB, hitC, hitD, hitE;
    public Sprite sprite, spriteB, spriteC, spriteD, spriteE, overlaySprite;
    public int[] xPositions = new int[12];
    public int[] yPositions = new int[4];
    public int[] topRowX = new int[8];
    public int topRowY = firstRowY();

    Brick() {
        int width = ScreenSize.width / 12 - 2;
        int height = rowHeight() - 2;
        for (int col = 0; col < 12; col++) {
            xPositions[col] = col * ScreenSize.width / 12 + 1;
        }
        for (int row = 0; row < 4; row++) {
            yPositions[row] = topRowY + (row + 1) * rowHeight();
        }
        for (int col = 0; col < 8; col++) {
            topRowX[col] = col * ScreenSize.width / 8 + 1;
        }
        sprite = sprite("/res/actors/brick.png", width, height);
        spriteB = sprite("/res/actors/brick-b.png", width, height);
        spriteC = sprite("/res/actors/brick-c.png", width, height);
        spriteD = sprite("/res/actors/brick-d.png", ScreenSize.width / 8 - 2, height);
        spriteE = sprite("/res/actors/brick-e.png", width, height);
        overlaySprite = sprite("/res/actors/overlay.png", width / 2, height / 2);
    }

    /** Level 2: paints spriteB at the cell GameBoard's loops are at, unless hitB. */
    void draw(Graphics g) {
        paintAtCell(spriteB, hitB, g);
    }

    /** Level 3's border: paints spriteC at the cell GameBoard's loops are at, unless hitC. */
    void drawThreeHit(Graphics g) {
        paintAtCell(spriteC, hitC, g);
    }

    private void paintAtCell(Sprite cellSprite, boolean gone, Graphics g) {
        cellSprite.setPosition(xPositions[GameBoard.colIndex], yPositions[GameBoard.rowIndex]);
        if (!gone) {
            cellSprite.paint(g);
        }
    }

    /** A line of text below the score line. */
    static int firstRowY() {
        return 50 - GameCanvas.topOffset + Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM).getHeight();
    }

    static int rowHeight() {
        return ScreenSize.height / 20;
    }

    static Sprite sprite(String path, int width, int height) {
        try {
            return new Sprite(ImageUtil.scale(Image.createImage(path), width, height));
        } catch (IOException error) {
            error.printStackTrace();
            return null;
        }
    }
}
