import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a string that holds *tag* ... *end-tag* formatting markers: redbold, bluebold, phifont,
 * boldphi, subscript and superscript. The markers themselves are not drawn.
 */
public class STR {
    
    /**
     * Group 1 is "end-" or null; group 2 is the tag name.
     */
    private static final Pattern marker = Pattern.compile(
        "\\*(end-)?(redbold|bluebold|phifont|boldphi|subscript|superscript)\\*");
    
    // **********************************************
    // Draws s at (x, y) with g's font and color, and returns the x where the text ends.
    // g's font and color are left as they were found.
    public static int displayString(String s, Graphics g, int x, int y) {
        Font font = g.getFont();
        Color color = g.getColor();
        // A set: opening a tag twice needs only one end-tag to close it.
        Set<String> tags = new HashSet<String>();
        Matcher m = marker.matcher(s);
        int start = 0;
        while (m.find()) {
            // Text before each marker is drawn with the tags open so far; an empty piece adds no
            // width.
            x = drawPiece(s.substring(start, m.start()), tags, g, x, y, font, color);
            if (m.group(1) == null) tags.add(m.group(2));
            else tags.remove(m.group(2));
            start = m.end();
        }
        x = drawPiece(s.substring(start), tags, g, x, y, font, color);
        // Restored after the last piece, since drawPiece leaves its own font and color set.
        g.setFont(font);
        g.setColor(color);
        return x;
    }
    
    // **********************************************
    private static int drawPiece(String s, Set<String> tags, Graphics g, int x, int y,
        Font font, Color color) {
        String name = font.getName();
        int style = font.getStyle();
        int size = font.getSize();
        // Each piece starts from the caller's font and color, so a closed tag leaves no trace.
        g.setColor(color);
        if (tags.contains("redbold")) { g.setColor(Color.red); style = Font.BOLD; }
        // Later checks win: with redbold and bluebold both open the text is blue.
        if (tags.contains("bluebold")) { g.setColor(Color.blue); style = Font.BOLD; }
        if (tags.contains("phifont")) { name = "Serif"; style = Font.PLAIN; }
        if (tags.contains("boldphi")) { name = "Serif"; style = Font.BOLD; }
        // With size 14 the text drops 4 pixels and shrinks to 9.
        if (tags.contains("subscript")) { y = y + size/3; size = size*2/3; }
        if (tags.contains("superscript")) { y = y - size/2; size = size*2/3; }
        g.setFont(new Font(name, style, size));
        g.drawString(s, x, y);
        return x + g.getFontMetrics().stringWidth(s);
    }
    
} // end of class STR
