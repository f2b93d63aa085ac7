/*
 * A function that returns the fragment given at construction, by delegating to a lambda.
 */
package com.evravia.ai.main.fragment

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> by { fragment }
