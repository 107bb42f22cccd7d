/*
 * Adapts a lambda into an Observer whose equality and hash follow the wrapped function.
 */
package com.daldetro.GMart.ui.landing.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardActivitySamObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Any other FunctionAdapter observer around the same function counts as equal.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
