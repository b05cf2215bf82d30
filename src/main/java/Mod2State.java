import java.awt.Color;

/**
 * State shared by Mod2Info, Mod2Input and Mod2Plot: the layout sizes and fonts, the wave colors,
 * the blue wave's inputs with their bounds, and the animation's time.
 */
public class Mod2State {
    
    /**
     * Static, so every Mod2State shares one red frequency.
     */
    public static double REDfrequency = 0.5; // Hz
    
    // Layout scale; every size sN below is N*sfactor pixels.
    public double sfactor = 1.0;
    /**
     * Must stay below sfactor: field initializers run in text order, and above it every size would
     * use 0.0 and be 0.
     */
    public int s0 = size(0), s2 = size(2), s4 = size(4), s5 = size(5), s10 = size(10),
        s15 = size(15), s18 = size(18), s20 = size(20), s22 = size(22), s25 = size(25),
        s30 = size(30), s40 = size(40), s50 = size(50), s60 = size(60), s70 = size(70),
        s72 = size(72), s80 = size(80), s85 = size(85), s90 = size(90), s100 = size(100),
        s110 = size(110), s120 = size(120), s125 = size(125), s130 = size(130),
        s140 = size(140), s145 = size(145), s155 = size(155), s180 = size(180),
        s194 = size(194), s196 = size(196), s200 = size(200), s220 = size(220),
        s328 = size(328), s560 = size(560), s685 = size(685);
    public int font12 = size(12), font13 = size(13), font14 = size(14), font16 = size(16),
        font18 = size(18);
    /**
     * Comes from the JVM's os.name property, fixed for the run.
     */
    public boolean OS_Windows = System.getProperty("os.name").startsWith("Windows");
    
    public Color redWaveColor = Color.red;
    /**
     * The green-named fields and methods belong to the blue wave.
     */
    public Color greenWaveColor = Color.blue;
    public Color axisColor = Color.black;
    
    // The blue wave: frequency [Hz], wavelength [cm], attenuation [Np/cm], phase [degrees]
    public double frequency = 0.5, lambda = 2.0, alpha = 0.0;
    public int phi = 0;
    /**
     * Typed values outside a range are pulled to its nearer end, e.g. 9 cm becomes 4.5.
     */
    public double fMin = 0.2, fMax = 3.0;
    public double lambdaMin = 0.5, lambdaMax = 4.5;
    public double alphaMin = 0.0, alphaMax = 1.0;
    
    // Animation time: frames since the start, and seconds a frame
    public int NTime = 0;
    /**
     * Copied once when the state is made.
     */
    public double dtime = Mod2Plot.numberSecondsPerClick;
    
    // **********************************************
    private int size(int n) {
        // Truncates: with sfactor 1.5, size(5) is 7.
        return (int) (n * sfactor);
    }
    
    // **********************************************
    public void increment() {
        NTime++;
    }
    
    // **********************************************
    public void reset() {
        NTime = 0;
    }
    
} // end of class Mod2State
