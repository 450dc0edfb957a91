// Stand-in for FlycoAnimation (not served): an enter animation of a dialog. The app only creates
// it and keeps it in a field, so it holds nothing and the dialogs show without animation.
package com.flyco.a.a;

public class a {
}
