// Stand-in for SmartRefreshLayout 1.0's ClassicsFooter (not served): a plain View.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

public class ClassicsFooter extends View {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter setDrawableSize(float size) {
        return this;
    }
}
