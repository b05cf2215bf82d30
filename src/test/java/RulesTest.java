/*
 * Checks the rules directly, without a window: STR.displayString on an offscreen image, Mod2Input
 * clamping its three fields to the state's bounds, and MaestroA.rounder.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on: STR's markers, Mod2Input's reading of the fields, MaestroA.rounder.
 */
public class RulesTest {
    
    @Test
    void markersAreNotDrawnAndEndXFollowsTheText() {
        BufferedImage image = new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        Font font = new Font("SansSerif", Font.PLAIN, 14);
        g.setFont(font);
        g.setColor(Color.black);
        for (String tag : new String[] {"redbold", "bluebold", "phifont", "boldphi", "subscript", "superscript"}) {
            // A marker pair with nothing inside draws nothing, so the end x stays at the starting
            // x of 10.
            assertEquals(10, STR.displayString("*" + tag + "**end-" + tag + "*", g, 10, 20), tag);
        }
        for (int x = 0; x < 200; x++) {
            // Every pixel must still be black; since the red and blue tags would leave color, this
            // shows the markers are never drawn.
            for (int y = 0; y < 40; y++) assertEquals(0, image.getRGB(x, y) & 0xffffff);
        }
        int end = STR.displayString("a*redbold*b*end-redbold*", g, 10, 20);
        int a = g.getFontMetrics().stringWidth("a");
        int b = g.getFontMetrics(font.deriveFont(Font.BOLD)).stringWidth("b");
        // The end x adds the plain width of "a" to the bold width of "b", because redbold switches
        // the style to bold.
        assertEquals(10 + a + b, end);
        // The caller's font and color must be put back after the call.
        assertEquals(font, g.getFont());
        assertEquals(Color.black, g.getColor());
        boolean red = false;
        // Only the columns where "b" was drawn are scanned for a red pixel.
        for (int x = 10 + a; x < end; x++) {
            for (int y = 0; y < 40; y++) red |= image.getRGB(x, y) == Color.red.getRGB();
        }
        assertTrue(red);
    }
    
    @Test
    void readTextUpdateSlidersClampsToTheBounds() {
        Mod2State state = new Mod2State();
        Mod2Input input = new Mod2Input(state);
        // The three fields test each case: 0.3 lies inside its bounds and is kept, 9 is clamped to
        // lambdaMax 4.5, and −1 is clamped to alphaMin 0.0.
        input.text1.setText("0.3");
        input.text2.setText("9");
        input.text3.setText("-1");
        input.readTextUpdateSliders();
        assertEquals(0.3, state.frequency, 1e-9);
        assertEquals("0.3", input.text1.getText());
        // Starting from fMin 0.2, (0.3 − 0.2) × 1000 gives a slider value of 100.
        assertEquals(100, input.slider1.getValue());
        assertEquals(4.5, state.lambda);
        assertEquals("4.5", input.text2.getText());
        assertEquals(4000, input.slider2.getValue());
        assertEquals(0.0, state.alpha);
        assertEquals("0.0", input.text3.getText());
        assertEquals(0, input.slider3.getValue());
    }
    
    @Test
    void readTextUpdateSlidersTakesTheLowerBoundForUnparseableText() {
        Mod2State state = new Mod2State();
        Mod2Input input = new Mod2Input(state);
        // Moves the slider away from 0 first, so the 0 checked below has to come from reading the
        // text.
        input.slider1.setValue(1400);
        input.text1.setText("abc");
        input.readTextUpdateSliders();
        assertEquals(0.2, state.frequency);
        assertEquals("0.2", input.text1.getText());
        assertEquals(0, input.slider1.getValue());
        // The untouched lambda field keeps its default of 2.0.
        assertEquals(2.0, state.lambda);
    }
    
    @Test
    void rounderRoundsToThePlaces() {
        // With seven places, 1.23456789 × 10^7 rounds to 12345679.
        assertEquals(1.2345679, MaestroA.rounder(1.23456789, 7));
        // In binary, 0.1 + 0.2 is slightly above 0.3; rounding to seven places gives 0.3 exactly.
        assertEquals(0.3, MaestroA.rounder(0.1 + 0.2, 7));
        // With one place, 19.6 rounds to 20, which gives 2.0.
        assertEquals(2.0, MaestroA.rounder(1.96, 1));
    }
    
}
