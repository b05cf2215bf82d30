/*
 * Provides the input panel for the comparison wave's frequency, wavelength and attenuation. Each
 * quantity has a text field and a slider that are kept in step, and both write into the shared
 * Mod2State. Slider positions map linearly onto each quantity's min..max range in state. Typed
 * text flows to the sliders through readTextUpdateSliders, which clamps out-of-range values, and
 * slider moves flow back to the text and state through stateChanged.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Mod2Input extends Panel implements ChangeListener{
		private Mod2State state;
    private static final Color bgcolor = new Color(236,236,236);
    private Font labfont=new Font("SansSerif", Font.PLAIN, 12);
    private Font symbolfont=new Font("Serif", Font.PLAIN, 12);
    private Font titlefont=new Font("SansSerif", Font.BOLD,16);
    
    /**
     * These are the number of slider steps across the full range for attenuation, frequency and
     * wavelength respectively; a larger count gives finer steps.
     */
    public int ScrollMax=1000;
    public int ScrollMaxF=2800;
    public int ScrollMaxL=4000;
    private Label titlelabel1, titlelabel2, titlelabel3, 
    							lab1, lab2, lab3,
    							ulab1, ulab2, ulab3;
    public TextField text1,text2, text3;
    public JSlider slider1,slider2, slider3;

    public Mod2Input(Mod2State state) {
        // With no layout manager, each component is positioned by setBounds below; a component
        // left without bounds would have zero size and not appear.
        setLayout(null);
        labfont=new Font("SansSerif", Font.PLAIN, state.font12);
        symbolfont=new Font("Serif", Font.PLAIN, state.font12);
        titlefont=new Font("SansSerif", Font.BOLD,state.font16);
        setBackground(bgcolor);
        this.state = state;
        titlelabel1=new Label("Input for",Label.LEFT);
        titlelabel2=new Label("blue",Label.LEFT);
        titlelabel3=new Label("wave",Label.LEFT);        
        titlelabel2.setForeground(state.greenWaveColor);
        titlelabel1.setFont( titlefont );
        titlelabel2.setFont( titlefont );
        titlelabel3.setFont( titlefont );
        lab1=new Label("Frequency  f =  ", Label.RIGHT);
        lab1.setFont(TheFonts.sanSerif12);
        lab1.setFont(labfont);
        lab2=new Label("Wavelength "+Character.toString('\u03BB')+" =  ",Label.RIGHT);
        lab2.setFont( labfont );
        lab3=new Label("Attenuation "+Character.toString('\u03B1')+" =  ",Label.RIGHT);
        lab3.setFont( labfont );
        
        // The fields start from the current state values, so state must already hold frequency,
        // lambda and alpha.
        text1=new TextField(""+state.frequency,8);
        text1.setFont( labfont );
        text2=new TextField(""+state.lambda,8);
        text2.setFont( labfont );
        text3=new TextField(""+state.alpha,8);
        text3.setFont( labfont );
        ulab1=new Label(" [Hz]",Label.LEFT);
        ulab1.setFont( labfont );
        ulab2=new Label(" [cm]",Label.LEFT);
        ulab2.setFont( labfont );
        ulab3=new Label(" [Np/cm]",Label.LEFT);
        ulab3.setFont( labfont );
        // Each slider's maximum is one step past ScrollMax*, and stateChanged snaps any value at
        // or above ScrollMax* to the quantity's maximum.
        slider1=new JSlider(0,ScrollMaxF+1);
        slider2 =new JSlider(0,ScrollMaxL+1);
        slider3 =new JSlider(0,ScrollMax+1); 
        // The position is computed as (value − min) * steps / (max − min), truncated by the cast.
        // For example, with a range of 0 to 1 and 2800 steps, a value of 0.25 gives position 700.
        slider1.setValue((int)((state.frequency-state.fMin)*ScrollMaxF/(state.fMax-state.fMin)));
        slider2.setValue((int)((state.lambda-state.lambdaMin)*ScrollMaxL/(state.lambdaMax-state.lambdaMin)));
        slider3.setValue((int)((state.alpha-state.alphaMin)*ScrollMax/(state.alphaMax-state.alphaMin)));
        add(titlelabel1);
        add(titlelabel2);
        add(titlelabel3);
        add(lab1);
        add(lab2);
        add(lab3);        
        add(text1);
        add(text2);
        add(text3);
        add(slider1);
        add(slider2);
        add(slider3);
        add(ulab1);
        add(ulab2);
        add(ulab3);
        int y,dx,dy;
        
        titlelabel1.setBounds(state.s20, state.s5, state.s85, state.s18);
        titlelabel2.setBounds(state.s110, state.s5, state.s40, state.s18);
        titlelabel3.setBounds(state.s155, state.s5, state.s50, state.s18);
        
        dy=state.s18;
        dx=state.s4;
        // y is a running vertical cursor. After each label row it advances by dy+dx to the slider,
        // and after each slider by dy+4*dx to leave a gap before the next row.
        y=state.s30;
        lab1.setBounds(state.s20, y,state.s120, dy);
        text1.setBounds(state.s140, y, state.s80, dy);
        ulab1.setBounds(state.s220, y,state.s50, dy);
        y=y+dy+dx;
        slider1.setBounds(state.s22, y+state.s2, state.s196, dy);
        y=y+dy+dx*4;  
        lab2.setBounds(state.s20, y,state.s120, dy);
        text2.setBounds(state.s140, y, state.s80, dy);
        ulab2.setBounds(state.s220, y,state.s40, dy);
        y=y+dy+dx;
        slider2.setBounds(state.s22, y+state.s2, state.s196, dy);
        y=y+dy+dx*4; 
        lab3.setBounds(state.s20, y,state.s120, dy);
        text3.setBounds(state.s140, y, state.s80, dy);
        ulab3.setBounds(state.s220, y,state.s60, dy);
        y=y+dy+dx;
        slider3.setBounds(state.s22, y+state.s2, state.s196, dy);
        // Listeners are attached only after the initial setValue calls, so that initial
        // positioning cannot trigger stateChanged and rewrite the text fields.
        slider1.addChangeListener(this);
        slider2.addChangeListener(this);
        slider3.addChangeListener(this);
    }
    /**
     * Restores the red wave's values (0.5 Hz, 2.0 cm, no attenuation), then moves the sliders
     * through the normal text path, which also clamps these values if a range excludes them.
     */
    public void reset(){    	
    	state.frequency =  0.5;
    	state.lambda =  2.0;
    	state.alpha =  0.0;
    	text1.setText(""+state.frequency);
    	text2.setText(""+state.lambda);
    	text3.setText(""+state.alpha);
    	readTextUpdateSliders(); 	
    }
    /**
     * The child components paint themselves; this method only turns on antialiasing and requests
     * focus for the sliders in turn.
     */
    public void paint(Graphics g){
    	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				 RenderingHints.VALUE_ANTIALIAS_ON);
    	slider1.requestFocusInWindow();
      slider2.requestFocusInWindow();
      slider3.requestFocusInWindow();
 	}
 	/**
 	 * The three fields are processed in order, each in its own try block, so bad text in one field
 	 * does not stop the others from updating. An in-range value is stored and its slider position
 	 * is rounded; a value above the range is replaced by the maximum and a value below it by the
 	 * minimum.
 	 */
 	public void readTextUpdateSliders(){
 		try{
				// Text such as "NaN" parses without an exception, but every comparison fails, so
				// state, text and slider are all left unchanged.
				if( Double.valueOf(text1.getText()) <= state.fMax && Double.valueOf(text1.getText()) >= state.fMin ){
		 			state.frequency = Double.valueOf(text1.getText());
					slider1.setValue((int)Math.round(ScrollMaxF*(state.frequency-state.fMin)/(state.fMax-state.fMin)));
				}
				else if(Double.valueOf(text1.getText()) > state.fMax){
					state.frequency = state.fMax;
					text1.setText(""+state.fMax);
					slider1.setValue(ScrollMaxF);
				}		
				else if(Double.valueOf(text1.getText()) < state.fMin){
					text1.setText(""+state.fMin);
					state.frequency = state.fMin;
					slider1.setValue(0);
				}	
}
catch(NumberFormatException NFex){
		// Unparseable input counts as zero, which is below the range and so takes the lower bound.
		state.frequency = state.fMin;
		text1.setText(""+state.fMin);
		slider1.setValue(0);
}
			try{
				if( Double.valueOf(text2.getText()) <= state.lambdaMax && Double.valueOf(text2.getText()) >= state.lambdaMin ){
		 			state.lambda = Double.valueOf(text2.getText());
					slider2.setValue((int)Math.round(ScrollMaxL*(state.lambda-state.lambdaMin)/(state.lambdaMax-state.lambdaMin)));
				}
				else if(Double.valueOf(text2.getText()) > state.lambdaMax){
					state.lambda = state.lambdaMax;
					text2.setText(""+state.lambdaMax);
					slider2.setValue(ScrollMaxL);
				}		
				else if(Double.valueOf(text2.getText()) < state.lambdaMin){
					state.lambda = state.lambdaMin;
					text2.setText(""+state.lambdaMin);
					slider2.setValue(0);
				}	
}
catch(NumberFormatException NFex){
		// As with frequency, unparseable text takes the lower bound.
		state.lambda = state.lambdaMin;
		text2.setText(""+state.lambdaMin);
		slider2.setValue(0);
	}

			try{
				// Attenuation follows the same clamp-and-store rules as frequency and wavelength,
				// using the alpha bounds and ScrollMax.
				if( Double.valueOf(text3.getText()) <= state.alphaMax && Double.valueOf(text3.getText()) >= state.alphaMin ){
		 			state.alpha = Double.valueOf(text3.getText());
					slider3.setValue((int)Math.round(ScrollMax*(state.alpha-state.alphaMin)/(state.alphaMax-state.alphaMin)));
				}
				else if(Double.valueOf(text3.getText()) > state.alphaMax){
					state.alpha = state.alphaMax;
					text3.setText(""+state.alphaMax);
					slider3.setValue(ScrollMax);
				}		
				else if(Double.valueOf(text3.getText()) < state.alphaMin){
					state.alpha = state.alphaMin;
					text3.setText(""+state.alphaMin);
					slider3.setValue(0);
				}	
				}
catch(NumberFormatException NFex){
		state.alpha = state.alphaMin;
		text3.setText(""+state.alphaMin);
		slider3.setValue(0);
	}

	// A single repaint after all three fields refreshes the panel once.
	repaint();
	}
    /**
     * Maps a slider position back to its quantity and updates the matching text field. When a
     * slider reaches ScrollMax* or beyond, the value is set to the maximum and the slider is moved
     * back to ScrollMax*. That move fires one more event, which takes the same branch and then
     * stops, because the value no longer changes.
     */
    public void stateChanged(ChangeEvent e) {            
            if (e.getSource()==slider1){
              if(slider1.getValue()>=ScrollMaxF) {
              	state.frequency = state.fMax;
              	slider1.setValue((int)((state.frequency-state.fMin)*ScrollMaxF/(state.fMax-state.fMin)));
              } 
              else { state.frequency = state.fMin+(state.fMax-state.fMin)*slider1.getValue()/ScrollMaxF;}
              text1.setText(""+MaestroA.rounder(state.frequency, 7));            	
		    }
            else if (e.getSource()==slider2){
              if(slider2.getValue()>=ScrollMaxL) {
              	state.lambda = state.lambdaMax;
              	slider2.setValue((int)((state.lambda-state.lambdaMin)*ScrollMaxL/(state.lambdaMax-state.lambdaMin)));
              } 
              else{state.lambda = state.lambdaMin+(state.lambdaMax-state.lambdaMin)*slider2.getValue()/ScrollMaxL;}
              text2.setText(""+MaestroA.rounder(state.lambda, 7));            
		    }
		    else if (e.getSource()==slider3){
              if(slider3.getValue()>=ScrollMax) {
              	state.alpha = state.alphaMax;
              	slider3.setValue((int)((state.alpha-state.alphaMin)*ScrollMax/(state.alphaMax-state.alphaMin)));
              } 
              else {state.alpha = state.alphaMin+(state.alphaMax-state.alphaMin)*slider3.getValue()/ScrollMax;
              		// Alpha is stored after passing through MaestroA.rounder, whereas frequency
              		// and lambda keep the unrounded value in state and round only the displayed
              		// text.
              		state.alpha = MaestroA.rounder(state.alpha,7);
              }
              text3.setText(""+MaestroA.rounder(state.alpha, 7));            
		    }		 
    }
}
