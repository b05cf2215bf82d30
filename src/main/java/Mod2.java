import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;
import javax.swing.event.ChangeListener;

/**
 * The main window: makes the state and the three panels, places them, and hands the input panel's
 * values on to the plot.
 */
public class Mod2 extends Frame {
    Mod2State state = new Mod2State();
    Mod2Plot plot = new Mod2Plot(state);
    Mod2Input input = new Mod2Input(state);
    Mod2Info info = new Mod2Info(state);
    
    public Mod2() {
        super("Traveling Waves");
        setLayout(null);
        // Makes the peer now so getInsets returns the real border sizes; without a peer they can
        // be zero.
        addNotify();
        Insets in = getInsets();
        add(plot);
        add(input);
        add(info);
        // The plot on top, the input panel and the instructions below it.
        int width = state.s560 + state.s200 + state.s145;
        // 285 pixels at sfactor 1.0, leaving 905 - 285 = 620 for the instructions.
        int inputWidth = state.s200 + state.s85;
        plot.setBounds(in.left, in.top, width, state.s328);
        input.setBounds(in.left, in.top + state.s328, inputWidth, state.s194);
        info.setBounds(in.left + inputWidth, in.top + state.s328, width - inputWidth, state.s194);
        // The 905 by 522 content area plus the frame's borders.
        setSize(in.left + width + in.right, in.top + state.s328 + state.s194 + in.bottom);
        setResizable(false);
        // Runs after setBounds, so the plot draws at its final size.
        plot.initialPlot();
        
        // Enter in a field reads all three fields, then redraws the blue wave.
        ActionListener enter = e -> {
            // Must come first: the plot reads the blue wave's values from state.
            input.readTextUpdateSliders();
            plot.getGreenText();
            plot.checkGetPointsGreenwave();
        };
        input.text1.addActionListener(enter);
        input.text2.addActionListener(enter);
        input.text3.addActionListener(enter);
        
        // A slider calls its listeners last-added first: Mod2Input is added again after the plot's
        // listener, so that it puts the new value into state before the plot draws it.
        ChangeListener redraw = e -> {
            plot.getGreenText();
            plot.checkGetPointsGreenwave();
        };
        for (JSlider slider : new JSlider[] {input.slider1, input.slider2, input.slider3}) {
            slider.removeChangeListener(input);
            slider.addChangeListener(redraw);
            slider.addChangeListener(input);
        }
        
        plot.reset.addActionListener(e -> {
            input.reset();
            plot.reset();
        });
    } // end of Constructor
    
    // **********************************************
    public static void main(String[] args) {
        Mod2 frame = new Mod2();
        frame.addWindowListener(new WindowAdapter() {
            // Only main adds this, so a Mod2 built elsewhere does not end the process when closed.
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        frame.setVisible(true);
    }
    
} // end of class Mod2
