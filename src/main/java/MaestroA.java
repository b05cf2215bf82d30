/**
 * Number helpers.
 */
public class MaestroA {
    
    // **********************************************
    // Rounds value to the given number of decimal places.
    public static double rounder(double value, int places) {
        // Example: 1.96 with places 1 gives round(19.6)/10 = 2.0.
        double factor = Math.pow(10.0, places);
        return Math.round(value * factor) / factor;
    }
    
} // end of class MaestroA
