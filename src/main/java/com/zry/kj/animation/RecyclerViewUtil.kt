/*
 * Wraps one RecyclerView: initRecyclerView gives it a vertical list layout, initTable gives it a
 * grid, and setAdapter attaches the adapter.
 */
package com.zry.kj.animation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a layout manager and an adapter on a RecyclerView. */
class RecyclerViewUtil(private val context: Context, private val recyclerView: RecyclerView) {

    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun initTable(spanCount: Int) {
        // spanCount is the number of columns, so 3 puts items in rows of three.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }
}
