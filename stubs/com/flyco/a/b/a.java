// Stand-in for FlycoAnimation (not served): an exit animation of a dialog. The app only creates
// it and keeps it in a field, so it holds nothing and the dialogs close without animation.
package com.flyco.a.b;

public class a {
}
