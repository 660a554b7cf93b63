// Stand-in for a colour picker library's dialog builder, written from this project's callers;
// member names are the short ones the project calls.
package h3;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;

public class c_2 {
    public AlertDialog.Builder a;
    public LinearLayout b;
    public g3.c_2 c;
    public j3.c_2 d;
    public j3.b_2 e;
    public Integer[] h = new Integer[5];

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c = new g3.c_2(context);
        b.addView(c);
        a.P.mView = b;
    }

    public static int a(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? -1 : color;
    }

    public int c(Integer[] colors) {
        for (int i = 0; i < colors.length; i++) if (colors[i] != null) return i;
        return 0;
    }
}
