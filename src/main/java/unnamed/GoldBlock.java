/*
 * The 4 x 3 centre of rows 1 to 4 and columns 1 to 3 shows sprite; the outer ring shows altSprite.
 */
package unnamed;

/** Level 8's block. */
public final class GoldBlock extends Block {

    private static final int[][] LAYOUT = {
        {0, 0, 0, 0, 0},
        {0, 1, 1, 1, 0},
        {0, 1, 1, 1, 0},
        {0, 1, 1, 1, 0},
        {0, 1, 1, 1, 0},
        {0, 0, 0, 0, 0},
    };

    GoldBlock() {
        super("/res/actors/gold.png", "/res/actors/gold-alt.png", LAYOUT);
    }
}
