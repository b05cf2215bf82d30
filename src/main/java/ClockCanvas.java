/*
 * Shows the animation's elapsed time as text centered on the canvas. setStatus replaces all three
 * values, reset zeroes the counts and increment adds one frame, each followed by a repaint that
 * works the time out again.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * Shows the animation's elapsed time: seconds at the start plus frames times seconds a frame.
 */
public class ClockCanvas extends Canvas {
    int seconds, frames;
    double dtime;
    DecimalFormat dec = new DecimalFormat("0.00");
    
    // **********************************************
    public void setStatus(int seconds, int frames, double dtime) {
        this.seconds = seconds;
        this.frames = frames;
        this.dtime = dtime;
        repaint();
    }
    
    // **********************************************
    public void reset() {
        // Passes the current dtime back in, so later increments still step by the same frame
        // length.
        setStatus(0, 0, dtime);
    }
    
    // **********************************************
    public void increment() {
        frames++;
        repaint();
    }
    
    // **********************************************
    public void paint(Graphics g) {
        // Example: seconds 1, frames 3 and dtime 0.5 give "t = 2.50 s".
        String s = "t = " + dec.format(seconds + frames*dtime) + " s";
        // Centers the text sideways by half the spare width, and puts the baseline half an ascent
        // below the middle.
        g.drawString(s, (getWidth() - g.getFontMetrics().stringWidth(s))/2,
            (getHeight() + g.getFontMetrics().getAscent())/2);
    }
    
} // end of class ClockCanvas
