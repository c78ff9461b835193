/*
 * Context-argument wrappers that forward each lookup to the matching Context extension.
 */
package fragments

import android.content.Context

// The lookups of FragmentLookup.kt for callers that pass the context as an argument.

fun findMainFragment(context: Context): MainFragment = context.findMainFragment()

fun findProfileMainFragment(context: Context): ProfileMainFragment = context.findProfileMainFragment()

/**
 * The same lookup as findMainFragment, kept under a second name.
 */
fun getMainFragment(context: Context): MainFragment = context.findMainFragment()
