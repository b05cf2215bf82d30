import java.awt.Panel;

/**
 * Title panel; Mod2Info holds a field of this type.
 */
public class TitlePanel extends Panel {
} // end of class TitlePanel
