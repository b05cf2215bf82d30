import java.awt.Font;

/**
 * Fonts shared by the panels.
 */
public class TheFonts {
    /**
     * Fixed point sizes, not scaled by Mod2State.sfactor.
     */
    public static final Font sanSerif10 = new Font("SansSerif", Font.PLAIN, 10);
    public static final Font sanSerif12 = new Font("SansSerif", Font.PLAIN, 12);
} // end of class TheFonts
