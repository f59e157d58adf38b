package com.zry.kj.event

/** An EventBus message: a type number and its data. */
class EventMessage<T>(val type: Int, val data: T)
