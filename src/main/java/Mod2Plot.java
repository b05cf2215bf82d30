import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;

public class Mod2Plot extends Panel implements MouseListener, Runnable   {
    Mod2State state;
    Image image;
    int[] xListGreen, yListGreen;
    int[] xListRed;
    int[][] yListRed;
    int cols; //  Used in the Greenwave only!
    
    
    int currentRow = 0;
    int yMin, yMax, xMin, xMax, yMid, yBorder, yOffset, yExtra;
    Image main;
    int mainWidth, mainHeight;
    Graphics imG;
    
    // For the Threading:
    private Thread tron;
    public boolean IsTronRunning;
    public boolean ThreadStarted;
    /**
     * Sleep between frames; kept equal to delayInMsec so the stopwatch ticks in real seconds.
     */
    private int SleepTime = delayInMsec;
    public static int delayInMsec = 25; // 0.025 sec = 25 msec
    /**
     * Seconds and frames per second are derived from delayInMsec only when the class initialises;
     * changing delayInMsec later does not update them.
     */
    public static double numberSecondsPerClick = delayInMsec*0.001;
    public static double numberClicksPerSecond = 1.0/numberSecondsPerClick;
    public static double numberSecondsPerWave =
        1.0/Mod2State.REDfrequency;
    /**
     * Frames in one wave period: 1/REDfrequency seconds divided by the 0.025 s frame time,
     * truncated, so the red wave loops without a seam (a 2 s period gives 80 rows).
     */
    static int rows = (int)( numberSecondsPerWave/numberSecondsPerClick );
    
    private static final Color bgColor = new Color(236, 236, 236);
    Color lineColor;
    
    boolean anyGreenWave = false;
    double deltaY, deltaX;
    FontMetrics fm;
    int fontHeight, ticLength;
    private Font boldFont, normalfont;
    String red1, red2, red3;
    String green1, green2, green3;
    int endingX;
    DecimalFormat dec = new DecimalFormat("#.###");
    
    int numberSeconds=0, numberMinutes=0;
    int numberClicks=0;
    Label stopWatch = new Label("0:00  ");
    long totalNumberSeconds=0;
    
    static double oneOver30 = 1.0/30.0;
    static double oneOver180 = 1.0/180.0;
    
    public StartStopClock ssc;
    public Button reset;
    Graphics2D g2d;
    
    /**
     * Rebuilds the offscreen image at the size fixed in the constructor and draws the first frame;
     * ssc must already exist, so this runs after construction.
     */
    public synchronized void initialPlot() {
        
        state.reset();
        
        // Create the fonts:
        boldFont = new Font("Serif", Font.BOLD, state.font18);
        normalfont = new Font("Serif", Font.PLAIN, state.font12);
        
        
        ssc.clockcanvas.setStatus(0, state.NTime, state.dtime);
        ssc.clockcanvas.reset();
        
        // An image compatible with the screen device, so the per-frame drawImage in paint needs no
        // conversion.
        main = GraphicsEnvironment.getLocalGraphicsEnvironment().
        getDefaultScreenDevice().getDefaultConfiguration().
        createCompatibleImage(mainWidth, mainHeight);
        
        imG = main.getGraphics();
        g2d = (Graphics2D) imG;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        
        paintImage(imG);
        paintAnimationStuff(imG);
        
    } // End of initialPlot
    
    /**
     * getPointsRedwave must run before mainWidth and mainHeight are computed, because it sets
     * xMax, yMax, yBorder and yOffset.
     */
    public Mod2Plot(Mod2State state) {
        
        this.state = state;
        
        //  For the Threading:
        IsTronRunning = false;
        ThreadStarted = false;
        
        // Create the Panel and put it onto the Container:
        this.setLayout(null);
        this.setBackground(bgColor);
        
        // Get the text for the red wave:
        getRedText();
        getPointsRedwave();
        
        ssc = new StartStopClock(this.state);
        
        // Enable the buttons:
        ssc.button1.setEnabled(true);
        ssc.button2.setEnabled(true);
        
        add(ssc);
        ssc.setBounds(state.s328, state.s10, state.s194, state.s60);
        ssc.button1.addMouseListener(this);
        ssc.button2.addMouseListener(this);
        
        // Add the Reset button:
        reset = new Button("Reset");
        reset.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
        add(reset);
        
        // Add a border around the reset button
        reset.setBounds(state.s685, state.s10, state.s70, state.s20);
        Panel panel = new Panel();
        panel.setBackground(Color.black);
        panel.setBounds(state.s685-1, state.s10-1, state.s70+2, state.s20+2);
        add(panel);
        
        // For the threading:
        IsTronRunning = false;
        ThreadStarted = false;
        
        this.setBackground(bgColor);
        this.setFont(TheFonts.sanSerif12);
        fm = this.getFontMetrics(this.getFont());
        fontHeight = fm.getHeight();
        ticLength = fm.stringWidth("w")/2;
        yExtra = state.s220;
        
        // yExtra leaves room below the plot; it is assigned just above so that it counts in the
        // height.
        mainWidth = xMax + yBorder;
        mainHeight = yMax + yBorder + yOffset + yExtra;
        
    } // end of Constructor
    
    // **********************************************
    public synchronized void reset() {
        
        IsTronRunning = false;
        ssc.button2.setEnabled(false);
        ssc.button1.setEnabled(true);
        ssc.IsStop = true;
        ssc.repaint();
        anyGreenWave = false;
        
        // Back to t = 0: the red wave's first row, the stopwatch and the clock.
        currentRow = 0;
        numberClicks = 0;
        numberSeconds = 0;
        numberMinutes = 0;
        totalNumberSeconds = 0;
        state.reset();
        ssc.clockcanvas.reset();
        
        // Call the initial draws:
        paintImage(imG);
        paintAnimationStuff(imG);
        repaint();
        
        
    }
    // **********************************************
    public void mouseClicked(MouseEvent event){ mouseHandler(event); }
    public void mouseEntered(MouseEvent event){}
    public void mouseExited(MouseEvent event){}
    public void mousePressed(MouseEvent event){}
    public void mouseReleased(MouseEvent event){}
    
    // **********************************************
    private synchronized void mouseHandler(MouseEvent event) {
        
        if (event.getSource() == ssc.button1) {
            IsTronRunning = true;
            // The first Start creates the thread; later Starts only wake the thread that is
            // waiting.
            if (ThreadStarted == false) {
                start();
                ThreadStarted = true;
                ssc.button1.setEnabled(false);
                ssc.button2.setEnabled(true);
            } else {
                ssc.button1.setEnabled(false);
                ssc.button2.setEnabled(true);
                notify();
            }
            repaint();
        }
        
        if (event.getSource() == ssc.button2) {
            IsTronRunning = false;
            ssc.button2.setEnabled(false);
            ssc.button1.setEnabled(true);
            repaint();
        }
        
    } // end of mouseHandler
    
    // **********************************************
    public void start() {
        
        if (tron == null) {
            tron = new Thread(this);
            tron.start();
        }
    } // end of start
    
    // **********************************************
    public void run() {
        
        // Main implementation:
        while ( true ) {
            
            if ( IsTronRunning ) {
                animate();
                ssc.clockcanvas.increment();
                state.increment();
            }
            
            try {
                Thread.sleep(SleepTime);
                
                // Block while the animation is stopped
                synchronized (this) {
                    // A loop rather than a single wait, so a wakeup while still stopped goes back
                    // to waiting.
                    while (IsTronRunning == false) {
                        wait();
                    } // end of while
                }                       // end of synchronized block
                
            }  // end of try
            catch ( InterruptedException e ) {
                e.printStackTrace();
            }
            
            
        }   // end of while
    } // end of run
    
    // **********************************************
    private synchronized void getRedText() {
        
        red1 = "f = 0.5 [Hz]";
        
        // Char 955 is the Greek lambda and 176 the degree sign; the *tags* are markup read by
        // STR.displayString.
        red2 = Character.toString((char) 955) + " = 2 [cm]";
        
        red3 = "*boldphi*" + Character.toString((char) 981) +
            "*end-boldphi*" + "*subscript*" + "0" + "*end-subscript*" +
            " = 0" + Character.toString((char) 176);
        
    }   // end of getRedText
    
    // **********************************************
    public synchronized void getGreenText() {
        green1 = "f = " + dec.format(state.frequency) + " [Hz]";
        green2 = Character.toString((char) 955) + " = " +
            dec.format(state.lambda) + " [cm]";
        green3 = "*boldphi*" + Character.toString((char) 981) +
            "*end-boldphi*" + "*subscript*" + "0" + "*end-subscript*" +
            " = " + Integer.toString(state.phi) + Character.toString((char) 176);
    }
    
    // **********************************************
    private synchronized void getPointsRedwave() {
        
        int nr = 3; // Number of red waves
        
        // Allocate the space for the X and Y values of the redwave:
        int size = nr*state.s72;     // 5 degrees
        xListRed = new int[size];
        yListRed = new int[rows][size];
        
        // Calculate the X and Y values of the cosine wave for every time step:
        double num;
        int i, j;
        
        double cosarg, timeArg;
        double secondsPerRow = numberSecondsPerWave / rows;
        
        for ( j=0; j<rows; j++) {  // loop over time
            // pi x t gives angular frequency pi, which is 0.5 Hz, matching the label red1.
            timeArg = Math.PI * (j*secondsPerRow);
            
            for ( i=0; i<xListRed.length; i++) {  // loop over degrees
                
                num = i * 5.0 / 180.0;
                
                // i/36 times pi is 5 degrees per point in radians, so the wave moves right as time
                // grows.
                cosarg =  timeArg - Math.PI * (i/36.0);
                
                // 5 degrees per point times s100 pixels per 180 degrees gives half a wave per s100
                // pixels.
                xListRed[i] = (int) ( num * state.s100 );
                yListRed[j][i] = (int) ( Math.cos(cosarg) * state.s100 );
                
            }   // end of for
        }
        
        yOffset = state.s90; //  For the Title
        yBorder = state.s15; //  Extra space above and below axes.  Helps with vertical scaling.
        xMin = state.s125;
        xMax = xMin + (nr * state.s200);
        yMin = yBorder+yOffset;
        yMax = yBorder + state.s200 + yOffset;
        // yMid is the zero line; screen y grows downward, so samples are subtracted from it.
        yMid = (int) (0.5 * (yMax+ yMin));
        
        for (j=0; j<rows; j++) {
            
            for (i=0; i<size; i++) {
                yListRed[j][i] = yMid - yListRed[j][i];
                // The x offset is added only on the first row, since xListRed is shared and adding
                // on every row would shift it rows times.
                if (j==0) {
                    xListRed[i] = xListRed[i] + xMin;
                }
            }
            
        }
        
    }   // end of getPointsRedwave
    
    // **********************************************
    public synchronized void checkGetPointsGreenwave() {
        
        if (IsTronRunning == false) {
            getPointsGreenwave();
        } else {
            anyGreenWave = true;
            
        }
    }
    
    // **********************************************
    public synchronized void getPointsGreenwave() {
        
        // Time is whole seconds plus frames into the current second, so the green phase stays in
        // step with the stopwatch.
        double time = totalNumberSeconds + numberClicks*numberSecondsPerClick;
        
        cols = 3 * state.s72;      // 3 green waves, 5 degrees
        xListGreen = new int[cols];
        yListGreen = new int[cols];
        anyGreenWave = false;
        
        double num, xCm, amplitude;
        for (int i=0; i<cols; i++) {
            num = i * 5.0 * oneOver180;
            // xCm = i/36 keeps 36 points per centimetre; alpha damps the amplitude exponentially
            // with distance.
            xCm = i / 36.0;
            
            // Damped cosine wave travelling along x:
            amplitude = Math.cos( 2*Math.PI*state.frequency*time - 2*Math.PI*xCm/state.lambda ) *
                Math.exp( -state.alpha*xCm );
            yListGreen[i] = (int) ( amplitude * state.s100 );
            xListGreen[i] = (int) ( num * state.s100 );
        }
        
        for (int i=0; i<cols; i++) {
            yListGreen[i] = yMid - yListGreen[i];
            xListGreen[i] = xListGreen[i] + xMin;
        }
        
        anyGreenWave = true;
        // When stopped, redraws at once, since no frame is coming to show the change.
        if (IsTronRunning == false) {
            
            // Call the initial draws:
            paintImage(imG);
            paintAnimationStuff(imG);
            repaint();
        }
        
    }   // end of getPointsGreenwave
    
    // **********************************************
    private synchronized void paintImage(Graphics g) {
        
        g.setColor(bgColor);
        g.fillRect(0, 0, mainWidth, mainHeight);
        
        // Calculate the tic increments
        int numy=10;
        int numx=12;
        deltaY = (yMax-yMin)/(double) numy;
        deltaX = (xMax-xMin)/(double) numx;
        
        // ticLength is reset here to the full "w" width, which overrides the half width set in the
        // constructor.
        fm = this.getFontMetrics(this.getFont());
        fontHeight = fm.getHeight();
        ticLength = fm.stringWidth("w");
        
        // Paint the main enclosure:
        g.setColor(bgColor);
        g.fillRect(0, 0, xMax, yMax + yBorder + yOffset);
        drawAxis(g);
        drawAxisTicks(g);
        
        // Paint the text describing red plane wave
        // (need fontHeight defined beforehand)
        g.setColor(state.redWaveColor);
        g.setFont(new Font("SansSerif", Font.BOLD, state.font14));
        endingX = STR.displayString(red1, g, state.s220, state.s30);
        endingX = STR.displayString(red2, g, state.s220, state.s50);
        endingX = STR.displayString(red3, g, state.s220, state.s70);
        
        if (anyGreenWave) {
            g.setColor(state.greenWaveColor);
            
            endingX = STR.displayString(green1, g, state.s560, state.s30);
            endingX = STR.displayString(green2, g, state.s560, state.s50);
            endingX = STR.displayString(green3, g, state.s560, state.s70);
        }
        
    } // end of paintImage
    
    // **********************************************
    public void update( Graphics g ) { paint(g); }
    
    // **********************************************
    public synchronized void paintAnimationStuff( Graphics g ) {
        
        // Set the widths:
        g2d.setStroke(new BasicStroke(3.0f, BasicStroke.CAP_ROUND,
            BasicStroke.JOIN_ROUND));
        g.setColor(state.redWaveColor);
        g2d.drawPolyline(xListRed, yListRed[currentRow], xListRed.length);
        
        if (anyGreenWave) {
            g.setColor(state.greenWaveColor);
            
            g2d.drawPolyline(xListGreen, yListGreen, cols );
        }
        
        
        g2d.setStroke(new BasicStroke(1.0f));
    }
    
    // **********************************************
    public synchronized void paint( Graphics g ) {
        // All drawing is done into the offscreen image 'main';
        // this method just draws that image onto the panel.
        
        g.drawImage(main, 0, 0, this);
        
    } // end of paint
    
    // *********************** drawAxis **********************
    private void drawAxis(Graphics g) {
        // This method draws the X and Y axes.
        
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Draw the vertical and horizontal axis:
        
        g.setColor(state.axisColor);
        g2.setStroke(new BasicStroke(state.s0,
            BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        
        // Draw Y-axis:
        drawLine(g, xMin, yOffset+state.s5, xMin, yMax + yBorder-state.s5);
        
        // Draw X-axis:
        drawLine(g, xMin, yMid, xMax + yBorder - state.s2, yMid);
        
        // Prepare for thick arrow heads on each axis:
        g2.setStroke(new BasicStroke(state.s0,
            BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        
        // Draw the arrows:
        MyArrows.drawDblUpArrow(g, xMin, yOffset, state.sfactor);
        MyArrows.drawDblDownArrow(g, xMin, yMax + yBorder, state.sfactor);
        MyArrows.drawDblRightArrow(g, xMax + yBorder, yMid, state.sfactor);
        
    } // end of drawAxis
    
    // *********************** drawPolyline **********************
    private void drawPolyline(Graphics g, int x[], int y[], int n) {
        // This method draws a sequence of lines without arrow heads..
        
        // Draw the individual lines:
        for ( int i=0; i<n-1; i++) {
            drawLine(g, x[i], y[i], x[i+1], y[i+1]);
        }
        
    } // end of drawPolyline
    
    // *********************** drawLine **********************
    private void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
        // This method draws a straight line w/o arrow heads
        
        // Draw the line:
        g.drawLine(x1, y1, x2, y2);
        
    } // end of drawLine
    
    // *********************** drawAxisTicks **********************
    private void drawAxisTicks( Graphics g ) {
        // This method draws the axis tics and labels them.
        // Divide the axes into equal divisions:
        
        // Use antialiasing rendering hints:
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Adjust the y-axis tics:
        int t, x, y;
        g.setColor(state.axisColor);
        int ticSize = state.s5;
        String s;
        int nyTics = 10;
        int nxTics = 12;
        
        // Set the desired font:
        g.setFont(new Font("SansSerif", Font.BOLD, state.font14));
        
        // Describe the fontMetrics:
        FontMetrics fontMetrics = g.getFontMetrics() ;
        
        for (t=0; t < (nyTics+1); t++) {
            
            // 11 ticks over yMin..yMax; t=0 is +5 at the top and t=10 is -5 at the bottom.
            y = (int) (t*deltaY) + yOffset + yBorder;
            
            g.drawLine(xMin-ticSize, y, xMin, y);
            
            // Only the end values are labelled:
            int num = 5-t;
            if (num==5) {
                s = String.valueOf(num);
                // This uses and gets the width of the string:
                g.drawString(s, xMin - ticLength - fontMetrics.stringWidth(s) - ticSize , y + (int) (.5*fontHeight) );
                
            } else if (num==-5) {
                s = String.valueOf(num);
                // This uses and gets the width of the string:
                g.drawString(s, xMin - ticLength - fontMetrics.stringWidth(s)-ticSize, y + (int) (.5*fontHeight) );
                
            }
            
        }
        
        // Display the y-axis label:
        g.drawString("[ Volts ]", xMin + ticLength + ticSize,
            (int) (1.5 * fontHeight) + yOffset - state.s20);
        
        // Adjust the x-axis tics:
        for (t=1; t < (nxTics+1); t++) {
            
            // Twelve divisions labelled 0.5 cm apart, 6 cm in all, which fits 36 points per cm
            // over 216 points.
            x = (int) (t*deltaX) + xMin;
            
            // Check for over shoot:
            if (x > xMax) break;
            
            // Draw vertical lines at x:
            g.drawLine(x, yMid+ticSize, x, yMid);
            
            s = dec.format(t*.5);
            
            // x and y in pixels:
            g.drawString(s, x - (int) (.5 * fontMetrics.stringWidth(s)),
                yMid +ticLength + fontHeight);
            
        }
        
        // Display the x-axis label:
        g.drawString( "x [cm]", xMax + yBorder - fontMetrics.stringWidth("  x [cm]"),
            yMid + 2*fontHeight + state.s10 );
        
    }   // end of AxisTics
    
    // *************** HorizontalDottedLine ***************
    private void drawHorizontalDottedLine(Graphics g,int y) {
        Color oldColor = g.getColor();
        g.setColor(Color.gray);
        
        Font oldFont = g.getFont();
        g.setFont(TheFonts.sanSerif10);
        
        for ( int x=xMin; x <= xMax; x += 5 ) {
            g.drawString(".",x,y);
        }
        
        g.setColor(oldColor);
        g.setFont(oldFont);
        
    } // end of HorizontalDottedLine
    // *************** VerticalDottedLine **************
    private void drawVerticalDottedLine(Graphics g, int x) {
        
        Color oldColor = g.getColor();
        g.setColor(Color.gray);
        
        Font oldFont = g.getFont();
        g.setFont(TheFonts.sanSerif10);
        
        for ( int y=yMin; y <= yMax+2; y += 5 )
            g.drawString(".",x,y);
        
        g.setColor(oldColor);
        g.setFont(oldFont);
        
    } // end of VerticalDottedLine
    
    // **************************************************
    public synchronized void animate() {
        
        numberClicks++;
        // Frames are counted up to one second (40 at 25 ms), then the stopwatch advances.
        if ( numberClicks >= numberClicksPerSecond) {
            numberClicks = 0;
            incrementStopwatch();
        }

        
        //Redraw the image:
        currentRow++;
        // Wraps to row 0 after one period, so red repeats seamlessly.
        if (currentRow >= rows) currentRow = 0;
        
        if (anyGreenWave) {
            getPointsGreenwave();
        }
        paintImage(imG);
        paintAnimationStuff(imG);
        repaint();
        
    } // end of animate
    
    // **************************************************
    private synchronized void incrementStopwatch() {
        
        totalNumberSeconds++;
        numberSeconds++;
        // Minutes run 0..9 and then wrap, keeping the display as m:ss.
        if (numberSeconds > 59) {
            numberSeconds = 0;
            numberMinutes++;
            if (numberMinutes > 9) {
                numberMinutes = 0;
            }
            
        }
        
        
    }
    
    // **************************************************
    private synchronized void paintStopwatch(Graphics g) {
        
        String str1 = String.valueOf(numberMinutes) + ":";
        String str2 = String.valueOf(numberSeconds);
        // Pads seconds to two digits, for example 7 becomes "0:07".
        if (str2.length() == 1) {
            str2 = "0" + str2;
        }
        stopWatch.setText(str1 + str2);
        
    }   // end of paintStopwatch
    
} // end of class Mod2Plot
