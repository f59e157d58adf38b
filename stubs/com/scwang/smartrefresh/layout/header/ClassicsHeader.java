// Stand-in for SmartRefreshLayout 1.0's ClassicsHeader (not served): a plain View.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class ClassicsHeader extends View {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
