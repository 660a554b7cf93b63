// Stand-in for a colour picker library's alpha slider, written from this project's callers;
// member names are the short ones the project calls. Value = alpha (transparent to opaque).
package j3;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a_2 {
    public b_2(Context context) { super(context); }

    @Override float valueOf(int c) { return Color.alpha(c) / 255f; }
    @Override int start() { return color & 0xFFFFFF; }
    @Override int end() { return color | 0xFF000000; }
}
