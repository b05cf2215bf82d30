/*
 * Builds a fresh Mod2 window for each test and drives it the way a user would: by dispatching
 * events to its fields and buttons and by setting slider values. Each test then reads the plot's,
 * the input panel's and the state's fields. After each test, plot.IsTronRunning is cleared and the
 * window is disposed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs, through the window as Mod2.main joins it (without main's exit on close).
 */
public class Mod2Test {
    Mod2 window = new Mod2();
    Mod2Plot plot = window.plot;
    Mod2Input input = window.input;
    
    @AfterEach
    void close() {
        plot.IsTronRunning = false;
        window.dispose();
    }
    
    static void press(Component c) {
        // An ActionEvent runs the listeners Mod2 attached, as Enter in a field or a button press
        // would.
        c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
    }
    
    static void click(Component c) {
        // A single click at (5, 5); the Start and Stop buttons are driven this way rather than
        // through press.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    }
    
    @Test
    void enterInFrequencyFieldDrawsBlueWave() {
        plot.numberClicks = 10; // a quarter second into the animation
        input.text1.setText("1.0");
        press(input.text1);
        assertEquals("f = 1 [Hz]", plot.green1);
        assertTrue(plot.anyGreenWave);
        for (int i = 0; i < plot.cols; i++) {
            // Expected point: cos(2π f t − 2π x/λ) with f = 1, t = 0.25, λ = 2 and x = i/36. For i
            // = 0 this is cos(π/2), about 0, so the point sits at yMid.
            double y = Math.cos(2*Math.PI*1.0*0.25 - 2*Math.PI*(i/36.0)/2.0);
            assertEquals(plot.yMid - (int) (y*100), plot.yListGreen[i], "point " + i);
        }
    }
    
    @Test
    void sliderMoveLabelsBlueWaveWithNewValue() {
        // The slider maps to 0.5 + 3000/1000 = 3.5, which agrees with 4000 giving 4.5 in
        // RulesTest.
        input.slider2.setValue(3000);
        assertEquals(3.5, window.state.lambda, 1e-9);
        assertTrue(plot.green2.endsWith(" = 3.5 [cm]"), plot.green2);
        assertTrue(plot.anyGreenWave);
    }
    
    @Test
    void resetRemovesBlueWaveAndRestoresDefaults() {
        input.slider1.setValue(1000);
        input.text3.setText("0.4");
        press(input.text3);
        // The reset follows both a slider change and a text entry, so all three values must return
        // to their defaults.
        press(plot.reset);
        assertFalse(plot.anyGreenWave);
        assertEquals(0.5, window.state.frequency);
        assertEquals(2.0, window.state.lambda);
        assertEquals(0.0, window.state.alpha);
        assertEquals("0.5", input.text1.getText());
        assertEquals("0.0", input.text3.getText());
    }
    
    @Test
    void startAdvancesFramesAndStopHoldsThem() throws InterruptedException {
        click(plot.ssc.button1);
        Thread.sleep(300);
        click(plot.ssc.button2);
        // Waits after Stop so that any frame still in progress lands before the counts are read.
        Thread.sleep(100);
        int row = plot.currentRow, frames = plot.ssc.clockcanvas.frames;
        assertTrue(row > 0);
        // Each frame advances the plot's row and the clock's frame count together.
        assertEquals(row, frames);
        // Another 200 ms with no change shows that Stop holds both counts.
        Thread.sleep(200);
        assertEquals(row, plot.currentRow);
        assertEquals(frames, plot.ssc.clockcanvas.frames);
    }
    
}
