/*
 * Declares one callback, onBackPressed, that answers a back press with a Boolean.
 */
package com.evravia.map.interfaces

interface OnBackPressedListener {

    fun onBackPressed(): Boolean
}
