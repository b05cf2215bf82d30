/*
 * Paints a fixed, white instructions panel that describes the red traveling wave and the blue
 * comparison waveform the user can define. All font sizes and text positions come from the shared
 * Mod2State, so the panel scales with whatever sizes that state holds. Each line of text is handed
 * to STR.displayString together with embedded markers such as *redbold* and *subscript*, and that
 * call draws the formatted result at the given coordinates.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class Mod2Info extends Panel {		
	private static final Color bgcolor = Color.white;
	TitlePanel titlePanel;
	Mod2State state;
	int endingX;
    
    private Font textfont = new Font("SansSerif", Font.PLAIN, 14);

    /**
     * The body font size depends on the platform flag in state: font14 on Windows and font13
     * elsewhere. The state must be non-null, because paint reads it on every redraw.
     */
    public Mod2Info(Mod2State state) {	
    	this.state = state;
    	setBackground(bgcolor);
    	
		textfont = new Font("SansSerif", Font.PLAIN, state.font14);
		if (state.OS_Windows){textfont = new Font("SansSerif", Font.PLAIN, state.font14);}
		else {textfont = new Font("SansSerif", Font.PLAIN, state.font13);}
	}
	
	/**
	 * Everything is redrawn on each call: a bold heading at font16, then six text lines at fixed
	 * coordinates taken from state.
	 */
	public void paint(Graphics g){
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				 RenderingHints.VALUE_ANTIALIAS_ON);
  	g.setFont(new Font("SansSerif", Font.BOLD, state.font16));
    g.setColor(Color.black);
    STR.displayString("Instructions",  g, state.s15, state.s20);
    g.setFont(textfont);
    g.setColor(Color.black);
    // The *tag* ... *end-tag* markers are formatting directives interpreted by STR.displayString
    String s1 =	 "The traveling wave shown in *redbold*red*end-redbold* is given by *redbold*y = 5 cos("
			 + Character.toString('\u03c0')
			 +"t - " + Character.toString('\u03c0') +"x)"
			 +"*end-redbold*" + " volts." ;
    // These figures follow from s1: cos(πt − πx) has ω = π, so f = π/2π = 0.5 Hz, and k = π, so λ
    // = 2π/π = 2.0 cm.
    String s2 =  		  	"Thus, its frequency is 0.5 Hz, its wavelength is 2.0 cm, and its reference";
    String s3 =	  		  "phase angle *phifont*"+Character.toString('\u03d5')+"*end-phifont*"
    		  			  +"*subscript*"+"0"+"*end-subscript*"+" = 0, with t = 0 defined as the time the animation is started.";
    String s4 =				"For comparison, you can generate and display in *bluebold*blue*end-bluebold* a waveform given by";
    String s5 = "*bluebold*y = 5 e*end-bluebold**superscript*-"+Character.toString('\u03b1') +"x" +"*end-superscript*"+"*bluebold*"
    		  +" cos( 2" + Character.toString('\u03c0') +" f t - 2" + Character.toString('\u03c0') +" x/"
    		  +Character.toString('\u03bb') +" ) Volts" + "*end-bluebold*"; 
    String s6 =  		  	"by specifying its attributes in the Input Panel.";
    
    endingX = STR.displayString(s1,  g, state.s25, state.s50);
    endingX = STR.displayString(s2, g, state.s25, state.s70);
    endingX = STR.displayString(s3, g, state.s25, state.s90);
    endingX = STR.displayString(s4, g, state.s25, state.s130);
    // The formula line uses the same colour as the input panel's "blue" title, and the colour is
    // set back to black afterwards so that s6 is not tinted.
    g.setColor(state.greenWaveColor);
    // This line starts at s145 rather than s25, so the formula is indented under the sentence
    // above it.
    endingX = STR.displayString(s5,  g, state.s145, state.s155);
    g.setColor(Color.black);
    endingX = STR.displayString(s6, g, state.s25, state.s180);
 	}
	
}
