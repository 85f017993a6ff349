/*
 * Runs a breakout-style playing field. The constructor builds every brick and block object, loads
 * the paddle image and creates the ball. paint then draws the scene on each call and tests the
 * current level's live bricks against the ball. GameCanvas.levelNumber picks the grid and the hit
 * flag: levels 1 to 3 share one Brick grid through separate flags, and levels 4 to 8 each own a 6
 * by 5 grid. A hit adds to GameCanvas.score, reverses the ball's horizontal speed and sets
 * GameCanvas.phase once the score reaches that level's running total. resetLevel clears every flag
 * and nextLevel advances the level.
 */
package unnamed;

import MelnoVio.ApplicationMidlet;
import MelnoVio.GameCanvas;
import MelnoVio.ImageUtil;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Each instance owns the block grids, while the ball, paddle and loop counters are static and so
 * are shared by every instance and reachable from the static nextLevel.
 */
public final class GameBoard {


    /**
     * Stored from the constructor argument; paint reads level, state, score and backgrounds
     * through GameCanvas's static fields rather than through this reference.
     */
    public GameCanvas game;
    /**
     * Static so the static nextLevel can reach the ball and paddle; each new GameBoard replaces
     * both.
     */
    public static Ball ball;
    public static Paddle paddle;

    /**
     * Shared loop counters: every loop in this class assigns these fields instead of declaring
     * locals, so after a method returns they hold whatever its last loop left. For example, after
     * the constructor they are 6 and 5, from the gold-block loop.
     */
    public static int rowIndex;
    public static int colIndex;

    /** KEY_NUM4 while the left key is held, KEY_NUM6 while the right key is held, 0 otherwise. */
    public static int heldKey;

    static {
        // Both counters start at zero before any constructor runs, though every loop sets its own
        // starting value anyway.
        colIndex = 0;
        rowIndex = 0;
    }

    private int paddleWidth = 30;
    private int paddleHeight = 10;
    public static int gameNumber = 0;
    /**
     * Counts paint calls; when it reaches 100 it drops back to 0 and bumps secondsElapsed.
     */
    private int frameTicks;
    /**
     * Goes up once per 100 paint calls, not per wall-clock second; its parity decides whether the
     * alternate background is drawn.
     */
    private int secondsElapsed;
    private int ballSpeedX = 1;
    private int ballSpeedY = 1;
    /**
     * Shared by levels 1 to 3, each of which reads different flags on the same objects: hit for
     * level 1, hitB and hitD for level 2, hitC and hitE for level 3. Progress in one level
     * therefore leaves the other levels' flags untouched.
     */
    private Brick[][] bricks = new Brick[4][12];
    /**
     * Levels 4 to 8 each use one of these 6 by 5 grids: stone for 4, glass for 5, metal for 6,
     * crystal for 7 and gold for 8.
     */
    private StoneBlock[][] stoneBlocks = new StoneBlock[6][5];
    private GlassBlock[][] glassBlocks = new GlassBlock[6][5];
    private MetalBlock[][] metalBlocks = new MetalBlock[6][5];
    private CrystalBlock[][] crystalBlocks = new CrystalBlock[6][5];
    private GoldBlock[][] goldBlocks = new GoldBlock[6][5];


    /**
     * Fills every slot of every grid before anything else, 48 bricks and 150 blocks, so paint and
     * resetLevel can use any cell without a null check even though each level touches only some of
     * them.
     */
    public GameBoard(GameCanvas gameCanvas, ApplicationMidlet midlet) {
        this.game = gameCanvas;
        for (rowIndex = 0; rowIndex < 4; rowIndex++) {
            for (colIndex = 0; colIndex < 12; colIndex++) {
                bricks[rowIndex][colIndex] = new Brick();
            }
        }

        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                stoneBlocks[rowIndex][colIndex] = new StoneBlock();
            }
        }

        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                glassBlocks[rowIndex][colIndex] = new GlassBlock();
            }
        }
        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                metalBlocks[rowIndex][colIndex] = new MetalBlock();
            }
        }

        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                crystalBlocks[rowIndex][colIndex] = new CrystalBlock();
            }
        }

        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                goldBlocks[rowIndex][colIndex] = new GoldBlock();
            }
        }

        // The paddle is created before its image is loaded because the scaled size is read from
        // paddle.width and paddle.height.
        paddle = new Paddle();

        try {
            // Scales to a quarter of paddle.width and 0.046875 (3/64) of paddle.height, truncated
            // by the int casts. For example, 240 and 320 give a 60 by 15 image, and a height of
            // 300 gives 14.0625, cut to 14.
            Paddle.image = ImageUtil.scale(Image.createImage("/res/actors/paddle.png"), (int) (0.25 * paddle.width), (int) (0.046875 * paddle.height));
            // The frame size equals the whole image, so the sprite has exactly one frame, and
            // paint's setFrame(0) selects it.
            Paddle.sprite = new Sprite(Paddle.image, Paddle.image.getWidth(), Paddle.image.getHeight());
            paddle.update();
        } catch (IOException error) {
            error.printStackTrace();
        }

        // The ball is handed this board, then initialised; the paddle is reset after that.
        ball = new Ball(this);
        ball.init();
        paddle.reset();
    }

    /**
     * Prepares a level for replay: updates the paddle, moves and resets the ball, clears
     * Ball.launched and clears every hit and destroyed flag in all grids. GameCanvas.score, phase
     * and levelNumber are left unchanged.
     */
    public final void resetLevel() {
        paddle.update();
        ball.move();
        ball.reset();
        Ball.launched = false;
        // Clears the four flags used by levels 1 to 3 on all 48 bricks, including row 3, which
        // level 1 never draws.
        for (rowIndex = 0; rowIndex < 4; rowIndex++) {
            for (colIndex = 0; colIndex < 12; colIndex++) {
                bricks[rowIndex][colIndex].hit = false;
                bricks[rowIndex][colIndex].hitB = false;
                bricks[rowIndex][colIndex].hitC = false;
                bricks[rowIndex][colIndex].hitD = false;
            }
        }
        // hitE is cleared only on row 1, columns 1, 3, 5, 7 and 9. colIndex steps by 2 inside the
        // body, and the loop stops when it reaches 11. These are exactly the cells level 3 scores
        // through spriteE.
        for (rowIndex = 1; rowIndex < 2; rowIndex++) {
            for (colIndex = 1; colIndex < 10;) {
                bricks[rowIndex][colIndex].hitE = false;
                colIndex += 2;
            }
        }
        // Each block cell has two flags: destroyed for its main sprite and hit for its alternate
        // sprite. Both are cleared here for each of the five grids.
        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                stoneBlocks[rowIndex][colIndex].destroyed = false;
                stoneBlocks[rowIndex][colIndex].hit = false;
            }
        }
        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                glassBlocks[rowIndex][colIndex].destroyed = false;
                glassBlocks[rowIndex][colIndex].hit = false;
            }
        }

        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                metalBlocks[rowIndex][colIndex].destroyed = false;
                metalBlocks[rowIndex][colIndex].hit = false;
            }
        }
        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                crystalBlocks[rowIndex][colIndex].destroyed = false;
                crystalBlocks[rowIndex][colIndex].hit = false;
            }
        }
        for (rowIndex = 0; rowIndex < 6; rowIndex++) {
            for (colIndex = 0; colIndex < 5; colIndex++) {
                goldBlocks[rowIndex][colIndex].destroyed = false;
                goldBlocks[rowIndex][colIndex].hit = false;
            }
        }
    }

    /**
     * Static, so it works only on the shared paddle and ball. It clears no flags, because the next
     * level reads a different flag set or grid, so earlier hits cannot carry into it. Score is
     * kept, which lines it up with the next level's running total.
     */
    public static void nextLevel() {
        paddle.update();
        ball.move();
        Ball.launched = false;
        GameCanvas.levelNumber += 1;
    }

    /**
     * Each call advances the background timer and performs all collision tests and scoring as well
     * as drawing. Items are drawn in the order background, alternate background, paddle, ball,
     * then the level's bricks, so the bricks paint over the rest.
     */
    public final void paint(Graphics g) {
        // Example: calls 1 to 99 leave secondsElapsed at 0, so the alternate background is drawn.
        // Call 100 makes it 1 and hides the alternate background until call 200 makes it 2.
        frameTicks++;
        if (frameTicks % 100 == 0) {
            secondsElapsed++;
            frameTicks = 0;
        }

        // Drawn first at the top-left corner, so everything after it paints over it.
        g.drawImage(GameCanvas.levelBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

        // When drawn, the alternate image lies over levelBackground, so the scene switches between
        // the two every 100 calls.
        if (secondsElapsed % 2 == 0) {
            g.drawImage(GameCanvas.alternateBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
        }

        // The sprite is repositioned on each call from the static Paddle.x and Paddle.y, so
        // whatever changes those fields moves the paddle on the next paint.
        Paddle.sprite.setFrame(0);
        Paddle.sprite.setPosition(Paddle.x, Paddle.y);
        Paddle.sprite.paint(g);
        ball.draw(g);

        if (GameCanvas.levelNumber == 1) {
            // each level draws its bricks, counts hits and switches phase once all are hit
            for (rowIndex = 0; rowIndex < 3; rowIndex++) {
                for (colIndex = 0; colIndex < 12; colIndex++) {
                    Brick brick = bricks[rowIndex][colIndex];
                    if (!brick.hit) {
                        brick.sprite.setFrame(0);
                        brick.sprite.setPosition(brick.xPositions[colIndex], brick.yPositions[rowIndex]);
                        brick.sprite.paint(g);
                    }
                    // The test also runs on bricks already hit; the !hit guard is what stops a
                    // brick from scoring twice. Passing true asks Sprite for pixel-level
                    // detection, which compares opaque pixels instead of bounding boxes.
                    if (bricks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hit) {
                        bricks[rowIndex][colIndex].hit = true;
                        GameCanvas.score++;
                        // Only the horizontal speed flips on a brick hit; the vertical speed is
                        // not touched here.
                        ball.speedX = -ball.speedX;
                        // This compares for equality with a running total, so the phase changes
                        // only on the hit that brings the score exactly to 36.
                        if (GameCanvas.score == 36) {
                            GameCanvas.phase = 4;
                        }
                    }
                }
            }
        }
        else if (GameCanvas.levelNumber == 2) {
            // Levels 2 to 8 draw and collide only while currentState equals playState. Level 1 has
            // no such check.
            if (GameCanvas.currentState == GameCanvas.playState) {
                // Level 2 builds its shape from several overlapping rectangles of cells. A cell
                // visited by two rectangles is drawn twice but scores once, because hitB is set on
                // its first hit.
                for (rowIndex = 0; rowIndex < 4; rowIndex++) {
                    for (colIndex = 0; colIndex < 3; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            // 80 = 36 from level 1 plus 44 here. The rectangles cover 36 distinct
                            // hitB cells, and the top-row loop below adds 8 hitD bricks.
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 1; rowIndex < 4; rowIndex++) {
                    for (colIndex = 1; colIndex < 3; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 0; rowIndex < 3; rowIndex++) {
                    for (colIndex = 4; colIndex < 7; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
                // Of rows 1 to 3 in column 4, only row 3 is new; rows 1 and 2 were already covered
                // by the rows 0 to 2, columns 4 to 6 rectangle.
                for (rowIndex = 1; rowIndex < 4; rowIndex++) {
                    for (colIndex = 4; colIndex < 5; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
                for (rowIndex = 1; rowIndex < 3; rowIndex++) {
                    for (colIndex = 6; colIndex < 7; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
                // Only row 3, columns 5 and 6, are new here; row 2 of those columns was already
                // covered earlier.
                for (rowIndex = 2; rowIndex < 4; rowIndex++) {
                    for (colIndex = 5; colIndex < 7; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
                for (rowIndex = 0; rowIndex < 1; rowIndex++) {
                    for (colIndex = 8; colIndex < 11; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 1; rowIndex < 4; rowIndex++) {
                    for (colIndex = 8; colIndex < 11; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 2; rowIndex < 4; rowIndex++) {
                    for (colIndex = 9; colIndex < 11; colIndex++) {
                        bricks[rowIndex][colIndex].draw(g);
                        if (bricks[rowIndex][colIndex].spriteB.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitB) {
                            bricks[rowIndex][colIndex].hitB = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 80) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                // top row of extra bricks; rowIndex is left as the previous loop set it
                for (colIndex = 0; colIndex < 8; colIndex++) {
                    // These targets use topRowX and the single topRowY instead of the grid
                    // positions, and are tracked by hitD. They score separately from row 0's
                    // spriteB bricks, even though they sit on the same Brick objects.
                    Brick brick = bricks[0][colIndex];
                    if (!brick.hitD) {
                        brick.spriteD.setFrame(0);
                        brick.spriteD.setPosition(brick.topRowX[colIndex], brick.topRowY);
                        brick.spriteD.paint(g);
                    }
                    // Same guard pattern as the other loops: the collision is tested every call,
                    // and hitD stops repeat scoring.
                    if (bricks[0][colIndex].spriteD.collidesWith(ball.sprite, true) && !bricks[0][colIndex].hitD) {
                        bricks[0][colIndex].hitD = true;
                        GameCanvas.score++;
                        ball.speedX = -ball.speedX;
                        if (GameCanvas.score == 80) {
                            GameCanvas.phase = 4;
                        }
                    }
                }

            }
        }
        else if (GameCanvas.levelNumber == 3) {
            if (GameCanvas.currentState == GameCanvas.playState) {
                // Level 3 outlines the grid: all of row 0, row 3 from column 1, and columns 0 and
                // 11 of rows 1 to 3, all drawn with drawThreeHit and scored through spriteC and
                // hitC.
                for (rowIndex = 0; rowIndex <= 0; rowIndex++) {
                    for (colIndex = 0; colIndex < 12; colIndex++) {
                        bricks[rowIndex][colIndex].drawThreeHit(g);
                        if (bricks[rowIndex][colIndex].spriteC.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitC) {
                            bricks[rowIndex][colIndex].hitC = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            // 133 = 80 + 53: 28 distinct hitC cells score 1 each, and 5 hitE cells
                            // score 5 each. Row 3, column 11, is visited both here and by the
                            // column 11 loop, but hitC lets it score only once.
                            if (GameCanvas.score == 133) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 3; rowIndex < 4; rowIndex++) {
                    for (colIndex = 1; colIndex < 12; colIndex++) {
                        bricks[rowIndex][colIndex].drawThreeHit(g);
                        if (bricks[rowIndex][colIndex].spriteC.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitC) {
                            bricks[rowIndex][colIndex].hitC = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 133) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 1; rowIndex < 2; rowIndex++) {
                    // Row 1, odd columns 1 to 9: colIndex += 2 visits 5 cells.
                    for (colIndex = 1; colIndex < 10; colIndex += 2) {
                        Brick brick = bricks[rowIndex][colIndex];
                        if (!brick.hitE) {
                            brick.spriteE.setFrame(0);
                            brick.spriteE.setPosition(brick.xPositions[colIndex], brick.yPositions[rowIndex]);
                            brick.spriteE.paint(g);
                        }
                        // overlaySprite is painted whether or not the cell has been hit, so it
                        // stays on screen after spriteE stops being drawn.
                        brick.overlaySprite.setFrame(0);
                        brick.overlaySprite.setPosition(brick.xPositions[colIndex], brick.yPositions[rowIndex]);
                        brick.overlaySprite.paint(g);
                        if (bricks[rowIndex][colIndex].spriteE.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitE) {
                            bricks[rowIndex][colIndex].hitE = true;
                            // These cells are worth 5 points instead of 1.
                            GameCanvas.score += 5;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 133) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 1; rowIndex < 4; rowIndex++) {
                    for (colIndex = 0; colIndex <= 0; colIndex++) {
                        bricks[rowIndex][colIndex].drawThreeHit(g);
                        if (bricks[rowIndex][colIndex].spriteC.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitC) {
                            bricks[rowIndex][colIndex].hitC = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 133) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }

                for (rowIndex = 1; rowIndex < 4; rowIndex++) {
                    for (colIndex = 11; colIndex < 12; colIndex++) {
                        bricks[rowIndex][colIndex].drawThreeHit(g);
                        if (bricks[rowIndex][colIndex].spriteC.collidesWith(ball.sprite, true) && !bricks[rowIndex][colIndex].hitC) {
                            bricks[rowIndex][colIndex].hitC = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 133) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
            }
        }
        else if (GameCanvas.levelNumber == 4) {
            if (GameCanvas.currentState == GameCanvas.playState) {
                // Each cell's layout entry chooses its sprite: 1 draws the main sprite until the
                // cell is destroyed, and 0 draws altSprite until it is hit. The entry is read from
                // each block's own layout table at the current counters.
                for (rowIndex = 0; rowIndex < 6; rowIndex++) {
                    for (colIndex = 0; colIndex < 5; colIndex++) {
                        StoneBlock block = stoneBlocks[rowIndex][colIndex];
                        if (!block.destroyed) {
                            block.sprite.setFrame(0);
                            if (block.layout[rowIndex][colIndex] == 1) {
                                block.sprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                                block.sprite.paint(g);
                            }
                        }
                        // altSprite is positioned only on calls where it is drawn, so its
                        // collision position is the last one set here.
                        if (!block.hit && block.layout[rowIndex][colIndex] == 0) {
                            block.altSprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                            block.altSprite.paint(g);
                        }
                        // Both sprites are tested whatever the layout entry, the main sprite
                        // first. The else-if means a cell scores at most once per call, even if
                        // the ball overlaps both sprites.
                        if (stoneBlocks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !stoneBlocks[rowIndex][colIndex].destroyed) {
                            stoneBlocks[rowIndex][colIndex].destroyed = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            // 163 = 133 + 30, one point per cell of the 6 by 5 grid. Levels 5 to 8
                            // each add another 30, giving 193, 223, 253 and 283.
                            if (GameCanvas.score == 163) {
                                GameCanvas.phase = 4;
                            }
                        }
                        else if (stoneBlocks[rowIndex][colIndex].altSprite.collidesWith(ball.sprite, true) && !stoneBlocks[rowIndex][colIndex].hit) {
                            stoneBlocks[rowIndex][colIndex].hit = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 163) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
            }
        }
        else if (GameCanvas.levelNumber == 5) {
            // Same scheme as level 4, applied to the glass grid; only the grid and the target
            // score of 193 differ.
            if (GameCanvas.currentState == GameCanvas.playState) {
                for (rowIndex = 0; rowIndex < 6; rowIndex++) {
                    for (colIndex = 0; colIndex < 5; colIndex++) {
                        GlassBlock block = glassBlocks[rowIndex][colIndex];
                        if (!block.destroyed) {
                            block.sprite.setFrame(0);
                            if (block.layout[rowIndex][colIndex] == 1) {
                                block.sprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                                block.sprite.paint(g);
                            }
                        }
                        if (!block.hit && block.layout[rowIndex][colIndex] == 0) {
                            block.altSprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                            block.altSprite.paint(g);
                        }
                        // The main sprite is checked first, and altSprite only when that test
                        // fails.
                        if (glassBlocks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !glassBlocks[rowIndex][colIndex].destroyed) {
                            glassBlocks[rowIndex][colIndex].destroyed = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 193) {
                                GameCanvas.phase = 4;
                            }
                        }
                        else if (glassBlocks[rowIndex][colIndex].altSprite.collidesWith(ball.sprite, true) && !glassBlocks[rowIndex][colIndex].hit) {
                            glassBlocks[rowIndex][colIndex].hit = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 193) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
            }
        }
        else if (GameCanvas.levelNumber == 6) {
            // Same scheme as level 4, applied to the metal grid, with a target score of 223.
            if (GameCanvas.currentState == GameCanvas.playState) {
                for (rowIndex = 0; rowIndex < 6; rowIndex++) {
                    for (colIndex = 0; colIndex < 5; colIndex++) {
                        MetalBlock block = metalBlocks[rowIndex][colIndex];
                        if (!block.destroyed) {
                            block.sprite.setFrame(0);
                            if (block.layout[rowIndex][colIndex] == 1) {
                                block.sprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                                block.sprite.paint(g);
                            }
                        }
                        if (!block.hit && block.layout[rowIndex][colIndex] == 0) {
                            block.altSprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                            block.altSprite.paint(g);
                        }
                        // As in level 4, the destroyed and hit flags are set separately, so each
                        // flag scores at most once until resetLevel clears it.
                        if (metalBlocks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !metalBlocks[rowIndex][colIndex].destroyed) {
                            metalBlocks[rowIndex][colIndex].destroyed = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 223) {
                                GameCanvas.phase = 4;
                            }
                        }
                        else if (metalBlocks[rowIndex][colIndex].altSprite.collidesWith(ball.sprite, true) && !metalBlocks[rowIndex][colIndex].hit) {
                            metalBlocks[rowIndex][colIndex].hit = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 223) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
            }
        }
        else if (GameCanvas.levelNumber == 7) {
            // Same scheme as level 4, applied to the crystal grid, with a target score of 253.
            if (GameCanvas.currentState == GameCanvas.playState) {
                for (rowIndex = 0; rowIndex < 6; rowIndex++) {
                    for (colIndex = 0; colIndex < 5; colIndex++) {
                        CrystalBlock block = crystalBlocks[rowIndex][colIndex];
                        if (!block.destroyed) {
                            block.sprite.setFrame(0);
                            if (block.layout[rowIndex][colIndex] == 1) {
                                block.sprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                                block.sprite.paint(g);
                            }
                        }
                        if (!block.hit && block.layout[rowIndex][colIndex] == 0) {
                            block.altSprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                            block.altSprite.paint(g);
                        }
                        // The main sprite is tested before altSprite, and a single cell adds at
                        // most one point per call.
                        if (crystalBlocks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !crystalBlocks[rowIndex][colIndex].destroyed) {
                            crystalBlocks[rowIndex][colIndex].destroyed = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 253) {
                                GameCanvas.phase = 4;
                            }
                        }
                        else if (crystalBlocks[rowIndex][colIndex].altSprite.collidesWith(ball.sprite, true) && !crystalBlocks[rowIndex][colIndex].hit) {
                            crystalBlocks[rowIndex][colIndex].hit = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            if (GameCanvas.score == 253) {
                                GameCanvas.phase = 4;
                            }
                        }
                    }
                }
            }
        }
        
        else if (GameCanvas.levelNumber == 8) {
            // Same scheme as level 4, applied to the gold grid, with a target score of 283.
            if (GameCanvas.currentState == GameCanvas.playState) {
                for (rowIndex = 0; rowIndex < 6; rowIndex++) {
                    for (colIndex = 0; colIndex < 5; colIndex++) {
                        GoldBlock block = goldBlocks[rowIndex][colIndex];
                        if (!block.destroyed) {
                            block.sprite.setFrame(0);
                            if (block.layout[rowIndex][colIndex] == 1) {
                                block.sprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                                block.sprite.paint(g);
                            }
                        }
                        if (!block.hit && block.layout[rowIndex][colIndex] == 0) {
                            block.altSprite.setPosition(block.xPositions[colIndex], block.yPositions[rowIndex]);
                            block.altSprite.paint(g);
                        }
                        if (goldBlocks[rowIndex][colIndex].sprite.collidesWith(ball.sprite, true) && !goldBlocks[rowIndex][colIndex].destroyed) {
                            goldBlocks[rowIndex][colIndex].destroyed = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            // 283 = 253 + 30, the total after the eighth level's 30 cells.
                            if (GameCanvas.score == 283) {
                                // The last level finishes in phase 5 rather than 4.
                                GameCanvas.phase = 5;
                            }
                        }
                        else if (goldBlocks[rowIndex][colIndex].altSprite.collidesWith(ball.sprite, true) && !goldBlocks[rowIndex][colIndex].hit) {
                            goldBlocks[rowIndex][colIndex].hit = true;
                            GameCanvas.score++;
                            ball.speedX = -ball.speedX;
                            // This path reaches the same target as the main-sprite branch and sets
                            // the same phase value.
                            if (GameCanvas.score == 283) {
                                GameCanvas.phase = 5;
                            }
                        }
                    }
                }
            }
        }
    }
}
