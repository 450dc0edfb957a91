// Stand-in for HelloCharts' PointValue (the app's own HelloCharts fork, not served): the class o
// under its real name.
package lecho.lib.hellocharts.model;

public class PointValue extends o {
    public PointValue(float x, float y) {
        super(x, y);
    }
}
