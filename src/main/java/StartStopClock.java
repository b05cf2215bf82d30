import java.awt.Button;
import java.awt.Font;
import java.awt.Panel;

/**
 * The Start and Stop buttons above a clock of the animation's elapsed time. Mod2Plot listens to
 * the buttons.
 */
public class StartStopClock extends Panel {
    public Button button1, button2;
    public boolean IsStop = true;
    public ClockCanvas clockcanvas;
    
    public StartStopClock(Mod2State state) {
        // Null layout: children sit where setBounds puts them, so the panel needs at least 194 by
        // 60 at sfactor 1.0.
        setLayout(null);
        button1 = new Button("Start");
        button2 = new Button("Stop");
        clockcanvas = new ClockCanvas();
        Font buttonFont = new Font("SansSerif", Font.PLAIN, state.font12);
        button1.setFont(buttonFont);
        button2.setFont(buttonFont);
        clockcanvas.setFont(new Font("SansSerif", Font.BOLD, state.font14));
        add(button1);
        add(button2);
        add(clockcanvas);
        button1.setBounds(0, 0, state.s90, state.s25);
        // Starts 10 pixels right of the first button's right edge.
        button2.setBounds(state.s100, 0, state.s90, state.s25);
        clockcanvas.setBounds(0, state.s30, state.s194, state.s30);
    } // end of Constructor
    
} // end of class StartStopClock
