package app.ui.alert;

import java.util.List;
import za.m_2;

public final class ListCollector implements m_2 {
    public final ia.c_2 callback;
    public final int mode;

    public ListCollector(int mode, ia.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, aa.e_2 continuation) {
        W9.w_2 result = W9.w_2.a;
        // Every mode, not only 0, passes obj to callback as a List; a non-null non-List throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
            default:
                this.callback.invoke((List) obj);
                switch (this.mode) {
                }
                break;
        }
        return result;
    }
}
