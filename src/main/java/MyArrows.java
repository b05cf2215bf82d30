import java.awt.Graphics;
import java.awt.Point;

public class MyArrows {
    
    // *********************** MyArrows **********************
    // This class draws filled arrow heads in several orientations
    // and computes arrow head points for arbitrary directions.
    
    
    public static void drawUpArrow(Graphics g, int x, int y) {
        // Draws an arrow with the tip at (x,y) in upward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-3;    Py[1] = y+6;
        Px[2] = x+3;    Py[2] = y+6;
        
        g.fillPolygon(Px, Py, 3);
        
    } // end of drawUpArrow
    
    /**
     * Scaled up arrow: 8*sf wide and 10*sf tall below the tip, truncated to ints; sf=1.5 gives
     * half width 6 and height 15.
     */
    public static void drawDblUpArrow(Graphics g, int x, int y, double sf) {
        
        // Draws a scaled arrow with the tip at (x,y) in upward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-(int) (sf*4.0);   Py[1] = y+(int) (sf*10);
        Px[2] = x+(int) (sf*4.0);   Py[2] = y+(int) (sf*10);
        
        g.fillPolygon(Px,Py,3);
        
    } // end of drawDblUpArrow
    
    public static void drawDownArrow( Graphics g, int x, int y ) {
        // Draws an arrow with the tip at (x,y) in downward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-3;    Py[1] = y-6;
        Px[2] = x+3;    Py[2] = y-6;
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawDownArrow
    
    /**
     * Mirror of drawDblUpArrow; the base lies 10*sf above the tip.
     */
    public static void drawDblDownArrow( Graphics g, int x, int y, double sf ) {
        // Draws a scaled arrow with the tip at (x,y) in downward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-(int)(sf*4.0);   Py[1] = y-(int) (sf*10);
        Px[2] = x+(int)(sf*4.0);   Py[2] = y-(int) (sf*10);
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawDblDownArrow
    
    public static void drawRightArrow( Graphics g, int x, int y ) {
        // Draws an arrow with the tip at (x,y) in the rightward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-6;    Py[1] = y-3;
        Px[2] = x-6;    Py[2] = y+3;
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawRightArrow
    
    /**
     * The base lies 10*sf left of the tip, the half width is 4*sf, and the tip is placed at the
     * axis end.
     */
    public static void drawDblRightArrow( Graphics g, int x, int y, double sf ) {
        // Draws a scaled arrow with the tip at (x,y) in the rightward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x-(int) (sf*10.0);    Py[1] = y-(int) (sf*4.0);
        Px[2] = x-(int) (sf*10.0);    Py[2] = y+(int) (sf*4.0);
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawDblRightArrow
    
    public static void drawLeftArrow(Graphics g, int x, int y) {
        // Draws an arrow with the tip at (x,y) in the leftward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x+6;    Py[1] = y-3;
        Px[2] = x+6;    Py[2] = y+3;
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawLeftArrow
    
    /**
     * Mirror of drawDblRightArrow; the base lies to the right of the tip.
     */
    public static void drawDblLeftArrow(Graphics g, int x, int y, double sf) {
        // Draws a scaled arrow with the tip at (x,y) in the leftward orientation.
        
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        Px[0] = x;      Py[0] = y;
        Px[1] = x+(int) (sf*10.0);   Py[1] = y-(int) (sf*4.0);
        Px[2] = x+(int) (sf*10.0);   Py[2] = y+(int) (sf*4.0);
        
        g.fillPolygon( Px, Py, 3 );
        
    } // end of drawDblLeftArrow
    
    public static double PIOverOneEighty = Math.PI/180.0;
    
    /**
     * The arrow tip is placed at origin; arrowHead only sets the direction.
     */
    public static Point[] getArrowHeadPts(Point origin, Point arrowHead, double sf) {
        return getArrowHeadPts(origin.x, origin.y, arrowHead.x, arrowHead.y, sf);
    }
    public static Point[] getArrowHeadPts(int x1, int y1, int x2, int y2, double sf) {
        Point[] pt = new Point[3];
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        // The y difference is negated because screen y grows downward, which gives a
        // math-convention angle.
        double theta = Math.atan2(-1.0*(y1-y2),x1-x2);
        
        double yb1 = Math.sin(theta)*3.0 * sf;
        double xb1 = Math.cos(theta)*3.0 * sf;
        
        double xb2 = Math.cos(theta)*7.0 * sf;
        double yb2 = Math.sin(theta)*7.0 * sf;
        
        Px[2] = x1;
        Py[2] = y1;
        
        // The base centre is 7*sf back from the tip along the line, and the corners are 3*sf to
        // each side perpendicular to it.
        double Xold = x1 - xb2;
        double Yold = y1 + yb2;
        Px[0] = (int) (Xold - yb1);
        Px[1] = (int) (Xold + yb1);
        Py[0] = (int) (Yold - xb1);
        Py[1] = (int) (Yold + xb1);
        
        for (int i=0; i<pt.length; i++) {
            pt[i] = new Point(Px[i], Py[i]);
        }
        
        return pt;
    }
    
    public static Point[] getDblArrowHeadPts(Point origin, Point arrowHead) {
        return getDblArrowHeadPts(origin.x, origin.y, arrowHead.x, arrowHead.y);
    }
    /**
     * Fixed size version: base 9 px back from the tip and 4.5 px to each side, with no scale
     * factor.
     */
    public static Point[] getDblArrowHeadPts(int x1, int y1, int x2, int y2) {
        Point[] pt = new Point[3];
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        double theta = Math.atan2(-1.0*(y1-y2),x1-x2);
        
        double yb1 = Math.sin(theta)*4.5;
        double xb1 = Math.cos(theta)*4.5;
        
        double xb2 = Math.cos(theta)*9.0;
        double yb2 = Math.sin(theta)*9.0;
        
        Px[2] = x1;
        Py[2] = y1;
        
        double Xold = x1 - xb2;
        double Yold = y1 + yb2;
        Px[0] = (int) (Xold - yb1);
        Px[1] = (int) (Xold + yb1);
        Py[0] = (int) (Yold - xb1);
        Py[1] = (int) (Yold + xb1);
        
        for (int i=0; i<pt.length; i++) {
            pt[i] = new Point(Px[i], Py[i]);
        }
        
        return pt;
    }
    
    public static void drawArrowHead(Graphics g, Point[] pt) {
        int[]Px = new int[3];
        int[]Py = new int[3];
        
        // Copies at most three points; a shorter array leaves zeros in the rest, which fillPolygon
        // still draws.
        for (int i=0; (i<pt.length) && (i<3); i++) {
            Px[i] = pt[i].x;
            Py[i] = pt[i].y;
        }
        
        g.fillPolygon( Px, Py, 3 );
    }
    
    public static void drawArrowHead(Graphics g, int[] Px, int[] Py) {
        g.fillPolygon( Px, Py, 3 );
    }
    
    /**
     * Degrees are turned into radians and passed to the double version.
     */
    public static Point getEndPoint(Point P1, int degrees, int lineLength) {
        return getEndPoint(P1, degrees*PIOverOneEighty, lineLength);
    }
    
    public static Point getEndPoint(Point P1, double theta, int lineLength) {
        int dx = (int) (lineLength*Math.cos(theta));
        int dy = (int) (lineLength*Math.sin(theta));
        // dy is subtracted so that positive angles point up on screen; both parts are truncated
        // toward zero.
        return new Point(P1.x+dx, P1.y-dy);
    }
    
} // end of MyArrows
