// Stand-in for SmartRefreshLayout 1.0's SmartRefreshLayout (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A FrameLayout around the list; refresh and load-more run only through autoRefresh/autoLoadmore. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set while a refresh or load more runs, until its finish call: another one is refused meanwhile. */
    private boolean busy;

    /** Calls the refresh listener after the current message, so a listener set later still runs. */
    public boolean autoRefresh() {
        if (busy) return false;
        busy = true;
        return post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public boolean autoLoadmore() {
        if (busy) return false;
        busy = true;
        return post(new Runnable() {
            @Override
            public void run() {
                if (loadmoreListener != null) loadmoreListener.onLoadmore(SmartRefreshLayout.this);
            }
        });
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** Nothing is drawn while refreshing: finishing only ends the busy state after the delay. */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(finish, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(finish, delayed);
        return this;
    }

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            busy = false;
        }
    };
}
