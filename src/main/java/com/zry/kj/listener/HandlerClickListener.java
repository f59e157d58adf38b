package com.zry.kj.listener;

import android.view.View;

/** Click callback that data-bound layouts call. */
public interface HandlerClickListener {
    void handlerClick(View view);
}
